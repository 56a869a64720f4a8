/*
 * Static factories for the newer API: each call returns a new request object for the matching HTTP
 * method, typed by the expected response T.
 */
package com.solsaria.youthschool.base.net;

/**
 * 新接口的请求入口：post为JSON（upJson），get、delete为查询参数，put为直传文件（预签名上传地址）。
 */
public class MyOkGo2 {

    public static <T> MyGetRequest<T> get(String url) {
        return new MyGetRequest<>(url);
    }

    public static <T> MyPostJsonRequest<T> post(String url) {
        return new MyPostJsonRequest<>(url);
    }

    public static <T> MyPutRequest<T> put(String url) {
        return new MyPutRequest<>(url);
    }

    public static <T> MyDeleteRequest<T> delete(String url) {
        return new MyDeleteRequest<>(url);
    }
}
