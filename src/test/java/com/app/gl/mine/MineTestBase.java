package com.app.gl.mine;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.gl.AppTestBase;
import com.app.gl.R;
import com.app.gl.adapter.MainAdapter;
import com.app.gl.api.LoginApiService;
import com.app.gl.bean.UserBean;
import com.app.gl.ui.MainActivity;
import com.app.gl.ui.mine.MineFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.BaseRetrofit;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;

/** Helpers for the mine jobs: the mine tab, taps by text, dialogs, list rows, picked files. */
abstract class MineTestBase extends AppTestBase {
    protected static final String ME = "13800000001";
    protected UserBean me;

    protected <T> T api(Class<T> service) {
        return BaseRetrofit.getRetrofit(app()).create(service);
    }

    /** Another member, logged in through the API without touching this device's login. */
    protected UserBean other(String mobile) {
        LoginApiService api = api(LoginApiService.class);
        api.getCode(mobile, "1").blockingFirst();
        return api.codeLogin(mobile, server.lastSmsCode(mobile), "Android").blockingFirst().getData();
    }

    /** Logs in (unless done), starts the shell and shows the mine tab. */
    protected MineFragment openMine() {
        if (me == null) {
            me = login(ME);
        }
        return mineTab();
    }

    /** Starts the shell and shows the mine tab. */
    protected MineFragment mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_main);
        waitUntil(() -> pager.getAdapter() != null);
        main.setCurrentTab(4);
        settle();
        return (MineFragment) ((MainAdapter) pager.getAdapter()).getItem(4);
    }

    /** Clicks the view showing the text, or its nearest clickable parent. */
    protected void tap(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no " + text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** Taps the entry of the mine tab's grids with this label, scrolling to it. */
    protected void tapIcon(MineFragment mine, String label) {
        for (int id : new int[]{R.id.recycler_mine, R.id.recycler_setting}) {
            RecyclerView rv = mine.getView().findViewById(id);
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                if (findText(row(rv, i), label) != null) {
                    click(row(rv, i));
                    return;
                }
            }
        }
        throw new AssertionError("no " + label);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the view shows this text (set when a server answer arrives). */
    protected void waitText(View root, int id, String expected) {
        waitUntil(() -> expected.equals(text(root, id)));
    }

    protected void click(View v) {
        v.performClick();
        settle();
    }

    /** The view of the last dialog of this type shown by the activity or one of its fragments. */
    protected <T extends DialogFragment> View dialog(FragmentManager fm, Class<T> type) {
        View found = null;
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                found = f.getView();
            }
            View inner = f.isAdded() ? dialogOrNull(f.getChildFragmentManager(), type) : null;
            found = inner != null ? inner : found;
        }
        assertNotNull("no " + type.getSimpleName(), found);
        return found;
    }

    private <T extends DialogFragment> View dialogOrNull(FragmentManager fm, Class<T> type) {
        try {
            return dialog(fm, type);
        } catch (AssertionError e) {
            return null;
        }
    }

    /** The page of a pager screen built for this tab ("position" argument). */
    protected Fragment page(FragmentActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("position", -1) == position) {
                return f;
            }
        }
        throw new AssertionError("no page " + position);
    }

    protected RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recycler);
    }

    protected static int size(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    protected View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A picture as the picker hands it back: a compressed file on the phone. */
    protected LocalMedia picked(String name) {
        File file = new File(app().getCacheDir(), name);
        try {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        media.setMimeType("image/png");
        media.setWidth(8);
        media.setHeight(8);
        return media;
    }
}
