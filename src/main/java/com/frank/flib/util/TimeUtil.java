/*
 * Turns an HH:mm:ss string into minutes or milliseconds since midnight, returning 0 when parsing
 * fails.
 */
package com.frank.flib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    private static SimpleDateFormat HHmmss = new SimpleDateFormat("HH:mm:ss");

    public static int getMinute(String timeStr) {
        try {
            Date time = HHmmss.parse(timeStr);
            // Seconds are dropped: 01:30:45 gives 1 * 60 + 30 = 90.
            return time.getHours() * 60 + time.getMinutes();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getMills(String timeStr) {
        try {
            Date time = HHmmss.parse(timeStr);
            // 01:30:45 gives (3600 + 1800 + 45) * 1000 = 5445000; unlike getMinute, any exception
            // here yields 0.
            return (time.getHours() * 60 * 60 + time.getMinutes() * 60 + time.getSeconds()) * 1000L;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
