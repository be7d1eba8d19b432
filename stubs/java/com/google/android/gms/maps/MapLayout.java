// Part of the Google Maps SDK stand-in (com.google.android.gms.maps): the view of a
// SupportMapFragment, with no map tiles. It places the markers (as tappable pictures) and the open
// info window by a Web-Mercator projection around the camera centre.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles no pan or zoom gestures, unlike the SDK's map view: the camera moves only through
 * moveCamera or an unconsumed marker tap, and zoom stays at 15.
 */
class MapLayout extends FrameLayout {
    final GoogleMap map = new GoogleMap(this);
    private final List<View> markerViews = new ArrayList<>();
    private final List<MarkerOptions> shown = new ArrayList<>();
    private final Runnable rebuild = new Runnable() {
        @Override
        public void run() {
            rebuild();
        }
    };
    private View infoView;
    private int infoAnchor = -1;

    MapLayout(Context context) {
        super(context);
        setBackgroundColor(0xFFF2EFE9);
    }

    void refresh() {
        removeCallbacks(rebuild);
        post(rebuild);
    }

    private void rebuild() {
        removeAllViews();
        markerViews.clear();
        shown.clear();
        infoView = null;
        infoAnchor = -1;
        for (int i = 0; i < map.markers.size(); i++) {
            final Marker marker = map.markers.get(i);
            MarkerOptions options = map.markerOptions.get(i);
            ImageView icon = new ImageView(getContext());
            // A marker without an icon becomes an empty, zero-size picture here, so it is neither
            // seen nor tappable; the SDK draws its default pin.
            if (options.getIcon() != null) {
                icon.setImageBitmap(options.getIcon().getBitmap());
            }
            icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    map.markerClicked(marker);
                }
            });
            addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            markerViews.add(icon);
            shown.add(options);
        }
        final Marker open = map.infoWindowMarker;
        if (open != null && map.markers.contains(open)) {
            boolean[] framed = new boolean[1];
            View v = map.infoWindowView(open, framed);
            if (v != null) {
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                if (framed[0]) {
                    FrameLayout frame = new FrameLayout(getContext());
                    GradientDrawable background = new GradientDrawable();
                    background.setColor(0xFFFFFFFF);
                    background.setCornerRadius(6 * getResources().getDisplayMetrics().density);
                    frame.setBackground(background);
                    int pad = Math.round(8 * getResources().getDisplayMetrics().density);
                    frame.setPadding(pad, pad, pad, pad);
                    frame.addView(v);
                    v = frame;
                }
                // The window stays a live view here, so its own children can take taps; the SDK
                // draws an info window as a static picture and reports only taps on the whole
                // window.
                v.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        map.infoWindowClicked(open);
                    }
                });
                addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                infoView = v;
                infoAnchor = map.markers.indexOf(open);
            }
        }
        requestLayout();
    }

    private float[] toScreen(LatLng point) {
        double world = 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.zoom);
        double x = (point.longitude - map.target.longitude) / 360 * world;
        double y = (mercatorY(point.latitude) - mercatorY(map.target.latitude)) * world;
        return new float[]{(float) (getWidth() / 2.0 + x), (float) (getHeight() / 2.0 + y)};
    }

    private static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return -Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < markerViews.size(); i++) {
            View v = markerViews.get(i);
            float[] p = toScreen(shown.get(i).getPosition());
            int l = Math.round(p[0] - v.getMeasuredWidth() / 2f);
            int t = Math.round(p[1] - v.getMeasuredHeight());
            v.layout(l, t, l + v.getMeasuredWidth(), t + v.getMeasuredHeight());
        }
        if (infoView != null && infoAnchor >= 0 && infoAnchor < markerViews.size()) {
            View icon = markerViews.get(infoAnchor);
            MarkerOptions options = shown.get(infoAnchor);
            float ax = icon.getLeft() + options.getInfoWindowAnchorU() * icon.getWidth();
            float ay = icon.getTop() + options.getInfoWindowAnchorV() * icon.getHeight();
            int l = Math.round(ax - infoView.getMeasuredWidth() / 2f);
            int t = Math.round(ay - infoView.getMeasuredHeight());
            infoView.layout(l, t, l + infoView.getMeasuredWidth(), t + infoView.getMeasuredHeight());
        }
    }
}
