/*
 * Repositions the dialog window on every onStart, after the superclass has run, anchoring it to
 * the bottom edge and stretching its width to the parent.
 */
package com.library.base.base;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.gl.dialog.BaseCenterDialog2;

/**
 * 底部弹窗基类：贴底、全屏宽
 */
public abstract class BaseBottomDialog extends BaseCenterDialog2 {

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
