/*
 * Covers publishing a post with photos, the 心情点滴 list of one's own posts, and sharing, editing and
 * deleting those posts, all on an h720dp screen. Picture picking is simulated by pick, which
 * builds LocalMedia entries over temporary files and passes them straight to
 * PictureSelectionConfig.listener. In these tests each call to pick follows a tap on iv_photo.
 * mine and setVisibility read and drive state shared by the publish and edit screens: mine finds
 * the current user's note in server.store(), and setVisibility picks a row in the visibility list
 * dialog. openMyNews keeps the activity controller in myNews so that test 35 can pause and resume
 * the list screen.
 */
package com.app.gl.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.bean.UserBean;
import com.app.gl.dialog.EditSignatureDialog;
import com.app.gl.dialog.MoreCenterDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.frank.OtherInfoActivity;
import com.app.gl.ui.home.HomeFragment;
import com.app.gl.ui.home.NewsDetailActivity;
import com.app.gl.ui.mine.EditNewsActivity;
import com.app.gl.ui.mine.MyNewsActivity;
import com.app.gl.ui.train.PostNewsActivity;
import com.library.base.widget.BaseListDialog;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** Jobs 32–35: publishing, my posts, and sharing, editing and deleting them (a phone-sized screen, as for job 31). */
@Config(qualifiers = "h720dp")
public class MyNewsTest extends CommunityTestBase {

    /**
     * Assigned by login at the start of each test, and read by mine to filter notes by member id.
     */
    private UserBean me;
    /**
     * Kept as a controller, not just the activity, so that pause() and resume() can be driven
     * later.
     */
    private ActivityController<MyNewsActivity> myNews;

