// Stand-in for the Google Maps SDK's BitmapDescriptor (com.google.android.gms.maps.model): a marker picture.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** For the stand-in map view that draws the marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
