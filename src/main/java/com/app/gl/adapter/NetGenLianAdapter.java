/*
 * Binds training items to a load-more list using the layout and initial data passed in, filling a
 * cover image, title, jianjie text and a completion line such as "40人已跟练".
 */
package com.app.gl.adapter;

import android.widget.ImageView;

import com.app.gl.R;
import com.app.gl.bean.NetGenLianBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class NetGenLianAdapter extends BaseQuickAdapter<NetGenLianBean, BaseViewHolder> implements
        LoadMoreModule {

    public NetGenLianAdapter(int layoutResId, List<NetGenLianBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NetGenLianBean item) {
        GlideUtils.loadRoundImg(getContext(), item.getImg_url(), (ImageView) holder.getView(R.id
                .iv_hot), R.drawable.picc, 5);
        holder.setText(R.id.tv_hot_name, item.getTitle())
                .setText(R.id.tv_hot_desc, item.getJianjie())
                .setText(R.id.tv_complete_num, item.getWancheng_num() + "人已跟练");
    }
}
