/*
 * Drives the machine list and machine edit screens against canned backend replies and checks the
 * requests the app sends back. Each test registers its JSON replies with answer() before the
 * action that triggers them, signs in, acts through clicks or simulated activity results, then
 * reads the recorded request with received() and asserts its parameters. Successful saves are
 * confirmed by swapping the machine/list reply just before the save, so a row showing the new
 * address proves the list reloaded. The helpers find list rows by text and pick entries from a
 * machine's 'more' sheet. settle() drains socket and HTTP work after every test.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.AfterSale.MachineListActivity;
import com.lt.myapplication.activity.ChangeDeviceActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 22: register a scanned machine with its edition, and edit a machine's SIM card, cleaning schedule and basic data. */
public class Job22MachineSettingsTest extends AppTest {

    /**
     * One machine, CM300 of type 01. Its address "Airport gate 3" is the row text the tests look
     * for, and replacing it with "Airport gate 4" in a later reply marks a reloaded list.
     */
    private static final String MACHINES = "{\"code\":200,\"info\":{\"total\":1,\"list\":["
            + "{\"machine_code\":\"CM300\",\"machine_type\":\"01\",\"machine_edition\":\"01\",\"model_id\":5,"
            + "\"address\":\"Airport gate 3\",\"remark1\":\"2024-01-01\",\"remark3\":\"2030-01-01\",\"enable\":\"1\","
            + "\"isLocal\":\"1\",\"is_can_clean\":1,\"isAuthorization\":2,\"sim_card\":\"\"}]}}";

