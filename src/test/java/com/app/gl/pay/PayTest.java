/*
 * Runs the payment flows from the VIP page, a locked plan and the order list against the stub
 * server. Helpers open the shell on tab 4 and tap a row of its settings grid. They also open a
 * plan detail and wait until it shows either its unlock or its train button, and they assert that
 * exactly one order exists. A client-side payment result leaves an order at status p; only
 * server.markPaid moves it on, and only then do the VIP expiry or the unlocked plan show. Alipay
 * succeeds only after PayTask.setNextPaidForTest(), and WeChat results arrive by calling
 * WXPayEntryActivity.onResp directly.
 */
package com.app.gl.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.app.gl.R;
import com.app.gl.dialog.ServiceDialog;
import com.app.gl.dialog.VIPDialog;
import com.app.gl.ui.MainActivity;
import com.app.gl.ui.mine.MyOrderActivity;
import com.app.gl.ui.mine.VipActivity;
import com.app.gl.ui.pay.PayActivity;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.app.gl.wxapi.WXPayEntryActivity;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import stubserver.Store;

/** Jobs 106–109: the VIP page, the "not bought" prompt, paying a new order and an unpaid one. */
public class PayTest extends ScreenTestBase {

    /**
     * Returns the shell activity itself, whose settings grid tapSetting reads.
     */
    private MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTab(4);
        settle();
        return main;
    }

    /**
     * As used below, position 2 of the grid opens the VIP page and position 1 the order list.
     */
    private <T extends Activity> T tapSetting(MainActivity main, int position, Class<T> type) {
        row(main.findViewById(R.id.recycler_setting), position).performClick();
        return next(type);
    }

    private PlanDetailActivity plan(int id) {
        PlanDetailActivity.jump2PlanDetailActivity(host(), id);
        PlanDetailActivity detail = next(PlanDetailActivity.class);
        // Either button appearing means the plan has loaded, whether or not it is bought.
        waitUntil(() -> detail.findViewById(R.id.tv_unlock).isShown() || detail.findViewById(R.id.tv_train).isShown());
        return detail;
    }

    private Store.Order onlyOrder() {
        // Fails unless exactly one order exists, so an extra order created by a repeated payment
        // is caught.
        assertEquals(1, server.store().orders.size());
        return server.store().orders.values().iterator().next();
    }

    private void payAndWait(PayActivity pay) {
        pay.findViewById(R.id.tv_pay).performClick();
        // The pay screen finishes after both successful and failed payments.
        waitUntil(pay::isFinishing);
    }

    // 106, 108
    @Test
    public void vipPageBuysTheChosenPriceAndThenShowsTheExpiry() {
        int member = login("13800000106").getId();
        MainActivity main = mineTab();
        VipActivity vip = tapSetting(main, 2, VipActivity.class);
        RecyclerView prices = vip.findViewById(R.id.recycler);
        // The buy label appears only once the price data has loaded.
        waitUntil(() -> text(vip, R.id.tv_buy).equals("立即购买"));
        assertEquals(3, prices.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) vip.findViewById(R.id.recycler_desc)).getAdapter().getItemCount());
        assertEquals("您还不是会员", text(vip, R.id.tv_vip_date));
        vip.findViewById(R.id.menu_more).performClick();
        settle();
        assertTrue(vip.getSupportFragmentManager().findFragmentByTag("") instanceof ServiceDialog);

        // Chooses the second price; its 45.00 carries over to the pay screen and its goods id 802
        // into the order.
        row(prices, 1).findViewById(R.id.cl_item).performClick();
        vip.findViewById(R.id.tv_buy).performClick();
        PayActivity pay = next(PayActivity.class);
        assertEquals("￥45.00", text(pay, R.id.tv_price));
        assertEquals("支付宝支付￥45.00", text(pay, R.id.tv_pay));
        // Without this call Alipay reports a failure, as in test 109.
        PayTask.setNextPaidForTest();
        payAndWait(pay);
        assertEquals("支付成功", toast());
        Store.Order order = onlyOrder();
        assertEquals(802, order.goods_id);
        // Type 5 goes with this VIP purchase and pay type 2 with Alipay; a plan paid by WeChat
        // gives 3 and 1 in test 108.
        assertEquals(5, order.type);
        assertEquals(2, order.pay_type);
        // The client result alone leaves the order pending.
        assertEquals("p", order.status);

        server.markPaid(order.order_id);
        VipActivity again = tapSetting(main, 2, VipActivity.class);
        waitUntil(() -> text(again, R.id.tv_buy).equals("立即续费"));
        long vipTime = server.store().members.get(member).vip_time;
        // vip_time is in seconds, hence the ×1000 before formatting as milliseconds.
        assertEquals("会员到期时间：" + TimeUtils.millis2String(vipTime * 1000L), text(again, R.id.tv_vip_date));
    }

    // 107
    @Test
    public void lockedCourseShowsTheVipPromptUntilConfirmed() {
        PlanDetailActivity detail = plan(102);
        RecyclerView preview = row(detail.findViewById(R.id.recycler), 1).findViewById(R.id.recycler);
        // Row 1 of the second section's preview list is locked, so tapping it shows the VIP
        // prompt.
        row(preview, 1).performClick();
        settle();
        DialogFragment prompt = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(prompt instanceof VIPDialog);
        prompt.getDialog().findViewById(R.id.confirm).performClick();
        settle();
        // Confirming dismisses the prompt.
        assertFalse(prompt.isAdded());
    }

    // 108
    @Test
    public void wechatPaymentOfAPlanReportsOverEventBusAndUnlocksItWhenPaid() {
        login("13800000108");
        PlanDetailActivity detail = plan(102);
        detail.findViewById(R.id.tv_unlock).performClick();
        PayActivity pay = next(PayActivity.class);
        pay.findViewById(R.id.rb_wechat).performClick();
        assertEquals("微信支付￥29.90", text(pay, R.id.tv_pay));
        pay.findViewById(R.id.tv_pay).performClick();
        // Choosing WeChat creates the order on the server; the pay screen then waits for the
        // WeChat callback.
        waitUntil(() -> server.store().orders.size() == 1);
        settle();
        Store.Order order = onlyOrder();
        assertEquals(1, order.pay_type);
        assertEquals(3, order.type);
        // Without a callback the pay screen stays open.
        assertFalse(pay.isFinishing());

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // errCode 0 is the WeChat SDK's success code.
        resp.errCode = 0;
        entry.onResp(resp);
        // Idling delivers the event posted by onResp to the pay screen, which then finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());
        assertTrue(pay.isFinishing());
        assertEquals("支付成功", toast());
        assertEquals("p", order.status);

        server.markPaid(order.order_id);
        PlanDetailActivity bought = plan(102);
        // After markPaid, the reopened plan shows its train button and hides unlock.
        assertTrue(bought.findViewById(R.id.tv_train).isShown());
        assertFalse(bought.findViewById(R.id.tv_unlock).isShown());
    }

    // 109
    @Test
    public void unpaidOrderIsPaidFromTheOrderList() {
        login("13800000109");
        plan(103).findViewById(R.id.tv_unlock).performClick();
        payAndWait(next(PayActivity.class));
        // Without setNextPaidForTest the payment fails, but the order remains on the server.
        assertEquals("支付失败", toast());
        Store.Order order = onlyOrder();

        MyOrderActivity orders = tapSetting(mineTab(), 1, MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recycler);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        // Paying from the list reopens the pay screen for the same order, at its 19.90 price.
        row(list, 0).findViewById(R.id.tv_to_pay).performClick();
        PayActivity pay = next(PayActivity.class);
        assertEquals("支付宝支付￥19.90", text(pay, R.id.tv_pay));
        PayTask.setNextPaidForTest();
        payAndWait(pay);
        assertEquals("支付成功", toast());
        // There is still exactly one order, the same one, so paying again created no new order.
        assertEquals(order, onlyOrder());
        server.markPaid(order.order_id);
        assertEquals("s", order.status);
    }

    // 108: no payment type chosen, the stand-in refusing, the countdown running out
    @Test
    public void payNeedsATypeAndClosesWhenRefusedOrTimedOut() {
        login("13800000110");
        PlanDetailActivity detail = plan(103);
        detail.findViewById(R.id.tv_unlock).performClick();
        PayActivity pay = next(PayActivity.class);
        ((android.widget.RadioGroup) pay.findViewById(R.id.rg_pay_type)).clearCheck();
        // With no payment type checked, paying must neither create an order nor close the screen.
        pay.findViewById(R.id.tv_pay).performClick();
        settle();
        assertTrue(server.store().orders.isEmpty());
        assertFalse(pay.isFinishing());

        pay.findViewById(R.id.rb_alipay).performClick();
        payAndWait(pay);
        assertEquals("支付失败", toast());
        assertEquals("p", onlyOrder().status);

        // A second unlock opens a fresh pay screen, whose countdown is checked next.
        detail.findViewById(R.id.tv_unlock).performClick();
        PayActivity late = next(PayActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        String left = text(late, R.id.tv_count_down);
        // After 60 s the label must lie above 13:58 and at most at 14:00; comparing strings works
        // because the digits have fixed width.
        assertTrue(left, left.compareTo("支付剩余时间:00:14:00") <= 0 && left.compareTo("支付剩余时间:00:13:58") > 0);
        // 60 + 840 s makes 900 s (15 minutes), by which time the countdown has run out and the
        // screen closes with the timeout toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(840));
        assertTrue(late.isFinishing());
        assertEquals("订单超时未支付", toast());
    }
}
