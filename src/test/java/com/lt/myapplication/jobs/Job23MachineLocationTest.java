/*
 * Tests BaiDuMapActivity, which loads a machine's position by its code and saves a new one.
 * openMap() answers the info request, opens the map for CM300 and waits until the address reply
 * fills et_search, so every test starts from a filled form. Saves go out as setMachineLocation,
 * either from rl_location_machine or after a scan of the same machine. A save that succeeds
 * triggers a second info request, detected by an address that was swapped into the reply
 * beforehand. The scan helper goes through the toolbar menu, CaptureActivity and a result Intent.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.BaiDuMapActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job 23: set a machine's location (BaiDuMapActivity, from a machine's 'more' sheet). */
public class Job23MachineLocationTest extends AppTest {

    /**
     * The lat and lon values are expected back in the form as the strings "29.87" and "121.55",
     * and the address in et_search.
     */
    private static final String INFO = "{\"code\":200,\"info\":{\"machineInfo\":{\"machineCode\":\"CM300\","
            + "\"lat\":29.87,\"lon\":121.55,\"address\":\"Airport gate 3\",\"online\":1}}}";

    /**
     * Reads the current text of any TextView, EditText included, by id.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private BaiDuMapActivity openMap() throws Exception {
        // Registered before the screen opens, because opening it sends the info request.
        answer("machine/getMachineInfoByCode", INFO);
        signIn(6);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaiDuMapActivity.class)
                .putExtra("machineCode", "CM300").putExtra("type", "01");
        BaiDuMapActivity m = open(intent);
        assertTrue(received("/machine/getMachineInfoByCode").contains("machineCode=CM300"));
        waitUntil(() -> "Airport gate 3".equals(text(m, R.id.et_search)), "the machine's position");
        return m;
    }

    /** Scans TEXT with the toolbar's scan button; the map then saves and reloads (to "Reloaded"). */
    private void scan(BaiDuMapActivity m, String text) throws Exception {
        answer("machine/getMachineInfoByCode", INFO.replace("Airport gate 3", "Reloaded"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(m, R.id.toolbar_menu);
        ShadowActivity.IntentForResult scan;
        // Takes started-for-result entries off the queue until the one for CaptureActivity,
        // passing over any other activity the menu tap started.
        do {
            scan = shadowOf(m).getNextStartedActivityForResult();
        } while (!scan.intent.getComponent().getClassName().equals(CaptureActivity.class.getName()));
        shadowOf(m).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", text));
    }

    /**
     * Waits until the second info reply set up by scan() has refilled et_search.
     */
    private static void reloaded(BaiDuMapActivity m) {
        waitUntil(() -> "Reloaded".equals(text(m, R.id.et_search)), "the map refreshed");
    }

    /**
     * After each test: closes the app's socket.io connection (each sign-in opens one, a long poll, and
     * the client allows 64 at a time), then lets the app's HTTP replies still on their way reach this test's screens
     * rather than the next test's (busy OkHttp threads are named after their URL; socket hosts use port 8007).
     */
    @After
    public void settle() {
        try {
            AppSocket.getInstance().close();
        } catch (RuntimeException noSocket) {
            // no sign-in in this test
        }
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("OkHttp http") && !t.getName().contains(":8007/")),
                "the app's requests to finish");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The typed latitude, longitude and address are sent as lat, lon and address. After the
     * success toast, exactly two info requests (the one on open and one after the save) and the
     * new address in et_search show the map reloaded.
     */
    @Test
    public void typeNewCoordinatesAndSave() throws Exception {
        BaiDuMapActivity m = openMap();
        assertEquals("29.87", text(m, R.id.et_latitude));
        assertEquals("121.55", text(m, R.id.et_longitude));
        type(m, R.id.et_latitude, "29.9");
        type(m, R.id.et_longitude, "121.6");
        type(m, R.id.et_search, "Airport gate 4");
        // Swapped before the save, so the reload after it shows "Airport gate 4".
        answer("machine/getMachineInfoByCode", INFO.replace("Airport gate 3", "Airport gate 4"));
        click(m, R.id.rl_location_machine);
        String sent = received("/machine/setMachineLocation");
        assertTrue(sent, sent.contains("machineCode=CM300") && sent.contains("lat=29.9") && sent.contains("lon=121.6")
                && sent.contains("address=Airport gate 4"));
        waitUntil(() -> toasted(m.getString(R.string.edit_location_success)), "the saved toast");
        waitUntil(() -> allReceived().stream().filter(r -> r.contains("getMachineInfoByCode")).count() == 2
                && "Airport gate 4".equals(text(m, R.id.et_search)), "the map refreshed");
    }

    /**
     * The scanned code CM300 matches the opened machine, so the map saves its position with the
     * current address. Afterwards the form is reloaded and no mismatch toast appears.
     */
    @Test
    public void scanningTheMachineSavesThePhonesPosition() throws Exception {
        BaiDuMapActivity m = openMap();
        scan(m, "https://m.example/q?op=OP1&code=CM300&CM");
        String sent = received("/machine/setMachineLocation");
        assertTrue(sent, sent.contains("machineCode=CM300") && sent.contains("address=Airport gate 3"));
        reloaded(m);
        assertTrue(!toasted(m.getString(R.string.PT_noMachineCode)));
    }

    // --- checks ---

    @Test
    public void scanningAnotherMachineWarns() throws Exception {
        // Scanning CM999 while CM300 is open must show PT_noMachineCode.
        BaiDuMapActivity m = openMap();
        scan(m, "https://m.example/q?op=OP1&code=CM999&CM");
        assertTrue(toasted(m.getString(R.string.PT_noMachineCode)));
        click(m, R.id.rl_location_machine); // a save of this machine, to know the scan's request would have come
        assertTrue(received("/machine/setMachineLocation").contains("machineCode=CM300"));
        // The manual save above gives a request to wait on, after which no save for CM999 may be
        // among everything received.
        assertTrue(allReceived().stream().noneMatch(r -> r.contains("setMachineLocation") && r.contains("machineCode=CM999")));
    }

    @Test
    public void scanningSomethingElseIsRefused() throws Exception {
        // A plain "hello" is not a machine URL. It must get the same refusal toast as the list
        // screen and cause no save of any kind.
        BaiDuMapActivity m = openMap();
        scan(m, "hello");
        assertTrue(toasted("错误"));
        assertTrue(allReceived().stream().noneMatch(r -> r.contains("setMachineLocation")));
    }

    @Test
    public void addressSearchNeedsText() throws Exception {
        // Clearing the field and firing the IME search action must toast wChat_search. The idle
        // lets the toast be posted.
        BaiDuMapActivity m = openMap();
        EditText search = m.findViewById(R.id.et_search);
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toasted(m.getString(R.string.wChat_search)));
    }

    @Test
    public void refusedSaveShowsTheServerMessage() throws Exception {
        BaiDuMapActivity m = openMap();
        // Registered after openMap, so only the save gets the refusal, and its msg is toasted.
        answer("machine/setMachineLocation", "{\"code\":500,\"msg\":\"not your machine\"}");
        click(m, R.id.rl_location_machine);
        waitUntil(() -> toasted("not your machine"), "the server message");
    }

    @Test
    public void expiredLoginGoesToLogin() throws Exception {
        answer("machine/getMachineInfoByCode", "{\"code\":401}");
        signIn(6);
        open(new Intent(RuntimeEnvironment.getApplication(), BaiDuMapActivity.class)
                .putExtra("machineCode", "CM300").putExtra("type", "01"));
        assertTrue(nextStarted().getComponent().getClassName().endsWith("login.LoginActivity"));
    }
}
