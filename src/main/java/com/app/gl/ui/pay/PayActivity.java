/*
 * Shows an order's price and a payment countdown, lets the user choose WeChat or Alipay, and asks
 * PayPresenter for payment parameters that are then handed to the matching payment SDK. Callers
 * start it through jump2PayActivity, whose extras initData reads; initData also registers with
 * EventBus and starts the timer, and onDestroy undoes both. A tap on the pay button stores the
 * chosen method in payType before sending the request, and the presenter's success callbacks read
 * that field to pick the SDK. WeChat results come back as an EventBus event and Alipay results
 * through a callback; every outcome, including a timeout, closes the page.
 */
package com.app.gl.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RadioGroup;

import com.app.gl.R;
import com.app.gl.bean.OrderBean;
import com.app.gl.databinding.ActivityPayBinding;
import com.app.gl.wxapi.WXPayEntryActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;
import com.pay.AliPayUtils;
import com.pay.PayInfoBean;
import com.pay.WechatPayUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//支付页
public class PayActivity extends BaseActivity<ActivityPayBinding> implements PayContract.PayView {
    /**
     * Empty or missing means no order exists yet, so paying creates one; otherwise the existing
     * order is paid.
     */
    private String orderId;
    private String price;
    //支付类型 1 微信 2 支付宝
    private int payType=2;
    private int type;
    private int id;
    private CountDownTimer countDownTimer;
    /**
     * Seconds left to pay; multiplied by 1000 for the timer.
     */
    private long count_down;

    /**
     * count_down is in seconds; type and id are sent with the create request when orderId is
     * empty.
     */
    public static void jump2PayActivity(Context context, String orderId, String price, long count_down, int type, int id) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("price", price);
        intent.putExtra("count_down", count_down);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @InjectPresenter
    private PayPresenter presenter;

    @Override
    protected ActivityPayBinding getViewBinding() {
        return ActivityPayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("orderId");
        price = getIntent().getStringExtra("price");
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", 0);
        count_down = getIntent().getLongExtra("count_down", 0);
        // The size span covers index 0 to 1, only the currency sign, making it 26dp while the
        // digits keep the view's own text size.
        SpannableString ss = new SpannableString("￥" + price);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(26, true);//dp
        ss.setSpan(ass, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvPrice.setText(ss);
        binding.tvPay.setText("支付宝支付￥" + price);

        // Ticks every second. With count_down 0, including a missing extra, the timer runs for 0
        // ms and onFinish closes the page right away.
        countDownTimer = new CountDownTimer(count_down * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                // Formatting in GMT makes the remaining milliseconds read as a duration rather
                // than a local clock time, so 125000 ms shows 00:02:05.
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String t = sdf.format(millisUntilFinished);
                binding.tvCountDown.setText("支付剩余时间:" + t);
            }

            @Override
            public void onFinish() {
                ToastUtils.showShort("订单超时未支付");
                finish();
            }
        }.start();
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no button checked the id matches neither branch and the tap does nothing.
                int checkedId = binding.rgPayType.getCheckedRadioButtonId();
                if (checkedId == R.id.rb_alipay) {
                    // payType must be set before the request, because createOrderPaySuccess and
                    // OrderNoPaySuccess switch on it to choose the SDK.
                    payType = 2;
                    if (StringUtils.isEmpty(orderId)) {
                        // Member id and token come from the default MMKV store, with empty strings
                        // when absent; the pay type, id and type follow as decimal strings in that
                        // order.
                        presenter.createOrderPay(MMKV.defaultMMKV().getString("member_id", ""),
                                MMKV.defaultMMKV().getString("token", ""),
                                payType + "",
                                id + "",
                                type + "");
                    } else {
                        // Pays the existing order with the chosen method instead of creating a new
                        // one.
                        presenter.OrderNoPay(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), orderId, payType + ""
                        );
                    }
                } else if (checkedId == R.id.rb_wechat) {
                    payType = 1;
                    if (StringUtils.isEmpty(orderId)) {
                        presenter.createOrderPay(MMKV.defaultMMKV().getString("member_id", ""),
                                MMKV.defaultMMKV().getString("token", ""),
                                payType + "",
                                id + "",
                                type + "");
                    } else {
                        presenter.OrderNoPay(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), orderId, payType + ""
                        );
                    }
                }

            }
        });
        // Only the button label follows the selection; the pay method is read from the group again
        // on each tap.
        binding.rgPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_alipay) {
                    binding.tvPay.setText("支付宝支付￥" + price);
                } else if (checkedId == R.id.rb_wechat) {
                    binding.tvPay.setText("微信支付￥" + price);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so EventBus stops delivering WeChat results to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
        // Cancelling stops onFinish from showing a timeout and finishing a page that is already
        // destroyed.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEntryActivity.WechatPayEvent.WXPayRep event) {
        if (event.code == 0) {
            ToastUtils.showShort("支付成功");
            finish();
        } else if (event.code == -1) {
            ToastUtils.showShort("支付失败");
            finish();
        } else {
            ToastUtils.showShort("支付取消");
            finish();
        }
    }

    /**
     * This page sends only the two payment requests, so the cancel and order-list callbacks have
     * nothing to do.
     */
    @Override
    public void cancelOrderSuccess() {

    }

    @Override
    public void getRefreshOrderListSuccess(List<OrderBean> val) {

    }

    @Override
    public void getMoreOrderListSuccess(List<OrderBean> val) {

    }

    @Override
    public void getMoreOrderListFail() { }

    @Override
    public void createOrderPaySuccess(PayInfoBean val) {
        // WeChat receives the whole PayInfoBean and reports back through onMessageEvent; Alipay
        // receives only the order_info string and reports through the callback set below.
        switch (payType) {
            case 1:
                WechatPayUtils.doWXPay(PayActivity.this, val);
                break;
            case 2:
                AliPayUtils aliPayUtils = new AliPayUtils(PayActivity.this);
                aliPayUtils.setAliPayStatesCallBack(new AliPayUtils.AliPayStatesCallBack() {
                    @Override
                    public void onPaySuccess() {
                        ToastUtils.showShort("支付成功");
                        finish();
                    }

                    @Override
                    public void onPayFail() {
                        ToastUtils.showShort("支付失败");
                        finish();
                    }
                });
                aliPayUtils.pay(val.getOrder_info());
                break;
        }
    }

    @Override
    public void OrderNoPaySuccess(PayInfoBean val) {
        // Same dispatch as createOrderPaySuccess, for an order that already existed.
        switch (payType) {
            case 1:
                WechatPayUtils.doWXPay(PayActivity.this, val);
                break;
            case 2:
                AliPayUtils aliPayUtils = new AliPayUtils(PayActivity.this);
                aliPayUtils.setAliPayStatesCallBack(new AliPayUtils.AliPayStatesCallBack() {
                    @Override
                    public void onPaySuccess() {
                        ToastUtils.showShort("支付成功");
                        finish();
                    }

                    @Override
                    public void onPayFail() {
                        ToastUtils.showShort("支付失败");
                        finish();
                    }
                });
                aliPayUtils.pay(val.getOrder_info());
                break;
        }
    }
}
