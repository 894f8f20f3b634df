package com.app.gl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit inside nested rows: checking one unchecks the others.
 */
public class MyRadioGroup extends LinearLayout {
    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener listener;

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindButtons(this);
    }

    private void bindButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                if (((RadioButton) child).isChecked()) {
                    checkedId = child.getId();
                }
                ((RadioButton) child).setOnCheckedChangeListener((button, isChecked) -> {
                    if (isChecked) {
                        check(button.getId());
                    }
                });
            } else if (child instanceof ViewGroup) {
                bindButtons((ViewGroup) child);
            }
        }
    }

    private void check(int id) {
        if (id == checkedId) {
            return;
        }
        View old = findViewById(checkedId);
        checkedId = id;
        if (old instanceof RadioButton) {
            ((RadioButton) old).setChecked(false);
        }
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
