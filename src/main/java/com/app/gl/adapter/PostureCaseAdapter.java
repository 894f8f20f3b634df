/*
 * Binds a paged list of posture cases, each showing its text, author name, like count, like icon,
 * round avatar and first picture.
 */
package com.app.gl.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.gl.R;
import com.app.gl.bean.PostureCaseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class PostureCaseAdapter extends BaseQuickAdapter<PostureCaseBean, BaseViewHolder> implements LoadMoreModule {
    public PostureCaseAdapter(int layoutResId, @Nullable List<PostureCaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PostureCaseBean postureCaseBean) {
        // The like count is turned into text by string concatenation so that setText receives a
        // string.
        baseViewHolder.setText(R.id.tv_tile, postureCaseBean.getContent())
                .setText(R.id.tv_name, postureCaseBean.getNick_name())
                .setText(R.id.tv_zan, postureCaseBean.getZan_num() + "");

        // Both branches set the drawable, so a recycled row never keeps the other like icon.
        if (postureCaseBean.getIs_zan() == 1) {
            ((TextView) baseViewHolder.getView(R.id.tv_zan)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getDrawable(R.drawable.user_dynamic_icon_smallaa), null, null, null);
        } else {
            ((TextView) baseViewHolder.getView(R.id.tv_zan)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getDrawable(R.drawable.user_dynamic_icon_smalla), null, null, null);
        }

        GlideUtils.loadCircleImg(getContext(),
                postureCaseBean.getHead_pic(), baseViewHolder.getView(R.id.iv_head),
                R.drawable.e_icon_c);

        // Loads only the first picture, so each item needs a non-null picture list with at least
        // one entry; 8, 8, 0, 0 are the per-corner arguments passed to GlideUtils.
        GlideUtils.loadRoundImg(getContext(),

                postureCaseBean.getPic().get(0),
                baseViewHolder.getView(R.id.iv_case), 8, 8, 0, 0,
                R.drawable.pic);
    }
}
