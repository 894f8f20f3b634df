/*
 * Robolectric tests that drive the posture assessment screens against the stub server, then check
 * both what the screens show and what the server's store recorded: orders, assessments, notes,
 * likes, collections and reports. Each test logs a member in (or stays logged out), reaches the
 * assessment home through the home page's icon, and clicks its way to the service detail, pay,
 * data form, report and case screens. The helpers build on one another: `signedUpHome` runs
 * `home`, `pay` and `resume`, and `submitData` needs that signed-up state, because the data-form
 * row appears only after payment. The store, the `lastPick` time, `ShareAction.SHARED` and the
 * latest toast are shared between the steps of a test.
 */
package com.app.gl.posture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alipay.sdk.app.PayTask;
import com.app.gl.AppTestBase;
import com.app.gl.R;
import com.app.gl.bean.CommentBean;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.ResponseDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.ui.MainActivity;
import com.app.gl.ui.TrainActivity;
import com.app.gl.ui.custom.CustomizedDetailActivity;
import com.app.gl.ui.home.ReportActivity;
import com.app.gl.ui.home.ZanListActivity;
import com.app.gl.ui.pay.PayActivity;
import com.app.gl.ui.posture.FillPostureInfoActivity;
import com.app.gl.ui.posture.PostureAssessmentActivity;
import com.app.gl.ui.posture.PostureCaseDetailActivity;
import com.app.gl.ui.posture.PostureDetailActivity;
import com.app.gl.ui.posture.PostureResultActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** Jobs 78–84: posture assessment home, service and sign-up, data, report, cases and comments. */
public class PostureTest extends AppTestBase {

    /** The row at an adapter position, scrolled into view. */
    private View row(Activity a, int listId, int pos) {
        RecyclerView list = a.findViewById(listId);
        // `findViewHolderForAdapterPosition` gives null for a position that is not laid out, so
        // the list is scrolled there first. The wait covers the holder being bound on a later pass
        // of the main loop.
        list.scrollToPosition(pos);
        waitUntil(() -> list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The assessment home as the home page's third icon opens it. */
    private PostureAssessmentActivity home() {
        // Sets the same not-first-start flag that `TrainingTestBase.main` sets, before the shell
        // is built directly here.
        MMKV.defaultMMKV().putBoolean("isFirst", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home list fills from a server answer, so this waits until it has at least three
        // children; the third (index 2) is the assessment icon clicked next.
        waitUntil(() -> main.findViewById(R.id.recycler_home) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_home)).getChildCount() > 2);
        ((RecyclerView) main.findViewById(R.id.recycler_home)).getChildAt(2).performClick();
        PostureAssessmentActivity home = next(PostureAssessmentActivity.class);
        // Waits for the case list to load, so callers can take its rows at once.
        waitUntil(() -> ((RecyclerView) home.findViewById(R.id.recycler)).getChildCount() > 0);
        return home;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the share sheet from the title's more button and shares to WeChat. */
    private ShareAction share(FragmentActivity a) {
        a.findViewById(R.id.menu_more).performClick();
        // The size taken before the tap is the index that the new share gets, which is what the
        // method returns.
        int before = ShareAction.SHARED.size();
        // `dialog` gives null when no `ShareDialog` is attached, and this line then fails with a
        // NullPointerException rather than an assertion.
        dialog(a, ShareDialog.class).getDialog().findViewById(R.id.iv_wechat).performClick();
        assertEquals(before + 1, ShareAction.SHARED.size());
        return ShareAction.SHARED.get(before);
    }

    /** Pays the order the pay screen makes with Alipay; the provider then notifies the server. */
    private Store.Order pay() {
        // Expects the caller's click to have started the pay screen already.
        PayActivity pay = next(PayActivity.class);
        pay.findViewById(R.id.rb_alipay).performClick();
        // Makes the next `PayTask` report success; `unpaidSignUpLeavesTheServiceLocked` leaves
        // this out and sees the payment fail.
        PayTask.setNextPaidForTest();
        pay.findViewById(R.id.tv_pay).performClick();
        waitUntil(pay::isFinishing);
        assertEquals("支付成功", toast());
        // Takes the first order in the store, which works because each member here places only one
        // order.
        Store.Order order = server.store().orders.values().iterator().next();
        // Marking the order paid is what creates the assessment: after it test 79 finds one with
        // status 1, while the unpaid test finds none.
        server.markPaid(order.order_id);
        return order;
    }

    private PostureDetailActivity serviceDetail(PostureAssessmentActivity home) {
        // Row 0 of `reportList` is the service sign-up or status row.
        row(home, R.id.reportList, 0).performClick();
        return next(PostureDetailActivity.class);
    }

    private PostureCaseDetailActivity caseDetail(PostureAssessmentActivity home) {
        // Row 0 of the case list is the first case.
        row(home, R.id.recycler, 0).performClick();
        return next(PostureCaseDetailActivity.class);
    }

    private void resume(Activity a) {
        // Runs `onResume` again, which is where these screens reload their server data; the tests
        // wait for the new figures afterwards.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        settle();
    }

    /** The dialog of the given class that opened last. */
    private <T extends Fragment> T dialog(FragmentActivity a, Class<T> type) {
        // Settling first commits pending fragment transactions, so a dialog shown just before is
        // in the list.
        settle();
        T found = null;
        // Keeps the last match in the fragment manager's order and returns null if none matches;
        // callers dereference the result directly.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                found = type.cast(f);
            }
        }
        return found;
    }

