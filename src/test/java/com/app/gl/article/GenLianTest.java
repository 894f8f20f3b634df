/*
 * Tests the follow-along video screens: the tabbed list, the detail with its training count,
 * feedback list and collect button, unlocking a paid video through PayActivity, training along,
 * and posting feedback with a photo. openVideo clicks a row on the first tab and waits for the
 * title, so row 0 is the free video 401 and row 1 the paid 402. Some tests seed the server first,
 * through HomeService calls made with blockingFirst or through server.markPaid, then resume the
 * detail activity by hand so it reloads. Video durations are registered with ShadowMediaPlayer
 * before any screen that plays them.
 */
package com.app.gl.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.app.gl.R;
import com.app.gl.api.HomeService;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.GenLianDetailBean;
import com.app.gl.ui.PostCommentActivity;
import com.app.gl.ui.home.GenLianTrainActivity;
import com.app.gl.ui.home.NetGenLianActivity;
import com.app.gl.ui.home.NetGenLianDetailActivity;
import com.app.gl.ui.pay.PayActivity;
import com.library.base.tab_layout.SlidingTabLayout;
import com.library.base.widget.CenterListDialog;
import com.library.net.BaseRetrofit;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import stubserver.Store;

/** Jobs 44–48: follow-along videos, their detail, unlocking, training along and feedback. */
public class GenLianTest extends ScreenHelper {

    private RecyclerView page(NetGenLianActivity list, int position) {
        ViewPager pager = list.findViewById(R.id.search_vp);
        pager.setCurrentItem(position);
        settle();
        // Same order as in the action tests: move the pager, settle, then read the page fragment's
        // recycler.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView().findViewById(R.id.recycler);
    }

    /** Opens the video at a row of the 全部 tab (0: free 401, 1: paid 402). */
    private NetGenLianDetailActivity openVideo(int position) {
        NetGenLianActivity list = Robolectric.buildActivity(NetGenLianActivity.class).setup().get();
        settle();
        row(page(list, 0), position).performClick();
        NetGenLianDetailActivity detail = next(NetGenLianDetailActivity.class);
        waitUntil(() -> text(detail, R.id.tv_video_name).length() > 0);
        return detail;
    }

