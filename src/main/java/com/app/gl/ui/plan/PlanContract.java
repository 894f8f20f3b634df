/*
 * Declares the contract for the plan screen in a view/presenter/model layering: PlanView receives
 * results, IPlanPresenter takes requests from the UI, and IPlanModel makes the same requests with
 * an extra subscriber argument typed to the result. Most presenter methods match a model method of
 * the same name with the subscriber removed. Most PlanView callbacks are named after the request
 * whose result they take. Every request passes the user id and token first.
 */
package com.app.gl.ui.plan;

import com.app.gl.bean.CommentBean;
import com.app.gl.bean.PlanClassifyBean;
import com.app.gl.bean.PlanDetailBean;
import com.library.base.mvp.IBaseModel;
import com.library.base.mvp.IBaseView;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public interface PlanContract {
    //View层
    interface PlanView extends IBaseView {
        void getPlanDataSuccess(List<PlanClassifyBean> data);

        void getCommentRefreshData(List<CommentBean> data);

        void getCommentMoreData(List<CommentBean> data);

        /**
         * Only the paginated comment load has a failure callback; refresh has none.
         */
        void getCommentMoreDataFail();

        void postCommentSuccess();

        void zanSuccess(String targetId, String targetType);//点赞

        void collectSuccess(String targetId, String targetType);//收藏

        void choosePlanTrainTimeSuccess();//选择训练时间

        void completePlanSuccess();//完成计划课程


        void getPlanDetailSuccess(PlanDetailBean data);//获取计划详情

    }
    //Presenter层
    interface IPlanPresenter {
        void getPlanData(String userId, String token);

        /**
         * last_id and flag are passed through to the comment query; the refresh variant takes the
         * same arguments.
         */
        void getCommentMoreDate(String userId, String token, String target_type, String target_id, String extra_group_id, String last_id, int flag);

        void getCommentRefreshData(String userId, String token, String target_type, String target_id, String extra_group_id, String last_id, int flag);

        void postComment(String userId, String token, String target_type, String target_id, String extra_group_id, String content, String parent_id, String at_user_id, String uids);

        void zan(String userId, String token, String targetId, String targetType, String classifyId);

        void collect(String userId, String token, String targetId, String targetType, String classifyId);

        void choosePlanTrainTime(String userId, String token, String planId, String trainTime);

        /**
         * Parameters differ from IPlanModel.completePlan, which takes a planId and no score.
         */
        void completePlan(String userId, String token, String chapterText, String score, long recordTime);

        void getPlanDetail(String userId, String token, String planId);

        /**
         * Has no dedicated PlanView callback; its model counterpart yields a PlanDetailBean, the
         * same type getPlanDetailSuccess takes.
         */
        void getFaceGLDetail(String userId, String token, String planId);
    }
    //Model层
    interface IPlanModel extends IBaseModel {
        void getPlanData(String userId, String token, ProgressSubscriber<List<PlanClassifyBean>> progressSubscriber);

        /**
         * Comment loads use NoProgressSubscriber, while the other model calls use
         * ProgressSubscriber.
         */
        void getCommentMoreDate(String userId, String token, String target_type, String target_id, String extra_group_id, String last_id, int flag, NoProgressSubscriber<List<CommentBean>> progressSubscriber);

        void getCommentRefreshData(String userId, String token, String target_type, String target_id, String extra_group_id, String last_id, int flag, NoProgressSubscriber<List<CommentBean>> progressSubscriber);

        /**
         * Calls with no typed result data use ProgressSubscriber<Object>.
         */
        void postComment(String userId, String token, String target_type, String target_id, String extra_group_id, String content, String parent_id, String at_user_id, String uids, ProgressSubscriber<Object> progressSubscriber);

        void zan(String userId, String token, String targetId, String targetType, String classifyId, ProgressSubscriber<Object> progressSubscriber);

        void collect(String userId, String token, String targetId, String targetType, String classifyId, ProgressSubscriber<Object> progressSubscriber);

        void choosePlanTrainTime(String userId, String token, String planId, String trainTime, ProgressSubscriber<Object> progressSubscriber);

        void completePlan(String userId, String token, String planId, String chapterText, long recordTime, ProgressSubscriber<Object> progressSubscriber);

        void getPlanDetail(String userId, String token, String planId, ProgressSubscriber<PlanDetailBean> progressSubscriber);

        void getFaceGLDetail(String userId, String token, String id, ProgressSubscriber<PlanDetailBean> progressSubscriber);
    }
}
