/*
 * Relays detail-screen requests for one training item between the view and the model: fetching the
 * item's detail, paging its comments and replies, liking, collecting, posting a comment and
 * reporting a finished session. Each method hands its arguments straight to the model together
 * with a subscriber whose listener forwards the parsed result to the matching view callback.
 * Requests started by a user action use ProgressSubscriber and list loads use
 * NoProgressSubscriber. Only the load-more of comments handles errors itself. The view and its
 * context are read when each request starts, so a view must be attached before any call.
 */
package com.app.gl.ui.home;

import com.app.gl.bean.CommentBean;
import com.app.gl.bean.GenLianDetailBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

public class GenLianDetailPresenter extends BasePresenter<HomeContract.NetGenLianDetailView, GenLianDetailModel> implements HomeContract.NetGenLianDetailPresenter{
    @Override
    public void getNetGenLianDetail(String user_id, String token, String id) {
        // The detail bean is passed to the view unchanged. No error listener is given, so a failed
        // load never reaches the view from here.
        getModel().getNetGenLianDetail(user_id, token, id, new ProgressSubscriber<>(new SubscriberOnNextListener<GenLianDetailBean>() {
            @Override
            public void onNext(GenLianDetailBean bean) {
                getView().getNetGenLianDetail(bean);
            }
        }, getView().getContext()));
    }

    @Override
    public void getCommentRefreshData(String user_id, String token, String course_id, String item_class, String item_type, String item_id, int page) {
        // The caller picks the page. The result goes to the view's refresh callback, which is kept
        // apart from the load-more one so the view can replace its list rather than append to it.
        getModel().getCommentRefreshData(user_id, token, course_id, item_class, item_type, item_id, page, new NoProgressSubscriber<>(new SubscriberOnNextListener<List<CommentBean>>() {
            @Override
            public void onNext(List<CommentBean> list) {
                getView().getCommentRefreshData(list);
            }
        }, getView().getContext()));
    }

    @Override
    public void getCommentMoreDate(String user_id, String token, String course_id, String item_class, String item_type, String item_id, int page) {
        // This is the only method here with an error listener. A failed page shows the server
        // message as a toast and then tells the view, so the view can end its loading state and
        // step its page counter back before the next try.
        getModel().getCommentMoreDate(user_id, token, course_id, item_class, item_type, item_id, page, new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<CommentBean>>() {
            @Override
            public void onNext(List<CommentBean> list) {
                getView().getCommentMoreData(list);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                getView().getCommentMoreFail();
            }
        }, getView().getContext()));
    }

    @Override
    public void zan(String user_id, String token, String course_id, String itemClass, String type) {
        // The response body is ignored, so itemClass and type are echoed back to the view on
        // success to tell it which target was liked.
        getModel().zan(user_id, token, course_id, itemClass, type, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().zanSuccess(itemClass, type);
            }
        }, getView().getContext()));
    }

    @Override
    public void collect(String user_id, String token, String course_id, String itemClass, String type) {
        // Same flow as zan: the echoed itemClass and type let the view update the matching collect
        // state.
        getModel().collect(user_id, token, course_id, itemClass, type, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().collectSuccess(itemClass, type);
            }
        }, getView().getContext()));
    }

    @Override
    public void postComment(String user_id, String token, String course_id, String item_class, String item_type, String item_id, String parent_id, String parent_pid, String content) {
        // parent_id and parent_pid place the comment in the thread. The view is only told of
        // success and gets no new comment data, so any refresh of the list has to come from the
        // view.
        getModel().postComment(user_id, token, course_id, item_class, item_type, item_id, parent_id, parent_pid, content, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().postCommentSuccess();
            }
        }, getView().getContext()));
    }

    @Override
    public void getResponseRefreshData(String user_id, String token, String course_id, String item_class, String item_type, String item_id, String parent_id, int page) {
        // Replies are comment beans under the comment named by parent_id. Refresh and load-more
        // differ only in which view callback receives the page, and neither reports errors to the
        // view.
        getModel().getResponseRefreshData(user_id, token, course_id, item_class, item_type, item_id, parent_id, page, new NoProgressSubscriber<>(new SubscriberOnNextListener<List<CommentBean>>() {
            @Override
            public void onNext(List<CommentBean> list) {
                getView().getResponseRefreshData(list);
            }
        }, getView().getContext()));
    }

    @Override
    public void getResponseMoreData(String user_id, String token, String course_id, String item_class, String item_type, String item_id, String parent_id, int page) {
        getModel().getResponseMoreData(user_id, token, course_id, item_class, item_type, item_id, parent_id, page, new NoProgressSubscriber<>(new SubscriberOnNextListener<List<CommentBean>>() {
            @Override
            public void onNext(List<CommentBean> list) {
                getView().getResponseMoreData(list);
            }
        }, getView().getContext()));
    }

    @Override
    public void completeTrain(String user_id, String token, String course_id, String duration) {
        // duration is sent as the given string. Because the listener is a raw type, onNext
        // receives an untyped Object, which is ignored.
        getModel().completeTrain(user_id, token, course_id, duration, new ProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                getView().completeTrainSuccess();
            }
        }, getView().getContext()));
    }
}
