/*
 * Binds like-list rows with a circular avatar, nickname, time text and a VIP badge toggled by
 * is_vip, with load-more paging support.
 */
package com.app.gl.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.gl.R;
import com.app.gl.bean.ZanBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class ZanListAdapter extends BaseQuickAdapter<ZanBean, BaseViewHolder> implements LoadMoreModule {

    public ZanListAdapter(int layoutResId, @Nullable List<ZanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ZanBean zanBean) {
        GlideUtils.loadCircleImg(getContext(), zanBean.getHead_pic(),  (ImageView) baseViewHolder.getView(R.id.iv_head), R.drawable.e_icon_c);
        // add_time is shown as returned by the bean, with no date formatting here.
        baseViewHolder.setText(R.id.tv_type, zanBean.getNick_name())
            .setText(R.id.tv_date, zanBean.getAdd_time());
        // Zero hides the badge and any other value shows it; both branches run so recycled rows
        // reset.
        if (zanBean.getIs_vip() == 0) {
            baseViewHolder.setVisible(R.id.iv_vip, false);
        } else {
            baseViewHolder.setVisible(R.id.iv_vip,true);
        }
    }
}
