/*
 * Sits between the plan view and PlanModel: each public method starts one request through the
 * model, and the listener it supplies calls the matching success callback on the view from onNext.
 * Plan and interaction requests use ProgressSubscriber, and the two comment-list loads use
 * NoProgressSubscriber. Each subscriber is built with the view's context, fetched when the request
 * starts. The presenter holds no state of its own, so overlapping requests each report back on
 * their own.
 */
package com.app.gl.ui.plan;

import com.app.gl.bean.CommentBean;
import com.app.gl.bean.PlanClassifyBean;
import com.app.gl.bean.PlanDetailBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

public class PlanPresenter extends BasePresenter<PlanContract.PlanView, PlanModel> implements PlanContract.IPlanPresenter {
    @Override
    public void getPlanData(String memberId, String token) {
        // Each listener here but the comment load-more one handles only onNext, so the view gets
        // no callback from it when a request fails.
        getModel().getPlanData(memberId, token, new ProgressSubscriber<>(new SubscriberOnNextListener<List<PlanClassifyBean>>() {
            @Override
            public void onNext(List<PlanClassifyBean> list) {
                // Passes the category list straight to the view, which splits it into the left and
                // right lists.
                getView().getPlanDataSuccess(list);
            }
        }, getView().getContext()));
    }

    @Override
    public void getFaceGLDetail(String memberId, String token, String id) {
        // Face detail results reuse getPlanDetailSuccess, so the callback alone does not tell the
        // view whether a reply came from this request or from getPlanDetail.
        getModel().getFaceGLDetail(memberId, token, id, new ProgressSubscriber<>(new SubscriberOnNextListener<PlanDetailBean>() {
            @Override
            public void onNext(PlanDetailBean planDetailBean) {
                getView().getPlanDetailSuccess(planDetailBean);
            }
        }, getView().getContext()));
    }

    @Override
    public void getPlanDetail(String memberId, String token, String id) {
        getModel().getPlanDetail(memberId, token, id, new ProgressSubscriber<>(new SubscriberOnNextListener<PlanDetailBean>() {
            @Override
            public void onNext(PlanDetailBean planDetailBean) {
                getView().getPlanDetailSuccess(planDetailBean);
            }
        }, getView().getContext()));
    }

    @Override
    public void choosePlanTrainTime(String memberId, String token, String id, String trainTime) {
        // The view learns only that the call succeeded; the chosen time is not passed back.
        getModel().choosePlanTrainTime(memberId, token, id, trainTime, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().choosePlanTrainTimeSuccess();
            }
        }, getView().getContext()));
    }

    @Override
    public void completePlan(String memberId, String token, String id, String fileUrl, long deuration) {
        // deuration is forwarded unchanged as the model's duration argument.
        getModel().completePlan(memberId, token, id, fileUrl, deuration, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().completePlanSuccess();
            }
        }, getView().getContext()));
    }

    @Override
    public void getCommentRefreshData(String memberId, String token, String id, String pageCount, String currentPage, String commentType, int isDrama) {
        getModel().getCommentRefreshData(memberId, token, id, pageCount, currentPage, commentType, isDrama, new NoProgressSubscriber<>(new SubscriberOnNextListener<List<CommentBean>>() {
            @Override
            public void onNext(List<CommentBean> list) {
                getView().getCommentRefreshData(list);
            }
        }, getView().getContext()));
    }

    @Override
    public void getCommentMoreDate(String memberId, String token, String id, String pageCount, String currentPage, String commentType, int isDrama) {
        // Load-more uses SubscriberNextErrorListener, so on failure it shows the message as a
        // short toast and then calls getCommentMoreDataFail on the view.
        getModel().getCommentMoreDate(memberId, token, id, pageCount, currentPage, commentType, isDrama, new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<CommentBean>>() {
            @Override
            public void onNext(List<CommentBean> list) {
                getView().getCommentMoreData(list);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                getView().getCommentMoreDataFail();
            }
        }, getView().getContext()));
    }

    @Override
    public void zan(String memberId, String token, String id, String commentType, String type) {
        // On success the view receives the commentType and type arguments this method was called
        // with; the anonymous listener captures them from the parameters.
        getModel().zan(memberId, token, id, commentType, type, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().zanSuccess(commentType, type);
            }
        }, getView().getContext()));
    }

    @Override
    public void collect(String memberId, String token, String id, String commentType, String type) {
        // Reports success the same way as zan, passing back commentType and type.
        getModel().collect(memberId, token, id, commentType, type, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().collectSuccess(commentType, type);
            }
        }, getView().getContext()));
    }

    @Override
    public void postComment(String memberId, String token, String id, String userPid, String commentType, String userName, String userHead, String userContent, String isDrama) {
        // Success carries no data; the view learns only that the comment was posted.
        getModel().postComment(memberId, token, id, userPid, commentType, userName, userHead, userContent, isDrama, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().postCommentSuccess();
            }
        }, getView().getContext()));
    }
}
