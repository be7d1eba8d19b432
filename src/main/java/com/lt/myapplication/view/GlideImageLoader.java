/*
 * Adapter that lets the image picker show pictures through Glide, treating each path as a local
 * file.
 */
package com.lt.myapplication.view;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Image loader handed to the image picker: loads the picked local files with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // width and height are ignored; Glide sizes the image to the view, and the request follows
        // the activity's lifecycle.
        Glide.with(activity).load(Uri.fromFile(new File(path))).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Glide trims its own memory cache; there is no context here to clear it with.
    }
}
