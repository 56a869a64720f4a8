/*
 * Declares only the callback a caller implements to handle a tap on a clustered group of map
 * points.
 */
package com.solsaria.youthschool.utils.baidu.clustering;

/**
 * 地图点聚合管理。页面只实现其点击回调
 */
public class ClusterManager<T extends ClusterItem> {

    public interface OnClusterClickListener<T extends ClusterItem> {
        /**
         * 点击聚合点，返回true表示已处理
         */
        boolean onClusterClick(Cluster<T> cluster);
    }
}
