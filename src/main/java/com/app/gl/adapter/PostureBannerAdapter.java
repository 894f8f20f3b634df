/*
 * Supplies banner pages that each show one image loaded from a thumbnail URL. onCreateHolder
 * builds a full-size, center-cropped ImageView in code with no layout file. onBindView loads the
 * item's thumbnail into it with rounded corners and a placeholder.
 */
package com.app.gl.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.bean.PostureDataBean;
import com.library.base.glide.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PostureBannerAdapter extends BannerAdapter<PostureDataBean.AbData, PostureBannerAdapter.ImageHolder> {
    private final Context context;

    public PostureBannerAdapter(Context context, List<PostureDataBean.AbData> mDatas) {
        super(mDatas);
        this.context = context;
    }

    /**
     * Each page is a bare ImageView that fills the banner and crops to the centre rather than
     * letting the image distort.
     */
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        //这里可以自己做View的定制，返回对象为 RecyclerView.ViewHolder
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }


    /**
     * Uses the context given to the constructor, not the holder's; R.drawable.pic is the
     * placeholder and 8 is the corner radius argument.
     */
    @Override
    public void onBindView(ImageHolder holder, PostureDataBean.AbData data, int position, int size) {
        GlideUtils.loadRoundImg(context, data.getThumb(),
                holder.imageView, R.drawable.pic, 8);
    }


    /**
     * The page view itself is the ImageView, so the cast in the constructor always holds for
     * holders made by onCreateHolder.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
