/*
 * Tests for the clock-in card, the record pages with their bar charts, the training calendar and
 * the record share cards, using the shell, tab, list-row and dialog helpers of `TrainingTestBase`.
 * `twoDays` logs a member in and records two classes through the app's completion API, a day
 * apart, by swapping the stub store's clock between the calls. Each test then opens the training
 * tab (index 3) or the record screen and compares the counts and minutes it shows. Expectations
 * that depend on the calendar are worked out from `LocalDate.now()`.
 */
package com.app.gl.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.bean.UserBean;
import com.app.gl.plan.TrainingTestBase;
import com.app.gl.ui.train.ClockInActivity;
import com.app.gl.ui.train.DayTrainFragment;
import com.app.gl.ui.train.HasTrainClassDetailActivity;
import com.app.gl.ui.train.MonthTrainFragment;
import com.app.gl.ui.train.TotalTrainFragment;
import com.app.gl.ui.train.TrainFragment;
import com.app.gl.ui.train.TrainRecordActivity;
import com.app.gl.ui.train.WeekTrainFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import org.junit.Test;

import java.io.File;
import java.time.DayOfWeek;
import java.time.LocalDate;

/** Jobs 74–77: the clock-in card, training records and their charts, the training calendar, sharing a record card. */
public class RecordTest extends TrainingTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A member who trained 猫牛式 yesterday (10 minutes) and 婴儿式 today (5 minutes). */
    private UserBean twoDays(String mobile) {
        UserBean me = login(mobile);
        // Moves the store's clock back 86400000 ms, one day, for the first class only. It is
        // restored before the second call, so today's class and all later requests use real time.
        server.store().clock = () -> System.currentTimeMillis() - 86400000L;
        // 600 s is the 10-minute class yesterday; the next call records 300 s, 5 minutes today.
        trained(me, 101, 1011, 600);
        server.store().clock = System::currentTimeMillis;
        trained(me, 101, 1012, 300);
        return me;
    }

    /** The first day of classes listed on a record page, laid out. */
    private static View classes(View page) {
        RecyclerView list = page.findViewById(R.id.recycler);
        // On an empty list the list itself is returned, so `findText` finds nothing and
        // `waitUntil` keeps polling until the classes arrive.
        return list.getAdapter().getItemCount() == 0 ? list : row(list, 0);
    }

    private TrainRecordActivity records() {
        TrainFragment train = tab(3);
        train.getView().findViewById(R.id.tv_train_record).performClick();
        return next(TrainRecordActivity.class);
    }

    private <F extends Fragment> F page(TrainRecordActivity records, String tab, Class<F> type) {
        tap(records.findViewById(R.id.common_tab), tab);
        settle();
        // Picks the first attached fragment of the wanted type; `get()` throws if the tab did not
        // attach one.
        return (F) records.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    // job 74
    @Test
    public void clockInCardShowsTodayAndSavesAndShares() {
        TrainFragment train = tab(3);
        train.getView().findViewById(R.id.menu_more).performClick();
        // Before login the card button only asks for a login.
        assertEquals("请先登录", toast());

        twoDays("13800000074");
        train.getView().findViewById(R.id.menu_more).performClick();
        ClockInActivity clock = next(ClockInActivity.class);
        View root = clock.getWindow().getDecorView();
        // The card shows today's figures only: 5 minutes in 1 class. The totals line counts both
        // days.
        assertEquals("5", text(root, R.id.tv_minute));
        assertEquals("1", text(root, R.id.tv_times));
        assertEquals("用户0074", text(root, R.id.tv_name));
        assertEquals("累计训练2天，共2次", text(root, R.id.tv_text));
        assertNotNull(findText(root, "7天腰背放松计划"));

        // With the write permission granted and the camera folder created, saving writes exactly
        // one file there.
        shadowOf(clock.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        clock.findViewById(R.id.tv_save).performClick();
        assertEquals("图片保存成功", toast());
        assertEquals(1, camera.listFiles().length);

        // Clearing the list makes index 0 this test's share.
        ShareAction.SHARED.clear();
        clock.findViewById(R.id.tv_share).performClick();
        dialog(clock).findViewById(R.id.iv_circle).performClick();
        assertEquals("打卡分享", ShareAction.SHARED.get(0).getText());
        assertTrue(ShareAction.SHARED.get(0).getMedia() instanceof UMImage);
    }

    // job 75
    @Test
    public void recordsByDayWeekMonthAndTotalListTheClassesOfATappedBar() {
        twoDays("13800000075");
        TrainRecordActivity records = records();
        DayTrainFragment day = page(records, "日", DayTrainFragment.class);
        View dayRoot = day.getView();
        // today's bar is selected first
        waitUntil(() -> findText(classes(dayRoot), "婴儿式") != null);
        assertEquals("5", text(dayRoot, R.id.tv_minute));
        assertEquals("1", text(dayRoot, R.id.tv_times));
        ((BarChart) dayRoot.findViewById(R.id.barchart)).highlightValue(new Highlight(5, 0, 0), true);
        waitUntil(() -> findText(classes(dayRoot), "猫牛式") != null);
        assertEquals("10", text(dayRoot, R.id.tv_minute));
        tap(classes(dayRoot), "猫牛式");
        HasTrainClassDetailActivity schedule = next(HasTrainClassDetailActivity.class);
        // The class opens its plan, 101, with the type extra "14".
        assertEquals("101", schedule.getIntent().getStringExtra("id"));
        assertEquals("14", schedule.getIntent().getStringExtra("type"));

        View week = page(records, "周", WeekTrainFragment.class).getView();
        // On a Monday, yesterday falls in the previous week, so the week holds 1 class and 1 day;
        // on any other day it holds 2 of each.
        String thisWeek = LocalDate.now().getDayOfWeek() == DayOfWeek.MONDAY ? "1" : "2";
        waitUntil(() -> thisWeek.equals(text(week, R.id.tv_times)));
        assertEquals(thisWeek, text(week, R.id.tv_days));
        waitUntil(() -> findText(classes(week), "婴儿式") != null);

        View month = page(records, "月", MonthTrainFragment.class).getView();
        // On the first of the month, yesterday belongs to the last month, so the month count is 1.
        String thisMonth = LocalDate.now().getDayOfMonth() == 1 ? "1" : "2";
        waitUntil(() -> thisMonth.equals(text(month, R.id.tv_times)));
        waitUntil(() -> findText(classes(month), "婴儿式") != null);

        View total = page(records, "总", TotalTrainFragment.class).getView();
        waitUntil(() -> "2".equals(text(total, R.id.tv_times)));
        // The total is 10 + 5 = 15 minutes over 2 days, with one list row per day. Today's row
        // comes first, and row 1 shows yesterday's 600 seconds as "10:00".
        assertEquals("15", text(total, R.id.tv_minute));
        assertEquals("2", text(total, R.id.tv_days));
        RecyclerView byDay = total.findViewById(R.id.recycler);
        assertEquals(2, byDay.getAdapter().getItemCount());
        assertNotNull(findText(row(byDay, 0), "婴儿式"));
        assertNotNull(findText(row(byDay, 1), "10:00"));
    }

    // job 76
    @Test
    public void trainingCalendarShowsDaysAndTheLongestStreak() {
        twoDays("13800000076");
        TrainRecordActivity records = records();
        records.findViewById(R.id.menu_more).performClick();
        settle();
        // Yesterday and today are consecutive, so the longest streak is 2 days, while the month
        // count drops to 1 on the first of the month.
        int inMonth = LocalDate.now().getDayOfMonth() == 1 ? 1 : 2;
        assertEquals("当月累计" + inMonth + "天,历史最长连续2天", text(dialog(records), R.id.tv_title));
    }

    // job 77
    @Test
    public void recordCardsShareAsImages() {
        twoDays("13800000077");
        TrainRecordActivity records = records();
        View day = page(records, "日", DayTrainFragment.class).getView();
        waitUntil(() -> "1".equals(text(day, R.id.tv_times)));
        ShareAction.SHARED.clear();
        // The share button fills the shared card `shareLayout` with the day page's figures and
        // names it in `ciName`.
        day.findViewById(R.id.tv_share1).performClick();
        assertEquals("今日训练次数", text(records.getWindow().getDecorView(), R.id.ciName));
        assertEquals("1", text(records.findViewById(R.id.shareLayout), R.id.tv_times));
        dialog(records).findViewById(R.id.iv_wechat).performClick();
        assertEquals("打卡分享", ShareAction.SHARED.get(0).getText());

        View total = page(records, "总", TotalTrainFragment.class).getView();
        waitUntil(() -> "2".equals(text(total, R.id.tv_times)));
        // The total page's button refills the same card with the total figures.
        total.findViewById(R.id.tv_share4).performClick();
        View card = records.findViewById(R.id.shareLayout);
        assertEquals("总训练次数", text(records.getWindow().getDecorView(), R.id.ciName));
        assertEquals("2", text(card, R.id.tv_times));
        assertEquals("15", text(card, R.id.tv_minute));
        dialog(records).findViewById(R.id.iv_qq).performClick();
        // The first share is still in the list, since it was cleared only once, so the QQ share
        // makes it 2.
        assertEquals(2, ShareAction.SHARED.size());
    }
}
