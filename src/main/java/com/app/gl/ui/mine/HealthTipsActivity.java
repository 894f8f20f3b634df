/*
 * Shows health tips grouped by type, with a list of types on the left and a paged list of tips for
 * the selected type. When the types load from initData, the first page of the first type is
 * requested. Clicking a type resets page to 1 and refreshes, and scrolling to the end calls
 * onLoadMore, which asks for the next 20 tips. The fields page and type_id are shared by all these
 * paths, so every request uses the type last chosen. A failed load-more moves page back through
 * the presenter's error callback.
 */
package com.app.gl.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.app.gl.R;
import com.app.gl.adapter.HealthTipsAdapter;
import com.app.gl.adapter.LeftListAdapter;
import com.app.gl.bean.GenLianTypeBean;
import com.app.gl.bean.HealthTipBean;
import com.app.gl.databinding.ActivityHealthTipsBinding;
import com.app.gl.ui.home.ArticleDetailActivity;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class HealthTipsActivity extends BaseActivity<ActivityHealthTipsBinding> implements MineContract.HealthTipView, OnLoadMoreListener {

    @InjectPresenter
    private HealthTipPresenter presenter;
    private HealthTipsAdapter healthTipsAdapter;
    private LeftListAdapter leftListAdapter;
    private final List<String> LeftTitles = new ArrayList<>();
    /**
     * Stays -1 until the type list arrives, then is set to 1. onLoadMore adds one before each
     * request, and a failed load takes it back.
     */
    private int page = -1;

    /**
     * Null until the types arrive, and concatenated with "" to build the type_id string sent with
     * each request.
     */
    private Integer type_id;

    public static void jump2HealthTipsActivity(Context mContext) {
        Intent intent = new Intent(mContext, HealthTipsActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected ActivityHealthTipsBinding getViewBinding() {
        return ActivityHealthTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Starts with no data; tips appear only after the type list and then the first page
        // arrive.
        healthTipsAdapter = new HealthTipsAdapter(R.layout.item_recycler_health_plan, null);
        binding.recyclerHealthTip.setAdapter(healthTipsAdapter);

        presenter.getHealthTipType(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""));
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, Color.WHITE);

        healthTipsAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void getHealthTipTypeSuccess(List<GenLianTypeBean> genLianTypeBeans) {
        // One flag per type, handed to LeftListAdapter and changed in place by the click handler
        // below. The list must be non-empty, because the first type's id is read right after.
        boolean[] booleen = new boolean[genLianTypeBeans.size()];
        for (int i = 0; i < genLianTypeBeans.size(); i++) {
            String name = genLianTypeBeans.get(i).getName();
            LeftTitles.add(name);
            booleen[i] = (i == 0);
        }

        leftListAdapter = new LeftListAdapter(this, LeftTitles, booleen);
        binding.leftListview.setAdapter(leftListAdapter);

        page = 1;
        type_id = genLianTypeBeans.get(0).getBw_id();
        presenter.getHealthTipsRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type_id + "", "", "20", page);

        binding.leftListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                for (int i = 0; i < LeftTitles.size(); i++) {
                    // Exactly one flag ends up true: with three types and a click at position 2,
                    // the flags become false, false, true.
                    booleen[i] = i == position;
                }
                leftListAdapter.notifyDataSetChanged();

                // Switching type restarts at page 1 and replaces the shown tips instead of
                // appending to them.
                page = 1;
                type_id = genLianTypeBeans.get(position).getBw_id();
                presenter.getHealthTipsRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type_id + "", "", "20", page);
            }
        });
    }

    @Override
    public void getHealthTipRefreshSuccess(List<HealthTipBean> healthTipBeans) {
        healthTipsAdapter.setNewInstance(healthTipBeans);
        // The listener reads the adapter's current data, so after load-more has appended tips, a
        // position still maps to the right tip.
        healthTipsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HealthTipBean healthTipBean = healthTipsAdapter.getData().get(position);
                ArticleDetailActivity.jump2ArticleDetailActivity(HealthTipsActivity.this, healthTipBean.getId(), "8");
            }
        });
    }

    @Override
    public void getHealthTipMoreSuccess(List<HealthTipBean> healthTipBeans) {
        // A refresh for another type resets the load-more state, so a page arriving afterwards
        // belongs to the previous type and is dropped.
        if (!healthTipsAdapter.getLoadMoreModule().isLoading()) {
            return;
        }
        // 20 matches the rows value sent with each request. A shorter page, such as 12 tips, marks
        // the end so no further loads run, while a full page of 20 lets the next scroll ask for
        // page + 1.
        if (healthTipBeans.size() < 20) {
            healthTipsAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            healthTipsAdapter.getLoadMoreModule().loadMoreComplete();
        }

        healthTipsAdapter.addData(healthTipBeans);
    }

    @Override
    public void getHealthTipMoreFail() {
        // As for a dropped page above, a failure after a type switch is left to the new refresh.
        if (!healthTipsAdapter.getLoadMoreModule().isLoading()) {
            return;
        }
        // Steps page back so the retry asks for the same page: a failed page 3 returns page to 2,
        // and the next onLoadMore raises it to 3 again.
        page--;
        healthTipsAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onLoadMore() {
        page++;
        presenter.getHealthTipsMoreData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type_id + "", "", "20", page);
    }

}
