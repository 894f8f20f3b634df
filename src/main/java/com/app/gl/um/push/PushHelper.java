package com.app.gl.um.push;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * Umeng push: the agent is made at app start, registration waits for the user's consent to the
 * protocol, and the alias is the member id once logged in.
 */
public class PushHelper {
    private static final String TAG = "PushHelper";
    private static PushAgent pushAgent;

    public static void preInit(Context context) {
        pushAgent = PushAgent.getInstance(context);
    }

    /**
     * Full SDK start, allowed only after consent.
     */
    public static void init(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "注册成功：deviceToken：" + deviceToken);
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e(TAG, "注册失败：" + code + " " + msg);
            }
        });
    }

    public static void startPush(String alias) {
        pushAgent.setAlias(alias, "member_id", (isSuccess, message) -> Log.i(TAG, "setAlias " + isSuccess + " " + message));
    }
}
