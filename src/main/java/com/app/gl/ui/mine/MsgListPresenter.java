/*
 * Loads four kinds of received-message lists (comment, Zan, target and system) through
 * MsgListModel and hands each result to the matching MineContract.MsgListView callback. Each kind
 * has a pair of calls. The refresh call uses a ProgressSubscriber with only a success listener, so
 * this presenter reports no refresh failure to the view. The more call uses a NoProgressSubscriber
 * whose error listener toasts the message and then calls the view's fail callback. Every call
 * passes member_id, token, last_id and page to the model unchanged, and reads getView() twice: for
 * the context when the request starts and again for the callback when the result arrives.
 */
package com.app.gl.ui.mine;

import com.app.gl.bean.ReceivedCommentBean;
import com.app.gl.bean.ReceivedSystemMsgBean;
import com.app.gl.bean.ReceivedTrainBean;
import com.app.gl.bean.ReceivedZanBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

/**
 * description: 消息列表Presenter
 */
public class MsgListPresenter extends BasePresenter<MineContract.MsgListView, MsgListModel>
        implements MineContract.IMsgListPresenter {

    /**
     * Refresh of received comments: forwards the four arguments untouched. The subscriber is built
     * with getView().getContext() at call time, so a view must be attached when this is called.
     */
    @Override
    public void getCommentRefreshData(String member_id, String token, String last_id, int page) {
        getModel().getCommentRefreshData(member_id, token, last_id, page, new ProgressSubscriber<>(new SubscriberOnNextListener<List<ReceivedCommentBean>>() {
            @Override
            public void onNext(List<ReceivedCommentBean> data) {
                // The list from the model goes to the view as-is, with no filtering or merging
                // here; any appending to earlier pages is left to the view.
                getView().getCommentRefreshDataSuccess(data);
            }
        }, getView().getContext()));
    }

    /**
     * Differs from the refresh call in the subscriber type and the view callbacks it reports to,
     * which include one for a failure.
     */
    @Override
    public void getCommentMoreData(String member_id, String token, String last_id, int page) {
        getModel().getCommentMoreData(member_id, token, last_id, page, new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<ReceivedCommentBean>>() {
            @Override
            public void onNext(List<ReceivedCommentBean> data) {
                getView().getCommentMoreDataSuccess(data);
            }

            @Override
            public void onError(String msg) {
                // The fail callback takes no argument, so this toast is the only place the error
                // text reaches the user.
                ToastUtils.showShort(msg);
                getView().getCommentMoreDataFail();
            }
        }, getView().getContext()));
    }

    /**
     * Same refresh pattern as comments, for a List<ReceivedZanBean>; no failure callback reaches
     * the view.
     */
    @Override
    public void getZanRefreshData(String member_id, String token, String last_id, int page) {
        getModel().getZanRefreshData(member_id, token, last_id, page, new ProgressSubscriber<>(new SubscriberOnNextListener<List<ReceivedZanBean>>() {
            @Override
            public void onNext(List<ReceivedZanBean> data) {
                getView().getZanRefreshDataSuccess(data);
            }
        }, getView().getContext()));
    }

    /**
     * Load-more for the Zan list; an error toasts its message and then calls getZanMoreDataFail.
     */
    @Override
    public void getZanMoreData(String member_id, String token, String last_id, int page) {
        getModel().getZanMoreData(member_id, token, last_id, page, new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<ReceivedZanBean>>() {
            @Override
            public void onNext(List<ReceivedZanBean> data) {
                getView().getZanMoreDataSuccess(data);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                getView().getZanMoreDataFail();
            }
        }, getView().getContext()));
    }

    /**
     * Refresh of the target list, whose items are ReceivedTrainBean; the method names say target,
     * the bean says train.
     */
    @Override
    public void getTargetRefreshData(String member_id, String token, String last_id, int page) {
        getModel().getTargetRefreshData(member_id, token, last_id, page, new ProgressSubscriber<>(new SubscriberOnNextListener<List<ReceivedTrainBean>>() {
            @Override
            public void onNext(List<ReceivedTrainBean> data) {
                getView().getTargetRefreshDataSuccess(data);
            }
        }, getView().getContext()));
    }

    /**
     * Load-more for the target list, with the same toast-then-fail error path as the other
     * load-more calls.
     */
    @Override
    public void getTargetMoreData(String member_id, String token, String last_id, int page) {
        getModel().getTargetMoreData(member_id, token, last_id, page, new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<ReceivedTrainBean>>() {
            @Override
            public void onNext(List<ReceivedTrainBean> data) {
                getView().getTargetMoreDataSuccess(data);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                getView().getTargetMoreDataFail();
            }
        }, getView().getContext()));
    }

    /**
     * Refresh of system messages; it reports only success to the view, like the other refresh
     * calls.
     */
    @Override
    public void getSystemRefreshData(String member_id, String token, String last_id, int page) {
        getModel().getSystemRefreshData(member_id, token, last_id, page, new ProgressSubscriber<>(new SubscriberOnNextListener<List<ReceivedSystemMsgBean>>() {
            @Override
            public void onNext(List<ReceivedSystemMsgBean> data) {
                getView().getSystemRefreshDataSuccess(data);
            }
        }, getView().getContext()));
    }

    /**
     * Load-more for system messages; the view gets exactly one of getSystemMoreDataSuccess or
     * getSystemMoreDataFail from this subscriber.
     */
    @Override
    public void getSystemMoreData(String member_id, String token, String last_id, int page) {
        getModel().getSystemMoreData(member_id, token, last_id, page, new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<ReceivedSystemMsgBean>>() {
            @Override
            public void onNext(List<ReceivedSystemMsgBean> data) {
                getView().getSystemMoreDataSuccess(data);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                getView().getSystemMoreDataFail();
            }
        }, getView().getContext()));
    }

}
