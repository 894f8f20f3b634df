/*
 * Converts between date string formats and builds a short display string for timestamps, all
 * through shared static SimpleDateFormat instances using the default locale and time zone.
 */
package com.frank.flib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static SimpleDateFormat yyyyMd = new SimpleDateFormat("yyyy.M.d");
    public static SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat Md = new SimpleDateFormat("M.d");
    public static SimpleDateFormat MMdd = new SimpleDateFormat("MM-dd HH:mm");
    public static SimpleDateFormat yyyyMMddHHmm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat yyyyMMddHHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Reformats yyyy-MM-dd to yyyy.M.d, dropping leading zeros, so month 03 and day 05 become 3
     * and 5; unparsable input returns an empty string.
     */
    public static String yyyyMMdd2yyyyMd(String dateStr) {
        try {
            Date date = yyyyMMdd.parse(dateStr);
            return yyyyMd.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String yyyyMMdd2Md(String dateStr) {
        try {
            Date date = yyyyMMdd.parse(dateStr);
            return Md.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getDateShow(long time) {
        Date date = new Date(time);
        Date now = new Date();
        // getYear is the year minus 1900 for both dates, so equality still means the same calendar
        // year, and then the year is left out.
        if (date.getYear() == now.getYear()) {
            return MMdd.format(date);
        }
        return yyyyMMddHHmm.format(date);
    }

    public static String getDateShow(String dateStr) {
        try {
            Date date = yyyyMMddHHmmss.parse(dateStr);
            return getDateShow(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

}
