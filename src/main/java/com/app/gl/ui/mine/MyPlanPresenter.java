/*
 * Builds a subscriber for each plan request, hands it to MyPlanModel, and forwards the result to
 * the attached MyPlanView.
 */
package com.app.gl.ui.mine;

import com.app.gl.bean.MyPlanBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

/**
 * Each request reports only success to the view, except load-more, which also reports a failure.
 * getView().getContext() is read when the request is built, so the view must be attached at call
 * time.
 */
public class MyPlanPresenter extends BasePresenter<MineContract.MyPlanView,MyPlanModel> implements MineContract.IMyPlanPresenter {
    @Override
    public void deleteMyPlan(String uid, String token, String goods_id) {
        getModel().deleteMyPlan(uid, token, goods_id, new NoProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object t) {
                // The response body is ignored; the fragment removes the row it recorded in pos.
                getView().deleteMyPlanSuccess();
            }
        }, getView().getContext()));
    }

    @Override
    public void getMyPlanRefreshData(String uid, String token, int type, String page_size, int page) {
        getModel().getMyPlanRefreshData(uid, token, type, page_size, page, new NoProgressSubscriber<List<MyPlanBean>>(new SubscriberOnNextListener<List<MyPlanBean>>() {
            @Override
            public void onNext(List<MyPlanBean> t) {
                // The list goes to the view unchanged, and the view replaces the adapter data with
                // it.
                getView().getMyPlanRefreshSuccess(t);
            }
        },getView().getContext()));
    }

    @Override
    public void getMyPlanMoreData(String uid, String token, int type, String page_size, int page) {
        // Unlike the other two calls, this listener also handles errors so the view can lower its
        // page counter.
        getModel().getMyPlanMoreData(uid, token, type, page_size, page, new NoProgressSubscriber<List<MyPlanBean>>(new SubscriberNextErrorListener<List<MyPlanBean>>() {
            @Override
            public void onNext(List<MyPlanBean> t) {
                getView().getMyPlanMoreSuccess(t);
            }

            @Override
            public void onError(String msg) {
                // Shows the error message before the view rolls back its page and marks load-more
                // as failed.
                ToastUtils.showShort(msg);
                getView().getMyPlanMoreFail();
            }
        },getView().getContext()));
    }
}
