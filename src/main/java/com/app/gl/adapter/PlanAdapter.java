/*
 * Binds plan items to a list with a caller-given layout, showing a cover image, a title and a
 * follow count such as "12人已跟练". A tag appears only when is_new equals 1. This adapter does not
 * add load-more support.
 */
package com.app.gl.adapter;

import android.widget.ImageView;

import com.app.gl.R;
import com.app.gl.bean.GenLianPlanBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

public class PlanAdapter extends BaseQuickAdapter<GenLianPlanBean, BaseViewHolder> {
    public PlanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GenLianPlanBean item) {
        GlideUtils.loadRoundImg(getContext(), item.getImg_url(), (ImageView) holder.getView(R.id.iv_plan), R.drawable.picc
                , 8);
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_plan_num, item.getWancheng_num() + "人已跟练");
        if (item.getIs_new() == 1) {
            // Visibility is set in both branches because a recycled row would otherwise keep the
            // previous item's tag state.
            holder.setVisible(R.id.tv_is_new, true);
        } else {
            holder.setVisible(R.id.tv_is_new, false);
        }
    }
}
