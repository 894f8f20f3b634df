/*
 * Each method wraps a success listener in a ProgressSubscriber built with the view's context and
 * passes it to the LoginModel from getModel(). The view is read through getView() when the request
 * starts, for the context, and again when the result arrives. No error listener is supplied, so
 * the view gets no presenter callback for a failed request.
 */
package com.app.gl.ui.login;

import com.app.gl.bean.UserBean;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;

/**
 * Each call hands only its success to the matching LoginView callback; a registered third-party
 * account comes back through thirdLoginSuccess.
 */
public class LoginPresenter extends BasePresenter<LoginContract.LoginView, LoginModel> implements LoginContract.ILoginPresenter {

    @Override
    public void pwdLogin(String mobile, String pwd) {
        // getView().getContext() is evaluated when the request is made, so a view must be attached
        // before any of these methods is called.
        getModel().pwdLogin(mobile, pwd, new ProgressSubscriber<>(new SubscriberOnNextListener<UserBean>() {
            @Override
            public void onNext(UserBean bean) {
                getView().pwdLoginSuccess(bean);
            }
        }, getView().getContext()));
    }

    @Override
    public void codeLogin(String mobile, String code) {
        getModel().codeLogin(mobile, code, new ProgressSubscriber<>(new SubscriberOnNextListener<UserBean>() {
            @Override
            public void onNext(UserBean bean) {
                getView().codeLoginSuccess(bean);
            }
        }, getView().getContext()));
    }

    @Override
    public void getCode(String mobile, String codeType) {
        getModel().getCode(mobile, codeType, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // The code request's string result is handed to the view as is.
                getView().getCodeSuccess(s);
            }
        }, getView().getContext()));
    }

    @Override
    public void forgetPwd(String mobile, String code, String pwd) {
        // The response body is dropped, because forgetPwdSuccess takes no argument.
        getModel().forgetPwd(mobile, code, pwd, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().forgetPwdSuccess();
            }
        }, getView().getContext()));
    }

    @Override
    public void thirdRegister(String mobile, String code, String platform, String openid, String nickName,
                              String sex, String headPic) {
        getModel().thirdRegister(mobile, code, platform, openid, nickName, sex, headPic,
                new ProgressSubscriber<>(new SubscriberOnNextListener<UserBean>() {
                    @Override
                    public void onNext(UserBean bean) {
                        // A newly registered third-party account reaches the view by the same
                        // callback as a third-party login.
                        getView().thirdLoginSuccess(bean);
                    }
                }, getView().getContext()));
    }
}
