/*
 * Declares the three MVP roles for the pay screen: PayPresenter takes plain request arguments,
 * PayModel takes the same ones plus a ProgressSubscriber that receives the result, and PayView
 * gets that result from the presenter.
 */
package com.app.gl.ui.pay;

import com.app.gl.bean.OrderBean;
import com.library.base.mvp.IBaseModel;
import com.library.base.mvp.IBaseView;
import com.library.net.progress.ProgressSubscriber;
import com.pay.PayInfoBean;

import java.util.List;

public interface PayContract {

     /**
      * Called only when a request succeeds. Failures are not passed to the view here, except a
      * failed load-more, through getMoreOrderListFail.
      */
     interface PayView extends IBaseView {
        void cancelOrderSuccess();
        void getRefreshOrderListSuccess(List<OrderBean> val);
        void getMoreOrderListSuccess(List<OrderBean> val);
        void getMoreOrderListFail();
        void createOrderPaySuccess(PayInfoBean val);
        void OrderNoPaySuccess(PayInfoBean val);
    }

     /**
      * Arguments go to the model by position, so parameter names that differ between the two
      * layers do not change where a value lands.
      */
     interface IPayPresenter {
         void cancelOrder(String member_id, String token, String id);
         void getRefreshOrderList(String member_id, String token, String page, String user_id, String order_sn,
                                  int page_no);
         void getMoreOrderList(String member_id, String token, String page, String user_id, String order_sn,
                               int page_no);
         /**
          * PayActivity passes its pay type as num and then its id and type, which the presenter
          * forwards as leclist_id and order_sn.
          */
         void createOrderPay(String member_id, String token, String num,String bonus_id,String lecture_id);
         /**
          * PayActivity passes the existing order id first and its pay type as num.
          */
         void OrderNoPay(String member_id, String token, String leclist_id,String num);

    }

     /**
      * Each method hands its result to the given subscriber instead of returning it.
      */
     interface IPayModel extends IBaseModel {
         void cancelOrder(String member_id, String token, String id,
                          ProgressSubscriber<Object> subscriber);
        void getRefreshOrderList(String member_id, String token, String page, String user_id, String order_sn,
                                 int page_no,
                                 ProgressSubscriber<List<OrderBean>> subscriber);
        void getMoreOrderList(String member_id, String token, String page, String user_id, String order_sn,
                              int page_no,
                              ProgressSubscriber<List<OrderBean>> subscriber);
        void createOrderPay(String member_id, String token, String num, String leclist_id,String order_sn,
                            ProgressSubscriber<PayInfoBean> subscriber);
        void OrderNoPay(String member_id, String token, String leclist_id,String num,
                        ProgressSubscriber<PayInfoBean> subscriber);

    }

}
