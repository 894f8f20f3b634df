/*
 * Binds each GenLianPlanBean to a row showing its image from img_url through the GlideUtils
 * round-image helper, its title, its jianjie text and a completion line. For example, wancheng_num
 * 35 gives 35人完成. The list supports paged loading.
 */
package com.app.gl.adapter;

import androidx.annotation.Nullable;

import com.app.gl.R;
import com.app.gl.bean.GenLianPlanBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class GenLianPlanAdapter extends BaseQuickAdapter<GenLianPlanBean, BaseViewHolder> implements LoadMoreModule {

    public GenLianPlanAdapter(int layoutResId, @Nullable List<GenLianPlanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GenLianPlanBean bean) {
        GlideUtils.loadRoundImg(getContext(), bean.getImg_url(), baseViewHolder.getView(R.id.iv_hot), R.drawable.picc, 5);
        baseViewHolder
                .setText(R.id.tv_hot_name, bean.getTitle())
                .setText(R.id.tv_hot_desc, bean.getJianjie())
                .setText(R.id.tv_complete_num, bean.getWancheng_num() + "人完成");
    }
}
