// Stand-in for the Google Maps SDK's CameraUpdate (com.google.android.gms.maps): a new camera centre.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
