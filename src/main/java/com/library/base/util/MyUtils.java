/*
 * Small static helpers: Base64 of a file's bytes, seconds to clock text, and a countdown on a
 * TextView that is held only weakly.
 */
package com.library.base.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;

import java.lang.ref.WeakReference;

public class MyUtils {

    /**
     * 图片文件转 Base64（不换行），读不到文件时为 ""
     */
    public static String encodeBase64Img(String path) {
        return EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(path));
    }

    /**
     * 秒数转 "mm:ss"，满一小时为 "HH:mm:ss"
     */
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        // Example: 3725 gives hour 1, minute 2, second 5, so "01:02:05"; 125 gives "02:05".
        int hour = time / 3600;
        int minute = time % 3600 / 60;
        int second = time % 60;
        if (hour > 0) {
            return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
        }
        return unitFormat(minute) + ":" + unitFormat(second);
    }

    /**
     * 同 secToTime，秒数为字符串
     */
    public static String secToTime2(String time) {
        // Integer.parseInt throws NumberFormatException for text that is not an integer.
        return secToTime(Integer.parseInt(time));
    }

    private static String unitFormat(int i) {
        // Pads single digits with a zero; values of 100 or more, such as long hour counts, are
        // printed in full.
        return i < 10 ? "0" + i : "" + i;
    }

    /**
     * 验证码倒计时：total 秒内每 interval 秒显示剩余秒数且不可点击，结束后显示 text 并恢复点击
     */
    public static void startTimer(final WeakReference<? extends TextView> ref, final String text, int total, int interval) {
        // The weak reference lets the view be collected while the timer runs; each callback
        // rechecks it.
        TextView textView = ref.get();
        if (textView == null) {
            return;
        }
        textView.setEnabled(false);
        // The 1000L literal widens the seconds to long before multiplying, so large totals do not
        // overflow int.
        new CountDownTimer(total * 1000L, interval * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextView tv = ref.get();
                if (tv == null) {
                    // Stops the timer once the view is gone, so onFinish never runs either.
                    cancel();
                    return;
                }
                // Rounds up: 59,400 ms left shows "60s", not "59s".
                tv.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                TextView tv = ref.get();
                if (tv != null) {
                    tv.setText(text);
                    tv.setEnabled(true);
                }
            }
        }.start();
    }
}
