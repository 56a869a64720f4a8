/*
 * Opens a file address in PdfWebViewActivity through the preview service's onlinePreview page,
 * with a toast instead when the address is empty.
 */
package com.solsaria.youthschool.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.solsaria.youthschool.business.activity.common.PdfWebViewActivity;
import com.solsaria.youthschool.constants.Configuration;

/**
 * 文件在线预览
 */
public class PdfHelpUtils {

    /**
     * 通过预览服务的onlinePreview页面打开文件，地址Base64后作为url参数；title为空时用页面自己的标题
     */
    public static void previewPdf(Activity activity, String url, String title) {
        // Null or empty addresses stop here with a toast, and no activity is started.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showMessage("该文件不存在");
            return;
        }
        // NO_WRAP keeps the Base64 on one line. Uri.encode then escapes its + / = characters for
        // the query string; for example, "a" becomes "YQ==" and then "YQ%3D%3D".
        String urlBase64 = Base64.encodeToString(url.getBytes(), Base64.NO_WRAP);
        Intent intent = new Intent(activity, PdfWebViewActivity.class);
        intent.putExtra("url", Configuration.getHost().getPreviewUrl() + "/onlinePreview?url=" + Uri.encode(urlBase64));
        // The title extra is left out when empty, so the page keeps its own title.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        activity.startActivity(intent);
    }
}
