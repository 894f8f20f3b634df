/*
 * Compound row view made of a left icon, a title, a description and a right icon, inflated from
 * view_custom_item_view into this RelativeLayout. The three-argument constructor reads the
 * CustomizeItemView XML attributes once and fills defaults for anything missing. setUpView then
 * pushes those values into the child views, and the later setters update both the stored field and
 * the matching child view. Text sizes are held in pixels throughout, which is why every size is
 * applied with COMPLEX_UNIT_PX.
 */
package com.library.base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.base.R;

public class CustomizeItemView extends RelativeLayout {
    private ImageView ivLeftIcon;
    private TextView tvTitle;
    private TextView tvDescription;
    private ImageView ivRightIcon;
    private String title;
    private String description;
    private float titleSize;
    private int titleColor;
    private float descriptionSize;
    private int descriptionColor;
    private int leftIcon;
    private int rightIcon;

    public CustomizeItemView(Context context) {
        this(context, null);
    }

    public CustomizeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomizeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children here, and the
        // findViewById calls in setUpView rely on that.
        LayoutInflater.from(context).inflate(R.layout.view_custom_item_view, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomizeItemView, 0, 0);
        try {
            title = typedArray.getString(R.styleable.CustomizeItemView_title);
            description = typedArray.getString(R.styleable.CustomizeItemView_description);
            // getDimension returns pixels; the default is 14sp converted by sp2px, so with a
            // scaledDensity of 3.0 it is (int)(14*3.0+0.5) = 42.
            titleSize = typedArray.getDimension(R.styleable.CustomizeItemView_titleSize, sp2px(14));
            descriptionSize = typedArray.getDimension(R.styleable.CustomizeItemView_descriptionSize, sp2px(14));
            titleColor = typedArray.getColor(R.styleable.CustomizeItemView_titleColor, Color.parseColor("#333333"));
            descriptionColor = typedArray.getColor(R.styleable.CustomizeItemView_descriptionColor, Color.parseColor("#b4b4b5"));
            // A missing icon falls back to R.drawable.empty, so getDrawable in setUpView gets that
            // resource id instead of 0.
            leftIcon = typedArray.getResourceId(R.styleable.CustomizeItemView_leftIcon, R.drawable.empty);
            rightIcon = typedArray.getResourceId(R.styleable.CustomizeItemView_rightIcon, R.drawable.empty);
            setUpView(context);
        } finally {
            // Recycled in finally, so the TypedArray is released even if setUpView throws.
            typedArray.recycle();
        }
    }

    /**
     * Uses the system display metrics, not the view's context. Adding 0.5 before truncating rounds
     * positive values to the nearest pixel, so 1.3dp at density 2.0 gives (int)(2.6+0.5) = 3.
     */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same rounding as dp2px, but with scaledDensity, so the result follows the user's font scale.
     */
    public int sp2px(float spValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    private void setUpView(Context context) {
        ivLeftIcon = findViewById(R.id.iv_left_icon);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tv_description);
        ivRightIcon = findViewById(R.id.iv_right_icon);

        Drawable leftDrawable = context.getResources().getDrawable(leftIcon);
        Drawable rightDrawable = context.getResources().getDrawable(rightIcon);

        ivLeftIcon.setImageDrawable(leftDrawable);
        ivRightIcon.setImageDrawable(rightDrawable);

        tvTitle.setText(title);
        tvTitle.setTextColor(titleColor);
        // Pixel units are used because titleSize already holds pixels from getDimension or sp2px;
        // the default sp unit would scale it a second time.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        tvDescription.setText(description);
        tvDescription.setTextColor(descriptionColor);
        tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionSize);
    }

    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        tvTitle.setTextColor(titleColor);
    }

    /**
     * Expects a size in pixels, not sp, because it is applied with COMPLEX_UNIT_PX.
     */
    public void setTitleSize(float titleSize) {
        this.titleSize = titleSize;
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
    }

    public void setDescription(String description) {
        this.description = description;
        tvDescription.setText(description);
    }

    /**
     * Reads the view's current text, trimmed, rather than the description field; if the
     * description is null, this returns "".
     */
    public String getDescription() {
        return tvDescription.getText().toString().trim();
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
        tvDescription.setTextColor(descriptionColor);
    }

    public void setDescriptionSize(float descriptionSize) {
        this.descriptionSize = descriptionSize;
        tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionSize);
    }
}
