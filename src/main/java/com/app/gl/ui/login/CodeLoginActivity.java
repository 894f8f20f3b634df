/*
 * Runs the phone-code login screen and WeChat and QQ sign-in. initData builds the agreement text
 * with two tappable, underlined ranges that open web pages. initListener wires the buttons, and
 * each action needs the agreement view to be checked first. A code request goes through the
 * injected presenter, and its getCodeSuccess callback hands the saved phone number to the
 * code-entry screen. Third-party sign-in goes through the UMeng share SDK: its auth listener sends
 * the platform openid to the server, then either stores the session and opens the main screen or
 * opens phone binding.
 */
package com.app.gl.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.api.LoginServiceImp;
import com.app.gl.bean.UserBean;
import com.app.gl.databinding.ActivityCodeLoginBinding;
import com.app.gl.ui.MainActivity;
import com.app.gl.ui.WebViewActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.net.BaseRetrofit;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class CodeLoginActivity extends BaseActivity<ActivityCodeLoginBinding> implements LoginContract.LoginView {

    @InjectPresenter
    private LoginPresenter presenter;

    /**
     * Trimmed phone number captured when a code request passes validation. It is set before
     * presenter.getCode so that getCodeSuccess forwards the number that was actually requested.
     */
    private String requestedPhone;

    public static void jump2CodeLoginActivity(Context context) {
        Intent intent = new Intent(context, CodeLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityCodeLoginBinding getViewBinding() {
        return ActivityCodeLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The span ranges below are end-exclusive. 6 to 12 covers the six characters of the user
        // agreement name after the first space, and 15 to 21 covers the privacy policy name up to
        // the end of the 21-character string. Changing this text means recomputing both pairs.
        SpannableString spannableString = new SpannableString("登录即同意 平台用户协议 和 平台隐私政策");
//设置点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.Jump2WebViewActivity(
                        CodeLoginActivity.this,
                        BaseRetrofit.baseUrl(CodeLoginActivity.this) + "app/h5/article_show?id=5",
                        "平台服务协议");
            }
        },6,12, 1);
//设置下划线
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(true);
            }
        },6,12, 1);

//设置点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.Jump2WebViewActivity(
                        CodeLoginActivity.this,
                        BaseRetrofit.baseUrl(CodeLoginActivity.this) + "app/h5/article_show?id=6",
                        "平台隐私政策");
            }
        },15,21, 2);
//设置下划线
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(true);
            }
        },15,21, 2);

        binding.tvProtocol.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initListener() {

        // Pushes the title bar below the status bar and paints the status bar white.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, Color.WHITE);

        binding.customTitle.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PwdLoginActivity.jump2PwdLoginActivity(CodeLoginActivity.this);
            }
        });
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code request and both social logins stop here with a toast until the
                // agreement view is checked.
                if (!binding.tvProtocol.isChecked()){
                    ToastUtils.showShort("请勾选用户协议和隐私政策");
                    return;
                }
                // The trimmed input must match a mobile number exactly. The "1" passed to getCode
                // differs from the "2" the forgotten-password screen sends.
                if (!RegexUtils.isMobileExact(binding.etPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                requestedPhone = binding.etPhone.getText().toString().trim();
                presenter.getCode(requestedPhone, "1");
            }
        });

        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.ivWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.tvProtocol.isChecked()) {
                    ToastUtils.showShort("请勾选用户协议和隐私政策");
                    return;
                }
                // The result arrives later in umAuthListener.onComplete. This depends on
                // onActivityResult forwarding results to UMShareAPI.
                UMShareAPI.get(CodeLoginActivity.this).getPlatformInfo(CodeLoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
            }
        });
        binding.ivQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.tvProtocol.isChecked()) {
                    ToastUtils.showShort("请勾选用户协议和隐私政策");
                    return;
                }
                UMShareAPI.get(CodeLoginActivity.this).getPlatformInfo(CodeLoginActivity.this, SHARE_MEDIA.QQ, umAuthListener);
            }
        });
    }

    @Override
    public void pwdLoginSuccess(UserBean bean) {

    }

    @Override
    public void codeLoginSuccess(UserBean bean) {

    }

    @Override
    public void forgetPwdSuccess() {

    }

    @Override
    public void getCodeSuccess(String s) {
        // The phone the code was requested for moves on to code entry on the next screen, even if
        // the field was edited before this callback. The value s is not read.
        CodeActivity.jump2CodeActivity(this, 1, requestedPhone, "", "", "", "", "");
    }

    @Override
    public void thirdLoginSuccess(UserBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result of the authorization screen to the share SDK so that it can call
        // umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            /**授权开始的回调*/
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The values are read from the SDK profile map by key. A missing key gives null, and
            // that null is passed on to the server call or to phone binding.
            String openid = data.get("uid");
            String nickname = data.get("name");
            String gender = data.get("gender");
            String iconurl = data.get("iconurl");
            // WeChat maps to "wx" and every other platform maps to "qq". The ProgressSubscriber is
            // tied to this activity.
            LoginServiceImp.getInstance().thirdLogin(platform == SHARE_MEDIA.WEIXIN ? "wx" : "qq", openid, new ProgressSubscriber<>(new SubscriberNextErrorListener<UserBean>() {
                @Override
                public void onNext(UserBean bean) {
                    ToastUtils.showShort("登录成功");
                    // Stores the session (member id, token and login flag) in the default MMKV
                    // store before the app caches the user and the main screen opens. finish keeps
                    // this login screen off the back stack.
                    MMKV.defaultMMKV().putString("member_id", bean.getId() + "");
                    MMKV.defaultMMKV().putString("token", bean.getToken());
                    MMKV.defaultMMKV().putBoolean("login", true);
                    GLApp.getInstance().saveUserInfo(bean);
                    MainActivity.jump2MainActivity(CodeLoginActivity.this);
                    finish();
                }

                @Override
                public void onError(String errorMsg) {
                    // Every server error routes to phone binding, not only an unknown account, and
                    // carries the platform, openid and collected profile.
                    BindPhoneActivity.jump2BindPhoneActivity(CodeLoginActivity.this, platform == SHARE_MEDIA.WEIXIN ? "wx" : "qq", openid, nickname, gender, iconurl);
                }
            }, CodeLoginActivity.this));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            /**授权错误的回调*/
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            /**授权取消的回调*/
        }
    };
}
