/*
 * Checks the update check each home runs when it opens. A GET to getNewAppEdition carries the
 * app's version code, version name and language, and its reply decides between an update prompt,
 * silence and an error toast. reply() builds that reply. Each test signs in, opens the home and
 * waits for the request before looking at dialogs or toasts.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lt.myapplication.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

/** Job 7: the update check every home runs on open (GET {HOST}getNewAppEdition, prompt, download). */
public class Job07UpdateCheckTest extends AppTest {

    /**
     * Code 0 leaves Msg empty, and any other code sets it to check refused. VersionCode is
     * compared with the app's own 54, which the first test asserts is sent: 55 is newer and
     * prompts, while 54 is not newer and stays silent.
     */
    private static String reply(int code, int status, int versionCode) {
        return "{\"Code\":" + code + ",\"Msg\":\"" + (code == 0 ? "" : "check refused") + "\",\"UpdateStatus\":" + status
                + ",\"VersionCode\":" + versionCode + ",\"VersionName\":\"1.0.31\",\"ModifyContent\":\"Faster refills\","
                + "\"DownloadUrl\":\"http://203.0.113.10:11110/apk/app-1.0.31.apk\"}";
    }

    @Test
    public void homeAsksForANewerEditionAndDownloadsItWhenAccepted() throws IOException {
        answer("getNewAppEdition", reply(0, 1, 55));
        open(signIn(6));
        String asked = received("/getNewAppEdition");
        // The request must be a GET whose parameters carry the app's version code 54, its version
        // name and the language en.
        assertTrue(asked, asked.startsWith("GET ") && asked.contains("VersionCode=54")
                && asked.contains("VersionName=1.0.30") && asked.contains("language=en"));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), "the update prompt");
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(org.robolectric.Shadows.shadowOf(prompt).getMessage().toString().contains("Faster refills"));
        // Accepting the prompt fetches the apk from DownloadUrl, which is seen as a GET for its
        // path.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(received("/apk/app-1.0.31.apk").startsWith("GET "));
    }

    @Test
    public void noNewerEditionIsSilent() throws IOException {
        answer("getNewAppEdition", reply(0, 1, 54));
        open(signIn(6));
        received("/getNewAppEdition");
        // the reply is handled on the main looper shortly after it arrives: give it a second to show anything
        long until = System.currentTimeMillis() + 1000;
        String noNewer = "UpdateError{code=2004, message=no newer version}";
        // Polls until either the second has passed or the no-newer toast has appeared. The
        // following assertFalse then fails only in the second case.
        waitUntil(() -> System.currentTimeMillis() > until || toasted(noNewer), "the reply to be handled");
        assertFalse(toasted(noNewer));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Passes when there is no dialog, when the dialog is closed, or when it is not an update
        // prompt built from reply().
        assertTrue(d == null || !d.isShowing() || !String.valueOf(org.robolectric.Shadows.shadowOf(d).getMessage()).contains("Faster"));
    }

    @Test
    public void refusedCheckIsShownAsAToast() throws IOException {
        // Code 1 is shown as UpdateError code 2001, carrying the Msg that reply() set.
        answer("getNewAppEdition", reply(1, 0, 0));
        open(signIn(6));
        received("/getNewAppEdition");
        waitUntil(() -> toasted("UpdateError{code=2001, message=check refused}"), "the update error toast");
    }
}
