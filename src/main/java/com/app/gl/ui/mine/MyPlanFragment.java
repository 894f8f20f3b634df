/*
 * Shows one tab of the user's plans as a paged list with pull-to-refresh, load-more,
 * swipe-to-delete and tap-to-open. The tab index from the arguments picks the plan type sent to
 * MyPlanPresenter and the detail screen opened on tap. Refresh and first load request page 1 with
 * a page size of 20, and load-more increments page. The presenter calls back into the success or
 * failure methods, which replace, append to or roll back the list. A delete records the row index
 * in pos so deleteMyPlanSuccess can remove that row once the server confirms.
 */
package com.app.gl.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.R;
import com.app.gl.adapter.MyPlanAdapter;
import com.app.gl.bean.MyPlanBean;
import com.app.gl.databinding.FragmentMyPlanBinding;
import com.app.gl.frank.Const;
import com.app.gl.ui.custom.CustomizedDetailActivity;
import com.app.gl.ui.train.HasTrainClassDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.library.base.base.BaseFragment;
import com.library.base.mvp.inject.InjectPresenter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 我的计划
 */
public class MyPlanFragment extends BaseFragment<FragmentMyPlanBinding> implements MineContract.MyPlanView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @InjectPresenter
    private MyPlanPresenter presenter;
    private MyPlanAdapter planAdapter;
    /**
     * Page last requested: reset to 1 by initData and onRefresh, raised by onLoadMore, and lowered
     * again when a load-more fails so a retry asks for the same page.
     */
    private int page;
    /**
     * Row index of the last swipe-delete, read by deleteMyPlanSuccess when the server confirms the
     * delete.
     */
    private int pos;
    /**
     * Tab index from the arguments: 0 requests plan type 1 and opens HasTrainClassDetailActivity,
     * 1 requests plan type 2 and opens CustomizedDetailActivity; any other value sends no request
     * and opens nothing.
     */
    private int position;

    @Override
    protected FragmentMyPlanBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentMyPlanBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Bundle.getInt yields 0 when the key is absent, so a missing position shows tab 0;
        // getArguments() itself must not be null.
        position = getArguments().getInt("position");
        planAdapter = new MyPlanAdapter(R.layout.item_my_plan);
        binding.recycler.setAdapter(planAdapter);
    }

    @Override
    protected void initData() {
        page = 1;
        // member_id and token come from the default MMKV store and fall back to empty strings when
        // not saved.
        switch (position) {
            case 0:
                presenter.getMyPlanRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), 1, "20", page);
                break;
            case 1:
                presenter.getMyPlanRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), 2, "20", page);
                break;
        }

    }

    @Override
    protected void initListener() {
        planAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.swipe.setOnRefreshListener(this);
        binding.recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the finger lifts anywhere in the list, the open swipe menu closes;
                // returning false leaves the touch unconsumed, so scrolling and item clicks still
                // work.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //获得当前正在展开的侧滑菜单
                    SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                    if (viewCache != null) {
                        viewCache.smoothClose();
                    }
                }
                return false;
            }
        });
        planAdapter.addChildClickViewIds(R.id.cl_content);
        planAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MyPlanBean bean = planAdapter.getData().get(position);
                switch (MyPlanFragment.this.position) {
                    case 0:
                        // Bean type picks the type string passed on: 2 gives "16", 3 gives "14", 6
                        // gives Const.CommentType.Face, and any other type keeps "4"; for example,
                        // a bean of type 3 opens the detail with "14".
                        String type = "4";
                        switch (bean.getType()) {
                            case 2:
                                type = "16";
                                break;
                            case 3:
                                type = "14";
                                break;
                            case 6:
                                type = Const.CommentType.Face;
                                break;
                        }
                        HasTrainClassDetailActivity.jump2Activity(getActivity(), bean.getGoods_id()+"", type);
                        break;
                    case 1:
                        CustomizedDetailActivity.jump2CustomizedDetailActivity(getActivity(), bean.getGoods_id());
                        break;
                }
            }
        });
        //侧滑删除回调
        planAdapter.setOnDelListener(new MyPlanAdapter.onSwipeListener() {
            @Override
            public void onDel(int position) {
                // pos is recorded before the bounds check, but the delete request is only sent for
                // an index inside the current data.
                pos = position;
                if(position >= 0 && position < planAdapter.getData().size()){
                    presenter.deleteMyPlan(MMKV.defaultMMKV().getString("member_id", ""),
                            MMKV.defaultMMKV().getString("token", ""), planAdapter.getData().get(position).getGoods_id()+"");
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        page++;
        switch (position) {
            case 0:
                presenter.getMyPlanMoreData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), 1, "20", page);
                break;
            case 1:
                presenter.getMyPlanMoreData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), 2, "20", page);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        switch (position) {
            case 0:
                presenter.getMyPlanRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), 1, "20", page);
                break;
            case 1:
                presenter.getMyPlanRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), 2, "20", page);
                break;
        }
    }

    @Override
    public void deleteMyPlanSuccess() {
        // Removes only the row recorded by the swipe callback and notifies that single removal, so
        // the other rows are not rebound.
        planAdapter.getData().remove(pos);
        planAdapter.notifyItemRemoved(pos);
    }

    @Override
    public void getMyPlanRefreshSuccess(List<MyPlanBean> list) {

        planAdapter.setNewInstance(list);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getMyPlanMoreSuccess(List<MyPlanBean> list) {
        // A short page ends paging: with page size 20, a reply of 13 items calls loadMoreEnd,
        // while 20 items lets the next scroll to the end ask for the following page.
        if (list.size() < 20) {
            planAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            planAdapter.getLoadMoreModule().loadMoreComplete();
        }
        planAdapter.addData(list);
    }

    @Override
    public void getMyPlanMoreFail() {
        // Undoes the increment made by onLoadMore: page rose from 2 to 3 and the request failed,
        // so page returns to 2 and the retry asks for 3 again.
        page--;
        planAdapter.getLoadMoreModule().loadMoreFail();
    }
}
