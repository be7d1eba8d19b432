/*
 * Does the video counterpart of the image source. It queries MediaStore's video table through a
 * CursorLoader, newest first and optionally filtered by a path substring. It then groups the kept
 * rows by parent folder into ImageFiles, puts an all-videos group first and hands the list to the
 * ImageLoaderInterface. Rows reuse ImageItem with no MIME type filled in, and a delivery is
 * processed only when its row count differs from the last one.
 */
package com.li.loaderlibary.base;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.li.loaderlibary.R;
import com.li.loaderlibary.bean.ImageFiles;
import com.li.loaderlibary.bean.ImageItem;
import com.li.loaderlibary.inter.ImageLoaderInterface;

import java.io.File;
import java.util.ArrayList;

public class VideoSource implements LoaderManager.LoaderCallbacks<Cursor> {
    public static final int LOADER_ALL = 0x00;
    public static final int LOADER_GROUP = 0x01;
    /**
     * Reads below go by index: 1 (file path) drives filtering and grouping, 5 (date added) the
     * sort, so reordering this array shifts them.
     */
    private final String[] VIDEO_PROJECTION = {MediaStore.Video.Media.DISPLAY_NAME,// 显示名称
            MediaStore.Video.Media.DATA,// 文件路径
            MediaStore.Video.Media.SIZE,// 文件大小
            MediaStore.Video.Media.WIDTH,// 视频的宽度
            MediaStore.Video.Media.HEIGHT,// 视频的高度
            MediaStore.Video.Media.DATE_ADDED, // 添加时间
            MediaStore.Video.Media._ID // ID
    };
    /**
     * Count from the last processed cursor; an equal count on a later delivery skips the rebuild.
     */
    private int mLoadedCount = 0;
    private ArrayList<ImageFiles> mImageFiles = new ArrayList<>();
    private ImageLoaderInterface mImageLoaderInterface;
    private FragmentActivity mActivity;

    public VideoSource(FragmentActivity activity, String path, ImageLoaderInterface loader) {
        this.mImageLoaderInterface = loader;
        this.mActivity = activity;
        LoaderManager loaderManager = activity.getLoaderManager();
        if (path == null) {
            // A null path runs the unfiltered query; a second VideoSource on the same activity
            // reuses the loader with this id.
            loaderManager.initLoader(LOADER_ALL, null, this);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("path", path);
            loaderManager.initLoader(LOADER_GROUP, bundle, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == LOADER_ALL) {
            return new CursorLoader(mActivity,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    VIDEO_PROJECTION,
                    null,
                    null,
                    VIDEO_PROJECTION[5] + " DESC");
        } else {
            // LIKE with the path between % signs; a path such as Movies matches …/Movies/clip.mp4,
            // and any % or _ inside it acts as a wildcard.
            return new CursorLoader(mActivity,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    VIDEO_PROJECTION,
                    VIDEO_PROJECTION[1] + " like ?",
                    new String[]{"%" + args.get("path") + "%"},
                    VIDEO_PROJECTION[5] + " DESC");
        }

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data != null) {
            // Zero rows end here with no callback, leaving the screen's previous list in place.
            if (data.getCount() == 0) return;
            if (mLoadedCount == data.getCount()) return;
            mImageFiles.clear();
            mLoadedCount = data.getCount();
            Log.e("TAG", "onLoadFinished: --》" +mLoadedCount );
            ArrayList<ImageItem> allImages = new ArrayList<>();
            // Starts from before the first row so the loop visits every row even if the cursor was
            // moved before.
            data.moveToPosition(-1);
            while (data.moveToNext()) {
                String name = data.getString(data.getColumnIndexOrThrow(VIDEO_PROJECTION[0]));
                String path = data.getString(data.getColumnIndexOrThrow(VIDEO_PROJECTION[1]));
                File file = new File(path);
                // Rows whose file is gone or zero bytes are left out of every group, though
                // mLoadedCount still includes them.
                if (!file.exists() || file.length() <= 0) continue;
                long size = data.getLong(data.getColumnIndexOrThrow(VIDEO_PROJECTION[2]));
                int width = data.getInt(data.getColumnIndexOrThrow(VIDEO_PROJECTION[3]));
                int height = data.getInt(data.getColumnIndexOrThrow(VIDEO_PROJECTION[4]));
                long addTime = data.getLong(data.getColumnIndexOrThrow(VIDEO_PROJECTION[5]));
                ImageItem item = new ImageItem();
                item.name = name;
                item.path = path;
                item.size = size;
                item.width = width;
                item.height = height;
                item.addTime = addTime;

                // List.contains uses ImageItem equality, so an item equal to one already kept is
                // not added twice to the all group; the folder lists below have no such check.
                if (!allImages.contains(item)) {
                    allImages.add(item);
                }
                File parentFile = file.getParentFile();
                ImageFiles imageFile = new ImageFiles();//图片文件夹
                imageFile.name = parentFile.getName();
                imageFile.path = parentFile.getAbsolutePath();
                // Folders are matched by ImageFiles equality; a new folder gets the current item
                // as cover, the newest under the DESC sort.
                if (!mImageFiles.contains(imageFile)) {
                    ArrayList<ImageItem> images = new ArrayList<>();
                    images.add(item);
                    imageFile.cover = item;
                    imageFile.images = images;
                    mImageFiles.add(imageFile);
                } else {
                    ArrayList<ImageItem> images = mImageFiles.get(mImageFiles.indexOf(imageFile)).images;
                    images.add(item);
                }
            }
            // After the earlier return getCount is above zero here, so this hinges on whether any
            // file survived the existence check.
            if (data.getCount() > 0 && allImages.size() > 0) {
                ImageFiles imageFile = new ImageFiles();
                imageFile.name = mActivity.getResources().getString(R.string.pic_all);
                imageFile.path = "/";
                imageFile.cover = allImages.get(0);
                imageFile.images = allImages;
                // Inserted at 0 so consumers taking the first group get every video.
                mImageFiles.add(0, imageFile);
            }

            mImageLoaderInterface.onImagesLoaded(mImageFiles);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
