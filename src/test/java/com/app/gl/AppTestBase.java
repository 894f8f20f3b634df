package com.app.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.gl.api.LoginApiService;
import com.app.gl.bean.UserBean;
import com.app.gl.ui.PostCommentActivity;
import com.library.net.BaseRetrofit;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the server replacement, fresh for every test, on a free
 * port of this machine's loopback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    /** The server's port for this JVM, a free one, handed to the app through its base-URL setting. */
    protected static int port() {
        String url = System.getProperty("gl.base_url");
        if (url == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                url = "http://127.0.0.1:" + socket.getLocalPort() + "/";
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            System.setProperty("gl.base_url", url);
        }
        return Integer.parseInt(url.replaceAll(".*:(\\d+)/", "$1"));
    }

    @Before
    public void startServer() {
        server = StubServer.start(port());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected GLApp app() {
        return (GLApp) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; server answers arrive from a background thread. */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the calls in flight finish: the main looper idles until a short quiet spell. */
    protected void settle() {
        long quietUntil = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < quietUntil) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                quietUntil = System.currentTimeMillis() + 300;
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The activity the app asks to start next (waiting for it), created and resumed as the host would. */
    protected <T extends Activity> T next(Class<T> type) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Writes the text on the comment screen that the app opens next and posts it; the screen closes. */
    protected void postComment(String text) {
        PostCommentActivity post = next(PostCommentActivity.class);
        ((EditText) post.findViewById(R.id.et_content)).setText(text);
        post.findViewById(R.id.tv_commit).performClick();
        waitUntil(post::isFinishing);
    }

    /** Logs in by SMS code through the app's own login API and keeps the member as the code screen does. */
    protected UserBean login(String mobile) {
        LoginApiService api = BaseRetrofit.getRetrofit(app()).create(LoginApiService.class);
        api.getCode(mobile, "1").blockingFirst();
        UserBean bean = api.codeLogin(mobile, server.lastSmsCode(mobile), "Android").blockingFirst().getData();
        MMKV.defaultMMKV().putString("member_id", bean.getId() + "");
        MMKV.defaultMMKV().putString("token", bean.getToken());
        MMKV.defaultMMKV().putBoolean("login", true);
        app().saveUserInfo(bean);
        return bean;
    }

    /** The page the screen's WebView loaded, after checking that the server answers it. */
    protected static String loadedPage(Activity screen) {
        String url = shadowOf((WebView) screen.findViewById(R.id.wv_webview)).getLastLoadedUrl();
        try {
            fetch(url);
        } catch (IOException e) {
            throw new AssertionError(url, e);
        }
        return url;
    }

    /** The text of the last toast, also when it is shown in a view of its own (blankj's ToastUtils). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            TextView text = toast.getView().findViewById(android.R.id.message);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The page at this address as a browser gets it (a shared link opened). */
    protected static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The first visible view under root whose text contains the given text. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
