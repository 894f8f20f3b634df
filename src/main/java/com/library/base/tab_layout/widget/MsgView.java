/*
 * Re-exports the tab library's MsgView, keeping only the two-argument constructor.
 */
package com.library.base.tab_layout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class MsgView extends com.flyco.tablayout.widget.MsgView {

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
