/*
 * Builds a signed form or multipart POST from OkGo's params. generateRequest fills the auth,
 * device and company headers and signs the first non-empty value of each URL parameter with the
 * path and a fresh timestamp. It then posts a body generated from those same params.
 */
package com.solsaria.youthschool.base.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.utils.GsonUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.SystemUtil;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.BodyRequest;
import com.lzy.okgo.utils.HttpUtils;
import com.lzy.okgo.utils.OkLogger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 必须将传入的参数都封装到HttpParam中，不然可能会出错
 */
public class MyPostRequest<T> extends BodyRequest<T, MyPostRequest<T>> {

    public MyPostRequest(String url) {
        super(url);
    }

    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    public okhttp3.Request generateRequest(RequestBody requestBody) {
        try {
            this.headers.put("Content-Length", String.valueOf(requestBody.contentLength()));
            // An empty or missing token falls back to Configuration.TOKEN_NULL rather than a bare
            // "Bearer " prefix.
            if (TextUtils.isEmpty(SPUtils.getString("token"))) {
                this.headers.put("Authorization", Configuration.TOKEN_NULL);
            } else {
                this.headers.put("Authorization", "Bearer " + SPUtils.getString("token"));
            }
            this.headers.put("device-token", SPUtils.getString("deviceToken"));
            this.headers.put("version-number", "41");
            this.headers.put("mobile-info", SystemUtil.getDeviceBrand() + "," + SystemUtil.getSystemModel() + ",Android" + SystemUtil.getSystemVersion() + "," + AppUtils.getAppVersionName() + "," + "41");
            // Stored ids of 0 or less, including the 0 default, send no company header.
            int companyId = SPUtils.getInt(Constants.COMPANY_ID, 0);
            if (companyId > 0) {
                this.headers.put("sxjy-companyId", companyId + "");
            }
            String timestamp = String.valueOf(System.currentTimeMillis());
            Map<String, Object> map = new HashMap<>();
            // Only urlParamsMap feeds the sign, so file parts added to params go into the body
            // unsigned.
            for (String key : this.params.urlParamsMap.keySet()) {
                Object value = this.params.urlParamsMap.get(key).get(0);
                if (Objects.isNull(value) || "".equals(value)) {
                } else {
                    map.put(key, value);
                }
            }
            // sign = appkey + path + timestamp + sorted "key=value" params + secret
            String unsignedContent;
            if (AppUtils.isAppDebug()) {
                // Debug builds sign the path after the first ".com" and release builds the path
                // after ".edu.cn". A base URL without its marker makes indexOf return -1, so the
                // substring starts at index 3 or 6.
                unsignedContent = Configuration.AK_QUEST + this.baseUrl.substring(this.baseUrl.indexOf(".com") + 4);
            } else {
                unsignedContent = Configuration.AK_QUEST + this.baseUrl.substring(this.baseUrl.indexOf(".edu.cn") + 7);
            }
            unsignedContent += timestamp;
            if (map.size() > 0) {
                GsonUtil.sortMapByKeyOb(map);
                for (Map.Entry<String, Object> mapJsonItem : GsonUtil.sortMapByKeyOb(map).entrySet()) {
                    unsignedContent += mapJsonItem.getKey() + "=" + mapJsonItem.getValue() + "&";
                }
                // Removes the final "&", turning "a=1&b=2&" into "a=1&b=2" before SK_QUEST is
                // appended.
                unsignedContent = unsignedContent.substring(0, unsignedContent.length() - 1);
                unsignedContent += Configuration.SK_QUEST;
            } else {
                unsignedContent += Configuration.SK_QUEST;
            }
            this.headers.put("sign", GsonUtil.md5Sign(unsignedContent).toLowerCase());
            this.headers.put("timestamp", timestamp);
            this.headers.put("appkey", Configuration.AK_QUEST);
        } catch (IOException e) {
            OkLogger.printStackTrace(e);
        }
        Request.Builder builder = HttpUtils.appendHeaders(this.headers);
        if (isSpliceUrl) {
            this.url = HttpUtils.createUrlFromParams(this.baseUrl, this.params.urlParamsMap);
        }
        // the body is rebuilt from params, the passed one is not sent
        requestBody = HttpUtils.generateMultipartRequestBody(this.params, this.isMultipart);
        LogUtils.e("paramsPost\n" + this.baseUrl + "\n" + this.params);
        return builder.post(requestBody).url(url).tag(this.tag).build();
    }
}
