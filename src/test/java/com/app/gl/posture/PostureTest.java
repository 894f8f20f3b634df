package com.app.gl.posture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.AppTestBase;
import com.app.gl.R;
import com.alipay.sdk.app.PayTask;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.ui.MainActivity;
import com.app.gl.ui.pay.PayActivity;
import com.app.gl.ui.posture.PostureDetailActivity;
import com.app.gl.ui.posture.PostureAssessmentActivity;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Jobs 78–84: posture assessment home, service and sign-up, data, report, cases and comments. */
public class PostureTest extends AppTestBase {

    private static View row(View root, int listId, int pos) {
        RecyclerView list = root.findViewById(listId);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The assessment home as the home page's third icon opens it. */
    private PostureAssessmentActivity home() {
        MMKV.defaultMMKV().putBoolean("isFirst", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView icons = main.findViewById(R.id.recycler_home);
        waitUntil(() -> icons.getChildCount() > 2);
        icons.getChildAt(2).performClick();
        PostureAssessmentActivity home = next(PostureAssessmentActivity.class);
        waitUntil(() -> ((RecyclerView) home.findViewById(R.id.recycler)).getChildCount() > 0);
        return home;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast; ToastUtils shows it in a view of its own. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Opens the share sheet from the title's more button and shares to WeChat. */
    private ShareAction share(FragmentActivity a) {
        a.findViewById(R.id.menu_more).performClick();
        settle();
        ShareDialog dialog = (ShareDialog) a.getSupportFragmentManager().findFragmentByTag("");
        int before = ShareAction.SHARED.size();
        dialog.getDialog().findViewById(R.id.iv_wechat).performClick();
        assertEquals(before + 1, ShareAction.SHARED.size());
        return ShareAction.SHARED.get(before);
    }

    /** Pays the order the pay screen makes with Alipay; the provider then notifies the server. */
    private Store.Order pay() {
        PayActivity pay = next(PayActivity.class);
        pay.findViewById(R.id.rb_alipay).performClick();
        PayTask.setNextPaidForTest();
        pay.findViewById(R.id.tv_pay).performClick();
        waitUntil(pay::isFinishing);
        assertEquals("支付成功", toast());
        Store.Order order = server.store().orders.values().iterator().next();
        server.markPaid(order.order_id);
        return order;
    }

    // 78
    @Test
    public void assessmentHomeShowsBannerSignUpRowAndCases() {
        login("13800000078");
        PostureAssessmentActivity home = home();
        Banner banner = home.findViewById(R.id.posture_banner);
        assertEquals(1, banner.getRealCount());
        View report = row(home.getWindow().getDecorView(), R.id.reportList, 0);
        assertNotNull(findText(report, "您还未报名体态评估"));
        RecyclerView cases = home.findViewById(R.id.recycler);
        assertEquals(2, cases.getAdapter().getItemCount() - 1);
        assertNotNull(findText(cases, "坚持训练一个月"));
    }

    // 79
    @Test
    public void serviceDetailSharesAndSignsUpThroughPay() {
        login("13800000079");
        row(home().getWindow().getDecorView(), R.id.reportList, 0).performClick();
        PostureDetailActivity detail = next(PostureDetailActivity.class);
        assertEquals("专业体态评估", text(detail, R.id.tv_title));
        assertEquals("0人参与", text(detail, R.id.tv_num));
        assertTrue(text(detail, R.id.tv_money).contains("49.00"));

        UMWeb web = (UMWeb) share(detail).getMedia();
        assertEquals("专业体态评估", web.getTitle());
        assertTrue(web.toUrl().contains("type=8&id=701"));

        detail.findViewById(R.id.tv_unlock).performClick();
        Store.Order order = pay();
        assertEquals(2, order.type);
        assertEquals(701, order.goods_id);
        Store.Assessment a = server.store().assessments.values().iterator().next();
        assertEquals(1, a.status);

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        waitUntil(() -> text(detail, R.id.tv_num).equals("1人参与"));
        assertEquals(View.GONE, detail.findViewById(R.id.rlPay).getVisibility());
    }
}
