// Stand-in for the Google Maps SDK's GoogleMap (com.google.android.gms.maps): keeps the markers,
// camera centre, listeners and info-window adapter the code sets; the SupportMapFragment's view
// draws the markers and calls back marker and info-window taps. A marker tap not consumed by the
// listener centres the camera on it and opens its info window.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    final List<Marker> markers = new ArrayList<>();
    final List<MarkerOptions> markerOptions = new ArrayList<>();
    LatLng target = new LatLng(0, 0);
    float zoom = 15f;
    Marker infoWindowMarker;
    private final MapLayout view;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;
    private OnMyLocationClickListener onMyLocationClickListener;

    GoogleMap(MapLayout view) {
        this.view = view;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationClickListener {
        void onMyLocationClick(android.location.Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] made = new Marker[1];
        made[0] = new Marker(options, new Runnable() {
            @Override
            public void run() {
                infoWindowMarker = made[0];
                view.refresh();
            }
        });
        markers.add(made[0]);
        markerOptions.add(options);
        view.refresh();
        return made[0];
    }

    public void clear() {
        markers.clear();
        markerOptions.clear();
        infoWindowMarker = null;
        view.refresh();
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        view.refresh();
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /** Kept as set; this stand-in draws no my-location layer or button. */
    public void setMyLocationEnabled(boolean enabled) {
        // No permission check is made here, whereas the SDK throws SecurityException when location
        // permission has not been granted.
        myLocationEnabled = enabled;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        onMyLocationButtonClickListener = listener;
    }

    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
        onMyLocationClickListener = listener;
    }

    void markerClicked(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return;
        }
        target = marker.getPosition();
        marker.showInfoWindow();
    }

    void infoWindowClicked(Marker marker) {
        if (onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** The adapter's whole window, else its contents (framed by the view), else null: no window. */
    View infoWindowView(Marker marker, boolean[] framed) {
        // With no adapter, no window opens here; the SDK would draw its default window from the
        // marker's title and snippet.
        if (infoWindowAdapter == null) {
            return null;
        }
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (window != null) {
            return window;
        }
        framed[0] = true;
        // A null from getInfoContents opens no window here, whereas the SDK then falls back to its
        // default rendering.
        return infoWindowAdapter.getInfoContents(marker);
    }
}
