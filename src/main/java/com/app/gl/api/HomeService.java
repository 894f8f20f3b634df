/*
 * Declares the app's HTTP endpoints as a Retrofit service interface; Retrofit builds the
 * implementation, and each method turns its arguments into form fields and posts them to a path
 * relative to the configured base URL. Every method returns an RxJava Observable of
 * BaseHttpResult<T>, and the request runs when that Observable is subscribed. The parsed envelope
 * is emitted as the result, while network or conversion failures arrive as an error. Most calls
 * send member_id and token together, so each request carries the caller's identity itself. List
 * calls add filters such as type_id or keyword plus the num and p paging pair. The interface keeps
 * no state between calls.
 */
package com.app.gl.api;

import com.app.gl.bean.ActionBean;
import com.app.gl.bean.ArticleBean;
import com.app.gl.bean.CollectBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.ConfigBean;
import com.app.gl.bean.DietBean;
import com.app.gl.bean.GenLianDetailBean;
import com.app.gl.bean.GenLianPlanBean;
import com.app.gl.bean.GenLianTypeBean;
import com.app.gl.bean.HealthTipBean;
import com.app.gl.bean.HomeBean;
import com.app.gl.bean.NetGenLianBean;
import com.app.gl.bean.NewsBean;
import com.app.gl.bean.ShareBean;
import com.app.gl.bean.ZanBean;
import com.app.gl.frank.bean.DietSortBean;
import com.app.gl.frank.bean.FaceDiaryPhotoBean;
import com.app.gl.frank.bean.FaceGLArticleBean;
import com.app.gl.frank.bean.FaceGLBean;
import com.library.net.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeService {

    //首页配置
    @POST("app/home/config")
    Observable<BaseHttpResult<ConfigBean>> getHomeConfig();

    /**
     * 首页
     */
    @FormUrlEncoded
    @POST("app/index/home")
    Observable<BaseHttpResult<HomeBean>> getHomeHot(@Field("member_id") String member_id, @Field("token") String token);

    /**
     * 动态列表
     */
    @FormUrlEncoded
    @POST("app/dongtai/dongtai_list")
    Observable<BaseHttpResult<List<NewsBean>>> getNews(@Field("member_id") String member_id, @Field("token") String token,
                                                       @Field("user_id") String user_id, @Field("type") String type,
                                                       @Field("num") String num, @Field("p") int page);

    /**
     * 动态删除
     */
    @FormUrlEncoded
    @POST("app/dongtai/dongtai_del")
    Observable<BaseHttpResult<Object>> getNewDelete(@Field("member_id") String member_id, @Field("token") String token,
                                                    @Field("id") String id);

    /**
     * 动态举报
     */
    @FormUrlEncoded
    @POST("app/dongtai/dongtai_jubao")
    Observable<BaseHttpResult<String>> getNewReport(@Field("member_id") String member_id, @Field("token") String token,
                                                    @Field("id") String id, @Field("content") String content, @Field("details") String details, @Field("type") String type);

    /**
     * 动态收藏
     */
    @FormUrlEncoded
    @POST("app/dongtai/dongtai_shouchan")
    Observable<BaseHttpResult<String>> getNewCollect(@Field("member_id") String member_id, @Field("token") String token,
                                                     @Field("id") String id, @Field("class") String clz, @Field("type") String type);

    /**
     * 动态点赞
     */
    @FormUrlEncoded
    @POST("app/dongtai/dongtai_zan")
    Observable<BaseHttpResult<Object>> getNewZan(@Field("member_id") String member_id, @Field("token") String token,
                                                 @Field("id") String id, @Field("class") String clz, @Field("type") String type);

    /**
     * 动态详情
     */
    @FormUrlEncoded
    @POST("app/dongtai/dongtai_show")
    Observable<BaseHttpResult<NewsBean>> getNewDetail(@Field("member_id") String member_id, @Field("token") String token,
                                                      @Field("id") String id);

    /**
     * 收藏列表
     */
    @FormUrlEncoded
    @POST("app/dongtai/shoucang_list")
    Observable<BaseHttpResult<List<CollectBean>>> getCollectList(@Field("member_id") String member_id, @Field("token") String token,
                                                                 @Field("id") String id, @Field("num") String num,
                                                                 @Field("p") int p, @Field("type") String type);

    /**
     * 用户收藏列表
     */
    @FormUrlEncoded
    @POST("app/dongtai/dongtaisc_user")
    Observable<BaseHttpResult<List<CollectBean>>> getUserCollectNewsList(@Field("member_id") String member_id, @Field("token") String token,
                                                                         @Field("user_id") String user_id, @Field("num") String num,
                                                                         @Field("p") int p, @Field("type") String type);


    /**
     * 评论列表
     */
    @FormUrlEncoded
    @POST("app/pinglun/pinglun_list")
    Observable<BaseHttpResult<List<CommentBean>>> getCommentList(@Field("member_id") String member_id, @Field("token") String token,
                                                                 @Field("type") String type, @Field("class") String clz,
                                                                 @Field("target_id") String target_id, @Field("num") String num,
                                                                 @Field("p") int p);

    /**
     * 评论详情
     */
    @FormUrlEncoded
    @POST("app/pinglun/pinglun_details")
    Observable<BaseHttpResult<CommentBean>> getCommentDetail(@Field("member_id") String member_id, @Field("token") String token,
                                                             @Field("type") String type, @Field("id") String id);

    /**
     * 动态评论回复列表
     */
    @FormUrlEncoded
    @POST("app/pinglun/huifu_list")
    Observable<BaseHttpResult<List<CommentBean>>> getNewsResponseList(@Field("member_id") String member_id, @Field("token") String token,
                                                                      @Field("class") String clz, @Field("type") String type,
                                                                      @Field("target_id") String target_id, @Field("id") String id,
                                                                      @Field("num") String num, @Field("p") int p);

    /**
     * 点赞列表
     */
    @FormUrlEncoded
    @POST("app/dongtai/zan_list")
    Observable<BaseHttpResult<List<ZanBean>>> getZanList(@Field("member_id") String member_id, @Field("token") String token,
                                                         @Field("id") String id, @Field("num") String num,
                                                         @Field("p") int p, @Field("type") String type);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("app/pinglun/pinglun_del")
    Observable<BaseHttpResult<String>> deleteComment(@Field("member_id") String member_id, @Field("token") String token, @Field("id") String id);

    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("app/pinglun/creat_pinglun")
    Observable<BaseHttpResult<Object>> postComment(
            @Field("member_id") String member_id,
            @Field("token") String token,
            @Field("type") String type,
            @Field("target_id") String target_id,
            @Field("huifu_user") String huifu_user,
            @Field("top_id") String top_id,
            @Field("parent_id") String parent_id,
            @Field("pic") String pic,
            @Field("content") String content
    );

    /**
     * Paged ActionBean list filtered by type_id and keyword. num is taken as a String and p as an
     * int, and both reach the body as plain text alongside the filters, like every paged call in
     * this interface.
     */
    @FormUrlEncoded
    @POST("app/dongzuo/jz_list")
    Observable<BaseHttpResult<List<ActionBean>>> getActionList(@Field("member_id") String member_id, @Field("token") String token,
                                                               @Field("type_id") String type_id, @Field("keyword") String keyword,
                                                               @Field("num") String num, @Field("p") int page);

    /**
     * Fetches one ActionBean by id, so the BaseHttpResult type argument is a single ActionBean
     * rather than a List. The id is passed through unchanged as a String form field.
     */
    @FormUrlEncoded
    @POST("app/dongzuo/data_show")
    Observable<BaseHttpResult<ActionBean>> getActionDetail(@Field("member_id") String member_id, @Field("token") String token,
                                                           @Field("id") String id);

    //菜谱
    @FormUrlEncoded
    @POST("app/article/diet_list")
    Observable<BaseHttpResult<List<DietBean>>> getDietList(@Field("member_id") String member_id, @Field("token") String token,
                                                           @Field("type_id") String type_id, @Field("keyword") String keyword,
                                                           @Field("num") String num, @Field("p") int page);

    /**
     * Posts to the same path with the same fields and parameter types as getDietList, and yields
     * the same List<DietBean> type. For equal arguments the two methods send identical requests.
     * Editing the path or fields of one leaves the other unchanged.
     */
    @FormUrlEncoded
    @POST("app/article/diet_list")
    Observable<BaseHttpResult<List<DietBean>>> getDietAssessmentList(@Field("member_id") String member_id, @Field("token") String token,
                                                                     @Field("type_id") String type_id, @Field("keyword") String keyword,
                                                                     @Field("num") String num, @Field("p") int page);

    /**
     * Also targets diet_list, but sends sort_id in place of type_id and takes num as an int rather
     * than a String. In the body the difference disappears: num 20 is posted as num=20 either way.
     * Passing null for sort_id or keyword omits that field.
     */
    @FormUrlEncoded
    @POST("app/article/diet_list")
    Observable<BaseHttpResult<List<DietBean>>> getDietAssessmentList2(
            @Field("member_id") String member_id,
            @Field("token") String token,
            @Field("sort_id") String sort_id,
            @Field("keyword") String keyword,
            @Field("num") int num,
            @Field("p") int page
    );

    /**
     * Paged HealthTipBean list under the article path group. It uses the same type_id, keyword,
     * num and p fields and types as getDietList, only at js_list.
     */
    @FormUrlEncoded
    @POST("app/article/js_list")
    Observable<BaseHttpResult<List<HealthTipBean>>> getHealthList(@Field("member_id") String member_id, @Field("token") String token,
                                                                  @Field("type_id") String type_id, @Field("keyword") String keyword,
                                                                  @Field("num") String num, @Field("p") int page);

    /**
     * Returns a single ArticleBean for the given id. Because the response type is fixed here, a
     * body the converter cannot map onto ArticleBean surfaces as an error on the Observable rather
     * than as a result.
     */
    @FormUrlEncoded
    @POST("app/article/data_show")
    Observable<BaseHttpResult<ArticleBean>> getArticleDetail(@Field("member_id") String member_id, @Field("token") String token,
                                                             @Field("id") String id);

    //跟练计划列表
    @FormUrlEncoded
    @POST("app/gljihua/genlian_list")
    Observable<BaseHttpResult<List<GenLianPlanBean>>> getGenLianPlanBeanList(@Field("member_id") String member_id,
                                                                             @Field("token") String token,
                                                                             @Field("type_id") String type_id, @Field("keyword") String keyword,
                                                                             @Field("num") String num, @Field("p") int page);

    //网络跟练计划 列表
    @FormUrlEncoded
    @POST("app/genlian/jz_list")
    Observable<BaseHttpResult<List<NetGenLianBean>>> getNetGenLianList(@Field("member_id") String member_id,
                                                                       @Field("token") String token,
                                                                       @Field("type_id") String type_id, @Field("keyword") String keyword,
                                                                       @Field("num") String num, @Field("p") int page);

    //网络跟练计划 详情
    @FormUrlEncoded
    @POST("app/genlian/data_show")
    Observable<BaseHttpResult<GenLianDetailBean>> getNetGenLianDetail(@Field("member_id") String member_id,
                                                                      @Field("token") String token, @Field("id") String id);

    //完成跟练计划
    @FormUrlEncoded
    @POST("app/gljihua/genlian_fulfil")
    Observable<BaseHttpResult<Object>> glPlanComplete(@Field("member_id") String member_id,
                                                      @Field("token") String token, @Field("id") String id,
                                                      @Field("video_id") String video_id, @Field("time") String time);

    //完成姿态评估
    @FormUrlEncoded
    @POST("app/pinggu/genlian_fulfil")
    Observable<BaseHttpResult<Object>> getPostureComplete(@Field("member_id") String member_id,
                                                          @Field("token") String token, @Field("id") String id,
                                                          @Field("video_id") String video_id, @Field("time") long time);

    /**
     * Reports completion under the app/genlian path and sends only id and time, with no video_id
     * field, unlike glPlanComplete and faceGLComplete. The data part of the result is typed as
     * Object, so it is not mapped onto any bean.
     */
    @FormUrlEncoded
    @POST("app/genlian/genlian_fulfil")
    Observable<BaseHttpResult<Object>> getNetGenLianComplete(
            @Field("member_id") String member_id,
            @Field("token") String token,
            @Field("id") String id,
            @Field("time") String time);

    //获取跟练类型列表
    @FormUrlEncoded
    @POST("app/genlian/type_list")
    Observable<BaseHttpResult<List<GenLianTypeBean>>> getGenLianTypeList(@Field("member_id") String member_id,
                                                                         @Field("token") String token);

    //面部跟练列表
    @FormUrlEncoded
    @POST("app/mbjihua/genlian_list")
    Observable<BaseHttpResult<List<FaceGLBean>>> getFaceGenLianList(@Field("member_id") String member_id,
                                                                    @Field("token") String token,
                                                                    @Field("keyword") String keyword);

    //分享数据
    @FormUrlEncoded
    @POST("app/home/share_data")
    Observable<BaseHttpResult<ShareBean>> getShareData(
            @Field("member_id") String member_id,
            @Field("token") String token,
            @Field("id") int id,
            @Field("type") int type
    );

    //查询饮食分类
    @FormUrlEncoded
    @POST("app/article/diet_sort")
    Observable<BaseHttpResult<List<DietSortBean>>> getDietSortList(
            @Field("member_id") String member_id,
            @Field("token") String token
    );

    /**
     * Paged FaceGLArticleBean list searched by keyword. Here num and p are both int, so num 10 and
     * p 1 are posted as num=10 and p=1. The method sends no type_id.
     */
    @FormUrlEncoded
    @POST("app/mbjihua/mbart_list")
    Observable<BaseHttpResult<List<FaceGLArticleBean>>> getFaceGenLianArticleList(
            @Field("member_id") String member_id,
            @Field("token")  String token,
            @Field("keyword") String keyword,
            @Field("num") int num,
            @Field("p") int p
    );

    /**
     * Loads the member's FaceDiaryPhotoBean list. The request carries only member_id and token,
     * with no num or p, so it asks for no particular page.
     */
    @FormUrlEncoded
    @POST("app/mbjihua/mb_xiangce")
    Observable<BaseHttpResult<List< FaceDiaryPhotoBean >>> getFaceAlbum(
            @Field("member_id") String member_id,
            @Field("token") String token
    );

    /**
     * Sends the image location as the String field img_url, not the image bytes, since the body is
     * form-encoded rather than multipart. The response is typed as a single FaceDiaryPhotoBean,
     * not a list.
     */
    @FormUrlEncoded
    @POST("app/mbjihua/add_xiangce")
    Observable<BaseHttpResult<FaceDiaryPhotoBean >> uploadFaceDiaryPhoto(
            @Field("member_id") String member_id,
            @Field("token") String token,
            @Field("img_url") String img_url
    );

    /**
     * Completion report under the app/mbjihua path. It sends the same id, video_id and time fields
     * as glPlanComplete, with time as a String, whereas getPostureComplete sends time as a long.
     */
    @FormUrlEncoded
    @POST("app/mbjihua/genlian_fulfil")
    Observable<BaseHttpResult<Object>> faceGLComplete(
            @Field("member_id") String member_id,
            @Field("token") String token,
            @Field("id") String id,
            @Field("video_id") String video_id,
            @Field("time") String time
    );
}
