/*
 * MVP contract for the customized-plan screens: plan lists, plan detail, comments, collecting,
 * likes and chapter completion. A view calls an ICustomizePresenter method. Each presenter method
 * takes the same arguments as the ICustomizeModel method of the same name, minus the trailing
 * subscriber. Model methods hand their results to that subscriber, and the results come back
 * through the matching ICustomizedView callback. Paged list loads come in refresh and more pairs,
 * each pair sharing a page argument.
 */
package com.app.gl.ui.custom;

import com.app.gl.bean.CommentBean;
import com.app.gl.bean.CustomizedBean;
import com.app.gl.bean.CustomizedClassBean;
import com.library.base.mvp.IBaseModel;
import com.library.base.mvp.IBaseView;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public interface CustomContract {

    /**
     * Callbacks a screen implements to receive results; a screen that does not use an operation
     * can leave its callback empty. The two Fail callbacks cover only the load-more paths, so a
     * screen can stop its pagination there.
     */
    interface ICustomizedView extends IBaseView {

        void getCustomizedRefreshDataSuccess(List<CustomizedBean> customizedBeans);

        void getCustomizedMoreDataSuccess(List<CustomizedBean> customizedBeans);

        void getCustomizedMoreDataFail();

        void getCustomizedPlanDetailSuccess(CustomizedBean customizedBean);

        void collectSuccess(String url, String module);

        void getCommentRefreshData(List<CommentBean> commentBeans);

        void getCommentMoreData(List<CommentBean> commentBeans);

        void getCommentMoreDataFail();

        void zanSuccess(String url, String module);

        void postCommentSuccess();

        void getCustomizedClassListSuccess(CustomizedClassBean customizedClassBeans);

        void completeCustomizedClassSuccess();
    }

    /**
     * Network-facing operations. Every method takes member_id and token, which identify the
     * signed-in user, and finishes by reporting to the supplied subscriber rather than returning a
     * value.
     */
    interface ICustomizeModel extends IBaseModel {

        /**
         * Refresh and more loads take NoProgressSubscriber, while detail, collect, like, post and
         * class-list calls take ProgressSubscriber. The split follows whether a progress indicator
         * is wanted for that kind of request.
         */
        void getCustomizedRefreshData(String member_id, String token, String type, int page, NoProgressSubscriber<List<CustomizedBean>> subscriber);

        void getCustomizedMoreData(String member_id, String token, String type, int page, NoProgressSubscriber<List<CustomizedBean>> subscriber);

        void getCustomizedPlanDetail(String member_id, String token, String plan_id, ProgressSubscriber<CustomizedBean> subscriber);

        void collect(String member_id, String token, String type, String module, String target_id, ProgressSubscriber<Object> subscriber);

        /**
         * module plus target_id pick the item whose comments are fetched. order is passed through
         * as a string sort key, and page selects the slice.
         */
        void getCommentRefreshData(String member_id, String token, String type, String module, String target_id, String order, int page, NoProgressSubscriber<List<CommentBean>> subscriber);

        void getCommentMoreDate(String member_id, String token, String type, String module, String target_id, String order, int page, NoProgressSubscriber<List<CommentBean>> subscriber);

        void zan(String member_id, String token, String type, String module, String target_id, ProgressSubscriber<Object> subscriber);

        /**
         * reply_id and reply_member_id let a post answer an existing comment; content is the text
         * and files is passed as a single string.
         */
        void postComment(String member_id, String token, String type, String module, String target_id, String reply_id, String reply_member_id, String content, String files, ProgressSubscriber<Object> subscriber);

        void getCustomizedClassList(String member_id, String token, String plan_id, ProgressSubscriber<CustomizedClassBean> subscriber);

        /**
         * Marks one chapter of the plan given by plan_id as done; success carries no data, only
         * the completeCustomizedClassSuccess signal.
         */
        void completeCustomizedClass(String member_id, String token, String plan_id, String chapter_id, ProgressSubscriber<Object> subscriber);
    }

    /**
     * Entry points a view calls; each mirrors the model method of the same name without the
     * subscriber argument.
     */
    interface ICustomizePresenter {

        void getCustomizedRefreshData(String member_id, String token, String type, int page);

        void getCustomizedMoreData(String member_id, String token, String type, int page);

        void getCustomizedPlanDetail(String member_id, String token, String plan_id);

        void collect(String member_id, String token, String type, String module, String target_id);

        void getCommentRefreshData(String member_id, String token, String type, String module, String target_id, String order, int page);

        void getCommentMoreDate(String member_id, String token, String type, String module, String target_id, String order, int page);

        void zan(String member_id, String token, String type, String module, String target_id);

        void postComment(String member_id, String token, String type, String module, String target_id, String reply_id, String reply_member_id, String content, String files);

        void getCustomizedClassList(String member_id, String token, String plan_id);

        void completeCustomizedClass(String member_id, String token, String plan_id, String chapter_id);
    }
}
