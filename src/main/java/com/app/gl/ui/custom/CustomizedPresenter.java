/*
 * Connects ICustomizedView to CustomizedModel: each method wraps a listener in a subscriber and
 * asks the model to run the request, and the listener forwards the result to the matching view
 * callback. List loads use NoProgressSubscriber, while single-item actions use ProgressSubscriber.
 * Both are built with getView().getContext(), so a view must be attached when a request starts.
 * Only the two load-more requests handle errors themselves: they show the message as a toast and
 * tell the view, so it can undo its page step.
 */
package com.app.gl.ui.custom;

import com.app.gl.bean.CommentBean;
import com.app.gl.bean.CustomizedBean;
import com.app.gl.bean.CustomizedClassBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

public class CustomizedPresenter extends BasePresenter<CustomContract.ICustomizedView, CustomizedModel> implements CustomContract.ICustomizePresenter {
    @Override
    public void getCustomizedRefreshData(String memberId, String token, String pageSize, int page) {
        // The list goes to the view unchanged, and the view replaces its adapter data with it.
        getModel().getCustomizedRefreshData(memberId, token, pageSize, page,
                new NoProgressSubscriber<>(new SubscriberOnNextListener<List<CustomizedBean>>() {
                    @Override
                    public void onNext(List<CustomizedBean> data) {
                        getView().getCustomizedRefreshDataSuccess(data);
                    }

                }, getView().getContext()));
    }

    @Override
    public void getCustomizedMoreData(String memberId, String token, String pageSize, int page) {
        // Unlike the refresh, this uses an error listener so the view can roll back its page
        // counter after a failed next page.
        getModel().getCustomizedMoreData(memberId, token, pageSize, page,
                new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<CustomizedBean>>() {
                    @Override
                    public void onNext(List<CustomizedBean> data) {
                        getView().getCustomizedMoreDataSuccess(data);

                    }

                    @Override
                    public void onError(String msg) {
                        // The message is shown as a short toast before the view is told of the
                        // failure.
                        ToastUtils.showShort(msg);
                        getView().getCustomizedMoreDataFail();
                    }

                }, getView().getContext()));
    }


    @Override
    public void getCustomizedPlanDetail(String memberId, String token, String planId) {
        // Detail and class-list loads use ProgressSubscriber, unlike the list loads above.
        getModel().getCustomizedPlanDetail(memberId, token, planId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<CustomizedBean>() {
                    @Override
                    public void onNext(CustomizedBean data) {
                        getView().getCustomizedPlanDetailSuccess(data);
                    }

                }, getView().getContext()));
    }

    @Override
    public void getCustomizedClassList(String memberId, String token, String planId) {
        getModel().getCustomizedClassList(memberId, token, planId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<CustomizedClassBean>() {
                    @Override
                    public void onNext(CustomizedClassBean data) {
                        getView().getCustomizedClassListSuccess(data);
                    }

                }, getView().getContext()));
    }

    @Override
    public void completeCustomizedClass(String memberId, String token, String planId, String dayClass) {
        // On success the response body is ignored, and the view only learns that the class was
        // completed.
        getModel().completeCustomizedClass(memberId, token, planId, dayClass,
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        getView().completeCustomizedClassSuccess();
                    }

                }, getView().getContext()));
    }


    @Override
    public void getCommentRefreshData(String memberId, String token, String id, String classify, String type, String pageSize, int page) {
        // Comment pages follow the same refresh and more split as the plan list: this first
        // request has no error callback, while getCommentMoreDate reports failures.
        getModel().getCommentRefreshData(memberId, token, id, classify, type, pageSize, page,
                new NoProgressSubscriber<>(new SubscriberOnNextListener<List<CommentBean>>() {
                    @Override
                    public void onNext(List<CommentBean> data) {
                        getView().getCommentRefreshData(data);
                    }

                }, getView().getContext()));
    }

    @Override
    public void getCommentMoreDate(String memberId, String token, String id, String classify, String type, String pageSize, int page) {
        getModel().getCommentMoreDate(memberId, token, id, classify, type, pageSize, page,
                new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<CommentBean>>() {
                    @Override
                    public void onNext(List<CommentBean> data) {
                        getView().getCommentMoreData(data);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                        // Lets the view undo its own page step after a failed comment page.
                        getView().getCommentMoreDataFail();
                    }

                }, getView().getContext()));
    }

    @Override
    public void zan(String memberId, String token, String commentId, String stype, String zanType) {
        getModel().zan(memberId, token, commentId, stype, zanType,
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        // stype and zanType are captured from the arguments and echoed to the
                        // view, so it can tell which like request finished.
                        getView().zanSuccess(stype, zanType);
                    }
                }, getView().getContext()));
    }

    @Override
    public void collect(String memberId, String token, String commentId, String stype, String collectType) {
        getModel().collect(memberId, token, commentId, stype, collectType,
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        // Echoes stype and collectType in the same way as zan.
                        getView().collectSuccess(stype, collectType);
                    }
                }, getView().getContext()));
    }

    @Override
    public void postComment(String memberId, String token, String id, String classify, String type, String content, String reply_comment_id, String reply_member_id, String receiver_name) {
        getModel().postComment(memberId, token, id, classify, type, content, reply_comment_id, reply_member_id, receiver_name,
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                        // Only success is reported; the response object is not passed on.
                        getView().postCommentSuccess();
                    }
                }, getView().getContext()));
    }


}
