// Stands in for OkGo's HttpMethod (com.lzy.okgo.model).
package com.lzy.okgo.model;

/**
 * OkGo also has HEAD, PATCH, OPTIONS and TRACE, which this stub lacks.
 */
public enum HttpMethod {
    GET, POST, PUT, DELETE
}
