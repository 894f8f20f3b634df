/*
 * Takes the verification code for a mobile number, either to log in with it or to finish a
 * third-party registration; the type extra chooses which. A resend timer on the resend view starts
 * when the screen opens and again after each successful resend. Both success callbacks store
 * member_id, token and a login flag in the default MMKV store and save the user on GLApp. They
 * then open MainActivity and close this screen.
 */
package com.app.gl.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.GLApp;
import com.app.gl.bean.UserBean;
import com.app.gl.databinding.ActivityCodeBinding;
import com.app.gl.ui.MainActivity;
import com.app.gl.widget.VerificationCodeInput;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.base.util.MyUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

public class CodeActivity extends BaseActivity<ActivityCodeBinding> implements LoginContract.LoginView {

    /**
     * The type must be 1 or 2 for the login button to act. BindPhoneActivity passes 2 together
     * with its third-party extras.
     */
    public static void jump2CodeActivity(Context context,int type,String mobile,String platform, String uid, String name, String gender, String iconurl){
        Intent intent=new Intent(context,CodeActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("mobile",mobile);
        intent.putExtra("platform",platform);
        intent.putExtra("uid",uid);
        intent.putExtra("name",name);
        intent.putExtra("gender",gender);
        intent.putExtra("iconurl",iconurl);
        context.startActivity(intent);
    }

    @InjectPresenter
    private LoginPresenter presenter;

    @Override
    protected ActivityCodeBinding getViewBinding() {
        return ActivityCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The timer starts as soon as the screen opens, because a code was already requested
        // before it was launched.
        MyUtils.startTimer(new WeakReference<>(binding.tvReget),"重新获取",60,1);
        binding.tvCode.setText("已发送4位数验证码至"+getIntent().getStringExtra("mobile"));
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this,Color.WHITE);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A resend reuses the mobile from the intent; its success callback restarts the timer in
        // getCodeSuccess.
        binding.tvReget.setOnClickListener(view -> presenter.getCode(getIntent().getStringExtra("mobile"), "1"));
        // Filling every digit submits nothing; the code is sent only when the login view is
        // tapped.
        binding.verificationCodeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String s) {

            }
        });
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type 1: login by code, type 2: bind phone for a third-party account
                switch (getIntent().getIntExtra("type",0)){
                    // An intent without a type reads as 0 and matches neither case, so the tap
                    // does nothing.
                    case 1:
                        presenter.codeLogin(getIntent().getStringExtra("mobile"),binding.verificationCodeInput.getContent());
                        break;
                    case 2:
                        // The third-party fields are forwarded exactly as BindPhoneActivity
                        // received them.
                        presenter.thirdRegister(getIntent().getStringExtra("mobile"),binding.verificationCodeInput.getContent(),
                                getIntent().getStringExtra("platform"),getIntent().getStringExtra("uid"),getIntent().getStringExtra("name"),
                                getIntent().getStringExtra("gender"),getIntent().getStringExtra("iconurl"));
                        break;
                }
            }
        });
    }

    @Override
    public void pwdLoginSuccess(UserBean bean) {

    }

    @Override
    public void codeLoginSuccess(UserBean bean) {
        ToastUtils.showShort("登录成功");
        // These member_id and token keys are the ones other screens, such as ZanListActivity, read
        // for their requests.
        MMKV.defaultMMKV().putString("member_id",bean.getId()+"");
        MMKV.defaultMMKV().putString("token",bean.getToken());
        MMKV.defaultMMKV().putBoolean("login",true);
        GLApp.getInstance().saveUserInfo(bean);
        // Main opens before this screen finishes, so going back does not return to the code entry.
        MainActivity.jump2MainActivity(this);
        finish();
    }

    @Override
    public void thirdLoginSuccess(UserBean bean) {
        // Runs the same storage and navigation steps as codeLoginSuccess, so either path leaves
        // the same keys set.
        ToastUtils.showShort("登录成功");
        MMKV.defaultMMKV().putString("member_id",bean.getId()+"");
        MMKV.defaultMMKV().putString("token",bean.getToken());
        MMKV.defaultMMKV().putBoolean("login",true);
        GLApp.getInstance().saveUserInfo(bean);
        MainActivity.jump2MainActivity(this);
        finish();
    }

    @Override
    public void forgetPwdSuccess() {

    }

    @Override
    public void getCodeSuccess(String str) {
        // A successful resend restarts the countdown from the same starting values used when the
        // screen opened.
        MyUtils.startTimer(new WeakReference<>(binding.tvReget),"重新获取",60,1);
    }
}
