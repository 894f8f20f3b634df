/*
 * initData builds the one-key verify helper around tokenResultListener, plus a CustomXmlConfig
 * that styles the helper's auth page. The one-key button configures that page and asks for a token
 * with a 5000 ms timeout, and the listener trades the token with LoginServiceImp.oneKeyLogin. The
 * WeChat and QQ buttons fetch the platform profile through UMShareAPI into umAuthListener, which
 * calls thirdLogin and, on error, hands the profile to BindPhoneActivity. Both paths end in
 * loginSuccess, which stores the session, opens MainActivity and finishes.
 */
package com.app.gl.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.GLApp;
import com.app.gl.api.LoginServiceImp;
import com.app.gl.bean.UserBean;
import com.app.gl.databinding.ActivityLoginBinding;
import com.app.gl.ui.MainActivity;
import com.app.gl.um.auth.BaseUIConfig;
import com.app.gl.um.auth.CustomXmlConfig;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.base.BaseActivity;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMResultCode;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import java.util.Map;

/**
 * One-key login with the carrier number, with links to phone-code login and WeChat / QQ sign-in.
 * Every way in needs the protocol box ticked first.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Set in initData and used by the one-key button and by tokenResultListener, so neither may
     * run before initData.
     */
    private UMVerifyHelper mAuthHelper;
    /**
     * Holds the CustomXmlConfig built over mAuthHelper; configAuthPage is called again before
     * every token request.
     */
    private BaseUIConfig uiConfig;

    public static void jump2LoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // tokenResultListener is a field initializer, so it already exists when initData runs and
        // can be handed to the helper here.
        mAuthHelper = UMVerifyHelper.getInstance(this, tokenResultListener);
        mAuthHelper.setAuthSDKInfo("YOUR_ONE_KEY_LOGIN_SECRET");
        uiConfig = new CustomXmlConfig(this, mAuthHelper);
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvOnekeyLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One-key, WeChat and QQ all repeat this check, while tvOtherPhone opens
                // CodeLoginActivity without it.
                if (!binding.tvProtocol.isChecked()) {
                    ToastUtils.showShort("请勾选用户协议和隐私政策");
                    return;
                }
                // The page is configured first so that any auth page the token request brings up
                // uses the custom layout.
                uiConfig.configAuthPage();
                // The token, or the reason there is none, comes back through tokenResultListener.
                mAuthHelper.getLoginToken(LoginActivity.this, 5000);
            }
        });
        binding.tvOtherPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CodeLoginActivity.jump2CodeLoginActivity(LoginActivity.this);
            }
        });
        binding.ivWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.tvProtocol.isChecked()) {
                    ToastUtils.showShort("请勾选用户协议和隐私政策");
                    return;
                }
                // getPlatformInfo authorizes with the chosen platform and returns the user profile
                // to umAuthListener; the platform app's result comes back through onActivityResult
                // below.
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
            }
        });
        binding.ivQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.tvProtocol.isChecked()) {
                    ToastUtils.showShort("请勾选用户协议和隐私政策");
                    return;
                }
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, umAuthListener);
            }
        });
    }

    /**
     * The SDK may call back off the main thread, so the work is moved onto it.
     */
    private final UMTokenResultListener tokenResultListener = new UMTokenResultListener() {
        @Override
        public void onTokenSuccess(String ret) {
            // The SDK reports the result as a JSON string, which is parsed into a code, a message
            // and a token.
            UMTokenRet tokenRet = UMTokenRet.fromJson(ret);
            // Other success codes only report that the auth page is up.
            if (!UMResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The auth page is closed before the carrier token is exchanged for a
                    // UserBean; only onNext is handed to the subscriber here, so only a successful
                    // exchange leads to loginSuccess.
                    mAuthHelper.quitLoginPage();
                    LoginServiceImp.getInstance().oneKeyLogin(tokenRet.getToken(), new ProgressSubscriber<>(new SubscriberOnNextListener<UserBean>() {
                        @Override
                        public void onNext(UserBean bean) {
                            loginSuccess(bean);
                        }
                    }, LoginActivity.this));
                }
            });
        }

        @Override
        public void onTokenFailed(String ret) {
            UMTokenRet tokenRet = UMTokenRet.fromJson(ret);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // On failure the page is closed and the SDK's own message is shown, with a
                    // hint to use another way.
                    mAuthHelper.quitLoginPage();
                    ToastUtils.showShort(tokenRet.getMsg() + "，请使用其他方式登录");
                }
            });
        }
    };

    /**
     * A single listener serves both the WeChat and QQ buttons, and the platform argument tells
     * them apart.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The profile map is keyed "uid", "name", "gender" and "iconurl"; the "uid" value is
            // sent to the server as the openid.
            String openid = data.get("uid");
            String nickname = data.get("name");
            String gender = data.get("gender");
            String iconurl = data.get("iconurl");
            // Only WEIXIN and QQ are ever requested, so any platform other than WEIXIN maps to
            // "qq"; the same code goes to the server and to BindPhoneActivity.
            String code = platform == SHARE_MEDIA.WEIXIN ? "wx" : "qq";
            LoginServiceImp.getInstance().thirdLogin(code, openid, new ProgressSubscriber<>(new SubscriberNextErrorListener<UserBean>() {
                @Override
                public void onNext(UserBean bean) {
                    loginSuccess(bean);
                }

                // This branch runs for every error message, whatever its text, and carries the
                // profile fields read above to the binding page.
                @Override
                public void onError(String errorMsg) {
                    // An account not known yet is bound to a phone first.
                    BindPhoneActivity.jump2BindPhoneActivity(LoginActivity.this, code, openid, nickname, gender, iconurl);
                }
            }, LoginActivity.this));
        }

        // Errors and cancels from the platform are ignored, leaving the user on this screen with
        // no message.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    /**
     * Shared by the one-key and third-party paths. The id is stored as a string by concatenation,
     * so id 42 becomes "42". The activity finishes after opening MainActivity, so back from there
     * does not return to this screen.
     */
    private void loginSuccess(UserBean bean) {
        ToastUtils.showShort("登录成功");
        MMKV.defaultMMKV().putString("member_id", bean.getId() + "");
        MMKV.defaultMMKV().putString("token", bean.getToken());
        MMKV.defaultMMKV().putBoolean("login", true);
        GLApp.getInstance().saveUserInfo(bean);
        MainActivity.jump2MainActivity(this);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the platform app's result forwarded here to complete getPlatformInfo
        // and reach umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
