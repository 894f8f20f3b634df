/*
 * Declares the Model, View and Presenter interfaces for the home, news detail, GenLian list,
 * GenLian detail, search and action library screens, grouped as nested interfaces of one contract.
 * Each model method takes a subscriber from com.library.net.progress that receives the typed
 * result. Most presenter methods copy the argument list of a model method but drop the subscriber,
 * so whoever calls the model supplies the subscriber. The view interfaces declare success and fail
 * callbacks whose parameter types match the lists and beans the models deliver. Models and views
 * extend the library base interfaces; presenters extend nothing.
 */
package com.app.gl.ui.home;

import com.app.gl.bean.ActionBean;
import com.app.gl.bean.ArticleBean;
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
import com.library.base.mvp.IBaseModel;
import com.library.base.mvp.IBaseView;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public interface HomeContract {
    /**
     * Home screen data source: the paged news calls take a NoProgressSubscriber, while the
     * hot-content, collect, zan and config calls take a ProgressSubscriber.
     */
    interface IHomeModel extends IBaseModel {

        /**
         * The caller passes the page number explicitly, so the caller keeps track of paging. This
         * and getNewsRefreshData have the same parameters and result type and differ only in name.
         */
        void getNewsMoreDate(String token, String userId, String nav, String timeClass, String countryClass, int page, NoProgressSubscriber<List<NewsBean>> subscriber);

        void getNewsRefreshData(String token, String userId, String nav, String timeClass, String countryClass, int page, NoProgressSubscriber<List<NewsBean>> subscriber);

        /**
         * Same shape as the news refresh call, but type and accessToken take the places of nav and
         * countryClass.
         */
        void getHuiFuRefreshData(String token, String userId, String type, String timeClass, String accessToken, int page, NoProgressSubscriber<List<NewsBean>> subscriber);

        /**
         * Delivers a single HomeBean. HomeView.getHomeData takes a List<GenLianPlanBean>, so
         * whatever passes this result to the view has to pull the list out of the bean.
         */
        void getHomeHot(String token, String userId, ProgressSubscriber<HomeBean> subscriber);

        /**
         * Argument order differs from the fetch methods: id and type come first and token third.
         * All five are Strings, so the compiler will not catch a swapped argument. The result is
         * typed Object, so no typed payload comes back.
         */
        void collect(String id, String type, String token, String userId, String timestamp, ProgressSubscriber<Object> subscriber);

        void zan(String id, String type, String token, String userId, String timestamp, ProgressSubscriber<Object> subscriber);

        /**
         * Takes no token or user id, unlike every other IHomeModel method.
         */
        void getConfig(ProgressSubscriber<ConfigBean> subscriber);
    }

    /**
     * Callbacks for the home screen; news refresh and news more each have their own success
     * method, and only the more path has a fail method.
     */
    interface HomeView extends IBaseView {
        void getNewsRefreshDataSuccess(List<NewsBean> newsBeans);

        void getNewsMoreDataSuccess(List<NewsBean> newsBeans);

        /**
         * Takes no arguments, so the view learns that a load failed but gets no error detail
         * through this call.
         */
        void getNewsMoreDataFail();

        /**
         * Parameter is a list of GenLianPlanBean, not the HomeBean that IHomeModel.getHomeHot
         * produces.
         */
        void getHomeData(List<GenLianPlanBean> bean);

        /**
         * Receives only the id. The detail views' zanSuccess and collectSuccess also receive the
         * type.
         */
        void zanSuccess(String id);

        void collectSuccess(String id);

        void getConfig(ConfigBean configBean);
    }

    /**
     * Same arguments as the matching IHomeModel methods minus the subscriber; there is no
     * counterpart here for getHuiFuRefreshData.
     */
    interface IHomePresenter {
        void getNewsRefreshData(String token, String userId, String nav, String timeClass, String countryClass, int page);

        void getNewsMoreData(String token, String userId, String nav, String timeClass, String countryClass, int page);

        void getHomeHot(String token, String userId);

        void collect(String id, String type, String token, String userId, String timestamp);

        void zan(String id, String type, String token, String userId, String timestamp);

        void getConfig();
    }

    /**
     * Source for a news or article detail page: loads the item, pages through comments and
     * replies, and posts comments, collects and zans.
     */
    interface NewsDetailModel extends IBaseModel {
        void getNewsDetail(String token, String userId, String id, ProgressSubscriber<NewsBean> subscriber);

        /**
         * parentId and content are passed along with the paging arguments; page is again supplied
         * by the caller.
         */
        void getCommentRefreshData(String token, String userId, String id, String type, String parentId, String content, int page, NoProgressSubscriber<List<CommentBean>> subscriber);

        void getCommentMoreDate(String token, String userId, String id, String type, String parentId, String content, int page, NoProgressSubscriber<List<CommentBean>> subscriber);

        /**
         * Adds commentId between parentId and content compared with the comment calls, so replies
         * are loaded with the comment's id as an extra key.
         */
        void getResponseRefreshData(String token, String userId, String id, String type, String parentId, String commentId, String content, int page, NoProgressSubscriber<List<CommentBean>> subscriber);

        void getResponseMoreData(String token, String userId, String id, String type, String parentId, String commentId, String content, int page, NoProgressSubscriber<List<CommentBean>> subscriber);

        /**
         * Nine String parameters in a fixed order (content, id, type, topComment, parent,
         * parentUser, replyId after the credentials). Arguments passed in the wrong order still
         * compile.
         */
        void postComment(String token, String userId, String content, String id, String type, String topComment, String parent, String parentUser, String replyId, ProgressSubscriber<Object> subscriber);

        void collect(String id, String type, String token, String userId, String timestamp, ProgressSubscriber<Object> subscriber);

        void zan(String id, String type, String token, String userId, String timestamp, ProgressSubscriber<Object> subscriber);

        /**
         * Returns an ArticleBean, whereas getNewsDetail returns a NewsBean, although both take the
         * same token, userId and id.
         */
        void getArticleDetail(String token, String userId, String id, ProgressSubscriber<ArticleBean> subscriber);
    }

    /**
     * Comment and response lists each have separate refresh and more callbacks; fail callbacks
     * exist for both more paths.
     */
    interface NewsDetailView extends IBaseView {
        void getNewsDetail(NewsBean newsBean);

        void getCommentRefreshData(List<CommentBean> commentBeans);

        void getCommentMoreData(List<CommentBean> commentBeans);

        void getCommentMoreFail();

        void getResponseRefreshData(List<CommentBean> commentBeans);

        void getResponseMoreData(List<CommentBean> commentBeans);

        void getResponseMoreFail();

        /**
         * No arguments, so the view is not handed the new comment and gets no data through this
         * call.
         */
        void postCommentSuccess();

        /**
         * Receives both id and type, so one view can tell which kind of item was collected.
         */
        void collectSuccess(String id,String type);

        void zanSuccess(String id,String type);

        void getArticleDetail(ArticleBean bean);
    }

    /**
     * Mirrors NewsDetailModel method for method without the subscriber, including the
     * getCommentMoreDate spelling.
     */
    interface NewsDetailPresenter {
        void getNewsDetail(String token, String userId, String id);

        void getCommentRefreshData(String token, String userId, String id, String type,String parentId,String content,int page);

        void getCommentMoreDate(String token, String userId, String id, String type, String parentId, String content, int page);

        void getResponseRefreshData(String token, String userId, String id, String type, String parentId, String commentId, String content, int page);

        void getResponseMoreData(String token, String userId, String id, String type, String parentId, String commentId, String content, int page);

        void postComment(String token, String userId, String content, String id, String type, String topComment, String parent, String parentUser, String replyId);

        void collect(String id, String type, String token, String userId, String timestamp);

        void zan(String id, String type, String token, String userId, String timestamp);

        void getArticleDetail(String token, String userId, String id);
    }

    /**
     * Source for the GenLian list: paged NetGenLianBean calls plus a category list.
     */
    interface IGenLianModel extends IBaseModel {
        void getNetGenLianRefreshData(String token, String userId, String nav, String timeClass, String countryClass, int page, NoProgressSubscriber<List<NetGenLianBean>> subscriber);

        void getNetGenLianMoreData(String token, String userId, String nav, String timeClass, String countryClass, int page, NoProgressSubscriber<List<NetGenLianBean>> subscriber);

        /**
         * Returns a whole list through a ProgressSubscriber, unlike the paged list calls, which
         * use NoProgressSubscriber.
         */
        void getGenLianType(String token, String userId, ProgressSubscriber<List<GenLianTypeBean>> subscriber);
    }

    /**
     * Only the more path has a fail callback; refresh has a success callback only.
     */
    interface GenLianView extends IBaseView {
        void getNetGenLianRefreshDataSuccess(List<NetGenLianBean> newsBeans);

        void getNetGenLianMoreDataSuccess(List<NetGenLianBean> newsBeans);

        void getNetGenLianMoreDataFail();

        void getGenLianTypeSuccess(List<GenLianTypeBean> list);
    }

    /**
     * Same arguments as IGenLianModel minus the subscriber.
     */
    interface IGenLianPresenter {
        void getNetGenLianRefreshData(String token, String userId, String nav, String timeClass, String countryClass, int page);

        void getNetGenLianMoreData(String token, String userId, String nav, String timeClass, String countryClass, int page);

        void getGenLianType(String token, String userId);
    }

    /**
     * Same comment, reply, post, collect and zan calls as NewsDetailModel, but the detail comes
     * back as a GenLianDetailBean and completeTrain takes the place of getArticleDetail.
     */
    interface NetGenLianDetailModel extends IBaseModel {
        void getNetGenLianDetail(String token, String userId, String id, ProgressSubscriber<GenLianDetailBean> subscriber);

        void getCommentRefreshData(String token, String userId, String id, String type, String parentId, String content, int page, NoProgressSubscriber<List<CommentBean>> subscriber);

        void getCommentMoreDate(String token, String userId, String id, String type, String parentId, String content, int page, NoProgressSubscriber<List<CommentBean>> subscriber);

        void getResponseRefreshData(String token, String userId, String id, String type, String parentId, String commentId, String content, int page, NoProgressSubscriber<List<CommentBean>> subscriber);

        void getResponseMoreData(String token, String userId, String id, String type, String parentId, String commentId, String content, int page, NoProgressSubscriber<List<CommentBean>> subscriber);

        void postComment(String token, String userId, String content, String id, String type, String topComment, String parent, String parentUser, String replyId, ProgressSubscriber<Object> subscriber);

        void collect(String id, String type, String token, String userId, String timestamp, ProgressSubscriber<Object> subscriber);

        void zan(String id, String type, String token, String userId, String timestamp, ProgressSubscriber<Object> subscriber);

        /**
         * Takes id, categoryId, token and timestamp but no userId, unlike the other methods in
         * this model.
         */
        void completeTrain(String id, String categoryId, String token, String timestamp, ProgressSubscriber<Object> subscriber);

    }

    /**
     * Has a fail callback for comment paging but none for response paging, and adds
     * completeTrainSuccess.
     */
    interface NetGenLianDetailView extends IBaseView {
        void getNetGenLianDetail(GenLianDetailBean bean);

        void getCommentRefreshData(List<CommentBean> commentBeans);

        void getCommentMoreData(List<CommentBean> commentBeans);

        void getCommentMoreFail();

        void getResponseRefreshData(List<CommentBean> commentBeans);

        void getResponseMoreData(List<CommentBean> commentBeans);

        void postCommentSuccess();

        void collectSuccess(String id, String type);

        void zanSuccess(String id, String type);

        /**
         * No arguments; it reports only that completeTrain succeeded.
         */
        void completeTrainSuccess();

    }

    /**
     * Mirrors NetGenLianDetailModel without the subscribers, with the same argument orders.
     */
    interface NetGenLianDetailPresenter {
        void getNetGenLianDetail(String token, String userId, String id);

        void getCommentRefreshData(String token, String userId, String id, String type, String parentId, String content, int page);

        void getCommentMoreDate(String token, String userId, String id, String type, String parentId, String content, int page);

        void getResponseRefreshData(String token, String userId, String id, String type, String parentId, String commentId, String content, int page);

        void getResponseMoreData(String token, String userId, String id, String type, String parentId, String commentId, String content, int page);

        void postComment(String token, String userId, String content, String id, String type, String topComment, String parent, String parentUser, String replyId);

        void collect(String id, String type, String token, String userId, String timestamp);

        void zan(String id, String type, String token, String userId, String timestamp);

        void completeTrain(String id, String categoryId, String token, String timestamp);

    }

    /**
     * Search source covering five result kinds. Each kind has a refresh and a more method with the
     * same arguments and result type.
     */
    interface ISearchModel extends IBaseModel {
        void getDietPlanRefreshData(String token, String userId, String type, String keyword, String parentId, int page, NoProgressSubscriber<List<DietBean>> subscriber);

        void getDietPlanMoreData(String token, String userId, String type, String keyword, String parentId, int page, NoProgressSubscriber<List<DietBean>> subscriber);

        void getGenLianPlanRefreshData(String token, String userId, String type, String keyword, String parentId, int page, NoProgressSubscriber<List<GenLianPlanBean>> subscriber);

        void getGenLianPlanMoreData(String token, String userId, String type, String keyword, String parentId, int page, NoProgressSubscriber<List<GenLianPlanBean>> subscriber);

        void getActionRefreshData(String token, String userId, String type, String keyword, String parentId, int page, NoProgressSubscriber<List<ActionBean>> subscriber);

        void getActionMoreData(String token, String userId, String type, String keyword, String parentId, int page, NoProgressSubscriber<List<ActionBean>> subscriber);

        /**
         * classType takes the slot used by parentId in the diet, plan and action searches.
         */
        void getHealthTipsRefreshData(String token, String userId, String type, String keyword, String classType, int page, NoProgressSubscriber<List<HealthTipBean>> subscriber);

        void getHealthTipsMoreData(String token, String userId, String type, String keyword, String classType, int page, NoProgressSubscriber<List<HealthTipBean>> subscriber);

        /**
         * level takes that same slot here; the parameter order is otherwise unchanged.
         */
        void getNetGenLianRefreshData(String token, String userId, String type, String keyword, String level, int page, NoProgressSubscriber<List<NetGenLianBean>> subscriber);

        void getNetGenLianMoreData(String token, String userId, String type, String keyword, String level, int page, NoProgressSubscriber<List<NetGenLianBean>> subscriber);
    }

    /**
     * Fail callbacks exist only for diet, plan and health-tip paging. Action and GenLian searches
     * have success callbacks only.
     */
    interface SearchView extends IBaseView {
        void getDietPlanRefreshDataSuccess(List<DietBean> dietBeans);

        void getDietPlanMoreDataSuccess(List<DietBean> dietBeans);

        void getDietPlanMoreDataFail();

        void getGenLianPlanRefreshDataSuccess(List<GenLianPlanBean> dietBeans);

        void getGenLianPlanMoreDataSuccess(List<GenLianPlanBean> dietBeans);

        void getGenLianPlanMoreDataFail();

        void getActionRefreshDataSuccess(List<ActionBean> dietBeans);

        void getActionMoreDataSuccess(List<ActionBean> dietBeans);

        void getHealthTipsRefreshDataSuccess(List<HealthTipBean> dietBeans);

        void getHealthTipsMoreDataSuccess(List<HealthTipBean> dietBeans);

        void getHealthTipsMoreDataFail();

        void getNetGenLianRefreshDataSuccess(List<NetGenLianBean> dietBeans);

        void getNetGenLianMoreDataSuccess(List<NetGenLianBean> dietBeans);
    }

    /**
     * Same arguments as ISearchModel minus the subscriber, including the classType and level
     * slots.
     */
    interface ISearchPresenter {
        void getDietPlanRefreshData(String token, String userId, String type, String keyword, String parentId, int page);

        void getDietPlanMoreData(String token, String userId, String type, String keyword, String parentId, int page);

        void getGenLianPlanRefreshData(String token, String userId, String type, String keyword, String parentId, int page);

        void getGenLianPlanMoreData(String token, String userId, String type, String keyword, String parentId, int page);

        void getActionRefreshData(String token, String userId, String type, String keyword, String parentId, int page);

        void getActionMoreData(String token, String userId, String type, String keyword, String parentId, int page);

        void getHealthTipsRefreshData(String token, String userId, String type, String keyword, String classType, int page);

        void getHealthTipsMoreData(String token, String userId, String type, String keyword, String classType, int page);

        void getNetGenLianRefreshData(String token, String userId, String type, String keyword, String level, int page);

        void getNetGenLianMoreData(String token, String userId, String type, String keyword, String level, int page);
    }

    /**
     * Besides its paged action callbacks, it has a getGenLianTypeSuccess with the same signature
     * as in GenLianView.
     */
    interface ActionLibView extends IBaseView {
        void getActionLibRefreshDataSuccess(List<ActionBean> actionBeans);

        void getActionLibMoreDataSuccess(List<ActionBean> actionBeans);

        void getActionLibMoreDataFail();

        void getGenLianTypeSuccess(List<GenLianTypeBean> list);
    }

    /**
     * Same arguments as IActionLibModel minus the subscriber.
     */
    interface IActionLibPresenter {
        void getActionLibRefreshData(String token, String userId, String type, String keyword, String parentId, int page);

        void getActionLibMoreData(String token, String userId, String type, String keyword, String parentId, int page);

        void getGenLianType(String token, String userId);
    }

    /**
     * The paged action calls have the same parameters as ISearchModel.getActionRefreshData and
     * getActionMoreData.
     */
    interface IActionLibModel extends IBaseModel {
        void getActionLibRefreshData(String token, String userId, String type, String keyword, String parentId, int page, NoProgressSubscriber<List<ActionBean>> subscriber);

        void getActionLibMoreData(String token, String userId, String type, String keyword, String parentId, int page, NoProgressSubscriber<List<ActionBean>> subscriber);

        /**
         * Same signature as IGenLianModel.getGenLianType, delivering the list through a
         * ProgressSubscriber.
         */
        void getGenLianType(String token, String userId, ProgressSubscriber<List<GenLianTypeBean>> subscriber);
    }
}
