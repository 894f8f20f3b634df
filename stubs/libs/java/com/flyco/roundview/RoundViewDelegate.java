// Stand-in for FlycoRoundView's RoundViewDelegate (not served here): a rounded solid background read from the rv_* attributes.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RoundViewDelegate {

    private final View view;
    private int backgroundColor;
    private boolean hasBackground;
    private float cornerRadius;
    private boolean isRadiusHalfHeight;
    private int strokeWidth;
    private int strokeColor;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = read(context, attrs, "rv_backgroundColor");
        if (a != null) {
            hasBackground = a.hasValue(0);
            backgroundColor = a.getColor(0, 0);
            a.recycle();
        }
        a = read(context, attrs, "rv_cornerRadius");
        if (a != null) {
            cornerRadius = a.getDimension(0, 0);
            a.recycle();
        }
        a = read(context, attrs, "rv_isRadiusHalfHeight");
        if (a != null) {
            isRadiusHalfHeight = a.getBoolean(0, false);
            a.recycle();
        }
        a = read(context, attrs, "rv_strokeWidth");
        if (a != null) {
            strokeWidth = a.getDimensionPixelSize(0, 0);
            a.recycle();
        }
        a = read(context, attrs, "rv_strokeColor");
        if (a != null) {
            strokeColor = a.getColor(0, 0);
            a.recycle();
        }
    }

    private static TypedArray read(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attrs == null || id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        hasBackground = true;
        update();
    }

    void update() {
        if (!hasBackground && strokeWidth == 0) {
            return;
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backgroundColor);
        bg.setCornerRadius(isRadiusHalfHeight ? view.getHeight() / 2f : cornerRadius);
        bg.setStroke(strokeWidth, strokeColor);
        view.setBackground(bg);
    }
}
