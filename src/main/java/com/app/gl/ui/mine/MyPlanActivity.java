/*
 * Shows the user's plans as pages in a ViewPager fed by PlanVPAdapter, with a tab strip following
 * the same pager. The title bar is pushed below a white status bar, and its back button finishes
 * the activity.
 */
package com.app.gl.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.adapter.PlanVPAdapter;
import com.app.gl.databinding.ActivityMyPlanBinding;
import com.blankj.utilcode.util.BarUtils;
import com.library.base.base.BaseActivity;

public class MyPlanActivity extends BaseActivity<ActivityMyPlanBinding> {
    private PlanVPAdapter adapter;

    public static void jumpMyPlanActivity(Context context) {
        Intent intent = new Intent(context, MyPlanActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityMyPlanBinding getViewBinding() {
        return ActivityMyPlanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        adapter = new PlanVPAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(adapter);
        // The tab strip is attached after the adapter, so it is linked to a pager that already has
        // its pages.
        binding.sliTab.setViewPager(binding.viewpager);
    }

    @Override
    protected void initListener() {
        // Adds a top margin the height of the status bar so the title bar is not drawn beneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
