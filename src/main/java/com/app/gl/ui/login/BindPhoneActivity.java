/*
 * Collects a phone number to bind to a third-party sign-in. The platform, uid, name, gender and
 * icon URL arrive as launch extras. Tapping the get-code view asks the presenter for a code. When
 * it succeeds, getCodeSuccess opens CodeActivity with type 2, the requested number and the same
 * five extras, so the code screen can finish the registration. The other login callbacks do
 * nothing on this screen.
 */
package com.app.gl.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.bean.UserBean;
import com.app.gl.databinding.ActivityBindPhoneBinding;
import com.blankj.utilcode.util.BarUtils;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements LoginContract.LoginView {

    /**
     * The five extra keys here are read back in getCodeSuccess and passed on unchanged.
     */
    public static void jump2BindPhoneActivity(Context context, String platform, String uid, String name, String gender, String iconurl){
        Intent intent=new Intent(context,BindPhoneActivity.class);
        intent.putExtra("platform",platform);
        intent.putExtra("uid",uid);
        intent.putExtra("name",name);
        intent.putExtra("gender",gender);
        intent.putExtra("iconurl",iconurl);
        context.startActivity(intent);
    }

    /**
     * Assigned through the InjectPresenter annotation; this class never sets it.
     */
    @InjectPresenter
    private LoginPresenter presenter;

    private String requestedPhone;

    @Override
    protected ActivityBindPhoneBinding getViewBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this,Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone text is kept here, so getCodeSuccess forwards the number the code
                // was requested for even if the field is edited before the callback.
                requestedPhone = binding.etPhone.getText().toString().trim();
                presenter.getCode(requestedPhone,"1");
            }
        });
    }

    /**
     * The LoginView interface requires these login callbacks, but this screen only acts on
     * getCodeSuccess.
     */
    @Override
    public void pwdLoginSuccess(UserBean bean) {

    }

    @Override
    public void codeLoginSuccess(UserBean bean) {

    }

    @Override
    public void thirdLoginSuccess(UserBean bean) {

    }

    @Override
    public void forgetPwdSuccess() {

    }

    @Override
    public void getCodeSuccess(String str) {
        // Type 2 makes CodeActivity's login button take the thirdRegister branch, which needs the
        // five third-party extras passed along here.
        CodeActivity.jump2CodeActivity(this,2,requestedPhone,getIntent().getStringExtra("platform"),getIntent().getStringExtra("uid"),getIntent().getStringExtra("name"),getIntent().getStringExtra("gender"),getIntent().getStringExtra("iconurl"));
    }
}
