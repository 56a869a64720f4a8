/*
 * Converts an upload response by HTTP status alone. It hands JsonCallback2 an object of the
 * requested class on 200 and throws the upload-failure message for any other status.
 */
package com.solsaria.youthschool.base.net;

import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.convert.Converter;

import okhttp3.Response;

public class JsonConvert2<T> implements Converter<T> {
    private static Gson GSON = new GsonBuilder().serializeNulls().create();
    private Class<T> clazz;

    public JsonConvert2(Class<T> cls) {
        this.clazz = cls;
    }

    public T convertResponse(Response response) throws Throwable {
        // the body is ignored; an HTTP 200 is turned into a success bean
        if (response.code() == 200) {
            SimpleBean simple = new SimpleBean();
            simple.code = 200;
            String json = new Gson().toJson(simple);
            // The bean is serialized with a plain Gson and parsed back, so only fields of the
            // target class whose names match SimpleBean's, such as code, get filled; others keep
            // their defaults.
            return GSON.fromJson(json, this.clazz);
        }
        throw new IllegalStateException("上传失败");
    }
}
