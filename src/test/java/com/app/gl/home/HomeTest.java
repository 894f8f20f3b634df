/*
 * Covers the home tab end to end: the banner and its five targets, the four feature icons, the
 * hot-plan list with its header, the feed with paging and a picked-posts tab, and search across
 * four tabs. Tests that need posts create them through the server first and only then open home,
 * because the screens read the server's store when they load. Row positions are counted from what
 * the screen shows. For example, the hot list holds one header row plus two plans, and the feed's
 * post rows start at position 1.
 */
package com.app.gl.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.gl.R;
import com.app.gl.bean.NewsBean;
import com.app.gl.bean.UserBean;
import com.app.gl.frank.DietAssessActivity;
import com.app.gl.frank.FaceDiaryActivity;
import com.app.gl.frank.FaceGLActivity;
import com.app.gl.ui.WebViewActivity;
import com.app.gl.ui.home.HomeFragment;
import com.app.gl.ui.home.NetGenLianDetailActivity;
import com.app.gl.ui.home.SearchActivity;
import com.app.gl.ui.home.SearchFragment;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.app.gl.ui.posture.PostureAssessmentActivity;
import com.app.gl.ui.posture.PostureDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import org.junit.Test;

/** Jobs 15–19: the home tab, its banner, icons, hot plans and search. */
public class HomeTest extends CommunityTestBase {

