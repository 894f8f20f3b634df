/*
 * Wraps the calls of the Retrofit interface HomeService behind one shared instance. Each method
 * maps the service's response stream to the payload type its observer expects, then passes that
 * stream and the observer to the inherited toSubscribe. The interface proxy is built once, from
 * GLApp's context, and kept in a static field that every method uses. Some methods take member_id
 * and token from the caller. Others read them from MMKV's default store under the keys "member_id"
 * and "token", so those keys must be written before such calls carry credentials. Every method
 * returns void, so results and errors reach the caller only through the observer it passes in.
 */
package com.app.gl.api;

import com.app.gl.GLApp;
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
import com.library.net.BaseRetrofit;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observer;

import java.util.List;

public class HomeServiceImp extends BaseRetrofit {

    /**
     * Created when the class is initialized, which happens when SingletonHolder first builds the
     * instance. GLApp.getContext() is read at that moment, and the same proxy then serves every
     * call.
     */
    private static HomeService homeService = getRetrofit(GLApp.getContext()).create(HomeService.class);

    /**
     * The holder class is loaded on the first call only. The JVM's class initialization rules make
     * concurrent first callers receive the same object.
     */
    public static HomeServiceImp getInstance() {
        return HomeServiceImp.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final HomeServiceImp INSTANCE = new HomeServiceImp();
    }

    /**
     * Credentials come from MMKV rather than from parameters. A missing key yields "" and the
     * request is still sent with that empty value.
     */
    public void uploadFaceDiaryPhoto(String face_photo, Observer<FaceDiaryPhotoBean> subscriber) {
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        // HttpResultFunc<FaceDiaryPhotoBean> turns each emitted response into a
        // FaceDiaryPhotoBean, matching the observer's type. The same map-then-toSubscribe pattern
        // repeats in every method below.
        toSubscribe(homeService.uploadFaceDiaryPhoto(member_id, token, face_photo).map(new BaseRetrofit.HttpResultFunc<FaceDiaryPhotoBean>()), subscriber);
    }

    public void getFaceAlbum(Observer<List<FaceDiaryPhotoBean>> subscriber) {
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        toSubscribe(homeService.getFaceAlbum(member_id, token).map(new BaseRetrofit.HttpResultFunc<List<FaceDiaryPhotoBean>>()), subscriber);
    }

    /**
     * Only type comes from the caller. It is sent after member_id and token.
     */
    public void getFaceGenLianList(String type, Observer<List<FaceGLBean>> subscriber) {
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        toSubscribe(homeService.getFaceGenLianList(member_id, token,type).map(new BaseRetrofit.HttpResultFunc<List<FaceGLBean>>()), subscriber);
    }

    /**
     * type and day are ints and gl_id is a String. The service receives member_id and token first,
     * then these three in the order given.
     */
    public void getFaceGenLianArticleList(String gl_id,int type,int day, Observer<List<FaceGLArticleBean>> subscriber) {
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        toSubscribe(homeService.getFaceGenLianArticleList(member_id, token, gl_id, type, day).map(new BaseRetrofit.HttpResultFunc<List<FaceGLArticleBean>>()), subscriber);
    }

    /**
     * Sends no credentials at all, unlike the face-related calls above.
     */
    public void getHomeConfig(Observer<ConfigBean> subscriber) {
        toSubscribe(homeService.getHomeConfig().map(new BaseRetrofit.HttpResultFunc<ConfigBean>()), subscriber);
    }

    /**
     * Sends only the two filters, with no member_id or token.
     */
    public void getHomeHot(String type, String sort, Observer<HomeBean> subscriber) {
        toSubscribe(homeService.getHomeHot(type, sort).map(new BaseRetrofit.HttpResultFunc<HomeBean>()), subscriber);
    }

    /**
     * Each list call here that takes a page number uses NoProgressSubscriber. Detail and write
     * calls take ProgressSubscriber instead. page is an int while every filter is a String.
     */
    public void getNewsList(String type, String page_type, String sort, String tag_id, String sort_id, int page, NoProgressSubscriber<List<NewsBean>> subscriber) {
        toSubscribe(homeService.getNews(type, page_type, sort, tag_id, sort_id, page).map(new BaseRetrofit.HttpResultFunc<List<NewsBean>>()), subscriber);
    }

