/*
 * Shows one received like. start packs the ReceivedZanBean as JSON into the "bean" extra, and
 * initData parses it back, fills a header row from ItemRecyclerReceivedZanBinding, puts that row
 * above the ZanListAdapter list and calls onRefresh. onRefresh, which pull-to-refresh also runs,
 * fetches who liked the post and replaces the list. It reads mBean and mAdapter, so it depends on
 * initData having run first.
 */
package com.app.gl.frank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.R;
import com.app.gl.adapter.ZanListAdapter;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.ReceivedZanBean;
import com.app.gl.bean.ZanBean;
import com.app.gl.databinding.ActivityZanListBinding;
import com.app.gl.databinding.ItemRecyclerReceivedZanBinding;
import com.blankj.utilcode.util.BarUtils;
import com.frank.flib.BaseActivity2;
import com.frank.flib.util.DateUtil;
import com.google.gson.Gson;
import com.library.base.glide.GlideUtils;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * A like from the message list: the liked post with who liked it on top, then everyone who liked
 * the post.
 */
public class ZanListShowActivity extends BaseActivity2<ActivityZanListBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Decoded once in initData; onRefresh reads its praise_id.
     */
    private ReceivedZanBean mBean;
    private ZanListAdapter mAdapter;

    public static void start(Context context, ReceivedZanBean bean) {
        Intent intent = new Intent(context, ZanListShowActivity.class);
        // The bean travels as a JSON string and is decoded with Gson in initData.
        intent.putExtra("bean", new Gson().toJson(bean));
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.customTitle);
        mBinding.customTitle.setTitle("赞");
        mBinding.customTitle.setReturnListener(v -> finish());
        mBinding.swipe.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // The "bean" extra from start is required: without it Gson yields null and the first read
        // of mBean throws.
        mBean = new Gson().fromJson(getIntent().getStringExtra("bean"), ReceivedZanBean.class);
        ItemRecyclerReceivedZanBinding head = ItemRecyclerReceivedZanBinding.inflate(getLayoutInflater());
        // Only the first picture is loaded, and only when the list is non-null and non-empty.
        if (mBean.getPic() != null && mBean.getPic().size() > 0) {
            GlideUtils.loadRoundImg(this, mBean.getPic().get(0), head.ivNews, R.drawable.pic, 5);
        }
        GlideUtils.loadCircleImg(this, mBean.getHead_pic(), head.ivHead, R.drawable.e_icon_c);
        head.tvName.setText(mBean.getNick_name());
        head.tvDate.setText(DateUtil.getDateShow(mBean.getAdd_time()));
        head.tvComment.setText("点赞了这条动态");
        head.tvNewsTitle.setText("@" + mBean.getDongtai_user());
        head.tvNewsDesc.setText(mBean.getContent());
        // The header reuses a received-like row, so its reply view is hidden.
        head.tvResponse.setVisibility(View.GONE);
        // Starts empty; onRefresh supplies the data.
        mAdapter = new ZanListAdapter(R.layout.item_recycler_zan, null);
        mAdapter.addHeaderView(head.getRoot());
        mBinding.recycler.setAdapter(mAdapter);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // praise_id names the liked post; type 1 is a post, as on NewsDetailActivity.
        HomeServiceImp.getInstance().getZanList(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""), mBean.getPraise_id() + "", "20", 1, "1",
                new NoProgressSubscriber<>(new SubscriberOnNextListener<List<ZanBean>>() {
                    @Override
                    public void onNext(List<ZanBean> beans) {
                        // Replaces the whole list with the fetched result and only then stops the
                        // refresh indicator.
                        mAdapter.setNewInstance(beans);
                        mBinding.swipe.setRefreshing(false);
                    }
                }, this));
    }
}