    /** Types in the comment dialog that opened last and sends it. */
    private void send(FragmentActivity a, String text) {
        CommentDialog dialog = dialog(a, CommentDialog.class);
        dialog.getEtComment().setText(text);
        dialog.getDialog().findViewById(R.id.tv_send).performClick();
    }

    /** Reports what the row stands for through the reply/report menu and the report screen. */
    private JsonObject report(FragmentActivity a, View row) {
        row.performClick();
        // Clicking a comment row opens the reply/report menu; item 1 of its list is the report
        // entry.
        ListView menu = dialog(a, ResponseDialog.class).getDialog().findViewById(R.id.listview);
        menu.performItemClick(null, 1, 1);
        return submitReport();
    }

    private JsonObject submitReport() {
        ReportActivity report = next(ReportActivity.class);
        // Option `rb_6` is the reason that test 83 later finds in the report's `content`.
        report.findViewById(R.id.rb_6).performClick();
        report.findViewById(R.id.tv_commit).performClick();
        waitUntil(report::isFinishing);
        List<JsonObject> all = server.store().reports;
        // Reports are appended, so the last one is the one just submitted.
        return all.get(all.size() - 1);
    }

    private static List<?> rows(Activity a, int listId) {
        // Returns the adapter's own data list, not a copy made here; `reorder` relies on that list
        // object being replaced on reload.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(listId)).getAdapter()).getData();
    }

