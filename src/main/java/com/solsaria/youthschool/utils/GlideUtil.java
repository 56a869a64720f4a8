/*
 * Loads images into ImageViews through Glide, and turns relative image paths into full URLs using
 * hosts from Configuration. Most loaders follow one pattern. They build RequestOptions and pick a
 * RequestManager through getRequestManager. An empty URL loads the missing-picture drawable or a
 * given default; any other URL loads addHttp(url). A null context is only logged. Other helpers
 * compress a local image with Luban before showing it, append a snapshot query to a video URL, and
 * set a view's height from a loaded image's aspect ratio.
 */
package com.solsaria.youthschool.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.constants.Configuration;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import jp.wasabeef.glide.transformations.BlurTransformation;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片加载工具类
 */

public class GlideUtil {

    /**
     * 加载图片，裁剪
     */
    @SuppressLint("CheckResult")
    public static void loadImg(Context context, String url, ImageView imageView) {

        // The missing-picture drawable serves as both placeholder and error image.
        // DiskCacheStrategy.ALL caches both source and transformed data, and centerCrop fills the
        // view by cropping.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.home_missingpicture_small)
                .placeholder(R.mipmap.home_missingpicture_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();

        if (context != null) {
            if (TextUtils.isEmpty(url)) {
                // An empty or null url loads the drawable itself, so the view still shows the
                // missing-picture image.
                getRequestManager(context)
                        .load(R.mipmap.home_missingpicture_small)
                        .apply(options)
                        .into(imageView);
            } else {
                getRequestManager(context)
                        .load(addHttp(url))
                        .apply(options)
                        .into(imageView);
            }
        } else {
            // A null context is only logged, and the view is left untouched.
            Log.i("TAG getRequestManager", "Picture loading failed,context is null");
        }
    }

    public static void loadImgRounded(Context context, String url, ImageView imageView) {

        // These options reach only the empty-url branch. A non-empty url gets
        // BlurTransformation(10, 2), a blur of radius 10 on a bitmap first downsampled by 2.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.home_missingpicture_small)
                .placeholder(R.mipmap.home_missingpicture_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();

        if (context != null) {
            if (TextUtils.isEmpty(url)) {
                getRequestManager(context)
                        .load(R.mipmap.home_missingpicture_small)
                        .apply(options)
                        .into(imageView);
            } else {
                // Unlike the other loaders, this branch skips the placeholder/error
                // options, and applies a blur rather than rounding.
                getRequestManager(context)
                        .load(addHttp(url))
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(10, 2)))
                        .into(imageView);
            }
        } else {
            Log.i("TAG getRequestManager", "Picture loading failed,context is null");
        }
    }

