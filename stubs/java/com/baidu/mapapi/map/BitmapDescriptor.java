// Stand-in for the Baidu map SDK's BitmapDescriptor (com.baidu.mapapi.map): a marker picture,
// either a bitmap or a drawable resource (loaded when the marker is drawn).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    void applyTo(ImageView view) {
        if (bitmap != null && !bitmap.isRecycled()) {
            view.setImageBitmap(bitmap);
        } else if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
