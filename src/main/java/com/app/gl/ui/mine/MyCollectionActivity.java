/*
 * Shows the member's collections as swipeable tabs. A CollectionVPAdapter on the activity's
 * fragment manager feeds the pager, and sliTab is linked to that pager. The adapter is attached
 * before setViewPager is called, and the title bar gets the same status-bar spacing and white bar
 * colour as the album screen.
 */
package com.app.gl.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.adapter.CollectionVPAdapter;
import com.app.gl.databinding.ActivityMyCollectionBinding;
import com.blankj.utilcode.util.BarUtils;
import com.library.base.base.BaseActivity;

/**
 * description: 我的收藏
 */
public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding> {

    /**
     * Its pages are fragments managed through getSupportFragmentManager(), so they follow this
     * activity's lifecycle.
     */
    private CollectionVPAdapter adapter;

    public static void jump2MyCollectionActivity(Context mContext) {
        Intent intent = new Intent(mContext, MyCollectionActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected ActivityMyCollectionBinding getViewBinding() {
        return ActivityMyCollectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        adapter = new CollectionVPAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(adapter);
        binding.sliTab.setViewPager(binding.viewpager);
    }

    @Override
    protected void initListener() {
        // Moves the title below the status bar, which is then coloured white.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
