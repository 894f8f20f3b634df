/*
 * Sits between MyNewsActivity and MyNewsModel: each method forwards its arguments to the model and
 * turns the response into one view callback. Values needed after the reply, the row index for a
 * delete and the like type, are held by the callback closures rather than in fields.
 * modifySignSuccess is the only method that reads the credentials from MMKV itself; the others
 * receive them from the view.
 */
package com.app.gl.ui.mine;

import com.app.gl.bean.MyNewBean;
import com.app.gl.bean.UserBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

/**
 * Each call wraps a view callback in a ProgressSubscriber bound to the view's context. The view is
 * notified only from onNext, so a failed request leaves it unchanged, except that getMyNews also
 * reports a failure.
 */
public class MyNewsPresenter extends BasePresenter<MineContract.IMyNewsView, MyNewsModel> implements MineContract.IMyNewsPresenter {

    @Override
    public void getMyNews(String memberId, String token, String pageSize, int page) {
        getModel().getMyNews(memberId, token, pageSize, page, new ProgressSubscriber<>(new SubscriberNextErrorListener<MyNewBean>() {
            @Override
            public void onNext(MyNewBean bean) {
                getView().getMyNewsSuccess(bean);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                // Called after the toast so the view can roll back its page counter and mark the
                // load-more as failed.
                getView().getMyNewsFail();
            }
        }, getView().getContext()));
    }

    @Override
    public void deleteNews(String memberId, String token, String newId, int position) {
        getModel().deleteNews(memberId, token, newId, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // Hands back the index given with the request, and the view removes that row.
                getView().deleteNewsSuccess(position);
            }
        }, getView().getContext()));
    }

    @Override
    public void modifySignSuccess(String sign) {
        // Sends the update request. The view's modifySignSuccess runs only when the server replies
        // with the updated user bean.
        getModel().modifySign(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""), sign, new ProgressSubscriber<>(new SubscriberOnNextListener<UserBean>() {
                    @Override
                    public void onNext(UserBean bean) {
                        getView().modifySignSuccess(bean);
                    }
                }, getView().getContext()));
    }

    @Override
    public void zan(String memberId, String token, String id, String type, String targetType) {
        getModel().zan(memberId, token, id, type, targetType, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // Echoes the type that was sent, "1" or "2", so the view knows whether to add or
                // remove the like.
                getView().zanSuccess(type);
            }
        }, getView().getContext()));
    }
}
