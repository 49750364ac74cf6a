// Stand-in for AMap location 1.x's LocationManagerProxy: answers once from Android's LocationManager and Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationManagerProxy {

    private static final int ERROR_NONE = 0;

    private static final int ERROR_FAILED = 1;

    private final Context context;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean gpsEnable = true;

    private LocationManagerProxy(Context context) {
        this.context = context;
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    public void setGpsEnable(boolean enable) {
        gpsEnable = enable;
    }

    // One answer per request, posted to the main thread; minTime and minDistance are not used.
    public void requestLocationData(String provider, long minTime, float minDistance, AMapLocationListener listener) {
        AMapLocation location = locate(provider);
        handler.postAtTime(() -> listener.onLocationChanged(location), listener, SystemClock.uptimeMillis());
    }

    public void removeUpdates(AMapLocationListener listener) {
        handler.removeCallbacksAndMessages(listener);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * This stub reads only Android's last known location, network first and GPS only when GPS is
     * enabled, then names the city with the platform Geocoder. The AMap SDK instead computes a
     * fresh position through its own positioning service.
     */
    private AMapLocation locate(String provider) {
        Location last = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (last == null && gpsEnable) {
                last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // no permission or no such provider: no location
        }
        if (last == null) {
            return new AMapLocation(new Location(provider), null, ERROR_FAILED, "no location");
        }
        String city = cityOf(last);
        if (city == null) {
            return new AMapLocation(last, null, ERROR_FAILED, "no city for this location");
        }
        return new AMapLocation(last, city, ERROR_NONE, "success");
    }

    @SuppressWarnings("deprecation")
    private String cityOf(Location location) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality();
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
