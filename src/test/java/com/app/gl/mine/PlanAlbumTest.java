/*
 * Tests the plan list, the fitness album and the before/after image screen. join() writes plan
 * memberships straight into the stub store, and photo() adds album entries through the album
 * service. Both read me, so a test must log in before calling them. Picker results come back in
 * one of two ways: through the request intent with receiveResult, or through
 * PictureSelectionConfig's static listener. Shares are read back from ShareAction.SHARED after it
 * has been cleared.
 */
package com.app.gl.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.api.MineApiService;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.frank.ChoosePhotoActivity;
import com.app.gl.ui.custom.CustomizedDetailActivity;
import com.app.gl.ui.mine.MakeImageActivity;
import com.app.gl.ui.mine.MyAlbumActivity;
import com.app.gl.ui.mine.MyPlanActivity;
import com.app.gl.ui.train.HasTrainClassDetailActivity;
import com.app.gl.ui.train.PostNewsActivity;
import com.library.base.widget.BaseListDialog;
import com.library.base.widget.CenterListDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** Jobs 89–93: my plans, my album and its photo actions, the before/after image, picking from the album. */
public class PlanAlbumTest extends MineTestBase {

    /**
     * Adds a joined plan for me directly in the store; in the test below, kinds 1 and 2 are listed
     * on the first tab and kind 3 on the second.
     */
    private void join(int kind, int id) {
        Store.Join j = new Store.Join();
        j.member_id = me.getId();
        j.kind = kind;
        j.jh_id = id;
        // Adding kind spreads the join times, so list order is fixed: kind 2 gets now+2 and kind 1
        // gets now+1.
        j.time = server.store().now() + kind;
        server.store().joins.add(j);
    }

    private String photo(String name) {
        // The album stores this server-side URL, which later tests use to find viewer pages by
        // tag.
        String url = server.baseUrl() + "static/" + name;
        api(MineApiService.class).addAlbum(me.getId() + "", me.getToken(), url).blockingFirst();
        return url;
    }

    private MyAlbumActivity openAlbum() {
        // openMine() logs in as ME first if the test has not already done so.
        tapIcon(openMine(), "我的相册");
        return next(MyAlbumActivity.class);
    }

    // 89
    @Test
    public void myPlansListBothTabsOpenAndSwipeDelete() {
        // me must be set before join() reads its id.
        me = login(ME);
        join(2, 101);
        join(1, 401);
        join(3, 301);
        tapIcon(openMine(), "我的计划");
        MyPlanActivity plans = next(MyPlanActivity.class);
        RecyclerView joined = list(page(plans, 0));
        waitUntil(() -> size(joined) == 2);
        // Plan 101 (time now+2) is listed above plan 401 (now+1), so the newest join comes first.
        assertNotNull(findText(row(joined, 0), "7天腰背放松计划"));
        assertNotNull(findText(row(joined, 1), "晨间唤醒跟练"));

        click(row(joined, 0).findViewById(R.id.cl_content));
        Intent open = shadowOf(app()).peekNextStartedActivity();
        next(HasTrainClassDetailActivity.class);
        // The detail screen receives the plan id as a string extra, together with a type extra of
        // 14.
        assertEquals("101", open.getStringExtra("id"));
        assertEquals("14", open.getStringExtra("type"));

        // Deleting the second row removes plan 401's join from the store.
        click(row(joined, 1).findViewById(R.id.tv_delete));
        waitUntil(() -> size(joined) == 1);
        assertTrue(server.store().joins.stream().noneMatch(j -> j.jh_id == 401));

        // The second page holds the kind 3 join, for plan 301.
        RecyclerView custom = list(page(plans, 1));
        waitUntil(() -> size(custom) == 1);
        click(row(custom, 0).findViewById(R.id.cl_content));
        // A customized plan is passed as an int extra, unlike the string id above.
        assertEquals(301, shadowOf(app()).peekNextStartedActivity().getIntExtra("id", 0));
        next(CustomizedDetailActivity.class);
    }

    // 90
    @Test
    public void albumUploadsAPickedPhotoAndShowsItFullScreen() {
        MyAlbumActivity album = openAlbum();
        RecyclerView grid = album.findViewById(R.id.recycler);
        // A freshly logged-in member has no album entries, so the grid starts empty.
        assertEquals(0, size(grid));

        click(album.findViewById(R.id.tv_upload));
        // Uploading starts the picker for a result with request code 100.
        assertEquals(100, shadowOf(album).getNextStartedActivityForResult().requestCode);
        // The pick is delivered through the picker's static listener rather than as an activity
        // result.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(picked("gym.png"))));
        waitUntil(() -> size(grid) == 1);
        assertEquals("上传成功", toast());
        // The server keeps the uploaded file's URL, which ends with the picked file's extension.
        String url = server.store().album.get(0).get("img_url").getAsString();
        assertTrue(url.endsWith(".png"));

        click(row(grid, 0));
        // The full-screen viewer tags each page with its image URL.
        assertNotNull(album.getWindow().getDecorView().findViewWithTag(url));
    }

