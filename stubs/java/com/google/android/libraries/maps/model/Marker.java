// Stand-in for the Google Maps SDK v3 Marker type (com.google.android.libraries.maps.model),
// used only as a parameter type by the app.
package com.google.android.libraries.maps.model;

public final class Marker {
    private Marker() {
    }
}
