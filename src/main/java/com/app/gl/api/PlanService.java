/*
 * Declares the training-plan endpoints in two parallel groups, one under app/gljihua and one under
 * app/mbjihua. Both groups can choose a day, mark training complete and fetch details, and only
 * gljihua has the category list. Each posts member_id and token as form fields and returns an
 * Observable of BaseHttpResult. The two completion calls differ in field order and in the type of
 * time: int for the mbjihua path, long for the gljihua path. Retrofit matches fields by annotation
 * name, so the order does not change the form.
 */
package com.app.gl.api;

import com.app.gl.bean.PlanClassifyBean;
import com.app.gl.bean.PlanDetailBean;
import com.library.net.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlanService
{
    //根据日期进行计划安排
    @FormUrlEncoded
    @POST("app/mbjihua/gl_day")
        //面部训练选择日期
    Observable<BaseHttpResult<Object>> chooseMBTrainTime(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("id") String id,
            @Field("time") String time
    );


    //完成面部训练接口
    @FormUrlEncoded
    @POST("app/mbjihua/genlian_fulfil")
        //面部训练完成
    Observable<BaseHttpResult<Object>> completeFaceGLTrain(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("id") String id,
            @Field("time") int time,
            @Field("video_id") String video_id
    );


    /**
     * Has the same fields as chooseMBTrainTime, with time as a String, but posts under
     * app/gljihua.
     */
    @FormUrlEncoded
    @POST("app/gljihua/gl_day")
        //选择日期
    Observable<BaseHttpResult<Object>> chooseTrainTime(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("id") String id,
            @Field("time") String time
    );


    //完成计划训练接口
    @FormUrlEncoded
    @POST("app/gljihua/genlian_fulfil")
        //计划训练完成
    Observable<BaseHttpResult<Object>> completePlanTrain(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("id") String id,
            @Field("video_id") String video_id,
            @Field("time") long time
    );

    //计划分类
    @FormUrlEncoded
    @POST("app/gljihua/genlian_lists")
    Observable<BaseHttpResult<List<PlanClassifyBean>>> getPlanList(
            @Field("member_id") String member_id, @Field("token") String token);

    //计划详情
    @FormUrlEncoded
    @POST("app/gljihua/data_show")
    Observable<BaseHttpResult<PlanDetailBean>> getPlanDetail(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("id") String id);

    //面部训练计划详情
    @FormUrlEncoded
    @POST("app/mbjihua/data_show")
    Observable<BaseHttpResult<PlanDetailBean>> getFaceGLDetail(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("id") String id);

}
