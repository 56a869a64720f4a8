// Stands in for the Baidu Location SDK's LocationClient (com.baidu.location). There is no
// positioning here: once started, it hands its listeners, on the main thread, the location set
// with setCurrentLocation (by a test), else the one the system property "baidu.location" gives
// as "latitude,longitude[,address]", else a failed fix (TypeServerError). It repeats every
// scanSpan ms (if 1000 or more) until stopped, reading the location again each time.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static volatile BDLocation currentLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = location();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    /**
     * The context is ignored and this never throws; the real constructor declares Exception and
     * throws unless setAgreePrivacy(true) was called first, so consent goes unchecked here.
     */
    public LocationClient(Context context) {
    }

    /** Where the device "is" from now on; null goes back to the setting. */
    public static void setCurrentLocation(BDLocation location) {
        currentLocation = location;
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(tick);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    private static BDLocation location() {
        BDLocation location = currentLocation;
        if (location != null) {
            return location;
        }
        location = new BDLocation();
        String setting = System.getProperty("baidu.location");
        if (setting != null) {
            String[] parts = setting.split(",", 3);
            try {
                location.setLatitude(Double.parseDouble(parts[0].trim()));
                location.setLongitude(Double.parseDouble(parts[1].trim()));
                location.setLocType(BDLocation.TypeGpsLocation);
                location.setSatelliteNumber(8);
                location.setRadius(10);
                location.setAddress(new Address(parts.length > 2 ? parts[2].trim() : null));
            } catch (RuntimeException e) {
                location.setLocType(BDLocation.TypeServerError);
            }
        }
        return location;
    }
}
