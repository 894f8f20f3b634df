/*
 * Tests the login flows against a stub server: one-key, SMS code, password, WeChat and QQ sign-in
 * with phone binding, password reset, agreement links and logout. The private helpers follow the
 * same path a user takes: main shell, mine tab, one-key page, code page, then password page. Each
 * helper returns the activity it reached, so tests can chain them. A session is checked in three
 * places: the MMKV keys member_id, token and login, the app's own login flag, and its user info.
 * Third-party sign-in is faked by reading a page's private umAuthListener and handing it a profile
 * map.
 */
package com.app.gl.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.gl.AppTestBase;
import com.app.gl.R;
import com.app.gl.adapter.MainAdapter;
import com.app.gl.ui.MainActivity;
import com.app.gl.ui.WebViewActivity;
import com.app.gl.ui.login.BindPhoneActivity;
import com.app.gl.ui.login.CodeActivity;
import com.app.gl.ui.login.CodeLoginActivity;
import com.app.gl.ui.login.ForgetPwdActivity;
import com.app.gl.ui.login.LoginActivity;
import com.app.gl.ui.login.PwdLoginActivity;
import com.app.gl.ui.mine.SettingActivity;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stubserver.Store;

/** Jobs 5–14: one-key, SMS-code, password and third-party login, binding, password reset, agreements, logout. */
public class LoginTest extends AppTestBase {
    /**
     * Eleven digits; the validation tests use shorter variants of this number.
     */
    private static final String PHONE = "13900000001";

    private static MMKV kv() {
        return MMKV.defaultMMKV();
    }