    /**
     * per_page is a String while page is an int. Both pass through unchanged, as in getCollectList
     * and getUserCollectNewsList.
     */
    public void getZanList(String member_id, String token, String type, String users, int page, String per_page, NoProgressSubscriber<List<ZanBean>> subscriber) {
        toSubscribe(homeService.getZanList(member_id, token, type, users, page, per_page).map(new BaseRetrofit.HttpResultFunc<List<ZanBean>>()), subscriber);
    }

    public void getCollectList(String member_id, String token, String user_id, String type, int page, String per_page, NoProgressSubscriber<List<CollectBean>> subscriber) {
        toSubscribe(homeService.getCollectList(member_id, token, user_id, type, page, per_page).map(new BaseRetrofit.HttpResultFunc<List<CollectBean>>()), subscriber);
    }

    public void getUserCollectNewsList(String member_id, String token, String user_id, String type, int page, String per_page, NoProgressSubscriber<List<CollectBean>> subscriber) {
        toSubscribe(homeService.getUserCollectNewsList(member_id, token, user_id, type, page, per_page).map(new BaseRetrofit.HttpResultFunc<List<CollectBean>>()), subscriber);
    }

    /**
     * The service method invoked is getNewZan. The payload is mapped to Object, so the observer
     * gets no typed result.
     */
    public void zan(String member_id, String token, String type, String user_id, String first_tag_id, ProgressSubscriber<Object> subscriber) {
        toSubscribe(homeService.getNewZan(member_id, token, type, user_id, first_tag_id).map(new BaseRetrofit.HttpResultFunc<Object>()), subscriber);
    }

    public void getNewDelete(String member_id, String token, String news_id, ProgressSubscriber<Object> subscriber) {
        toSubscribe(homeService.getNewDelete(member_id, token, news_id).map(new BaseRetrofit.HttpResultFunc<Object>()), subscriber);
    }

    /**
     * The payload is mapped to String, as with deleteComment, rather than to Object like the other
     * write calls. The six values keep their order.
     */
    public void getNewReport(String member_id, String token, String report_id, String report_reason, String report_contents,String report_type, ProgressSubscriber<String> subscriber) {
        toSubscribe(homeService.getNewReport(member_id, token, report_id, report_reason, report_contents,report_type).map(new BaseRetrofit.HttpResultFunc<String>()), subscriber);
    }

    public void collect(String member_id, String token, String type, String user_id, String first_tag_id, ProgressSubscriber<Object> subscriber) {
        toSubscribe(homeService.getNewCollect(member_id, token, type, user_id, first_tag_id).map(new BaseRetrofit.HttpResultFunc<Object>()), subscriber);
    }

    /**
     * The detail call is getNewDetail on the service. The result arrives as a single NewsBean.
     */
    public void getNewsDetail(String member_id, String token, String news_id, ProgressSubscriber<NewsBean> subscriber) {
        toSubscribe(homeService.getNewDetail(member_id, token, news_id).map(new BaseRetrofit.HttpResultFunc<NewsBean>()), subscriber);
    }

    public void getArticleDetail(String member_id, String token, String article_id, ProgressSubscriber<ArticleBean> subscriber) {
        toSubscribe(homeService.getArticleDetail(member_id, token, article_id).map(new BaseRetrofit.HttpResultFunc<ArticleBean>()), subscriber);
    }

    /**
     * Takes member_id but no token. page selects which page of comments is returned.
     */
    public void getCommentList(String member_id, String news_id, String news_type, String first_tag_id, String sort, String sort_type, int page, NoProgressSubscriber<List<CommentBean>> subscriber) {
        toSubscribe(homeService.getCommentList(member_id, news_id, news_type, first_tag_id, sort, sort_type, page).map(new BaseRetrofit.HttpResultFunc<List<CommentBean>>()), subscriber);
    }

    /**
     * Only news_id and comment_id come from the caller. Credentials are read from MMKV.
     */
    public void getCommentDetail(String news_id, String comment_id, ProgressSubscriber<CommentBean> subscriber) {
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        toSubscribe(homeService.getCommentDetail(member_id,token,news_id, comment_id).map(new BaseRetrofit.HttpResultFunc<CommentBean>()), subscriber);
    }

