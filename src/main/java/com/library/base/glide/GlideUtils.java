/*
 * Static helpers that load an image into an ImageView through GlideApp, first resolving relative
 * paths against a fixed image host. The helpers differ in null handling, in placeholder and error
 * drawables, and in shape: plain, circle, uniform rounded corners, or separate radii per corner.
 * The rounded helpers show defaultRes as a thumbnail request with the same crop and corners as the
 * main image, built by the private loadTransform overloads. Corner sizes are given in dp and
 * converted to pixels before use.
 */
package com.library.base.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.library.base.R;
import com.library.base.glide.transform.CustomRoundedCorners;

/**
 * Glide 加载工具
 */
public class GlideUtils {


    /**
     * url must be non-null, since startsWith is called on it directly. Each radius is converted
     * from dp separately; for example, topleft 8 on a density-2 screen gives 16 px.
     */
    public static void loadRoundImg(Context context, String url, ImageView imageView, int topleft, int  topRight,int bottonRight,int bottomLeft, int defaultRes) {
        String imgUrl =url;
        if(!imgUrl.startsWith("http")){
            imgUrl = "https://images.app.example/"+imgUrl;
        }
        GlideRequest<Drawable> requestBuilder = GlideApp.with(context).load(imgUrl);
        // The CenterCrop runs before the corner rounding, so the corners are cut on the cropped
        // image that fills the view. The thumbnail uses the same transforms, so the default image
        // has the same shape.
        requestBuilder.apply(new RequestOptions()
                .transform(new CenterCrop(), new CustomRoundedCorners(ConvertUtils.dp2px(topleft),ConvertUtils.dp2px(topRight),ConvertUtils.dp2px(bottonRight),ConvertUtils.dp2px(bottomLeft))))
                .thumbnail(loadTransform(imageView.getContext(), defaultRes, ConvertUtils.dp2px(topleft),ConvertUtils.dp2px(topRight),ConvertUtils.dp2px(bottonRight),ConvertUtils.dp2px(bottomLeft)))
                .into(imageView);
    }

    public static void loadCircleImg(Context context, String url, ImageView imageView, int defaultRes) {
        // A null url becomes the bare base address, so a request is still issued and defaultRes
        // serves as both placeholder and error image.
        if (url == null) {
            url = "";
        }
        String imgUrl = url;
        if(!imgUrl.startsWith("http")){
            imgUrl = "https://images.app.example/"+imgUrl;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(defaultRes)
                .error(defaultRes)
                .transform(new CircleCrop());
        GlideApp.with(context)
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }
    public static void loadNormalImg(Context context, String url, ImageView imageView, int defaultRes) {
        if (url == null) {
            url = "";
        }
        String imgUrl =url;
        if(!imgUrl.startsWith("http")){
            imgUrl = "https://images.app.example/"+imgUrl;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(defaultRes)
                .error(defaultRes);


        GlideApp.with(context)
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * A null or empty url returns without touching the view, so any image it already shows stays
     * in place.
     */
    public static void loadNormalImg(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url))return;
        String imgUrl =url;
        if(!imgUrl.startsWith("http")){
            imgUrl = "https://images.app.example/"+imgUrl;
        }

        GlideApp.with(context)
                .load(imgUrl)
                .into(imageView);
    }

    /**
     * Only null returns early; an empty url still loads the bare base address.
     */
    public static void loadRoundImg(Context context, String url, ImageView imageView, int defaultRes, int radius) {
        if (url == null) return;
        String imgUrl =url;
        if(!imgUrl.startsWith("http")){
            imgUrl = "https://images.app.example/"+imgUrl;
        }

        // The single radius is converted from dp once for the main request and once for the
        // thumbnail, so both requests get the same pixel value.
        GlideApp.with(context).
                load(imgUrl)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius))))
                .thumbnail(loadTransform(imageView.getContext(), defaultRes, ConvertUtils.dp2px(radius)))
                .into(imageView);
    }
    /**
     * The resource id is loaded as it is, with no host prefix and no placeholder.
     */
    public static void loadNormalImgRes(Context context,int drawableId, ImageView imageView) {
        GlideApp.with(context)
                .load(drawableId)
                .into(imageView);
    }
    /**
     * R.drawable.empty is the fixed placeholder and error image; the caller cannot choose another.
     */
    public static void loadCircleImgRes(Context context,int drawableId, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.empty)
                .error(R.drawable.empty)
                .transform(new CircleCrop());
        GlideApp.with(context)
                .load(drawableId)
                .apply(options)
                .into(imageView);
    }

    /**
     * Builds, but does not start, a request for defaultRes with the same crop and corners as the
     * main image; passed to thumbnail, it is shown until the main image arrives. radius is already
     * in pixels here.
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, int defaultRes, int radius) {
        return GlideApp.with(context)
                .load(defaultRes)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(radius)));
    }

    /**
     * Callers pass pixel radii in the order top-left, top-right, bottom-right, bottom-left,
     * matching the CustomRoundedCorners used for the main request.
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, int defaultRes, int lefttop,int righttop,int rightbottom,int lefttbottom) {
        return GlideApp.with(context)
                .load(defaultRes)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new CustomRoundedCorners(lefttop,righttop,rightbottom,lefttbottom)));
    }


}