    /**
     * Sets the text directly, with no keyboard events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * On the code login page this title-bar button leads to the password login page, as the tests
     * expect.
     */
    private static void tapTitleMore(Activity a) {
        a.findViewById(R.id.custom_title).findViewById(R.id.menu_more).performClick();
    }

    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Clears the queue of started activities so that later next(...) calls skip anything
        // launched during startup.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    private static Fragment tab(MainActivity main, int index) {
        main.setCurrentTab(index);
        // The fragment comes from the pager's MainAdapter at the same index that was just
        // selected.
        return ((MainAdapter) ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter()).getItem(index);
    }

    /** The one-key page as the mine tab opens it while logged out. */
    private LoginActivity loginPage() {
        // Index 4 is the mine tab; while logged out, tapping the name there opens the one-key
        // page.
        tab(main(), 4).getView().findViewById(R.id.tv_name).performClick();
        return next(LoginActivity.class);
    }

    private CodeLoginActivity codeLoginPage() {
        tap(loginPage(), R.id.tv_other_phone);
        return next(CodeLoginActivity.class);
    }

    /** Ticks the protocol, types the phone and requests a login code. */
    private CodeActivity requestCode(String phone) {
        CodeLoginActivity page = codeLoginPage();
        // The protocol box is ticked first; without it the code request only raises a toast (see
        // the refusal test).
        tap(page, R.id.tv_protocol);
        type(page, R.id.et_phone, phone);
        tap(page, R.id.tv_get_code);
        // The code page is fetched only after the server has recorded a code for this phone.
        waitUntil(() -> server.lastSmsCode(phone) != null);
        return next(CodeActivity.class);
    }

    /**
     * Needs a code of at least four characters, or substring throws. For example "1234" puts "1",
     * "2", "3", "4" into the four boxes in order.
     */
    private static void enterCode(CodeActivity page, String code) {
        ViewGroup boxes = page.findViewById(R.id.verificationCodeInput);
        for (int i = 0; i < 4; i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        tap(page, R.id.tv_login);
    }

    /** Logs in a member with a password, then logs out again. */
    private void memberWithPassword(String phone, String pwd) {
        // login creates the member on the server. The password is then written straight into the
        // store, and cleanLoginInfo logs the app out, so the member exists but nobody is signed
        // in.
        login(phone);
        server.store().member(phone).pwd = pwd;
        app().cleanLoginInfo();
    }

    /** The platform's answer to getPlatformInfo, as the sign-in SDK gives it on a phone with the app. */
    private static void platformAnswers(Activity page, SHARE_MEDIA platform, String uid) throws Exception {
        // getDeclaredField looks only at the page's own class, so the listener must be declared
        // there and not in a superclass.
        Field field = page.getClass().getDeclaredField("umAuthListener");
        field.setAccessible(true);
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("name", "微信昵称");
        // The nickname and this gender are what the registration test later expects as nick_name
        // and sex 1.
        data.put("gender", "男");
        data.put("iconurl", "http://127.0.0.1/head.png");
        ((UMAuthListener) field.get(page)).onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
    }

    private void assertLoggedInAs(Store.Member member) {
        assertEquals(String.valueOf(member.id), kv().getString("member_id", null));
        assertEquals(member.token, kv().getString("token", null));
        assertTrue(kv().getBoolean("login", false));
        assertTrue(app().login);
        assertEquals(member.nick_name, app().getUserInfo().getNick_name());
        // A successful login must also have started MainActivity.
        next(MainActivity.class);
    }

    private SettingActivity settingPage() {
        SettingActivity.jump2SettingActivity(main());
        return next(SettingActivity.class);
    }

    // job 5
    @Test
    public void oneKeyLoginReportsNoSimAndOffersOtherPhone() {
        LoginActivity page = loginPage();
        assertNotNull(findText(page.getWindow().getDecorView(), "GL"));
        assertNotNull(findText(page.getWindow().getDecorView(), "坚持训练，遇见更好的自己"));
        tap(page, R.id.tv_onekey_login);
        assertEquals("请勾选用户协议和隐私政策", toast());

        // With the box ticked, the one-key path runs, but the test device reports no SIM, so the
        // login flag must stay false.
        tap(page, R.id.tv_protocol);
        tap(page, R.id.tv_onekey_login);
        assertEquals("未检测到sim卡，请使用其他方式登录", toast());
        assertFalse(kv().getBoolean("login", false));

        tap(page, R.id.tv_other_phone);
        next(CodeLoginActivity.class);
    }

    // job 6
    @Test
    public void smsCodeRequestOpensCodeEntry() {
        CodeActivity code = requestCode(PHONE);
        assertEquals("已发送4位数验证码至" + PHONE, ((TextView) code.findViewById(R.id.tv_code)).getText().toString());
        assertFalse(code.findViewById(R.id.tv_reget).isEnabled());
        // Only asking for a code registers nobody.
        assertNull(server.store().member(PHONE));
    }

    // job 7
    @Test
    public void smsCodeLoginRegistersAndStoresTheSession() {
        CodeActivity code = requestCode(PHONE);
        TextView reget = code.findViewById(R.id.tv_reget);
        // Each round moves the main looper on by 60 seconds so that the countdown ends and the
        // button reads 重新获取. It then taps the button and waits until it is disabled again, which
        // proves the resend works twice.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            assertEquals("重新获取", reget.getText().toString());
            reget.performClick();
            waitUntil(() -> !reget.isEnabled());
        }
        // Uses the code from the last resend.
        enterCode(code, server.lastSmsCode(PHONE));
        waitUntil(code::isFinishing);
        assertEquals("登录成功", toast());
        assertLoggedInAs(server.store().member(PHONE));
    }

    // job 8
    @Test
    public void passwordLoginWithShowHidePassword() {
        memberWithPassword(PHONE, "secret1");
        tapTitleMore(codeLoginPage());
        PwdLoginActivity page = next(PwdLoginActivity.class);
        type(page, R.id.et_phone, PHONE);
        type(page, R.id.et_pwd, "secret1");
        EditText pwd = page.findViewById(R.id.et_pwd);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Each tap toggles between the masked and the plain text display.
        tap(page, R.id.iv_visible);
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(page, R.id.iv_visible);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);

        tap(page, R.id.tv_protocol);
        tap(page, R.id.tv_login);
        waitUntil(page::isFinishing);
        assertLoggedInAs(server.store().member(PHONE));
    }

    // job 9
    @Test
    public void wechatAndQqSignInWithoutTheAppsThenUnknownAccountGoesToBinding() throws Exception {
        assertSignInButtonsShow(loginPage());
        CodeLoginActivity page = codeLoginPage();
        assertSignInButtonsShow(page);
        tapTitleMore(page);
        assertSignInButtonsShow(next(PwdLoginActivity.class));
        // These taps go to the code login page, not the password page just opened.
        tap(page, R.id.tv_protocol);
        tap(page, R.id.iv_wechat);
        tap(page, R.id.iv_qq);
        settle();
        // With neither app installed, the taps start nothing and the page stays open.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());

        // An unknown QQ uid must lead to binding, with the platform and uid passed on and nobody
        // logged in.
        platformAnswers(page, SHARE_MEDIA.QQ, "qq-open-1");
        settle();
        BindPhoneActivity bind = next(BindPhoneActivity.class);
        assertEquals("qq", bind.getIntent().getStringExtra("platform"));
        assertEquals("qq-open-1", bind.getIntent().getStringExtra("uid"));
        assertFalse(kv().getBoolean("login", false));
    }

    /** The WeChat and QQ buttons show two different pictures. */
    private static void assertSignInButtonsShow(Activity page) {
        Drawable wechat = ((ImageView) page.findViewById(R.id.iv_wechat)).getDrawable();
        Drawable qq = ((ImageView) page.findViewById(R.id.iv_qq)).getDrawable();
        assertNotEquals(wechat.getConstantState(), qq.getConstantState());
    }

    private CodeActivity bindPhone(String uid) throws Exception {
        // The WeChat answer is given on the code login page; the binding page then requests a code
        // for PHONE.
        platformAnswers(codeLoginPage(), SHARE_MEDIA.WEIXIN, uid);
        settle();
        BindPhoneActivity bind = next(BindPhoneActivity.class);
        type(bind, R.id.et_phone, PHONE);
        tap(bind, R.id.tv_get_code);
        waitUntil(() -> server.lastSmsCode(PHONE) != null);
        return next(CodeActivity.class);
    }

    // job 10
    @Test
    public void bindingAPhoneRequestsACodeForRegistration() throws Exception {
        CodeActivity code = bindPhone("wx-open-1");
        // Type 2 and platform "wx" mark the code page as a registration for a WeChat account.
        assertEquals(2, code.getIntent().getIntExtra("type", 0));
        assertEquals("wx", code.getIntent().getStringExtra("platform"));
        assertEquals("已发送4位数验证码至" + PHONE, ((TextView) code.findViewById(R.id.tv_code)).getText().toString());
    }

    // job 11
    @Test
    public void thirdPartyAccountRegistersWithTheCodeAndSignsInLater() throws Exception {
        CodeActivity code = bindPhone("wx-open-1");
        enterCode(code, server.lastSmsCode(PHONE));
        waitUntil(code::isFinishing);
        Store.Member member = server.store().member(PHONE);
        // The openid is stored under "wx", the same key the binding page received.
        assertEquals("wx-open-1", member.openids.get("wx"));
        assertEquals("微信昵称", member.nick_name);
        assertEquals(1, member.sex);
        assertLoggedInAs(member);

        // After logging out, the same uid given on the password page must sign in directly, with
        // no binding page.
        app().cleanLoginInfo();
        tapTitleMore(codeLoginPage());
        PwdLoginActivity pwd = next(PwdLoginActivity.class);
        platformAnswers(pwd, SHARE_MEDIA.WEIXIN, "wx-open-1");
        waitUntil(pwd::isFinishing);
        assertLoggedInAs(member);
    }

    // job 12
    @Test
    public void forgottenPasswordIsResetWithACodeAndChangedFromSettings() {
        memberWithPassword(PHONE, "secret1");
        tapTitleMore(codeLoginPage());
        tap(next(PwdLoginActivity.class), R.id.tv_forget_pwd);
        ForgetPwdActivity page = next(ForgetPwdActivity.class);
        type(page, R.id.et_phone, PHONE);
        tap(page, R.id.tv_get_code);
        waitUntil(() -> !page.findViewById(R.id.tv_get_code).isEnabled());
        type(page, R.id.et_code, server.lastSmsCode(PHONE));
        type(page, R.id.et_pwd, "newpass1");
        type(page, R.id.et_ensure_pwd, "newpass1");
        tap(page, R.id.tv_save);
        waitUntil(page::isFinishing);
        assertEquals("找回密码成功，请重新登录", toast());
        assertEquals("newpass1", server.store().member(PHONE).pwd);

        // The settings page is opened while logged out. It is reused after login(), so the same
        // button must then open the reset page.
        SettingActivity setting = settingPage();
        tap(setting, R.id.item_password);
        assertEquals("请先登录", toast());
        login(PHONE);
        tap(setting, R.id.item_password);
        next(ForgetPwdActivity.class);
    }

    // job 13
    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        String[] titles = {"平台服务协议", "平台隐私政策"};
        // Rounds 0 and 1 use the code login page, rounds 2 and 3 the password page. i % 2 picks
        // the first or the second link: i = 3 gives the password page, span 1, 平台隐私政策 and article
        // id 6.
        for (int i = 0; i < 4; i++) {
            Activity page = codeLoginPage();
            if (i > 1) {
                tapTitleMore(page);
                page = next(PwdLoginActivity.class);
            }
            TextView text = page.findViewById(R.id.tv_protocol);
            ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[i % 2].onClick(text);
            WebViewActivity web = next(WebViewActivity.class);
            assertNotNull(findText(web.getWindow().getDecorView(), titles[i % 2]));
            assertEquals(server.baseUrl() + "app/h5/article_show?id=" + (5 + i % 2), loadedPage(web));
        }

        SettingActivity setting = settingPage();
        tap(setting, R.id.privacy);
        WebViewActivity web = next(WebViewActivity.class);
        assertNotNull(findText(web.getWindow().getDecorView(), "隐私政策"));
        // The settings links must load the same articles: 6 for privacy, 5 for the agreement.
        assertEquals(server.baseUrl() + "app/h5/article_show?id=6", loadedPage(web));
        tap(setting, R.id.userProtocol);
        assertEquals(server.baseUrl() + "app/h5/article_show?id=5", loadedPage(next(WebViewActivity.class)));
    }

    // job 14
    @Test
    public void logoutClearsTheSessionAndReturnsToTheShell() {
        login(PHONE);
        tap(settingPage(), R.id.tv_logout);
        // Logout must clear every session key as well as the in-memory flag.
        assertNull(kv().getString("member_id", null));
        assertNull(kv().getString("token", null));
        assertNull(kv().getString("UserBean", null));
        assertFalse(kv().getBoolean("login", true));
        assertFalse(app().login);
        next(MainActivity.class);
    }

    // jobs 6, 8, 9: the protocol box and the phone and password checks come before any request
    @Test
    public void loginScreensRefuseUntickedProtocolBadPhoneAndShortOrWrongPassword() {
        CodeLoginActivity code = codeLoginPage();
        type(code, R.id.et_phone, PHONE);
        tap(code, R.id.tv_get_code);
        // The protocol check comes before everything else, including the WeChat button.
        assertEquals("请勾选用户协议和隐私政策", toast());
        tap(code, R.id.iv_wechat);
        assertEquals("请勾选用户协议和隐私政策", toast());
        tap(code, R.id.tv_protocol);
        // Ten digits, one short of a phone number.
        type(code, R.id.et_phone, "1390000000");
        tap(code, R.id.tv_get_code);
        assertEquals("请输入正确的手机号码", toast());
        // Settling first means that any request the app had sent would have reached the server.
        settle();
        assertNull(server.lastSmsCode("1390000000"));

        memberWithPassword(PHONE, "secret1");
        tapTitleMore(code);
        PwdLoginActivity pwd = next(PwdLoginActivity.class);
        tap(pwd, R.id.tv_protocol);
        type(pwd, R.id.et_phone, PHONE);
        // Seven characters counting the spaces, yet the test expects the length message, so
        // surrounding spaces must not count.
        type(pwd, R.id.et_pwd, " 12345 ");
        tap(pwd, R.id.tv_login);
        assertEquals("密码不得少于6位", toast());
        type(pwd, R.id.et_pwd, "secret2");
        tap(pwd, R.id.tv_login);
        // A well-formed but wrong password needs the server round trip, so the test waits for the
        // toast.
        waitUntil(() -> "账号或密码错误".equals(toast()));
        assertFalse(pwd.isFinishing());
        assertFalse(kv().getBoolean("login", false));
    }

    // job 7: a wrong code logs nobody in
    @Test
    public void wrongSmsCodeIsRefused() {
        CodeActivity code = requestCode(PHONE);
        String right = server.lastSmsCode(PHONE);
        // Picks a code that surely differs from the real one.
        enterCode(code, right.equals("0000") ? "1111" : "0000");
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(code.isFinishing());
        assertNull(kv().getString("member_id", null));
        // A failed code must not register the phone either.
        assertNull(server.store().member(PHONE));
    }

    // job 12: phone length, password length and the repeat are checked before the reset
    @Test
    public void passwordResetRefusesShortPhoneShortOrDifferentPasswordsAndWrongCode() {
        memberWithPassword(PHONE, "secret1");
        SettingActivity setting = settingPage();
        // Logged in so that the settings password item opens the reset page.
        login(PHONE);
        tap(setting, R.id.item_password);
        ForgetPwdActivity page = next(ForgetPwdActivity.class);
        // Seven digits fail the phone check before any code is requested.
        type(page, R.id.et_phone, "1390000");
        tap(page, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", toast());
        type(page, R.id.et_phone, PHONE);
        type(page, R.id.et_code, "0000");
        // Five characters, one under the minimum of six.
        type(page, R.id.et_pwd, "abc12");
        type(page, R.id.et_ensure_pwd, "abc12");
        tap(page, R.id.tv_save);
        assertEquals("密码不得少于6位", toast());
        type(page, R.id.et_pwd, "newpass1");
        type(page, R.id.et_ensure_pwd, "newpass2");
        tap(page, R.id.tv_save);
        assertEquals("两次输入密码不一致", toast());
        type(page, R.id.et_ensure_pwd, "newpass1");
        tap(page, R.id.tv_save);
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(page.isFinishing());
        // Every refusal must leave the stored password unchanged.
        assertEquals("secret1", server.store().member(PHONE).pwd);
    }
}
