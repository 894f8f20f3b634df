/*
 * Drives the face-training screens from end to end against the local server's store. Helpers open
 * the home shell, open face home once its plan list has loaded, and open a plan detail once one of
 * its two buttons shows. nextIntent peeks at the next started activity without consuming it, so a
 * test can inspect the intent and still open the screen with next(). The tests then check the
 * intent extras, the records in the server store and the screen state. They cover joining on
 * picked days, the post-session prompt, taking and uploading a photo, refusals when logged out,
 * and diary playback.
 */
package com.app.gl.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.api.HomeService;
import com.app.gl.frank.CameraActivity;
import com.app.gl.frank.ChooseTimeActivity;
import com.app.gl.frank.FaceDiaryActivity;
import com.app.gl.frank.FaceGLActivity;
import com.app.gl.frank.FaceTrainDoneActivity;
import com.app.gl.frank.PhotoConfirmActivity;
import com.app.gl.pay.ScreenTestBase;
import com.app.gl.ui.MainActivity;
import com.app.gl.ui.home.ArticleDetailActivity;
import com.app.gl.ui.plan.PlanClassActivity;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.app.gl.ui.train.HasTrainClassDetailActivity;
import com.google.gson.JsonObject;
import com.library.net.BaseRetrofit;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.Store;

/** Jobs 110–115: face training home, a face plan, after a session, camera, photo upload, face diary. */
public class FaceTest extends ScreenTestBase {

    /** The home tab's feature icon at position, as tapped. */
    private void homeIcon(int position) {
        // Builds a fresh shell on each call; settle lets the home list load before the row at
        // position is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        row(main.findViewById(R.id.recycler_home), position).performClick();
    }

    private FaceGLActivity faceHome() {
        FaceGLActivity.start(host());
        FaceGLActivity face = next(FaceGLActivity.class);
        // Face plans load asynchronously, so the helper waits until the top list has at least one
        // item.
        waitUntil(() -> ((RecyclerView) face.findViewById(R.id.top)).getAdapter().getItemCount() > 0);
        return face;
    }

    private PlanDetailActivity facePlan(FaceGLActivity face, int position) {
        row(face.findViewById(R.id.top), position).performClick();
        PlanDetailActivity detail = next(PlanDetailActivity.class);
        // The detail screen is ready when either the unlock button or the train button is shown;
        // which one appears depends on the plan's state.
        waitUntil(() -> detail.findViewById(R.id.tv_unlock).isShown() || detail.findViewById(R.id.tv_train).isShown());
        return detail;
    }

    private Intent nextIntent() {
        // Peeking leaves the intent queued for a later next() call; the result is null when
        // nothing has been started.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private List<JsonObject> facePhotos() {
        // Keeps only the album entries whose face field is 1, so photos from elsewhere are not
        // counted.
        return server.store().album.stream().filter(p -> p.get("face").getAsInt() == 1).collect(Collectors.toList());
    }

    private static void tapText(Activity a, String text) {
        // Searches the whole window's view tree for the text and clicks the first match.
        findText(a.getWindow().getDecorView(), text).performClick();
    }

    // 110
    @Test
    public void faceHomeListsFacePlansAndArticlesAndOpensThem() {
        homeIcon(0);
        FaceGLActivity face = next(FaceGLActivity.class);
        RecyclerView plans = face.findViewById(R.id.top);
        RecyclerView articles = face.findViewById(R.id.bottom);
        // The server data gives face home two plans and one article; both lists load
        // asynchronously.
        waitUntil(() -> plans.getAdapter().getItemCount() == 2 && articles.getAdapter().getItemCount() == 1);
        assertTrue(findText(row(plans, 1), "消除双下巴") != null);

        row(plans, 1).performClick();
        Intent plan = nextIntent();
        // Tapping the second plan starts the detail screen with id 202 and src 1.
        assertEquals(202, plan.getIntExtra("id", 0));
        assertEquals(1, plan.getIntExtra("src", 0));
        next(PlanDetailActivity.class);

        row(articles, 0).performClick();
        Intent article = nextIntent();
        assertEquals(621, article.getIntExtra("id", 0));
        // The article type travels as a string extra, not an int.
        assertEquals("8", article.getStringExtra("type"));
        assertEquals(1, article.getIntExtra("src", 0));
        next(ArticleDetailActivity.class);
    }

