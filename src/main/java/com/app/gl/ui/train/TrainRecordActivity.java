/*
 * Shows a training-record screen made of three parts: a four-tab pager of day, week, month and
 * total fragments, a clock-in card with a plan list filled from the ClockIn request, and a share
 * flow that snapshots a layout as an image. initData builds the tab entries and the pager from the
 * same titles array, so tab index and page index line up. It then requests clock-in data with the
 * stored member id and token, and fills the card and list when the data arrives. initListener
 * wires the title bar, the calendar dialog and tab-to-page switching. doShare writes the chosen
 * period's figures from shareData into the share layout, captures that layout as a bitmap and
 * passes it to a share-platform picker.
 */
package com.app.gl.ui.train;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.gl.R;
import com.app.gl.api.TrainServiceImp;
import com.app.gl.bean.ClockInBean;
import com.app.gl.bean.TrainRecordBean;
import com.app.gl.databinding.ActivityTrainRecordBinding;
import com.app.gl.dialog.CalenderDialog;
import com.app.gl.dialog.ShareDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideUtils;
import com.library.base.tab_layout.CustomTabItem;
import com.library.base.tab_layout.listener.CustomTabEntity;
import com.library.base.tab_layout.listener.OnTabSelectListener;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;

public class TrainRecordActivity extends BaseActivity<ActivityTrainRecordBinding> {

