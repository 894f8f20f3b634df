/*
 * Robolectric tests that drive the customized-plan screens against a local stub server and then
 * check both the views and what the server's store recorded (assessments, orders, joins, notes,
 * likes and playback records). Each test opens screens through helpers from the base class, waits
 * for asynchronous loads with waitUntil, and identifies the next screen with next or checks that
 * no activity was started. The private helpers build on one another: assessed logs a member in and
 * seeds a finished assessment, bought pays for plan 301 on top of that, and detail opens a plan
 * page and waits until its list has loaded.
 */
package com.app.gl.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.adapter.CustomizedAdapter;
import com.app.gl.adapter.CustomizedDetailAdapter;
import com.app.gl.bean.UserBean;
import com.app.gl.ui.custom.CustomizedClassActivity;
import com.app.gl.ui.custom.CustomizedDetailActivity;
import com.app.gl.ui.custom.CustomizedFragment;
import com.app.gl.ui.custom.CustomizedTrainActivity;
import com.app.gl.ui.home.ReportActivity;
import com.app.gl.ui.login.LoginActivity;
import com.app.gl.ui.posture.PostureAssessmentActivity;
import com.app.gl.ui.train.HasTrainClassDetailActivity;
import com.umeng.socialize.ShareAction;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import xyz.doikki.videoplayer.player.VideoView;

/** Jobs 59–65: the customized tab, posture from it, customized plan detail, unlock, training, feedback, class list. */
public class CustomizedTest extends TrainingTestBase {

    /**
     * Opens the detail page for plan id from the customized tab's activity, then blocks until its
     * adapter holds at least two rows. The rows arrive asynchronously, and the tests read row 1
     * (the feedback count and its buttons), so reading earlier could find an empty list.
     */
    private CustomizedDetailActivity detail(int id) {
        CustomizedDetailActivity.jump2CustomizedDetailActivity(tab(1).getActivity(), id);
        CustomizedDetailActivity detail = next(CustomizedDetailActivity.class);
        waitUntil(() -> ((CustomizedDetailAdapter) ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter()).getData().size() >= 2);
        return detail;
    }

    /** Logs in with a finished posture assessment, as the staff write it up. */
    private UserBean assessed(String mobile) {
        // Seeds the assessment directly in the store with status 2 for the member. The member id
        // comes from a first login, so the login has to happen before the assessment can point at
        // the member.
        Store.Assessment a = new Store.Assessment();
        a.id = 90001;
        a.member_id = login(mobile).getId();
        a.service_id = 701;
        a.status = 2;
        server.store().assessments.put(a.id, a);
        // The report is written under the same assessment id. The second login then runs after
        // both exist, so the returned user is fetched once the assessment is in place.
        server.writePostureReport(a.id, "80", "", "多做胸椎灵活性练习");
        return login(mobile);
    }

    /** A bought customized plan 301, its detail open. */
    private CustomizedDetailActivity bought() {
        // The unlock test shows that unlocking is refused without a finished assessment, so the
        // member is assessed before the page is opened.
        assessed("13800000063");
        CustomizedDetailActivity detail = detail(301);
        // payVia drives the purchase from the unlock button. The page is then opened again,
        // because the open one loaded its state before the purchase.
        payVia(detail.findViewById(R.id.tv_unlock));
        return detail(301);
    }

