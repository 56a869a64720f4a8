package com.solsaria.youthschool.utils.baidu.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * 地图点聚合中的一个点
 */
public interface ClusterItem {

    /**
     * 点的位置
     */
    LatLng getPosition();

    /**
     * 点的唯一标识
     */
    String getKey();

    /**
     * 点的图标
     */
    BitmapDescriptor getBitmapDescriptor();
}
