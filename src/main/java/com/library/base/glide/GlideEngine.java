/*
 * Adapts Glide to the picture selector's ImageEngine, and createGlideEngine returns one lazily
 * created instance. Plain, folder and grid loads go straight to Glide; the folder and grid loads
 * use fixed decode sizes. The preview load decodes to a bitmap in a custom ImageViewTarget,
 * reports start and end through the optional callback and picks the target view only once the
 * bitmap's size is known.
 */
package com.library.base.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载引擎：Glide
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    /**
     * Every call after the first returns the same instance.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    private GlideEngine() {
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览：长图交给 longImageView 分块显示，其余显示在 imageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // Extending ImageViewTarget keeps the request tied to imageView for placeholders and
        // clearing, while setResource decides which view really shows the bitmap.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // Loading is hidden before the null check, so the indicator also stops when no
                // bitmap arrives.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                // Without a longImageView every bitmap goes to imageView; the long-image test uses
                // only the decoded bitmap's width and height.
                boolean longImg = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // For a long image only longImageView is shown; for a normal one imageView is made
                // visible but longImageView is left as it was.
                imageView.setVisibility(longImg ? ImageView.GONE : ImageView.VISIBLE);
                if (longImg) {
                    longImageView.setVisibility(ImageView.VISIBLE);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder thumbnails decode at 180×180 with center crop, and the placeholder shows until
        // the image is loaded.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
                .placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid thumbnails decode at 200×200 with center crop; unlike the folder load this one does
        // not force a bitmap, so animated images stay animated.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }
}
