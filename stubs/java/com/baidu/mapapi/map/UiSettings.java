// Stands in for the Baidu Map SDK's UiSettings (com.baidu.mapapi.map).
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean gesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }

    public boolean isGesturesEnabled() {
        return gesturesEnabled;
    }
}
