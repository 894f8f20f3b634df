/*
 * Robolectric tests covering the plan tab and the screens it leads to: categories, hot plans,
 * detail, preview, unlock and payment, day picking, the course list, feedback and training. Each
 * test clicks views, waits for asynchronous loads with waitUntil, and then checks the next started
 * activity or what the stub server's store recorded, such as orders, joins, notes, likes and
 * playback records. The helpers detail and bean open a plan page and read its first adapter item.
 * day builds the date strings for the current month that the day-picking tests use as calendar
 * tags and compare with stored join dates.
 */
package com.app.gl.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.adapter.PlanDetailAdapter;
import com.app.gl.bean.CourseData;
import com.app.gl.bean.PlanDetailBean;
import com.app.gl.dialog.VIPDialog;
import com.app.gl.frank.ChooseTimeActivity;
import com.app.gl.frank.VideoPlayActivity;
import com.app.gl.ui.home.HotPlanActivity;
import com.app.gl.ui.home.ReportActivity;
import com.app.gl.ui.pay.PayActivity;
import com.app.gl.ui.plan.PlanClassActivity;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.app.gl.ui.plan.PlanFragment;
import com.app.gl.ui.plan.PlanTrainActivity;
import com.app.gl.ui.train.HasTrainClassDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.library.base.tab_layout.CommonTabLayout;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.Store;
import xyz.doikki.videoplayer.player.VideoView;

/** Jobs 49–58: the plan tab, hot plans, plan detail, preview, unlock, joining, the course list, feedback, plan training. */
public class PlanTest extends TrainingTestBase {

    /**
     * Opens plan id from the plan tab (index 2) and waits for at least three rows, because tests
     * address positions 0 to 2: the bean row, the preview list and the feedback bar.
     */
    private PlanDetailActivity detail(int id) {
        PlanDetailActivity.jump2PlanDetailActivity(tab(2).getActivity(), id);
        PlanDetailActivity detail = next(PlanDetailActivity.class);
        waitUntil(() -> ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount() >= 3);
        return detail;
    }

