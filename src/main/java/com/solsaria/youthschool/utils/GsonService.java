/*
 * Parses JSON into an instance of the given class with a new Gson, printing the error and
 * returning null when parsing throws.
 */
package com.solsaria.youthschool.utils;

import com.google.gson.Gson;

public class GsonService {

    /**
     * 通过gson获取对象，解析失败返回null
     */
    public static <T> T parseJson(String json, Class<T> clazz) {
        T t = null;
        try {
            t = new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("\ufffd\ufffd\ufffd\ufffdjson\u02a7\ufffd\ufffd");
        }
        return t;
    }
}
