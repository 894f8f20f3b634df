/*
 * Shows a paged list of training items for one category, with pull-to-refresh and load-more, and
 * opens the detail screen of a tapped item. The category id comes from the fragment arguments, and
 * the user id and token come from the default MMKV store. Each request asks the presenter for 20
 * items at the current page. The presenter reports back through the success and fail callbacks,
 * and the fragment keeps its page counter in step with them so a failed load can be retried.
 */
package com.app.gl.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.R;
import com.app.gl.adapter.ActionAdapter;
import com.app.gl.adapter.DietPlanAdapter;
import com.app.gl.adapter.GenLianPlanAdapter;
import com.app.gl.adapter.HealthTipsAdapter;
import com.app.gl.adapter.NetGenLianAdapter;
import com.app.gl.bean.GenLianTypeBean;
import com.app.gl.bean.NetGenLianBean;
import com.app.gl.databinding.FragmentSearchBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.library.base.base.BaseFragment;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class GenLianFragment extends BaseFragment<FragmentSearchBinding> implements HomeContract.GenLianView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @InjectPresenter
    private GenLianPresenter presenter;
    /**
     * Category id from the arguments, sent to the server as the label id string.
     */
    private int typeId;
    /**
     * One-based page of the latest request. Refresh resets it to 1, while load-more raises it
     * first and lowers it again on failure.
     */
    private int page;
    private NetGenLianAdapter netGenLianAdapter;
    private DietPlanAdapter dietPlanAdapter;
    private ActionAdapter actionAdapter;
    private GenLianPlanAdapter genLianPlanAdapter;
    private HealthTipsAdapter healthTipsAdapter;

    @Override
    protected FragmentSearchBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Throws if the fragment was created without arguments. A missing "type_id" key reads as
        // 0.
        typeId = getArguments().getInt("type_id");
        netGenLianAdapter = new NetGenLianAdapter(R.layout.item_recycler_net_gen_lian_plan, null);
        binding.recycler.setAdapter(netGenLianAdapter);
    }

    @Override
    protected void initData() {
        page = 1;
        // Loads the first page with an empty keyword and a limit of "20", the same page size the
        // load-more check compares against.
        presenter.getNetGenLianRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), typeId + "", "", "20", page);
    }

    @Override
    protected void initListener() {
        netGenLianAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.swipe.setOnRefreshListener(this);
        netGenLianAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's current data, so the tapped bean is the one
                // on screen.
                NetGenLianBean bean = netGenLianAdapter.getData().get(position);
                NetGenLianDetailActivity.jump2NetGenLianDetailActivity(getActivity(), bean.getId());
            }
        });
    }

    @Override
    public void getNetGenLianRefreshDataSuccess(List<NetGenLianBean> netGenLianBeanList) {
        // Replacing the whole list drops pages loaded before the refresh, which matches page
        // having been reset to 1.
        netGenLianAdapter.setNewInstance(netGenLianBeanList);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getNetGenLianMoreDataSuccess(List<NetGenLianBean> netGenLianBeanList) {
        // A page shorter than 20 is taken as the last one; for example, 13 items ends loading. A
        // full page keeps load-more on, so a total that is an exact multiple of 20 needs one more,
        // empty, request before loading ends.
        if (netGenLianBeanList.size() < 20) {
            netGenLianAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            netGenLianAdapter.getLoadMoreModule().loadMoreComplete();
        }
        netGenLianAdapter.addData(netGenLianBeanList);
    }

    @Override
    public void getNetGenLianMoreDataFail() {
        // Undoes the increment from onLoadMore. For example, a failed page 3 returns the counter
        // to 2, so the next load-more asks for page 3 again.
        page--;
        netGenLianAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void getGenLianTypeSuccess(List<GenLianTypeBean> genLianTypeBeanList) {

    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so the counter names the page being fetched.
        page++;
        presenter.getNetGenLianMoreData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), typeId + "", "", "20", page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.getNetGenLianRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), typeId + "", "", "20", page);
    }
}