    /**
     * The first adapter item carries the plan bean, so tests read the guide video, course data and
     * training days from it rather than from views. It needs detail() to have finished loading.
     */
    private static PlanDetailBean bean(PlanDetailActivity detail) {
        return ((PlanDetailAdapter) ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter()).getData().get(0).getPlanDetailBean();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds a yyyyMMdd string for day d of the current month, padding single digits. For example,
     * day(5) gives the month prefix followed by 05, and day(12) gives the prefix followed by 12.
     * The same string finds the calendar cell by tag and is compared with join dates.
     */
    private static String day(int d) {
        return new SimpleDateFormat("yyyyMM").format(new Date()) + (d < 10 ? "0" + d : d);
    }

    // job 49
    @Test
    public void planTabListsCategoriesAndOpensPlansAndBanner() {
        // The category list must reach exactly two entries before its items are read.
        PlanFragment plans = tab(2);
        ListView left = plans.getView().findViewById(R.id.left_listview);
        RecyclerView grid = plans.getView().findViewById(R.id.recycler_classify);
        waitUntil(() -> left.getAdapter() != null && left.getAdapter().getCount() == 2);
        // row 0 is the last category the server sent
        assertEquals("体态矫正", left.getAdapter().getItem(0));
        // The grid first shows the plans of the category at row 0.
        assertEquals("21天体态矫正计划", text(row(grid, 0), R.id.tv_title));

        // Selecting category 1 refills the grid with no wait needed, leaving two plans, the second
        // of which is plan 103.
        left.performItemClick(left.getChildAt(1), 1, 1);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("燃脂塑形入门", text(row(grid, 1), R.id.tv_title));
        row(grid, 1).performClick();
        assertEquals(103, next(PlanDetailActivity.class).getIntent().getIntExtra("id", 0));

        // Tapping the banner opens plan 101.
        tapBanner(plans.getView().findViewById(R.id.banner));
        assertEquals(101, next(PlanDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    // job 50
    @Test
    public void hotPlansListAndOpenAPlan() {
        // Hot plans are opened from the main screen and list three plans, with their subtitles
        // shown in the list.
        HotPlanActivity.jump2HotPlanActivity(main());
        HotPlanActivity hot = next(HotPlanActivity.class);
        RecyclerView list = hot.findViewById(R.id.recycler);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
        assertNotNull(findText(hot.getWindow().getDecorView(), "热门计划"));
        assertNotNull(findText(list, "每天20分钟，舒缓久坐腰背"));
        assertNotNull(findText(list, "零基础燃脂，塑造线条"));
        tap(list, "燃脂塑形入门");
        assertEquals(103, next(PlanDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    // job 51
    @Test
    public void planDetailShowsThePlanItsTabsAndShares() {
        // Opens the plan by clicking the first grid row instead of calling detail(), so the
        // navigation from the tab is covered too. The share URL below shows that this is plan 102.
        PlanFragment plans = tab(2);
        RecyclerView grid = plans.getView().findViewById(R.id.recycler_classify);
        waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        row(grid, 0).performClick();
        PlanDetailActivity detail = next(PlanDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertEquals("21天体态矫正计划", text(root, R.id.tv_title));
        // Joins the text of three views into one string, so the label, count and unit are compared
        // together.
        assertEquals("训练日3个", text(root, R.id.tv_today_train_days) + text(root, R.id.tv_train_num) + text(root, R.id.train_num));
        assertTrue(text(root, R.id.tv_money).contains("29.90"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_unlock).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_train).getVisibility());
        // Without a login the plan is locked: unlock is shown, train is hidden and there is no
        // feedback yet.
        assertEquals("跟练反馈(0)", text(row(detail.findViewById(R.id.recycler), 2), R.id.tv_comment_num));

        // The detail has three tabs, one of them for feedback.
        CommonTabLayout tabs = detail.findViewById(R.id.common_tab);
        assertEquals(3, tabs.getTabCount());
        assertNotNull(findText(tabs, "跟练反馈"));

        ShareAction.SHARED.clear();
        detail.findViewById(R.id.menu_more).performClick();
        settle();
        dialog(detail).findViewById(R.id.iv_wechat).performClick();
        assertEquals(1, ShareAction.SHARED.size());
        assertEquals("21天体态矫正计划", ShareAction.SHARED.get(0).getMedia().getTitle());
        // For a plan the shared link ends with type=1 and the plan id.
        assertTrue(ShareAction.SHARED.get(0).getMedia().toUrl().endsWith("type=1&id=102"));
    }

    // job 52
    @Test
    public void previewPlaysTheFreeGuideAndLockedCoursesPromptVip() {
        PlanDetailActivity detail = detail(102);
        // Row 1 of the detail holds a nested list of course rows. The first row is the free guide,
        // and the next is locked, with a clock icon and three training days.
        View preview = row(detail.findViewById(R.id.recycler), 1);
        RecyclerView rows = preview.findViewById(R.id.recycler);
        View guide = row(rows, 0);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.free).getVisibility());
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.iv_clock).getVisibility());
        assertEquals("3个训练日", text(row(rows, 1), R.id.tv_times));

        // The guide URL is registered with video() before playback. The click goes to the parent
        // of the free badge.
        String url = bean(detail).getGuide_video();
        video(url);
        ((View) guide.findViewById(R.id.free).getParent()).performClick();
        VideoPlayActivity player = next(VideoPlayActivity.class);
        assertEquals(url, player.getIntent().getStringExtra("url"));
        assertEquals("动作指导", player.getIntent().getStringExtra("title"));

        // A locked course opens a VIPDialog fragment and no activity. Confirming the dialog
        // removes it again.
        row(rows, 1).performClick();
        settle();
        assertTrue(detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VIPDialog));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        dialog(detail).findViewById(R.id.confirm).performClick();
        settle();
        assertTrue(detail.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof VIPDialog));
    }

    // job 53
    @Test
    public void unlockingAPlanPaysAndOpensTraining() {
        PlanDetailActivity detail = detail(102);
        // Unlocking while logged out only shows a toast and starts nothing.
        detail.findViewById(R.id.tv_unlock).performClick();
        assertEquals("请先登录", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        login("13800000053");
        // The page is opened again after login so that it reloads as this user.
        detail = detail(102);
        payVia(detail.findViewById(R.id.tv_unlock));
        Store.Order order = server.store().orders.values().iterator().next();
        // A paid plan order is stored with type 3, goods 102 and status s. The unpaid test expects
        // status p for the same plan.
        assertEquals(3, order.type);
        assertEquals(102, order.goods_id);
        assertEquals("s", order.status);

        // Opening the page once more shows train in place of unlock.
        detail = detail(102);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_train).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_unlock).getVisibility());
    }

    // job 53: the pay provider answers unpaid
    @Test
    public void anUnpaidOrderKeepsThePlanLocked() {
        login("13800000059");
        detail(102).findViewById(R.id.tv_unlock).performClick();
        PayActivity pay = next(PayActivity.class);
        // Here the pay screen's own button is clicked. The screen finishes with a 支付失败 toast, the
        // order keeps status p and the plan stays locked.
        pay.findViewById(R.id.tv_pay).performClick();
        waitUntil(pay::isFinishing);
        assertEquals("支付失败", toast());
        assertEquals("p", server.store().orders.values().iterator().next().status);
        assertEquals(View.VISIBLE, detail(102).findViewById(R.id.tv_unlock).getVisibility());
    }

    // job 54
    @Test
    public void joiningAPlanStoresThePickedDaysAndShowsTheCourses() {
        login("13800000054");
        PlanDetailActivity detail = detail(101);
        // Without any purchase, tv_train on plan 101 opens day picking, whose maxNum reads 2.
        detail.findViewById(R.id.tv_train).performClick();
        ChooseTimeActivity choose = next(ChooseTimeActivity.class);
        View root = choose.getWindow().getDecorView();
        assertEquals("2", text(root, R.id.maxNum));
        CalendarView calendar = choose.findViewById(R.id.calendarView);
        // Days 10, 11 and 12 of the current month are clicked by their calendar tags.
        for (int d = 10; d <= 12; d++) {
            calendar.findViewWithTag(day(d)).performClick();
        }
        // the plan has two course days, so the third pick is refused
        assertEquals("2", text(root, R.id.currentNum));
        tap(root, "确定");
        PlanClassActivity classes = started(PlanClassActivity.class);

        // The join stores the days as epoch milliseconds in pick order. Formatting them back to
        // yyyyMMdd makes them comparable with day().
        Store.Join join = server.store().joins.get(0);
        assertEquals(101, join.jh_id);
        assertEquals(2, join.days.size());
        assertEquals(day(10), new SimpleDateFormat("yyyyMMdd").format(new Date(join.days.get(0))));
        assertEquals(day(11), new SimpleDateFormat("yyyyMMdd").format(new Date(join.days.get(1))));
        // The course list opened after saving shows an entry for 第2天.
        assertNotNull(findText(classes.getWindow().getDecorView(), "第2天"));
    }

    // job 54: nothing picked
    @Test
    public void savingWithNoDayPickedSendsNothing() {
        login("13800000055");
        detail(101).findViewById(R.id.tv_train).performClick();
        ChooseTimeActivity choose = next(ChooseTimeActivity.class);
        // Saving with no day picked starts no screen and stores no join.
        tap(choose.getWindow().getDecorView(), "确定");
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(server.store().joins.isEmpty());
    }

    // job 55
    @Test
    public void aJoinedPlanOpensMySchedule() {
        login("13800000056");
        PlanDetailActivity detail = detail(101);
        detail.findViewById(R.id.tv_train).performClick();
        ChooseTimeActivity choose = next(ChooseTimeActivity.class);
        ((CalendarView) choose.findViewById(R.id.calendarView)).findViewWithTag(day(1)).performClick();
        tap(choose.getWindow().getDecorView(), "确定");
        started(PlanClassActivity.class);

        detail = detail(101);
        // The reloaded bean now has one training day, and tv_train opens the schedule instead of
        // day picking. The schedule receives id 101 and type 14 as strings.
        assertEquals(1, bean(detail).getTrain_day_data().size());
        detail.findViewById(R.id.tv_train).performClick();
        HasTrainClassDetailActivity schedule = next(HasTrainClassDetailActivity.class);
        assertEquals("101", schedule.getIntent().getStringExtra("id"));
        assertEquals("14", schedule.getIntent().getStringExtra("type"));
        assertNotNull(findText(schedule.getWindow().getDecorView(), "7天腰背放松计划"));
    }

    // job 56
    @Test
    public void courseListShowsTheClassesByDay() {
        PlanDetailActivity detail = detail(101);
        RecyclerView rows = row(detail.findViewById(R.id.recycler), 1).findViewById(R.id.recycler);
        // Clicking the second row of the nested course list opens the class list, which groups the
        // classes into two days.
        row(rows, 1).performClick();
        PlanClassActivity classes = next(PlanClassActivity.class);
        RecyclerView days = classes.findViewById(R.id.recycler);
        assertEquals(2, days.getAdapter().getItemCount());
        assertEquals("第1天", text(row(days, 0), R.id.tv_level));
        View root = classes.getWindow().getDecorView();
        assertNotNull(findText(root, "婴儿式"));
        assertNotNull(findText(root, "侧卧抬腿"));
        // Tapping a class in this list starts nothing.
        tap(root, "桥式");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // job 57
    @Test
    public void planFeedbackPostLikeReplyAndReport() {
        login("13800000057");
        PlanDetailActivity detail = detail(102);
        RecyclerView list = detail.findViewById(R.id.recycler);
        // The feedback bar sits at row 2, so once rb_time reloads the list to four items the new
        // post is at row 3.
        row(list, 2).findViewById(R.id.tv_comment).performClick();
        postComment("第一天完成，腰轻松多了");
        Store.Note note = server.store().notes.values().iterator().next();
        // The post is stored with type 14 and target 102, where customized plans use 16.
        assertEquals(14, note.type);
        assertEquals(102, note.target_id);

        row(list, 2).findViewById(R.id.rb_time).performClick();
        waitUntil(() -> ((PlanDetailAdapter) list.getAdapter()).getData().size() == 4);
        assertEquals("第一天完成，腰轻松多了", text(row(list, 3), R.id.tv_content));
        row(list, 3).findViewById(R.id.tv_zan_num).performClick();
        waitUntil(() -> "1".equals(text(row(list, 3), R.id.tv_zan_num)));
        // The like reaches the server as exactly one like record.
        assertEquals(1, server.store().likes.size());

        row(list, 3).findViewById(R.id.tv_comment_num).performClick();
        // Lets the reply dialog appear before it is read.
        settle();
        View reply = dialog(detail);
        ((EditText) reply.findViewById(R.id.et_comment)).setText("加油");
        reply.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> server.store().notes.size() == 2);
        // The reply is the note other than the post, and it points at the post through top_id.
        Store.Note answer = server.store().notes.values().stream().filter(n -> n.id != note.id).findFirst().get();
        assertEquals(note.id, answer.top_id);
        assertEquals("加油", answer.content);

        // Clicking the post opens a dialog with a report entry. The report screen receives the
        // note id under the extra key Id.
        row(list, 3).performClick();
        settle();
        tap(dialog(detail), "举报");
        assertEquals(note.id, next(ReportActivity.class).getIntent().getIntExtra("Id", 0));
    }

    // job 58
    @Test
    public void planTrainingPlaysClassesInTurnAndCompletes() {
        login("13800000058");
        PlanDetailActivity detail = detail(101);
        // Training starts from the first class of the first group of day one. Every video in each
        // day's first group is registered so that the player can load it.
        List<CourseData> days = bean(detail).getCourse_data();
        CourseData.Children first = days.get(0).getChildren().get(0).getChildren().get(0);
        for (CourseData day : days) day.getChildren().get(0).getChildren().forEach(c -> video(c.getVideo_url()));
        // Starts training directly with that class, all the days and plan 101.
        PlanTrainActivity.jump2PlanTrainActivity(detail, first, days, 101);
        PlanTrainActivity train = next(PlanTrainActivity.class);
        // The first play records video 1011. Clicking row 2 of the video list and playing again
        // records 1021.
        play();
        waitUntil(() -> server.store().records.size() == 1);
        assertEquals(1011, server.store().records.get(0).video_id);
        row(train.findViewById(R.id.recycler_video), 2).performClick();
        settle();
        play();
        waitUntil(() -> server.store().records.size() == 2);
        assertEquals(1021, server.store().records.get(1).video_id);
        RecyclerView list = train.findViewById(R.id.recycler_video);
        // The last row of the video list is chosen before the replay and further plays. Records 2
        // and 3 share one video id, kept as last.
        row(list, list.getAdapter().getItemCount() - 1).performClick();
        settle();
        play();
        ((VideoView) train.findViewById(R.id.player)).replay(true);
        play();
        play();
        waitUntil(() -> server.store().records.size() == 4);
        int last = server.store().records.get(2).video_id;
        assertEquals(last, server.store().records.get(3).video_id);

        // Stopping and confirming 完成训练 closes the screen and adds a fifth record, for plan 101 and
        // that same last video.
        train.findViewById(R.id.tv_stop).performClick();
        tap(dialog(train), "完成训练");
        waitUntil(train::isFinishing);
        assertEquals("您已完成训练", toast());
        assertEquals(5, server.store().records.size());
        assertEquals(101, server.store().records.get(4).jh_id);
        assertEquals(last, server.store().records.get(4).video_id);
    }
}
