/*
 * Shows body data as tabbed pages in a ViewPager fed by BodyDataVPAdapter. The page to open comes
 * from the "position" extra set by jump2BodyDataDetailActivity, and defaults to page 0 when
 * missing.
 */
package com.app.gl.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.gl.adapter.BodyDataVPAdapter;
import com.app.gl.bean.DayBodyBean;
import com.app.gl.bean.MyBodyBean;
import com.app.gl.databinding.ActivityBodyDataDetailBinding;
import com.blankj.utilcode.util.BarUtils;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;

public class BodyDataDetailActivity extends BaseActivity<ActivityBodyDataDetailBinding> implements
        MineContract.BodyDataView {

    @InjectPresenter
    private BodyDataPresenter presenter;
    private BodyDataVPAdapter adapter;

    public static void jump2BodyDataDetailActivity(Context context, int position) {
        Intent intent = new Intent(context, BodyDataDetailActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected ActivityBodyDataDetailBinding getViewBinding() {
        return ActivityBodyDataDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The adapter must be attached before the tab strip is bound and before setCurrentItem,
        // since both act on the pager's pages; the position is applied last so the tabs follow the
        // chosen page.
        adapter = new BodyDataVPAdapter(getSupportFragmentManager());
        binding.bodyVp.setAdapter(adapter);
        binding.sliTab.setViewPager(binding.bodyVp);
        binding.bodyVp.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, -1);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getMyBodyDataSuccess(MyBodyBean resultBean) {

    }

    @Override
    public void getDayBodyDataSuccess(DayBodyBean resultBean) {

    }

    @Override
    public void addBodyDataSuccess() {

    }

    @Override
    public void editBodyTargetDataSuccess() {

    }
}
