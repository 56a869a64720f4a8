/*
 * Saves a bitmap into the system gallery through MediaStore and throws when the insert fails.
 */
package com.solsaria.youthschool.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * 保存图片到相册
 */
public class SaveImgUtil {

    /**
     * 以"名称_时间"存入系统相册；失败时抛出异常，由调用方提示
     */
    public static void saveFile(Activity activity, Bitmap bitmap, String name) {
        // The millisecond suffix gives each save a different title, for example "poster_123".
        String title = name + "_" + System.currentTimeMillis();
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, name);
        // insertImage returns null instead of throwing on failure, so this null check turns that
        // result into an exception.
        if (uri == null) {
            throw new RuntimeException("保存失败");
        }
    }
}
