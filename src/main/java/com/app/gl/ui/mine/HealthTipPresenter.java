/*
 * Drives the health tips screen by calling HealthTipModel with a subscriber whose callbacks pass
 * each result back to the view. The type list and the first page of tips report only success. A
 * load-more request also reports failure, so the view can undo its page step. Each subscriber is
 * built with the view's context, read at the moment the request starts.
 */
package com.app.gl.ui.mine;

import com.app.gl.bean.GenLianTypeBean;
import com.app.gl.bean.HealthTipBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

public class HealthTipPresenter extends BasePresenter<MineContract.HealthTipView, HealthTipModel>
        implements MineContract.IHealthTipPresenter {
    @Override
    public void getHealthTipType(String member_id, String token) {
        // Uses ProgressSubscriber here, while the two tip-list requests below use
        // NoProgressSubscriber.
        getModel().getHealthTipType(member_id, token, new ProgressSubscriber<>(new SubscriberOnNextListener<List<GenLianTypeBean>>() {
            @Override
            public void onNext(List<GenLianTypeBean> genLianTypeBeans) {
                getView().getHealthTipTypeSuccess(genLianTypeBeans);
            }
        }, getView().getContext()));
    }

    @Override
    public void getHealthTipsRefreshData(String member_id, String token, String type_id, String title, String rows, int page) {
        getModel().getHealthTipsRefreshData(member_id, token, type_id, title, rows, page, new NoProgressSubscriber<>(new SubscriberOnNextListener<List<HealthTipBean>>() {
            @Override
            public void onNext(List<HealthTipBean> healthTipBeans) {
                getView().getHealthTipRefreshSuccess(healthTipBeans);
            }
        }, getView().getContext()));
    }

    @Override
    public void getHealthTipsMoreData(String member_id, String token, String type_id, String title, String rows, int page) {
        getModel().getHealthTipsMoreData(member_id, token, type_id, title, rows, page, new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<HealthTipBean>>() {
            @Override
            public void onNext(List<HealthTipBean> healthTipBeans) {
                getView().getHealthTipMoreSuccess(healthTipBeans);
            }

            @Override
            public void onError(String msg) {
                // The message is shown before the view is told, and getHealthTipMoreFail then
                // decides whether the failed page still counts.
                ToastUtils.showShort(msg);
                getView().getHealthTipMoreFail();
            }
        }, getView().getContext()));
    }
}