    // 15
    @Test
    public void homeShowsBannerIconsHotPlansAndTheFeedInTwoTabs() {
        UserBean ann = login("13800000011");
        int first = post(ann, "晨练打卡", "");
        // With the first post this makes 22 posts, which is more than one page of 20.
        for (int i = 0; i < 21; i++) post(ann, "第" + i + "条", "");
        // is_jx marks the oldest post as picked, so it is the only one the 精选 tab returns at
        // first.
        server.store().notes.get(first).is_jx = 1;
        HomeFragment home = openHome();
        View root = home.getView();
        RecyclerView feed = root.findViewById(R.id.recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) feed.getAdapter();
        // The first page holds 20 posts, and the 2 remaining posts come on page 2.
        waitUntil(() -> adapter.getData().size() == 20);
        Banner<?, ?> banner = root.findViewById(R.id.banner);
        assertEquals(5, banner.getRealCount());
        assertEquals(4, ((RecyclerView) root.findViewById(R.id.recycler_home)).getAdapter().getItemCount());
        assertNotNull(findText(root, "面部训练"));
        // Posts are listed newest first, so the last one created, 第20条, is the first post row.
        assertEquals("第20条", findText(row(feed, 1), "第20条").getText().toString());
        RecyclerView hot = root.findViewById(R.id.recycler_home_hot);
        // The hot list's count includes one header row, so 3 items mean 2 plans.
        assertEquals(2, hot.getAdapter().getItemCount() - 1);
        assertNotNull(findText(row(hot, 1), "每天20分钟，舒缓久坐腰背"));
        assertNotNull(findText(row(hot, 2), "改善圆肩驼背，挺拔身姿"));

        // scrolling to the end loads page 2
        feed.scrollToPosition(adapter.getItemCount() - 1);
        // Scrolling to the last row triggers page 2, which takes the total from 20 to 22.
        waitUntil(() -> adapter.getData().size() == 22);
        // The oldest post, 晨练打卡, ends up last at index 21. The instanceof check makes any other
        // entry type compare as an empty string and fail.
        assertEquals("晨练打卡", adapter.getData().get(21) instanceof NewsBean ? ((NewsBean) adapter.getData().get(21)).getContent() : "");

        // 精选 shows the picked post only; pulling down brings a new one in
        ViewGroup tabs = (ViewGroup) ((ViewGroup) root.findViewById(R.id.float_tab)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // The list is replaced, not appended to, so only the one picked post remains.
        waitUntil(() -> adapter.getData().size() == 1);
        // post returns the new note's id, and the note is marked picked after it has been created,
        // before the refresh.
        server.store().notes.get(post(ann, "新精选", "")).is_jx = 1;
        // onRefresh is called directly in place of a pull-down gesture, and the new picked post is
        // expected at the top.
        home.onRefresh();
        waitUntil(() -> adapter.getData().size() == 2);
        assertNotNull(findText(row(feed, 1), "新精选"));
    }

    // 16
    @Test
    public void bannerOpensItsTarget() {
        View root = openHome().getView();
        Banner<?, ?> banner = root.findViewById(R.id.banner);
        // The banner gets its adapter only after the home data arrives, so tapping before this
        // wait would find no pages.
        waitUntil(() -> banner.getAdapter() != null);
        tapBanner(banner, 0);
        assertEquals(102, next(PlanDetailActivity.class).getIntent().getIntExtra("id", 0));
        tapBanner(banner, 1);
        assertEquals(401, next(NetGenLianDetailActivity.class).getIntent().getIntExtra("GenLianID", 0));
        tapBanner(banner, 2);
        assertEquals("701", next(PostureDetailActivity.class).getIntent().getStringExtra("id"));
        tapBanner(banner, 3);
        PlanDetailActivity face = next(PlanDetailActivity.class);
        assertEquals(201, face.getIntent().getIntExtra("id", 0));
        // Banner page 3 opens the same plan detail screen as page 0, told apart by src 1 and a
        // different id.
        assertEquals(1, face.getIntent().getIntExtra("src", 0));
        tapBanner(banner, 4);
        WebViewActivity web = next(WebViewActivity.class);
        assertNotNull(findText(web.getWindow().getDecorView(), "使用帮助"));
    }

    private void tapBanner(Banner<?, ?> banner, int index) {
        // The real page index sits at pager position index + 1. Setting the current item first
        // without animation lays that page out so that row can find it.
        banner.setCurrentItem(index + 1, false);
        // The ViewPager2's first child is its internal RecyclerView, and its rows are the banner
        // pages.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        row(pages, index + 1).performClick();
    }

    // 17
    @Test
    public void featureIconsOpenTheirScreens() {
        login("13800000012");
        RecyclerView icons = openHome().getView().findViewById(R.id.recycler_home);
        // The order of this array matches the icons from left to right, so row i must open
        // screens[i].
        Class<?>[] screens = {FaceGLActivity.class, FaceDiaryActivity.class, PostureAssessmentActivity.class, DietAssessActivity.class};
        for (int i = 0; i < screens.length; i++) {
            row(icons, i).performClick();
            // next fails if a different screen opened, which is the loop's only assertion.
            next(screens[i].asSubclass(android.app.Activity.class));
        }
    }

    // 18
    @Test
    public void hotPlansHeaderOpensThePlanTabAndAnItemItsDetail() {
        RecyclerView hot = openHome().getView().findViewById(R.id.recycler_home_hot);
        // 3 items means the header plus two plans have loaded.
        waitUntil(() -> hot.getAdapter().getItemCount() == 3);
        row(hot, 0).performClick();
        // Tapping the header row switches the main pager to index 2 instead of opening a new
        // screen.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
        assertNotNull(findText(row(hot, 2), "改善圆肩驼背，挺拔身姿"));
        row(hot, 2).performClick();
        PlanDetailActivity plan = next(PlanDetailActivity.class);
        assertEquals(102, plan.getIntent().getIntExtra("id", 0));
        assertNotNull(findText(plan.getWindow().getDecorView(), "21天体态矫正计划"));
    }

    // 19
    @Test
    public void searchFindsPlansFacePlansDietAndHealthTipsByKeyword() {
        openHome().getView().findViewById(R.id.iv_search).performClick();
        SearchActivity search = next(SearchActivity.class);
        ViewPager pager = search.findViewById(R.id.search_vp);
        // The four arrays are indexed by search tab: the keyword typed, how many results to expect
        // and a title the first result must show.
        int[] expected = {2, 1, 1, 1};
        String[] words = {"计划", "双下巴", "早餐", "拉伸"};
        String[] found = {"7天腰背放松计划", "消除双下巴", "减脂期的早餐怎么吃", "睡前拉伸助眠"};
        for (int tab = 0; tab < 4; tab++) {
            pager.setCurrentItem(tab, false);
            // settle lets the page switch finish before the search box is used.
            settle();
            EditText box = search.findViewById(R.id.et_search);
            box.setText(words[tab]);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // instantiateItem hands back the fragment the adapter already made for that tab, which
            // is the one that received the search.
            SearchFragment page = (SearchFragment) pager.getAdapter().instantiateItem(pager, tab);
            RecyclerView list = page.getView().findViewById(R.id.recycler);
            // The loop variable tab changes on each pass, so the lambda below needs this
            // effectively final copy.
            int count = expected[tab];
            waitUntil(() -> items(list) == count);
            assertNotNull(findText(row(list, 0), found[tab]));
            if (tab == 0) {
                assertNotNull(findText(row(list, 0), "每天20分钟，舒缓久坐腰背"));
                assertNotNull(findText(row(list, 1), "改善圆肩驼背，挺拔身姿"));
            }
        }
    }
}
