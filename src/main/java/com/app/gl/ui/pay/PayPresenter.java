/*
 * Bridges PayActivity and PayModel for payment and order requests: the activity calls in with
 * plain strings, the model makes the network call, and the result comes back through a PayView
 * callback. It keeps no fields, so each request stands alone and overlapping requests each report
 * separately.
 */
package com.app.gl.ui.pay;

import com.app.gl.bean.OrderBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;
import com.pay.PayInfoBean;

import java.util.List;

/**
 * Each call wraps a success listener in a ProgressSubscriber built with the view's context. Only
 * onNext is handled here, and it forwards the value to the matching PayView method; the exception
 * is getMoreOrderList, which also reports a failure.
 */
public class PayPresenter extends BasePresenter<PayContract.PayView, PayModel> implements PayContract.IPayPresenter {




    @Override
    public void createOrderPay(String member_id, String token, String num, String leclist_id, String order_sn) {
        // getView() is called twice: now, to get the context, and again when the result arrives.
        getModel().createOrderPay(member_id,token,num,leclist_id,order_sn,new ProgressSubscriber<>(new SubscriberOnNextListener<PayInfoBean>() {
            @Override
            public void onNext(PayInfoBean value) {
                // The view, not the presenter, decides between WeChat and Alipay, using the
                // payType it set before sending the request.
                getView().createOrderPaySuccess(value);
            }
        },getView().getContext()));
    }

    @Override
    public void getRefreshOrderList(String member_id, String token, String page, String user_id, String order_sn, int page_no) {
        getModel().getRefreshOrderList(member_id,token,page,user_id,order_sn,page_no,new ProgressSubscriber<>(new SubscriberOnNextListener<List<OrderBean>>() {
            @Override
            public void onNext(List<OrderBean> value) {
                getView().getRefreshOrderListSuccess(value);
            }
        },getView().getContext()));
    }

    @Override
    public void getMoreOrderList(String member_id, String token, String page, String user_id, String order_sn, int page_no) {
        // Unlike the other calls this uses SubscriberNextErrorListener, so a failure reaches
        // onError with a message.
        getModel().getMoreOrderList(member_id,token,page,user_id,order_sn,page_no,new ProgressSubscriber<>(new SubscriberNextErrorListener<List<OrderBean>>() {
            @Override
            public void onNext(List<OrderBean> value) {
                getView().getMoreOrderListSuccess(value);
            }

            @Override
            public void onError(String msg) {
                // The message is toasted first and then the view is told, so a failed page load
                // still produces a view callback.
                ToastUtils.showShort(msg);
                getView().getMoreOrderListFail();
            }
        },getView().getContext()));
    }


    @Override
    public void OrderNoPay(String member_id, String token, String leclist_id, String num) {
        getModel().OrderNoPay(member_id,token,leclist_id,num,new ProgressSubscriber<>(new SubscriberOnNextListener<PayInfoBean>() {
            @Override
            public void onNext(PayInfoBean value) {
                // Results of paying an existing order go to a separate callback, though
                // PayActivity handles both the same way.
                getView().OrderNoPaySuccess(value);
            }
        },getView().getContext()));
    }

    @Override
    public void cancelOrder(String member_id, String token, String id) {
        getModel().cancelOrder(member_id, token, id,new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object value) {
                // The returned value is discarded; only the fact of success reaches the view.
                getView().cancelOrderSuccess();
            }
        },getView().getContext()));
    }


}
