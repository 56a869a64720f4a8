/*
 * Builds a signed DELETE request for OkGo. Each call to generateRequest refreshes the auth, device
 * and company headers from SPUtils and adds sign, timestamp and appkey headers computed over the
 * URL parameters. It then appends all parameters to the URL and sends no body, since
 * generateRequestBody returns null.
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
import com.lzy.okgo.request.Request;
import com.lzy.okgo.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class MyDeleteRequest<T> extends Request<T, MyDeleteRequest<T>> {
    public MyDeleteRequest(String url) {
        super(url);
    }

    public HttpMethod getMethod() {
        return HttpMethod.DELETE;
    }

    public okhttp3.Request generateRequest(RequestBody requestBody) {
        this.headers.put("Authorization", "Bearer " + SPUtils.getString("token"));
        this.headers.put("device-token", SPUtils.getString("deviceToken"));
        this.headers.put("version-number", "41");
        this.headers.put("mobile-info", SystemUtil.getDeviceBrand() + "," + SystemUtil.getSystemModel() + ",Android" + SystemUtil.getSystemVersion() + "," + AppUtils.getAppVersionName() + "," + "41");
        // A stored company id of 0 or less, including the 0 default when none is stored, leaves
        // out the company header.
        int companyId = SPUtils.getInt(Constants.COMPANY_ID, 0);
        if (companyId > 0) {
            this.headers.put("sxjy-companyId", companyId + "");
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        // Only the first value of each key is signed. Values whose text is empty, or which equal
        // the string "null", are left out of the sign but still go into the URL below.
        for (String key : params.urlParamsMap.keySet()) {
            Object value = params.urlParamsMap.get(key).get(0);
            if (!TextUtils.isEmpty(value.toString()) && !"null".equals(value)) {
                map.put(key, value);
            }
        }

        // sign = appkey + path + timestamp + sorted "key=value" params + secret
        String unsignedContent;
        String appKey = Configuration.AK_QUEST;
        if (AppUtils.isAppDebug()) {
            // The path is whatever follows the first ".com": for a base URL ending in
            // .com/user/list the sign starts with appKey + "/user/list". If the marker is absent,
            // indexOf gives -1 and the substring starts at index 3.
            unsignedContent = appKey + this.baseUrl.substring(this.baseUrl.indexOf(".com") + 4);
        } else {
            unsignedContent = appKey + this.baseUrl.substring(this.baseUrl.indexOf(".edu.cn") + 7);
        }
        unsignedContent += timestamp;
        if (map.size() > 0) {
            GsonUtil.sortMapByKeyOb(map);
            for (Map.Entry<String, Object> mapJsonItem : GsonUtil.sortMapByKeyOb(map).entrySet()) {
                unsignedContent += mapJsonItem.getKey() + "=" + mapJsonItem.getValue() + "&";
            }
            // Drops the trailing "&", so entries a=1 and b=2 iterated in that order give "a=1&b=2"
            // before SK_QUEST is appended.
            unsignedContent = unsignedContent.substring(0, unsignedContent.length() - 1);
            unsignedContent += Configuration.SK_QUEST;
        } else {
            unsignedContent += Configuration.SK_QUEST;
        }

        // The same timestamp string goes into both the sign and the timestamp header.
        this.headers.put("sign", GsonUtil.md5Sign(unsignedContent).toLowerCase());
        this.headers.put("timestamp", timestamp);
        this.headers.put("appkey", Configuration.AK_QUEST);

        okhttp3.Request.Builder builder = HttpUtils.appendHeaders(this.headers);
        this.url = HttpUtils.createUrlFromParams(this.baseUrl, this.params.urlParamsMap);
        LogUtils.e("delete请求= \n" + this.baseUrl + "\n" + this.params);
        return builder.delete().url(this.url).tag(this.tag).build();
    }

    public RequestBody generateRequestBody() {
        return null;
    }
}
