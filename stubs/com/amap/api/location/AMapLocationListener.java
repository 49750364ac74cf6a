// Stand-in for AMap location 1.x's AMapLocationListener: a LocationListener that also gets AMapLocations.
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {

    void onLocationChanged(AMapLocation location);
}
