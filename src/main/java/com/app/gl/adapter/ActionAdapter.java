/*
 * Binds each ActionBean to a row of a list that supports paged loading. The row's image comes from
 * img_url through the shared GlideUtils round-image helper, with the pic drawable and the value 5
 * passed along. Two text views show the title and the jianjie field.
 */
package com.app.gl.adapter;

import androidx.annotation.Nullable;

import com.app.gl.R;
import com.app.gl.bean.ActionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class ActionAdapter extends BaseQuickAdapter<ActionBean, BaseViewHolder> implements LoadMoreModule {

    public ActionAdapter(int layoutResId, @Nullable List<ActionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActionBean bean) {
        GlideUtils.loadRoundImg(getContext(), bean.getImg_url(), baseViewHolder.getView(R.id.iv_action), R.drawable.pic, 5);
        baseViewHolder
                .setText(R.id.tv_action_name, bean.getTitle())
                .setText(R.id.tv_action_point, bean.getJianjie());
    }
}
