// Stands in for OkGo's Callback (com.lzy.okgo.callback). convertResponse runs on a worker
// thread; onSuccess/onError and then onFinish run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

public interface Callback<T> extends Converter<T> {
    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
