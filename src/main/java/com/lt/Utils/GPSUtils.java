/*
 * Asks the LocationManager whether either the satellite or the network location provider is
 * enabled.
 */
package com.lt.Utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * Location switch check.
 */
public class GPSUtils {

    /**
     * True when the device's location is on (satellite or network positioning).
     */
    public static boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // An enabled provider means only that the setting is on; it says nothing about whether a
        // position fix exists.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
