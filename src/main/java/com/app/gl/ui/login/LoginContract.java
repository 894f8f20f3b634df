package com.app.gl.ui.login;

import com.app.gl.bean.UserBean;
import com.library.base.mvp.IBaseModel;
import com.library.base.mvp.IBaseView;
import com.library.net.progress.ProgressSubscriber;

/**
 * View, presenter and model interfaces of the login screens. Each screen implements the whole view
 * and leaves the callbacks of the requests it never makes empty.
 */
public interface LoginContract {

    interface LoginView extends IBaseView {
        void pwdLoginSuccess(UserBean bean);

        void codeLoginSuccess(UserBean bean);

        void thirdLoginSuccess(UserBean bean);

        void forgetPwdSuccess();

        void getCodeSuccess(String s);
    }

    interface ILoginPresenter {
        void pwdLogin(String mobile, String pwd);

        void codeLogin(String mobile, String code);

        /**
         * codeType "1" asks for a login or binding code, "2" for a password reset code.
         */
        void getCode(String mobile, String codeType);

        void forgetPwd(String mobile, String code, String pwd);

        void thirdRegister(String mobile, String code, String platform, String openid, String nickName,
                           String sex, String headPic);
    }

    interface ILoginModel extends IBaseModel {
        void pwdLogin(String mobile, String pwd, ProgressSubscriber<UserBean> subscriber);

        void codeLogin(String mobile, String code, ProgressSubscriber<UserBean> subscriber);

        void getCode(String mobile, String codeType, ProgressSubscriber<String> subscriber);

        void forgetPwd(String mobile, String code, String pwd, ProgressSubscriber<Object> subscriber);

        void thirdRegister(String mobile, String code, String platform, String openid, String nickName,
                           String sex, String headPic, ProgressSubscriber<UserBean> subscriber);
    }
}
