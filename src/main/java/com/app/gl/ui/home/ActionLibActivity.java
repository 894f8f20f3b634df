/*
 * Shows the action library as a ViewPager of category tabs. initData asks the injected presenter
 * for categories with the stored member_id and token. getGenLianTypeSuccess receives them, adds an
 * "all" entry, then builds the pager adapter and links the tab strip. The list-data callbacks of
 * the view contract do nothing here.
 */
package com.app.gl.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.adapter.ActionLibVPAdapter;
import com.app.gl.bean.ActionBean;
import com.app.gl.bean.GenLianTypeBean;
import com.app.gl.databinding.ActivityActionLibLianBinding;
import com.blankj.utilcode.util.BarUtils;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class ActionLibActivity extends BaseActivity<ActivityActionLibLianBinding> implements HomeContract.ActionLibView {

    @InjectPresenter
    private ActionLibPresenter presenter;
    private ActionLibVPAdapter adapter;

    public static void jump2ActionLibActivity(Context context) {
        Intent intent = new Intent(context, ActionLibActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityActionLibLianBinding getViewBinding() {
        return ActivityActionLibLianBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        presenter.getGenLianType(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""));
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The list must be mutable because of add(0, …); [A, B] becomes [全部, A, B], so tab 0 is the
     * all tab with type_id 0 and every server category shifts right by one.
     */
    @Override
    public void getGenLianTypeSuccess(List<GenLianTypeBean> list) {
        GenLianTypeBean allType = new GenLianTypeBean();
        allType.setName("全部");
        allType.setType_id(0);
        list.add(0, allType);
        adapter = new ActionLibVPAdapter(getSupportFragmentManager(), list);
        // The tab strip is linked only after the adapter is set, so it can read the tab titles.
        binding.searchVp.setAdapter(adapter);
        //关联viewpager
        binding.sliTab.setViewPager(binding.searchVp);
    }

    @Override
    public void getActionLibRefreshDataSuccess(List<ActionBean> bean) {

    }

    @Override
    public void getActionLibMoreDataSuccess(List<ActionBean> bean) {

    }

    @Override
    public void getActionLibMoreDataFail() {
    }
}