    /**
     * 加载图片，不裁剪
     */
    public static void loadImgNoScaleType(Context context, String url, ImageView imageView) {

        // No transformation is set, so Glide falls back to the ImageView's own scaleType when
        // loading into it.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.home_missingpicture_small)
                .placeholder(R.mipmap.home_missingpicture_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (context != null) {
            if (TextUtils.isEmpty(url)) {
                getRequestManager(context)
                        .load(R.mipmap.home_missingpicture_small)
                        .apply(options)
                        .into(imageView);
            } else {
                getRequestManager(context)
                        .load(addHttp(url))
                        .apply(options)
                        .into(imageView);
            }
        } else {
            Log.i("TAG getRequestManager", "Picture loading failed,context is null");
        }
    }

    /**
     * 加载图片 默认图
     */
    public static void loadImg(Context context, String url, ImageView imageView, int defaultImgResID) {
        // defaultImgResID is the placeholder, the error image and the image loaded for an empty
        // url.
        RequestOptions options = new RequestOptions();
        options.error(defaultImgResID)
                .placeholder(defaultImgResID)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();
        if (context != null) {
            if (TextUtils.isEmpty(url)) {
                getRequestManager(context)
                        .load(defaultImgResID)
                        .apply(options)
                        .into(imageView);
            } else {
                getRequestManager(context)
                        .load(addHttp(url))
                        .apply(options)
                        .into(imageView);
            }
        } else {
            Log.i("TAG getRequestManager", "Picture loading failed,context is null");
        }
    }

    /**
     * Removes the first occurrence of the app host, turning an absolute URL back into a path; for
     * example, host + "/img/a.png" becomes "/img/a.png". URLs without the host, and empty or null
     * ones, come back unchanged.
     */
    public static String clearHttp(String url) {
        String s = "";
        if (!TextUtils.isEmpty(url)) {
            String appHost = Configuration.getHost().getAppHost();
            if (url.contains(appHost)) {
                url = url.replaceFirst(appHost, s);

            }
        }

        return url;
    }

    /**
     * Any url containing "http" anywhere is kept as it is. Otherwise the app host is prefixed,
     * with a '/' added only when the url does not start with one. Example: "img/a.png" and
     * "/img/a.png" both become host + "/img/a.png". Empty or null passes through.
     */
    public static String addHttp(String url) {

        if (!TextUtils.isEmpty(url)) {
            String s = "";
            boolean isHXY = url.indexOf("/") == 0;
            if (!url.contains("http")) {
                url = Configuration.getHost().getAppHost() + (isHXY ? s : "/") + url;
            }
        }

        return url;
    }
    /**
     * Follows the same rule as addHttp, but prefixes getH5Host.
     */
    public static String addH5Http(String url) {

        if (!TextUtils.isEmpty(url)) {
            String s = "";
            boolean isHXY = url.indexOf("/") == 0;
            if (!url.contains("http")) {
                url = Configuration.getHost().getH5Host() + (isHXY ? s : "/") + url;
            }
        }

        return url;
    }
    /**
     * Follows the same rule as addHttp, but prefixes getKmHost.
     */
    public static String addKmHttp(String url) {

        if (!TextUtils.isEmpty(url)) {
            String s = "";
            boolean isHXY = url.indexOf("/") == 0;
            if (!url.contains("http")) {
                url = Configuration.getHost().getKmHost() + (isHXY ? s : "/") + url;

            }
        }

        return url;
    }

    /**
     * Compresses the image at path with Luban, leaving files under 100 KB as they are, and writes
     * the result into the external storage root. On success it shows the file through
     * loadImg(Context, File) and logs its size. Compression runs asynchronously after launch().
     * onStart and onError do nothing, so a failure leaves the view as it was.
     */
    public static void lunBanPress(Context context, String path, ImageView imageView) {

        String path2 = Environment.getExternalStorageDirectory().getPath();
        Luban.with(context)
                .load(path)              //要压缩的文件
                .ignoreBy(100)                   //小于该大小(KB)的文件不压缩
                .setTargetDir(path2)             //指定保存压缩文件的文件夹
                .setCompressListener(new OnCompressListener() {      //开始去压缩，并监听结果
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {              //结果成功回调出，file类型
                        //展示照片在ImageView中
                        GlideUtil.loadImg(context, file, imageView);
                        try {
                            // The logged size comes from available() on a fresh stream. An
                            // IOException here is only printed and does not stop the load already
                            // started.
                            FileInputStream fis = new FileInputStream(file);
                            int size = fis.available();
                            fis.close();
                            Log.i("tag", "鲁班压缩 size--->:byte:" + size + "    kb:" + (size / 1024f));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();    //启动压缩
    }

    /**
     * Works like loadImg, but centerInside scales the whole image to fit inside the view without
     * cropping.
     */
    public static void loadImg3(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.home_missingpicture_small)
                .placeholder(R.mipmap.home_missingpicture_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerInside();
        if (context != null) {
            if (TextUtils.isEmpty(url)) {
                getRequestManager(context)
                        .load(R.mipmap.home_missingpicture_small)
                        .apply(options)
                        .into(imageView);
            } else {
                getRequestManager(context)
                        .load(addHttp(url))
                        .apply(options)
                        .into(imageView);
            }
        } else {
            Log.i("TAG getRequestManager", "Picture loading failed,context is null");
        }
    }

    /**
     * 加载图片
     */
    @SuppressLint("CheckResult")
    public static void loadImgNo(Context context, String url, ImageView imageView) {

        // Sets an error image but no placeholder, with centerInside scaling.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.home_missingpicture_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerInside();

        if (context != null) {
            if (TextUtils.isEmpty(url)) {
                getRequestManager(context)
                        .load(R.mipmap.home_missingpicture_small)
                        .apply(options)
                        .into(imageView);
            } else {
                getRequestManager(context)
                        .load(addHttp(url))
                        .apply(options)
                        .into(imageView);
            }
        } else {
            Log.i("TAG getRequestManager", "Picture loading failed,context is null");
        }
    }

    /**
     * 阿里云视频截帧地址：x-oss-process=video/snapshot,t_1000,f_jpg,m_fast
     */
    public static String setResizeAndQuality(String url) {
        // An empty or null url returns an empty string rather than null; otherwise the fixed
        // snapshot parameter is appended through convertUrl.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return convertUrl(url, "x-oss-process=video/snapshot,t_1000,f_jpg,m_fast");
    }

    /**
     * Joins options with '&' when the url already contains '?', and with '?' otherwise. Example:
     * "v.mp4" becomes "v.mp4?" + options, and "v.mp4?a=1" becomes "v.mp4?a=1&" + options. Options
     * are appended without encoding.
     */
    private static String convertUrl(String url, String options) {

        StringBuilder sb;

        if (url.contains("?")) {
            sb = new StringBuilder(url);
            sb.append("&");
            sb.append(options);

        } else {
            sb = new StringBuilder(url);
            sb.append("?");
            sb.append(options);

        }

        return sb.toString();
    }

    @SuppressLint({"NewApi", "CheckResult"})
    public static void loadImg(Activity context, String url, final ImageView imageView, final double scalingFactor) {
        int widthPx = 700;
        int heightPx = 700;

        // The decode is limited by override(700, 700), and only the drawable's aspect ratio is
        // used below. The url is loaded as given, without addHttp.
        RequestOptions options = new RequestOptions().override(widthPx, heightPx);
        options.error(R.mipmap.home_missingpicture_small)
                .placeholder(R.mipmap.home_missingpicture_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(url).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                int imgHeight = resource.getIntrinsicHeight();
                int imgWidth = resource.getIntrinsicWidth();
                // Divides the screen width by scalingFactor and casts to int, then multiplies by
                // imgHeight / imgWidth in integer math. Example: width 1080, factor 2, a 600×800
                // image gives 540 × 800 / 600 = 720.
                int hightPx = (int) (context.getWindowManager().getDefaultDisplay().getWidth() / scalingFactor) * imgHeight / imgWidth;
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // With no layout params nothing is set, not even the drawable, because a
                // SimpleTarget does not touch the view itself.
                if (params != null) {
                    params.height = hightPx;
                    imageView.setLayoutParams(params);
                    imageView.setImageDrawable(resource);
                }
            }
        });
    }

    /**
     * 加载本地图片文件
     */
    public static void loadImg(Context context, File file, ImageView imageView) {

        // Unlike the URL loaders, this calls Glide.with(context) directly and sets only the disk
        // cache strategy: no placeholder, error image or empty check.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(file)
                .apply(options)
                .into(imageView);
    }

    /**
     * Picks the Glide.with overload for the object's most specific type. FragmentActivity is
     * tested before Activity because it is also an Activity. An object matching none of the types
     * gives null.
     */
    public static RequestManager getRequestManager(Object mContext) {
        if (mContext instanceof FragmentActivity) {
            return Glide.with((FragmentActivity) mContext);
        } else if (mContext instanceof android.app.Fragment) {
            return Glide.with((android.app.Fragment) mContext);
        } else if (mContext instanceof androidx.fragment.app.Fragment) {
            return Glide.with((androidx.fragment.app.Fragment) mContext);
        } else if (mContext instanceof Activity) {
            return Glide.with((Activity) mContext);
        } else if (mContext instanceof Context) {
            return Glide.with((Context) mContext);
        } else {
            return null;
        }
    }
}
