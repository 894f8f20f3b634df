/*
 * Lets the user change their nickname: the edit field's hint shows the current one from the
 * app-wide user info, the save button sends the trimmed text with the stored member id and token,
 * and a successful reply replaces the cached user and closes the screen.
 */
package com.app.gl.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.GLApp;
import com.app.gl.api.MineServiceImp;
import com.app.gl.bean.UserBean;
import com.app.gl.databinding.ActivityModifyNicknameBinding;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.base.BaseActivity;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

public class ModifyNicknameActivity extends BaseActivity<ActivityModifyNicknameBinding> {

    public static void jump2ModifyNicknameActivity(Context context) {
        context.startActivity(new Intent(context, ModifyNicknameActivity.class));
    }

    @Override
    protected ActivityModifyNicknameBinding getViewBinding() {
        return ActivityModifyNicknameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Only the hint is set, so the field starts empty and an untouched field is rejected by
        // the save check.
        binding.etNickName.setHint(GLApp.getInstance().getUserInfo().getNick_name());
    }

    @Override
    public void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means whitespace-only input, e.g. "   ", counts as empty and
                // stops here before any request is made.
                if (StringUtils.isEmpty(binding.etNickName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入昵称");
                    return;
                }
                // Member id and token come from the default MMKV store, falling back to empty
                // strings when missing; the nickname is read and trimmed again here rather than
                // reused from the check above.
                MineServiceImp.getInstance().modifyUserInfo(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), "", binding.etNickName.getText().toString().trim(), ",", "", new ProgressSubscriber<UserBean>(new SubscriberOnNextListener<UserBean>() {
                            @Override
                            public void onNext(UserBean bean) {
                                ToastUtils.showShort("修改成功");
                                // Storing the returned bean keeps the cached user info, and so the
                                // hint shown on the next visit, in step with the server.
                                GLApp.getInstance().saveUserInfo(bean);
                                finish();
                            }
                        }, ModifyNicknameActivity.this));
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the typed text; the hint with the current nickname stays visible.
                binding.etNickName.setText("");
            }
        });
    }
}
