/*
 * Runs the settings screen. It shows the app's cache size, logs the user out, and opens the
 * profile and password screens only when the user is logged in. It clears the cache after a
 * confirm dialog and opens help, about, user agreement and privacy pages in a web view. The list
 * items share onClick, which branches on the clicked view id.
 */
package com.app.gl.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.databinding.ActivitySettingBinding;
import com.app.gl.ui.MainActivity;
import com.app.gl.ui.WebViewActivity;
import com.app.gl.ui.login.ForgetPwdActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.base.BaseActivity;
import com.library.base.util.DataCleanManager;
import com.library.base.widget.CenterMessageDialog;
import com.library.net.BaseRetrofit;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {
    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void jump2SettingActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // DataCleanManager measures the cache as a formatted string that becomes the item's
        // description; an exception while measuring leaves the description as the layout set it.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            binding.itemCache.setDescription(totalCacheSize);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initListener() {
        // A white status bar plus a top margin equal to the status bar's height keeps the custom
        // title below the status bar.
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the saved login through the application object, then returns to
                // MainActivity.
                GLApp.getInstance().cleanLoginInfo();
                MainActivity.jump2MainActivity(SettingActivity.this);
            }
        });
        binding.itemInfo.setOnClickListener(this);
        binding.itemPassword.setOnClickListener(this);
        binding.itemCache.setOnClickListener(this);
        binding.itemHelp.setOnClickListener(this);
        binding.itemAbout.setOnClickListener(this);
        binding.privacy.setOnClickListener(this);
        binding.userProtocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_info://用户信息
                // GLApp's login flag gates this entry; without it, only a toast asking the user to
                // log in is shown.
                if (!GLApp.getInstance().login) {
                    ToastUtils.showShort("请先登录");
                } else {
                    UserInfoActivity.jump2UserInfoActivity(this);
                }
                break;
            case R.id.item_password://密码修改
                // Changing the password reuses the forgot-password screen and is gated by the same
                // login flag.
                if (!GLApp.getInstance().login) {
                    ToastUtils.showShort("请先登录");
                } else {
                    ForgetPwdActivity.jump2ForgetPwdActivity(this);
                }
                break;
            case R.id.item_cache://清除缓存
                CenterMessageDialog.CenterMsgDialogBuilder cacheBuilder = new CenterMessageDialog.CenterMsgDialogBuilder(this);
                cacheBuilder.build().showNow(getSupportFragmentManager(), "");
                // The confirm message embeds the size currently shown on the item, such as the
                // text read in initData.
                cacheBuilder.setTitle("清理缓存").setMessage("是否清理缓存" + binding.itemCache.getDescription() + "?")
                        .setLeftString("取消").setRightString("确定")
                        .setOnActionItemClickListener(new CenterMessageDialog.CenterMsgDialogBuilder.OnActionItemClickListener() {
                            @Override
                            public void onLeftActionClick(CenterMessageDialog dialog, String id) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightActionClick(CenterMessageDialog dialog, String id) {
                                // After clearing, the description is set to "0.00M" directly
                                // instead of measuring the cache again.
                                DataCleanManager.clearAllCache(SettingActivity.this);
                                ToastUtils.showShort("清除成功");
                                binding.itemCache.setDescription("0.00M");
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.item_help://使用帮助
                // Each web entry loads the same article page under the base URL from BaseRetrofit
                // and differs only in the id: 2 for help, 1 for about, 5 for the user agreement
                // and 6 for privacy, each with its own title.
                WebViewActivity.Jump2WebViewActivity(this, BaseRetrofit.baseUrl(this) + "app/h5/article_show?id=2", "使用帮助");
                break;
            case R.id.item_about://关于平台
                WebViewActivity.Jump2WebViewActivity(this, BaseRetrofit.baseUrl(this) + "app/h5/article_show?id=1", "关于平台");
                break;
            case R.id.userProtocol:
                WebViewActivity.Jump2WebViewActivity(this, BaseRetrofit.baseUrl(this) + "app/h5/article_show?id=5", "用户协议");
                break;
            case R.id.privacy:
                WebViewActivity.Jump2WebViewActivity(this, BaseRetrofit.baseUrl(this) + "app/h5/article_show?id=6", "隐私政策");
                break;
        }
    }
}
