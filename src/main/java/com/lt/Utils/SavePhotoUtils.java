/*
 * Renders a view into an off-screen ARGB bitmap and inserts that bitmap into the media store,
 * using the content resolver of the context the object was built with.
 */
package com.lt.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves what a view shows as a picture in the phone's gallery.
 */
public class SavePhotoUtils {
    private final Context context;

    public SavePhotoUtils(Context context) {
        this.context = context;
    }

    /**
     * Draws the view as laid out on screen (on white) and adds it to the gallery, named after the
     * current time.
     */
    public void SaveBitmapFromView(View view) throws ParseException {
        // Uses the laid-out size, so the view must already be measured; Bitmap.createBitmap throws
        // for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new bitmap starts fully transparent, and painting it white first keeps the transparent
        // parts of the view white in the saved picture.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // Locale.US keeps the 14-digit stamp in ASCII digits; the same name is used as both title
        // and description.
        String name = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name);
    }
}
