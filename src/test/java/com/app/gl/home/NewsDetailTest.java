/*
 * Covers a post's detail screen: showing the post, liking, collecting and sharing it, comments
 * sorted by hot or time with paging, replies and likes on comments, reports, the likers list, and
 * the replies screen under a comment. Bob always creates the post through bobPosts before Ann logs
 * in and opens it through openAsAnn. open does both in that order, and tests that must act in
 * between call the two halves themselves. The fields they set are shared by every assertion in a
 * test, and commentAt reads a comment's text at a row position in which position 0 is the header.
 */
package com.app.gl.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.bean.UserBean;
import com.app.gl.dialog.ResponseDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.frank.OtherInfoActivity;
import com.app.gl.ui.home.NewsDetailActivity;
import com.app.gl.ui.home.ReportActivity;
import com.app.gl.ui.home.ResponseActivity;
import com.app.gl.ui.home.ZanListActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 24–30: a post's detail, its comments, replies, likes and reports. */
public class NewsDetailTest extends CommunityTestBase {

    private UserBean bob;
    /**
     * Set by openAsAnn, and the one whose likes and reports these tests check.
     */
    private UserBean ann;
    private int postId;
    private NewsDetailActivity detail;
    /**
     * Row 0 of this list is a header holding the comment count, so comments start at position 1.
     */
    private RecyclerView comments;

    /** Bob posts with two pictures; Ann logs in and opens it from the home feed. */
    private void open() {
        bobPosts();
        openAsAnn();
    }

    private void bobPosts() {
        bob = login("13800000031");
        // pics(2) gives the post two pictures, which test 24 counts on the detail screen.
        postId = post(bob, "拉伸二十分钟", pics(2));
    }

    private void openAsAnn() {
        // Logging Ann in after Bob makes her the user whose actions the detail screen sends.
        ann = login("13800000032");
        RecyclerView feed = openHome().getView().findViewById(R.id.recycler);
        waitUntil(() -> items(feed) == 1);
        // Feed position 1 is the post, and tapping it opens the detail screen for it.
        row(feed, 1).performClick();
        detail = next(NewsDetailActivity.class);
        comments = detail.findViewById(R.id.recycler);
    }

    private String commentAt(int position) {
        return ((TextView) row(comments, position).findViewById(R.id.tv_comment)).getText().toString();
    }

    // 24
    @Test
    public void detailShowsThePostAndLikesCollectsShares() {
        open();
        assertNotNull(findText(detail.getWindow().getDecorView(), "拉伸二十分钟"));
        // The two pictures from bobPosts appear as two rows.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_img)).getAdapter().getItemCount());
        ((CheckBox) detail.findViewById(R.id.cb_zan_num)).performClick();
        ((CheckBox) detail.findViewById(R.id.cb_collect_num)).performClick();
        // Both the like and the collection must be stored before the labels are read.
        waitUntil(() -> liked(ann, postId) && server.store().collections.size() == 1);
        // settle lets the checkbox labels update from 0 to 1.
        settle();
        assertEquals("1", ((CheckBox) detail.findViewById(R.id.cb_zan_num)).getText().toString());
        assertEquals("1", ((CheckBox) detail.findViewById(R.id.cb_collect_num)).getText().toString());

        // The top-right menu opens the share dialog on the detail screen, not the more-menu used
        // in the feed.
        detail.findViewById(R.id.menu_more).performClick();
        ShareAction.SHARED.clear();
        dialog(detail.getSupportFragmentManager(), ShareDialog.class).mView.findViewById(R.id.iv_qq).performClick();
        // A QQ share carries the post's text as its description.
        assertEquals("拉伸二十分钟", ShareAction.SHARED.get(0).getMedia().getDescription());

        detail.findViewById(R.id.iv_head).performClick();
        assertEquals(bob.getId(), next(OtherInfoActivity.class).getIntent().getIntExtra("id", 0));
    }

