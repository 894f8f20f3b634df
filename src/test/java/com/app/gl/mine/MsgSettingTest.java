/*
 * Exercises the message centre, its four message lists and the settings page. messages() seeds one
 * message of each user-triggered kind through the app's services, acting both as member B and as
 * me. It records the ids of my comment and my post in fields that later tests reuse. list(row)
 * walks from the mine tab into the message centre and then into one list. The settings test covers
 * the cache size and clearing, the article pages each item opens, and logout; the last test checks
 * that, when logged out, the mine tab and settings show a login prompt instead of opening screens.
 */
package com.app.gl.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.api.HomeService;
import com.app.gl.api.TrainService;
import com.app.gl.bean.UserBean;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.frank.ZanListShowActivity;
import com.app.gl.ui.MainActivity;
import com.app.gl.ui.WebViewActivity;
import com.app.gl.ui.home.ResponseActivity;
import com.app.gl.ui.login.ForgetPwdActivity;
import com.app.gl.ui.login.LoginActivity;
import com.app.gl.ui.mine.MineFragment;
import com.app.gl.ui.mine.MsgActivity;
import com.app.gl.ui.mine.MsgListActivity;
import com.app.gl.ui.mine.SettingActivity;
import com.app.gl.ui.mine.UserInfoActivity;
import com.library.base.widget.CenterMessageDialog;
import com.library.base.widget.CustomizeItemView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Jobs 100–105: the message centre and its four lists, the settings page. */
public class MsgSettingTest extends MineTestBase {
    /**
     * Member B, who replies to and likes my content; set by messages().
     */
    private UserBean b;
    /**
     * Store ids of my plan comment and of my post, both filled in by messages().
     */
    private int myComment, post;

    /** A reply to my comment, a like of my post and a finished training: one message of each kind. */
    private void messages() {
        b = other("13800000002");
        // Logging in as me after B leaves this device logged in as me, and setting me keeps
        // openMine() from logging in again.
        me = login(ME);
        String id = me.getId() + "";
        HomeService home = api(HomeService.class);
        home.postComment(id, me.getToken(), "3", "101", "", "", "", "", "好计划").blockingFirst();
        // My comment is the only note at this point, so the first key is its id.
        myComment = server.store().notes.keySet().iterator().next();
        // B replies to my comment, passing my id and my comment's id as the reply target.
        home.postComment(b.getId() + "", b.getToken(), "3", "101", id, myComment + "", myComment + "", "", "谢谢").blockingFirst();
        api(TrainService.class).createNews(id, me.getToken(), "1", "1", "早安", "").blockingFirst();
        // The store now also holds two comments, so the post is picked by its type rather than by
        // key order.
        post = server.store().notes.values().stream().filter(n -> n.type == 1).findFirst().get().id;
        home.getNewZan(b.getId() + "", b.getToken(), post + "", "1", "1").blockingFirst();
        // Completing plan 101 produces the training reminder that test 103 expects.
        home.glPlanComplete(id, me.getToken(), "101", "0", "600").blockingFirst();
    }

    /**
     * Takes the view id of a row in the message centre and returns the list screen that row opens.
     */
    private MsgListActivity list(int row) {
        click(openMine().getView().findViewById(R.id.iv_msg));
        MsgActivity centre = next(MsgActivity.class);
        click(centre.findViewById(row));
        return next(MsgListActivity.class);
    }

    // 100
    @Test
    public void messageCentreShowsTheUnreadCountOfEachKind() {
        messages();
        click(openMine().getView().findViewById(R.id.iv_msg));
        MsgActivity centre = next(MsgActivity.class);
        for (int id : new int[]{R.id.tv_comment_num, R.id.tv_zan_num, R.id.tv_target_num, R.id.tv_msg_num}) {
            // Each kind holds one unread item: three come from messages(), and the system message
            // is already on the server, as test 104 shows without any seeding.
            waitText(centre.getWindow().getDecorView(), id, "1");
            assertEquals(View.VISIBLE, centre.findViewById(id).getVisibility());
        }
    }

