// Stand-in for wanglu PhotoViewer's PhotoView (not served here): one page of the viewer; exit() closes the viewer.
package com.wanglu.photoviewerlibrary.photoview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public void exit() {
        View pager = (View) getParent();
        if (pager != null && pager.getParent() != null) {
            ((ViewGroup) pager.getParent()).removeView(pager);
        }
    }
}