    // 111
    @Test
    public void facePlanIsJoinedOnPickedDaysThenOpensItsSchedule() {
        // The member id is kept to check the owner of the join record saved later.
        int member = login("13800000111").getId();
        FaceGLActivity face = faceHome();
        facePlan(face, 0).findViewById(R.id.tv_train).performClick();
        ChooseTimeActivity choose = next(ChooseTimeActivity.class);
        // Calendar day cells are tagged with the current month followed by a two-digit day, so
        // month + "01" is the first day.
        String month = new SimpleDateFormat("yyyyMM").format(new Date());
        View calendar = choose.findViewById(R.id.calendarView);
        calendar.findViewWithTag(month + "01").performClick();
        calendar.findViewWithTag(month + "02").performClick();
        // Two picked days make the counter show 2.
        assertEquals("2", text(choose, R.id.currentNum));
        tapText(choose, "确定");
        // A started activity is the sign that the join request has finished and the store can be
        // read.
        waitUntil(() -> nextIntent() != null);
        Store.Join join = server.store().joins.get(0);
        assertEquals(member, join.member_id);
        assertEquals(5, join.kind);
        assertEquals(201, join.jh_id);
        assertEquals(2, join.days.size());
        assertEquals(1, next(PlanClassActivity.class).getIntent().getIntExtra("src", 0));

        // Opening the same plan again, now joined, makes the train button lead to the class detail
        // screen with type "18".
        facePlan(face, 0).findViewById(R.id.tv_train).performClick();
        assertEquals("18", next(HasTrainClassDetailActivity.class).getIntent().getStringExtra("type"));
    }

    // 112
    @Test
    public void sessionDonePromptOpensTheCameraOrClosesToFaceHome() {
        FaceGLActivity face = faceHome();
        FaceTrainDoneActivity.start(face);
        FaceTrainDoneActivity done = next(FaceTrainDoneActivity.class);
        // The done screen stays usable after starting the camera, so the close button can still be
        // tapped next.
        done.findViewById(R.id.iv_next).performClick();
        next(CameraActivity.class);
        done.findViewById(R.id.iv_close).performClick();
        Intent back = nextIntent();
        // The close button returns with CLEAR_TOP, so the existing face home is reused rather than
        // stacked again.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        next(FaceGLActivity.class);
    }

    // 113
    @Test
    public void cameraTakesAMirroredPhotoAndOpensItsConfirmation() {
        FaceDiaryActivity.start(host());
        FaceDiaryActivity diary = next(FaceDiaryActivity.class);
        tapText(diary, "拍照");
        CameraActivity camera = next(CameraActivity.class);
        tapText(camera, "拍照");
        waitUntil(() -> nextIntent() != null);
        // The camera passes the saved photo's path in extra "b"; a non-zero length shows a picture
        // was written.
        File photo = new File(nextIntent().getStringExtra("b"));
        assertTrue(photo.length() > 0);
        PhotoConfirmActivity confirm = next(PhotoConfirmActivity.class);
        Bitmap shown = ((BitmapDrawable) ((ImageView) confirm.findViewById(R.id.photo)).getDrawable()).getBitmap();
        // The confirmation screen shows the saved bitmap at 64 by 48 pixels.
        assertEquals(64, shown.getWidth());
        assertEquals(48, shown.getHeight());

        camera.findViewById(R.id.iv_close).performClick();
        assertTrue(camera.isFinishing());
    }

