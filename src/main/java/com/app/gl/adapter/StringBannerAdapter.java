/*
 * Feeds a banner with image URL strings. Each page is a full-size ImageView created in code,
 * scaled with center crop, and filled by GlideUtils with the pic drawable as placeholder.
 */
package com.app.gl.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.library.base.glide.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class StringBannerAdapter extends BannerAdapter<String, StringBannerAdapter.ImageHolder> {

    /**
     * Kept from construction and used for every image load in onBindView.
     */
    private final Context context;

    public StringBannerAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; the ImageView itself is the page's root view.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // Only the URL is used here; position and size do not affect the load.
        GlideUtils.loadNormalImg(context ,data, holder.imageView,R.drawable.pic);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateHolder always passes an ImageView as the root view.
            this.imageView = (ImageView) view;
        }
    }
}
