/*
 * Scales a bitmap uniformly through a Matrix and returns a new bitmap made from the whole source.
 */
package com.lt.Utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap scaling for map markers.
 */
public class BitmapUtils {

    /**
     * Returns the bitmap scaled by the factor in both directions.
     */
    public Bitmap scaleBitmap(Bitmap origin, float ratio) {
        if (origin == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // A ratio of 0.5 turns a 200x100 bitmap into 100x50; filtering is off, so pixels are
        // sampled without smoothing.
        matrix.preScale(ratio, ratio);
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, false);
    }
}
