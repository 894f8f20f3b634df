/*
 * Runs one two-account scenario against the stub server. Bob posts and logs a training session
 * through the plan API. Ann then opens Bob's page from the home feed, likes his post there and
 * follows his training record to the plan detail screen. The page's two tabs are found through the
 * fragment helper, which waits until a fragment of the wanted type is attached to the activity
 * before returning it.
 */
package com.app.gl.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.gl.R;
import com.app.gl.api.PlanService;
import com.app.gl.bean.UserBean;
import com.app.gl.frank.OtherInfoActivity;
import com.app.gl.frank.OtherNewskFragment;
import com.app.gl.frank.OtherTrainFragment;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.library.net.BaseRetrofit;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 31: another member's page with their posts and training records (a phone-sized screen: the header leaves the pages no room on the default one). */
@Config(qualifiers = "h720dp")
public class OtherInfoTest extends CommunityTestBase {

    // 31
    @Test
    public void otherMembersPageShowsTheirPostsAndTrainingRecords() {
        UserBean bob = login("13800000041");
        int postId = post(bob, "周末徒步", "");
        // The 300 sent here comes back as "5" in tv_minute below, which is 300 / 60. Plan 101 and
        // class 1011 make the record that the training tab later lists.
        BaseRetrofit.getRetrofit(app()).create(PlanService.class)
                .completePlanTrain(bob.getId() + "", bob.getToken(), "101", "1011", 300).blockingFirst();
        UserBean ann = login("13800000042");
        RecyclerView feed = openHome().getView().findViewById(R.id.recycler);
        waitUntil(() -> items(feed) == 1);
        row(feed, 1).findViewById(R.id.iv_head).performClick();
        OtherInfoActivity other = next(OtherInfoActivity.class);
        View page = other.getWindow().getDecorView();
        // The header counts as loaded once this name appears; it carries the last four digits of
        // Bob's number 13800000041.
        waitUntil(() -> findText(page, "用户0041") != null);
        assertEquals("5", ((TextView) other.findViewById(R.id.tv_minute)).getText().toString());

        RecyclerView posts = fragment(other, OtherNewskFragment.class).getView().findViewById(R.id.recycler);
        waitUntil(() -> items(posts) == 1);
        assertNotNull(findText(row(posts, 0), "周末徒步"));
        row(posts, 0).findViewById(R.id.tv_zan_num).performClick();
        waitUntil(() -> "1".equals(((TextView) row(posts, 0).findViewById(R.id.tv_zan_num)).getText().toString()));
        // The like must be stored against Ann, the viewer, not against Bob, who wrote the post.
        assertTrue(liked(ann, postId));

        ((ViewPager) other.findViewById(R.id.search_vp)).setCurrentItem(1, false);
        RecyclerView days = fragment(other, OtherTrainFragment.class).getView().findViewById(R.id.recycler);
        waitUntil(() -> items(days) == 1);
        // Each day row holds its own nested list of the classes trained that day.
        RecyclerView classes = row(days, 0).findViewById(R.id.recycler);
        assertNotNull(findText(row(classes, 0), "猫牛式"));
        row(classes, 0).performClick();
        // The id matches the plan id "101" sent with completePlanTrain above.
        assertEquals(101, next(PlanDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    private <T extends Fragment> T fragment(OtherInfoActivity activity, Class<T> type) {
        // Waiting first and settling before the scan lets the fragment's view exist before callers
        // read getView(); null comes back only if no fragment of the type is listed at scan time.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        settle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }
}
