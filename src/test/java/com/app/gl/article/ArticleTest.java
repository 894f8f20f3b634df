/*
 * Tests article reading, article comments, the two diet lists and health tips by driving
 * activities in Robolectric and checking views, toasts and server.store(). openArticle starts
 * ArticleDetailActivity through its static jump method from a HealthTipsActivity, then waits until
 * the WebView reports a loaded URL. The comment tests post through send and read notes and likes
 * back from the store. The retry test stops the server partway through the tips list and restarts
 * it on the same port. It relies on moreTips so that the first tip type has a second page.
 */
package com.app.gl.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.gl.R;
import com.app.gl.dialog.ResponseDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.bean.HealthTipBean;
import com.app.gl.frank.DietAssessActivity;
import com.app.gl.ui.MainActivity;
import com.app.gl.ui.home.ArticleDetailActivity;
import com.app.gl.ui.home.DietAssessmentActivity;
import com.app.gl.ui.home.ResponseActivity;
import com.app.gl.ui.mine.HealthTipsActivity;
import com.library.base.tab_layout.SlidingTabLayout;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;
import stubserver.StubServer;

/** Jobs 36–40: articles with their comments, diet assessment, health tips. */
public class ArticleTest extends ScreenHelper {

    private ArticleDetailActivity openArticle(int id) {
        // HealthTipsActivity only serves as the launch context for the jump; the article is taken
        // as ready once its WebView has a last loaded URL.
        HealthTipsActivity tips = Robolectric.buildActivity(HealthTipsActivity.class).setup().get();
        ArticleDetailActivity.jump2ArticleDetailActivity(tips, id, "8");
        ArticleDetailActivity article = next(ArticleDetailActivity.class);
        waitUntil(() -> shadowOf((WebView) article.findViewById(R.id.wv_webview)).getLastLoadedUrl() != null);
        return article;
    }

    // 36
    @Test
    public void readArticleLikeCollectAndShare() {
        int me = login("13800000036").getId();
        ArticleDetailActivity article = openArticle(611);
        assertNotNull(findText(article.getWindow().getDecorView(), "久坐族的护腰小技巧"));
        // The article body is the server's h5 page for the same id.
        assertEquals(server.baseUrl() + "app/h5/article_show?id=611", loadedPage(article));

        CheckBox zan = article.findViewById(R.id.cb_zan_num);
        zan.performClick();
        waitUntil(() -> "1".equals(zan.getText().toString()));
        assertEquals("点赞成功", toast());
        CheckBox collect = article.findViewById(R.id.cb_collect_num);
        collect.performClick();
        waitUntil(() -> "1".equals(collect.getText().toString()));
        // Each record pairs the article id with the logged-in member's id.
        assertTrue(server.store().likes.stream().anyMatch(k -> k.target_id == 611 && k.member_id == me));
        assertTrue(server.store().collections.stream().anyMatch(k -> k.target_id == 611 && k.member_id == me));
        // A second click removes the collection: the count goes back to 0 and the store is empty
        // again.
        collect.performClick();
        waitUntil(() -> "0".equals(collect.getText().toString()));
        assertTrue(server.store().collections.isEmpty());

        ShareAction.SHARED.clear();
        article.findViewById(R.id.menu_more).performClick();
        ShareDialog share = dialog(article, ShareDialog.class);
        share.mView.findViewById(R.id.iv_wechat).performClick();
        assertEquals("久坐族的护腰小技巧", ShareAction.SHARED.get(0).getMedia().getTitle());
        // Articles share with type 3 in the URL, against type 6 for actions.
        assertTrue(ShareAction.SHARED.get(0).getMedia().toUrl().endsWith("type=3&id=611"));
    }

    // 37
    @Test
    public void commentReplyLikeAndSortArticleComments() {
        login("13800000037");
        ArticleDetailActivity article = openArticle(601);
        RecyclerView recycler = article.findViewById(R.id.recycler);

        article.findViewById(R.id.tv_comment).performClick();
        send(article, "早餐吃燕麦");
        // Data holds one comment while its row is read at position 1, so row positions run one
        // ahead of data indexes in this list.
        waitUntil(() -> data(recycler).size() == 1);
        Store.Note comment = server.store().notes.values().iterator().next();
        // Article comments are stored with type 8 and the article id as target.
        assertEquals(8, comment.type);
        assertEquals(601, comment.target_id);
        assertEquals("早餐吃燕麦", ((TextView) row(recycler, 1).findViewById(R.id.tv_comment)).getText().toString());

        row(recycler, 1).performClick();
        ResponseDialog menu = dialog(article, ResponseDialog.class);
        ListView items = menu.mView.findViewById(R.id.listview);
        // The first menu item starts a reply to the clicked comment; the reply is sent on the next
        // line.
        items.performItemClick(null, 0, 0);
        send(article, "再加个鸡蛋");
        waitUntil(() -> server.store().notes.size() == 2);
        // The parent row's reply count text is expected to show 1 once the reply is stored.
        waitUntil(() -> "查看全部回复（1)".equals(((TextView) row(recycler, 1).findViewById(R.id.tv_all_comment)).getText().toString()));

        row(recycler, 1).findViewById(R.id.tv_zan_num).performClick();
        waitUntil(() -> "1".equals(((TextView) row(recycler, 1).findViewById(R.id.tv_zan_num)).getText().toString()));
        // The like targets the comment's id, not the article's 601.
        assertEquals(comment.id, server.store().likes.get(0).target_id);

        ((android.widget.RadioButton) article.findViewById(R.id.rb_time)).setChecked(true);
        settle();
        // After re-sorting the list still holds one top-level entry, so the reply stored as a
        // second note is not counted in data.
        assertEquals(1, data(recycler).size());

        row(recycler, 1).findViewById(R.id.tv_all_comment).performClick();
        ResponseActivity replies = next(ResponseActivity.class);
        // The reply appears in ResponseActivity, opened from the parent row's reply link.
        assertNotNull(findText(replies.getWindow().getDecorView(), "再加个鸡蛋"));
    }

