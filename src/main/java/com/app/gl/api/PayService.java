/*
 * Declares the order endpoints: create-and-pay, pay an existing unpaid order, cancel, and list
 * orders. Each posts member_id and token as form fields and returns an Observable of
 * BaseHttpResult. Both pay calls yield a PayInfoBean from the com.pay package.
 */
package com.app.gl.api;

import com.app.gl.bean.OrderBean;
import com.library.net.BaseHttpResult;
import com.pay.PayInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayService
{
    @FormUrlEncoded
    @POST("app/order/creat_order")
        //生成订单并支付
    Observable<BaseHttpResult<PayInfoBean>> createOrderPay(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("pay_type") String pay_type, @Field("id") String id,
            @Field("type") String type);

    /**
     * Takes an order_id instead of the id/type pair that createOrderPay uses, so it pays an order
     * that already exists with the pay_type chosen now.
     */
    @FormUrlEncoded
    @POST("app/order/order_id_pay")
    //订单使用唯一标识未支付订单支付
    Observable<BaseHttpResult<PayInfoBean>> orderNoPay(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("order_id") String order_id,
            @Field("pay_type") String pay_type);

    @FormUrlEncoded
    @POST("app/order/order_cancel")
        //订单取消
    Observable<BaseHttpResult<Object>> cancelOrder(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("order_id") String order_id);

    /**
     * Filters by pay_type and status, and pages with the same num/p pair as the account lists.
     */
    @FormUrlEncoded
    @POST("app/order/order_list")
        //订单列表
    Observable<BaseHttpResult<List<OrderBean>>> getOrderList(
            @Field("member_id") String member_id, @Field("token") String token,
            @Field("pay_type") String pay_type, @Field("status") String status,
            @Field("num") String num, @Field("p") int p);

}