    /**
     * Starts the screen with no extras, so everything it shows is fetched or built when it is
     * created.
     */
    public static void jump2TrainRecordActivity(Context context) {
        Intent intent = new Intent(context, TrainRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * Filled in initData with one entry per title, in the titles order.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Drives the tab labels, the pager page count and the page titles. Its order must match
     * getItem's cases: 0 day, 1 week, 2 month, 3 total.
     */
    private String[] titles = {"日", "周", "月", "总"};
    /**
     * Starts as an empty bean. doShare reads the day, week and month lists and the total entry
     * from this field, so they must hold data before a share button is used.
     */
    public TrainRecordBean shareData = new TrainRecordBean();

    @Override
    protected ActivityTrainRecordBinding getViewBinding() {
        return ActivityTrainRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new CustomTabItem(titles[i], 0, 0));
        }
        binding.commonTab.setTabData(mTabEntities);
        binding.viewpager.setAdapter(new TrainRecordVPAdapter(getSupportFragmentManager()));

        // The adapter is created with null data. Its items arrive later through setNewInstance
        // inside the request callback.
        ClockInActivity.GenLianPlanAdapter genLianPlanAdapter = new ClockInActivity.GenLianPlanAdapter(R.layout.item_recycler_gen_lian_plan, null);
        binding.recycler.setAdapter(genLianPlanAdapter);
        // Turns off the recycler's own nested scrolling.
        binding.recycler.setNestedScrollingEnabled(false);
        // Member id and token come from the default MMKV store and fall back to an empty string
        // when absent. The request is sent each time initData runs.
        TrainServiceImp.getInstance().ClockIn(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), new ProgressSubscriber<>(new SubscriberOnNextListener<ClockInBean>() {
            @Override
            public void onNext(ClockInBean bean) {
                binding.tvName.setText(bean.getNick_name());
                binding.tvDate.setText(bean.getToday_time());
                binding.tvAppName.setText(bean.getSite_name());
                binding.tvDesc.setText(bean.getDesc());
                binding.tvText.setText(bean.getText());
                GlideUtils.loadCircleImg(TrainRecordActivity.this, bean.getHead_pic(), binding.ivHead, R.drawable.e_icon_c);
                GlideUtils.loadNormalImg(TrainRecordActivity.this, bean.getDownload_pic(), binding.ivQrCode);
                // the three plan lists are shown together in one adapter
                ArrayList courseData = new ArrayList<>();
                // The order of the three addAll calls fixes the display order: genlian items
                // first, then dzjh, then gljh.
                courseData.addAll(bean.getGenlian_data());
                courseData.addAll(bean.getDzjh_data());
                courseData.addAll(bean.getGljh_data());
                genLianPlanAdapter.setNewInstance(courseData);
            }
        }, TrainRecordActivity.this));
    }

    @Override
    protected void initListener() {
        // Pushes the title bar down by the status-bar height and paints the status bar white.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        binding.customTitle.setReturnListener(view -> {
            finish();
        });

        binding.customTitle.setMoreListener(view -> {
            // The calendar dialog is shown with an empty tag.
            new CalenderDialog().show(getSupportFragmentManager(), "");
        });

        binding.commonTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab position can be used directly as the page index, because the tabs and the
                // pages are both built from titles.
                binding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public void doShare(View view) {
        // Chooses the period from the id of the clicked view. Any other id skips the text updates,
        // but the snapshot and share dialog below still run.
        switch (view.getId()) {
            case R.id.tv_share1:
                binding.ciName.setText("今日训练次数");
                binding.timeName.setText("今日训练时长");
                // Takes the last entry of day_data, for example index 6 when the list holds 7. An
                // empty list makes get(-1) throw IndexOutOfBoundsException.
                TrainRecordBean.DayData dayData = shareData.day_data.get(shareData.day_data.size() - 1);
                // Day, week and month figures are turned into text by appending an empty string.
                binding.tvMinute.setText(dayData.time + "");
                binding.tvTimes.setText(dayData.ci_num + "");
                break;
            case R.id.tv_share2:
                binding.ciName.setText("本周训练次数");
                binding.timeName.setText("本周训练时长");
                TrainRecordBean.WeekData weekData = shareData.week_data.get(shareData.week_data.size() - 1);
                binding.tvMinute.setText(weekData.time + "");
                binding.tvTimes.setText(weekData.ci_num + "");
                break;
            case R.id.tv_share3:
                binding.ciName.setText("本月训练次数");
                binding.timeName.setText("本月训练时长");
                TrainRecordBean.MonthData monthData = shareData.month_data.get(shareData.month_data.size() - 1);
                binding.tvMinute.setText(monthData.time + "");
                binding.tvTimes.setText(monthData.ci_num + "");
                break;
            case R.id.tv_share4:
                binding.ciName.setText("总训练次数");
                binding.timeName.setText("总训练时长");
                // The total figures are passed to setText as they are, without the string
                // conversion used for the other periods.
                binding.tvMinute.setText(shareData.zong_data.time);
                binding.tvTimes.setText(shareData.zong_data.ci_num);
                break;
        }
        // With the drawing cache enabled, getDrawingCache returns a bitmap of shareLayout holding
        // the labels and numbers just set. The snapshot is taken once, before the dialog opens,
        // and reused for whichever platform is picked.
        binding.shareLayout.setDrawingCacheEnabled(true);
        int width = binding.shareLayout.getWidth();
        int height = binding.shareLayout.getHeight();
        Bitmap bitmap = binding.shareLayout.getDrawingCache();
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.show(getSupportFragmentManager(), "");
        shareDialog.setShareClickListener(new ShareDialog.ShareClickListener() {
            @Override
            public void shareClick(SHARE_MEDIA media) {
                // Wraps the captured bitmap so the share action can send it as the image,
                // alongside the fixed text set below.
                UMImage umImage = new UMImage(TrainRecordActivity.this, bitmap);
                new ShareAction(TrainRecordActivity.this)
                        .setPlatform(media)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                // Only the result, error and cancel callbacks show a toast.
                                // onStart does nothing.
                                ToastUtils.showShort("分享成功");
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                // Adds the throwable's message to the failure toast.
                                ToastUtils.showShort("分享失败:" + throwable.getMessage());
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtils.showShort("分享取消");
                            }
                        })
                        .withText("打卡分享")
                        .withMedia(umImage)
                        .share();
            }
        });
    }

    class TrainRecordVPAdapter extends FragmentStatePagerAdapter {
        public TrainRecordVPAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 map to day, week and month. Any other position falls to the total
            // fragment, which with a count of four means only position 3.
            switch (position) {
                case 0:
                    return new DayTrainFragment();
                case 1:
                    return new WeekTrainFragment();
                case 2:
                    return new MonthTrainFragment();
                default:
                    return new TotalTrainFragment();
            }
        }

        @Override
        public int getCount() {
            // The page count follows titles, so adding a title also needs a matching case in
            // getItem.
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Position must be within titles, which holds for pages 0 to 3 given the count above.
            return titles[position];
        }
    }
}
