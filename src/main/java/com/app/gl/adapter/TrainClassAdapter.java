/*
 * Binds training-class entries to rows with a rounded cover image, title, summary, video length
 * and a trained-time label.
 */
package com.app.gl.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.gl.R;
import com.app.gl.bean.TrainBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class TrainClassAdapter extends BaseQuickAdapter<TrainBean.DzjhData, BaseViewHolder> {

    public TrainClassAdapter(int layoutResId, @Nullable List<TrainBean.DzjhData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TrainBean.DzjhData dzjhData) {
        // The picc drawable is the placeholder, and 5 is the corner value passed to loadRoundImg.
        GlideUtils.loadRoundImg(getContext(), dzjhData.img_url, (ImageView) baseViewHolder.getView(R.id.iv_class), R.drawable.picc, 5);
        // time / 60L is integer division, so a time of 150 shows as 2 and the remainder is
        // dropped; video_time is shown as stored.
        baseViewHolder.setText(R.id.tv_class_name, dzjhData.title)
            .setText(R.id.tv_class_desc, dzjhData.jianjie)
            .setText(R.id.tv_video_duration, dzjhData.video_time)
            .setText(R.id.tv_class_time, "已训练" + dzjhData.time/60L + "分钟");
    }
}
