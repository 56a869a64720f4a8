/*
 * Adapts OkGo's AbsCallback into a typed callback whose subclasses implement only onSuccess(T) and
 * onError(String). convertResponse hands the raw OkHttp response to a JsonConvert built for the
 * class given at construction, then closes it. The framework then calls either
 * onSuccess(Response), which unwraps the parsed body, or onError(Response), which turns the
 * failure into one user-facing string.
 */
package com.solsaria.youthschool.base.net;

import com.blankj.utilcode.util.LogUtils;
import com.google.common.base.Strings;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {
    private JsonConvert<T> convert;

    public JsonCallback(Class<T> cls) {
        this.convert = new JsonConvert(cls);
    }

    public void onSuccess(Response<T> response) {
        onSuccess(response.body());
    }

    public abstract void onSuccess(T t);

    public void onError(Response<T> response) {
        String msg;
        if (response != null) {
            // 500 and 502 share one busy message without looking at the exception. 404 yields
            // "<request url>,code=404", or just "code=404" when no raw response is attached.
            if (response.code() == 500 || response.code() == 502) {
                onError("系统网络繁忙，请稍后重试");
            } else if (response.code() == 404) {
                msg = "code=" + response.code();
                if (response.getRawResponse() != null) {
                    msg = response.getRawResponse().request().url().toString() + "," + msg;
                }
                onError(msg);
            } else {
                Throwable exception = response.getException();
                // The null-or-empty check runs first so the contains() calls below never see a
                // null message. An unknown-host message gets the same generic network text as an
                // empty one.
                if (Strings.isNullOrEmpty(exception.getMessage())) {
                    onError("网络异常");
                } else if (exception.getMessage().contains("No address associated with hostname")) {
                    onError("网络异常");
                } else if (exception.getMessage().contains("timeout")) {
                    onError("请求超时");
                } else {
                    String result = exception.getMessage();
                    // "-3" is thrown by JsonConvert when the login check fails
                    if (result.equals("-3")) {
                        onError("登录验证失败，请重新登录");
                    } else {
                        onError(exception.getMessage());
                    }
                }
                LogUtils.e("请求status == onError\n\r返回:" + exception.getMessage());
            }
        } else {
            onError("请求失败");
        }
    }

    /**
     * JsonConvert has already read the body string by the time this returns, so closing here
     * releases the response. If conversion throws, the exception propagates before this close
     * runs.
     */
    public T convertResponse(okhttp3.Response response) throws Throwable {
        T call = this.convert.convertResponse(response);
        response.close();
        return call;
    }

    public abstract void onError(String str);
}