    // 101: a reply to my comment and a comment on my post; my reply from each shows in its thread
    @Test
    public void commentsIReceivedOpenTheThreadAndTakeAReply() {
        messages();
        // B also comments on my post, so the comment list holds two items: this comment and the
        // earlier reply.
        api(HomeService.class).postComment(b.getId() + "", b.getToken(), "2", "0", "", post + "", post + "", "", "说得好").blockingFirst();
        MsgListActivity msgs = list(R.id.cl_comment);
        RecyclerView rv = msgs.findViewById(R.id.recycler);
        waitUntil(() -> size(rv) == 2);
        // The earlier reply sits at row 1, below the newer comment.
        assertEquals("谢谢", text(row(rv, 1), R.id.tv_comment));

        for (int i = 0; i < 2; i++) {
            click(row(rv, i).findViewById(R.id.tv_response));
            View d = dialog(msgs.getSupportFragmentManager(), CommentDialog.class);
            // Runs main-looper work posted with delays of up to 300 ms, so the dialog's input is
            // set up before its hint is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals("回复" + b.getNick_name(), ((EditText) d.findViewById(R.id.et_comment)).getHint().toString());
            ((EditText) d.findViewById(R.id.et_comment)).setText("不客气" + i);
            // Clears earlier toasts so the wait below sees only this send's result.
            ShadowToast.reset();
            click(d.findViewById(R.id.tv_send));
            waitUntil(() -> "回复成功".equals(toast()));
            click(row(rv, i));
            // The thread screen is started from the click's handler; wait until a start is
            // recorded before calling next().
            waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
            RecyclerView replies = next(ResponseActivity.class).findViewById(R.id.recycler);
            // Row 0 is the thread's opening item, so more than one row means my reply has been
            // added.
            waitUntil(() -> size(replies) > 1);
            assertNotNull(findText(row(replies, 1), "不客气" + i));
        }
        // My second reply answers B's message, so it records B as the member replied to.
        assertEquals(b.getId(), server.store().notes.values().stream().filter(n -> n.content.equals("不客气1")).findFirst().get().huifu_user);
    }

    // 102
    @Test
    public void likesIReceivedOpenTheLikeDetail() {
        messages();
        // B also likes my comment, so the like list holds two entries.
        api(HomeService.class).getNewZan(b.getId() + "", b.getToken(), myComment + "", "1", "3").blockingFirst();
        MsgListActivity msgs = list(R.id.cl_zan);
        RecyclerView rv = msgs.findViewById(R.id.recycler);
        waitUntil(() -> size(rv) == 2);
        // Both likes target content of mine, so each row's title shows my nickname.
        assertEquals("@" + me.getNick_name(), text(row(rv, 0), R.id.tv_news_title));
        assertEquals("@" + me.getNick_name(), text(row(rv, 1), R.id.tv_news_title));
        assertEquals(b.getNick_name(), text(row(rv, 1), R.id.tv_name));
        click(row(rv, 1));
        ZanListShowActivity likes = next(ZanListShowActivity.class);
        RecyclerView who = likes.findViewById(R.id.recycler);
        waitUntil(() -> size(who) == 1);
        assertNotNull(findText(row(who, 0), "点赞了这条动态"));
        assertEquals(b.getNick_name(), text(row(who, 1), R.id.tv_type));
    }

    // 103
    @Test
    public void trainingRemindersListMyFinishedTraining() {
        messages();
        RecyclerView rv = list(R.id.cl_target).findViewById(R.id.recycler);
        // Only the plan completed in messages() is listed.
        waitUntil(() -> size(rv) == 1);
        assertEquals("训练达标", text(row(rv, 0), R.id.tv_title));
        assertTrue(text(row(rv, 0), R.id.tv_desc).contains("7天腰背放松计划"));
    }