    // 25
    @Test
    public void commentsSortByHotOrTimeAndLoadMore() {
        bobPosts();
        int first = comment(bob, postId, "评论0");
        // 21 comments give one full page of 20 plus one more.
        for (int i = 1; i <= 20; i++) comment(bob, postId, "评论" + i);
        // Liking only 评论0 makes it the hottest comment, so the default hot order puts it first
        // even though it is the oldest.
        like(bob, first);
        // The activity is started directly with the post id extra instead of through the feed,
        // with Bob still logged in.
        detail = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(app(), NewsDetailActivity.class).putExtra("id", postId)).setup().get();
        comments = detail.findViewById(R.id.recycler);
        waitUntil(() -> items(comments) == 20);
        assertEquals("评论0", commentAt(1));
        // The header counts all 21 comments, not just the 20 loaded.
        assertEquals("评论(21条)", ((TextView) row(comments, 0).findViewById(R.id.tv_comment_num)).getText().toString());
        detail.findViewById(R.id.rb_time).performClick();
        // Switching to time order puts the newest comment, 评论20, first.
        waitUntil(() -> "评论20".equals(commentAt(1)));
        comments.scrollToPosition(21);
        waitUntil(() -> items(comments) == 21);
        // Scrolling to the end loads the 21st comment, and in time order that is the oldest, 评论0.
        assertEquals("评论0", commentAt(21));
    }

    // 26, 27
    @Test
    public void commentOnThePostReplyToACommentAndLikeIt() {
        open();
        // tv_comment in the bottom bar comments on the post itself.
        bar(detail, R.id.tv_comment).performClick();
        send(detail.getSupportFragmentManager(), "很棒");
        waitUntil(() -> items(comments) == 1);
        assertEquals("很棒", commentAt(1));
        int commentId = note("很棒").id;
        // A comment on the post stores the post id as its top_id.
        assertEquals(postId, note("很棒").top_id);

        row(comments, 1).performClick();
        // Option 0 of a comment's dialog replies to it, and option 1 reports it, as test 30 uses
        // it.
        choose(detail.getSupportFragmentManager(), ResponseDialog.class, 0);
        send(detail.getSupportFragmentManager(), "谢谢");
        waitUntil(() -> "1".equals(((TextView) row(comments, 1).findViewById(R.id.tv_comment_num)).getText().toString()));
        // The reply's top_id is the comment, not the post, and the comment's reply count goes to
        // 1.
        assertEquals(commentId, note("谢谢").top_id);

        row(comments, 1).findViewById(R.id.tv_zan_num).performClick();
        waitUntil(() -> "1".equals(((TextView) row(comments, 1).findViewById(R.id.tv_zan_num)).getText().toString()));
        assertTrue(liked(ann, commentId));
    }

    // 28
    @Test
    public void reportThePostWithAReason() {
        open();
        detail.findViewById(R.id.tv_report).performClick();
        ReportActivity report = next(ReportActivity.class);
        // Committing without a reason type is refused, and no report is stored.
        report.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择举报类型", toast());
        assertTrue(server.store().reports.isEmpty());

        report.findViewById(R.id.rb_3).performClick();
        // Two reason buttons are tapped in turn, yet only one reason text is stored.
        report.findViewById(R.id.rb_6).performClick();
        ((EditText) report.findViewById(R.id.et_reason)).setText("刷广告");
        report.findViewById(R.id.tv_commit).performClick();
        waitUntil(report::isFinishing);
        JsonObject stored = server.store().reports.get(0);
        assertEquals("广告推销", stored.get("content").getAsString());
        assertEquals("刷广告", stored.get("details").getAsString());
        assertEquals(postId, stored.get("id").getAsInt());
        // type "1" marks a post report, matching the Type 1 that the feed passes to this screen.
        assertEquals("1", stored.get("type").getAsString());
    }

    // 29
    @Test
    public void likersOfThePost() {
        bobPosts();
        // Bob's like exists before Ann opens the post, so the label starts at 1人点赞.
        like(bob, postId);
        openAsAnn();
        assertEquals("1人点赞", ((TextView) detail.findViewById(R.id.tv_zan_num)).getText().toString());
        detail.findViewById(R.id.cb_zan_num).performClick();
        waitUntil(() -> liked(ann, postId));
        detail.findViewById(R.id.tv_zan_num).performClick();
        ZanListActivity likers = next(ZanListActivity.class);
        RecyclerView list = likers.findViewById(R.id.recycler);
        // Bob's like and Ann's make two likers.
        waitUntil(() -> items(list) == 2);
        assertNotNull(findText(list, "用户0031"));
        assertNotNull(findText(list, "用户0032"));
    }

    // 30
    @Test
    public void allRepliesUnderACommentReplyLikeReportAndOpenTheAuthor() {
        open();
        // These comments are created after the detail screen is open, so it only shows them once
        // the list reloads.
        int commentId = comment(bob, postId, "第一条评论");
        comment(bob, commentId, "楼主回复");
        // Switching to time order reloads the comments, which brings the new top-level one in. The
        // reply stays under it and is not a separate row.
        detail.findViewById(R.id.rb_time).performClick();
        waitUntil(() -> items(comments) == 1);
        row(comments, 1).findViewById(R.id.tv_all_comment).performClick();
        ResponseActivity replies = next(ResponseActivity.class);
        RecyclerView list = replies.findViewById(R.id.recycler);
        // The replies screen lists the parent comment plus its one reply.
        waitUntil(() -> items(list) == 2);
        assertEquals("楼主回复", ((TextView) row(list, 1).findViewById(R.id.tv_comment)).getText().toString());

        bar(replies, R.id.tv_comment).performClick();
        send(replies.getSupportFragmentManager(), "同意");
        waitUntil(() -> items(list) == 3);
        // A reply from this screen's bar is stored under the comment, not the post.
        assertEquals(commentId, note("同意").top_id);

        int replyId = note("楼主回复").id;
        int at = 2; // newest first: the parent, 同意, 楼主回复
        assertEquals("楼主回复", ((TextView) row(list, at).findViewById(R.id.tv_comment)).getText().toString());
        row(list, at).findViewById(R.id.tv_zan_num).performClick();
        waitUntil(() -> liked(ann, replyId));
        row(list, at).performClick();
        // Option 1 of the dialog reports the reply, and the report screen gets the reply's id.
        choose(replies.getSupportFragmentManager(), ResponseDialog.class, 1);
        assertEquals(replyId, next(ReportActivity.class).getIntent().getIntExtra("Id", 0));
        row(list, at).findViewById(R.id.iv_head).performClick();
        // The avatar of Bob's reply opens Bob's page.
        assertEquals(bob.getId(), next(OtherInfoActivity.class).getIntent().getIntExtra("id", 0));
    }
}
