/*
 * Resets a forgotten password using a phone number, a verification code and a new password entered
 * twice. The get-code button and the save button each check the input, then call the injected
 * presenter. The presenter reports back through getCodeSuccess, which starts a countdown on the
 * button, and forgetPwdSuccess, which shows a toast and closes the screen. The other LoginView
 * callbacks do nothing here.
 */
package com.app.gl.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.bean.UserBean;
import com.app.gl.databinding.ActivityForgetPwdBinding;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.base.util.MyUtils;

import java.lang.ref.WeakReference;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding> implements LoginContract.LoginView {

    @InjectPresenter
    private LoginPresenter presenter;

    public static void jump2ForgetPwdActivity(Context context) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityForgetPwdBinding getViewBinding() {
        return ActivityForgetPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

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

        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the length is checked, so any 11 characters after trimming pass, for
                // example "12345678901".
                if (binding.etPhone.getText().toString().trim().length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                presenter.getCode(binding.etPhone.getText().toString().trim(), "2");
            }
        });


        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.etPhone.getText().toString().trim().length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                // The trimmed password must have at least 6 characters and both entries must
                // match. The verification code field is sent without a check.
                if (binding.etPwd.getText().toString().trim().length() < 6) {
                    ToastUtils.showShort("密码不得少于6位");
                    return;
                }
                if (!StringUtils.equals(binding.etPwd.getText().toString().trim(), binding.etEnsurePwd.getText().toString().trim())) {
                    ToastUtils.showShort("两次输入密码不一致");
                    return;
                }
                // The confirmation field is sent; after the match check it equals etPwd.
                presenter.forgetPwd(binding.etPhone.getText().toString().trim(), binding.etCode.getText().toString().trim(), binding.etEnsurePwd.getText().toString().trim());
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
        ToastUtils.showShort("找回密码成功，请重新登录");
        finish();
    }

    @Override
    public void getCodeSuccess(String s) {
        // Starts a 60-step countdown on the get-code button with "获取验证码" as its label text. The
        // WeakReference means the timer holds no strong reference to the view.
        MyUtils.startTimer(new WeakReference<>(binding.tvGetCode), "获取验证码", 60, 1);
    }

    @Override
    public void thirdLoginSuccess(UserBean bean) {

    }
}
