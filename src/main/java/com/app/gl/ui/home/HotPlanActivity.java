/*
 * Shows a list of plans with pull-to-refresh and load-more, fetching pages of 20 through
 * SearchPresenter and opening PlanDetailActivity for a tapped plan. The page field holds the
 * paging state. Refresh resets it to 1 and load-more increments it before asking for the next
 * page. A failed load-more decrements it, so the next attempt asks for the same page again. A
 * refresh replaces the list, while each load-more appends to it.
 */
package com.app.gl.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.R;
import com.app.gl.adapter.GenLianPlanAdapter;
import com.app.gl.bean.ActionBean;
import com.app.gl.bean.DietBean;
import com.app.gl.bean.GenLianPlanBean;
import com.app.gl.bean.HealthTipBean;
import com.app.gl.bean.NetGenLianBean;
import com.app.gl.databinding.ActivityDietAssessmentBinding;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class HotPlanActivity extends BaseActivity<ActivityDietAssessmentBinding> implements HomeContract.SearchView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @InjectPresenter
    private SearchPresenter presenter;

    private GenLianPlanAdapter genLianPlanAdapter;
    //页码
    private int page;


    /**
     * Starts the screen with no extras; everything it shows is loaded by initData.
     */
    public static void jump2HotPlanActivity(Context context) {
        context.startActivity(new Intent(context, HotPlanActivity.class));
    }

    @Override
    protected ActivityDietAssessmentBinding getViewBinding() {
        return ActivityDietAssessmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The adapter starts without data; the first page is installed by
        // getGenLianPlanRefreshDataSuccess.
        genLianPlanAdapter = new GenLianPlanAdapter(R.layout.item_recycler_gen_lian_plan, null);
        binding.recycler.setAdapter(genLianPlanAdapter);
        page = 1;
        // Arguments are member id and token from the default MMKV store, two empty filter strings,
        // page size "20" and page 1. The size must stay in step with the 20 checked in
        // getGenLianPlanMoreDataSuccess.
        presenter.getGenLianPlanRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "", "", "20", page);
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.swipe.setOnRefreshListener(this::onRefresh);
        // Uses genLianPlanAdapter, so this must run after initData has created it.
        genLianPlanAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.customTitle.setTitle("热门计划");

        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    @Override
    public void getActionRefreshDataSuccess(List<ActionBean> list) {

    }

    @Override
    public void getActionMoreDataSuccess(List<ActionBean> list) {

    }

    @Override
    public void getGenLianPlanRefreshDataSuccess(List<GenLianPlanBean> list) {
        // setNewInstance replaces the whole list, so a refresh drops pages loaded earlier; the
        // refresh spinner is stopped only after the new data is in.
        genLianPlanAdapter.setNewInstance(list);
        binding.swipe.setRefreshing(false);
        genLianPlanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Looks the plan up in the adapter's current data by position, so it still matches
                // after more pages have been appended.
                PlanDetailActivity.jump2PlanDetailActivity(HotPlanActivity.this, genLianPlanAdapter.getData().get(position).getId());
            }
        });
    }

    @Override
    public void getGenLianPlanMoreDataSuccess(List<GenLianPlanBean> list) {
        // A page shorter than the requested 20 means the end of the list. For example, 20 items
        // keeps load-more enabled for the next page, while 7 items ends it. The data is appended
        // after the load-more state is set.
        if (list.size() < 20) {
            genLianPlanAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            genLianPlanAdapter.getLoadMoreModule().loadMoreComplete();
        }
        genLianPlanAdapter.addData(list);
    }

    @Override
    public void getGenLianPlanMoreDataFail() {
        // Undoes the increment from onLoadMore. For example, a failed page 3 leaves page at 2, and
        // the next scroll asks for 3 again.
        page--;
        genLianPlanAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void getDietPlanRefreshDataSuccess(List<DietBean> list) {

    }

    @Override
    public void getDietPlanMoreDataSuccess(List<DietBean> list) {

    }

    @Override
    public void getDietPlanMoreDataFail() {
    }

    @Override
    public void getHealthTipsRefreshDataSuccess(List<HealthTipBean> list) {

    }

    @Override
    public void getHealthTipsMoreDataSuccess(List<HealthTipBean> list) {

    }

    @Override
    public void getHealthTipsMoreDataFail() {
    }

    @Override
    public void getNetGenLianRefreshDataSuccess(List<NetGenLianBean> list) {

    }

    @Override
    public void getNetGenLianMoreDataSuccess(List<NetGenLianBean> list) {

    }


    @Override
    public void onRefresh() {
        // Reset before the request, so later load-more calls count up from 1 again.
        page = 1;
        presenter.getGenLianPlanRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "", "", "20", page);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the call; getGenLianPlanMoreDataFail decrements it again if the
        // request fails.
        page++;
        presenter.getGenLianPlanMoreData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "", "", "20", page);
    }
}