    /**
     * This method's parameters list token before member_id, but the service receives member_id
     * before token. Keep this order in mind when changing either signature.
     */
    public void getResponseList(String news_id, String comment_id, String token, String member_id, String news_type, String sort, String sort_type, int page, NoProgressSubscriber<List<CommentBean>> subscriber) {
        toSubscribe(homeService.getNewsResponseList(news_id, comment_id,member_id,token,news_type,sort,sort_type,page).map(new BaseRetrofit.HttpResultFunc<List<CommentBean>>()), subscriber);
    }


    public void deleteComment(String member_id, String token, String comment_id, ProgressSubscriber<String> subscriber) {
        toSubscribe(homeService.deleteComment(member_id, token, comment_id).map(new BaseRetrofit.HttpResultFunc<String>()), subscriber);
    }

    /**
     * All nine form values go to the service in the same order as these parameters.
     */
    public void postComment(String member_id, String token, String comment_news_id,
                            String comment_contents, String comment_repeat_id, String comment_repeat_user_id, String comment_news_type, String comment_tags,
                            String comment_images,ProgressSubscriber<Object> subscriber) {
        toSubscribe(homeService.postComment(member_id, token, comment_news_id, comment_contents, comment_repeat_id, comment_repeat_user_id,
                comment_news_type, comment_tags, comment_images).map(new BaseRetrofit.HttpResultFunc<Object>()), subscriber);
    }

    /**
     * Fetches the whole type list in one call, with no page number. That is why it uses
     * ProgressSubscriber, unlike the paged lists.
     */
    public void getGenLianTypeList(String member_id, String token, ProgressSubscriber<List<GenLianTypeBean>> subscriber) {
        toSubscribe(homeService.getGenLianTypeList(member_id, token).map(new BaseRetrofit.HttpResultFunc<List<GenLianTypeBean>>()), subscriber);
    }

    public void getGenLianPlanList(String member_id, String token, String type_id, String sort, String tag_id, int page, NoProgressSubscriber<List<GenLianPlanBean>> subscriber) {
        toSubscribe(homeService.getGenLianPlanBeanList(member_id, token, type_id, sort, tag_id, page).map(new BaseRetrofit.HttpResultFunc<List<GenLianPlanBean>>()), subscriber);
    }
    /**
     * Same parameter shape as getGenLianPlanList: type_id, sort, tag_id and an int page.
     */
    public void getNetGenLianList(String member_id, String token, String type_id, String sort, String tag_id, int page, NoProgressSubscriber<List<NetGenLianBean>> subscriber) {
        toSubscribe(homeService.getNetGenLianList(member_id, token, type_id, sort, tag_id, page).map(new BaseRetrofit.HttpResultFunc<List<NetGenLianBean>>()), subscriber);
    }
    /**
     * Same parameter shape as the two list calls above, mapped to ActionBean.
     */
    public void getActionList(String member_id, String token, String type_id, String sort, String tag_id, int page, NoProgressSubscriber<List<ActionBean>> subscriber) {
        toSubscribe(homeService.getActionList(member_id, token, type_id, sort, tag_id, page).map(new BaseRetrofit.HttpResultFunc<List<ActionBean>>()), subscriber);
    }
    /**
     * Returns one ActionBean for action_id.
     */
    public void getActionDetail(String member_id, String token, String action_id, ProgressSubscriber<ActionBean> subscriber) {
        toSubscribe(homeService.getActionDetail(member_id, token, action_id).map(new BaseRetrofit.HttpResultFunc<ActionBean>()), subscriber);
    }

    public void getDietList(String member_id, String token, String type_id, String sort, String tag_id, int page, NoProgressSubscriber<List<DietBean>> subscriber) {
        toSubscribe(homeService.getDietList(member_id, token, type_id, sort, tag_id, page).map(new BaseRetrofit.HttpResultFunc<List<DietBean>>()), subscriber);
    }

