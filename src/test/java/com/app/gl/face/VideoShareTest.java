/*
 * Checks the full-screen guide video, sharing a plan link and sharing an album image. plan() opens
 * a plan detail and waits until its list has at least three rows. dialogView() returns the window
 * of the first shown dialog fragment of a class. find() searches a view tree depth-first, hidden
 * views included. The share tests read ShareAction.SHARED, so they clear it first; that way index
 * 0 is always this test's own share.
 */
package com.app.gl.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.api.MineApiService;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.frank.VideoPlayActivity;
import com.app.gl.pay.ScreenTestBase;
import com.app.gl.ui.mine.MyAlbumActivity;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.library.base.widget.CenterListDialog;
import com.library.net.BaseRetrofit;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.wanglu.photoviewerlibrary.photoview.PhotoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.function.Predicate;

import xyz.doikki.videoplayer.player.VideoView;

/** Jobs 116–118: the full-screen video, sharing a content link, sharing an image. */
public class VideoShareTest extends ScreenTestBase {

    private PlanDetailActivity plan(int id) {
        PlanDetailActivity.jump2PlanDetailActivity(host(), id, 1);
        PlanDetailActivity detail = next(PlanDetailActivity.class);
        waitUntil(() -> ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount() >= 3);
        return detail;
    }

    /**
     * The stream uses findFirst().get(), which throws if no dialog fragment of that class is
     * attached.
     */
    private static View dialogView(FragmentActivity activity, Class<? extends DialogFragment> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance)
                .map(f -> ((DialogFragment) f).getDialog().getWindow().getDecorView()).findFirst().get();
    }

    /** The first view under root of the type that passes the test, shown or not. */
    private static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        // Checks the root before its children, so the search is pre-order and returns the
        // shallowest match along the first branch.
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        // The ViewGroup check is part of the loop condition, so a leaf view never enters the loop
        // and ends with null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // 116
    @Test
    public void guideVideoPlaysFullScreenUntilBackTwice() {
        String url = server.baseUrl() + "static/g201.mp4";
        // Registers the guide video's URL with a duration of 180000 ms, so the shadow media player
        // can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(180000, 0));
        PlanDetailActivity detail = plan(201);
        // Row 1 of the plan list holds its own nested preview list; the click goes to the parent
        // of the first preview's free label.
        RecyclerView preview = row(detail.findViewById(R.id.recycler), 1).findViewById(R.id.recycler);
        ((View) row(preview, 0).findViewById(R.id.free).getParent()).performClick();
        VideoPlayActivity player = next(VideoPlayActivity.class);
        VideoView video = player.findViewById(R.id.player);
        waitUntil(video::isPlaying);
        assertTrue(video.isFullScreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertNotNull(find(player.getWindow().getDecorView(), TextView.class, t -> t.getText().toString().equals("动作指导")));

        // The first back press only leaves full screen; the second one finishes the player.
        player.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    // 117
    @Test
    public void contentLinkIsSharedWithTheServersShareData() {
        ShareAction.SHARED.clear();
        PlanDetailActivity detail = plan(201);
        detail.findViewById(R.id.menu_more).performClick();
        settle();
        dialogView(detail, ShareDialog.class).findViewById(R.id.iv_wechat).performClick();
        // Clearing SHARED at the start makes this the share recorded by the wechat tap.
        ShareAction shared = ShareAction.SHARED.get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        UMWeb web = (UMWeb) shared.getMedia();
        // The link is built from the base URL with type=1 and the plan id; the title and thumbnail
        // come from the server's share data.
        assertEquals(server.baseUrl() + "app/h5/share?type=1&id=201", web.toUrl());
        assertEquals("面部紧致七日练", web.getTitle());
        assertEquals(server.baseUrl() + "static/p201.jpg", web.getThumbImage().toUrl());
        // No share app is installed in the test environment, so the share ends with the failure
        // toast.
        assertEquals("分享失败:没有安装应用", toast());
    }

    // 118
    @Test
    public void albumPhotoIsSharedAsAnImage() {
        login("13800000118");
        String photo = server.baseUrl() + "static/me.jpg";
        // Puts the photo into the album through the API before the screen opens, so the album list
        // has a row to tap.
        BaseRetrofit.getRetrofit(app()).create(MineApiService.class).addAlbum(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""), photo).blockingFirst();
        ShareAction.SHARED.clear();
        MyAlbumActivity.jump2MyAlbumActivity(host());
        MyAlbumActivity album = next(MyAlbumActivity.class);
        row(album.findViewById(R.id.recycler), 0).performClick();
        View decor = album.getWindow().getDecorView();
        // Each poll moves the main looper on by 20 ms, so the viewer's delayed work can run until
        // a PhotoView is attached.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return find(decor, PhotoView.class, v -> true) != null;
        });
        // A long press opens a list dialog; its third row opens the share dialog, and the QQ
        // button there shares the photo.
        find(decor, PhotoView.class, v -> true).performLongClick();
        settle();
        row(dialogView(album, CenterListDialog.class).findViewById(R.id.recycler), 2).performClick();
        settle();
        dialogView(album, ShareDialog.class).findViewById(R.id.iv_qq).performClick();
        ShareAction shared = ShareAction.SHARED.get(0);
        assertEquals(SHARE_MEDIA.QQ, shared.getPlatform());
        assertEquals("图片分享", shared.getText());
        // The shared media is the album photo's own URL, sent with the text shown above.
        assertEquals(photo, ((UMImage) shared.getMedia()).toUrl());
    }
}
