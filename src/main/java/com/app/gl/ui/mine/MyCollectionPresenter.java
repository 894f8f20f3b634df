/*
 * Builds a NoProgressSubscriber for each model request, using the view's context at the time of
 * the call, and routes the reply to the matching MyCollectionView callback. Only getMoreData
 * registers an error handler, which shows the message and calls getMoreDataFail so the fragment
 * can roll its page counter back. Refresh and cancel pass on successes only, so the view hears
 * nothing from those methods when a request fails.
 */
package com.app.gl.ui.mine;

import com.app.gl.bean.MyCollectionBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

public class MyCollectionPresenter extends BasePresenter<MineContract.MyCollectionView, MyCollectionModel>
        implements MineContract.IMyCollectionPresenter {
    @Override
    public void getRefreshData(String id, String token, String pageSize, int page, String type) {
        getModel().getRefreshData(id, token, pageSize, page, type, new NoProgressSubscriber<List<MyCollectionBean>>(new SubscriberOnNextListener<List<MyCollectionBean>>() {
            @Override
            public void onNext(List<MyCollectionBean> list) {
                getView().getRefreshDataSuccess(list);
            }
        }, getView().getContext()));

    }

    @Override
    public void getMoreData(String id, String token, String pageSize, int page, String type) {
        // SubscriberNextErrorListener adds the onError hook that the other two requests lack.
        getModel().getMoreData(id, token, pageSize, page, type, new NoProgressSubscriber<List<MyCollectionBean>>(new SubscriberNextErrorListener<List<MyCollectionBean>>() {
            @Override
            public void onNext(List<MyCollectionBean> list) {
                getView().getMoreDataSuccess(list);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                getView().getMoreDataFail();
            }
        }, getView().getContext()));
    }

    @Override
    public void cancelCollection(String memberId, String memberToken, String targetId, String type, String stype) {
        getModel().cancelCollection(memberId, memberToken, targetId, type, stype, new NoProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // Carries no data; the fragment matches each success to the oldest queued cancel.
                getView().cancelCollectionSuccess();
            }
        }, getView().getContext()));
    }
}
