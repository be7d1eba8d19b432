// Stand-in for the Baidu map SDK's MyLocationConfiguration (com.baidu.mapapi.map): how the device
// position is drawn (the accuracy circle's colours are used).
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    final int accuracyCircleFillColor;
    final int accuracyCircleStrokeColor;

    /**
     * The mode, enableDirection and customMarker arguments are ignored in this stub, while the SDK
     * uses them to choose how the device position is drawn.
     */
    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker,
                                   int accuracyCircleFillColor, int accuracyCircleStrokeColor) {
        this.accuracyCircleFillColor = accuracyCircleFillColor;
        this.accuracyCircleStrokeColor = accuracyCircleStrokeColor;
    }

    public enum LocationMode {
        /**
         * Only NORMAL exists here; the SDK's LocationMode also has FOLLOWING and COMPASS.
         */
        NORMAL
    }
}