    // 104
    @Test
    public void systemMessagesOpenTheirPage() {
        // No seeding here: the single system message comes from the server's initial data.
        MsgListActivity msgs = list(R.id.cl_msg);
        RecyclerView rv = msgs.findViewById(R.id.recycler);
        waitUntil(() -> size(rv) == 1);
        assertEquals("欢迎加入", text(row(rv, 0), R.id.tv_msg_title));
        click(row(rv, 0));
        WebViewActivity web = next(WebViewActivity.class);
        assertNotNull(findText(web.getWindow().getDecorView(), "欢迎加入"));
        // The message opens its article page, id 2.
        assertEquals(server.baseUrl() + "app/h5/article_show?id=2", loadedPage(web));
    }

    // 105
    @Test
    public void settingsOpenTheirPagesClearTheCacheAndLogOut() throws IOException {
        // 2048 bytes are shown as 2.00KB (2048 / 1024).
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "old.tmp"))) {
            out.write(new byte[2048]);
        }
        MineFragment mine = openMine();
        tapIcon(mine, "设置");
        SettingActivity settings = next(SettingActivity.class);
        CustomizeItemView cache = settings.findViewById(R.id.item_cache);
        assertEquals("2.00KB", cache.getDescription());
        click(cache);
        View d = dialog(settings.getSupportFragmentManager(), CenterMessageDialog.class);
        assertEquals("是否清理缓存2.00KB?", text(d, R.id.tv_message));
        click(d.findViewById(R.id.tv_right_action));
        // After clearing, the empty cache is shown in this zero-size format.
        assertEquals("0.00M", cache.getDescription());
        assertEquals("清除成功", toast());
        // The cache directory is empty, so the seeded file was removed too.
        assertEquals(0, app().getCacheDir().listFiles().length);

        int[] pages = {R.id.item_help, R.id.item_about, R.id.userProtocol, R.id.privacy};
        // Parallel to pages: the item at index i opens the article with id ids[i].
        String[] ids = {"2", "1", "5", "6"};
        for (int i = 0; i < pages.length; i++) {
            click(settings.findViewById(pages[i]));
            WebViewActivity web = next(WebViewActivity.class);
            assertEquals(server.baseUrl() + "app/h5/article_show?id=" + ids[i], loadedPage(web));
        }
        click(settings.findViewById(R.id.item_info));
        next(UserInfoActivity.class);
        click(settings.findViewById(R.id.item_password));
        next(ForgetPwdActivity.class);

        click(settings.findViewById(R.id.tv_logout));
        assertFalse(app().login);
        // getBoolean defaults to true here, so reading false proves logout wrote false explicitly.
        assertFalse(MMKV.defaultMMKV().getBoolean("login", true));
        next(MainActivity.class);
    }

    // 85, 87, 89, 105: logged out, the mine tab and settings ask to log in
    @Test
    public void loggedOutMineAndSettingsAskToLogIn() {
        // mineTab() skips login, so this whole test runs logged out.
        MineFragment mine = mineTab();
        // Clears recorded starts so the checks below see only what the taps launch.
        shadowOf(app()).clearNextStartedActivities();
        ShadowToast.reset();
        click(mine.getView().findViewById(R.id.iv_head));
        assertEquals("请先登录", toast());
        ShadowToast.reset();
        tapIcon(mine, "我的计划");
        assertEquals("请先登录", toast());
        // Neither tap launched a screen; the toast is their only effect.
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());
        assertTrue(mine.getView().findViewById(R.id.tv_name).getWidth() > 0);
        click(mine.getView().findViewById(R.id.tv_name));
        // While logged out, tapping the name opens the login screen.
        next(LoginActivity.class);

        tapIcon(mine, "设置");
        SettingActivity settings = next(SettingActivity.class);
        ShadowToast.reset();
        click(settings.findViewById(R.id.item_info));
        assertEquals("请先登录", toast());
        // The settings page itself opens while logged out, but its user info item shows only the
        // prompt.
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());
    }
}
