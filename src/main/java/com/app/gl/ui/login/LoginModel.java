/*
 * Each ILoginModel call is forwarded with its subscriber unchanged to
 * LoginServiceImp.getInstance(). The model keeps no state, so results and errors reach the caller
 * only through that subscriber.
 */
package com.app.gl.ui.login;

import com.app.gl.api.LoginServiceImp;
import com.app.gl.bean.UserBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.ProgressSubscriber;

/**
 * Pass-through to the LoginServiceImp singleton.
 */
public class LoginModel extends BaseModel implements LoginContract.ILoginModel {

    @Override
    public void pwdLogin(String mobile, String pwd, ProgressSubscriber<UserBean> subscriber) {
        LoginServiceImp.getInstance().pwdLogin(mobile, pwd, subscriber);
    }

    @Override
    public void codeLogin(String mobile, String code, ProgressSubscriber<UserBean> subscriber) {
        LoginServiceImp.getInstance().codeLogin(mobile, code, subscriber);
    }

    @Override
    public void getCode(String mobile, String codeType, ProgressSubscriber<String> subscriber) {
        LoginServiceImp.getInstance().getCode(mobile, codeType, subscriber);
    }

    @Override
    public void forgetPwd(String mobile, String code, String pwd, ProgressSubscriber<Object> subscriber) {
        // forgetPwd maps onto the service's backPwd; the result is typed Object because the
        // presenter only needs to know that it succeeded.
        LoginServiceImp.getInstance().backPwd(mobile, code, pwd, subscriber);
    }

    @Override
    public void thirdRegister(String mobile, String code, String platform, String openid, String nickName,
                              String sex, String headPic, ProgressSubscriber<UserBean> subscriber) {
        // The seven arguments are passed in the same order the presenter hands them in.
        LoginServiceImp.getInstance().thirdRegister(mobile, code, platform, openid, nickName, sex, headPic, subscriber);
    }
}
