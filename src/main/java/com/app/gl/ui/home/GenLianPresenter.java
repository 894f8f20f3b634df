/*
 * Fetches training categories and pages of training items for the list screen, handing each result
 * to the matching view callback. Each call passes its arguments to the model with a subscriber
 * built on the view's current context, so a view must be attached.
 */
package com.app.gl.ui.home;

import com.app.gl.bean.GenLianTypeBean;
import com.app.gl.bean.NetGenLianBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

public class GenLianPresenter extends BasePresenter<HomeContract.GenLianView, GenLianModel> implements HomeContract.IGenLianPresenter {
    @Override
    public void getGenLianType(String user_id, String token) {
        getModel().getGenLianType(user_id, token, new ProgressSubscriber<>(new SubscriberOnNextListener<List<GenLianTypeBean>>() {
            @Override
            public void onNext(List<GenLianTypeBean> genLianTypeBeans) {
                getView().getGenLianTypeSuccess(genLianTypeBeans);
            }
        }, getView().getContext()));
    }

    @Override
    public void getNetGenLianRefreshData(String user_id, String token, String label_id, String keyword, String limit, int page) {
        // Refresh results go to their own callback so the view replaces its list instead of
        // appending.
        getModel().getNetGenLianRefreshData(user_id, token, label_id, keyword, limit, page, new NoProgressSubscriber<>(new SubscriberOnNextListener<List<NetGenLianBean>>() {
            @Override
            public void onNext(List<NetGenLianBean> netGenLianBeanList) {
                getView().getNetGenLianRefreshDataSuccess(netGenLianBeanList);
            }
        }, getView().getContext()));
    }

    @Override
    public void getNetGenLianMoreData(String user_id, String token, String label_id, String keyword, String limit, int page) {
        // Only load-more carries an error listener. It shows the server message as a toast and
        // tells the view, so the view can step its page counter back. Refresh errors reach neither
        // a toast nor the view from here.
        getModel().getNetGenLianMoreData(user_id, token, label_id, keyword, limit, page, new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<NetGenLianBean>>() {
            @Override
            public void onNext(List<NetGenLianBean> netGenLianBeanList) {
                getView().getNetGenLianMoreDataSuccess(netGenLianBeanList);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                getView().getNetGenLianMoreDataFail();
            }
        }, getView().getContext()));
    }
}
