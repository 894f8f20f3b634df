/*
 * Displays a list of image URLs as rounded square thumbnails whose size depends on how many images
 * the whole list holds, not on the position.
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

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The cast requires the parent of iv_img to be a FrameLayout; the same params object is
        // edited and then set again so the new size takes effect.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) helper.getView(R.id.iv_img).getLayoutParams();

        // One image is 235dp square, two split the screen width minus 45dp in half, and three or
        // more split it in thirds. On a 1080px screen at density 3, 45dp is 135px, which gives
        // 472px per side for two (945 / 2 rounded down) and 315px for three.
        switch (getData().size()) {
            case 1:
                layoutParams.width = ConvertUtils.dp2px(235);
                layoutParams.height = ConvertUtils.dp2px(235);
                break;
            case 2:
                layoutParams.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(45)) / 2;
                layoutParams.height = ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(45)) / 2);

                break;
            default:
                layoutParams.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(45)) / 3;
                layoutParams.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(45)) / 3;
                break;
        }
        helper.getView(R.id.iv_img).setLayoutParams(layoutParams);
        GlideUtils.loadRoundImg(getContext(), item, helper.getView(R.id.iv_img), R.drawable.pic, 5);
    }
}
