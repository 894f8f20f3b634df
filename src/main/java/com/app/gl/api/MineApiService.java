/*
 * Declares the Retrofit endpoints for the account area: profile reads and edits, plans,
 * collections, album, posts, body data, feedback, VIP data, notice lists, file uploads and
 * health-tip categories. Every form endpoint posts member_id and token along with its own fields.
 * Each returns an RxJava Observable of BaseHttpResult that wraps the typed payload. The two upload
 * endpoints take a list of multipart parts instead and yield a list of strings. MineServiceImp
 * builds one proxy of this interface and wraps each call, so a method added here needs a matching
 * wrapper there before callers of that class can use it.
 */
package com.app.gl.api;

import com.app.gl.bean.DayBodyBean;
import com.app.gl.bean.DayFeedbackBean;
import com.app.gl.bean.GenLianTypeBean;
import com.app.gl.bean.MsgBean;
import com.app.gl.bean.MyAlbumBean;
import com.app.gl.bean.MyBodyBean;
import com.app.gl.bean.MyCollectionBean;
import com.app.gl.bean.MyNewBean;
import com.app.gl.bean.MyPlanBean;
import com.app.gl.bean.ReceivedCommentBean;
import com.app.gl.bean.ReceivedSystemMsgBean;
import com.app.gl.bean.ReceivedTrainBean;
import com.app.gl.bean.ReceivedZanBean;
import com.app.gl.bean.UserBean;
import com.app.gl.bean.VipBean;
import com.app.gl.frank.bean.OtherInfoBean;
import com.library.net.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MineApiService
{

    //首页/我的-用户基本信息
    @FormUrlEncoded
    @POST("app/member/member_xx")
    Observable<BaseHttpResult<UserBean>> getUserInfo(
            @Field("member_id") String member_id,
            @Field("token") String token);

    /**
     * Besides the caller's own member_id and token, user_id names the profile to fetch. The result
     * type is OtherInfoBean from the frank package, not UserBean.
     */
    @FormUrlEncoded
    @POST("app/member/user_info")
    //其他用户信息
    Observable<BaseHttpResult<OtherInfoBean>> getOtherUserInfo(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("user_id") String user_id);

    //修改用户基本信息
    @FormUrlEncoded
    @POST("app/member/member_save")
    Observable<BaseHttpResult<UserBean>> modifyUserInfo(
            @Field("member_id") String member_id,
            @Field("token") String token,
            @Field("base64") String base64,
            @Field("nick_name") String nick_name,
            @Field("sex") String sex,
            @Field("qianming") String qianming);

    /**
     * Unlike most endpoints here, type is an int. num is sent as text while p is an int, and both
     * end up as plain text in the form body.
     */
    @FormUrlEncoded
    @POST("app/member/my_jihua")
        //我的计划
    Observable<BaseHttpResult<List<MyPlanBean>>> getMyPlan(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("num") String num, @Field("p") int p, @Field("type") int type);

    /**
     * Uses the same num/p pair as getMyPlan, but type is a String here, so callers pass its text
     * directly.
     */
    @FormUrlEncoded
    @POST("app/member/user_shoucang")
        //我的收藏
    Observable<BaseHttpResult<List<MyCollectionBean>>> getMyCollection(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("num") String num, @Field("p") int p,
            @Field("type") String type);

    /**
     * Posts under app/xunlian rather than app/member, and id selects which plan to end. The
     * payload is an untyped Object, so callers learn only whether the call succeeded.
     */
    @FormUrlEncoded
    @POST("app/xunlian/end_jh")
        //删除我的计划
    Observable<BaseHttpResult<Object>> deleteMyPlan(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("id") String id);

    /**
     * Sends only the identity pair; no num/p fields are included.
     */
    @FormUrlEncoded
    @POST("app/member/my_xiangce")
        //我的相册
    Observable<BaseHttpResult<List<MyAlbumBean>>> getMyAlbum(
            @Field("member_id") String member_id, @Field("token") String token);

    /**
     * id picks the album entry to delete. The payload is an Object, so no typed data is produced.
     */
    @FormUrlEncoded
    @POST("app/member/del_xiangce")
        //删除我的相册
    Observable<BaseHttpResult<Object>> delMyAlbum(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("id") String id);

    /**
     * img_url is one string per call, so adding several photos takes several requests.
     */
    @FormUrlEncoded
    @POST("app/member/add_xiangce")
        //添加照片
    Observable<BaseHttpResult<Object>> addAlbum(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("img_url") String img_url);

    /**
     * Paged with num and p, but unlike the other paged calls the payload is a single MyNewBean,
     * not a list.
     */
    @FormUrlEncoded
    @POST("app/member/my_dongtai")
        //我的动态
    Observable<BaseHttpResult<MyNewBean>> getMyNews(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("num") String num, @Field("p") int p);

    /**
     * Read counterpart to addBodyData and editBodyData, returning one MyBodyBean.
     */
    @FormUrlEncoded
    @POST("app/member/my_body_data")
        //我的身体数据
    Observable<BaseHttpResult<MyBodyBean>> getMyBodyData(
            @Field("member_id") String member_id, @Field("token") String token);

    /**
     * Every measurement, bmi included, is a String, so any number formatting or BMI arithmetic
     * must happen before the call. The text is posted as given.
     */
    @FormUrlEncoded
    @POST("app/member/add_body_data")
        //设置身体数据
    Observable<BaseHttpResult<Object>> addBodyData(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("height") String height, @Field("weight") String weight,
            @Field("bmi") String bmi, @Field("bust") String bust,
            @Field("the_waist") String the_waist,
            @Field("hipline") String hipline,
            @Field("body_fat_ratio") String body_fat_ratio);

    /**
     * type is passed through as text, and the response is a single DayBodyBean, not a list.
     */
    @FormUrlEncoded
    @POST("app/member/my_day_body_data")
    //每日的身体数据
    Observable<BaseHttpResult<DayBodyBean>> getDayBodyData(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("type") String type);

    /**
     * Sends the same seven measurement fields as addBodyData but to add_body_target, so the two
     * calls are not interchangeable despite their identical signatures.
     */
    @FormUrlEncoded
    @POST("app/member/add_body_target")
        //修改身体数据
    Observable<BaseHttpResult<Object>> editBodyData(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("height") String height, @Field("weight") String weight,
            @Field("bmi") String bmi, @Field("bust") String bust,
            @Field("the_waist") String the_waist,
            @Field("hipline") String hipline,
            @Field("body_fat_ratio") String body_fat_ratio);

    /**
     * pic is a single String field, so whatever picture reference the caller has goes in as one
     * value.
     */
    @FormUrlEncoded
    @POST("app/member/add_feedback")
        //意见反馈
    Observable<BaseHttpResult<Object>> addFeedback(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("type") String type, @Field("pic") String pic,
            @Field("content") String content);

    /**
     * Returns the whole list with no num/p fields sent.
     */
    @FormUrlEncoded
    @POST("app/member/feedback_list")
        //建议反馈记录列表
    Observable<BaseHttpResult<List<DayFeedbackBean>>> dayFeedbackList(
            @Field("member_id") String member_id, @Field("token") String token);

    /**
     * Posts only the identity pair and returns one VipBean.
     */
    @FormUrlEncoded
    @POST("app/member/vip_member")
    Observable<BaseHttpResult<VipBean>> getVipData(
            @Field("member_id") String member_id, @Field("token") String token);

    /**
     * Posts to news_admin and returns a single MsgBean, unlike the per-kind notice lists below.
     */
    @FormUrlEncoded
    @POST("app/member/news_admin")
    Observable<BaseHttpResult<MsgBean>> getMsgNum(
            @Field("member_id") String member_id, @Field("token") String token);

    /**
     * The four notice lists below share the num/p paging shape and differ only in path and element
     * type.
     */
    @FormUrlEncoded
    @POST("app/member/get_pinglun_notice")
        //评论消息列表
    Observable<BaseHttpResult<List<ReceivedCommentBean>>> getCommentMsgList(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("num") String num, @Field("p") int p);

    /**
     * Same shape as getCommentMsgList, with ReceivedZanBean elements.
     */
    @FormUrlEncoded
    @POST("app/member/get_zan_notice")
        //赞消息列表
    Observable<BaseHttpResult<List<ReceivedZanBean>>> getZanMsgList(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("num") String num, @Field("p") int p);

    /**
     * The Java parameter is named page, but the annotation still sends it as p, matching the other
     * paged calls.
     */
    @FormUrlEncoded
    @POST("app/member/get_dabiao_notice")
        //训练达标消息
    Observable<BaseHttpResult<List<ReceivedTrainBean>>> getTrainMsgList(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("num") String num, @Field("p") int page);

    /**
     * As in getTrainMsgList, page goes out as the form field p.
     */
    @FormUrlEncoded
    @POST("app/member/get_system_notice")
        //系统消息
    Observable<BaseHttpResult<List<ReceivedSystemMsgBean>>> getSystemMsgList(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("num") String num, @Field("p") int page);

    /*上传图片*/
    @Multipart
    @POST("app/upload/upload_file")
    Observable<BaseHttpResult<List<String>>> uploadImg(
            @Part List<MultipartBody.Part> parts);

    /*上传视频*/
    @Multipart
    @POST("app/upload/upload_video")
    Observable<BaseHttpResult<List<String>>> uploadVideo(
            @Part List<MultipartBody.Part> parts);

    //健康提示的列表
    @FormUrlEncoded
    @POST("app/article/type_list")
    Observable<BaseHttpResult<List<GenLianTypeBean>>> getHealthTipTypeList(
            @Field("member_id") String member_id,
            @Field("token") String token);

}
