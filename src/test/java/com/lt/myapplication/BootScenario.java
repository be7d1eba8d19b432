/*
 * Drives the login screen end to end under Robolectric in native graphics mode, so draw calls give
 * real pixels for the two screenshots. Each step acts through AppTest's helpers (click, type) and
 * then takes the next screen from the Intent the app started (nextStarted, open). The steps must
 * keep this order: choosing a server starts a fresh login screen, and the user name and password
 * are typed into that new one.
 */
package com.lt.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lt.myapplication.activity.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a *Test (surefire skips it): the body of the start. It opens the login screen, prints its texts and saves
 * it as target/screen.png, then logs in as a user would (server chosen, name and password typed, login pressed)
 * and prints the home screen it reaches (target/screen-home.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BootScenario extends AppTest {

    @Test
    public void boot() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs the queued main-thread work so the printed texts and the screenshot reflect the
        // finished first layout.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("BOOT login screen: " + texts(login));
        shot(login, "screen.png");

        click(login, R.id.rl_changFw);
        Dialog servers = ShadowDialog.getLatestDialog();
        RecyclerView list = servers.findViewById(R.id.rv_menu);
        // The dialog's list is measured and laid out by hand at 1000x1000 so its rows get view
        // holders. Without this, findViewHolderForAdapterPosition returns null. Position 1 is the
        // second server row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        login = open(nextStarted());
        System.out.println("BOOT server chosen: " + texts(login));

        // The user comes from -Dboot.user and defaults to role6. The password is always 123456.
        String user = System.getProperty("boot.user", "role6");
        type(login, R.id.et_username, user);
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.bt_login);
        Activity home = open(nextStarted());
        System.out.println("BOOT logged in as " + user + ", home " + home.getClass().getSimpleName() + ": " + texts(home));
        System.out.println("BOOT backend received: " + allReceived());
        shot(home, "screen-home.png");
    }

    private static void shot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream fails.
        File out = new File("target", name);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("BOOT screenshot -> " + out.getAbsolutePath());
    }
}
