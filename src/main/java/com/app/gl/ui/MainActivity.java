/*
 * Main screen with a five-tab bottom bar that drives a pager of five fragments. initData builds
 * the tabs at once, but it creates the fragments and pager adapter only after the home config
 * request succeeds. Before building the fragments it stores that config as JSON in MMKV, and
 * afterwards it asks for storage and phone-number permissions. Selecting a tab switches the pager
 * without animation, and setCurrentTab moves bar and pager together. A second back press within
 * one second exits the app.
 */
package com.app.gl.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.MainAdapter;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.ConfigBean;
import com.app.gl.databinding.ActivityMainBinding;
import com.app.gl.ui.custom.CustomizedFragment;
import com.app.gl.ui.home.HomeFragment;
import com.app.gl.ui.mine.MineFragment;
import com.app.gl.ui.plan.PlanFragment;
import com.app.gl.ui.train.TrainFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.library.base.base.BaseActivity;
import com.library.base.base.BaseFragment;
import com.library.base.tab_layout.CustomTabItem;
import com.library.base.tab_layout.listener.CustomTabEntity;
import com.library.base.tab_layout.listener.OnTabSelectListener;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Titles, selected icons and unselected icons are paired by index, so the three arrays must
     * keep the same length and the same order as the fragments added in initData.
     */
    private String[] mTitles = {"首页", "专项训练", "跟练计划", "训练", "我的"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] selectIcon = {R.drawable.nav_btm_icon_aa, R.drawable.nav_btm_icon_bb, R.drawable.nav_btm_icon_cc, R.drawable.nav_btm_icon_dd, R.drawable.nav_btm_icon_ee};
    private int[] unSelectIcon = {R.drawable.nav_btm_icon_a, R.drawable.nav_btm_icon_b, R.drawable.nav_btm_icon_c, R.drawable.nav_btm_icon_d, R.drawable.nav_btm_icon_e};
    private final List<BaseFragment> fragments = new ArrayList<>();
    private MainAdapter adapter;

    /**
     * CLEAR_TOP brings an existing MainActivity to the front and closes the activities above it,
     * instead of stacking a new instance.
     */
    public static void jump2MainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new CustomTabItem(mTitles[i], selectIcon[i], unSelectIcon[i]));
        }
        binding.bottomNavigation.setTabData(mTabEntities);
        HomeServiceImp.getInstance().getHomeConfig(new ProgressSubscriber<>(new SubscriberOnNextListener<ConfigBean>() {
            @Override
            public void onNext(ConfigBean config) {
                // Saved as JSON under the key configBean before any fragment is built.
                MMKV.defaultMMKV().putString("configBean", new Gson().toJson(config));
                // Fragment order must match mTitles; onNext only runs when the config request
                // succeeds, so otherwise no fragments or adapter are set and the pager stays
                // empty.
                fragments.add(new HomeFragment());
                fragments.add(new CustomizedFragment());
                fragments.add(new PlanFragment());
                fragments.add(new TrainFragment());
                fragments.add(new MineFragment());
                adapter = new MainAdapter(getSupportFragmentManager(), fragments);
                binding.vpMain.setAdapter(adapter);
                // A limit of 5 keeps every other page loaded, so switching among the five tabs
                // does not recreate fragments.
                binding.vpMain.setOffscreenPageLimit(5);
                permissionRequest();
            }
        }, this));
    }

    /**
     * Sets the bar and the pager separately because each keeps its own current index; the pager
     * jumps without a scroll animation.
     */
    public void setCurrentTab(int index) {
        binding.bottomNavigation.setCurrentTab(index);
        binding.vpMain.setCurrentItem(index, false);
    }


    @Override
    protected void initListener() {
        binding.bottomNavigation.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vpMain.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 请求读取存储和读取电话号码权限
     */
    private void permissionRequest() {
        // Asks only when either permission is missing; the toasts report the outcome, and nothing
        // else in this screen depends on it.
        if (!XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_NUMBERS)) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_NUMBERS)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                ToastUtils.showShort("获取权限成功");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予");
                            } else {
                                ToastUtils.showShort("获取存储权限失败");
                            }
                        }

                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1025 and judges the result on read-storage permission alone.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ToastUtils.showShort("获取权限成功");
            } else {
                ToastUtils.showShort("获取权限失败");
            }
        }
    }

    /**
     * Starting at 0 puts the first press far outside the one-second window, so it always shows the
     * hint.
     */
    private double lastPressTime = 0;

    @Override
    public void onBackPressed() {
        // Example: presses at t and t+800 ms exit the app, while a second press at t+1500 ms only
        // restarts the window and shows the hint again.
        if ((System.currentTimeMillis() - lastPressTime) < 1000) {
            GLApp.exit();
        } else {
            lastPressTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
        }
    }
}
