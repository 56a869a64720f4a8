/*
 * Prepares a photo for upload. The image is decoded at a power-of-two reduced size and copied into
 * a mutable bitmap. A time line, and an address line above it when given, are drawn at the bottom
 * left in white text with a black shadow. The result is written as a JPEG to the cache directory.
 * Separate helpers normalise an address string and read a "lat,long" pair from the image's EXIF
 * data.
 */
package com.solsaria.youthschool.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 图片压缩、加水印工具类
 */
public class BitmapCompressUtil {

    /**
     * 水印地址文字。没有地址时返回空串，调用方据此判断定位是否已完成
     */
    public static String getAddressStr(String address) {
        // Turns null into "", so callers can test with isEmpty without a null check.
        return TextUtils.isEmpty(address) ? "" : address;
    }

    /**
     * 读取图片EXIF中的经纬度（"纬度,经度"），没有或读取失败时返回空串
     */
    public static String getAddress(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        try {
            float[] latLong = new float[2];
            // getLatLong fills the array with latitude then longitude and returns false when the
            // tags are missing, in which case the method falls through to "".
            if (new ExifInterface(path).getLatLong(latLong)) {
                return latLong[0] + "," + latLong[1];
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 压缩图片（长边不超过1280）并在左下角写上当前时间和地址，返回缓存目录中的新文件；
     * 图片无法读取或写入失败时返回原文件
     */
    public static File compressImageWater(Context context, String path, String address) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This bounds-only pass fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size until both sides fit. For a 4000x3000 image: 1 gives 4000, 2
        // gives 2000, 4 gives 1000x750, so 4 is used. An unreadable file leaves non-positive
        // sizes, so the loop stays at 1.
        while (options.outWidth / sampleSize > 1280 || options.outHeight / sampleSize > 1280) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return new File(path);
        }
        // The decoded bitmap can't be drawn on, so a mutable ARGB_8888 copy is made for the
        // Canvas.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text scales with width, with a floor of 12 px. A 1000-pixel-wide image gets about 33.3
        // px text; anything under 360 px wide uses 12.
        paint.setTextSize(Math.max(bitmap.getWidth() / 30f, 12f));
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        // The address sits on the bottom line and the time on the line above it.
        float x = paint.getTextSize();
        // The first baseline sits one text height above the bottom edge, and the text starts one
        // text height in from the left.
        float y = bitmap.getHeight() - paint.getTextSize();
        if (!TextUtils.isEmpty(address)) {
            canvas.drawText(address, x, y, paint);
            y -= paint.getTextSize() * 1.5f;
        }
        // The stamp is the current time when this method runs, not the time stored in the photo.
        canvas.drawText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()), x, y, paint);

        // The millisecond timestamp keeps successive outputs from overwriting each other in the
        // cache directory.
        File file = new File(context.getCacheDir(), "water_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality 80; the result is always JPEG, whatever the source format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(path);
        }
        return file;
    }
}
