/*
 * Binds each DietBean to a row with an image from img_url through the GlideUtils round-image
 * helper, the title, and a line joining read and favourite counts. For example, see_num 120 and
 * shoucang_num 8 give 120人阅读·8人收藏. The list supports paged loading.
 */
package com.app.gl.adapter;

import androidx.annotation.Nullable;

import com.app.gl.R;
import com.app.gl.bean.DietBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class DietPlanAdapter extends BaseQuickAdapter<DietBean, BaseViewHolder> implements LoadMoreModule {

    public DietPlanAdapter(int layoutResId, @Nullable List<DietBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DietBean bean) {
        GlideUtils.loadRoundImg(getContext(), bean.getImg_url(), baseViewHolder.getView(R.id.iv_diet), R.drawable.pic, 5);
        baseViewHolder
                .setText(R.id.tv_diet_name, bean.getTitle())
                .setText(R.id.tv_complete_num, bean.getSee_num() + "人阅读·" + bean.getShoucang_num() + "人收藏");
    }
}
