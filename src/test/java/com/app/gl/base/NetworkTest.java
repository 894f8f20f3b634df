/*
 * Exercises the network layer by calling the service singletons against the local server and
 * watching the results through listeners, the latest dialog and the latest toast. A successful
 * call must deliver its payload on the main looper while a progress dialog is shown, then close
 * the dialog. A refusal must become a toast unless the listener handles errors itself. A stopped
 * server must produce a connection-failure toast.
 */
package com.app.gl.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.app.gl.AppTestBase;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.api.LoginServiceImp;
import com.app.gl.bean.ConfigBean;
import com.app.gl.bean.UserBean;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The network layer every job rests on: payload, server refusal and a failed connection. */
public class NetworkTest extends AppTestBase {

    @Test
    public void payloadReachesTheListenerOnTheMainThreadBehindAProgressDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<ConfigBean> got = new ArrayList<>();
        HomeServiceImp.getInstance().getHomeConfig(new ProgressSubscriber<>(config -> {
            // This assertion runs inside the callback, so it fails if the payload is delivered off
            // the main thread.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            got.add(config);
        }, activity));
        // The dialog is already showing here, before any response arrives, because it opens when
        // the subscription starts.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitUntil(() -> !got.isEmpty());
        // The callback can run before the dialog is dismissed, so settle lets the dismissal happen
        // before it is checked.
        settle();
        assertFalse(got.get(0).getIndex_ad().isEmpty());
        assertFalse(progress.isShowing());
    }

    @Test
    public void serverRefusalReachesTheUserOrTheErrorListener() {
        // The server refuses this code. A listener with only onNext has no error handler, so the
        // refusal message shows up as a toast.
        LoginServiceImp.getInstance().codeLogin("13800000002", "0000", new NoProgressSubscriber<>(bean -> { }, app()));
        waitUntil(() -> toast() != null);
        assertEquals("验证码错误", toast());

        // Clears the first toast, so the final null check sees only what the second call shows.
        ShadowToast.reset();
        List<String> errors = new ArrayList<>();
        // This listener implements onError, so the same refusal reaches it as a string and no
        // toast is shown.
        LoginServiceImp.getInstance().codeLogin("13800000002", "0000", new ProgressSubscriber<>(new SubscriberNextErrorListener<UserBean>() {
            @Override
            public void onNext(UserBean bean) {
            }

            @Override
            public void onError(String error) {
                errors.add(error);
            }
        }, app()));
        waitUntil(() -> !errors.isEmpty());
        assertEquals("验证码错误", errors.get(0));
        assertNull(toast());
    }

    @Test
    public void failedConnectionTellsTheUser() {
        server.stop();
        HomeServiceImp.getInstance().getHomeConfig(new NoProgressSubscriber<>(config -> { }, app()));
        waitUntil(() -> toast() != null);
        assertEquals("网络连接失败", toast());
        // Restarts on the same port, so the base URL the app already holds points at a live server
        // again.
        server = stubserver.StubServer.start(port());
    }
}
