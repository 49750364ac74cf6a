// Stand-in for AMap location 1.x's AMapLocation: a device Location with the city Geocoder found, or a non-zero error code.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.location.core.AMapLocException;

public class AMapLocation extends Location {

    private final String city;

    private final AMapLocException exception;

    AMapLocation(Location location, String city, int errorCode, String message) {
        super(location);
        this.city = city;
        this.exception = new AMapLocException(errorCode, message);
    }

    public String getCity() {
        return city;
    }

    public AMapLocException getAMapException() {
        return exception;
    }
}
