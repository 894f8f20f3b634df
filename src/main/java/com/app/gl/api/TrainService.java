/*
 * Declares the training endpoints, plus two for creating and editing posts, as a Retrofit
 * interface. Each posts form-encoded fields and returns an Observable of a typed BaseHttpResult.
 * TrainServiceImp builds the proxy and wraps every method, filling member_id and token from local
 * storage for some of them. Write operations declare an Object payload, so callers get no typed
 * data back from them.
 */
package com.app.gl.api;

import com.app.gl.bean.CalendarTrainBean;
import com.app.gl.bean.ClockInBean;
import com.app.gl.bean.TrainBean;
import com.app.gl.bean.TrainDetailBean;
import com.app.gl.bean.TrainRecordBean;
import com.app.gl.frank.bean.OtherTrainRecord;
import com.app.gl.frank.bean.VideoBean;
import com.library.net.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TrainService {


    /**
     * Creating takes a type field, while editNews below takes the id of an existing entry instead.
     * Both send status, content and pic.
     */
    @FormUrlEncoded
    @POST("app/dongtai/creat_dongtai")
    Observable<BaseHttpResult<Object>> createNews(@Field("member_id") String member_id, @Field("token") String token, @Field("type") String type
            , @Field("status") String status, @Field("content") String content, @Field("pic") String pic);

    @FormUrlEncoded
    @POST("app/dongtai/dongtai_edit")
    Observable<BaseHttpResult<Object>> editNews(@Field("member_id") String member_id, @Field("token") String token, @Field("id") String id
            , @Field("status") String status, @Field("content") String content, @Field("pic") String pic);

    @FormUrlEncoded
    @POST("app/xunlian/xunlian_info")
    Observable<BaseHttpResult<TrainBean>> getTrain(@Field("member_id") String member_id, @Field("token") String token);


    @FormUrlEncoded
    @POST("app/xunlian/xl_jihua_info")
    Observable<BaseHttpResult<TrainDetailBean>> getTrainDetail(@Field("member_id") String member_id, @Field("token") String token, @Field("id") String id);


    /**
     * Sends two identifiers, jh_id and id, in that order after the credentials. The wrapper named
     * getVideoList supplies member_id and token itself.
     */
    @FormUrlEncoded
    @POST("app/xunlian/shipinlist")
    Observable<BaseHttpResult<VideoBean>> getShiPinList(@Field("member_id") String member_id, @Field("token") String token,
                                                        @Field("jh_id")String jh_id,  @Field("id") String id);

    @FormUrlEncoded
    @POST("app/xunlian/xunlian_record")
    Observable<BaseHttpResult<TrainRecordBean>> getTrainRecord(@Field("member_id") String member_id, @Field("token") String token);

    @FormUrlEncoded
    @POST("app/xunlian/jihua_del")
    Observable<BaseHttpResult<Object>> deleteTrainClass(@Field("member_id") String member_id, @Field("token") String token, @Field("id") String id, @Field("type") String type);


    /**
     * user_id is sent in addition to the caller's member_id and token. The payload is a list of
     * OtherTrainRecord rather than a single bean.
     */
    @FormUrlEncoded
    @POST("app/xunlian/user_xunlian_record")
    Observable<BaseHttpResult<List<OtherTrainRecord>>> getOtherTrainRecord(@Field("member_id") String member_id, @Field("token") String token, @Field("user_id") String user_id);

    /**
     * start and end are plain strings, so their format is whatever the caller passes. The result
     * uses the nested CourseData list type from TrainRecordBean.
     */
    @FormUrlEncoded
    @POST("app/xunlian/xunlian_data")
    Observable<BaseHttpResult<List<TrainRecordBean.CourseData>>> getHasTrainRecord(@Field("member_id") String member_id, @Field("token") String token, @Field("start") String start, @Field("end") String end);


    @FormUrlEncoded
    @POST("app/xunlian/lianxi_rili")
    Observable<BaseHttpResult<CalendarTrainBean>> trainCalender(@Field("member_id") String member_id, @Field("token") String token);


    @FormUrlEncoded
    @POST("app/xunlian/end_jh")
    Observable<BaseHttpResult<Object>> completeTrain(@Field("member_id") String member_id, @Field("token") String token, @Field("id") String id);



    @FormUrlEncoded
    @POST("app/xunlian/onclock")
    Observable<BaseHttpResult<ClockInBean>> ClockIn(@Field("member_id") String member_id, @Field("token") String token);







}