    /**
     * The cast fails if the id names a view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // 44
    @Test
    public void followVideosByTypeTab() {
        NetGenLianActivity list = Robolectric.buildActivity(NetGenLianActivity.class).setup().get();
        settle();
        SlidingTabLayout tabs = list.findViewById(R.id.sli_tab);
        assertEquals(3, tabs.getTabCount());
        // The first tab lists both videos; the second holds only 401.
        assertEquals(2, data(page(list, 0)).size());
        tabs.getTitleView(1).performClick();
        RecyclerView stretch = page(list, 1);
        assertEquals(1, data(stretch).size());
        assertEquals("晨间唤醒跟练", ((TextView) row(stretch, 0).findViewById(R.id.tv_hot_name)).getText().toString());
        row(stretch, 0).performClick();
        assertEquals(401, next(NetGenLianDetailActivity.class).getIntent().getIntExtra("GenLianID", 0));
    }

    // 45
    @Test
    public void followVideoDetailCountsCollectsAndSortsFeedback() {
        HomeService api = BaseRetrofit.getRetrofit(app()).create(HomeService.class);
        int first = login("13800000451").getId();
        // Seeds a comment on video 401 from a first member through the API before any screen
        // opens; blockingFirst waits for the response.
        api.postComment(first + "", MMKV.defaultMMKV().getString("token", ""), "4", "401", "", "0", "0", "", "跟着练很舒服").blockingFirst();
        int me = login("13800000452").getId();
        String token = MMKV.defaultMMKV().getString("token", "");
        api.postComment(me + "", token, "4", "401", "", "0", "0", "", "第二天了").blockingFirst();
        // The first key is taken as the first member's comment, which the second member then likes
        // through the API.
        int liked = server.store().notes.keySet().iterator().next();
        api.getNewZan(me + "", token, liked + "", "1", "4").blockingFirst();

        NetGenLianDetailActivity detail = openVideo(0);
        assertEquals("晨间唤醒跟练", text(detail, R.id.tv_video_name));
        // No training records exist yet, so the count starts at 0.
        assertEquals("0人已跟练", text(detail, R.id.tv_num));
        // The label and value views are joined and compared as one string.
        assertEquals("目标唤醒身体，改善晨僵", text(detail, R.id.tv_target) + text(detail, R.id.target));
        assertEquals("跟练反馈(2条)", text(detail, R.id.tv_comment_num));
        RecyclerView list = detail.findViewById(R.id.recycler);
        waitUntil(() -> data(list).size() == 2);
        // The default order puts the liked comment first; after switching to time order the other
        // comment leads.
        assertEquals(liked, ((CommentBean) data(list).get(0)).getId());
        ((RadioButton) detail.findViewById(R.id.rb_time)).setChecked(true);
        waitUntil(() -> ((CommentBean) data(list).get(0)).getId() != liked);

        detail.findViewById(R.id.iv_collect).performClick();
        // The collect result is read from the store: one record for video 401 and the second
        // member.
        waitUntil(() -> server.store().collections.size() == 1);
        assertEquals(401, server.store().collections.get(0).target_id);
        assertEquals(me, server.store().collections.get(0).member_id);
    }

    // 46: locked until bought; a payment that fails leaves it locked
    @Test
    public void unlockFollowVideoThroughPay() {
        login("13800000046");
        NetGenLianDetailActivity detail = openVideo(1);
        // The train button stays hidden while the paid video is locked, and tapping play only
        // shows a toast.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_train).getVisibility());
        detail.findViewById(R.id.iv_player).performClick();
        assertEquals("您还未购买此课程", toast());

        detail.findViewById(R.id.tv_unlock).performClick();
        PayActivity pay = next(PayActivity.class);
        pay.findViewById(R.id.tv_pay).performClick();
        // The first payment is left to fail; PayActivity finishes and shows the failure toast.
        waitUntil(pay::isFinishing);
        assertEquals("支付失败", toast());
        // The detail is resumed by hand so it reloads its purchase state, and the video must still
        // be locked.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        settle();
        assertEquals(View.GONE, detail.findViewById(R.id.tv_train).getVisibility());

        detail.findViewById(R.id.tv_unlock).performClick();
        pay = next(PayActivity.class);
        // Set just before the second pay click, which then ends with the success toast instead.
        PayTask.setNextPaidForTest();
        pay.findViewById(R.id.tv_pay).performClick();
        waitUntil(pay::isFinishing);
        assertEquals("支付成功", toast());
        // reduce keeps the last value, taken as the newest order: type 1 for goods 402.
        Store.Order order = server.store().orders.values().stream().reduce((a, b) -> b).get();
        assertEquals(1, order.type);
        assertEquals(402, order.goods_id);
        // The order is marked paid on the server; the train button appears only after that and a
        // resume.
        server.markPaid(order.order_id);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        waitUntil(() -> detail.findViewById(R.id.tv_train).getVisibility() == View.VISIBLE);
        // Registered before the play click so the training screen can prepare v402.mp4.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "static/v402.mp4"), new ShadowMediaPlayer.MediaInfo(900000, 0));
        detail.findViewById(R.id.iv_player).performClick();
        assertEquals("全身燃脂跟练", ((GenLianDetailBean) next(GenLianTrainActivity.class)
                .getIntent().getSerializableExtra("bean")).getTitle());
    }

    // 45, 46, 48: a visitor who is not logged in is asked to log in and nothing is sent
    @Test
    public void loggedOutVisitorIsAskedToLogIn() {
        NetGenLianDetailActivity detail = openVideo(1);
        detail.findViewById(R.id.tv_unlock).performClick();
        assertEquals("请先登录", toast());
        detail.findViewById(R.id.tv_comment).performClick();
        detail.findViewById(R.id.iv_collect).performClick();
        assertEquals("请先登录", toast());
        // No activity was started by the unlock, comment or collect clicks.
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Nothing reached the server: no order and no collection.
        assertTrue(server.store().orders.isEmpty() && server.store().collections.isEmpty());
    }

    // 47
    @Test
    public void trainAlongAndReportCompletion() {
        int me = login("13800000047").getId();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "static/v401.mp4"), new ShadowMediaPlayer.MediaInfo(900000, 0));
        NetGenLianDetailActivity detail = openVideo(0);
        detail.findViewById(R.id.tv_train).performClick();
        GenLianTrainActivity train = next(GenLianTrainActivity.class);

        train.findViewById(R.id.tv_stop).performClick();
        // The stop button opens a CenterListDialog; row 1 continues training and row 2 ends it.
        CenterListDialog menu = dialog(train, CenterListDialog.class);
        RecyclerView items = menu.mView.findViewById(R.id.recycler);
        assertEquals("继续训练", ((TextView) row(items, 1).findViewById(R.id.tv_title)).getText().toString());
        row(items, 1).performClick();
        settle();
        // Continuing must leave the training activity open.
        assertFalse(train.isFinishing());

        train.findViewById(R.id.tv_stop).performClick();
        row(dialog(train, CenterListDialog.class).mView.findViewById(R.id.recycler), 2).performClick();
        waitUntil(train::isFinishing);
        assertEquals("您已完成训练", toast());
        // Ending stores one training record for the member, with jh_id set to the video id.
        Store.Record record = server.store().records.get(0);
        assertEquals(me, record.member_id);
        assertEquals(401, record.jh_id);

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        // After the resume the detail reloads its count, now 1.
        waitUntil(() -> text(detail, R.id.tv_num).equals("1人已跟练"));
    }

    // 48
    @Test
    public void postTrainingFeedbackWithPhoto() throws Exception {
        login("13800000048");
        NetGenLianDetailActivity detail = openVideo(0);
        detail.findViewById(R.id.tv_comment).performClick();
        PostCommentActivity post = next(PostCommentActivity.class);

        post.findViewById(R.id.tv_commit).performClick();
        // Committing with no text is refused with a toast.
        assertEquals("请填写内容", toast());

        post.findViewById(R.id.iv_photo).performClick();
        // The photo button starts the picker activity; the picked result is delivered below by
        // calling the picker's listener directly.
        assertNotNull(shadowOf(post).getNextStartedActivity());
        File photo = File.createTempFile("pick", ".png");
        // The first four bytes of the PNG signature give the temp file a PNG header.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/png");
        media.setCompressPath(photo.getPath());
        // Both the path and the compress path point at the temp file, so whichever one the screen
        // reads, the same PNG is sent.
        media.setCompressed(true);
        media.setWidth(1);
        media.setHeight(1);
        // The adapter shows the picked photo as one item.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        assertEquals(1, ((RecyclerView) post.findViewById(R.id.recycler)).getAdapter().getItemCount());

        ((EditText) post.findViewById(R.id.et_content)).setText("出汗了，很舒服");
        post.findViewById(R.id.tv_commit).performClick();
        waitUntil(post::isFinishing);
        assertEquals("编辑反馈成功", toast());
        // The feedback is stored as note type 4 on video 401, with the typed content and one
        // picture path ending in .png.
        Store.Note note = server.store().notes.values().iterator().next();
        assertEquals(4, note.type);
        assertEquals(401, note.target_id);
        assertEquals("出汗了，很舒服", note.content);
        assertTrue(note.pic.get(0).endsWith(".png"));

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        RecyclerView list = detail.findViewById(R.id.recycler);
        waitUntil(() -> data(list).size() == 1);
        // After the resume, the list's comment carries the same picture list that the server
        // stored.
        assertEquals(note.pic, ((CommentBean) data(list).get(0)).getPic());
    }
}