    /** Signs up for the service through its detail and the pay screen; gives the home back, refreshed. */
    private PostureAssessmentActivity signedUpHome() {
        PostureAssessmentActivity home = home();
        row(home, R.id.reportList, 0).performClick();
        next(PostureDetailActivity.class).findViewById(R.id.tv_unlock).performClick();
        pay();
        resume(home);
        // Waits until the service row offers data submission, which shows the paid state has
        // reached the home list.
        waitUntil(() -> findText(row(home, R.id.reportList, 0), "提交资料") != null);
        return home;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Fills every text field so that validation reaches the photos. `rt_yes` is what makes the
     * stored `birth` value "已生育" in test 81.
     */
    private static void fillFields(FillPostureInfoActivity fill) {
        type(fill, R.id.et_name, "王芳");
        type(fill, R.id.et_job, "会计");
        type(fill, R.id.et_age, "32");
        fill.findViewById(R.id.rt_yes).performClick();
        type(fill, R.id.et_height, "165");
        type(fill, R.id.et_weight, "55");
        type(fill, R.id.et_desc, "久坐");
        type(fill, R.id.et_hurt_desc, "肩颈酸痛");
    }

    /**
     * Wall-clock time of the last photo-slot tap. It starts at 0, so the first pick waits for
     * nothing, and the cancelled pick in the form test updates it too.
     */
    private long lastPick;

    private void commitExpecting(FillPostureInfoActivity fill, String prompt) {
        fill.findViewById(R.id.tv_commit).performClick();
        // Every blocked submit must give exactly the expected prompt as the latest toast.
        assertEquals(prompt, toast());
    }

    /** Taps a photo slot and hands the screen a picked file as PictureSelector's result does. */
    private void pick(FillPostureInfoActivity fill, int slot, String name) throws IOException {
        // PictureSelector ignores a tap within 800 ms (wall clock) of the last one
        long last = lastPick;
        // Copies the field into a local variable, since the lambda needs an effectively final
        // value; `waitUntil` then polls real time.
        waitUntil(() -> System.currentTimeMillis() - last > 800);
        fill.findViewById(slot).performClick();
        lastPick = System.currentTimeMillis();
        // `receiveResult` routes the result by the intent the slot started, so that intent is
        // taken from the shadow's queue.
        Intent picker = shadowOf(fill).getNextStartedActivityForResult().intent;
        File file = new File(fill.getCacheDir(), name);
        // The file holds its own name as its bytes, so test 81 can tell the uploaded front photo
        // by its content.
        Files.write(file.toPath(), name.getBytes());
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        // The result intent is built by the library's own `putIntentResult`, so the screen parses
        // it as it would a real pick.
        shadowOf(fill).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // the upload's progress dialog closes once the screen has taken the answer
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Fills the data form of the signed-up assessment and submits it. */
    private Store.Assessment submitData(PostureAssessmentActivity home) throws IOException {
        row(home, R.id.reportList, 0).performClick();
        FillPostureInfoActivity fill = next(FillPostureInfoActivity.class);
        // The upload hint must be on the form before anything is filled in.
        assertEquals("请按示例拍摄正面、背面和侧面全身照", text(fill, R.id.tv_up_notice));
        fillFields(fill);
        pick(fill, R.id.iv_front, "front.png");
        pick(fill, R.id.iv_back, "back.jpg");
        pick(fill, R.id.iv_side, "side.jpeg");
        fill.findViewById(R.id.tv_commit).performClick();
        // The screen closes only after the server accepts the data; the toast is checked after
        // that.
        waitUntil(fill::isFinishing);
        assertEquals("提交信息成功", toast());
        // Each member in these tests has a single assessment, so the first one is theirs.
        return server.store().assessments.values().iterator().next();
    }

    // 78
    @Test
    public void assessmentHomeShowsBannerSignUpRowAndLoadsMoreCases() {
        // Clones case 712 as cases 801 to 821, 21 in all, so the case list runs past one page: the
        // first page has 20 rows and the second brings it to 23.
        for (int id = 801; id <= 821; id++) {
            JsonObject c = server.store().items.get(712).deepCopy();
            c.addProperty("id", id);
            c.addProperty("content", "案例" + id);
            server.store().items.put(id, c);
        }
        login("13800000078");
        PostureAssessmentActivity home = home();
        assertNotNull(findText(row(home, R.id.reportList, 0), "您还未报名体态评估"));
        // Page size 20: the first load stops there.
        waitUntil(() -> rows(home, R.id.recycler).size() == 20);
        // scrolling to the end of the list asks for the next page
        ((RecyclerView) home.findViewById(R.id.recycler)).scrollToPosition(20);
        // The second page returns only 3 rows, fewer than a page, so the load-more module settles
        // at `End`.
        waitUntil(() -> rows(home, R.id.recycler).size() == 23);
        BaseQuickAdapter<?, ?> cases = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.recycler)).getAdapter();
        assertEquals(LoadMoreStatus.End, cases.getLoadMoreModule().getLoadMoreStatus());
        // Adapter position 22 is the 23rd and last row, which is the clone with id 821.
        assertNotNull(findText(row(home, R.id.recycler, 22), "案例821"));
        row(home, R.id.recycler, 22).performClick();
        assertEquals(821, next(PostureCaseDetailActivity.class).getIntent().getIntExtra("id", 0));

        Banner<?, ?> banner = home.findViewById(R.id.posture_banner);
        // The banner holds one page, and that page opens the service detail with id "701", passed
        // as a String extra; the case detail gets its id as an int.
        assertEquals(1, banner.getRealCount());
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.getChildAt(0).performClick();
        assertEquals("701", next(PostureDetailActivity.class).getIntent().getStringExtra("id"));
    }

