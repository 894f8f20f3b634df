/*
 * Shows diet categories as swipeable tabs, and each page is a DietAssessFragment. initData
 * requests the category list without a progress dialog. Only a non-empty list builds the pager
 * adapter and then binds the tab strip to the pager, so with an empty list the screen shows only
 * its title bar. Binding the tab strip after the adapter is set lets it read the page count and
 * titles.
 */
package com.app.gl.frank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.databinding.ActivityDietAssessBinding;
import com.app.gl.frank.bean.DietSortBean;
import com.blankj.utilcode.util.BarUtils;
import com.frank.flib.BaseActivity;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

public class DietAssessActivity extends BaseActivity<ActivityDietAssessBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, DietAssessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.getRoot());
        mBinding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        HomeServiceImp.getInstance().getDietSortList(new NoProgressSubscriber<>(new SubscriberOnNextListener<List<DietSortBean>>() {
            @Override
            public void onNext(List<DietSortBean> dietSortBeans) {
                if (dietSortBeans != null && dietSortBeans.size() > 0) {
                    initAdapter(dietSortBeans);
                    mBinding.sliTab.setViewPager(mBinding.searchVp);
                }
            }
        }, this));
    }

    private void initAdapter(List<DietSortBean> dietSortBeans) {
        // getItem builds a new fragment from the category at that position each time the adapter
        // asks for a page.
        mBinding.searchVp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return dietSortBeans.size();
            }

            @Override
            public Fragment getItem(int position) {
                DietSortBean bean = dietSortBeans.get(position);
                // The sort id and type are passed to the fragment as strings.
                DietAssessFragment dietAssessFragment = DietAssessFragment.newInstance("" + bean.getSort_id(), "" + bean.getType());
                return dietAssessFragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab titles are the category names, in list order.
                return dietSortBeans.get(position).getName();
            }
        });
    }
}
