/*
 * Runs the same grid-and-tick screen as the image picker, but fed with videos. onCreate sets up a
 * three-column RecyclerView with Photo1Adapter and 3dp gaps, then creates a VideoSource once
 * storage access is held or once the permission dialog returns a grant. VideoSource calls
 * onImagesLoaded with folder groups whose first entry holds every video; the adapter shows that
 * entry and the grid re-animates. Ticks go to the ImageSetting selection list, the same one the
 * image screen writes to.
 */
package com.li.loaderlibary.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.li.loaderlibary.R;
import com.li.loaderlibary.adapter.Photo1Adapter;
import com.li.loaderlibary.base.ImageSetting;
import com.li.loaderlibary.base.VideoSource;
import com.li.loaderlibary.bean.ImageFiles;
import com.li.loaderlibary.bean.ImageItem;
import com.li.loaderlibary.inter.ImageLoaderInterface;
import com.li.loaderlibary.ui.GridSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class VideoLoaderActivity extends AppCompatActivity implements ImageLoaderInterface {
    RecyclerView rv_photo_list;
    /**
     * Code matched in onRequestPermissionsResult so that only this storage request can start the
     * video query.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 0x01;
    Photo1Adapter photoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);

        rv_photo_list = findViewById(R.id.rv_photo_list);
        // Touching the shared ImageSetting makes it, so the adapter below can read its params
        // (those a caller set through its Builder, and the ticked files, stay).
        ImageSetting.getInstance();
        photoAdapter = new Photo1Adapter(this, new ArrayList<ImageItem>());
        rv_photo_list.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo_list.setAdapter(photoAdapter);

        // 3dp in pixels, truncated; a density of 3.0 gives 9 px between cells.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
        rv_photo_list.addItemDecoration(new GridSpaceDecoration(spacing));
        rv_photo_list.setAnimation(null);
        // Devices at or below JELLY_BEAN skip the runtime check and query immediately.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // A null path asks VideoSource for the unfiltered loader over all external videos.
                new VideoSource(this, null, this);
            } else {
                // No VideoSource exists until the grant arrives, so a refusal leaves the grid
                // blank.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_PERMISSION_STORAGE);
            }
        } else {
            new VideoSource(this, null, this);
        }

    }


    public boolean checkPermission(String permission) {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A dismissed dialog can deliver an empty grantResults; the length check keeps index 0
        // from being read then.
        if (requestCode == REQUEST_PERMISSION_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new VideoSource(this, null, this);
        }
    }

    @Override
    public void onImagesLoaded(List<ImageFiles> imageFiles) {
        // Index 0 is the "all" group that the source puts first, so the grid shows every video
        // rather than a single folder. When no file is left the source sends no group, and the
        // grid empties.
        photoAdapter.update(imageFiles.isEmpty() ? new ArrayList<ImageItem>() : imageFiles.get(0).images);
        // Reloading and scheduling the layout animation here makes the items fall in each time a
        // new list arrives.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down);//动画
        rv_photo_list.setLayoutAnimation(controller);
        rv_photo_list.scheduleLayoutAnimation();
    }
}