    // 114
    @Test
    public void confirmedPhotoIsUploadedToTheFaceDiaryOrRetaken() throws IOException {
        login("13800000114");
        // Writes a real 8x8 JPEG into the cache folder, so the upload has a decodable image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A set-up camera activity starts the confirmation screen, as happens in the app.
        CameraActivity camera = Robolectric.setupActivity(CameraActivity.class);
        PhotoConfirmActivity.start(camera, file.getPath());
        PhotoConfirmActivity retake = next(PhotoConfirmActivity.class);
        // Retaking only finishes the confirmation screen, and nothing is uploaded.
        tapText(retake, "重拍");
        assertTrue(retake.isFinishing());

        PhotoConfirmActivity.start(camera, file.getPath());
        tapText(next(PhotoConfirmActivity.class), "上传");
        waitUntil(() -> nextIntent() != null);
        // Exactly one face photo must be stored, and the server must have saved it under its
        // uploads path.
        assertEquals(1, facePhotos().size());
        assertTrue(facePhotos().get(0).get("img_url").getAsString().contains("/uploads/"));
        // After the upload the app returns to the face diary with CLEAR_TOP.
        assertTrue((nextIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        next(FaceDiaryActivity.class);
    }

    // 111, 114, 115: uploading and the diary logged out, saving no day, more days than courses
    @Test
    public void faceScreensRefuseMissingLoginAndDays() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        // An empty file is enough here, because the upload is refused before the file is sent.
        new FileOutputStream(file).close();
        PhotoConfirmActivity.start(host(), file.getPath());
        PhotoConfirmActivity confirm = next(PhotoConfirmActivity.class);
        tapText(confirm, "上传");
        waitUntil(() -> "请先登录".equals(toast()));
        // The refused screen stays open, so the user can log in and try again.
        assertFalse(confirm.isFinishing());
        FaceDiaryActivity.start(host());
        FaceDiaryActivity diary = next(FaceDiaryActivity.class);
        // Logged out, the diary has no photos to play, so the seek bar keeps a max of 100 and the
        // finish layout stays hidden.
        diary.findViewById(R.id.icon).performClick();
        settle();
        assertEquals(100, ((SeekBar) diary.findViewById(R.id.progress)).getMax());
        assertEquals(View.GONE, diary.findViewById(R.id.finishLayout).getVisibility());
        assertTrue(facePhotos().isEmpty());

        login("13800000112");
        facePlan(faceHome(), 0).findViewById(R.id.tv_train).performClick();
        ChooseTimeActivity choose = next(ChooseTimeActivity.class);
        // Confirming with no day picked saves no join and starts no screen.
        tapText(choose, "确定");
        settle();
        assertTrue(server.store().joins.isEmpty());
        assertNull(nextIntent());
        String month = new SimpleDateFormat("yyyyMM").format(new Date());
        View calendar = choose.findViewById(R.id.calendarView);
        // Three taps only reach 2, because picks are capped at the maximum shown on the screen.
        for (String day : new String[]{"01", "02", "03"}) {
            calendar.findViewWithTag(month + day).performClick();
        }
        assertEquals("2", text(choose, R.id.currentNum));
        assertEquals("2", text(choose, R.id.maxNum));
    }

    // 115
    @Test
    public void faceDiaryPlaysTheLast14PhotosAndLeavesToTheShell() {
        login("13800000115");
        HomeService api = BaseRetrofit.getRetrofit(app()).create(HomeService.class);
        // Uploads 15 photos straight through the API; blockingFirst waits for each one, so all are
        // stored before the diary opens.
        for (int i = 1; i <= 15; i++) {
            api.uploadFaceDiaryPhoto(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""),
                    server.baseUrl() + "static/face" + i + ".jpg").blockingFirst();
        }
        homeIcon(1);
        FaceDiaryActivity diary = next(FaceDiaryActivity.class);
        SeekBar progress = diary.findViewById(R.id.progress);
        diary.findViewById(R.id.icon).performClick();
        // Only the last 14 of the 15 photos are played, so the bar runs from 1 up to 14.
        assertEquals(14, progress.getMax());
        assertEquals(1, progress.getProgress());
        assertEquals(View.GONE, diary.findViewById(R.id.finishLayout).getVisibility());
        // Advances the main looper by 800 × 14 + 1000 = 12200 ms, which is enough for every frame
        // to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800 * 14 + 1000));
        assertEquals(14, progress.getProgress());
        assertEquals(View.VISIBLE, diary.findViewById(R.id.finishLayout).getVisibility());
        assertEquals("第14天", text(diary, R.id.rightText));
        assertEquals(50, ((SeekBar) diary.findViewById(R.id.seek)).getProgress());

        tapText(diary, "拍照");
        next(CameraActivity.class);
        // The return menu starts the shell; back also finishes the diary and starts the shell
        // again.
        diary.findViewById(R.id.menu_return).performClick();
        next(MainActivity.class);
        diary.onBackPressed();
        assertTrue(diary.isFinishing());
        next(MainActivity.class);
    }
}
