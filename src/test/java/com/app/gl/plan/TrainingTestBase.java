package com.app.gl.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.app.gl.AppTestBase;
import com.app.gl.R;
import com.app.gl.adapter.MainAdapter;
import com.app.gl.api.HomeService;
import com.app.gl.bean.UserBean;
import com.app.gl.ui.MainActivity;
import com.app.gl.ui.SplashActivity;
import com.app.gl.ui.pay.PayActivity;
import com.library.net.BaseRetrofit;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

import stubserver.Store;

/** Helpers shared by the plan, customized and training tests. */
public abstract class TrainingTestBase extends AppTestBase {

    /** The shell as a later start opens it. */
    protected MainActivity main() {
        MMKV.defaultMMKV().putBoolean("isFirst", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = next(MainActivity.class);
        waitUntil(() -> ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter() != null);
        settle();
        while (shadowOf(main.getApplication()).getNextStartedActivity() != null) {
            // the permission request of the shell
        }
        return main;
    }

    /** The shell with the given tab shown. */
    protected <F extends Fragment> F tab(int index) {
        MainActivity main = main();
        main.setCurrentTab(index);
        settle();
        return (F) ((MainAdapter) ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter()).getItem(index);
    }

    /** Like next, once the app has started an activity (after a server answer). */
    protected <T extends Activity> T started(Class<T> type) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    /** The row at this adapter position, laid out as on screen. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the view showing this text: the first clickable one from it up, or its list row. */
    protected static void tap(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), 0);
        } else {
            v.performClick();
        }
    }

    /** The view of the dialog shown last. */
    protected static View dialog(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i) instanceof DialogFragment) {
                return ((DialogFragment) all.get(i)).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog");
    }

    /** Taps the banner page on show. */
    protected static void tapBanner(Banner<?, ?> banner) {
        row((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getViewPager2().getCurrentItem()).performClick();
    }

    /** Pays through the pay screen that this unlock button opens; the provider then confirms the order. */
    protected void payVia(View unlock) {
        unlock.performClick();
        PayActivity pay = next(PayActivity.class);
        PayTask.setNextPaidForTest();
        pay.findViewById(R.id.tv_pay).performClick();
        waitUntil(pay::isFinishing);
        assertEquals("支付成功", toast());
        Store.Order order = null;
        for (Store.Order o : server.store().orders.values()) {
            order = o;
        }
        server.markPaid(order.order_id);
    }

    /** A class of a plan finished, as the app reports it. */
    protected void trained(UserBean me, int plan, int video, long seconds) {
        BaseRetrofit.getRetrofit(app()).create(HomeService.class)
                .glPlanComplete(me.getId() + "", me.getToken(), plan + "", video + "", seconds + "").blockingFirst();
    }

    /** Lets the player open this video (one second long here). */
    protected static void video(String url) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Lets the playing video run to its end. */
    protected void play() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        settle();
    }
}
