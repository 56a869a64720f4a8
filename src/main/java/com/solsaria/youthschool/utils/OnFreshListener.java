/*
 * Single-callback interface a caller implements to be told to refresh.
 */
package com.solsaria.youthschool.utils;

/**
 * Description:刷新接口回调
 */
public interface OnFreshListener {
    void onFresh();
}
