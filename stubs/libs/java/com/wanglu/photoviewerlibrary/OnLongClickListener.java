// Stand-in for wanglu PhotoViewer's OnLongClickListener (not served here).
package com.wanglu.photoviewerlibrary;

import android.view.View;

public interface OnLongClickListener {
    void onLongClick(View view);
}