    /**
     * Takes no filters and no page. Credentials come from MMKV.
     */
    public void getDietSortList( NoProgressSubscriber<List<DietSortBean>> subscriber) {
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        toSubscribe(homeService.getDietSortList(member_id, token).map(new BaseRetrofit.HttpResultFunc<List<DietSortBean>>()), subscriber);
    }

    /**
     * Same parameters as getDietList, but it calls the service's assessment endpoint.
     */
    public void getDietAssessmentList(String member_id, String token, String type_id, String sort, String tag_id, int page, NoProgressSubscriber<List<DietBean>> subscriber) {
        toSubscribe(homeService.getDietAssessmentList(member_id, token, type_id, sort, tag_id, page).map(new BaseRetrofit.HttpResultFunc<List<DietBean>>()), subscriber);
    }
    /**
     * Variant of getDietAssessmentList that drops sort, adds an int page_size and reads
     * credentials from MMKV.
     */
    public void getDietAssessmentList2( String type_id, String tag_id, int page,int page_size, NoProgressSubscriber<List<DietBean>> subscriber) {
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        toSubscribe(homeService.getDietAssessmentList2( member_id, token,type_id, tag_id, page,page_size).map(new BaseRetrofit.HttpResultFunc<List<DietBean>>()), subscriber);
    }

    public void getHealthList(String member_id, String token, String type_id, String sort, String tag_id, int page, NoProgressSubscriber<List<HealthTipBean>> subscriber) {
        toSubscribe(homeService.getHealthList(member_id, token, type_id, sort, tag_id, page).map(new BaseRetrofit.HttpResultFunc<List<HealthTipBean>>()), subscriber);
    }

    /**
     * Maps the result to GenLianDetailBean, selected by net_gl_plan_id.
     */
    public void getNetGenLianDetail(String member_id, String token, String net_gl_plan_id, ProgressSubscriber<GenLianDetailBean> subscriber) {
        toSubscribe(homeService.getNetGenLianDetail(member_id, token, net_gl_plan_id).map(new BaseRetrofit.HttpResultFunc<GenLianDetailBean>()), subscriber);
    }

    public void getNetGenLianComplete(String member_id, String token, String net_gl_plan_id, String net_gl_id, ProgressSubscriber<Object> subscriber) {
        // The empty diamond infers the type argument Object from the ProgressSubscriber<Object>.
        toSubscribe(homeService.getNetGenLianComplete(member_id, token, net_gl_plan_id, net_gl_id).map(new BaseRetrofit.HttpResultFunc<>()), subscriber);
    }

    /**
     * Uses the same three ids and MMKV credentials as glPlanComplete, but calls the service's
     * faceGLComplete.
     */
    public void faceGLComplete(String gl_id, String gl_plan_id, String gl_day_id, ProgressSubscriber<Object> subscriber) {
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        toSubscribe(homeService.faceGLComplete(member_id, token, gl_id, gl_plan_id, gl_day_id).map(new BaseRetrofit.HttpResultFunc<>()), subscriber);
    }

    /**
     * Same inputs as faceGLComplete, but calls the service's glPlanComplete.
     */
    public void glPlanComplete(String gl_id, String gl_plan_id, String gl_day_id, ProgressSubscriber<Object> subscriber) {
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        toSubscribe(homeService.glPlanComplete(member_id, token, gl_id, gl_plan_id, gl_day_id).map(new BaseRetrofit.HttpResultFunc<>()), subscriber);
    }

    /**
     * used_time is a long and is passed through unchanged. No unit conversion happens here.
     */
    public void getPostureComplete(String member_id, String token, String action_plan_id, String action_plan_day, long used_time, ProgressSubscriber<Object> subscriber) {
        toSubscribe(homeService.getPostureComplete(member_id, token, action_plan_id, action_plan_day, used_time).map(new BaseRetrofit.HttpResultFunc<>()), subscriber);
    }

    /**
     * share_type and news_id are ints. Credentials are read from MMKV inline, at call time.
     */
    public void getShareInfo(int share_type, int news_id, ProgressSubscriber<ShareBean> subscriber) {
        toSubscribe(homeService.getShareData(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""),share_type,news_id)
                .map(new BaseRetrofit.HttpResultFunc<ShareBean>()), subscriber);
    }
}
