/*
 * Builds a signed GET request for OkGo, with the parameters in the query string and no body. Each
 * call to generateRequest rereads the token, device token and company id from SPUtils. It signs
 * the parameters together with the URL path and a fresh timestamp, then rebuilds the URL. Debug
 * builds take the path after ".com" and release builds the path after ".edu.cn".
 */
package com.solsaria.youthschool.base.net;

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
import java.util.Objects;

import okhttp3.RequestBody;

public class MyGetRequest<T> extends Request<T, MyGetRequest<T>> {

    public MyGetRequest(String url) {
        super(url);
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }


    @Override
    public okhttp3.Request generateRequest(RequestBody requestBody) {

        // Unlike the POST requests, there is no fallback when no token is stored; the header is
        // always "Bearer " plus whatever SPUtils returns.
        this.headers.put("Authorization", "Bearer " + SPUtils.getString("token"));
        this.headers.put("device-token", SPUtils.getString("deviceToken"));
        this.headers.put("version-number", "41");
        this.headers.put("mobile-info", SystemUtil.getDeviceBrand() + "," + SystemUtil.getSystemModel() + ",Android" + SystemUtil.getSystemVersion() + "," + AppUtils.getAppVersionName() + "," + "41");
        int companyId = SPUtils.getInt(Constants.COMPANY_ID, 0);
        if (companyId > 0) {
            this.headers.put("sxjy-companyId", companyId + "");
        }

        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        for (String key : params.urlParamsMap.keySet()) {
            Object value = params.urlParamsMap.get(key).get(0);
            // Null and empty-string values are left out of the sign. Unlike the DELETE request, a
            // literal "null" string is still signed.
            if (!Objects.isNull(value) && !"".equals(value)) {
                map.put(key, value);
            }
        }
        // sign = appkey + path + timestamp + sorted "key=value" params + secret
        String unsignedContent;
        String appKey = Configuration.AK_QUEST;
        if (AppUtils.isAppDebug()) {
            unsignedContent = appKey + this.baseUrl.substring(this.baseUrl.indexOf(".com") + 4);
        } else {
            unsignedContent = appKey + this.baseUrl.substring(this.baseUrl.indexOf(".edu.cn") + 7);
        }
        // Example: with id=5 and page=1 iterated in that order, the signed text is appKey +
        // "/user/info" + timestamp + "id=5&page=1" + SK_QUEST.
        unsignedContent += timestamp;
        if (map.size() > 0) {
            GsonUtil.sortMapByKeyOb(map);
            for (Map.Entry<String, Object> mapJsonItem : GsonUtil.sortMapByKeyOb(map).entrySet()) {
                unsignedContent += mapJsonItem.getKey() + "=" + mapJsonItem.getValue() + "&";
            }
            unsignedContent = unsignedContent.substring(0, unsignedContent.length() - 1);
            unsignedContent += Configuration.SK_QUEST;
        } else {
            unsignedContent += Configuration.SK_QUEST;
        }

        // The sign and the timestamp header use one timestamp variable, so both carry the same
        // value.
        this.headers.put("sign", GsonUtil.md5Sign(unsignedContent).toLowerCase());
        this.headers.put("timestamp", timestamp);
        this.headers.put("appkey", Configuration.AK_QUEST);
        okhttp3.Request.Builder builder = HttpUtils.appendHeaders(this.headers);
        // The URL is rebuilt from every URL param, including values left out of the sign.
        this.url = HttpUtils.createUrlFromParams(this.baseUrl, this.params.urlParamsMap);
        LogUtils.e("get请求= \n" + this.baseUrl + "\n" + this.params);
        return builder.get().url(url).tag(tag).build();
    }

    @Override
    public RequestBody generateRequestBody() {
        return null;
    }
}