    // 91
    @Test
    public void albumPhotoLongPressSavesSharesToPostSharesAndDeletes() {
        me = login(ME);
        String first = photo("a1.png");
        String last = photo("a2.png");
        MyAlbumActivity album = openAlbum();
        RecyclerView grid = album.findViewById(R.id.recycler);
        waitUntil(() -> size(grid) == 2);
        // Row 1 is the first photo added, because the grid lists the newest first; clicking it
        // opens the viewer on that photo.
        click(row(grid, 1));
        View photo = album.getWindow().getDecorView().findViewWithTag(first);

        // Saves both pages, each through its long-press menu.
        for (String url : List.of(first, last)) {
            album.getWindow().getDecorView().findViewWithTag(url).performLongClick();
            settle();
            tap(dialog(album.getSupportFragmentManager(), CenterListDialog.class), "保存至手机相册");
        }
        // Each save writes once to the content resolver, so two recorded updates mean both saves
        // finished.
        waitUntil(() -> shadowOf(album.getContentResolver()).getUpdateStatements().size() == 2);
        settle();
        assertEquals("图片已保存", toast());

        photo.performLongClick();
        settle();
        tap(dialog(album.getSupportFragmentManager(), CenterListDialog.class), "分享至动态");
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // The post screen receives a local file path; a non-empty file shows the image data was
        // written before the screen started.
        String path = shadowOf(app()).peekNextStartedActivity().getStringExtra("path");
        assertTrue(new File(path).length() > 0);
        next(PostNewsActivity.class);

        // Cleared so that index 0 below is this share.
        ShareAction.SHARED.clear();
        photo.performLongClick();
        settle();
        tap(dialog(album.getSupportFragmentManager(), CenterListDialog.class), "分享至其他平台");
        click(dialog(album.getSupportFragmentManager(), ShareDialog.class).findViewById(R.id.iv_wechat));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.SHARED.get(0).getPlatform());
        assertTrue(ShareAction.SHARED.get(0).getMedia().toUrl().endsWith(first));

        photo.performLongClick();
        settle();
        tap(dialog(album.getSupportFragmentManager(), CenterListDialog.class), "删除");
        // Deleting the viewed first photo leaves only the last one, both in the grid and in the
        // store.
        waitUntil(() -> size(grid) == 1);
        assertEquals(last, server.store().album.get(0).get("img_url").getAsString());
        // The deleted page's tag is gone from the viewer.
        assertNull(album.getWindow().getDecorView().findViewWithTag(first));
    }

    // 92
    @Test
    public void beforeAfterImageIsSavedUploadedToTheAlbumAndShared() {
        MyAlbumActivity album = openAlbum();
        click(album.findViewById(R.id.tv_compare_img));
        MakeImageActivity make = next(MakeImageActivity.class);
        // Both sides show a drawable before anything is picked.
        assertNotNull(((ImageView) make.findViewById(R.id.iv_left)).getDrawable());
        assertNotNull(((ImageView) make.findViewById(R.id.iv_right)).getDrawable());
        click(make.findViewById(R.id.iv_left));
        tap(dialog(make.getSupportFragmentManager(), BaseListDialog.class), "手机相册");
        ShadowActivity.IntentForResult pick = shadowOf(make).getNextStartedActivityForResult();
        // Picking from the phone album uses request code 100, the same code as the album upload.
        assertEquals(100, pick.requestCode);
        shadowOf(make).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(picked("before.png")))));
        settle();

        // Saving writes to external storage, so the permission is granted first.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(make.findViewById(R.id.tv_save));
        waitUntil(() -> "已上传至健身相册".equals(toast()));
        // The composed image is uploaded as a JPEG, although the picked side was a PNG.
        assertTrue(server.store().album.get(0).get("img_url").getAsString().endsWith(".jpg"));

        ShareAction.SHARED.clear();
        click(make.findViewById(R.id.tv_share));
        click(dialog(make.getSupportFragmentManager(), ShareDialog.class).findViewById(R.id.iv_circle));
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.SHARED.get(0).getPlatform());
        // The shared media is an image that holds a bitmap of the composed picture.
        assertNotNull(((com.umeng.socialize.media.UMImage) ShareAction.SHARED.get(0).getMedia()).asBitmap());
    }

    // 93
    @Test
    public void pickFromTheFitnessAlbumFillsTheChosenSide() {
        me = login(ME);
        photo("a1.png");
        // This later photo is the one chosen below, because it is row 0 in the newest-first grid.
        String wanted = photo("a2.png");
        MakeImageActivity.jump2MakeImageActivity(openAlbum());
        MakeImageActivity make = next(MakeImageActivity.class);
        click(make.findViewById(R.id.iv_right_layout));
        tap(dialog(make.getSupportFragmentManager(), BaseListDialog.class), "健身相册");
        // Peeking leaves the start recorded, so next() can still take the chooser.
        ShadowActivity.IntentForResult pick = shadowOf(make).peekNextStartedActivityForResult();
        assertEquals(200, pick.requestCode);
        ChoosePhotoActivity choose = next(ChoosePhotoActivity.class);
        RecyclerView grid = choose.findViewById(R.id.recycler);
        waitUntil(() -> size(grid) == 2);
        click(row(grid, 0));

        assertTrue(choose.isFinishing());
        // The chooser answers with result code 200, the same value as the request code, and then
        // finishes.
        assertEquals(200, shadowOf(choose).getResultCode());
        assertEquals(wanted, shadowOf(choose).getResultIntent().getStringExtra("url"));
        // Hands the chooser's result to the image screen, as the platform would.
        shadowOf(make).receiveResult(pick.intent, 200, shadowOf(choose).getResultIntent());
        settle();
        // Receiving the result must not close the image screen.
        assertFalse(make.isFinishing());
    }
}
