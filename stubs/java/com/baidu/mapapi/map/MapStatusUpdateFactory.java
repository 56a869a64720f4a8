// Stands in for the Baidu Map SDK's MapStatusUpdateFactory (com.baidu.mapapi.map).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status.target, status.zoom);
    }

    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        return new MapStatusUpdate(target, zoom);
    }

    /** Centres on the box; the zoom is left as it is. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        // The Baidu SDK also zooms so the whole box fits.
        return new MapStatusUpdate(bounds.getCenter(), null);
    }
}
