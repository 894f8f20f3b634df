/*
 * Covers the body data, feedback and customer service screens reached from the mine tab.
 * Measurements are written through the API with the stub store's clock moved back, so they appear
 * as history. The pages are then checked for units, the derived BMI, the chart, new records and
 * the weight target. Feedback checks its required fields before sending. The service dialog copies
 * its WeChat id to the clipboard.
 */
package com.app.gl.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.gl.R;
import com.app.gl.api.MineApiService;
import com.app.gl.dialog.EditBodyDataDialog;
import com.app.gl.dialog.ServiceDialog;
import com.app.gl.ui.mine.BodyDataActivity;
import com.app.gl.ui.mine.BodyDataDetailActivity;
import com.app.gl.ui.mine.FeedbackActivity;
import com.app.gl.ui.mine.MineFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.library.base.widget.BaseListDialog;
import com.library.base.widget.CustomizeItemView;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Jobs 96–99: body data overview and detail, feedback, customer service. */
public class BodyFeedbackTest extends MineTestBase {

    private void record(String height, String weight, long daysAgo) {
        long now = System.currentTimeMillis();
        // Moves the store's clock back by whole days: daysAgo = 1 stamps the record now -
        // 86,400,000 ms. The next line restores the real clock so later records are dated today.
        server.store().clock = () -> now - daysAgo * 86400000L;
        // Empty strings leave the other measurements unset, which the overview shows as 未填写.
        api(MineApiService.class).addBodyData(me.getId() + "", me.getToken(), height, weight, "", "", "", "", "").blockingFirst();
        server.store().clock = System::currentTimeMillis;
    }

    private String item(BodyDataActivity a, int id) {
        return ((CustomizeItemView) a.findViewById(id)).getDescription();
    }

    // 96
    @Test
    public void bodyDataOverviewShowsLatestValuesWithUnits() {
        me = login(ME);
        record("170", "65", 0);
        tapIcon(openMine(), "体测数据");
        BodyDataActivity body = next(BodyDataActivity.class);
        waitUntil(() -> "170cm".equals(item(body, R.id.item_height)));
        assertEquals("65kg", item(body, R.id.item_weight));
        // 65 / (1.70 × 1.70) = 65 / 2.89 ≈ 22.49, shown as 22.5.
        assertEquals("22.5", item(body, R.id.item_bmi));
        assertEquals("未填写", item(body, R.id.item_waist));
        assertEquals("未填写", item(body, R.id.item_body_fat_ratio));
    }

    // 97
    @Test
    public void weightDetailChartsHistoryRecordsAValueAndSetsATarget() {
        me = login(ME);
        // Dated yesterday, so the value saved today in the detail page becomes a second record.
        record("170", "66", 1);
        tapIcon(openMine(), "体测数据");
        BodyDataActivity body = next(BodyDataActivity.class);
        click(body.findViewById(R.id.item_weight));
        BodyDataDetailActivity detail = next(BodyDataDetailActivity.class);
        // Opening from the weight item lands on page 1 of the detail pager.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.body_vp)).getCurrentItem());
        Fragment weight = page(detail, 1);
        View v = weight.getView();
        waitText(v, R.id.tv_target_title, "目标体重");
        LineChart chart = v.findViewById(R.id.lineChart);
        assertEquals(66f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);

        click(v.findViewById(R.id.tv_commit));
        View d = dialog(weight.getChildFragmentManager(), EditBodyDataDialog.class);
        assertEquals("请输入当前体重", text(d, R.id.tv_edit));
        click(d.findViewById(R.id.tv_save));
        // An empty field is refused on the spot. A value of 0 is refused only after a wait, which
        // is why the next check uses waitUntil.
        assertEquals("输入内容为空", toast());
        ((EditText) d.findViewById(R.id.et_weight)).setText("0");
        click(d.findViewById(R.id.tv_save));
        waitUntil(() -> "请输入正确的数值".equals(toast()));
        click(v.findViewById(R.id.tv_commit));
        d = dialog(weight.getChildFragmentManager(), EditBodyDataDialog.class);
        ((EditText) d.findViewById(R.id.et_weight)).setText("64.5");
        click(d.findViewById(R.id.tv_save));
        RecyclerView history = v.findViewById(R.id.recycler);
        // Two history rows: yesterday's 66 and today's 64.5, which is also the second chart point.
        waitUntil(() -> size(history) == 2);
        assertEquals(64.5f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
        JsonObject today = server.store().bodyData.get(1);
        assertEquals("64.5", today.get("weight").getAsString());
        // The new record keeps the height of 170 from the earlier one, though only the weight was
        // typed.
        assertEquals("170", today.get("height").getAsString());

        click(v.findViewById(R.id.ll_target));
        d = dialog(weight.getChildFragmentManager(), EditBodyDataDialog.class);
        assertEquals("请输入目标体重", text(d, R.id.tv_edit));
        ((EditText) d.findViewById(R.id.et_weight)).setText("60");
        click(d.findViewById(R.id.tv_save));
        waitText(v, R.id.tv_target, "60");
        // The target is stored per member id, apart from the body records.
        assertEquals("60", server.store().bodyTargets.get(me.getId()).get("weight").getAsString());
    }

    // 98
    @Test
    public void feedbackNeedsTypeAndTextAndSendsPhotos() {
        tapIcon(openMine(), "我的反馈");
        FeedbackActivity feedback = next(FeedbackActivity.class);
        click(feedback.findViewById(R.id.tv_commit));
        // The type is checked first, then the text.
        assertEquals("请选择反馈类型", toast());
        click(feedback.findViewById(R.id.ll_type));
        tap(dialog(feedback.getSupportFragmentManager(), BaseListDialog.class), "会员");
        assertEquals("会员", text(feedback.getWindow().getDecorView(), R.id.tv_type));
        click(feedback.findViewById(R.id.tv_commit));
        assertEquals("请填写反馈", toast());
        assertTrue(server.store().feedback.isEmpty());

        click(feedback.findViewById(R.id.iv_photo));
        // The chosen pictures are delivered straight through the selector's static listener after
        // the photo button is tapped.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(picked("f1.png"), picked("f2.png"))));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        click(feedback.findViewById(R.id.tv_commit));
        waitUntil(feedback::isFinishing);
        assertEquals("提交反馈成功", toast());
        JsonObject sent = server.store().feedback.get(0);
        assertEquals("会员", sent.get("type").getAsString());
        assertEquals("希望增加夜间模式", sent.get("content").getAsString());
        // Both pictures must be sent with the feedback.
        assertEquals(2, sent.getAsJsonArray("pic").size());
    }

    // 99
    @Test
    public void customerServiceShowsTheContactAndCopiesTheWechatId() {
        MineFragment mine = openMine();
        tapIcon(mine, "联系客服");
        View d = dialog(mine.getActivity().getSupportFragmentManager(), ServiceDialog.class);
        assertEquals("工作日 9:00-18:00", text(d, R.id.text));
        assertEquals("微信号：kefu_01", text(d, R.id.text1));
        click(d.findViewById(R.id.copyIcon));
        // Only the id after 微信号： is copied, not the whole line.
        assertEquals("kefu_01", ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("复制成功。", toast());
    }
}
