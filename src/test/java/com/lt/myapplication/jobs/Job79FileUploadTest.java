/*
 * Tests uploading the cleaning and filling photos of a machine from UpdatePic1Activity. openPhotos
 * signs in as role 5 with no open step, then opens the screen directly with the step, machine code
 * and type extras. takePhoto taps a photo slot, checks a camera pick was started, writes a file of
 * the given size and hands ImageGridActivity's result back. Each upload is read from the request
 * line, where every fileList part shows as its byte count and operType names the step.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.MainActivity2;
import com.lt.myapplication.activity.UpdatePic1Activity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Job 79: upload photo files to the server, here the cleaning / filling photos of a machine (OkGo multipart). */
public class Job79FileUploadTest extends AppTest {

    /**
     * Step 1 uploads with operType=exterior and then moves on to the before step; step 3 uploads
     * with operType=after.
     */
    private UpdatePic1Activity openPhotos(int step) throws IOException {
        answer("cleanAndFill/getOperStep", "{\"code\":200,\"msg\":\"success\",\"info\":{\"operType\":0}}");
        signIn(5);
        // as MainActivity2 opens it after a machine is signed in (scan) or from rl_bl_out (step 3)
        return open(new Intent(RuntimeEnvironment.getApplication(), UpdatePic1Activity.class)
                .putExtra("isFirsrPic", step).putExtra("machineCode", "M-55").putExtra("type", "01"));
    }

    /** Takes a photo for the slot SLOT_VIEW: the camera stand-in hands back a file of SIZE bytes the test makes. */
    private void takePhoto(Activity screen, int slotView, String name, int size) throws IOException {
        click(screen, slotView);
        Intent camera = nextStarted();
        assertEquals(ImageGridActivity.class.getName(), camera.getComponent().getClassName());
        assertTrue(camera.getBooleanExtra("TAKE", false));
        File f = data.newFile(name);
        // The content stays all zero; only the size matters, since the request line shows each
        // file as "(file N bytes)".
        Files.write(f.toPath(), new byte[size]);
        Activity grid = Robolectric.buildActivity(ImageGridActivity.class,
                new Intent(camera).putExtra(ImageGridActivity.PATHS, f.getPath())).setup().get();
        shadowOf(screen).receiveResult(camera, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    @Test
    public void exteriorThenBeforePhotosAreUploaded() throws IOException {
        UpdatePic1Activity photos = openPhotos(1);
        // The reply is set before the upload; its address is what the screen later hands to the
        // home screen.
        answer("upload/cleanAndFillPic", "{\"code\":200,\"msg\":\"success\",\"info\":{\"address\":\"1 Main St\"}}");
        takePhoto(photos, R.id.iv_pic1, "front.jpg", 11);
        // Photos of iv_pic1 and iv_pic3 both go into fileList of the same exterior upload, as 11
        // and 13 bytes.
        takePhoto(photos, R.id.iv_pic3, "side.jpg", 13);
        click(photos, R.id.bt_upload);
        String sent = received("/upload/cleanAndFillPic");
        assertTrue(sent, sent.contains("fileList(file 11 bytes)") && sent.contains("fileList(file 13 bytes)")
                && sent.contains("operType=exterior") && sent.contains("machineCode=M-55"));

        String before = photos.getString(R.string.s2_pic_before);
        // A successful exterior upload changes the step label to s2_pic_before; the next photo is
        // only taken after that.
        waitUntil(() -> before.contentEquals(((TextView) photos.findViewById(R.id.tv_step)).getText()), "the before step");
        takePhoto(photos, R.id.iv_pic2, "inside.jpg", 17);
        click(photos, R.id.bt_upload);
        // The before upload carries only the 17-byte photo, so the exterior photos are not sent
        // again.
        assertTrue(received("operType=before").contains("fileList(file 17 bytes)"));
        Intent home = nextStarted();
        assertEquals(MainActivity2.class.getName(), home.getComponent().getClassName());
        // After the last step the home intent carries the address from the reply and success set
        // to 1.
        assertEquals("1 Main St", home.getStringExtra("address"));
        assertEquals(1, home.getIntExtra("success", 0));
    }

    @Test
    public void uploadNeedsAPhoto() throws IOException {
        UpdatePic1Activity photos = openPhotos(3);
        click(photos, R.id.bt_upload);
        // No photo gives the YD_chooseTp toast and no upload request.
        assertTrue(toasted(photos.getString(R.string.YD_chooseTp)));
        assertTrue(allReceived().stream().noneMatch(l -> l.contains("cleanAndFillPic")));
    }

    @Test
    public void afterPhotosGoBackHomeAndFailuresSayTimeout() throws IOException {
        UpdatePic1Activity photos = openPhotos(3);
        // A code-500 reply is expected to show error_time, not the server's message.
        answer("upload/cleanAndFillPic", "{\"code\":500,\"msg\":\"disk full\"}");
        takePhoto(photos, R.id.iv_pic4, "after.jpg", 7);
        click(photos, R.id.bt_upload);
        assertTrue(received("/upload/cleanAndFillPic").contains("operType=after"));
        waitUntil(() -> toasted(photos.getString(R.string.error_time)), "the failure message");

        // The retry uses the photo kept from the failed attempt, since none is taken again, and
        // then returns home.
        answer("upload/cleanAndFillPic", "{\"code\":200,\"msg\":\"success\"}");
        click(photos, R.id.bt_upload);
        Intent home = nextStarted();
        assertEquals(MainActivity2.class.getName(), home.getComponent().getClassName());
    }
}
