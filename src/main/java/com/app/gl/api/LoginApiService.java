/*
 * Declares the login-related HTTP endpoints as a Retrofit interface. Each method POSTs a
 * form-encoded body to a path relative to the base URL of the Retrofit instance that creates it.
 * Each returns an RxJava Observable of BaseHttpResult wrapping either a UserBean or a String.
 * LoginServiceImp creates the proxy, supplies the "system" field itself and maps the wrapper away
 * before results reach its observers.
 */
package com.app.gl.api;

import com.app.gl.bean.UserBean;
import com.library.net.BaseHttpResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApiService {

    @FormUrlEncoded
    @POST("app/login/login")
    Observable<BaseHttpResult<UserBean>> pwdLogin(@Field("mobile") String mobile,
                                                                  @Field("pwd") String pwd,
                                                                  @Field("system") String system
    );

    /**
     * Same shape as pwdLogin, with mobile_code sent in place of pwd.
     */
    @FormUrlEncoded
    @POST("app/login/mobile_login")
    Observable<BaseHttpResult<UserBean>> codeLogin(@Field("mobile") String mobile,
                                                                  @Field("mobile_code") String mobile_code,
                                                                  @Field("system") String system
    );

    /**
     * access_token and appkey are sent exactly as given. The appkey value is fixed by the caller.
     */
    @FormUrlEncoded
    @POST("app/login/yijian_login")
    Observable<BaseHttpResult<UserBean>> oneKeyLogin(@Field("access_token") String access_token,
                                                                  @Field("appkey") String appkey,
                                                                  @Field("system") String system
    );

    /**
     * Typed as String rather than UserBean. It sends no system field.
     */
    @FormUrlEncoded
    @POST("app/login/back_pwd")
    Observable<BaseHttpResult<String>> backPwd(@Field("mobile") String mobile,
                                                               @Field("mobile_code") String mobile_code,
                                                               @Field("pwd") String pwd
    );

    /**
     * Sends sanfang_code and openid with no phone number.
     */
    @FormUrlEncoded
    @POST("app/login/sanfang_login")
    Observable<BaseHttpResult<UserBean>> thirdLogin(@Field("sanfang_code") String sanfang_code,
                                                                   @Field("openid") String openid,
                                                               @Field("system") String system
    );

    /**
     * Sends eight fields: the mobile and mobile_code of codeLogin, the sanfang_code and openid of
     * thirdLogin, plus nick_name, sex and head_pic.
     */
    @FormUrlEncoded
    @POST("app/login/sanfang_register")
    Observable<BaseHttpResult<UserBean>> thirdRegister(@Field("mobile") String mobile,
                                                               @Field("mobile_code") String mobile_code,
                                                                   @Field("sanfang_code") String sanfang_code,
                                                                   @Field("openid") String openid,
                                                                   @Field("nick_name") String nick_name,
                                                                   @Field("sex") String sex,
                                                                   @Field("head_pic") String head_pic,
                                                               @Field("system") String system
    );

    /**
     * The only endpoint here that takes member_id and token. Both new_pwd and new_pwds are sent.
     */
    @FormUrlEncoded
    @POST("app/login/reset_pwd")
    Observable<BaseHttpResult<String>> resetPwd(@Field("member_id") String member_id,
                                                            @Field("token") String token,
                                                            @Field("mobile") String mobile,
                                                            @Field("mobile_code") String mobile_code,
                                                            @Field("new_pwd") String new_pwd,
                                                            @Field("new_pwds") String new_pwds
    );

    /**
     * code_type is sent as given, and the payload is a String.
     */
    @FormUrlEncoded
    @POST("app/login/mobile_code")
    Observable<BaseHttpResult<String>> getCode(@Field("mobile") String mobile,
                                                               @Field("code_type") String code_type
    );
}
