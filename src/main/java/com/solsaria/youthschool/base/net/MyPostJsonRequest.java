/*
 * Builds a signed POST whose body is the JSON string held in content, posted unchanged.
 * generateRequest sets Content-Length and Authorization, signs the top-level scalar fields of the
 * JSON together with the path and a fresh timestamp, then adds the device and company headers.
 * Unlike the GET, DELETE and form POST requests, URL parameters never enter the sign. isJsonObject
 * decides whether the content is signed field by field.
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
import java.util.Iterator;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyPostJsonRequest<T> extends BodyRequest<T, MyPostJsonRequest<T>> {

    public MyPostJsonRequest(String url) {
        super(url);
    }

    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    public okhttp3.Request generateRequest(RequestBody requestBody) {
        try {
            // If contentLength() throws IOException, the catch below logs it and every header
            // after this one in the block is skipped.
            this.headers.put("Content-Length", String.valueOf(requestBody.contentLength()));
            if (TextUtils.isEmpty(SPUtils.getString("token"))) {
                this.headers.put("Authorization", Configuration.TOKEN_NULL);
            } else {
                this.headers.put("Authorization", "Bearer " + SPUtils.getString("token"));
            }
            String timestamp = String.valueOf(System.currentTimeMillis());
            // sign = appkey + path + timestamp + sorted top-level JSON fields + secret
            String unsignedContent;
            String appKey = Configuration.AK_QUEST;
            if (AppUtils.isAppDebug()) {
                unsignedContent = appKey + this.baseUrl.substring(this.baseUrl.indexOf(".com") + 4);
            } else {
                unsignedContent = appKey + this.baseUrl.substring(this.baseUrl.indexOf(".edu.cn") + 7);
            }
            unsignedContent += timestamp;
            // A JSON array, unparseable text or empty content contributes nothing between the
            // timestamp and SK_QUEST.
            if ((!TextUtils.isEmpty(this.content)) && isJsonObject(this.content)) {
                JSONObject jsonObject = new JSONObject(this.content);
                Map<String, Object> mapJson = new HashMap<>();
                Iterator it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    // JSON null comes back as JSONObject.NULL, whose getString text is "null", so
                    // the valueStr check drops it; the "" check drops empty strings. Example:
                    // {"b":2,"a":"x","c":{"d":1},"e":""} signs only a=x and b=2.
                    Object value = jsonObject.get(key);
                    String valueStr = jsonObject.getString(key);
                    // nested objects/arrays and empty or null values are not signed
                    if (!(value instanceof JSONObject) && !(value instanceof JSONArray) && !"".equals(value) && !"null".equals(valueStr)) {
                        mapJson.put(key, value);
                    }
                }
                if (mapJson.size() > 0) {
                    GsonUtil.sortMapByKeyOb(mapJson);
                    for (Map.Entry<String, Object> mapJsonItem : GsonUtil.sortMapByKeyOb(mapJson).entrySet()) {
                        unsignedContent += mapJsonItem.getKey() + "=" + mapJsonItem.getValue() + "&";
                    }
                    unsignedContent = unsignedContent.substring(0, unsignedContent.length() - 1);
                    unsignedContent += Configuration.SK_QUEST;
                } else {
                    unsignedContent += Configuration.SK_QUEST;
                }
            } else {
                unsignedContent += Configuration.SK_QUEST;
            }
            this.headers.put("sign", GsonUtil.md5Sign(unsignedContent).toLowerCase());
            this.headers.put("timestamp", timestamp);
            this.headers.put("appkey", Configuration.AK_QUEST);

            this.headers.put("device-token", SPUtils.getString("deviceToken"));
            this.headers.put("version-number", "41");
            this.headers.put("mobile-info", SystemUtil.getDeviceBrand() + "," + SystemUtil.getSystemModel() + ",Android" + SystemUtil.getSystemVersion() + "," + AppUtils.getAppVersionName() + "," + "41");
            int companyId = SPUtils.getInt(Constants.COMPANY_ID, 0);
            if (companyId > 0) {
                this.headers.put("sxjy-companyId", companyId + "");
            }
        } catch (IOException e) {
            OkLogger.printStackTrace(e);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            Request.Builder builder = HttpUtils.appendHeaders(this.headers);
            // The URL carries params only when isSpliceUrl is set; otherwise this.url is left as
            // it was.
            if (isSpliceUrl) {
                this.url = HttpUtils.createUrlFromParams(this.baseUrl, this.params.urlParamsMap);
            }
            LogUtils.e("jsonPost\n" + this.baseUrl + "\n" + this.content);
            return builder.post(requestBody).url(url).tag(this.tag).build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns true only when str parses as a JSON object. An array and anything unparseable both
     * give false, so the second parse never changes the result.
     */
    public static boolean isJsonObject(String str) {
        try {
            new JSONObject(str);
            return true;
        } catch (JSONException e) {
        }
        try {
            new JSONArray(str);
            return false;
        } catch (JSONException e2) {
            return false;
        }
    }
}
