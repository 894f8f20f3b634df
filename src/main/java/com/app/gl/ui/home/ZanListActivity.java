/*
 * Shows a paged list of ZanBean entries for the item id and type passed in the launch intent.
 * initData reads the extras, creates the adapter and loads page 1; swipe refresh resets to page 1
 * and replaces the list; load-more fetches the next page of 20 and appends it. Every request reads
 * member_id and token from the default MMKV store, the keys the login screens write. The page
 * field is shared by all three paths, so each one changes it before it sends its request.
 */
package com.app.gl.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.R;
import com.app.gl.adapter.ZanListAdapter;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.ZanBean;
import com.app.gl.databinding.ActivityZanListBinding;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.library.base.base.BaseActivity;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class ZanListActivity extends BaseActivity<ActivityZanListBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * The "Id" and "Type" extra keys must match the ones initData reads; either one reads as 0
     * when absent.
     */
    public static void jump2ZanListActivity(Context context,int Id,int type){
        Intent intent=new Intent(context,ZanListActivity.class);
        intent.putExtra("Id",Id);
        intent.putExtra("Type",type);
        context.startActivity(intent);
    }

    private int id;
    private int Type;
    private ZanListAdapter zanListAdapter;
    /**
     * The page number last requested. Load-more raises it before each request and lowers it again
     * on failure, so it stays in step with the data shown.
     */
    private int page;

    @Override
    protected ActivityZanListBinding getViewBinding() {
        return ActivityZanListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Start at page 1, the same page onRefresh resets to.
        page=1;
        id=getIntent().getIntExtra("Id",0);
        Type=getIntent().getIntExtra("Type",0);
        // The adapter starts with no data and is filled by the first response. initListener uses
        // it for its load-more module, so initData must have run first.
        zanListAdapter=new ZanListAdapter(R.layout.item_recycler_zan,null);
        binding.recycler.setAdapter(zanListAdapter);
        // The id, type and page size of 20 are sent as strings, while page is sent as an int. The
        // page size must agree with the size check in onLoadMore.
        HomeServiceImp.getInstance().getZanList(MMKV.defaultMMKV().getString("member_id",""),
                MMKV.defaultMMKV().getString("token",""),
                id+"",
                "20",
                page,
                Type+"",
                new NoProgressSubscriber<>(new SubscriberOnNextListener<List<ZanBean>>() {
                    @Override
                    public void onNext(List<ZanBean> beans) {
                        // setNewInstance replaces any current items with this first page.
                        zanListAdapter.setNewInstance(beans);
                    }
                },this));

    }

    @Override
    protected void initListener() {
        // The title gets a top margin as tall as the status bar, so it sits below the white bar.
        BarUtils.setStatusBarColor(this,Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.swipe.setOnRefreshListener(this);
        zanListAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh always goes back to page 1, so the next load-more asks for page 2.
        page=1;
        HomeServiceImp.getInstance().getZanList(MMKV.defaultMMKV().getString("member_id",""),
                MMKV.defaultMMKV().getString("token",""),
                id+"",
                "20",
                page,
                Type+"",
                new NoProgressSubscriber<>(new SubscriberOnNextListener<List<ZanBean>>() {
                    @Override
                    public void onNext(List<ZanBean> beans) {
                        // The swipe indicator is cleared here before the list is swapped for the
                        // fresh page.
                        binding.swipe.setRefreshing(false);
                        zanListAdapter.setNewInstance(beans);
                    }
                },this));
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, so the call below asks for the next page.
        page++;
        HomeServiceImp.getInstance().getZanList(MMKV.defaultMMKV().getString("member_id",""),
                MMKV.defaultMMKV().getString("token",""),
                id+"",
                "20",
                page,
                Type+"",
                new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<ZanBean>>() {
                    @Override
                    public void onNext(List<ZanBean> beans) {
                        // a page shorter than the page size means there is nothing more to load
                        if (beans.size()<20){
                            zanListAdapter.getLoadMoreModule().loadMoreEnd();
                        }else {
                            // With a page size of 20, a full page keeps load-more enabled, while a
                            // page of 7 items ends it. The items are appended in both cases.
                            zanListAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        zanListAdapter.addData(beans);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                        // The increment is undone so a retry asks for the same page again: a
                        // failed request for page 3 puts page back at 2, and the next attempt asks
                        // for 3 again.
                        page--;
                        zanListAdapter.getLoadMoreModule().loadMoreFail();
                    }
                },this));
    }
}