    /**
     * Reads a TextView under any root view, so the same helper serves both an activity's decor
     * view and a single list row.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // job 59
    @Test
    public void customizedTabListsPlansAndOpensThem() {
        // Tab index 1 is the customized tab. Its list is expected to settle at exactly two plans
        // before the first title is read.
        CustomizedFragment custom = tab(1);
        RecyclerView list = custom.getView().findViewById(R.id.recycler);
        CustomizedAdapter adapter = (CustomizedAdapter) list.getAdapter();
        waitUntil(() -> adapter.getData().size() == 2);
        assertEquals("圆肩驼背定制方案", adapter.getData().get(0).getTitle());
        // the header row comes first
        row(list, 2).performClick();
        // The header sits at position 0, so position 2 is the second plan, and that plan opens the
        // detail with id 302.
        assertEquals(302, next(CustomizedDetailActivity.class).getIntent().getIntExtra("id", 0));

        // the second page: plan 301
        Banner<?, ?> banner = adapter.getHeaderLayout().findViewById(R.id.banner);
        // setCurrentItem with false moves without a scroll animation, so the tap that follows
        // lands on that page straight away.
        banner.setCurrentItem(2, false);
        tapBanner(banner);
        assertEquals(301, next(CustomizedDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    // job 60
    @Test
    public void postureAssessmentStartsFromHeaderOrBannerAfterLogin() {
        CustomizedFragment custom = tab(1);
        CustomizedAdapter adapter = (CustomizedAdapter) ((RecyclerView) custom.getView().findViewById(R.id.recycler)).getAdapter();
        // Each entry point, the header and its banner, is tried while logged out, and each one
        // leads to the login screen.
        adapter.getHeaderLayout().performClick();
        next(LoginActivity.class);
        tapBanner(adapter.getHeaderLayout().findViewById(R.id.banner));
        next(LoginActivity.class);

        // After logging in, the same header and banner open the posture assessment instead.
        login("13800000060");
        adapter.getHeaderLayout().performClick();
        next(PostureAssessmentActivity.class);
        tapBanner(adapter.getHeaderLayout().findViewById(R.id.banner));
        next(PostureAssessmentActivity.class);
    }

    // job 61
    @Test
    public void customizedDetailShowsThePlanAndShares() {
        // Opening plan 301 without a login shows the unbought state: nobody has joined, the price
        // is 99.00 and the train button is hidden.
        CustomizedDetailActivity detail = detail(301);
        View root = detail.getWindow().getDecorView();
        assertEquals("圆肩驼背定制方案", text(root, R.id.tv_title));
        assertEquals("0人参与", text(root, R.id.tv_num));
        assertTrue(text(root, R.id.tv_money).contains("99.00"));
        assertEquals(View.GONE, root.findViewById(R.id.tv_train).getVisibility());
        // Row 1 of the detail list carries the feedback count, which is zero before anyone posts.
        assertEquals("跟练反馈(0条)", text(row(detail.findViewById(R.id.recycler), 1), R.id.tv_comment_num));

        // SHARED is read as the list of shares made. Clearing it first makes index 0 the share
        // from this test.
        ShareAction.SHARED.clear();
        detail.findViewById(R.id.menu_more).performClick();
        // Lets the share dialog appear before its Q-zone button is clicked.
        settle();
        dialog(detail).findViewById(R.id.iv_q_zone).performClick();
        // For a customized plan the shared link ends with type=2 and the plan id. The plan test
        // expects type=1 for an ordinary plan.
        assertTrue(ShareAction.SHARED.get(0).getMedia().toUrl().endsWith("type=2&id=301"));
    }

    // job 62
    @Test
    public void unlockingNeedsLoginAndAFinishedAssessment() {
        CustomizedDetailActivity detail = detail(301);
        // The first of three unlock attempts on plan 301: logged out, then logged in without an
        // assessment, then assessed.
        detail.findViewById(R.id.tv_unlock).performClick();
        assertEquals("请先登录", toast());

        login("13800000062");
        // The page is opened again after each login so that it loads with the new user's state.
        detail = detail(301);
        detail.findViewById(R.id.tv_unlock).performClick();
        assertEquals("请先完成体态评估", toast());
        // Neither refused attempt starts a screen or creates an order.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(server.store().orders.isEmpty());

        assessed("13800000062");
        detail = detail(301);
        payVia(detail.findViewById(R.id.tv_unlock));
        Store.Order order = server.store().orders.values().iterator().next();
        // The paid order is stored with type 4 and goods 301, and the join row with kind 3.
        // PlanTest expects type 3 for an ordinary plan's order.
        assertEquals(4, order.type);
        assertEquals(301, order.goods_id);
        assertEquals(3, server.store().joins.get(0).kind);
    }

    // job 63
    @Test
    public void aBoughtCustomizedPlanStartsTraining() {
        CustomizedDetailActivity detail = bought();
        // After the purchase the train button shows and the participant count reads 1人参与.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_train).getVisibility());
        assertEquals("1人参与", text(detail.getWindow().getDecorView(), R.id.tv_num));
        detail.findViewById(R.id.tv_train).performClick();
        HasTrainClassDetailActivity schedule = next(HasTrainClassDetailActivity.class);
        // The schedule screen receives both id and type as strings: 301 and 16 here, where the
        // plan test passes 14.
        assertEquals("301", schedule.getIntent().getStringExtra("id"));
        assertEquals("16", schedule.getIntent().getStringExtra("type"));
    }

    // job 64
    @Test
    public void customizedFeedbackPostLikeReplyAndReport() {
        login("13800000064");
        CustomizedDetailActivity detail = detail(302);
        RecyclerView list = detail.findViewById(R.id.recycler);
        CustomizedDetailAdapter adapter = (CustomizedDetailAdapter) list.getAdapter();
        row(list, 1).findViewById(R.id.tv_comment).performClick();
        // The post becomes the first note in the store, with type 16 and target 302.
        postComment("肩膀打开了");
        Store.Note note = server.store().notes.values().iterator().next();
        assertEquals(16, note.type);
        assertEquals(302, note.target_id);

        row(list, 1).findViewById(R.id.rb_hot).performClick();
        // Clicking rb_hot reloads the feedback. Three data rows means the post is the third one,
        // at position 2.
        waitUntil(() -> adapter.getData().size() == 3);
        assertEquals("肩膀打开了", text(row(list, 2), R.id.tv_content));
        row(list, 2).findViewById(R.id.tv_zan_num).performClick();
        // The like count changes only after a server round trip, so the row's text is polled until
        // it reads 1. After that the stored like must target the note.
        waitUntil(() -> "1".equals(text(row(list, 2), R.id.tv_zan_num)));
        assertEquals(note.id, server.store().likes.get(0).target_id);

        row(list, 2).findViewById(R.id.tv_comment_num).performClick();
        View reply = dialog(detail);
        ((EditText) reply.findViewById(R.id.et_comment)).setText("坚持");
        reply.findViewById(R.id.tv_send).performClick();
        // The reply is stored as a second note whose top_id points at the post.
        waitUntil(() -> server.store().notes.size() == 2);
        assertTrue(server.store().notes.values().stream().anyMatch(n -> n.top_id == note.id && n.content.equals("坚持")));

        // Clicking the post itself opens a dialog with a report entry. The report screen receives
        // the note id under the extra key Id.
        row(list, 2).performClick();
        tap(dialog(detail), "举报");
        assertEquals(note.id, next(ReportActivity.class).getIntent().getIntExtra("Id", 0));
    }

    // job 65
    @Test
    public void customizedClassListTrainsAClass() {
        CustomizedDetailActivity detail = bought();
        // Every class video is registered under the stub server's static paths before training
        // starts.
        video(server.baseUrl() + "static/c3011.mp4");
        video(server.baseUrl() + "static/c3012.mp4");
        video(server.baseUrl() + "static/c3021.mp4");
        // The class list is opened with the plan id passed as a string.
        CustomizedClassActivity.jump2CustomizedClassActivity(detail, "301");
        CustomizedClassActivity classes = next(CustomizedClassActivity.class);
        waitUntil(() -> findText(classes.getWindow().getDecorView(), "胸小肌拉伸") != null);
        tap(classes.getWindow().getDecorView(), "胸小肌拉伸");
        CustomizedTrainActivity train = next(CustomizedTrainActivity.class);
        // The first play records video 3011 for plan 301. Two more plays bring the count to three,
        // and replay(true) followed by play adds a fourth record, for video 3021.
        play();
        waitUntil(() -> server.store().records.size() == 1);
        assertEquals(301, server.store().records.get(0).jh_id);
        assertEquals(3011, server.store().records.get(0).video_id);
        play();
        play();
        waitUntil(() -> server.store().records.size() == 3);
        ((VideoView) train.findViewById(R.id.player)).replay(true);
        play();
        waitUntil(() -> server.store().records.size() == 4);
        assertEquals(3021, server.store().records.get(3).video_id);

        // Stopping and confirming 完成训练 finishes the screen and adds a fifth record, again for
        // video 3021.
        train.findViewById(R.id.tv_stop).performClick();
        tap(dialog(train), "完成训练");
        waitUntil(train::isFinishing);
        assertEquals("您已完成训练", toast());
        assertEquals(5, server.store().records.size());
        assertEquals(3021, server.store().records.get(4).video_id);
    }
}
