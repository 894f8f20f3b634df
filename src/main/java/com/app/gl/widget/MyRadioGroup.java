/*
 * Wraps the platform listener so that callbacks receive a MyRadioGroup, not a plain RadioGroup.
 */
package com.app.gl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * RadioGroup whose listener is handed this group.
 */
public class MyRadioGroup extends RadioGroup {

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The parameter is the nested interface, so this overloads the RadioGroup setter rather than
     * overriding it. The wrapper calls listener unconditionally, so listener must not be null.
     */
    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener((group, checkedId) -> listener.onCheckedChanged(this, checkedId));
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
