/*
 * Lists training items with one selected row painted white and the rest painted #F4F5FB. The
 * selection index is shared by setSelPosition, convert and the row click handler. Changing it
 * refreshes the old row so that its colour is redrawn.
 */
package com.app.gl.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.gl.R;
import com.app.gl.bean.CourseData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class CustomizedTrainAdapter extends BaseQuickAdapter<CourseData.Children, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is selected before any tap.
     */
    private int selPosition = 0;
    private int temp = -1;

    public CustomizedTrainAdapter(int layoutResId, @Nullable List<CourseData.Children> data) {
        super(layoutResId, data);
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        // Both the previous and the new rows are refreshed; moving from 0 to 3 rebinds rows 0 and
        // 3.
        temp = this.selPosition;
        this.selPosition = selPosition;
        if (temp != -1) {
            notifyItemChanged(temp);
        }
        notifyItemChanged(selPosition);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseData.Children data) {
        baseViewHolder
                .setText(R.id.tv_class_title, data.getTitle())
                .setText(R.id.tv_class_time, data.getVideo_time());
        GlideUtils.loadRoundImg(getContext(), data.getImg_url(), baseViewHolder.getView(R.id.iv_class), R.drawable.pic, 8);

        // The colour follows the layout position compared with selPosition, so any rebind after
        // the selection changes repaints the row correctly.
        if (baseViewHolder.getLayoutPosition() == selPosition) {
            baseViewHolder.getView(R.id.cl_item).setBackgroundColor(Color.WHITE);
        } else {
            baseViewHolder.getView(R.id.cl_item).setBackgroundColor(Color.parseColor("#F4F5FB"));
        }
        baseViewHolder.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //回调点击事件
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(CustomizedTrainAdapter.this, baseViewHolder.getView(R.id.cl_item), baseViewHolder.getLayoutPosition());
                }
                // Only the old row is refreshed; the new row is painted white here directly rather
                // than rebound. Tapping the already selected row refreshes that same row, which
                // stays white.
                baseViewHolder.getView(R.id.cl_item).setBackgroundColor(Color.WHITE);
                temp = selPosition;
                selPosition = baseViewHolder.getLayoutPosition();
                notifyItemChanged(temp);
            }
        });
    }
}
