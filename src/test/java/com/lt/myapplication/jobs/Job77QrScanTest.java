/*
 * Tests that screens which work on one machine open the ZXing scanner from their toolbar menu and
 * act on the decoded text. The maintenance screen is reached through a role-2 login whose menu
 * holds a machine-maintenance entry, and it is waited on until its empty machine list has loaded.
 * Each test then clicks the toolbar menu and calls scan, which takes the scanner intent just
 * started, runs CaptureActivity on the given text and passes its result back. Requests the screen
 * then sends are checked by machine code and by the edition-list argument, and a missing camera
 * permission is checked to lead only to a permission request.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.loginWithMenu;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.MachineParamMaintainActivity;
import com.lt.myapplication.activity.WashDeviceListActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** Job 77: scan a machine QR code (yzq ZXing scanner) to pick the machine a screen works on. */
public class Job77QrScanTest extends AppTest {

    /**
     * The two machine codes differ in machineCode and type; the tests expect type CM to give an
     * edition-list request containing "01" and SM one containing "03".
     */
    private static final String COFFEE_QR = "https://pay.example/scan?operator=OP1&machineCode=M-55&type=CM";
    /**
     * An empty machine list, so the device count reads 0 and openMaintenance has a fixed text to
     * wait for.
     */
    private static final String NO_MACHINES = "{\"code\":200,\"msg\":\"success\",\"info\":{\"total\":0,\"list\":[]}}";
    private static final String SNACK_QR = "https://pay.example/scan?operator=OP1&machineCode=S-66&type=SM";

    /** Runs the scanner the screen started on TEXT and hands its result back to the screen. */
    private static void scan(Activity caller, String text) {
        // nextStarted consumes the last launched intent, so the screen must have just started the
        // scanner; if any other activity was started after it, the class-name check fails.
        Intent started = nextStarted();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        // The scanner gets a copy of the request intent with CODED_CONTENT added, and the
        // assertion below shows it has finished during setup with that text as its result.
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(started).putExtra(CaptureActivity.CODED_CONTENT, text)).setup().get();
        assertTrue(scanner.isFinishing());
        // Passing the original request intent lets Robolectric match the request code, so the
        // caller's result handler sees the code it asked with.
        shadowOf(caller).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /**
     * CAMERA is granted before sign-in when requested; without it the menu click only asks for the
     * permission.
     */
    private MachineParamMaintainActivity openMaintenance(boolean camera) throws IOException {
        if (camera) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answer("loginapp/role2", loginWithMenu(2, "3002:Machine maintenance"));
        answer("machine/list", NO_MACHINES);
        Intent next = tapMenu(open(signIn(2)), "Machine maintenance");
        assertEquals(MachineParamMaintainActivity.class.getName(), next.getComponent().getClassName());
        MachineParamMaintainActivity maintenance = open(next);
        // Expected text is the device_num label, two spaces and 0, as the empty list gives;
        // waiting lets the first list request finish before the tests act.
        String count = maintenance.getString(R.string.device_num) + "  0";
        waitUntil(() -> count.contentEquals(((android.widget.TextView) maintenance.findViewById(R.id.tv_num)).getText()),
                "the machine list");
        return maintenance;
    }

    @Test
    public void scanningACoffeeMachineFindsIt() throws IOException {
        MachineParamMaintainActivity maintenance = openMaintenance(true);
        click(maintenance, R.id.toolbar_menu);
        scan(maintenance, COFFEE_QR);
        // The request carrying M-55 is expected to be a machine list query, so the scanned code is
        // used to look the machine up.
        assertTrue(received("M-55").contains("/machine/list"));
        assertTrue(received("/machine/getMachineEditionList").contains("01"));
    }

    @Test
    public void scanningASnackMachineAsksForItsKind() throws IOException {
        MachineParamMaintainActivity maintenance = openMaintenance(true);
        click(maintenance, R.id.toolbar_menu);
        scan(maintenance, SNACK_QR);
        received("S-66");
        assertTrue(received("/machine/getMachineEditionList").contains("03"));
    }

    @Test
    public void aCodeThatIsNoMachineIsRefused() throws IOException {
        MachineParamMaintainActivity maintenance = openMaintenance(true);
        click(maintenance, R.id.toolbar_menu);
        // A Wi-Fi configuration text carries no machine code, so the screen is expected to toast
        // and send no edition-list request.
        scan(maintenance, "WIFI:S:guest;;");
        assertTrue(toasted("错误"));
        assertTrue(allReceived().stream().noneMatch(l -> l.contains("getMachineEditionList")));
    }

    @Test
    public void withoutCameraPermissionOnlyThePermissionIsAsked() throws IOException {
        MachineParamMaintainActivity maintenance = openMaintenance(false);
        click(maintenance, R.id.toolbar_menu);
        boolean cameraAsked = false;
        // Drains every started intent; a permission request has no component, so any intent with
        // one (the scanner) fails the test.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNull("the scanner opened", i.getComponent());
            String[] asked = i.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            // The flag stays true once any drained request named CAMERA.
            cameraAsked |= asked != null && java.util.Arrays.asList(asked).contains(Manifest.permission.CAMERA);
        }
        assertTrue(cameraAsked);
    }

    @Test
    public void fieldStaffScanToPickTheMachineToWashOrFill() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // operType 0 keeps the role-5 login from resuming an open photo step or machine session.
        answer("cleanAndFill/getOperStep", "{\"code\":200,\"msg\":\"success\",\"info\":{\"operType\":0}}");
        answer("machine/list", NO_MACHINES);
        signIn(5);
        // MainActivity2 opens it from rl_choose
        WashDeviceListActivity machines = open(new Intent(RuntimeEnvironment.getApplication(), WashDeviceListActivity.class));
        // Waiting for the adapter lets the list load finish before the menu is used.
        waitUntil(() -> ((android.support.v7.widget.RecyclerView) machines.findViewById(R.id.rv_sale_list)).getAdapter() != null,
                "the machine list");
        click(machines, R.id.toolbar_menu);
        scan(machines, SNACK_QR);
        // Only checks that the scanned machine code reached the backend.
        received("S-66");
    }
}
