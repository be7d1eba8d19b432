// Stand-in for the Baidu map SDK's initializer (com.baidu.mapapi.SDKInitializer): keeps the
// application context (used by the suggestion search) and the chosen coordinate type.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    /** The context given to initialize, or null before it. */
    public static Context getContext() {
        return context;
    }
}