    /**
     * Polls through waitUntil. Each poll measures the list and lays it out at 1000x4000 so holders
     * exist for rows bound from a reply that just arrived, then looks for the text among all text
     * in the list. It returns the same list so callers can chain findViewHolderForAdapterPosition.
     */
    private static RecyclerView waitForRow(RecyclerView list, String text) {
        waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            return texts(list).contains(text);
        }, "a row with " + text);
        return list;
    }

    /**
     * Takes entries off the queue of activities started for a result until one targets cls.
     * Entries skipped on the way are consumed, so call this once per expected start. If the queue
     * empties with no match, it throws an AssertionError.
     */
    private static ShadowActivity.IntentForResult startedForResult(Activity a, Class<?> cls) {
        ShadowActivity.IntentForResult r;
        while ((r = shadowOf(a).getNextStartedActivityForResult()) != null) {
            // An intent may have no component, so that is checked before comparing class names.
            if (r.intent.getComponent() != null && r.intent.getComponent().getClassName().equals(cls.getName())) return r;
        }
        throw new AssertionError(cls.getSimpleName() + " was not started for a result");
    }

    /**
     * Signs in with the given role and opens MachineListActivity with the "position" extra set to
     * 3002.
     */
    private MachineListActivity openWorkList(int role) {
        signIn(role);
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), MachineListActivity.class);
        menu.putExtra("position", 3002);
        return open(menu);
    }

    /** Opens the 'more' sheet of the listed machine and picks TITLE. */
    private static void more(MachineListActivity a, String title) {
        // Always taps the 'more' button of adapter position 0, so the machine must be the first
        // row of the list.
        waitForRow(a.findViewById(R.id.rv_machine_list), "Airport gate 3").findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_more).performClick();
        // Idling the main looper lets the sheet dialog be created and shown before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // Entries are matched by their title text rather than by position, so a different order of
        // entries in the sheet still finds the right one.
        RecyclerView sheet = waitForRow(ShadowDialog.getLatestDialog().findViewById(R.id.rl_filter), title);
        for (int i = 0; i < sheet.getAdapter().getItemCount(); i++) {
            View row = sheet.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains(title)) {
                // The click goes to the row's bt_content view, not to the row itself. The looper
                // is then idled so whatever that entry opens is on screen when the helper returns.
                row.findViewById(R.id.bt_content).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    /**
     * The result Intent the scanner returns, with the scanned text under "codedContent".
     */
    private static Intent scanned(String text) {
        return new Intent().putExtra("codedContent", text);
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
        // A last idle runs the callbacks those replies posted to the main looper, so they land
        // while this test's screens are still current.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Role 10 taps the toolbar title to scan. The scanned URL's code=ABC123 becomes the machine
     * code, and the trailing CM leads to an edition list request with machineType=01. Picking
     * edition E7 then posts machine/add with all three values.
     */
    @Test
    public void registerAScannedMachineWithItsEdition() throws Exception {
        answer("machine/list", MACHINES);
        answer("machine/getMachineEditionList", "{\"code\":200,\"info\":{\"list\":[{\"machineEdition\":\"E7\",\"machineType\":\"01\"}]}}");
        answer("machine/add", "{\"code\":200,\"msg\":\"added\"}");
        MachineListActivity a = openWorkList(10);
        // Waiting for the first list request ensures the initial load used MACHINES before the
        // reply is swapped further down.
        received("/machine/list");
        // The camera permission is granted before the title tap that starts the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(a, R.id.toolbar_title);
        ShadowActivity.IntentForResult scan = startedForResult(a, CaptureActivity.class);
        // Delivers RESULT_OK with the scanned text to the list screen, as if CaptureActivity had
        // finished.
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, scanned("https://m.example/q?op=OP1&code=ABC123&CM"));
        assertTrue(received("/machine/getMachineEditionList").contains("machineType=01"));
        // The picker is recognised by its rv_menu list, because the latest dialog is the edition
        // picker only once the edition reply has been handled.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu) != null,
                "the edition picker");
        RecyclerView editions = waitForRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu), "E7");
        // Swapped before the pick, so the reload that follows the add shows "Airport gate 4".
        answer("machine/list", MACHINES.replace("Airport gate 3", "Airport gate 4"));
        editions.findViewHolderForAdapterPosition(0).itemView.performClick();
        String sent = received("/machine/add");
        assertTrue(sent, sent.contains("machineCode=ABC123") && sent.contains("machineEdition=E7") && sent.contains("machineType=01"));
        // The expected toast is the msg of the add reply, "added".
        waitUntil(() -> toasted("added"), "the server's answer");
        waitForRow(a.findViewById(R.id.rv_machine_list), "Airport gate 4"); // the list reloads
    }

    /**
     * Role 6 picks the SIM card entry from the sheet. The dialog's typed number is sent to
     * editMachineSIMCard together with the code of the listed machine.
     */
    @Test
    public void setTheSimCardNumber() throws Exception {
        answer("machine/list", MACHINES);
        MachineListActivity a = openWorkList(6);
        more(a, a.getString(R.string.device_sim_card_setting));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_content)).setText("8986001122");
        answer("machine/list", MACHINES.replace("Airport gate 3", "Airport gate 4"));
        d.findViewById(R.id.btn_ensure).performClick();
        String sent = received("/machine/editMachineSIMCard");
        assertTrue(sent, sent.contains("machineCode=CM300") && sent.contains("simCardNo=8986001122"));
        waitForRow(a.findViewById(R.id.rv_machine_list), "Airport gate 4"); // the list reloads
    }

    /**
     * The form is filled from getMachineCleanSet (daysSet 3, cupsSet 50, timeSet 08:30:00, status
     * 1). Only the days are changed to 7, so the saved request must carry 7 and every other loaded
     * value unchanged.
     */
    @Test
    public void setTheCleaningSchedule() throws Exception {
        answer("machine/list", MACHINES);
        answer("machine/getMachineCleanSet", "{\"code\":200,\"info\":{\"machineCode\":\"CM300\",\"timeSet\":\"08:30:00\","
                + "\"daysSet\":3,\"cupsSet\":50,\"status\":1}}");
        MachineListActivity a = openWorkList(6);
        more(a, a.getString(R.string.device_clean));
        assertTrue(received("/machine/getMachineCleanSet").contains("machineCode=CM300"));
        // The form's fields appear in the activity only after the entry is picked and the setting
        // reply is handled, hence the wait for et_day.
        waitUntil(() -> a.findViewById(R.id.et_day) != null, "the cleaning form");
        assertEquals("3", ((EditText) a.findViewById(R.id.et_day)).getText().toString());
        type(a, R.id.et_day, "7");
        click(a, R.id.tv_finish);
        String sent = received("/machine/saveMachineCleanSet");
        assertTrue(sent, sent.contains("machineCode=CM300") && sent.contains("daysSet=7") && sent.contains("cupsSet=50")
                && sent.contains("timeSet=08:30:00") && sent.contains("status=1"));
    }

    /**
     * ChangeDeviceActivity gets id 12, code CM300, a production date and type 01 through its
     * extras. After the code is typed as CM301 and tv_add_cold is tapped, the request must carry
     * machineType=03 rather than the type 01 it was opened with, machineId=12 from the id extra,
     * and the production date from its extra.
     */
    @Test
    public void editMachineData() throws Exception {
        signIn(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeDeviceActivity.class)
                .putExtra("id", 12).putExtra("code", "CM300").putExtra("production_date", "2023-05-01").putExtra("type", "01");
        ChangeDeviceActivity c = open(intent);
        type(c, R.id.et_add_code, "CM301");
        click(c, R.id.tv_add_cold);
        click(c, R.id.bt_add_sure);
        // bt_add_sure shows a confirmation dialog, and its btn_ensure sends the edit.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        String sent = received("/machine/edit");
        assertTrue(sent, sent.contains("machineId=12") && sent.contains("machineCode=CM301")
                && sent.contains("productionDate=2023-05-01") && sent.contains("machineType=03"));
    }

    // --- checks ---

    @Test
    public void scanOfSomethingElseIsRefused() throws Exception {
        // Same scan path as registering, but the text ends in XX instead of CM. The test expects
        // the fixed toast text below and no edition list request at all.
        answer("machine/list", MACHINES);
        MachineListActivity a = openWorkList(10);
        received("/machine/list");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(a, R.id.toolbar_title);
        ShadowActivity.IntentForResult scan = startedForResult(a, CaptureActivity.class);
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, scanned("https://m.example/q?op=OP1&code=ABC123&XX"));
        assertTrue(toasted("错误"));
        assertTrue(allReceived().stream().noneMatch(r -> r.contains("getMachineEditionList")));
    }

    @Test
    public void simCardNumberIsRequired() throws Exception {
        // Confirming the SIM dialog with its field left empty must toast goods_allMess. The idle
        // lets that toast be posted before the check.
        answer("machine/list", MACHINES);
        MachineListActivity a = openWorkList(6);
        more(a, a.getString(R.string.device_sim_card_setting));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toasted(a.getString(R.string.goods_allMess)));
    }

    @Test
    public void cleaningDaysAreRequired() throws Exception {
        // Same form as the cleaning schedule test. Clearing the days and tapping finish must toast
        // error_null.
        answer("machine/list", MACHINES);
        answer("machine/getMachineCleanSet", "{\"code\":200,\"info\":{\"machineCode\":\"CM300\",\"timeSet\":\"08:30:00\","
                + "\"daysSet\":3,\"cupsSet\":50,\"status\":1}}");
        MachineListActivity a = openWorkList(6);
        more(a, a.getString(R.string.device_clean));
        waitUntil(() -> a.findViewById(R.id.et_day) != null, "the cleaning form");
        type(a, R.id.et_day, "");
        click(a, R.id.tv_finish);
        assertTrue(toasted(a.getString(R.string.error_null)));
    }

    @Test
    public void editNeedsCodeAndDate() {
        signIn(3);
        ChangeDeviceActivity c = open(new Intent(RuntimeEnvironment.getApplication(), ChangeDeviceActivity.class)
                .putExtra("id", 12).putExtra("code", "").putExtra("production_date", "2023-05-01").putExtra("type", "01"));
        click(c, R.id.bt_add_sure);
        assertTrue(toasted(c.getString(R.string.device_add_nullCode)));
        type(c, R.id.et_add_code, "CM301");
        type(c, R.id.tv_add_time, "");
        click(c, R.id.bt_add_sure);
        assertTrue(toasted(c.getString(R.string.device_add_nullBirthday)));
    }

    /**
     * A scan ending in SM asks for editions with machineType=03, where CM asked with 01. A reply
     * with code 500 has its msg shown as a toast.
     */
    @Test
    public void editionListErrorShowsTheServerMessage() throws Exception {
        answer("machine/list", MACHINES);
        answer("machine/getMachineEditionList", "{\"code\":500,\"msg\":\"no editions\"}");
        MachineListActivity a = openWorkList(10);
        received("/machine/list");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(a, R.id.toolbar_title);
        ShadowActivity.IntentForResult scan = startedForResult(a, CaptureActivity.class);
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, scanned("https://m.example/q?op=OP1&code=ABC123&SM"));
        assertTrue(received("/machine/getMachineEditionList").contains("machineType=03"));
        waitUntil(() -> toasted("no editions"), "the server message");
    }
}
