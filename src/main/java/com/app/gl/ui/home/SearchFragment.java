/*
 * Shows one result tab of the search screen. The integer "position" argument picks the tab's
 * adapter, its item-click target, its data request and whether it pages. Tabs 0, 2 and 3 ask the
 * presenter for data, and the results come back through the HomeContract.SearchView callbacks
 * below. Tab 1 calls HomeServiceImp directly and loads its list in one request. Every request
 * reads the keyword from the host, so the fragment must live in a SearchActivity. The adapter for
 * a position is created in initViews, which must run before initListener and the callbacks use it.
 */
package com.app.gl.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.R;
import com.app.gl.adapter.ActionAdapter;
import com.app.gl.adapter.DietPlanAdapter;
import com.app.gl.adapter.GenLianPlanAdapter;
import com.app.gl.adapter.HealthTipsAdapter;
import com.app.gl.adapter.NetGenLianAdapter;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.ActionBean;
import com.app.gl.bean.DietBean;
import com.app.gl.bean.GenLianPlanBean;
import com.app.gl.bean.HealthTipBean;
import com.app.gl.bean.NetGenLianBean;
import com.app.gl.databinding.FragmentSearchBinding;
import com.app.gl.databinding.ItemFaceGlTopBinding;
import com.app.gl.frank.bean.FaceGLBean;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.frank.flib.BaseAdapter;
import com.library.base.base.BaseFragment;
import com.library.base.glide.GlideUtils;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SearchFragment extends BaseFragment<FragmentSearchBinding> implements HomeContract.SearchView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @InjectPresenter
    private SearchPresenter presenter;

    private GenLianPlanAdapter genLianPlanAdapter;

    private NetGenLianAdapter netGenLianAdapter;

    private ActionAdapter actionAdapter;

    private DietPlanAdapter dietPlanAdapter;

    private HealthTipsAdapter healthTipsAdapter;

    /**
     * Holds tab 1's list; it is a data-binding adapter rather than a quick adapter, so it has no
     * load-more module.
     */
    private BaseAdapter<ItemFaceGlTopBinding, FaceGLBean> mTopAdapter;

    /**
     * 1-based page of the last request. Refresh sets it to 1, load-more raises it and a failed
     * load-more lowers it again.
     */
    private int page;

    /**
     * Fixed for the fragment's life; every switch in this class branches on it.
     */
    private int position;

    @Override
    protected FragmentSearchBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // tab index: 0 plans, 1 face plans, 2 diet, 3 health tips
        position = bundle.getInt("position");
        switch (position){
            case 0:
                // Starts with no data; the first refresh result replaces the list through
                // setNewInstance.
                genLianPlanAdapter = new GenLianPlanAdapter(R.layout.item_recycler_gen_lian_plan,null);
                binding.recycler.setAdapter(genLianPlanAdapter);
                genLianPlanAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // This position parameter hides the field of the same name and is the
                        // clicked row index.
                        GenLianPlanBean genLianPlanBean = genLianPlanAdapter.getData().get(position);
                        PlanDetailActivity.jump2PlanDetailActivity(getActivity(),genLianPlanBean.getId());

                    }
                });
                break;
            case 1:
                mTopAdapter = new BaseAdapter<ItemFaceGlTopBinding, FaceGLBean>() {
                    @Override
                    protected void onBindData(ItemFaceGlTopBinding binding, FaceGLBean bean, int pos) {
                        binding.setBean(bean);
                        GlideUtils.loadRoundImg(getContext(), bean.getImg_url(), binding.image, 8, 8,
                                0, 0, R.drawable.pic);
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PlanDetailActivity.jump2PlanDetailActivity(getContext(),bean.getId(),1);
                            }
                        });
                    }
                };
                // Only tab 1 sets a layout manager here: a two-column grid.
                binding.recycler.setLayoutManager(new GridLayoutManager(getContext(),2));
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.swipe.getLayoutParams();
                // Adds to the swipe layout's existing margins: 8dp left and right, 5dp top and
                // bottom, converted to pixels. At a density of 3 with zero margins, left becomes
                // 24px and top 15px. The cast needs the parent to supply MarginLayoutParams.
                layoutParams.setMargins(layoutParams.leftMargin+ ConvertUtils.dp2px(8), layoutParams.topMargin+ConvertUtils.dp2px(5),
                        layoutParams.rightMargin+ConvertUtils.dp2px(8),layoutParams.bottomMargin+ConvertUtils.dp2px(5));
                binding.recycler.setAdapter(mTopAdapter);
                break;
            case 2:
                dietPlanAdapter = new DietPlanAdapter(R.layout.item_recycler_diet_plan,null);
                binding.recycler.setAdapter(dietPlanAdapter);
                dietPlanAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        DietBean news = dietPlanAdapter.getData().get(position);
                        ArticleDetailActivity.jump2ArticleDetailActivity(getActivity(), news.getId(), "8");
                    }
                });
                break;
            case 3:
                healthTipsAdapter = new HealthTipsAdapter(R.layout.item_recycler_health_plan,null);
                binding.recycler.setAdapter(healthTipsAdapter);
                healthTipsAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        HealthTipBean news = healthTipsAdapter.getData().get(position);
                        ArticleDetailActivity.jump2ArticleDetailActivity(getActivity(), news.getId(), "8");
                    }
                });
                break;
        }
    }

    @Override
    protected void initData() {
        // The first load always asks for page 1.
        page = 1;
        switch (position){
            case 0:
                // The member id and token come from the default MMKV store, with empty strings
                // when they are absent. go_to is empty and the page size is the string "20".
                presenter.getGenLianPlanRefreshData(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                        "",((SearchActivity)getActivity()).getKeyWords(),"20",page);
                break;
            case 1:
                // Tab 1 fetches its list once, with a progress subscriber. onNext replaces the
                // whole list and stops the refresh spinner.
                HomeServiceImp.getInstance().getFaceGenLianList(((SearchActivity)getActivity()).getKeyWords(), new ProgressSubscriber<>(new SubscriberOnNextListener<List<FaceGLBean>>() {
                    @Override
                    public void onNext(List<FaceGLBean> faceGLBeans) {
                        mTopAdapter.setDataList(faceGLBeans);
                        binding.swipe.setRefreshing(false);
                    }
                }, getContext()));
                break;
            case 2:
                presenter.getDietPlanRefreshData(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                        "",((SearchActivity)getActivity()).getKeyWords(),"20",page);
                break;
            case 3:
                presenter.getHealthTipsRefreshData(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                        "",((SearchActivity)getActivity()).getKeyWords(),"20",page);
                break;
        }
    }

    @Override
    protected void initListener() {
        // Tab 1 gets no load-more listener, so it never pages.
        switch (position){
            case 0:
                genLianPlanAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
                break;
            case 1:
                break;
            case 2:
                dietPlanAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
                break;
            case 3:
                healthTipsAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
                break;
        }

        // Pull-to-refresh is wired for every tab and ends up in onRefresh.
        binding.swipe.setOnRefreshListener(this);
    }

    @Override
    public void getGenLianPlanRefreshDataSuccess(List<GenLianPlanBean> data) {
        // Replaces any earlier results instead of appending, then stops the spinner that a pull or
        // a search started.
        genLianPlanAdapter.setNewInstance(data);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getGenLianPlanMoreDataSuccess(List<GenLianPlanBean> data) {
        // Fewer than the 20 requested items marks the last page. For example, page 3 returning 7
        // items calls loadMoreEnd, so no more requests fire. A full page calls loadMoreComplete so
        // the next scroll can fetch again.
        if (data.size()<20){
            genLianPlanAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            genLianPlanAdapter.getLoadMoreModule().loadMoreComplete();
        }
        genLianPlanAdapter.addData(data);
    }

    @Override
    public void getGenLianPlanMoreDataFail() {
        // Rolls back the increment from onLoadMore so a retry asks for the same page. For example,
        // page 2 goes to 3, the request fails, page returns to 2 and the next load-more again asks
        // for 3.
        page --;
        genLianPlanAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void getNetGenLianRefreshDataSuccess(List<NetGenLianBean> data) {
        // Only the spinner is stopped; the data is not shown.
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getNetGenLianMoreDataSuccess(List<NetGenLianBean> data) {
    }

    @Override
    public void getActionRefreshDataSuccess(List<ActionBean> data) {
        actionAdapter.setNewInstance(data);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getActionMoreDataSuccess(List<ActionBean> data) {
        // Uses the same last-page rule as the other paged lists: under 20 items ends paging.
        if (data.size()<20){
            actionAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            actionAdapter.getLoadMoreModule().loadMoreComplete();
        }
        actionAdapter.addData(data);
    }

    @Override
    public void getDietPlanRefreshDataSuccess(List<DietBean> data) {
        // Same pattern as the plan list: replace the data, then stop the spinner.
        dietPlanAdapter.setNewInstance(data);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getDietPlanMoreDataSuccess(List<DietBean> data) {
        if (data.size()<20){
            dietPlanAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            dietPlanAdapter.getLoadMoreModule().loadMoreComplete();
        }
        dietPlanAdapter.addData(data);
    }

    @Override
    public void getDietPlanMoreDataFail() {
        // Undoes the page increment, as in the plan list's failure callback.
        page --;
        dietPlanAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void getHealthTipsRefreshDataSuccess(List<HealthTipBean> data) {
        // Replaces the health-tip list and stops the spinner.
        healthTipsAdapter.setNewInstance(data);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getHealthTipsMoreDataSuccess(List<HealthTipBean> data) {
        if (data.size()<20){
            healthTipsAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            healthTipsAdapter.getLoadMoreModule().loadMoreComplete();
        }
        healthTipsAdapter.addData(data);
    }

    @Override
    public void getHealthTipsMoreDataFail() {
        // Steps the page back so a retried load-more repeats the failed page.
        page --;
        healthTipsAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so it asks for the next page; the failure callbacks undo this.
        page ++;
        switch (position){
            case 0:
                presenter.getGenLianPlanMoreData(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                        "",((SearchActivity)getActivity()).getKeyWords(),"20",page);
                break;
            case 1:
                presenter.getNetGenLianMoreData(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                        "",((SearchActivity)getActivity()).getKeyWords(),"20",page);
                break;
            case 2:
                presenter.getDietPlanMoreData(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                        "",((SearchActivity)getActivity()).getKeyWords(),"20",page);
                break;
            case 3:
                presenter.getHealthTipsMoreData(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                        "",((SearchActivity)getActivity()).getKeyWords(),"20",page);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Runs on pull-to-refresh and when SearchActivity reloads the tab after a new search.
        // Either way it starts over from page 1 with the current keyword.
        page = 1;
        switch (position){
            case 0:
                presenter.getGenLianPlanRefreshData(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                        "",((SearchActivity)getActivity()).getKeyWords(),"20",page);
                break;
            case 1:
                // Tab 1 reuses initData, which fetches its whole list again.
                initData();
                break;
            case 2:
                presenter.getDietPlanRefreshData(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                        "",((SearchActivity)getActivity()).getKeyWords(),"20",page);
                break;
            case 3:
                presenter.getHealthTipsRefreshData(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                        "",((SearchActivity)getActivity()).getKeyWords(),"20",page);
                break;
        }
    }
}
