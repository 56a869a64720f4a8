package com.solsaria.youthschool.utils.baidu.clustering;

/**
 * 聚合在一起的一组点。点击回调只拿到它，不读取其中内容
 */
public interface Cluster<T extends ClusterItem> {
}
