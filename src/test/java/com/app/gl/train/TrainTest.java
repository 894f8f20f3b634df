/*
 * Drives the app's training screens in tests against the stub server held in the shared server
 * field, then checks both what the screens show and what server.store() holds afterwards. The
 * private helpers build on each other: trainTab logs a member in, records two trainings of plan
 * 101 and waits for the tab to load. schedule opens that plan's class schedule from the tab, and
 * versions opens the two-version class 猫牛式 from a schedule. Counts of joins, records and notes are
 * read before and after a tap, so each expected number assumes the data these helpers put in
 * first. Share checks read the static ShareAction.SHARED list, which is cleared before each use.
 */
package com.app.gl.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.adapter.TrainClassAdapter;
import com.app.gl.bean.UserBean;
import com.app.gl.databinding.ItemInputCommentBinding;
import com.app.gl.frank.ClassScheduleActivity;
import com.app.gl.frank.VideoSelectActivity;
import com.app.gl.frank.bean.VideoBean;
import com.app.gl.plan.TrainingTestBase;
import com.app.gl.ui.TrainActivity;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.app.gl.ui.train.HasTrainClassDetailActivity;
import com.app.gl.ui.train.TrainFragment;
import com.umeng.socialize.ShareAction;

import org.junit.Test;

import stubserver.Store;
import stubserver.StubServer;

/** Jobs 66–73: the training tab, my items, the joined-plan schedule, training a class, ending a plan, versions, the class schedule. */
public class TrainTest extends TrainingTestBase {

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the root
     * does not contain it.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The training tab of a member who trained two classes of plan 101. */
    private TrainFragment trainTab() {
        UserBean me = login("13800000066");
        // The two sessions, 600 and 300, add up to 900, which is the 15 minutes the wait below
        // expects in tv_minute.
        trained(me, 101, 1011, 600);
        trained(me, 101, 1012, 300);
        TrainFragment train = tab(3);
        // The tab fills its totals asynchronously, so waiting for the summed minutes means callers
        // read loaded views, not the empty layout.
        waitUntil(() -> "15".equals(text(train.getView(), R.id.tv_minute)));
        return train;
    }

    /** My schedule of plan 101, opened from the training tab. */
    private HasTrainClassDetailActivity schedule() {
        TrainFragment train = trainTab();
        // The inner layout view opens my schedule, while a tap on the row itself opens the plan
        // page, as job 67 checks.
        row(train.getView().findViewById(R.id.recycler_class), 0).findViewById(R.id.layout).performClick();
        HasTrainClassDetailActivity schedule = next(HasTrainClassDetailActivity.class);
        // Row 0 is the class table and row 1 the feedback header, so two items mean both have
        // loaded.
        waitUntil(() -> ((RecyclerView) schedule.findViewById(R.id.recycler)).getAdapter().getItemCount() >= 2);
        return schedule;
    }

    // job 66
    @Test
    public void trainingTabShowsTotalsAndMyItems() {
        View root = trainTab().getView();
        // Two: one for each session that trainTab recorded.
        assertEquals("2", text(root, R.id.tv_times));
        View item = row(root.findViewById(R.id.recycler_class), 0);
        assertEquals("7天腰背放松计划", text(item, R.id.tv_class_name));
        assertEquals("已训练15分钟", text(item, R.id.tv_class_time));
    }

    // job 67
    @Test
    public void myItemsOpenThePlanOrMySchedule() {
        View item = row(trainTab().getView().findViewById(R.id.recycler_class), 0);
        item.performClick();
        PlanDetailActivity detail = next(PlanDetailActivity.class);
        // The plan page gets the id as an int extra, while the schedule below gets a String;
        // reading either one with the other type gives the default instead.
        assertEquals(101, detail.getIntent().getIntExtra("id", 0));
        assertEquals("16", detail.getIntent().getStringExtra("type"));

        item.findViewById(R.id.layout).performClick();
        HasTrainClassDetailActivity schedule = next(HasTrainClassDetailActivity.class);
        assertEquals("101", schedule.getIntent().getStringExtra("id"));
        assertEquals("14", schedule.getIntent().getStringExtra("type"));
    }

