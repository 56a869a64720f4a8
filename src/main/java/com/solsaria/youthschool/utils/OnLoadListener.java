package com.solsaria.youthschool.utils;

/**
 * Callbacks for a list's refresh and load-more lifecycle.
 */
public interface OnLoadListener {

    /**
     * 下拉刷新时调用
     */
    void onRefresh();
    /**
     * 开始加载前调用
     */
    void startLoadBefore();
    /**
     * 是否有更多时调用
     * @param isHasMore 是否有更多
     */
    void isLoadMore(boolean isHasMore);

    /**
     * 加载完成后调用
     */
    void onLoadFinish();
}
