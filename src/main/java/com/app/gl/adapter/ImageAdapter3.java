/*
 * Displays image URLs as rounded square thumbnails, each a third of the screen width left after
 * subtracting the dp_100 dimension resource.
 */
package com.app.gl.adapter;

import android.widget.FrameLayout;

import com.app.gl.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class ImageAdapter3 extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter3(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) helper.getView(R.id.iv_img).getLayoutParams();


        // getDimension returns pixels as a float, so the division is done in float and the cast
        // truncates it; if the dimension resolves to 300px on a 1080px screen, each side is 260px.
        layoutParams.width = (int) ((ScreenUtils.getScreenWidth() - (getContext().getResources().getDimension(R.dimen.dp_100))) / 3);
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth() - (getContext().getResources().getDimension(R.dimen.dp_100))) / 3);


        helper.getView(R.id.iv_img).setLayoutParams(layoutParams);
        GlideUtils.loadRoundImg(getContext(), item, helper.getView(R.id.iv_img), R.drawable.pic, 5);
    }
}
