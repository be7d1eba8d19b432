// Stand-in for the Google Maps SDK's BitmapDescriptorFactory (com.google.android.gms.maps.model).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        // Works before any map exists here; the SDK needs the maps library initialized first.
        return new BitmapDescriptor(bitmap);
    }
}
