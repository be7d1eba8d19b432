/*
 * Wraps the DisplayMetrics from a context's resources and exposes the width and height in pixels.
 */
package com.lt.Utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, used to size dialogs.
 */
public class ScreenSizeUtils {
    private final DisplayMetrics displayMetrics;

    private ScreenSizeUtils(Context context) {
        // The metrics are taken from the context's resources when the object is built, so width
        // and height follow the orientation at that moment.
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Reads the current metrics each time, so a rotation is taken into account.
     */
    public static ScreenSizeUtils getInstance(Context context) {
        return new ScreenSizeUtils(context);
    }

    public int getScreenWidth() {
        return displayMetrics.widthPixels;
    }

    public int getScreenHeight() {
        return displayMetrics.heightPixels;
    }
}
