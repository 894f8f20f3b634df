/*
 * Displays image URLs as rounded square thumbnails, each always a third of the screen width minus
 * 45dp, whatever the list size.
 */
package com.app.gl.adapter;

import android.widget.FrameLayout;

import com.app.gl.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class ImageAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter2(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) helper.getView(R.id.iv_img).getLayoutParams();


        // Integer division rounds down; on a 1080px screen at density 3 this gives (1080 − 135) /
        // 3 = 315px per side.
        layoutParams.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(45)) / 3;
        layoutParams.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(45)) / 3;


        helper.getView(R.id.iv_img).setLayoutParams(layoutParams);
        GlideUtils.loadRoundImg(getContext(), item, helper.getView(R.id.iv_img), R.drawable.pic, 5);
    }
}
