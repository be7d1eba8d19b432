/*
 * Tests the profile screen's photo picking through ImagePicker's grid activity. openProfile edits
 * the role-6 login reply so the profile counts as incomplete, which makes sign-in land on
 * BindUserMessageActivity. choosePhoto taps the photo, chooses an entry of the sheet dialog and
 * returns the picker intent, and pick runs ImageGridActivity on the given paths and hands its
 * result back. The visibility of tv_head tells whether a photo is set, and the byte count of the
 * uploaded file part tells which file was sent.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.BindUserMessageActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.Backend;

/** Job 78: pick a picture from the camera or the album (ImagePicker) and show it, here the profile photo. */
public class Job78PicturePickingTest extends AppTest {

    /** Signs in as a role-6 user whose profile is not complete, and opens the profile screen it is sent to. */
    private BindUserMessageActivity openProfile() throws IOException {
        // The replace matches "isInfoOk": 1 with exactly one space; if the data file is laid out
        // differently nothing changes and the class-name check below fails.
        String login = new String(Files.readAllBytes(new File(Backend.dataFolder(), "loginapp/role6.json").toPath()),
                StandardCharsets.UTF_8).replace("\"isInfoOk\": 1", "\"isInfoOk\": 0");
        answer("loginapp/role6", login);
        Intent next = signIn(6);
        assertEquals(BindUserMessageActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** Taps the photo, then entry CHOICE of the camera / album sheet; returns the picker intent. */
    private static Intent choosePhoto(Activity a, int choice) {
        click(a, R.id.rl_photo);
        // The latest dialog is the camera/album sheet the click just opened; its list is found by
        // walking the window's view tree.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView entries = findList(sheet.getWindow().getDecorView());
        // No item view is passed, only position and id; the tests use 0 for the camera (the picker
        // then has TAKE set) and 1 for the album.
        entries.performItemClick(null, choice, choice);
        Intent picker = nextStarted();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        return picker;
    }

    /**
     * Depth-first search returning the first ListView met, or null when the tree has none, which
     * makes choosePhoto throw.
     */
    static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** Runs the picker stand-in on the files PATHS and hands its result back to CALLER. */
    static void pick(Activity caller, Intent picker, String paths) {
        // A copy is run so the picker intent passed to receiveResult stays as the screen started
        // it.
        Intent run = new Intent(picker);
        // Null paths leave PATHS out, the case the cancel test uses.
        if (paths != null) run.putExtra(ImageGridActivity.PATHS, paths);
        Activity grid = Robolectric.buildActivity(ImageGridActivity.class, run).setup().get();
        shadowOf(caller).receiveResult(picker, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    /** A small JPEG-like file of SIZE bytes made by the test. */
    private File photo(String name, int size) throws IOException {
        File f = data.newFile(name);
        byte[] bytes = new byte[size];
        // Only the JPEG start-of-image marker is written; the rest stays zero, and the size alone
        // tells files apart in the request line.
        bytes[0] = (byte) 0xFF;
        bytes[1] = (byte) 0xD8;
        Files.write(f.toPath(), bytes);
        return f;
    }

    @Test
    public void aPhotoPickedFromTheAlbumBecomesTheProfilePhoto() throws IOException {
        BindUserMessageActivity profile = openProfile();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_head).getVisibility());
        Intent picker = choosePhoto(profile, 1);
        // The album choice limits the selection to one image.
        assertEquals(1, ImagePicker.getInstance().getSelectLimit());
        File first = photo("first.jpg", 4);
        File second = photo("second.jpg", 9);
        // Two paths joined by File.pathSeparator; with a limit of 1 only the 4-byte file is
        // expected in the upload and the 9-byte one never.
        pick(profile, picker, first.getPath() + File.pathSeparator + second.getPath());
        assertEquals(View.GONE, profile.findViewById(R.id.tv_head).getVisibility());

        type(profile, R.id.et_name, "Ann Lee");
        type(profile, R.id.et_phone, "13800138000");
        type(profile, R.id.et_yzCode, "1234");
        click(profile, R.id.tv_update);
        String sent = received("/user/bindUserInfo");
        // The request line is the failure message, so a mismatch shows what was sent.
        assertTrue(sent, sent.contains("photoFile(file 4 bytes)") && !sent.contains("9 bytes"));
    }

    @Test
    public void takingAPhotoOpensTheCamera() throws IOException {
        BindUserMessageActivity profile = openProfile();
        Intent picker = choosePhoto(profile, 0);
        // The camera entry marks the picker intent with TAKE set to true.
        assertTrue(picker.getBooleanExtra("TAKE", false));
        pick(profile, picker, photo("camera.jpg", 5).getPath());
        assertEquals(View.GONE, profile.findViewById(R.id.tv_head).getVisibility());
    }

    @Test
    public void aCancelledPickLeavesNoPhotoAndTheProfileNeedsOne() throws IOException {
        BindUserMessageActivity profile = openProfile();
        pick(profile, choosePhoto(profile, 1), null);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_head).getVisibility());
        type(profile, R.id.et_name, "Ann Lee");
        type(profile, R.id.et_phone, "13800138000");
        type(profile, R.id.et_yzCode, "1234");
        click(profile, R.id.tv_update);
        // Without a photo, submitting gives the error_null toast and sends no bindUserInfo
        // request.
        assertTrue(toasted(profile.getString(R.string.error_null)));
        assertTrue(allReceived().stream().noneMatch(l -> l.contains("bindUserInfo")));
    }
}
