// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker): the gallery/camera screen. Gallery and
// camera are the device's, so this stand-in hands back the image files the run names (the
// "imagepicker.paths" intent extra or system property, paths split by File.pathSeparator), up to
// the selection limit, with RESULT_CODE_ITEMS; with none named it returns RESULT_CANCELED.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {
    public static final String PATHS = "imagepicker.paths";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String paths = getIntent().getStringExtra(PATHS);
        if (paths == null) paths = System.getProperty(PATHS);
        ArrayList<ImageItem> items = new ArrayList<>();
        if (!TextUtils.isEmpty(paths)) {
            for (String path : paths.split(File.pathSeparator)) {
                // Named paths past the limit are dropped, and none is checked for existence, so
                // they come back as given rather than as files found by a gallery.
                if (path.isEmpty() || items.size() >= ImagePicker.getInstance().getSelectLimit()) continue;
                ImageItem item = new ImageItem();
                item.path = path;
                items.add(item);
            }
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }
}
