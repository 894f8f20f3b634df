/*
 * Tests the collection and order lists under the mine tab. Collections and orders are first
 * created through the API. The tests then walk the four tabs of each page and check every action
 * against the stub server's store. Collections cover uncollecting a row and liking, commenting and
 * uncollecting a collected post. Orders cover copying a number, cancelling, paying by Alipay and
 * the tabs that paid and cancelled orders move to.
 */
package com.app.gl.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.app.gl.R;
import com.app.gl.api.HomeService;
import com.app.gl.api.PayService;
import com.app.gl.api.TrainService;
import com.app.gl.bean.UserBean;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.MoreCenterDialog;
import com.app.gl.ui.mine.MyCollectionActivity;
import com.app.gl.ui.mine.MyOrderActivity;
import com.app.gl.ui.pay.PayActivity;

import org.junit.Test;

/** Jobs 94–95: my collections in four tabs, my orders in four tabs. */
public class CollectionOrderTest extends MineTestBase {

    private boolean collected(int id) {
        // True when the store holds a collection by the logged-in member for the given target id.
        return server.store().collections.stream().anyMatch(k -> k.member_id == me.getId() && k.target_id == id);
    }

    // 94
    @Test
    public void collectionsInFourTabsUncollectAndPostInteractions() {
        UserBean b = other("13800000002");
        api(TrainService.class).createNews(b.getId() + "", b.getToken(), "1", "1", "练完了", "").blockingFirst();
        // Takes the first key in the notes map, which is this post while it is the store's only
        // note.
        int post = server.store().notes.keySet().iterator().next();
        me = login(ME);
        // Ids 601, 611 and 711 fill the first three tabs; the post's id fills the posts tab.
        for (int id : new int[]{601, 611, 711, post}) {
            api(HomeService.class).getNewCollect(me.getId() + "", me.getToken(), id + "", "1", "1").blockingFirst();
        }
        tapIcon(openMine(), "我的收藏");
        MyCollectionActivity c = next(MyCollectionActivity.class);
        RecyclerView diet = list(page(c, 0));
        waitUntil(() -> size(diet) == 1);
        assertNotNull(findText(row(diet, 0), "减脂期的早餐怎么吃"));
        assertNotNull(findText(row(list(page(c, 1)), 0), "久坐族的护腰小技巧"));
        click(row(diet, 0).findViewById(R.id.tv_delete));
        waitUntil(() -> size(diet) == 0);
        // Deleting the diet row must uncollect 601 only, leaving 611 collected.
        assertTrue(!collected(601) && collected(611));

        ((ViewPager) c.findViewById(R.id.viewpager)).setCurrentItem(2);
        settle();
        assertNotNull(findText(row(list(page(c, 2)), 0), "圆肩明显改善"));
        Fragment posts = page(c, 3);
        RecyclerView news = list(posts);
        waitUntil(() -> size(news) == 1);
        click(row(news, 0).findViewById(R.id.tv_zan_num));
        waitText(row(news, 0), R.id.tv_zan_num, "1");
        assertEquals(1, server.store().likes.size());

        click(row(news, 0).findViewById(R.id.tv_comment_num));
        View d = dialog(c.getSupportFragmentManager(), CommentDialog.class);
        ((EditText) d.findViewById(R.id.et_comment)).setText("厉害");
        click(d.findViewById(R.id.tv_send));
        waitText(row(news, 0), R.id.tv_comment_num, "1");
        // The comment is stored as a note whose top_id is the post.
        assertTrue(server.store().notes.values().stream().anyMatch(n -> n.content.equals("厉害") && n.top_id == post));

        click(row(news, 0).findViewById(R.id.tv_more));
        ListView menu = dialog(posts.getChildFragmentManager(), MoreCenterDialog.class).findViewById(R.id.listview);
        assertEquals("取消收藏", menu.getAdapter().getItem(1));
        // Position 1 is the 取消收藏 entry checked just above.
        menu.performItemClick(null, 1, 1);
        settle();
        waitUntil(() -> size(news) == 0);
        assertTrue(!collected(post));
    }

    private String order(int id, int type) {
        api(PayService.class).createOrderPay(me.getId() + "", me.getToken(), "2", id + "", type + "").blockingFirst();
        // Finds the order by goods id; get() throws if no order was created.
        return server.store().orders.values().stream().filter(o -> o.goods_id == id).findFirst().get().order_id;
    }

    // 95
    @Test
    public void ordersInFourTabsCopyCancelAndPay() {
        me = login(ME);
        // Three orders: 103 marked paid, then 402 and 102 left unpaid.
        String paid = order(103, 3);
        server.markPaid(paid);
        String genlian = order(402, 1);
        String plan = order(102, 3);
        tapIcon(openMine(), "我的订单");
        MyOrderActivity orders = next(MyOrderActivity.class);
        RecyclerView all = list(page(orders, 0));
        waitUntil(() -> size(all) == 3);
        // The list is expected newest first: row 0 is plan, row 2 is the paid order.
        assertNotNull(findText(row(all, 2), "已支付"));

        click(row(all, 0).findViewById(R.id.tv_copy_no));
        assertEquals(plan, ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("复制成功", toast());

        RecyclerView pending = list(page(orders, 1));
        waitUntil(() -> size(pending) == 2);
        // Row 1 of the unpaid tab is the older order, 402, so cancelling it sets its status to
        // "c".
        click(row(pending, 1).findViewById(R.id.tv_cancel_order));
        waitUntil(() -> size(pending) == 1);
        assertEquals("c", server.store().orders.get(genlian).status);

        click(row(pending, 0).findViewById(R.id.tv_to_pay));
        PayActivity payPage = next(PayActivity.class);
        assertEquals(plan, payPage.getIntent().getStringExtra("orderId"));
        ((RadioButton) payPage.findViewById(R.id.rb_alipay)).setChecked(true);
        // Armed before tapping pay, as the page is then expected to finish with 支付成功.
        PayTask.setNextPaidForTest();
        click(payPage.findViewById(R.id.tv_pay));
        waitUntil(payPage::isFinishing);
        assertEquals("支付成功", toast());
        // The server's copy of the order is marked paid by the test itself, after the client
        // reports success.
        server.markPaid(plan);

        ((ViewPager) orders.findViewById(R.id.viewpager)).setCurrentItem(3);
        settle();
        // The paid tab now holds 103 and plan; the cancelled tab holds 402.
        RecyclerView done = list(page(orders, 2));
        waitUntil(() -> size(done) == 2);
        RecyclerView cancelled = list(page(orders, 3));
        waitUntil(() -> size(cancelled) == 1);
        assertNotNull(findText(row(cancelled, 0), "已取消"));
    }
}
