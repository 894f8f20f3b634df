// Stand-in for BigImageViewer's ImagePreview (not served here): opens ImagePreviewActivity on the given images.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<String> imageList;
    private int index;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Skips the library's checks on context, list and index, so an unset context throws
     * NullPointerException here.
     */
    public void start() {
        context.startActivity(new Intent(context, ImagePreviewActivity.class));
    }
}
