/*
 * Drives the mine tab and its user info screens under Robolectric. Each test checks a change on
 * screen, in the stub server's store and in the app's cached user. State is seeded in one of two
 * ways: by editing Store.Member objects directly, or by calling the app's Retrofit services as
 * another member. The UI is then opened through MineTestBase helpers, and waitUntil or waitText
 * waits for the asynchronous server answers.
 */
package com.app.gl.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.app.gl.R;
import com.app.gl.api.HomeService;
import com.app.gl.api.TrainService;
import com.app.gl.bean.UserBean;
import com.app.gl.dialog.EditSignatureDialog;
import com.app.gl.ui.mine.MineFragment;
import com.app.gl.ui.mine.ModifyNicknameActivity;
import com.app.gl.ui.mine.UserInfoActivity;
import com.library.base.widget.BaseListDialog;
import com.luck.picture.lib.PictureSelector;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** Jobs 85–88: my header and badge, signature, user info, nickname. */
public class MineInfoTest extends MineTestBase {

    // 85
    @Test
    public void headerShowsMyVipNameSignatureAndUnreadBadge() {
        // Edits the live store record, so the server already holds this signature and VIP time
        // when the tab later loads the member.
        Store.Member m = server.store().members.get(login(ME).getId());
        m.qianming = "每天进步";
        // 86400 seconds is one day, so the membership still runs while the test executes.
        m.vip_time = server.store().now() + 86400;
        UserBean b = other("13800000002");
        // Kept in me so that openMine() below skips its own login.
        me = login(ME);
        api(TrainService.class).createNews(me.getId() + "", me.getToken(), "1", "1", "早安", "").blockingFirst();
        // The post just created is the only note in the store, so its first key is the post id.
        int post = server.store().notes.keySet().iterator().next();
        // Member B liking my post gives me one unread message, which is what should raise the
        // badge checked below.
        api(HomeService.class).getNewZan(b.getId() + "", b.getToken(), post + "", "1", "1").blockingFirst();

        MineFragment mine = openMine();
        View v = mine.getView();
        assertEquals("用户0001", text(v, R.id.tv_name));
        assertEquals("每天进步", text(v, R.id.tv_phone));
        // Index 2 of the relative compound drawables is the end side; a drawable there is expected
        // for a member whose vip_time lies ahead.
        assertNotNull(((TextView) v.findViewById(R.id.tv_name)).getCompoundDrawablesRelative()[2]);
        waitUntil(() -> v.findViewById(R.id.tv_msg).getVisibility() == View.VISIBLE);
        // Settling after the badge turns visible lets layout run, so its width is no longer zero.
        settle();
        assertTrue(v.findViewById(R.id.tv_msg).getWidth() > 0);
        assertNotNull(v.findViewById(R.id.tv_msg).getBackground());
    }

    // 86
    @Test
    public void editSignatureFromTheHeader() {
        MineFragment mine = openMine();
        // A non-zero width shows the signature line was laid out before it is clicked.
        assertTrue(mine.getView().findViewById(R.id.tv_phone).getWidth() > 0);
        click(mine.getView().findViewById(R.id.tv_phone));
        View d = dialog(mine.getActivity().getSupportFragmentManager(), EditSignatureDialog.class);
        ((EditText) d.findViewById(R.id.sign)).setText("坚持训练");
        // The counter shows typed characters over the limit: the four characters of the new
        // signature give 4/20.
        assertEquals("4/20", text(d, R.id.count));
        click(d.findViewById(R.id.confirm));

        // The header changes only after the server answers, so wait before reading the store and
        // the cached user.
        waitText(mine.getView(), R.id.tv_phone, "坚持训练");
        assertEquals("坚持训练", server.store().members.get(me.getId()).qianming);
        assertEquals("坚持训练", app().getUserInfo().getQianming());
    }

    // 87
    @Test
    public void userInfoChangesAvatarFromAlbumAndSex() {
        MineFragment mine = openMine();
        click(mine.getView().findViewById(R.id.iv_head));
        UserInfoActivity info = next(UserInfoActivity.class);
        // The phone row is expected to show the member id, which arrives with the server's answer.
        waitText(info.getWindow().getDecorView(), R.id.tv_phone, me.getId() + "");
        assertEquals("用户0001", text(info.getWindow().getDecorView(), R.id.tv_name));

        click(info.findViewById(R.id.ll_head));
        tap(dialog(info.getSupportFragmentManager(), BaseListDialog.class), "从相册中选择");
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // The picker is started for a result, and its request intent is handed back below.
        assertEquals(188, pick.requestCode);
        // Delivers an OK result carrying the 8×8 PNG built by picked(), as the picker would return
        // it.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(picked("head.png")))));
        // The avatar upload runs asynchronously; head_pic stays empty until the server stores the
        // new file's path.
        waitUntil(() -> !server.store().members.get(me.getId()).head_pic.isEmpty());
        assertTrue(server.store().members.get(me.getId()).head_pic.endsWith(".png"));

        click(info.findViewById(R.id.ll_sex));
        tap(dialog(info.getSupportFragmentManager(), BaseListDialog.class), "男");
        waitText(info.getWindow().getDecorView(), R.id.tv_sex, "男");
        // Choosing this sex stores 1 both on the server and in the cached user.
        assertEquals(1, server.store().members.get(me.getId()).sex);
        assertEquals(1, app().getUserInfo().getSex());
    }

    // 88
    @Test
    public void changeNicknameKeepsSexAndSignature() {
        // m is the live store record, so the asserts after saving read exactly what the save
        // wrote.
        Store.Member m = server.store().members.get(login(ME).getId());
        m.sex = 2;
        m.qianming = "每天进步";
        // me is still null in this test, so openMine() logs in once more before starting the
        // shell.
        UserInfoActivity.jump2UserInfoActivity(openMine().getActivity());
        UserInfoActivity info = next(UserInfoActivity.class);
        click(info.findViewById(R.id.ll_nickname));
        ModifyNicknameActivity edit = next(ModifyNicknameActivity.class);
        EditText name = edit.findViewById(R.id.et_nick_name);
        // The current nickname is offered as the field's hint.
        assertEquals("用户0001", name.getHint().toString());

        // Whitespace only counts as no nickname: the save is refused with a toast and the store
        // keeps the old name.
        name.setText("  ");
        click(edit.findViewById(R.id.btn_save));
        assertEquals("请输入昵称", toast());
        assertEquals("用户0001", m.nick_name);

        name.setText("小明");
        click(edit.findViewById(R.id.btn_save));
        // The edit screen finishes once the server accepts the new name.
        waitUntil(edit::isFinishing);
        assertEquals("小明", m.nick_name);
        // Changing the nickname must leave the sex and signature set at the start untouched.
        assertEquals(2, m.sex);
        assertEquals("每天进步", m.qianming);
        assertEquals("小明", app().getUserInfo().getNick_name());
        // Resumes the info screen by hand so that its resume-time refresh runs and picks up the
        // new name.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(info);
        waitText(info.getWindow().getDecorView(), R.id.tv_name, "小明");
    }
}
