/*
 * Runs the phone-and-password login screen, with WeChat and QQ sign-in as alternatives. A login
 * tap checks the agreement checkbox, the phone number and the password length, then hands the
 * trimmed values to the injected LoginPresenter, which reports back through pwdLoginSuccess. A
 * social tap asks UMShareAPI for the platform profile. umAuthListener then sends the uid to
 * LoginServiceImp.thirdLogin. Both success paths write the same member_id, token and login keys
 * into the default MMKV store, save the user in GLApp, open MainActivity and finish this screen.
 * onActivityResult must forward results to UMShareAPI so the social authorization can report back
 * to umAuthListener.
 */
package com.app.gl.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.api.LoginServiceImp;
import com.app.gl.bean.UserBean;
import com.app.gl.databinding.ActivityPwdLoginBinding;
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

public class PwdLoginActivity extends BaseActivity<ActivityPwdLoginBinding> implements LoginContract.LoginView {

    @InjectPresenter
    private LoginPresenter presenter;
    /**
     * Whether the password field currently shows plain text; it starts false, so the first tap on
     * ivVisible reveals the password and swaps in the icon_login_f image.
     */
    private boolean isShow = false;

    /**
     * Starts this screen without extras, so every caller gets the same fresh login form.
     */
    public static void jump2PwdLoginActivity(Context context) {
        Intent intent = new Intent(context, PwdLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityPwdLoginBinding getViewBinding() {
        return ActivityPwdLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Span offsets below are character indices into this exact string: 6 to 12 covers 平台用户协议
        // and 15 to 21 covers 平台隐私政策 (end exclusive, string length 21), so any change to the
        // wording must move these numbers too.
        SpannableString sp = new SpannableString("登录即同意 平台用户协议 和 平台隐私政策");
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The link target is the server base URL from BaseRetrofit plus the article path
                // with id=5, shown in WebViewActivity under the given title.
                WebViewActivity.Jump2WebViewActivity(PwdLoginActivity.this,
                        BaseRetrofit.baseUrl(PwdLoginActivity.this) + "app/h5/article_show?id=5", "平台服务协议");
            }
        }, 6, 12, 1);

