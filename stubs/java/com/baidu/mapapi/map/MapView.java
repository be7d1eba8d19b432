// Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map), a FrameLayout with no map
// tiles: it places the markers (as tappable pictures) and the info window by a Web-Mercator
// projection around the camera centre, and draws the device position with its accuracy circle.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final List<View> markerViews = new ArrayList<>();
    private final List<Marker> shownMarkers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable rebuild = new Runnable() {
        @Override
        public void run() {
            rebuild();
        }
    };
    private InfoWindow shownInfoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** This stand-in draws no zoom controls. */
    public void showZoomControls(boolean show) {
    }

    /**
     * An empty body in this stub; the SDK's MapView resumes its map rendering here, and in onPause
     * pauses it.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    void refresh() {
        removeCallbacks(rebuild);
        post(rebuild);
    }

    private void rebuild() {
        removeAllViews();
        markerViews.clear();
        shownMarkers.clear();
        for (final Marker marker : map.markers()) {
            ImageView icon = new ImageView(getContext());
            if (marker.icon != null) {
                marker.icon.applyTo(icon);
            }
            icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    map.markerClicked(marker);
                }
            });
            addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            markerViews.add(icon);
            shownMarkers.add(marker);
        }
        shownInfoWindow = map.infoWindow();
        if (shownInfoWindow != null) {
            View v = shownInfoWindow.view;
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
        invalidate();
    }

    /** Screen position of a point for the current camera. */
    private float[] toScreen(LatLng point) {
        MapStatus status = map.getMapStatus();
        double world = 256 * getResources().getDisplayMetrics().density * Math.pow(2, status.zoom);
        // The camera's overlook (tilt) is never read here, so the projection is always flat,
        // unlike the SDK's map, which draws tilted when overlook is set.
        double x = (point.longitude - status.target.longitude) / 360 * world;
        double y = (mercatorY(point.latitude) - mercatorY(status.target.latitude)) * world;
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
            float[] p = toScreen(shownMarkers.get(i).position);
            int l = Math.round(p[0] - v.getMeasuredWidth() / 2f);
            int t = Math.round(p[1] - v.getMeasuredHeight());
            v.layout(l, t, l + v.getMeasuredWidth(), t + v.getMeasuredHeight());
        }
        if (shownInfoWindow != null && shownInfoWindow.view.getParent() == this) {
            View v = shownInfoWindow.view;
            float[] p = toScreen(shownInfoWindow.position);
            int l = Math.round(p[0] - v.getMeasuredWidth() / 2f);
            int t = Math.round(p[1] - v.getMeasuredHeight() + shownInfoWindow.yOffset);
            v.layout(l, t, l + v.getMeasuredWidth(), t + v.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the accuracy circle and a dot are drawn; the direction in MyLocationData is not
        // shown, unlike the SDK, which can show a heading arrow.
        MyLocationData data = map.myLocation();
        if (data == null) {
            return;
        }
        float[] p = toScreen(new LatLng(data.latitude, data.longitude));
        MapStatus status = map.getMapStatus();
        double world = 256 * getResources().getDisplayMetrics().density * Math.pow(2, status.zoom);
        double metersPerPixel = 40075016.686 * Math.cos(Math.toRadians(data.latitude)) / world;
        float radius = (float) (data.accuracy / metersPerPixel);
        MyLocationConfiguration configuration = map.myLocationConfiguration();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(configuration != null ? configuration.accuracyCircleFillColor : 0x334A90E2);
        canvas.drawCircle(p[0], p[1], radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(configuration != null ? configuration.accuracyCircleStrokeColor : 0xFF4A90E2);
        canvas.drawCircle(p[0], p[1], radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF2F7BE6);
        canvas.drawCircle(p[0], p[1], 8 * getResources().getDisplayMetrics().density, paint);
    }
}