    /** What PictureSelector hands its result listener: the picked (compressed) image files. */
    private void pick(int count) throws IOException {
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = File.createTempFile("pick", ".jpg", app().getCacheDir());
            // The last byte is the loop index, so each file's contents differ from the others.
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i});
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setMimeType("image/jpeg");
            // The entries are marked compressed and given a compress path equal to the original
            // path, along with fixed dimensions, so a screen that reads either path gets the same
            // file.
            m.setCompressed(true);
            m.setCompressPath(f.getPath());
            m.setWidth(640);
            m.setHeight(480);
            picked.add(m);
        }
        PictureSelectionConfig.listener.onResult(picked);
        // settle lets the screen apply the result before the picture count is asserted.
        settle();
    }

    private void setVisibility(FragmentActivity screen, int row) {
        screen.findViewById(R.id.ll_type).performClick();
        // The list dialog's rows are counted from 0. Row 1 leads to a stored status of 2, and the
        // edit screen later shows it as 私密.
        row(dialog(screen.getSupportFragmentManager(), BaseListDialog.class).mView.findViewById(R.id.recycler), row).performClick();
    }

    private Store.Note mine() {
        // Returns the first note by me in the store's iteration order, or null when none exists.
        // Test 32 calls it before the second post is made, so only one match exists there.
        return server.store().notes.values().stream().filter(n -> n.member_id == me.getId()).findFirst().orElse(null);
    }

    // 32
    @Test
    public void publishAPostWithPhotosFromTheTrainTab() throws IOException {
        me = login("13800000051");
        HomeFragment home = openHome();
        // Tab 3 holds the iv_photo button that opens the publish screen.
        main.setCurrentTab(3);
        settle();
        main.findViewById(R.id.iv_photo).performClick();
        PostNewsActivity post = next(PostNewsActivity.class);
        // Committing with no text shows a toast, and the null from mine confirms nothing was
        // stored.
        post.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写内容", toast());
        assertNull(mine());

        ((EditText) post.findViewById(R.id.et_content)).setText("第一次打卡");
        post.findViewById(R.id.iv_photo).performClick();
        pick(2);
        // Each picked file becomes one row in the publish screen's picture list.
        assertEquals(2, ((RecyclerView) post.findViewById(R.id.recycler)).getAdapter().getItemCount());
        setVisibility(post, 1);
        post.findViewById(R.id.tv_commit).performClick();
        // The screen finishes only after the upload and save succeed, so the store is read after
        // this wait.
        waitUntil(post::isFinishing);
        assertEquals("发布动态成功", toast());
        Store.Note n = mine();
        assertEquals("第一次打卡", n.content);
        assertEquals(2, n.status);
        assertEquals(2, n.pic.size());
        // Stored picture URLs point at the server's uploads path, so the files went up before the
        // note was saved.
        assertTrue(n.pic.get(0).startsWith(server.baseUrl() + "uploads/"));
        // a private post stays out of the public feed
        post(me, "公开的一条", "");
        home.onRefresh();
        RecyclerView feed = home.getView().findViewById(R.id.recycler);
        // The feed shows one item, the public post, although two posts by me exist.
        waitUntil(() -> items(feed) == 1);
        assertNotNull(findText(row(feed, 1), "公开的一条"));
    }

    /** Opens 心情点滴 from the mine tab with one post of mine on it. */
    private MyNewsActivity openMyNews() {
        me = login("13800000052");
        // The post has one picture, and test 35 later checks whether that picture URL is kept or
        // replaced.
        post(me, "我的第一条", pics(1));
        openHome();
        // Tab 4 is the mine tab, and its recycler_mine row 1 opens MyNewsActivity.
        main.setCurrentTab(4);
        settle();
        row(main.findViewById(R.id.recycler_mine), 1).performClick();
        myNews = nextController(MyNewsActivity.class);
        return myNews.get();
    }

    private RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler);
        // This list has no leading extra row, so its single post is at position 0, unlike the home
        // feed.
        waitUntil(() -> items(list) == 1);
        return list;
    }

    // 33
    @Test
    public void myPostsEditSignatureLikeCommentAndOpenDetail() {
        MyNewsActivity news = openMyNews();
        RecyclerView list = list(news);
        // The signature view must have been laid out with a width, which the h720dp screen size
        // makes room for.
        assertTrue(news.findViewById(R.id.tv_sign).getWidth() > 0);
        news.findViewById(R.id.tv_sign).performClick();
        EditSignatureDialog sign = dialog(news.getSupportFragmentManager(), EditSignatureDialog.class);
        ((EditText) sign.mView.findViewById(R.id.sign)).setText("坚持就是胜利");
        sign.mView.findViewById(R.id.confirm).performClick();
        waitUntil(() -> "坚持就是胜利".equals(((TextView) news.findViewById(R.id.tv_sign)).getText().toString()));
        // The new signature is saved on the member record as qianming, not only shown on screen.
        assertEquals("坚持就是胜利", server.store().members.get(me.getId()).qianming);

        int id = mine().id;
        row(list, 0).findViewById(R.id.tv_zan_num).performClick();
        waitUntil(() -> liked(me, id));
        row(list, 0).findViewById(R.id.tv_comment_num).performClick();
        send(news.getSupportFragmentManager(), "自己顶一下");
        waitUntil(() -> "1".equals(((TextView) row(list, 0).findViewById(R.id.tv_comment_num)).getText().toString()));
        // The like made earlier still shows after the comment refreshed the row.
        assertEquals("1", ((TextView) row(list, 0).findViewById(R.id.tv_zan_num)).getText().toString());
        assertEquals(id, note("自己顶一下").top_id);

        row(list, 0).performClick();
        assertEquals(id, next(NewsDetailActivity.class).getIntent().getIntExtra("id", 0));
        // my own avatar leads here too
        OtherInfoActivity.start(news, me.getId());
        // Opening another user's page with my own id goes to my posts screen instead.
        next(MyNewsActivity.class);
    }

    // 34
    @Test
    public void shareEditAndDeleteMyPost() throws IOException {
        MyNewsActivity news = openMyNews();
        RecyclerView list = list(news);
        int id = mine().id;
        row(list, 0).findViewById(R.id.tv_more).performClick();
        // Here menu option 0 shares, option 1 edits and option 2 deletes.
        choose(news.getSupportFragmentManager(), MoreCenterDialog.class, 0);
        ShareAction.SHARED.clear();
        dialog(news.getSupportFragmentManager(), ShareDialog.class).mView.findViewById(R.id.iv_circle).performClick();
        // Sharing a post from my list links to the page for that post's id.
        assertTrue(ShareAction.SHARED.get(0).getMedia().toUrl().endsWith("id=" + id));
        // The shared page renders the text followed by the first stored picture as an image.
        assertTrue(fetch(ShareAction.SHARED.get(0).getMedia().toUrl()).contains("我的第一条</p><img src=\"" + mine().pic.get(0)));

        row(list, 0).findViewById(R.id.tv_more).performClick();
        choose(news.getSupportFragmentManager(), MoreCenterDialog.class, 1);
        // The edit screen opens with the post's current text filled in.
        assertEquals("我的第一条", ((EditText) next(EditNewsActivity.class).findViewById(R.id.et_content)).getText().toString());

        row(list, 0).findViewById(R.id.tv_more).performClick();
        choose(news.getSupportFragmentManager(), MoreCenterDialog.class, 2);
        // After deleting, the list empties on its own, and mine then finds no note.
        waitUntil(() -> items(list) == 0);
        assertEquals("删除成功", toast());
        assertNull(mine());
    }

    // 35
    @Test
    public void editMyPostTextVisibilityAndPhotos() throws IOException {
        MyNewsActivity news = openMyNews();
        RecyclerView list = list(news);
        String oldPic = mine().pic.get(0);
        row(list, 0).findViewById(R.id.tv_more).performClick();
        choose(news.getSupportFragmentManager(), MoreCenterDialog.class, 1);
        EditNewsActivity edit = next(EditNewsActivity.class);
        ((EditText) edit.findViewById(R.id.et_content)).setText(" ");
        edit.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写内容", toast());
        ((EditText) edit.findViewById(R.id.et_content)).setText("改过的内容");
        setVisibility(edit, 1);
        edit.findViewById(R.id.tv_commit).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("修改动态成功", toast());
        assertEquals("改过的内容", mine().content);
        assertEquals(2, mine().status);
        // Changing only the text and visibility leaves the stored picture list exactly as it was.
        assertEquals(List.of(oldPic), mine().pic);
        // Cycling pause and resume on the kept controller is what the test does before waiting for
        // the edited text to appear in the row.
        myNews.pause().resume();
        waitUntil(() -> "改过的内容".equals(((TextView) row(list, 0).findViewById(R.id.tv_desc)).getText().toString()));

        row(list, 0).findViewById(R.id.tv_more).performClick();
        choose(news.getSupportFragmentManager(), MoreCenterDialog.class, 1);
        edit = next(EditNewsActivity.class);
        // Reopening the edit screen shows the visibility saved by row 1.
        assertEquals("私密", ((TextView) edit.findViewById(R.id.tv_type)).getText().toString());
        edit.findViewById(R.id.iv_photo).performClick();
        pick(3);
        edit.findViewById(R.id.tv_commit).performClick();
        waitUntil(edit::isFinishing);
        assertEquals(3, mine().pic.size());
        // Picking three new photos replaces the old picture rather than adding to it, giving 3
        // pictures and none of them the old one.
        assertFalse(mine().pic.contains(oldPic));
    }
}
