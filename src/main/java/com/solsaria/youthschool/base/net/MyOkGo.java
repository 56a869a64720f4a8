/*
 * Static factories that start a form POST or a query GET request for a given URL.
 */
package com.solsaria.youthschool.base.net;

/**
 * 旧接口（表单提交）的请求入口：post为表单（可带文件），get为查询参数。
 */
public class MyOkGo {

    public static <T> MyGetRequest<T> get(String url) {
        return new MyGetRequest<>(url);
    }

    public static <T> MyPostRequest<T> post(String url) {
        return new MyPostRequest<>(url);
    }
}
