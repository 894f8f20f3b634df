/*
 * Measures and clears both the internal and the external cache directory through blankj's
 * FileUtils. The combined size is formatted with two decimal places in the best-fitting unit.
 */
package com.library.base.util;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * 应用缓存（内部与外部 cache 目录）的大小与清理
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir());
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }
}