    // 79
    @Test
    public void serviceDetailSharesAndSignsUpThroughPay() {
        login("13800000079");
        PostureDetailActivity detail = serviceDetail(home());
        assertEquals("专业体态评估", text(detail, R.id.tv_title));
        // "0人参与" before anyone has signed up; after the payment it reads "1人参与".
        assertEquals("0人参与", text(detail, R.id.tv_num));
        assertTrue(text(detail, R.id.tv_money).contains("49.00"));
        assertFalse(detail.findViewById(R.id.tv_train).isShown());

        UMWeb web = (UMWeb) share(detail).getMedia();
        assertEquals("专业体态评估", web.getTitle());
        // The shared link carries the type and id of the service.
        assertTrue(web.toUrl().contains("type=8&id=701"));

        detail.findViewById(R.id.tv_unlock).performClick();
        Store.Order order = pay();
        // The pay screen makes a type 2 order for goods 701. Once the order is paid, the
        // assessment waits at status 1, before any data is sent.
        assertEquals(2, order.type);
        assertEquals(701, order.goods_id);
        Store.Assessment a = server.store().assessments.values().iterator().next();
        assertEquals(1, a.status);

        resume(detail);
        waitUntil(() -> text(detail, R.id.tv_num).equals("1人参与"));
        // `rlPay` is the pay bar; it is gone once the member has signed up.
        assertEquals(View.GONE, detail.findViewById(R.id.rlPay).getVisibility());
    }

    // 81
    @Test
    public void assessmentDataIsSubmittedWithThreePhotos() throws IOException {
        login("13800000081");
        PostureAssessmentActivity home = signedUpHome();
        Store.Assessment a = submitData(home);
        // Submitting the data moves the assessment from status 1 to 2.
        assertEquals(2, a.status);
        assertEquals("王芳", a.data.get("name"));
        assertEquals("已生育", a.data.get("birth"));
        assertEquals("肩颈酸痛", a.data.get("desc"));
        assertEquals("front.png", new String(server.store().files.get(a.data.get("front_img").replaceAll(".*/", ""))));
        assertTrue(a.data.get("side_img").endsWith(".jpeg"));

        resume(home);
        // After the data is sent, the service row shows the in-assessment state and the
        // assessment's number.
        waitUntil(() -> findText(row(home, R.id.reportList, 0), "评估中") != null);
        assertEquals("NO." + a.id, ((TextView) row(home, R.id.reportList, 0).findViewById(R.id.tv_no)).getText().toString());
    }

