/*
 * Title bar view inflated from view_title, with a back item on the left, a centered title, and a
 * "more" item that shows either text or an icon. The constructor reads the CustomizeTitleView XML
 * attributes with defaults, and setUpView applies them once. Later setters change the stored field
 * and the matching view, and the two listener setters attach click handlers supplied by the
 * caller. Only a (Context, AttributeSet) constructor exists, which is the one layout inflation
 * uses.
 */
package com.library.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.base.R;

/**
 *  内容： 自定义Title：1.标题、2.返回键、3.扩展按钮，均可设置文字颜色等
 */

public class CustomizeTitleView extends RelativeLayout {
    private TextView tvReturn;
    private TextView tvTitle;
    private TextView tvMore;

    private String titleText;
    private boolean canBack;
    private boolean isText;
    private String backText;
    private String moreText;
    private int tvBackImg;
    private int tvMoreImg;
    private int titleColor;
    private int moreTextColor;

    public CustomizeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_title, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomizeTitleView, 0, 0);
        try {
            titleText = typedArray.getString(R.styleable.CustomizeTitleView_titleText);
            // Both flags default to true, so without these attributes the back item is shown and
            // the more item shows text.
            canBack = typedArray.getBoolean(R.styleable.CustomizeTitleView_canBack, true);
            isText = typedArray.getBoolean(R.styleable.CustomizeTitleView_isText, true);
            backText = typedArray.getString(R.styleable.CustomizeTitleView_backText);
            moreText = typedArray.getString(R.styleable.CustomizeTitleView_moreText);
            tvBackImg = typedArray.getResourceId(R.styleable.CustomizeTitleView_titleBackImg, R.drawable.empty);
            tvMoreImg = typedArray.getResourceId(R.styleable.CustomizeTitleView_titleMoreImg, R.drawable.empty);
            // The color defaults come from the black and light_gray color resources.
            titleColor = typedArray.getColor(R.styleable.CustomizeTitleView_titleColor, context.getResources().getColor(R.color.black));
            moreTextColor = typedArray.getColor(R.styleable.CustomizeTitleView_moreTextColor, context.getResources().getColor(R.color.light_gray));
            setUpView(context);
        } finally {
            typedArray.recycle();
        }
    }

    private void setUpView(Context context) {
        tvReturn = findViewById(R.id.menu_return);
        tvTitle = findViewById(R.id.title);
        tvTitle.setTextColor(titleColor);
        tvMore = findViewById(R.id.menu_more);
        tvMore.setTextColor(moreTextColor);

        // The back item is only hidden: it still gets its icon and text below, and setReturnText
        // and setReturnListener still update it.
        if (! canBack) {
            //不可以返回
            tvReturn.setVisibility(GONE);
        }

        //返回键图片
        Drawable backImage = context.getResources().getDrawable(tvBackImg);
        //扩展键图片
        Drawable backImage2 = context.getResources().getDrawable(tvMoreImg);

        //设置返回键属性
        backImage.setBounds(0, 0, backImage.getMinimumWidth(), backImage.getMinimumHeight());

        // setCompoundDrawables draws with the drawable's current bounds, so the setBounds call
        // above, which sizes it to its minimum width and height, is what gives the icon a visible
        // size.
        tvReturn.setCompoundDrawables(backImage, null, null, null);//只放左边
        tvReturn.setText(backText);

        // isText picks one display: true sets moreText and ignores the more icon, while false
        // draws the icon on the left and does not set moreText.
        if (isText) {
            tvMore.setText(moreText);
        } else {
            //设置右键属性
            backImage2.setBounds(0, 0, backImage2.getMinimumWidth(), backImage2.getMinimumHeight());
            tvMore.setCompoundDrawables(backImage2, null, null, null);//只放左边
        }

        tvTitle.setText(titleText);
    }

    public void setTitle(String title) {
        this.titleText = title;
        tvTitle.setText(title);
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        tvTitle.setTextColor(titleColor);
    }

    /**
     * Sets the text even when the item was set up with an icon; the text then shows beside the
     * icon.
     */
    public void setMoreText(String moreText) {
        this.moreText = moreText;
        tvMore.setText(moreText);
    }

    public void setReturnText(String returnText) {
        this.backText = returnText;
        tvReturn.setText(returnText);
    }

    /**
     * Taps on the back item do nothing until a listener is set here; the view does not close any
     * screen on its own.
     */
    public void setReturnListener(OnClickListener onClickListener) {
        tvReturn.setOnClickListener(onClickListener);
    }

    public void setMoreListener(OnClickListener onClickListener) {
        tvMore.setOnClickListener(onClickListener);
    }
}
