package com.app.gl.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.gl.AppTestBase;
import com.app.gl.R;
import com.app.gl.api.HomeService;
import com.app.gl.api.TrainService;
import com.app.gl.bean.UserBean;
import com.app.gl.dialog.BaseCenterDialog2;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.ui.MainActivity;
import com.app.gl.ui.SplashActivity;
import com.app.gl.ui.home.HomeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.BaseRetrofit;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;

/** Helpers of the home and community tests: the shell, posts made by other members, list rows, dialogs. */
public abstract class CommunityTestBase extends AppTestBase {

    protected MainActivity main;

    protected HomeFragment openHome() {
        MMKV.defaultMMKV().putBoolean("isFirst", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        main = next(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.vp_main);
        waitUntil(() -> pager.getAdapter() != null);
        settle();
        return (HomeFragment) ((Fragment) pager.getAdapter().instantiateItem(pager, 0));
    }

    /** As next(), keeping the controller to take the screen through pause and resume. */
    protected <T extends Activity> ActivityController<T> nextController(Class<T> type) {
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller;
    }

    /** A post by the given member through the app's own post API; its id. */
    protected int post(UserBean who, String content, String pics) {
        BaseRetrofit.getRetrofit(app()).create(TrainService.class)
                .createNews(who.getId() + "", who.getToken(), "1", "1", content, pics).blockingFirst();
        Store.Note last = null;
        for (Store.Note n : server.store().notes.values()) last = n;
        return last.id;
    }

    /** A comment (or a reply when top is a comment) by the given member through the app's own API; its id. */
    protected int comment(UserBean who, int top, String content) {
        home().postComment(who.getId() + "", who.getToken(), "2", "0", "", top + "", top + "", "", content).blockingFirst();
        return note(content).id;
    }

    protected void like(UserBean who, int id) {
        home().getNewZan(who.getId() + "", who.getToken(), id + "", "1", "2").blockingFirst();
    }

    private HomeService home() {
        return BaseRetrofit.getRetrofit(app()).create(HomeService.class);
    }

    /** The item view at an adapter position, scrolled into view. */
    protected View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The data rows of a list (a load-more footer not counted). */
    protected static int items(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        return a instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) a).getData().size() : a.getItemCount();
    }

    /** The view with this id on the screen outside any list (rows may use the same id). */
    protected static View bar(Activity activity, int id) {
        return outside(activity.getWindow().getDecorView(), id);
    }

    private static View outside(View v, int id) {
        if (v.getId() == id) return v;
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = outside(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The last dialog of the given class shown on a fragment manager. */
    protected <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> type) {
        settle();
        T found = null;
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) found = type.cast(f);
        assertNotNull("no " + type.getSimpleName(), found);
        return found;
    }

    /** Picks a row of the list dialog (MoreCenterDialog, ResponseDialog) last shown on fm. */
    protected void choose(FragmentManager fm, Class<? extends BaseCenterDialog2> type, int position) {
        ListView list = dialog(fm, type).mView.findViewById(R.id.listview);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle();
    }

    /** Types into the comment dialog last shown on fm and sends. */
    protected void send(FragmentManager fm, String text) {
        CommentDialog comment = dialog(fm, CommentDialog.class);
        ((EditText) comment.mView.findViewById(R.id.et_comment)).setText(text);
        comment.mView.findViewById(R.id.tv_send).performClick();
        settle();
    }

    /** The first post, comment or reply stored with the given text. */
    protected Store.Note note(String content) {
        for (Store.Note n : server.store().notes.values()) if (n.content.equals(content)) return n;
        return null;
    }

    protected boolean liked(UserBean who, int id) {
        return server.store().likes.stream().anyMatch(k -> k.member_id == who.getId() && k.target_id == id);
    }

    protected String pics(int n) {
        StringBuilder b = new StringBuilder("[");
        for (int i = 1; i <= n; i++) b.append(i > 1 ? "," : "").append('"').append(server.baseUrl()).append("static/p").append(i).append(".jpg\"");
        return b.append(']').toString();
    }
}
