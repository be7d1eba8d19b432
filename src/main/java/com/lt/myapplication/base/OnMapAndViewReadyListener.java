/*
 * Two independent callbacks each set a readiness flag and then call fireCallbackIfReady, which
 * passes the map on only when both flags are set. Whichever callback arrives last triggers the
 * hand-off. The view side counts as ready at once when the fragment has no view, or has one that
 * already has a size; otherwise it waits for a global layout. The constructor starts both waits,
 * so the fragment must already exist when this object is created.
 */
package com.lt.myapplication.base;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * Waits until both the map fragment's view has been laid out and its map is ready, then hands the
 * map to the listener once, so the caller can place markers and move the camera with the map's
 * real size known.
 */
public class OnMapAndViewReadyListener implements ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {

    public interface OnGlobalLayoutAndMapReadyListener {
        void onMapReady(GoogleMap googleMap);
    }

    private final View mapView;
    private final OnGlobalLayoutAndMapReadyListener devCallback;
    private boolean isViewReady;
    private boolean isMapReady;
    /**
     * Kept from onMapReady until the view side is ready as well.
     */
    private GoogleMap googleMap;

    public OnMapAndViewReadyListener(SupportMapFragment mapFragment, OnGlobalLayoutAndMapReadyListener devCallback) {
        this.mapView = mapFragment.getView();
        this.devCallback = devCallback;
        // A view without a size has not been laid out yet: wait for its first layout pass.
        if (mapView == null || (mapView.getWidth() != 0 && mapView.getHeight() != 0)) {
            isViewReady = true;
        } else {
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        isMapReady = true;
        fireCallbackIfReady();
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that later layout passes do not call back again.
        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        isViewReady = true;
        fireCallbackIfReady();
    }

    private void fireCallbackIfReady() {
        if (isViewReady && isMapReady) {
            devCallback.onMapReady(googleMap);
        }
    }
}
