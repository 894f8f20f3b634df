/*
 * Retrofit interface for custom-plan calls. Each method is a form-encoded POST under app/dzhjihua/
 * that sends member_id and token with the request fields and returns an RxJava Observable of
 * BaseHttpResult. The list call pages by p with a num field, while the detail, class list and
 * completion calls identify the plan by id.
 */
package com.app.gl.api;

import com.app.gl.bean.CustomizedBean;
import com.app.gl.bean.CustomizedClassBean;
import com.library.net.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CustomizedService {
    /*
     * 定制计划列表
     * */
    @FormUrlEncoded
    @POST("app/dzhjihua/genlian_list")
    Observable<BaseHttpResult<List<CustomizedBean>>> getCustomizedList(@Field("member_id") String memberId,
        @Field("token") String token, @Field("num") String num,@Field("p") int page);

    /**
     * Returns a single plan by its id.
     */
    @FormUrlEncoded
    @POST("app/dzhjihua/data_show")
    Observable<BaseHttpResult<CustomizedBean>> getCustomizedDetail(@Field("member_id") String memberId,
        @Field("token") String token, @Field("id") String id);

    /**
     * Returns the class data for the plan given by id.
     */
    @FormUrlEncoded
    @POST("app/dzhjihua/getcourse")
    Observable<BaseHttpResult<CustomizedClassBean>> getCustomizedClassList(@Field("member_id") String memberId,
        @Field("token") String token, @Field("id") String id);

    /**
     * The classId argument is sent as the video_id field, and time is sent as a long.
     */
    @FormUrlEncoded
    @POST("app/dzhjihua/genlian_fulfil")
    Observable<BaseHttpResult<Object>> completeCustomizedClass(@Field("member_id") String memberId,
        @Field("token") String token, @Field("id") String id,
        @Field("video_id") String classId,@Field("time") long time);
}