    // 38
    @Test
    public void dietAssessmentListsArticlesBySortTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Row 3 of the home list is expected to open DietAssessActivity.
        row(main.findViewById(R.id.recycler_home), 3).performClick();
        DietAssessActivity diet = next(DietAssessActivity.class);
        ViewPager pager = diet.findViewById(R.id.search_vp);
        SlidingTabLayout tabs = diet.findViewById(R.id.sli_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("晚餐", tabs.getTitleView(1).getText().toString());
        tabs.getTitleView(1).performClick();
        settle();
        // The tab click moves the pager to page 1, so the fragment read here is the second tab's
        // page.
        RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.recycler);
        assertEquals(1, data(list).size());
        row(list, 0).performClick();
        ArticleDetailActivity article = next(ArticleDetailActivity.class);
        assertNotNull(findText(article.getWindow().getDecorView(), "高蛋白晚餐食谱"));
    }

    // 39
    @Test
    public void flatDietListOpensAnArticle() {
        DietAssessmentActivity diet = Robolectric.buildActivity(DietAssessmentActivity.class).setup().get();
        RecyclerView list = diet.findViewById(R.id.recycler);
        // The flat list loads two rows, and row 1 opens article 602.
        waitUntil(() -> data(list).size() == 2);
        assertEquals("减脂期的早餐怎么吃", ((TextView) row(list, 0).findViewById(R.id.tv_diet_name)).getText().toString());
        row(list, 1).performClick();
        assertEquals(602, next(ArticleDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    // 40
    @Test
    public void healthTipsByCategory() {
        login("13800000040");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTab(4);
        settle();
        // On tab 4, row 4 of the settings list opens HealthTipsActivity.
        row(main.findViewById(R.id.recycler_setting), 4).performClick();
        HealthTipsActivity tips = next(HealthTipsActivity.class);
        RecyclerView list = tips.findViewById(R.id.recycler_health_tip);
        waitUntil(() -> data(list).size() == 1);
        assertEquals("久坐族的护腰小技巧", ((TextView) row(list, 0).findViewById(R.id.tv_diet_name)).getText().toString());
        ListView types = tips.findViewById(R.id.left_listview);
        assertEquals(2, types.getCount());
        // Choosing the second type reloads the list, which counts as done once its first tip is
        // 612.
        types.performItemClick(null, 1, 1);
        waitUntil(() -> ((HealthTipBean) data(list).get(0)).getId() == 612);
        row(list, 0).performClick();
        assertEquals(612, next(ArticleDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    // 40: a page that fails to load is asked for again, not skipped
    @Test
    public void healthTipsRetryAFailedPage() {
        // Adds tips before the screen opens, so the first page fills 20 rows and a second page
        // exists.
        moreTips();
        HealthTipsActivity tips = Robolectric.buildActivity(HealthTipsActivity.class).setup().get();
        RecyclerView list = tips.findViewById(R.id.recycler_health_tip);
        waitUntil(() -> data(list).size() == 20);
        // With the server stopped, the request for the next page, which scrolling to row 20
        // triggers, fails and shows the network error toast.
        server.stop();
        list.scrollToPosition(20);
        waitUntil(() -> "网络连接失败".equals(toast()));
        // Restarted on the same port so the app's base URL still reaches it; moreTips runs again
        // so this store also holds items 901–920.
        server = StubServer.start(port());
        moreTips();
        // Tip 611 plus items 901–920 make 21 tips of the first type: 20 on page one and 920 alone
        // on page two. Clicking row 20 after the failure must fetch that page again, so the list
        // reaches 21 with 920 last.
        row(list, 20).performClick();
        waitUntil(() -> data(list).size() == 21);
        assertEquals(920, ((HealthTipBean) data(list).get(20)).getId());
    }

    /** Twenty more tips of the first type, so that it has a second page. */
    private void moreTips() {
        for (int id = 901; id <= 920; id++) {
            // Each entry is a deep copy of tip 611, so setting the new id changes only the copy
            // and 611 keeps its own.
            server.store().items.put(id, server.store().items.get(611).deepCopy());
            server.store().items.get(id).addProperty("id", id);
        }
    }

    // 37: an empty comment is refused by the server and nothing is stored
    @Test
    public void emptyCommentIsRefused() {
        login("13800000038");
        ArticleDetailActivity article = openArticle(601);
        article.findViewById(R.id.tv_comment).performClick();
        // Whitespace-only text counts as empty: the toast is checked right after sending, and no
        // note may be stored.
        send(article, "   ");
        assertEquals("请输入评论内容", toast());
        assertTrue(server.store().notes.isEmpty());
    }
}
