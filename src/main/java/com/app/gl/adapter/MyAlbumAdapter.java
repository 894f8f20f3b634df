/*
 * Shows the img_url of each album entry in iv_img with drawable pic as the placeholder, using the
 * layout passed to the constructor.
 */
package com.app.gl.adapter;

import com.app.gl.R;
import com.app.gl.bean.MyAlbumBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class MyAlbumAdapter extends BaseQuickAdapter<MyAlbumBean, BaseViewHolder> {
    public MyAlbumAdapter(int layoutResId, List<MyAlbumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAlbumBean item) {
        GlideUtils.loadNormalImg(getContext(), item.img_url, helper.getView(R.id.iv_img), R.drawable.pic);
    }
}
