/*
 * Hands a file URL to the system DownloadManager so the file lands in the public Downloads folder
 * with a progress notification, and reports the outcome with a toast. An empty URL is rejected
 * before any request is built.
 */
package com.solsaria.youthschool.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

/**
 * 文件下载
 */
public class MyUtils {

    /**
     * 交给系统下载管理器下载到公共下载目录，进度在通知栏显示
     */
    public static void downloadFile(Context context, String url, String fileName) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showMessage("该文件不存在");
            return;
        }
        Uri uri = Uri.parse(url);
        // The name falls back from fileName to the URL's last path segment, then to "download";
        // for ".../files/a.pdf" with no fileName it becomes "a.pdf".
        String name = !TextUtils.isEmpty(fileName) ? fileName
                : !TextUtils.isEmpty(uri.getLastPathSegment()) ? uri.getLastPathSegment() : "download";
        try {
            // The Request constructor rejects URIs that are not http or https with
            // IllegalArgumentException. That exception ends up in the catch below, along with any
            // failure of enqueue.
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setTitle(name);
            // The notification is shown while the download runs and stays after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            ToastUtil.showMessage("开始下载，可在通知栏查看进度");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage("下载失败");
        }
    }
}
