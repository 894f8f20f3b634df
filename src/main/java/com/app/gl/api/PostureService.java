/*
 * Declares the posture-assessment HTTP endpoints as a Retrofit interface. Each method posts
 * form-encoded fields to a relative path and yields an RxJava Observable of a BaseHttpResult that
 * wraps the typed payload. Retrofit generates the implementation from these annotations at
 * runtime. PostureServiceImp creates that proxy and unwraps each result for its subscribers. The
 * strings in @Field are the wire names, so Java parameter names can change freely but those
 * strings cannot without changing the request.
 */
package com.app.gl.api;

import com.app.gl.bean.MyPostureDataBean;
import com.app.gl.bean.PostureCaseBean;
import com.app.gl.bean.PostureDataBean;
import com.app.gl.bean.PostureDetailBean;
import com.library.net.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PostureService {


    @FormUrlEncoded
    @POST("app/pinggu/pinggu_data")
    Observable<BaseHttpResult<PostureDataBean>> getPostureData(@Field("member_id") String member_id, @Field("token") String token);


    /**
     * Parameter order here is member_id, id, token, which differs from the wrapper in
     * PostureServiceImp. That wrapper reorders its arguments to match, so any change to one side
     * must keep the two in step.
     */
    @FormUrlEncoded
    @POST("app/pinggu/pinggu_show")
    Observable<BaseHttpResult<PostureDetailBean>> getPostureDetailData(@Field("member_id") String member_id, @Field("id") String id, @Field("token") String token);


    @FormUrlEncoded
    @POST("app/pinggu/creat_details")
    Observable<BaseHttpResult<Object>> addPostureAssessmentData(@Field("member_id") String member_id,
                                                                @Field("token") String token,
                                                                @Field("id") String id,
                                                                @Field("name") String name,
                                                                @Field("occupation") String occupation,
                                                                @Field("age") String age,
                                                                @Field("birth") String birth,
                                                                @Field("height") String height,
                                                                @Field("weight") String weight,
                                                                @Field("front_img") String front_img,
                                                                @Field("after_img") String after_img,
                                                                @Field("side_img") String side_img,
                                                                @Field("bch_desc") String bch_desc,
                                                                @Field("desc") String desc
    );

    @FormUrlEncoded
    @POST("app/pinggu/my_pinggu")
    Observable<BaseHttpResult<MyPostureDataBean>> getMyPostureData(@Field("member_id") String member_id,
                                                                   @Field("token") String token,
                                                                   @Field("id") String id
    );

    /**
     * num is sent as text, while p is an int that Retrofit converts to its decimal string. The
     * payload is a list rather than a single bean.
     */
    @FormUrlEncoded
    @POST("app/pinggu/data_list")
    Observable<BaseHttpResult<List<PostureCaseBean>>> getPostureCaseListData(@Field("member_id") String member_id, @Field("token") String token, @Field("num") String num
            , @Field("p") int p
    );

    @FormUrlEncoded
    @POST("app/pinggu/data_show")
    Observable<BaseHttpResult<PostureCaseBean>> getPostureCaseDetailData(@Field("member_id") String member_id, @Field("token") String token, @Field("id") String id);

    /**
     * Like addPostureAssessmentData, this write endpoint declares an Object payload, so callers
     * get no typed data back.
     */
    @FormUrlEncoded
    @POST("app/pinggu/creat_data")
    Observable<BaseHttpResult<Object>> createPostureData(@Field("member_id") String member_id, @Field("token") String token, @Field("status") String status, @Field("content") String content,
                                                         @Field("pic") String pic
    );



}