    // job 68
    @Test
    public void removingAnItemEndsItOnTheServer() {
        RecyclerView list = trainTab().getView().findViewById(R.id.recycler_class);
        // Exactly one join before the tap, so the empty check after it shows that the removal
        // ended it on the server.
        assertEquals(1, server.store().joins.size());
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> ((TrainClassAdapter) list.getAdapter()).getData().isEmpty());
        assertTrue(server.store().joins.isEmpty());
        // Ending the item keeps both training records that trainTab added.
        assertEquals(2, server.store().records.size());
    }

    // job 69
    @Test
    public void scheduleShowsClassesFeedbackSharesAndOpensAClass() {
        HasTrainClassDetailActivity schedule = schedule();
        View root = schedule.getWindow().getDecorView();
        assertEquals("7天腰背放松计划", text(root, R.id.tv_title));
        assertEquals("1人参与", text(root, R.id.tv_num));
        RecyclerView list = schedule.findViewById(R.id.recycler);
        View table = row(list, 0);
        assertEquals("跟练反馈(0条)", text(row(list, 1), R.id.tv_comment_num));
        // findText returns the view of the class name, and two parents up is the class row that
        // holds its check box, so this depends on how the item layout is nested.
        View done = (View) findText(table, "猫牛式").getParent().getParent();
        // Checked because of the sessions that trainTab recorded.
        assertTrue(((CheckBox) done.findViewById(R.id.cb_is_train)).isChecked());

        // SHARED is static and outlives earlier tests, so it is cleared to make the two shares
        // below land at indexes 0 and 1.
        ShareAction.SHARED.clear();
        schedule.findViewById(R.id.menu_more).performClick();
        settle();
        dialog(schedule).findViewById(R.id.iv_wechat).performClick();
        schedule.findViewById(R.id.iv_share).performClick();
        settle();
        dialog(schedule).findViewById(R.id.iv_qq).performClick();
        // The menu share (index 0) links type 1 and the share icon (index 1) links type 7, both
        // for plan 101.
        assertTrue(ShareAction.SHARED.get(0).getMedia().toUrl().endsWith("type=1&id=101"));
        assertTrue(ShareAction.SHARED.get(1).getMedia().toUrl().endsWith("type=7&id=101"));

        row(list, 1).findViewById(R.id.tv_comment).performClick();
        postComment("第二天打卡");
        // The note just posted is the first one the iterator gives, which holds while the store
        // had no other notes; its target is the plan id, not a class id.
        assertEquals(101, server.store().notes.values().iterator().next().target_id);

        tap(table, "桥式");
        TrainActivity train = next(TrainActivity.class);
        assertEquals(101, train.getIntent().getIntExtra("id", 0));
        // A class opened from the schedule starts the player in mode 1.
        assertEquals(1, train.getIntent().getIntExtra("mode", 0));
    }

    // job 70
    @Test
    public void trainingAClassPlaysItAndReportsItDone() {
        HasTrainClassDetailActivity schedule = schedule();
        // Two videos are queued and two play() calls follow, yet only one record is added once the
        // activity finishes: records goes from 2 to 3, with video_id 1021, the first video.
        video(server.baseUrl() + "static/c1021.mp4");
        video(server.baseUrl() + "static/c1022.mp4");
        tap(row(schedule.findViewById(R.id.recycler), 0), "桥式");
        TrainActivity train = next(TrainActivity.class);
        assertEquals("桥式", ((TextView) train.findViewById(R.id.title)).getText().toString());
        play();
        play();
        waitUntil(train::isFinishing);
        assertEquals("您已完成训练", toast());
        assertEquals(3, server.store().records.size());
        assertEquals(1021, server.store().records.get(2).video_id);
    }

    // job 70: leaving or going on from the stop menu
    @Test
    public void stoppingATrainingReportsOnlyWhenFinished() {
        HasTrainClassDetailActivity schedule = schedule();
        video(server.baseUrl() + "static/c1021.mp4");
        video(server.baseUrl() + "static/c1022.mp4");
        tap(row(schedule.findViewById(R.id.recycler), 0), "桥式");
        TrainActivity train = next(TrainActivity.class);
        train.findViewById(R.id.tv_stop).performClick();
        // 继续训练 closes the dialog and keeps the training open.
        tap(dialog(train), "继续训练");
        assertFalse(train.isFinishing());
        train.findViewById(R.id.tv_stop).performClick();
        // 完成训练 finishes and reports, so records goes from 2 to 3.
        tap(dialog(train), "完成训练");
        waitUntil(train::isFinishing);
        assertEquals(3, server.store().records.size());

        tap(row(schedule.findViewById(R.id.recycler), 0), "桥式");
        train = next(TrainActivity.class);
        train.findViewById(R.id.tv_stop).performClick();
        // 退出训练 finishes without a report, and settle lets any pending request run so that the
        // unchanged count of 3 means something.
        tap(dialog(train), "退出训练");
        assertTrue(train.isFinishing());
        settle();
        assertEquals(3, server.store().records.size());
    }

    // job 71
    @Test
    public void endingAPlanAsksThenRemovesIt() {
        HasTrainClassDetailActivity schedule = schedule();
        schedule.findViewById(R.id.tv_finish).performClick();
        assertNotNull(findText(dialog(schedule), "确定结束计划?"));
        // The left action cancels, so the join stays.
        dialog(schedule).findViewById(R.id.tv_left_action).performClick();
        settle();
        assertEquals(1, server.store().joins.size());

        schedule.findViewById(R.id.tv_finish).performClick();
        // The right action confirms: it finishes the schedule and removes the join.
        dialog(schedule).findViewById(R.id.tv_right_action).performClick();
        waitUntil(schedule::isFinishing);
        assertEquals("已结束计划", toast());
        assertTrue(server.store().joins.isEmpty());
    }

    /** The version choice that 猫牛式, a class of two versions, opens from the schedule. */
    private VideoSelectActivity versions(HasTrainClassDetailActivity schedule) {
        tap(row(schedule.findViewById(R.id.recycler), 0), "猫牛式");
        TrainActivity train = next(TrainActivity.class);
        // Tapping this class goes through TrainActivity, which opens the version choice and
        // finishes itself, as the assert below checks.
        VideoSelectActivity select = started(VideoSelectActivity.class);
        assertTrue(train.isFinishing());
        return select;
    }

    // job 72
    @Test
    public void choosingAVideoVersionTrainsIt() {
        HasTrainClassDetailActivity schedule = schedule();
        String url = server.baseUrl() + "static/";
        VideoSelectActivity select = versions(schedule);
        View root = select.getWindow().getDecorView();
        assertEquals("标准版", text(root, R.id.leftTitle));
        assertEquals("简易版", text(root, R.id.rightTitle));
        assertEquals("跟练反馈(0条)", text(root, R.id.tv_comment_num));
        ItemInputCommentBinding input = DataBindingUtil.getBinding(row(select.findViewById(R.id.recycler), 0));
        input.executePendingBindings(); // as the next frame would
        input.tvComment.performClick();
        postComment("简易版也出汗了");

        ShareAction.SHARED.clear();
        select.findViewById(R.id.menu_more).performClick();
        settle();
        dialog(select).findViewById(R.id.iv_circle).performClick();
        // The share links plan 101, not the class or the video.
        assertTrue(ShareAction.SHARED.get(0).getMedia().toUrl().endsWith("type=1&id=101"));

        // Choosing the right version moves the selection icon from left to right.
        select.findViewById(R.id.right).performClick();
        assertEquals(View.VISIBLE, select.findViewById(R.id.rightIcon).getVisibility());
        assertEquals(View.INVISIBLE, select.findViewById(R.id.leftIcon).getVisibility());
        // The 简易版 video is queued before training starts from the choice.
        video(url + "c1011b.mp4");
        select.findViewById(R.id.tv_train).performClick();
        assertTrue(select.isFinishing());
        TrainActivity train = next(TrainActivity.class);
        assertEquals("简易版", ((VideoBean.Data) train.getIntent().getSerializableExtra("data")).getTitle());
        play();
        waitUntil(train::isFinishing);

        // With no version chosen, the choice trains 标准版 (see the title check below), so its video
        // c1011 is queued.
        video(url + "c1011.mp4");
        select = versions(schedule);
        // The note posted above now counts, and row 1 shows it because row 0 is the input.
        assertEquals("跟练反馈(1条)", text(select.getWindow().getDecorView(), R.id.tv_comment_num));
        assertEquals("简易版也出汗了", text(row(select.findViewById(R.id.recycler), 1), R.id.tv_content));
        select.findViewById(R.id.tv_train).performClick();
        train = next(TrainActivity.class);
        assertEquals("标准版", ((VideoBean.Data) train.getIntent().getSerializableExtra("data")).getTitle());
        play();
        waitUntil(train::isFinishing);
        // Four records: the two from trainTab, then one for each version trained; the last has
        // 1011, reported after 标准版.
        assertEquals(4, server.store().records.size());
        assertEquals(1011, server.store().records.get(3).video_id);
    }

    // job 72: a feedback page that fails to load is asked for again on the next scroll
    @Test
    public void videoFeedbackRetriesAFailedPage() {
        HasTrainClassDetailActivity schedule = schedule();
        Store old = server.store();
        // Adds 21 notes on 1011 under the first member already in the store.
        for (int i = 0; i < 21; i++) {
            Store.Note n = new Store.Note();
            n.id = 9000 + i;
            n.member_id = old.members.keySet().iterator().next();
            n.type = 20;
            n.target_id = 1011;
            n.content = "反馈" + i;
            old.notes.put(n.id, n);
        }
        RecyclerView list = versions(schedule).findViewById(R.id.recycler);
        // 21 items are the input row plus 20 notes, so one note is left for a later page.
        waitUntil(() -> list.getAdapter().getItemCount() == 21);
        // With the server stopped, the next page request fails with the network toast.
        server.stop();
        // Two drags, to row 18 and then row 19, scroll the list near its end; the same pair after
        // the restart makes a fresh scroll.
        dragTo(list, 18);
        dragTo(list, 19);
        waitUntil(() -> "网络连接失败".equals(toast()));
        // The new server on the same port starts with an empty store, so members and notes are
        // copied back for the retried page, and the field is replaced so later steps use it.
        server = StubServer.start(port());
        server.store().members.putAll(old.members);
        server.store().notes.putAll(old.notes);
        dragTo(list, 18);
        dragTo(list, 19);
        // 22 means the input row and all 21 notes, so the failed page was asked for again.
        waitUntil(() -> list.getAdapter().getItemCount() == 22);
    }

    /** Lays the list out as high as below the class picture on a phone and drags it until this row is the last one shown. */
    private static void dragTo(RecyclerView list, int position) {
        // Exact measure and layout at 1080 by 800 give the list real rows; without them
        // findLastVisibleItemPosition reports -1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // Steps 40 pixels down or up until the wanted row is the last one shown; that position
        // must be reachable this way, or the loop does not end.
        while (rows.findLastVisibleItemPosition() != position) {
            list.scrollBy(0, rows.findLastVisibleItemPosition() < position ? 40 : -40);
        }
    }

    // job 73
    @Test
    public void classScheduleShowsThePlanClasses() {
        UserBean me = login("13800000073");
        trained(me, 101, 1011, 600);
        // Starts the schedule directly, with the plan id and type as strings, not from a row of
        // the tab.
        ClassScheduleActivity.start(tab(3).getActivity(), "101", "14");
        ClassScheduleActivity schedule = next(ClassScheduleActivity.class);
        waitUntil(() -> ((RecyclerView) schedule.findViewById(R.id.recycler)).getAdapter().getItemCount() >= 2);
        View table = row(schedule.findViewById(R.id.recycler), 0);
        assertNotNull(findText(table, "第2天"));
        tap(table, "侧卧抬腿");
        // This schedule also starts the player in mode 1.
        assertEquals(1, next(TrainActivity.class).getIntent().getIntExtra("mode", 0));
    }

    // job 70: locked content
    @Test
    public void classesOfAPlanNotBoughtDoNotPlay() {
        // A new member with no recorded trainings, so any record after this would come from the
        // locked class.
        login("13800000070");
        HasTrainClassDetailActivity.jump2Activity(tab(3).getActivity(), "102", "14");
        HasTrainClassDetailActivity schedule = next(HasTrainClassDetailActivity.class);
        waitUntil(() -> ((RecyclerView) schedule.findViewById(R.id.recycler)).getAdapter().getItemCount() >= 2);
        tap(row(schedule.findViewById(R.id.recycler), 0), "靠墙站立");
        TrainActivity train = next(TrainActivity.class);
        settle();
        // The player shows an unlock prompt instead of playing.
        assertEquals("请先解锁", toast());
        train.findViewById(R.id.tv_stop).performClick();
        tap(dialog(train), "完成训练");
        settle();
        // Even 完成训练, which reported a finished class in the earlier test, adds no record for a
        // locked class.
        assertTrue(server.store().records.isEmpty());
    }
}
