/*
 * Puts a model value into a view: text views get its string form, an AppCompatImageView gets an
 * image URL loaded through GlideUtils, and any other view class is rejected with a
 * RuntimeException.
 */
package com.frank.flib.util;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.gl.R;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class ViewUtil {

    public static void setValue(View view, Object value) {
        Class<? extends View> clz = view.getClass();
        // Classes are compared exactly, so a subclass other than those named here is rejected.
        if (clz == TextView.class || clz == AppCompatTextView.class) {
            setTextViewValue((TextView) view, value);
        } else if (clz == AppCompatImageView.class) {
            setAppCompatImageViewValue((AppCompatImageView) view, value);
        } else {
            throw new RuntimeException("不支持的类型：" + clz.getName());
        }
    }

    private static void setAppCompatImageViewValue(AppCompatImageView view, Object value) {
        String imgUrl = "";
        if (value != null) {
            Class<?> clz = value.getClass();
            if (clz == String.class) {
                imgUrl = (String) value;
            } else if (value instanceof List) {
                List<String> list = (List<String>) value;
                if (list.size() > 0) {
                    imgUrl = list.get(0);
                }
            } else {
                throw new RuntimeException("不支持的类型：" + clz.getName());
            }
        }

        GlideUtils.loadRoundImg(view.getContext(), imgUrl, view, R.drawable.pic, 8);

    }

    public static void setTextViewValue(TextView tv, Object value) {
        String text = "";
        if (value != null) {
            // A number such as 5 becomes the text 5.
            text = String.valueOf(value);
        }
        tv.setText(text);
    }
}
