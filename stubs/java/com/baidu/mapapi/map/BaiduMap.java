// Stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi.map): keeps the markers, info
// window, camera and device position the code sets; its MapView draws them and reports marker
// taps. Safe to call from any thread (the view redraws on the main thread).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 12f;
    private float overlook;
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        synchronized (this) {
            // Only markers are kept and drawn here: any other overlay is returned but never shown.
            // The Baidu SDK draws every overlay type it is given.
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        view.refresh();
        return overlay;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        synchronized (this) {
            markers.clear();
            infoWindow = null;
        }
        view.refresh();
    }

    /** Same as setMapStatus: this stand-in moves at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMapStatus(MapStatusUpdate update) {
        synchronized (this) {
            if (update.status.target != null) {
                target = update.status.target;
            }
            if (!Float.isNaN(update.status.zoom)) {
                zoom = update.status.zoom;
            }
            if (!Float.isNaN(update.status.overlook)) {
                overlook = update.status.overlook;
            }
        }
        view.refresh();
    }

    public synchronized MapStatus getMapStatus() {
        return new MapStatus(target, zoom, overlook);
    }

    public void setMyLocationEnabled(boolean enabled) {
        synchronized (this) {
            myLocationEnabled = enabled;
        }
        view.refresh();
    }

    public void setMyLocationData(MyLocationData data) {
        synchronized (this) {
            myLocationData = data;
        }
        view.refresh();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        synchronized (this) {
            myLocationConfiguration = configuration;
        }
        view.refresh();
    }

    public synchronized void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void showInfoWindow(InfoWindow window) {
        synchronized (this) {
            infoWindow = window;
        }
        view.refresh();
    }

    public void hideInfoWindow() {
        synchronized (this) {
            infoWindow = null;
        }
        view.refresh();
    }

    synchronized List<Marker> markers() {
        return new ArrayList<>(markers);
    }

    synchronized InfoWindow infoWindow() {
        return infoWindow;
    }

    synchronized MyLocationData myLocation() {
        return myLocationEnabled ? myLocationData : null;
    }

    synchronized MyLocationConfiguration myLocationConfiguration() {
        return myLocationConfiguration;
    }

    void markerClicked(Marker marker) {
        OnMarkerClickListener listener;
        synchronized (this) {
            listener = onMarkerClickListener;
        }
        if (listener != null) {
            listener.onMarkerClick(marker);
        }
    }
}
