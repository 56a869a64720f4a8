// Stands in for the Baidu Map SDK's BitmapDescriptor (com.baidu.mapapi.map): a marker image,
// kept as its drawable resource id.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
