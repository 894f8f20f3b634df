/*
 * Converts between dp and pixels using the display density, and reads the screen size in pixels
 * from the window manager's default display.
 */
package com.app.gl.um.auth;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {
    public static int dp2px(Context context, float dpVal) {
        float scale;
        // If the resources lookup throws, the input comes back unscaled.
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpVal;
        }
        // Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 is 27.5, plus 0.5
        // gives 28.
        return (int) (dpVal * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxVal) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxVal;
        }
        // Same rounding in reverse: 28 px at density 2.75 is about 10.18, which becomes 10.
        return (int) (pxVal / scale + 0.5f);
    }

    @SuppressWarnings("deprecation")
    public static int getPhoneWidthPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        // Without a window manager the metrics stay unfilled, so 0 is returned.
        return outMetrics.widthPixels;
    }

    @SuppressWarnings("deprecation")
    public static int getPhoneHeightPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }
}
