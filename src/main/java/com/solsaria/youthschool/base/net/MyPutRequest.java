/*
 * Builds OkGo PUT requests. The body-request base supplies the headers, params and body, and
 * generateRequest turns them into an OkHttp Request. It sets Content-Length from the body, may
 * rebuild the URL from baseUrl plus the URL params, logs the call and attaches the tag.
 */
package com.solsaria.youthschool.base.net;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.BodyRequest;
import com.lzy.okgo.utils.HttpUtils;
import com.lzy.okgo.utils.OkLogger;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;

public class MyPutRequest<T> extends BodyRequest<T, MyPutRequest<T>> {
    public MyPutRequest(String url) {
        super(url);
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.PUT;
    }

    @Override
    public Request generateRequest(RequestBody body) {
        try {
            // contentLength may throw IOException. In that case the header is left out, the stack
            // trace is logged, and the request is still built.
            headers.put("Content-Length", String.valueOf(body.contentLength()));
        } catch (IOException e) {
            OkLogger.printStackTrace(e);
        }
        Request.Builder requestBuilder = HttpUtils.appendHeaders(headers);
        // When isSpliceUrl is set, the URL params are appended to baseUrl, replacing any url
        // assigned earlier.
        if (isSpliceUrl)
            url = HttpUtils.createUrlFromParams(baseUrl, params.urlParamsMap);
        LogUtils.e("paramsPut\n" + baseUrl + "\n" + params);
        return requestBuilder.put(body).url(url).tag(tag).build();
    }
}
