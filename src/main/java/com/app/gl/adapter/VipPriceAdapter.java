/*
 * Lists VIP price plans and tracks one selected row, marking it with the selected background.
 */
package com.app.gl.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.gl.R;
import com.app.gl.bean.VipBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class VipPriceAdapter extends BaseQuickAdapter<VipBean.Vip, BaseViewHolder> {

    /**
     * Starts at 0, so the first plan shows as selected until the user taps another. setSelPosition
     * changes only this field, and rows repaint on their next bind.
     */
    private int selPosition = 0;
    /**
     * Holds the previously selected position during a click so that row can be refreshed.
     */
    private int temp = -1;

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public VipPriceAdapter(int layoutResId, @Nullable List<VipBean.Vip> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VipBean.Vip data) {
        baseViewHolder.setText(R.id.tv_vip_time, data.getTitle())
            .setText(R.id.tv_vip_name, "(" + data.getAlias_title() + ")")
            .setText(R.id.tv_price, data.getPay_amount())
            .setText(R.id.tv_original_price, data.getOriginal_price());
        // Both branches set a background because holders are recycled.
        if (baseViewHolder.getLayoutPosition() == selPosition) {
            baseViewHolder.getView(R.id.cl_item).setBackgroundResource(R.drawable.vip_selected_bg);
        } else {
            baseViewHolder.getView(R.id.cl_item).setBackgroundResource(R.drawable.vip_unselected_bg);
        }
        // Tapping paints this row selected at once, then rebinds the old row so it turns
        // unselected; with row 0 selected, tapping row 2 gives temp 0 and selPosition 2, and row 0
        // rebinds.
        baseViewHolder.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseViewHolder.getView(R.id.cl_item).setBackgroundResource(R.drawable.vip_selected_bg);
                temp = selPosition;
                selPosition = baseViewHolder.getLayoutPosition();
                notifyItemChanged(temp);
            }
        });
    }
}
