/*
 * Binds each CustomizedBean to a row that holds only one image, loaded from img_url through the
 * GlideUtils round-image helper with the picc drawable and the value 8. No text is set, and the
 * list supports paged loading.
 */
package com.app.gl.adapter;

import androidx.annotation.Nullable;

import com.app.gl.R;
import com.app.gl.bean.CustomizedBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class CustomizedAdapter extends BaseQuickAdapter<CustomizedBean, BaseViewHolder> implements LoadMoreModule {

    public CustomizedAdapter(int layoutResId, @Nullable List<CustomizedBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustomizedBean bean) {
        GlideUtils.loadRoundImg(getContext(), bean.getImg_url(), baseViewHolder.getView(R.id.iv_customized), R.drawable.picc, 8);
    }
}
