package com.lt.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.li.loaderlibary.R;
import com.li.loaderlibary.activity.ImageLoaderActivity;
import com.li.loaderlibary.activity.VideoLoaderActivity;
import com.li.loaderlibary.adapter.Photo1Adapter;
import com.li.loaderlibary.bean.ImageItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The README's example of the image library: each call opens its screen, which shows the media store's files (none when their files are gone). */
public class LoaderLibraryExampleTest extends AppTest {

    @Test
    public void theReadmeCallsOpenTheImageAndTheVideoScreen() throws IOException {
        Robolectric.setupContentProvider(MediaStoreRows.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new File(add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/gone.jpg")).delete();
        new File(add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/gone.mp4")).delete();
        activity.startActivity(new Intent(activity, ImageLoaderActivity.class)); // only deleted files: empty grids
        assertEquals(0, loaded(open(nextStarted())));
        activity.startActivity(new Intent(activity, VideoLoaderActivity.class));
        assertEquals(0, loaded(open(nextStarted())));
        String image = add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/a.jpg");
        String video = add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/b.mp4");

        activity.startActivity(new Intent(activity, ImageLoaderActivity.class)); // every image
        assertEquals(image, shown(open(nextStarted())));
        activity.startActivity(new Intent(activity, VideoLoaderActivity.class)); // every video
        assertEquals(video, shown(open(nextStarted())));
    }

    /** A file at NAME under the data folder, and its row in the media store table URI; returns its path. */
    private String add(Uri uri, String name) throws IOException {
        File f = new File(data.getRoot(), name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[]{1});
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, f.getName());
        row.put(MediaStore.MediaColumns.DATA, f.getPath());
        row.put(MediaStore.MediaColumns.SIZE, 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(uri, row);
        return f.getPath();
    }

    /** Waits until the screen's grid shows a cell, and returns the file it shows. */
    private static String shown(Activity screen) {
        RecyclerView grid = screen.findViewById(R.id.rv_photo_list);
        waitUntil(() -> grid.getChildCount() > 0, "the grid to show a file");
        List<ImageItem> items = ((Photo1Adapter) grid.getAdapter()).getData();
        assertEquals(1, items.size());
        return items.get(0).path;
    }

    /** Waits until the screen's grid gets the loaded files (it then plays its animation), and returns their number. */
    private static int loaded(Activity screen) {
        RecyclerView grid = screen.findViewById(R.id.rv_photo_list);
        waitUntil(() -> grid.getLayoutAnimation() != null, "the files to load");
        return grid.getAdapter().getItemCount();
    }

    /** The media store's tables (the rows inserted into each URI), answering any query with all their rows. */
    public static class MediaStoreRows extends ContentProvider {
        private final List<Uri> uris = new ArrayList<>();
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            uris.add(uri);
            rows.add(values);
            return uri;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = 0; i < rows.size(); i++) {
                if (!uris.get(i).equals(uri)) continue;
                Object[] row = new Object[projection.length];
                for (int j = 0; j < projection.length; j++) row[j] = rows.get(i).get(projection[j]);
                c.addRow(row);
            }
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
