// Stand-in for the Google Maps SDK's Marker (com.google.android.gms.maps.model): made by
// GoogleMap.addMarker; keeps the caller's tag.
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private final Runnable showInfoWindow;
    private Object tag;

    /** Made by the stand-in GoogleMap, which passes how to open this marker's info window. */
    public Marker(MarkerOptions options, Runnable showInfoWindow) {
        this.options = options;
        this.showInfoWindow = showInfoWindow;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void showInfoWindow() {
        showInfoWindow.run();
    }
}
