/*
 * Forwards each PayService call through one shared Retrofit proxy. It maps the result with
 * HttpResultFunc and hands it to toSubscribe along with the caller's ProgressSubscriber. Identity
 * fields always come from the caller; nothing is read from MMKV.
 */
package com.app.gl.api;

import com.app.gl.GLApp;
import com.app.gl.bean.OrderBean;
import com.library.net.BaseRetrofit;
import com.library.net.progress.ProgressSubscriber;
import com.pay.PayInfoBean;

import java.util.List;

public class PayServiceImp extends BaseRetrofit
{
    /**
     * Evaluated at class initialization like the other service wrappers, so GLApp.getContext() is
     * read then, and all instances share the proxy.
     */
    private static PayService httpService = getRetrofit(GLApp.getContext()).create(PayService.class);


    public static PayServiceImp getInstance() {
        return PayServiceImp.MyHolder.INSTANCE;
    }

    public void createOrderPay(String member_id, String token, String pay_type, String id, String type, ProgressSubscriber<PayInfoBean> subscriber)
    {
        // this.new makes explicit that HttpResultFunc is an inner class bound to this wrapper
        // instance.
        toSubscribe(httpService.createOrderPay(member_id, token,pay_type,id,type).map(this.new HttpResultFunc<PayInfoBean>()),subscriber);
    }

    public void orderNoPay(String member_id, String token, String order_id, String pay_type, ProgressSubscriber<PayInfoBean> subscriber)
    {
        toSubscribe(httpService.orderNoPay(member_id, token,order_id,pay_type).map(this.new HttpResultFunc<PayInfoBean>()),subscriber);
    }

    public void cancelOrder(String member_id, String token, String order_id, ProgressSubscriber<Object> subscriber)
    {
        toSubscribe(httpService.cancelOrder(member_id, token,order_id).map(this.new HttpResultFunc<Object>()),subscriber);
    }

    public void getOrderList(String member_id, String token, String pay_type, String status, String num, int p, ProgressSubscriber<List<OrderBean>> subscriber)
    {
        toSubscribe(httpService.getOrderList(member_id, token,pay_type,status,num,p).map(this.new HttpResultFunc<List<OrderBean>>()),subscriber);
    }



    private static class MyHolder {
        /**
         * Created on the first getInstance call, once, through JVM class initialization.
         */
        private static final PayServiceImp INSTANCE = new PayServiceImp();
    }

}
