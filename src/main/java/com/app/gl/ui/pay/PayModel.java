/*
 * Passes each request straight to the PayServiceImp singleton with the arguments in the same order
 * and the caller's subscriber, keeping no state of its own.
 */
package com.app.gl.ui.pay;

import com.app.gl.api.PayServiceImp;
import com.app.gl.bean.OrderBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.ProgressSubscriber;
import com.pay.PayInfoBean;

import java.util.List;

public class PayModel extends BaseModel implements PayContract.IPayModel {



    @Override
    public void createOrderPay(String member_id, String token, String num, String leclist_id, String order_sn, ProgressSubscriber<PayInfoBean> subscriber) {
        // The service receives PayActivity's pay type, id and type in the num, leclist_id and
        // order_sn positions.
        PayServiceImp.getInstance().createOrderPay(member_id,token,num,leclist_id,order_sn,subscriber);
    }

    @Override
    public void getRefreshOrderList(String member_id, String token, String page, String user_id, String order_sn, int page_no, ProgressSubscriber<List<OrderBean>> subscriber) {
        // Refresh and load-more call the same getOrderList endpoint; they differ only in the
        // subscriber the presenter attaches and the page arguments it sends.
        PayServiceImp.getInstance().getOrderList(member_id,token,page,user_id,order_sn,page_no,subscriber);
    }

    @Override
    public void getMoreOrderList(String member_id, String token, String page, String user_id, String order_sn, int page_no, ProgressSubscriber<List<OrderBean>> subscriber) {
        PayServiceImp.getInstance().getOrderList(member_id,token,page,user_id,order_sn,page_no,subscriber);

    }

    @Override
    public void OrderNoPay(String member_id, String token, String leclist_id, String num, ProgressSubscriber<PayInfoBean> subscriber) {
        PayServiceImp.getInstance().orderNoPay(member_id,token,leclist_id,num,subscriber);
    }


    @Override
    public void cancelOrder(String member_id, String token, String id, ProgressSubscriber<Object> subscriber) {
        PayServiceImp.getInstance().cancelOrder(member_id,token,id,subscriber);
    }


}
