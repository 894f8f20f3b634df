/*
 * Lists diet assessment entries from HomeServiceImp in pages of 20, with pull-to-refresh and
 * load-more, and opens an article detail screen for a tapped row. initData and onRefresh fetch
 * page 1 and replace the adapter's data, while onLoadMore fetches the next page and appends it.
 * Results arrive through subscriber listeners passed straight to HomeServiceImp, not through the
 * HomeContract.SearchView methods, whose bodies here are empty. The page field is the only state
 * these requests share.
 */
package com.app.gl.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.R;
import com.app.gl.adapter.DietPlanAdapter;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.ActionBean;
import com.app.gl.bean.DietBean;
import com.app.gl.bean.GenLianPlanBean;
import com.app.gl.bean.HealthTipBean;
import com.app.gl.bean.NetGenLianBean;
import com.app.gl.databinding.ActivityDietAssessmentBinding;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * desc ：饮食计划测评
 */
public class DietAssessmentActivity extends BaseActivity<ActivityDietAssessmentBinding> implements HomeContract.SearchView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    @InjectPresenter
    private SearchPresenter presenter;


    private DietPlanAdapter dietPlanAdapter;
    /**
     * 1-based page last loaded or in flight, 20 rows per page.
     */
    private int page;

    public static void jump2DietAssessmentActivity(Context context) {
        Intent intent = new Intent(context, DietAssessmentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityDietAssessmentBinding getViewBinding() {
        return ActivityDietAssessmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Starts with no rows; the page 1 listener supplies them.
        dietPlanAdapter = new DietPlanAdapter(R.layout.item_recycler_diet_plan, null);
        binding.recycler.setAdapter(dietPlanAdapter);

        page = 1;
        // Page 1 request. onNext replaces all rows and stops the swipe spinner. member_id and
        // token fall back to "" when MMKV has no stored value.
        HomeServiceImp.getInstance().getDietAssessmentList(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""),  "", "", "20",
                page, new NoProgressSubscriber<>(new SubscriberOnNextListener<List<DietBean>>() {
                    @Override
                    public void onNext(List<DietBean> dietBeans) {
                        dietPlanAdapter.setNewInstance(dietBeans);
                        binding.swipe.setRefreshing(false);
                    }
                }, this));
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);

        binding.swipe.setOnRefreshListener(this);
        // The adapter's load-more module calls onLoadMore when the list end is reached.
        dietPlanAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dietPlanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DietBean dietBean = dietPlanAdapter.getData().get(position);
                // Opens the article screen with the row's id and the fixed "8".
                ArticleDetailActivity.jump2ArticleDetailActivity(DietAssessmentActivity.this, dietBean.getId(), "8");
            }
        });

    }


    @Override
    public void onRefresh() {
        // Sends the same request as initData. Only a success listener is passed here, unlike
        // onLoadMore, which also handles errors.
        page = 1;
        HomeServiceImp.getInstance().getDietAssessmentList(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""), "", "", "20",
                page, new NoProgressSubscriber<>(new SubscriberOnNextListener<List<DietBean>>() {
                    @Override
                    public void onNext(List<DietBean> dietBeans) {
                        dietPlanAdapter.setNewInstance(dietBeans);
                        binding.swipe.setRefreshing(false);
                    }
                }, this));
    }

    @Override
    public void onLoadMore() {
        // Advanced before the call and undone in onError, so a failed page is requested again. If
        // page 3 fails, page returns to 2 and the next scroll asks for 3.
        page ++;
        HomeServiceImp.getInstance().getDietAssessmentList(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""), "", "", "20",
                page, new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<DietBean>>() {
                    @Override
                    public void onNext(List<DietBean> dietBeans) {
                        // Fewer than 20 rows means this is the last page. For example, 7 rows ends
                        // paging, while a full 20 leaves it open for another call.
                        if(dietBeans.size() < 20) {
                            dietPlanAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            dietPlanAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        dietPlanAdapter.addData(dietBeans);
                    }

                    @Override
                    public void onError(String msg) {
                        // On error this shows the message, restores page, and marks the module
                        // failed so the user can retry.
                        ToastUtils.showShort(msg);
                        page --;
                        dietPlanAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }, this));
    }


    @Override
    public void getGenLianPlanRefreshDataSuccess(List<GenLianPlanBean> genLianPlanBeans) {

    }

    @Override
    public void getGenLianPlanMoreDataSuccess(List<GenLianPlanBean> genLianPlanBeans) {

    }

    @Override
    public void getGenLianPlanMoreDataFail() {
    }

    @Override
    public void getNetGenLianRefreshDataSuccess(List<NetGenLianBean> netGenLianBeans) {

    }

    @Override
    public void getNetGenLianMoreDataSuccess(List<NetGenLianBean> netGenLianBeans) {

    }

    @Override
    public void getHealthTipsRefreshDataSuccess(List<HealthTipBean> healthTipBeans) {

    }

    @Override
    public void getHealthTipsMoreDataSuccess(List<HealthTipBean> healthTipBeans) {

    }

    @Override
    public void getHealthTipsMoreDataFail() {
    }

    @Override
    public void getDietPlanRefreshDataSuccess(List<DietBean> dietBeans) {

    }

    @Override
    public void getDietPlanMoreDataSuccess(List<DietBean> dietBeans) {

    }

    @Override
    public void getDietPlanMoreDataFail() {
    }

    @Override
    public void getActionRefreshDataSuccess(List<ActionBean> actionBeans) {

    }

    @Override
    public void getActionMoreDataSuccess(List<ActionBean> actionBeans) {

    }
}
