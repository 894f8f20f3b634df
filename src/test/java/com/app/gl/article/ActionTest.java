/*
 * Tests the action library, one action's detail screen and that action's comment screen, checking
 * both the views and the records in server.store(). The library is a ViewPager of RecyclerView
 * pages under a SlidingTabLayout, one tab per action type. openAction registers a playable video
 * for the chosen row, clicks that row on the first tab and waits until the detail has filled in
 * its name. The detail test then checks playback, the Glide cover URL, collecting, sharing and the
 * comment link. The comment test posts, replies, likes and re-sorts.
 */
package com.app.gl.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.gl.R;
import com.app.gl.bean.CommentBean;
import com.app.gl.dialog.ResponseDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.ui.home.ActionDetailActivity;
import com.app.gl.ui.home.ActionLibActivity;
import com.app.gl.ui.home.CommentActivity;
import com.library.base.tab_layout.SlidingTabLayout;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

import xyz.doikki.videoplayer.player.VideoView;

/** Jobs 41–43: the action library, an action's detail and its comments. */
public class ActionTest extends ScreenHelper {

    /**
     * Moves the pager first and settles, so that instantiateItem is asked for a position whose
     * fragment already has a view to read the recycler from.
     */
    private RecyclerView page(ActionLibActivity lib, int position) {
        ViewPager pager = lib.findViewById(R.id.search_vp);
        pager.setCurrentItem(position);
        settle();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView().findViewById(R.id.recycler);
    }

    private ActionDetailActivity openAction(int position) {
        // Positions are 0-based but the file names are 1-based: position 0 gives a501.mp4 and
        // position 1 gives a502.mp4. The MediaInfo sets a 60000 ms duration and no preparation
        // delay, so ShadowMediaPlayer can prepare that source and the VideoView can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "static/a50" + (position + 1) + ".mp4"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActionLibActivity lib = Robolectric.buildActivity(ActionLibActivity.class).setup().get();
        settle();
        row(page(lib, 0), position).performClick();
        ActionDetailActivity detail = next(ActionDetailActivity.class);
        // The name is filled only after the detail request returns, so an empty name means not
        // loaded yet.
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_action_name)).length() > 0);
        return detail;
    }

    // 41
    @Test
    public void actionLibraryListsActionsByTypeTab() {
        ActionLibActivity lib = Robolectric.buildActivity(ActionLibActivity.class).setup().get();
        settle();
        SlidingTabLayout tabs = lib.findViewById(R.id.sli_tab);
        // Three tabs: the first lists every action (two rows) and the third holds only one.
        assertEquals(3, tabs.getTabCount());
        assertEquals("全部", tabs.getTitleView(0).getText().toString());
        assertEquals(2, data(page(lib, 0)).size());
        tabs.getTitleView(2).performClick();
        RecyclerView burn = page(lib, 2);
        assertEquals(1, data(burn).size());
        assertEquals("平板支撑", ((TextView) row(burn, 0).findViewById(R.id.tv_action_name)).getText().toString());
    }

    // 42
    @Test
    public void actionDetailPlaysCollectsAndShares() throws ReflectiveOperationException {
        int me = login("13800000042").getId();
        ActionDetailActivity detail = openAction(0);
        assertEquals("猫牛式", ((TextView) detail.findViewById(R.id.tv_action_name)).getText().toString());
        assertEquals("四点跪姿，吸气塌腰抬头，呼气拱背低头", ((TextView) detail.findViewById(R.id.action)).getText().toString());
        VideoView player = detail.findViewById(R.id.player);
        waitUntil(player::isPlaying);
        // the cover is the server's whole address, as Glide's request for the thumb holds it
        Object cover = detail.findViewById(R.id.thumb).getTag(R.id.glide_custom_view_target_tag);
        // The tag holds Glide's request, which keeps the load model in a private field named
        // model. It is read by reflection, so this check depends on that field name.
        Field model = cover.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(server.baseUrl() + "static/a501.jpg", model.get(cover));

        CheckBox collect = detail.findViewById(R.id.cb_collect_num);
        collect.performClick();
        waitUntil(() -> "1".equals(collect.getText().toString()));
        // The first stored collection links the logged-in member to action 501, the one at
        // position 0.
        assertEquals(me, server.store().collections.get(0).member_id);
        assertEquals(501, server.store().collections.get(0).target_id);

        // SHARED is cleared so that index 0 below is the share made by this click.
        ShareAction.SHARED.clear();
        detail.findViewById(R.id.menu_more).performClick();
        dialog(detail, ShareDialog.class).mView.findViewById(R.id.iv_qq).performClick();
        // Share URLs end with a type and an id; actions use type 6, the same number their comments
        // are stored with.
        assertTrue(ShareAction.SHARED.get(0).getMedia().toUrl().endsWith("type=6&id=501"));

        detail.findViewById(R.id.tv_comment_num).performClick();
        // The comment count opens CommentActivity with the action id as target_id; 0 would mean
        // the extra was missing.
        assertEquals(501, next(CommentActivity.class).getIntent().getIntExtra("target_id", 0));
    }

    // 43
    @Test
    public void actionCommentsPostReplyLikeAndSort() {
        login("13800000043");
        ActionDetailActivity detail = openAction(1);
        detail.findViewById(R.id.tv_comment_num).performClick();
        CommentActivity comments = next(CommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.recycler);

        comments.findViewById(R.id.tv_comment).performClick();
        send(comments, "核心发抖了");
        waitUntil(() -> data(list).size() == 1);
        // Comments on actions are stored with type 6.
        assertEquals(6, server.store().notes.values().iterator().next().type);

        // Clicking a comment row opens ResponseDialog, and its first item starts a reply, which is
        // sent on the next line.
        row(list, 0).performClick();
        ((ListView) dialog(comments, ResponseDialog.class).mView.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        send(comments, "坚持住");
        waitUntil(() -> server.store().notes.size() == 2);
        // The second stored note is the reply, and its target_id is still action 502 (position 1)
        // rather than the comment id.
        assertEquals(502, server.store().notes.values().stream().skip(1).findFirst().get().target_id);

        row(list, 0).findViewById(R.id.tv_zan_num).performClick();
        // The like updates the row's bean in place; the wait ends once zan_num reads 1, with one
        // like in the store.
        waitUntil(() -> ((CommentBean) data(list).get(0)).getZan_num() == 1);
        assertEquals(1, server.store().likes.size());

        ((RadioButton) comments.findViewById(R.id.rb_time)).setChecked(true);
        // With time order chosen and only one top-level comment, row 0 is still the first comment
        // that was posted.
        settle();
        assertEquals("核心发抖了", ((TextView) row(list, 0).findViewById(R.id.tv_comment)).getText().toString());
    }
}
