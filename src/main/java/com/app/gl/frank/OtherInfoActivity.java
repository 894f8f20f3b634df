/*
 * Profile page for another user. start sends the user to their own news screen when the id matches
 * the stored member id; otherwise it opens this screen with the id. initData fetches that user's
 * info and binds name, avatar, VIP badge and minutes. It then builds a two-tab pager of posts and
 * training records keyed by the returned id. mTitle, set from the response, is read by the app bar
 * listener, which shows a white titled bar only while the header is fully collapsed.
 */
package com.app.gl.frank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.gl.R;
import com.app.gl.api.MineServiceImp;
import com.app.gl.databinding.ActivityOtherInfoBinding;
import com.app.gl.frank.bean.OtherInfoBean;
import com.app.gl.ui.mine.MyNewsActivity;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.library.base.glide.GlideUtils;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

/**
 * 其他用户的主页
 */
public class OtherInfoActivity extends MyBaseActivity<ActivityOtherInfoBinding> {
    private static final String TAG = "OtherInfoActivity";

    /**
     * User id from the intent extra; it is 0 if the extra is absent.
     */
    private int mId;
    /**
     * Nickname set by initInfo and read by the app bar listener for the collapsed title.
     */
    private String mTitle;

    public static void start(Context context, int id) {
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        // The ids are compared as text, so id 42 matches a stored "42". When no member id is
        // stored, the default cannot equal any number's text, so this screen opens.
        if (member_id.equals("" + id)) {
            MyNewsActivity.jump2MyNewsActivity(context);
        } else {
            Intent intent = new Intent(context, OtherInfoActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherInfoActivity.this.finish();
            }
        });
        mBinding.barLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is expanded and turns more negative as it
                // collapses. With a scroll range of 300, an offset of -300 counts as fully
                // collapsed and switches to the white, titled bar.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    mBinding.customTitle.setBackgroundColor(Color.WHITE);
                    mBinding.customTitle.setTitle(mTitle + "的主页");
                    BarUtils.setStatusBarColor(OtherInfoActivity.this, Color.WHITE);
                } else {
                    mBinding.customTitle.setBackgroundColor(Color.TRANSPARENT);
                    mBinding.customTitle.setTitle("");
                    BarUtils.setStatusBarColor(OtherInfoActivity.this, Color.TRANSPARENT);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Must run before the request, which sends the id as text.
        mId = getIntent().getIntExtra("id", 0);
        MineServiceImp.getInstance().getOtherUserInfo("" + mId, new ProgressSubscriber<>(new SubscriberOnNextListener<OtherInfoBean>() {
            @Override
            public void onNext(OtherInfoBean otherInfoBean) {
                Log.d(TAG, "onNext() called with: userBean = [" + otherInfoBean + "]");
                initInfo(otherInfoBean);
                // Integer division by 60, so a value of 125 shows as 2.
                mBinding.tvMinute.setText("" + otherInfoBean.getTime() / 60);
                // Tabs are keyed by the id in the response, not by mId.
                initAdatper(otherInfoBean.getId());
            }
        }, mActivity));
    }

    private void initAdatper(int userId) {
        String[] titles = {"TA的动态", "训练记录"};
        // The two fragments are built once and returned by getItem; titles and fragments share
        // indexes, so both arrays must keep the same length.
        Fragment[] fragments = {OtherNewskFragment.newInstance(userId + "", ""), OtherTrainFragment.newInstance(userId + "", "")};
        mBinding.searchVp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mBinding.sliTab.setViewPager(mBinding.searchVp);
    }

    private void initInfo(OtherInfoBean otherInfoBean) {
        mBinding.setBean(otherInfoBean);
        mTitle = otherInfoBean.getNick_name();
        GlideUtils.loadCircleImg(mActivity, otherInfoBean.getHead_pic(), mBinding.ivHead, R.drawable.e_icon_c);
        // An is_vip of 0 clears the end drawable; any other value shows the VIP icon after the
        // name.
        if (otherInfoBean.getIs_vip() == 0) {
            mBinding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            mBinding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.user_icon_vip), null);
        }
    }
}
