// Stand-in for the Google Maps SDK's OnMapReadyCallback (com.google.android.gms.maps); called on the main thread.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
