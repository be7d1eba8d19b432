// Stand-in for the one Google Maps SDK v3 type the app names (com.google.android.libraries.maps):
// the info-window click listener an activity implements (never registered).
package com.google.android.libraries.maps;

public final class GoogleMap {
    private GoogleMap() {
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(com.google.android.libraries.maps.model.Marker marker);
    }
}
