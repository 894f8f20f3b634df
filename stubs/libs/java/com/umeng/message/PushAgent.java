// Stands in for the Umeng push SDK's PushAgent: no push service here, it only records what the app asks.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;
    private String alias;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * No push server answers here, so no device token is ever issued.
     */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "push service not available");
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        this.alias = alias;
        callBack.onMessage(true, "");
    }

    /**
     * Test hook: the alias last set.
     */
    public String getAlias() {
        return alias;
    }
}
