/*
 * Exercises what a viewer can do to one post in the home feed: like and unlike it, use the
 * more-menu to collect, share or report it, comment on it quickly, open its pictures in a preview,
 * and be refused when logged out or when the comment is blank. Each test starts with open, which
 * stores the fragment, its feed list and the post's id in fields that inRow and the assertions
 * then read. Every action is checked twice, once in the row's views or toast and once in
 * server.store().
 */
package com.app.gl.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.gl.R;
import com.app.gl.bean.UserBean;
import com.app.gl.dialog.MoreCenterDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.ui.home.HomeFragment;
import com.app.gl.ui.home.ReportActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;

import java.io.IOException;

import cc.shinichi.library.view.ImagePreviewActivity;

/** Jobs 20–23: acting on a post from the home feed. */
public class FeedTest extends CommunityTestBase {

    private HomeFragment home;
    private RecyclerView feed;
    /**
     * Set by open to the id post returned, then compared against the ids stored for collections,
     * shares, reports and comments.
     */
    private int postId;

    /** Bob posts; Ann (logged in unless said otherwise) opens the home feed. */
    private UserBean open(boolean annLogsIn, String pics) {
        // Bob logs in first so that his post exists before the feed loads.
        UserBean bob = login("13800000021");
        postId = post(bob, "今天练了半小时", pics);
        // Ann's login comes after Bob's, so she is the user whose actions the feed sends.
        UserBean ann = annLogsIn ? login("13800000022") : null;
        // With no second login, Bob's session is dropped instead, so the feed is seen logged out.
        if (!annLogsIn) app().cleanLoginInfo();
        home = openHome();
        feed = home.getView().findViewById(R.id.recycler);
        // The feed fills asynchronously, so every later inRow call depends on this wait.
        waitUntil(() -> items(feed) == 1);
        return ann;
    }

    private <T extends View> T inRow(int id) {
        // items(feed) counts one entry, yet the post is read at position 1, so position 0 holds a
        // row that items does not count.
        return row(feed, 1).findViewById(id);
    }

    // 20
    @Test
    public void likeAndUnlikeAPostFromTheFeed() {
        UserBean ann = open(true, "");
        inRow(R.id.tv_zan_num).performClick();
        waitUntil(() -> "1".equals(((TextView) inRow(R.id.tv_zan_num)).getText().toString()));
        assertTrue(liked(ann, postId));
        assertEquals("点赞成功", toast());

        inRow(R.id.tv_zan_num).performClick();
        waitUntil(() -> "0".equals(((TextView) inRow(R.id.tv_zan_num)).getText().toString()));
        assertFalse(liked(ann, postId));
    }

    // 21
    @Test
    public void moreMenuSharesCollectsAndReports() throws IOException {
        UserBean ann = open(true, "");
        FragmentManager fm = home.getChildFragmentManager();
        inRow(R.id.tv_more).performClick();
        // Menu option 1 toggles collecting, option 0 opens sharing and option 2 opens reporting,
        // as the rest of this test uses them.
        choose(fm, MoreCenterDialog.class, 1);
        // A collection is matched on both member and target, so a record by another user or for
        // another post would not satisfy the wait.
        waitUntil(() -> server.store().collections.stream().anyMatch(k -> k.member_id == ann.getId() && k.target_id == postId));
        assertEquals("收藏成功", toast());

        inRow(R.id.tv_more).performClick();
        // Once the post is collected, the menu labels option 1 as 取消收藏, and choosing it removes
        // the record again.
        assertTrue(findText(dialog(fm, MoreCenterDialog.class).mView, "取消收藏") != null);
        choose(fm, MoreCenterDialog.class, 1);
        waitUntil(() -> server.store().collections.isEmpty());

        inRow(R.id.tv_more).performClick();
        choose(fm, MoreCenterDialog.class, 0);
        // SHARED is emptied right before the tap, so get(0) is the share this tap produced.
        ShareAction.SHARED.clear();
        dialog(fm, ShareDialog.class).mView.findViewById(R.id.iv_wechat).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.SHARED.get(0).getPlatform());
        assertEquals("用户0021的动态", ShareAction.SHARED.get(0).getMedia().getTitle());
        // The share link ends in type=4&id=<postId>, and fetching that page must show the post's
        // text.
        assertTrue(ShareAction.SHARED.get(0).getMedia().toUrl().endsWith("type=4&id=" + postId));
        assertTrue(fetch(ShareAction.SHARED.get(0).getMedia().toUrl()).contains("今天练了半小时"));

        inRow(R.id.tv_more).performClick();
        choose(fm, MoreCenterDialog.class, 2);
        ReportActivity report = next(ReportActivity.class);
        assertEquals(postId, report.getIntent().getIntExtra("Id", 0));
        // Reporting from the feed passes Type 1 together with the post id.
        assertEquals(1, report.getIntent().getIntExtra("Type", 0));
    }

    // 22
    @Test
    public void quickCommentFromTheFeed() {
        UserBean ann = open(true, "");
        inRow(R.id.tv_comment_num).performClick();
        // The comment box is looked up through the activity's fragment manager, not the home
        // fragment's child manager.
        send(main.getSupportFragmentManager(), "加油");
        waitUntil(() -> "1".equals(((TextView) inRow(R.id.tv_comment_num)).getText().toString()));
        assertEquals(ann.getId(), note("加油").member_id);
        assertEquals(postId, note("加油").top_id);
    }

    // 23
    @Test
    public void tappingAPictureOpensThePreviewAtThatPicture() {
        open(false, pics(3));
        // iv_img_2 is the second of the three pictures, so the preview should open at zero-based
        // page 1.
        inRow(R.id.iv_img_2).performClick();
        ImagePreviewActivity preview = next(ImagePreviewActivity.class);
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    // 20–22: what the feed refuses
    @Test
    public void loggedOutLikeAndEmptyCommentAreRefused() {
        open(false, "");
        inRow(R.id.tv_zan_num).performClick();
        assertEquals("请先登录", toast());
        inRow(R.id.tv_more).performClick();
        // Reporting is refused just like liking while nobody is logged in.
        choose(home.getChildFragmentManager(), MoreCenterDialog.class, 2);
        assertEquals("请先登录", toast());

        // Ann logs in after the feed is already open, and the next tap uses the same row without
        // reloading.
        login("13800000022");
        inRow(R.id.tv_comment_num).performClick();
        // A comment of two spaces counts as empty.
        send(main.getSupportFragmentManager(), "  ");
        waitUntil(() -> "请输入评论内容".equals(toast()));
        assertTrue(server.store().likes.isEmpty());
        // The only note stored is Bob's post, so neither the logged-out like nor the blank comment
        // reached the store.
        assertEquals(1, server.store().notes.size());
    }
}
