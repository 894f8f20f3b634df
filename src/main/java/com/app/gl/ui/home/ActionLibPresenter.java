/*
 * Links the fragment's view callbacks to the model's network calls by wrapping each callback in a
 * subscriber. The type list uses a ProgressSubscriber, and both action-list requests use a
 * NoProgressSubscriber. Only the load-more request handles errors: it shows the message as a toast
 * and then tells the view to roll back its page. The view's context is read when a request starts,
 * so a view must be attached before any of these methods is called.
 */
package com.app.gl.ui.home;

import com.app.gl.bean.ActionBean;
import com.app.gl.bean.GenLianTypeBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

public class ActionLibPresenter extends BasePresenter<HomeContract.ActionLibView, ActionLibModel> implements HomeContract.IActionLibPresenter {

    /** 获取 GenLian 分类列表 */
    @Override
    public void getGenLianType(String token, String memberId) {
        // token and memberId are passed through in the order this method receives them.
        getModel().getGenLianType(token, memberId, new ProgressSubscriber<List<GenLianTypeBean>>(new SubscriberOnNextListener<List<GenLianTypeBean>>() {
            @Override
            public void onNext(List<GenLianTypeBean> genLianTypeBeanList) {
                getView().getGenLianTypeSuccess(genLianTypeBeanList);
            }
        }, getView().getContext()));
    }

    /** 动作库刷新数据 */
    @Override
    public void getActionLibRefreshData(String memberId, String token, String type, String keyword,
                                        String pageSize, int page) {
        // Only a success callback is attached here, so the view hears nothing on failure.
        getModel().getActionLibRefreshData(memberId, token, type, keyword, pageSize, page,
                new NoProgressSubscriber<>(new SubscriberOnNextListener<List<ActionBean>>() {
                    @Override
                    public void onNext(List<ActionBean> actionBeanList) {
                        getView().getActionLibRefreshDataSuccess(actionBeanList);
                    }
                }, getView().getContext()));
    }

    /** 动作库加载更多数据 */
    @Override
    public void getActionLibMoreData(String memberId, String token, String type, String keyword,
                                     String pageSize, int page) {
        // Takes both success and error callbacks, so the fragment can undo its page increment on
        // failure.
        getModel().getActionLibMoreData(memberId, token, type, keyword, pageSize, page,
                new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<ActionBean>>() {
                    @Override
                    public void onNext(List<ActionBean> actionBeanList) {
                        getView().getActionLibMoreDataSuccess(actionBeanList);
                    }

                    @Override
                    public void onError(String msg) {
                        // The toast is shown before the view is told, and the view then resets its
                        // load-more state.
                        ToastUtils.showShort(msg);
                        getView().getActionLibMoreDataFail();
                    }
                }, getView().getContext()));
    }

}
