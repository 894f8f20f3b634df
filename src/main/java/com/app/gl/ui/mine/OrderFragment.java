/*
 * Shows one tab of the user's orders as a paged list with pull-to-refresh and load-more. Each row
 * can cancel an unpaid order, open payment or copy its order number. The tab index from the
 * arguments picks the filter sent to PayPresenter: tab 0 sends an empty filter, 1 sends "p", 2
 * sends "s" and 3 sends "c". Refresh requests page 1 with page size 20 and load-more increments
 * page. The presenter's callbacks replace, append to or roll back the list, and a successful
 * cancel reloads the current tab from page 1.
 */
package com.app.gl.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.R;
import com.app.gl.adapter.OrderAdapter;
import com.app.gl.bean.OrderBean;
import com.app.gl.databinding.FragmentSearchBinding;
import com.app.gl.ui.pay.PayActivity;
import com.app.gl.ui.pay.PayContract;
import com.app.gl.ui.pay.PayPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.library.base.base.BaseFragment;
import com.library.base.mvp.inject.InjectPresenter;
import com.pay.PayInfoBean;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 用户订单管理
 * type 字段传值订单管理查询筛选使用。 为空的时候代表查询全部。 值为p时查询待付款。 值为c的时候查询已经取消的订单。 值为s的时候查询已支付的订单
 */
public class OrderFragment extends BaseFragment<FragmentSearchBinding> implements
        PayContract.PayView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener  {
    @InjectPresenter
    private PayPresenter presenter;
    private OrderAdapter orderAdapter;
    /**
     * Page last requested: 1 after initData or onRefresh, raised by onLoadMore, and lowered on a
     * failed load-more so the retry repeats that page.
     */
    private int page;
    /**
     * Tab index from the arguments; a value outside 0 to 3 sends no request.
     */
    private int position;

    @Override
    protected FragmentSearchBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentSearchBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Bundle.getInt yields 0 when the key is absent, so a missing position shows all orders;
        // getArguments() itself must not be null.
        position = getArguments().getInt("position");
        orderAdapter = new OrderAdapter(R.layout.item_order);
        binding.recycler.setAdapter(orderAdapter);
    }

    @Override
    protected void initData() {
        page = 1;
        switch (position) {
            case 0:
                presenter.getRefreshOrderList(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),"", "",
                        "20", page);
                break;
            case 1:
                presenter.getRefreshOrderList(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),"", "p",
                        "20", page);
                break;
            case 2:
                presenter.getRefreshOrderList(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),"", "s",
                        "20", page);
                break;
            case 3:
                presenter.getRefreshOrderList(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),"", "c",
                        "20", page);
                break;
        }
    }

    @Override
    protected void initListener() {
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.swipe.setOnRefreshListener(this);
        // Only these three child views report clicks, and the listener tells them apart by view
        // id.
        orderAdapter.addChildClickViewIds(R.id.tv_cancel_order, R.id.tv_to_pay, R.id.tv_copy_no);
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    // Sends the row's order id for cancelling; on success cancelOrderSuccess shows
                    // a toast and reloads the tab.
                    case R.id.tv_cancel_order:
                        //取消未付款订单
                        presenter.cancelOrder(MMKV.defaultMMKV().getString("member_id", ""),
                                MMKV.defaultMMKV().getString("token", ""),orderAdapter.getData().get(position).getOrder_id());
                        break;
                    case R.id.tv_to_pay:
                        // Opens payment with the row's order id, pay amount, type and id, plus the
                        // fixed value 900L.
                        PayActivity.jump2PayActivity(getActivity(),orderAdapter.getData().get(position).getOrder_id(),
                                orderAdapter.getData().get(position).getPay_amount(),900L,
                                orderAdapter.getData().get(position).getType(),
                                orderAdapter.getData().get(position).getId());
                        break;
                    case R.id.tv_copy_no:
                        // Copies the order id as a plain-text clip labelled "Label" and confirms
                        // with a toast.
                        ClipboardManager clipboard=(ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip=ClipData.newPlainText("Label",orderAdapter.getData().get(position).getOrder_id());
                        clipboard.setPrimaryClip(clip);
                        ToastUtils.showShort("复制成功");
                        break;
                }
            }
        });
    }

    /**
     * The two payment callbacks required by PayContract.PayView have empty bodies in this screen.
     */
    @Override
    public void OrderNoPaySuccess(PayInfoBean bean) {

    }

    @Override
    public void createOrderPaySuccess(PayInfoBean bean) {

    }

    @Override
    public void getRefreshOrderListSuccess(List<OrderBean> list) {
        // Replaces the whole list with page 1 and stops the refresh spinner.
        orderAdapter.setNewInstance(list);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        page++;
        switch (position) {
            case 0:
                presenter.getMoreOrderList(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),"", "",
                        "20", page);
                break;
            case 1:
                presenter.getMoreOrderList(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),"", "p",
                        "20", page);
                break;
            case 2:
                presenter.getMoreOrderList(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),"", "s",
                        "20", page);
                break;
            case 3:
                presenter.getMoreOrderList(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),"", "c",
                        "20", page);
                break;
        }
    }

    @Override
    public void getMoreOrderListSuccess(List<OrderBean> list) {
        // With page size 20, a reply of 7 orders ends load-more, while a full 20 leaves it open so
        // the next scroll to the end asks for page + 1.
        if (list.size() < 20) {
            orderAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            orderAdapter.getLoadMoreModule().loadMoreComplete();
        }
        orderAdapter.addData(list);
    }

    @Override
    public void getMoreOrderListFail() {
        // Undoes onLoadMore's increment: the request for page 3 failed, page returns to 2, and the
        // next load-more asks for 3 again.
        page--;
        orderAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 here also lets cancelOrderSuccess restart paging after a cancel.
        page = 1;
        switch (position) {
            case 0:
                presenter.getRefreshOrderList(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),"", "",
                        "20", page);
                break;
            case 1:
                presenter.getRefreshOrderList(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),"", "p",
                        "20", page);
                break;
            case 2:
                presenter.getRefreshOrderList(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),"", "s",
                        "20", page);
                break;
            case 3:
                presenter.getRefreshOrderList(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),"", "c",
                        "20", page);
                break;
        }
    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtils.showShort("取消订单成功");
        // Reloads the current tab from page 1 after the cancel.
        onRefresh();
    }
}
