/*
 * Binds each HealthTipBean to a row using the same view ids as the diet list: an image from
 * img_url through the GlideUtils round-image helper, the title, and a read and favourite line. For
 * example, see_num 50 and shoucang_num 3 give 50人阅读·3人收藏.
 */
package com.app.gl.adapter;

import androidx.annotation.Nullable;

import com.app.gl.R;
import com.app.gl.bean.HealthTipBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class HealthTipsAdapter extends BaseQuickAdapter<HealthTipBean, BaseViewHolder> implements LoadMoreModule {

    public HealthTipsAdapter(int layoutResId, @Nullable List<HealthTipBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HealthTipBean bean) {
        GlideUtils.loadRoundImg(getContext(), bean.getImg_url(), baseViewHolder.getView(R.id.iv_diet), R.drawable.pic, 5);
        baseViewHolder
                .setText(R.id.tv_diet_name, bean.getTitle())
                .setText(R.id.tv_complete_num, bean.getSee_num() + "人阅读·" + bean.getShoucang_num() + "人收藏");

    }
}
