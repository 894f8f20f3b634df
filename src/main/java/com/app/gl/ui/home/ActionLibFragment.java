/*
 * Shows a paged, pull-to-refresh list of actions for one type and opens an action's detail screen
 * when a row is tapped. The type id comes from the fragment arguments, and the page counter is
 * shared by the refresh and load-more paths. initData and onRefresh set the page to 1 and ask the
 * presenter for a refresh, which replaces the adapter's list. onLoadMore moves the counter forward
 * and asks for the next page, which is appended. A failed load-more moves the counter back so the
 * same page is requested again.
 */
package com.app.gl.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.R;
import com.app.gl.adapter.ActionAdapter;
import com.app.gl.bean.ActionBean;
import com.app.gl.bean.GenLianTypeBean;
import com.app.gl.databinding.FragmentSearchBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.library.base.base.BaseFragment;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * Acts as its own load-more and swipe-refresh listener, and is the view the presenter calls back
 * into.
 */
public class ActionLibFragment extends BaseFragment<FragmentSearchBinding> implements HomeContract.ActionLibView,
        OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @InjectPresenter
    private ActionLibPresenter presenter;

    private ActionAdapter actionAdapter;

    /**
     * Read once in initViews and sent as the type filter string in every list request.
     */
    private int typeId;

    /**
     * Page number sent with each request, starting at 1.
     */
    private int page;

    @Override
    protected FragmentSearchBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentSearchBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Expects arguments carrying "type_id"; Bundle.getInt gives 0 if the key is absent. The
     * adapter starts with no data until the first refresh arrives.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // 获取类型id
        typeId = getArguments().getInt("type_id");
        // 动作库列表
        actionAdapter = new ActionAdapter(R.layout.item_recycler_action, null);
        binding.recycler.setAdapter(actionAdapter);
    }

    @Override
    protected void initData() {
        // 默认获取第一页数据
        page = 1;
        // First load goes through the refresh path, so its result replaces the list rather than
        // appending to it.
        presenter.getActionLibRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""), typeId + "", "", "20", page);

    }

    @Override
    protected void initListener() {
        // 加载更多
        actionAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // 刷新
        binding.swipe.setOnRefreshListener(this);
        // item 点击
        actionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's current data, so the tapped row's own id is
                // passed on.
                ActionDetailActivity.jump2ActionDetailActivity(getActivity(), actionAdapter.getData().get(position).getId());
            }
        });
    }

    /**
     * 动作库刷新数据 成功
     */
    @Override
    public void getActionLibRefreshDataSuccess(List<ActionBean> actionBeanList) {
        // Replaces the whole list with the new first page, then stops the swipe spinner.
        actionAdapter.setNewInstance(actionBeanList);
        // 刷新完毕
        binding.swipe.setRefreshing(false);
    }

    /**
     * 动作库加载更多数据 成功
     */
    @Override
    public void getActionLibMoreDataSuccess(List<ActionBean> actionBeanList) {
        // 20 must match the page size string sent in each request. A full page of 20 rows marks
        // more as loadable, while for example 7 rows marks the end.
        if (actionBeanList.size() < 20) {    // 最后一页
            actionAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            actionAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Rows are appended after the load-more state is set.
        actionAdapter.addData(actionBeanList);
    }

    @Override
    public void getActionLibMoreDataFail() {
        // Undoes the increment from onLoadMore. If page 3 fails, page returns to 2, and the next
        // load-more asks for page 3 again.
        page -= 1;
        actionAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * 获取 GenLian 分类列表 成功
     */
    @Override
    public void getGenLianTypeSuccess(List<GenLianTypeBean> genLianTypeBeanList) {

    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // page holds the last page loaded or in flight. Refresh resets it to 1.
        page += 1;
        // Uses the same member, token, type, empty keyword and size 20 as refresh, so the pages
        // line up with the first page.
        presenter.getActionLibMoreData(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""), typeId + "", "", "20", page);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh starts over from page 1, and its result replaces the list.
        page = 1;
        presenter.getActionLibRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""), typeId + "", "", "20", page);
    }
}
