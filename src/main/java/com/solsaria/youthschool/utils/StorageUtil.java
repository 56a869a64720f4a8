/*
 * Returns a cache directory for the app, preferring external storage.
 */
package com.solsaria.youthschool.utils;

import com.solsaria.youthschool.application.MyApplication;

import java.io.File;

/**
 * 应用存储目录
 */
public class StorageUtil {

    /**
     * 外部缓存目录，不可用时用内部缓存目录
     */
    public static File getCacheDir() {
        // getExternalCacheDir() returns null when shared storage is unavailable, which triggers
        // the internal fallback.
        File dir = MyApplication.getInstance().getExternalCacheDir();
        return dir != null ? dir : MyApplication.getInstance().getCacheDir();
    }
}
