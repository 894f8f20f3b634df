/*
 * Exposes the login endpoints of LoginApiService through one shared instance. Where an endpoint
 * takes it, the class adds the fixed system value "Android". Each response stream is mapped to the
 * observer's payload type before going to the inherited toSubscribe. The proxy is created once,
 * from GLApp's context, when the class initializes.
 */
package com.app.gl.api;

import com.app.gl.GLApp;
import com.app.gl.bean.UserBean;
import com.library.net.BaseRetrofit;

import io.reactivex.Observer;

public class LoginServiceImp extends BaseRetrofit {

    /**
     * Built during class initialization, which the first getInstance call triggers through
     * SingletonHolder.
     */
    private static LoginApiService loginApiService = getRetrofit(GLApp.getContext()).create(LoginApiService.class);

    public static LoginServiceImp getInstance() {
        return LoginServiceImp.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final LoginServiceImp INSTANCE = new LoginServiceImp();
    }

    /**
     * 密码登录
     */
    public void pwdLogin(String mobile, String pwd, Observer<UserBean> subscriber) {
        toSubscribe(loginApiService.pwdLogin(mobile,pwd,"Android").map(new BaseRetrofit.HttpResultFunc<UserBean>()), subscriber);
    }

    public void codeLogin(String mobile,String code, Observer<UserBean> subscriber) {
        toSubscribe(loginApiService.codeLogin(mobile,code,"Android").map(new BaseRetrofit.HttpResultFunc<UserBean>()), subscriber);
    }

    /**
     * The caller's token is sent as access_token, together with a fixed appkey string.
     */
    public void oneKeyLogin(String token, Observer<UserBean> subscriber) {
        toSubscribe(loginApiService.oneKeyLogin(token,"YOUR_ONE_KEY_LOGIN_APPKEY","Android").map(new BaseRetrofit.HttpResultFunc<UserBean>()), subscriber);
    }

    /**
     * Unlike getCode, the observer here takes Object, and the diamond follows that type.
     */
    public void backPwd(String mobile,String code,String pwd, Observer<Object> subscriber) {
        toSubscribe(loginApiService.backPwd(mobile,code,pwd).map(new BaseRetrofit.HttpResultFunc<>()), subscriber);
    }

    public void thirdLogin(String sanfang_code,String openid,Observer<UserBean> subscriber) {
        toSubscribe(loginApiService.thirdLogin(sanfang_code,openid,"Android").map(new BaseRetrofit.HttpResultFunc<UserBean>()), subscriber);
    }
    /**
     * The seven caller values keep their order, and "Android" is appended as system.
     */
    public void thirdRegister(String mobile, String mobile_code, String sanfang_code, String openid, String nick_name, String sex, String head_pic,Observer<UserBean> subscriber) {
        toSubscribe(loginApiService.thirdRegister(mobile,mobile_code,sanfang_code,openid,nick_name,sex,head_pic,"Android").map(new BaseRetrofit.HttpResultFunc<UserBean>()), subscriber);
    }
    /**
     * code_type is passed through unchanged. No system field is sent, matching the endpoint.
     */
    public void getCode(String mobile,String code_type, Observer<String> subscriber) {
        toSubscribe(loginApiService.getCode(mobile,code_type).map(new BaseRetrofit.HttpResultFunc<String>()), subscriber);
    }

}