        // Overrides the draw state to paint the same range in the theme color and keep it
        // underlined, so the link stands out from the plain sentence text.
        sp.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(true);
            }
        }, 6, 12, 1);

        // Same pattern for the second link: article id=6 over characters 15 to 21.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.Jump2WebViewActivity(PwdLoginActivity.this,
                        BaseRetrofit.baseUrl(PwdLoginActivity.this) + "app/h5/article_show?id=6", "平台隐私政策");
            }
        }, 15, 21, 2);

        sp.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(true);
            }
        }, 15, 21, 2);
        binding.tvProtocol.setText(sp);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, and
        // neither agreement link would open.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        // The colour int -1 is opaque white (0xFFFFFFFF).
        BarUtils.setStatusBarColor(this, -1);
        // The title's extra action switches to code login; this screen is not finished, so going
        // back from there returns here.
        binding.customTitle.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CodeLoginActivity.jump2CodeLoginActivity(PwdLoginActivity.this);
            }
        });

        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPwdActivity.jump2ForgetPwdActivity(PwdLoginActivity.this);
            }
        });

        // Checks run in a fixed order and stop at the first failure, each showing one toast:
        // checkbox, then the exact mobile pattern, then at least 6 characters after trimming. For
        // example, a password of "  12345 " trims to length 5 and is rejected.
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.tvProtocol.isChecked()) {
                    ToastUtils.showShort("请勾选用户协议和隐私政策");
                    return;
                }
                if (!RegexUtils.isMobileExact(binding.etPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                if (binding.etPwd.getText().toString().trim().length() < 6) {
                    ToastUtils.showShort("密码不得少于6位");
                    return;
                }
                // The values are trimmed again, the same way as in the checks, so the presenter
                // receives exactly what passed validation.
                presenter.pwdLogin(binding.etPhone.getText().toString().trim(),
                        binding.etPwd.getText().toString().trim());
            }
        });

        binding.ivVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching the transformation method toggles masked and plain display.
                // setSelection then places the caret at the trimmed text length, and the icon and
                // flag are updated to match the new state.
                if (isShow) {
                    binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.etPwd.setSelection(binding.etPwd.getText().toString().trim().length());
                    isShow = false;
                    binding.ivVisible.setImageResource(R.drawable.icon_login_e);
                } else {
                    binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.etPwd.setSelection(binding.etPwd.getText().toString().trim().length());
                    isShow = true;
                    binding.ivVisible.setImageResource(R.drawable.icon_login_f);
                }
            }
        });

        // Social login needs the agreement checkbox just like password login. Both buttons share
        // umAuthListener and differ only in the SHARE_MEDIA platform they request.
        binding.ivWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.tvProtocol.isChecked()) {
                    ToastUtils.showShort("请勾选用户协议和隐私政策");
                    return;
                }
                UMShareAPI.get(PwdLoginActivity.this).getPlatformInfo(PwdLoginActivity.this,
                        SHARE_MEDIA.WEIXIN, umAuthListener);
            }
        });

        binding.ivQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.tvProtocol.isChecked()) {
                    ToastUtils.showShort("请勾选用户协议和隐私政策");
                    return;
                }
                UMShareAPI.get(PwdLoginActivity.this).getPlatformInfo(PwdLoginActivity.this,
                        SHARE_MEDIA.QQ, umAuthListener);
            }
        });

    }

    /**
     * Receives the UMShareAPI profile request result; only onComplete acts, turning the
     * third-party profile into a server login attempt.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
            // Profile fields are read by these key names from the map the SDK returns; a missing
            // key yields null, which is passed on as is.
            String unionId = data.get("uid");
            String nickname = data.get("name");
            String gender = data.get("gender");
            String iconurl = data.get("iconurl");
            // The platform is reduced to the server code "wx" for WeChat and "qq" for anything
            // else. The ProgressSubscriber is tied to this activity as its context.
            LoginServiceImp.getInstance().thirdLogin(platform == SHARE_MEDIA.WEIXIN ? "wx" : "qq", unionId,
                    new ProgressSubscriber<>(new SubscriberNextErrorListener<UserBean>() {
                        @Override
                        public void onNext(UserBean userBean) {
                            ToastUtils.showShort("登录成功");
                            // The same three MMKV keys as in pwdLoginSuccess. BodyDataActivity
                            // later reads member_id and token from here, with the id stored as its
                            // string form.
                            MMKV.defaultMMKV().putString("member_id", userBean.getId() + "");
                            MMKV.defaultMMKV().putString("token", userBean.getToken());
                            MMKV.defaultMMKV().putBoolean("login", true);
                            GLApp.getInstance().saveUserInfo(userBean);
                            MainActivity.jump2MainActivity(PwdLoginActivity.this);
                            finish();
                        }

                        @Override
                        public void onError(String error) {
                            // Any thirdLogin error is handled by opening phone binding with the
                            // platform code and profile fields. This screen stays open, so backing
                            // out of binding returns here.
                            BindPhoneActivity.jump2BindPhoneActivity(PwdLoginActivity.this,
                                    platform == SHARE_MEDIA.WEIXIN ? "wx" : "qq",
                                    unionId, nickname, gender, iconurl);
                        }
                    }, PwdLoginActivity.this));
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    @Override
    public void pwdLoginSuccess(UserBean resultBean) {
        // Persists the session before navigating, so MainActivity and later screens find
        // member_id, token and login already set.
        MMKV.defaultMMKV().putString("member_id", resultBean.getId() + "");
        MMKV.defaultMMKV().putString("token", resultBean.getToken());
        MMKV.defaultMMKV().putBoolean("login", true);
        GLApp.getInstance().saveUserInfo(resultBean);
        MainActivity.jump2MainActivity(PwdLoginActivity.this);
        finish();
    }

    /**
     * Required by LoginContract.LoginView; this screen uses only pwdLoginSuccess, and third-party
     * results arrive through umAuthListener's own subscriber instead.
     */
    @Override
    public void codeLoginSuccess(UserBean resultBean) {

    }

    @Override
    public void forgetPwdSuccess() {

    }

    @Override
    public void getCodeSuccess(String resultBean) {

    }


    @Override
    public void thirdLoginSuccess(UserBean userBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to UMShareAPI so the authorization started by getPlatformInfo can
        // finish and reach umAuthListener.
        UMShareAPI.get(PwdLoginActivity.this).onActivityResult(requestCode, resultCode, data);
    }
}