    // 82
    @Test
    public void reportShowsScoreAdviceCoursesAndTakesAComment() throws IOException {
        login("13800000082");
        PostureAssessmentActivity home = signedUpHome();
        Store.Assessment a = submitData(home);
        // The stub server writes a finished report for this assessment; the values are what the
        // later assertions read back.
        server.writePostureReport(a.id, "86", server.baseUrl() + "static/r1.png", "加强背部训练", 101);
        resume(home);
        // with no assessment pending, the service can be signed up for again above the report
        waitUntil(() -> findText(row(home, R.id.reportList, 1), "评估已完成，请查看报告！") != null);
        assertNotNull(findText(row(home, R.id.reportList, 0), "立即报名"));
        row(home, R.id.reportList, 1).performClick();
        PostureResultActivity result = next(PostureResultActivity.class);
        assertEquals("NO." + a.id, ((TextView) result.findViewById(R.id.title)).getText().toString());
        assertEquals("86分", text(result, R.id.tv_score));
        assertEquals("加强背部训练", text(result, R.id.tv_advices));
        assertEquals(3, ((Banner) result.findViewById(R.id.banner)).getRealCount());

        View plan = row(result, R.id.recycler, 0);
        assertEquals("7天腰背放松计划", ((TextView) plan.findViewById(R.id.tv_no)).getText().toString());
        RecyclerView courses = plan.findViewById(R.id.recycler);
        assertEquals(4, courses.getAdapter().getItemCount());
        // Registers a 1000 ms media entry for the first course's video, so the player can prepare
        // it when the training screen opens.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "static/c1011.mp4"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        TrainActivity train = next(TrainActivity.class);
        assertEquals("猫牛式", ((TextView) train.findViewById(R.id.title)).getText().toString());

        result.findViewById(R.id.tv_comment).performClick();
        send(result, "报告很详细");
        waitUntil(() -> !server.store().notes.isEmpty());
        Store.Note comment = server.store().notes.values().iterator().next();
        // Comments on a report are stored as type 12 with the assessment's id as target, the same
        // type that test 80 finds for service feedback.
        assertEquals(12, comment.type);
        assertEquals(a.id, comment.target_id);
        waitUntil(() -> "评论成功".equals(toast()));
    }

    // 80
    @Test
    public void serviceFeedbackIsPostedRepliedLikedAndReported() {
        login("13800000080");
        PostureDetailActivity detail = serviceDetail(home());
        // Row 0 of the detail list is its header, holding the comment button.
        row(detail, R.id.recycler, 0).findViewById(R.id.tv_comment).performClick();
        postComment("评估很专业");
        Store.Note feedback = server.store().notes.values().iterator().next();
        assertEquals(12, feedback.type);
        assertEquals(701, feedback.target_id);

        resume(detail);
        // One feedback item sits at adapter position 1, because the header takes position 0.
        waitUntil(() -> rows(detail, R.id.recycler).size() == 1);
        View row = row(detail, R.id.recycler, 1);
        assertNotNull(findText(row, "评估很专业"));
        row.findViewById(R.id.tv_comment_num).performClick();
        send(detail, "谢谢反馈");
        waitUntil(() -> server.store().notes.size() == 2);
        // The store numbers notes in sequence, so the reply is `feedback.id + 1`. A direct reply
        // has the feedback as both `top_id` and `parent_id`.
        Store.Note reply = server.store().notes.get(feedback.id + 1);
        assertEquals(feedback.id, reply.top_id);
        assertEquals(feedback.id, reply.parent_id);

        row(detail, R.id.recycler, 1).findViewById(R.id.tv_zan_num).performClick();
        waitUntil(() -> "点赞成功".equals(toast()));
        assertEquals(feedback.id, server.store().likes.get(0).target_id);

        assertEquals(feedback.id, report(detail, row(detail, R.id.recycler, 1)).get("id").getAsInt());
    }

