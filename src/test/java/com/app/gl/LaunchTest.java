/*
 * Drives the app's launch path with Robolectric. On a first start, SplashActivity shows the
 * protocol dialog. Accepting it clears the isFirst flag in MMKV and opens MainActivity with a
 * five-page ViewPager, while refusing it calls System.exit(0). Later tests set isFirst to false up
 * front, wait for MainActivity to write configBean into MMKV from the server, switch tabs and
 * press back. The last test checks that logging in sets the push alias to the member id.
 */
package com.app.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;


import androidx.viewpager.widget.ViewPager;

import com.app.gl.adapter.MainAdapter;
import com.app.gl.bean.ConfigBean;
import com.app.gl.dialog.ProtocolDialog;
import com.app.gl.ui.MainActivity;
import com.app.gl.ui.SplashActivity;
import com.app.gl.ui.WebViewActivity;
import com.app.gl.ui.home.HomeFragment;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/** Jobs 1–4: first start and consent, the five-tab shell, push alias, web pages. */
public class LaunchTest extends AppTestBase {

    /**
     * Takes the dialog as the first fragment the splash screen's fragment manager holds once work
     * has settled; the cast fails if any other fragment comes first.
     */
    private ProtocolDialog protocol(SplashActivity splash) {
        settle();
        return (ProtocolDialog) splash.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void firstStartShowsProtocolAndAcceptOpensTheShell() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ProtocolDialog dialog = protocol(splash);
        dialog.mView.findViewById(R.id.tv_accept).performClick();

        // The default of true means a missing key fails this check, so accepting must actively
        // write false.
        assertFalse(MMKV.defaultMMKV().getBoolean("isFirst", true));
        assertTrue(splash.isFinishing());
        MainActivity main = next(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.vp_main);
        // The adapter is set after the screen's own loading, so the page count is read only once
        // it exists.
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(((MainAdapter) pager.getAdapter()).getItem(0) instanceof HomeFragment);

        // a later start goes straight on
        Robolectric.buildActivity(SplashActivity.class).setup();
        // No dialog is handled on this start, so reaching MainActivity shows that the stored false
        // survives into a new SplashActivity.
        next(MainActivity.class);
    }

    @Test
    public void protocolLinksOpenTheAgreementAndRefuseExits() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ProtocolDialog dialog = protocol(splash);
        TextView text = dialog.mView.findViewById(R.id.tv_protocol);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // Index 1 is the second clickable span in the protocol text; it is expected to open the
        // agreement page for article id 6.
        links[1].onClick(text);
        WebViewActivity web = next(WebViewActivity.class);
        assertEquals("平台隐私政策", findText(web.getWindow().getDecorView(), "平台隐私政策").getText().toString());
        assertEquals(server.baseUrl() + "app/h5/article_show?id=6", loadedPage(web));

        SecurityManager before = System.getSecurityManager();
        // Refusing calls System.exit, which would end the test run. This manager turns the exit
        // into a SecurityException carrying the status, and allows every other permission check so
        // the rest of the run is not blocked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            dialog.mView.findViewById(R.id.tv_refuse).performClick();
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally so later tests run without the exit guard even if the click
            // throws something else.
            System.setSecurityManager(before);
        }
        // Refusing must not record consent, so the flag still reads as unset or true.
        assertTrue(MMKV.defaultMMKV().getBoolean("isFirst", true));
    }

    @Test
    public void shellLoadsConfigAndSwitchesTabs() {
        // Marks consent as given so the splash screen goes straight to MainActivity without the
        // dialog.
        MMKV.defaultMMKV().putBoolean("isFirst", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = next(MainActivity.class);
        // configBean holds the config response as JSON; an empty string means the request has not
        // returned yet.
        waitUntil(() -> !MMKV.defaultMMKV().getString("configBean", "").isEmpty());
        ConfigBean config = new Gson().fromJson(MMKV.defaultMMKV().getString("configBean", ""), ConfigBean.class);
        assertNotNull(config.getKefu().getKf_number());
        assertFalse(config.getIndex_ad().isEmpty());

        main.setCurrentTab(4);
        assertEquals(4, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());

        main.onBackPressed();
        // The first back press is expected to show this toast rather than leave at once.
        assertEquals("再按一次返回键退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginSetsThePushAlias() {
        // The alias is the member id as a decimal string, for example id 7 gives the alias "7".
        assertEquals(String.valueOf(login("13800000001").getId()), PushAgent.getInstance(app()).getAlias());
    }
}
