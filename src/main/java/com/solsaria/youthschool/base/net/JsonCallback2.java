/*
 * Same typed callback as JsonCallback, but built on JsonConvert2, so subclasses receive a bean
 * with code 200 or an error string. Error mapping matches JsonCallback except that it has no
 * login-failure case. Any other exception message, such as JsonConvert2's upload-failure text, is
 * passed through unchanged.
 */
package com.solsaria.youthschool.base.net;

import com.blankj.utilcode.util.LogUtils;
import com.google.common.base.Strings;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

public abstract class JsonCallback2<T> extends AbsCallback<T> {
    private JsonConvert2<T> convert;

    public JsonCallback2(Class<T> cls) {
        this.convert = new JsonConvert2(cls);
    }

    public void onSuccess(Response<T> response) {
        onSuccess(response.body());
    }

    public abstract void onSuccess(T t);

    public void onError(Response<T> response) {
        String msg;
        if (response != null) {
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
                // Checked before the contains() calls so they never run on a null message.
                // Messages mentioning an unknown host map to the same generic network text.
                if (Strings.isNullOrEmpty(exception.getMessage())) {
                    onError("网络异常");
                } else if (exception.getMessage().contains("No address associated with hostname")) {
                    onError("网络异常");
                } else if (exception.getMessage().contains("timeout")) {
                    onError("请求超时");
                } else {
                    onError(exception.getMessage());
                }
                LogUtils.e("请求status == onError\n\r返回:" + exception.getMessage());
            }
        } else {
            onError("请求失败");
        }
    }

    /**
     * JsonConvert2 never reads the body, so on a 200 this close is what releases the unread
     * response.
     */
    public T convertResponse(okhttp3.Response response) throws Throwable {
        T call = this.convert.convertResponse(response);
        response.close();
        return call;
    }

    public abstract void onError(String str);
}