    // 83
    @Test
    public void caseIsLikedCollectedSharedReportedAndLinksItsPlan() {
        login("13800000083");
        Store.Member me = server.store().member("13800000083");
        PostureCaseDetailActivity detail = caseDetail(home());
        View head = row(detail, R.id.recycler, 0);
        assertNotNull(findText(head, "坚持训练一个月，圆肩明显改善"));
        assertEquals("圆肩驼背定制方案", ((TextView) head.findViewById(R.id.tv_plan)).getText().toString());

        detail.findViewById(R.id.cb_zan_num).performClick();
        // The like count on the bottom bar shows the server's new count, "1".
        waitUntil(() -> "1".equals(text(detail, R.id.cb_zan_num)));
        assertEquals(711, server.store().likes.get(0).target_id);
        detail.findViewById(R.id.cb_collect_num).performClick();
        waitUntil(() -> "1".equals(text(detail, R.id.cb_collect_num)));
        assertEquals(711, server.store().collections.get(0).target_id);
        // A second tap on collect cancels it and empties the store's collections.
        detail.findViewById(R.id.cb_collect_num).performClick();
        waitUntil(() -> "取消收藏成功".equals(toast()));
        assertTrue(server.store().collections.isEmpty());

        head.findViewById(R.id.tv_zan_num).performClick();
        ZanListActivity likers = next(ZanListActivity.class);
        // The liker list shows the member's nick name.
        assertNotNull(findText(likers.getWindow().getDecorView(), me.nick_name));

        assertEquals("圆肩改善案例", share(detail).getMedia().getTitle());

        head.findViewById(R.id.tv_report).performClick();
        JsonObject report = submitReport();
        assertEquals(711, report.get("id").getAsInt());
        assertEquals("广告推销", report.get("content").getAsString());

        head.findViewById(R.id.rl_plan).performClick();
        // The case head links to the plan with id 301, passed as an int extra.
        assertEquals(301, next(CustomizedDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    /** Taps a sort button and gives the first comment of the list it reloads. */
    private String reorder(Activity a, View button) {
        List<?> before = rows(a, R.id.recycler);
        button.performClick();
        // Compares by reference: the wait ends once the adapter holds a new data list from the
        // reload, not when the rows change in place.
        waitUntil(() -> rows(a, R.id.recycler) != before);
        return ((CommentBean) rows(a, R.id.recycler).get(0)).getContent();
    }

    // 84
    @Test
    public void caseCommentsArePostedSortedLikedRepliedAndReported() {
        login("13800000084");
        PostureCaseDetailActivity detail = caseDetail(home());
        // The comment box is found by its hint text, since nothing else in this test names it.
        findText(detail.getWindow().getDecorView(), "写评论...").performClick();
        send(detail, "第一条");
        waitUntil(() -> rows(detail, R.id.recycler).size() == 1);
        findText(detail.getWindow().getDecorView(), "写评论...").performClick();
        send(detail, "第二条");
        waitUntil(() -> rows(detail, R.id.recycler).size() == 2);
        Store.Note first = server.store().notes.values().iterator().next();
        // Case comments are type 10, while service and report comments are type 12.
        assertEquals(10, first.type);
        assertEquals(711, first.target_id);

        // Position 2 is the second data row, and the like lands on `first`, so the list shows the
        // newest comment first. Sorting by time then puts "第二条" first, and sorting by heat puts
        // the liked "第一条" first.
        row(detail, R.id.recycler, 2).findViewById(R.id.tv_zan_num).performClick();
        waitUntil(() -> server.store().likes.size() == 1);
        assertEquals(first.id, server.store().likes.get(0).target_id);
        View head = row(detail, R.id.recycler, 0);
        assertEquals("第二条", reorder(detail, head.findViewById(R.id.rb_time)));
        assertEquals("第一条", reorder(detail, head.findViewById(R.id.rb_hot)));

        // After the heat sort, row 1 is "第一条". Notes get ids first, first + 1 and first + 2, so
        // the reply is `first.id + 2`.
        row(detail, R.id.recycler, 1).findViewById(R.id.tv_comment_num).performClick();
        send(detail, "同感");
        waitUntil(() -> server.store().notes.size() == 3);
        assertEquals(first.id, server.store().notes.get(first.id + 2).top_id);

        assertEquals(first.id, report(detail, row(detail, R.id.recycler, 1)).get("id").getAsInt());
    }

    // 81
    @Test
    public void dataFormNamesTheFirstMissingFieldOrPhotoAndSendsNothing() throws IOException {
        login("13800000085");
        PostureAssessmentActivity home = signedUpHome();
        row(home, R.id.reportList, 0).performClick();
        FillPostureInfoActivity fill = next(FillPostureInfoActivity.class);
        // An empty form is blocked at the name first.
        commitExpecting(fill, "请填写姓名");
        fillFields(fill);
        // A weight of only spaces counts as missing, so it is named before any photo.
        type(fill, R.id.et_weight, "  ");
        commitExpecting(fill, "请填写体重");
        type(fill, R.id.et_weight, "55");
        commitExpecting(fill, "请上传正面照");

        // Starts the picker and records the tap time, so the next `pick` still waits out the 800
        // ms.
        fill.findViewById(R.id.iv_front).performClick();
        lastPick = System.currentTimeMillis();
        // A cancelled pick with no data leaves the front slot empty, so the same prompt comes
        // back.
        shadowOf(fill).receiveResult(shadowOf(fill).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        commitExpecting(fill, "请上传正面照");
        pick(fill, R.id.iv_front, "front.png");
        pick(fill, R.id.iv_back, "back.png");
        // With the front and back photos given, the side photo is the first thing missing.
        commitExpecting(fill, "请上传侧面照");
        // After pending work has run, the form is still open and the assessment keeps status 1
        // with no data: nothing was sent.
        settle();
        assertFalse(fill.isFinishing());
        Store.Assessment a = server.store().assessments.values().iterator().next();
        assertEquals(1, a.status);
        assertTrue(a.data.isEmpty());
    }

    // 79
    @Test
    public void unpaidSignUpLeavesTheServiceLocked() {
        login("13800000086");
        PostureAssessmentActivity home = home();
        PostureDetailActivity detail = serviceDetail(home);
        detail.findViewById(R.id.tv_unlock).performClick();
        PayActivity pay = next(PayActivity.class);
        pay.findViewById(R.id.rb_alipay).performClick();
        // No `setNextPaidForTest` call comes before this tap, so the payment fails.
        pay.findViewById(R.id.tv_pay).performClick();
        waitUntil(pay::isFinishing);
        assertEquals("支付失败", toast());
        // The order stays in status "p" and no assessment is created.
        assertEquals("p", server.store().orders.values().iterator().next().status);
        assertTrue(server.store().assessments.isEmpty());

        resume(detail);
        // The pay bar stays visible, and the home row still offers sign-up.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rlPay).getVisibility());
        resume(home);
        assertNotNull(findText(row(home, R.id.reportList, 0), "立即报名"));
    }

    /** Forgets the screens asked for so far (the shell asks for permissions at start). */
    private void forgetStarted() {
        // Drains the started-activity queue; the loop needs no body.
        while (shadowOf(app()).getNextStartedActivity() != null) {
        }
    }

    // 78, 83
    @Test
    public void loggedOutVisitorIsAskedToLogIn() {
        PostureAssessmentActivity home = home();
        // Clears the starts made while the shell was set up, so the later null checks see only
        // what the taps started.
        forgetStarted();
        // Resetting toasts makes `toast()` report only what the next tap shows.
        ShadowToast.reset();
        row(home, R.id.reportList, 0).performClick();
        assertEquals("请先登录", toast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // A logged-out visitor can still open a case; only acting on it asks for a login.
        PostureCaseDetailActivity detail = caseDetail(home);
        ShadowToast.reset();
        detail.findViewById(R.id.cb_collect_num).performClick();
        assertEquals("请先登录", toast());
        ShadowToast.reset();
        row(detail, R.id.recycler, 0).findViewById(R.id.tv_report).performClick();
        assertEquals("请先登录", toast());
        settle();
        // Neither tap reached the server or opened a screen.
        assertTrue(server.store().collections.isEmpty());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
