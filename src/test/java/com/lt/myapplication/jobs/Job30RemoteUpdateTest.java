/*
 * Robolectric tests for remote software updates. They cover reading one machine's APK version on
 * tab 5, checking machines and pushing an APK from UpdateApkActivity, and sending a firmware entry
 * from MotherboardUpdateActivity. Each case sets the canned HTTP and socket replies with answer(),
 * calls listenFor for every socket event it expects, opens the screen signed in as role 6, and
 * then checks what the backend recorded and which toast or activity followed. openRemote, tab,
 * page and row drive the machine list, and the @After methods close the app socket and unregister
 * opened screens from EventBus.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.corundumstudio.socketio.SocketIOServer;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.LongDistanceActivity;
import com.lt.myapplication.activity.MotherboardUpdateActivity;
import com.lt.myapplication.activity.UpdateApkActivity;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MotherboardUpdateBean;
import com.lt.myapplication.json_bean.UpdateApkBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.Backend;

/** Job 30: remote software update — machine APK versions, pushing an APK, motherboard firmware. */
public class Job30RemoteUpdateTest extends AppTest {

    /**
     * One model holding M1 and M2, both listed as online. Unlike the volume tests, no volume field
     * is needed.
     */
    private static final String MACHINES = "{\"code\":200,\"info\":[{\"modelId\":\"7\",\"name\":\"Coffee A\",\"machineList\":["
            + "{\"machineCode\":\"M1\",\"machineType\":\"01\",\"isAndroidOnline\":\"1\"},"
            + "{\"machineCode\":\"M2\",\"machineType\":\"01\",\"isAndroidOnline\":\"1\"}]}]}";
    /**
     * A single APK entry whose url is the name that must be sent as apkName.
     */
    private static final String APKS = "{\"code\":200,\"info\":{\"list\":[{\"url\":\"app-2.1.apk\",\"code\":\"21\","
            + "\"gmtCreateStr\":\"2024-05-01\"}]}}";

    /**
     * Closes the app's socket this test opened (AppTest leaves it connected, and the socket.io client's
     * shared HTTP client runs out of connections for the sockets of later tests).
     */
    @After
    public void closeTheAppSocket() {
        try {
            AppSocket.getInstance().close();
        } catch (NullPointerException noSocket) {
            // no screen of this test opened the socket
        }
    }

    @Test
    public void operatorReadsAVersionAndPushesAnApkToTwoMachines() throws Exception {
        // Must come before the click on tv_screen_state, since that click emits getVersions.
        listenFor("getVersions");
        answer("socket/getVersions", "[{\"code\":1,\"modelId\":\"7\",\"machine_code\":\"M1\",\"text\":\"2.0\"}]");
        LongDistanceActivity screen = openRemote();
        tab(screen, 5);
        RecyclerView rows = page(screen, 5);
        // Clicking the state field of row 0 asks only M1 for its version, without checking the
        // row.
        row(rows, 0).findViewById(R.id.tv_screen_state).performClick();
        assertTrue(received("SOCKET getVersions").contains("\"machineCodes\":\"M1\""));
        // The version text arrives with the socket reply, so the row is fetched again until it
        // shows "2.0".
        waitUntil(() -> texts(row(rows, 0)).contains("2.0"), "M1's version");

        // Both rows are checked, so bt_update on tab 5 must start UpdateApkActivity for two
        // machines.
        row(rows, 0).performClick();
        row(rows, 1).performClick();
        click(screen, R.id.bt_update);
        Intent update = nextStarted();
        assertEquals(UpdateApkActivity.class.getName(), update.getComponent().getClassName());

        // Set before UpdateApkActivity opens, because it requests the APK list as it starts.
        answer("resource/getResourceList", APKS);
        listenFor("updateApks");
        answer("socket/updateApks", "[{\"code\":1,\"modelId\":\"7\",\"machine_code\":\"M1\",\"text\":\"ok\"},"
                + "{\"code\":0,\"modelId\":\"7\",\"machine_code\":\"M2\",\"text\":\"offline\"}]");
        UpdateApkActivity apks = open(update);
        // The list request must ask for resources of type apk.
        assertTrue(received("/resource/getResourceList").contains("resourceType=apk"));
        RecyclerView list = apks.findViewById(R.id.recyclerView);
        // The adapter is set only after the list reply, so the wait covers both its absence and
        // its item count.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, "the APK list");
        View apk = row(list, 0);
        assertTrue(texts(apk).contains("app-2.1.apk"));
        // The update button of the APK row emits updateApks with apkName taken from the entry's
        // url and both machines.
        apk.findViewById(R.id.tv_update).performClick();
        String sent = received("SOCKET updateApks");
        assertTrue(sent, sent.contains("\"apkName\":\"app-2.1.apk\"") && sent.contains("M1") && sent.contains("M2"));
        // M2's code 0 reply names M2 in a toast built from device_make and device_CZSuccess3,
        // after which the screen finishes.
        waitForToast("M2," + apks.getString(R.string.device_make) + apks.getString(R.string.device_CZSuccess3));
        assertTrue(apks.isFinishing());
    }

    @Test
    public void updateWithoutAMachineAsksForOne() throws Exception {
        LongDistanceActivity screen = openRemote();
        tab(screen, 5);
        // No row is checked on tab 5, so the click must show YD_DeviceNum.
        click(screen, R.id.bt_update);
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.YD_DeviceNum)));
    }

    @Test
    public void unreadableUpdateReplyShowsTheUpgradeError() throws Exception {
        answer("resource/getResourceList", APKS);
        listenFor("updateApks");
        // An object reply instead of the per-machine array must end in the upgrade_exception
        // toast.
        answer("socket/updateApks", "{\"code\":500}");
        signIn(6);
        // An empty UpdateApkBean is enough as "machineList" for the screen to open and send.
        UpdateApkActivity apks = open(new Intent(RuntimeEnvironment.getApplication(), UpdateApkActivity.class)
                .putExtra("machineList", new UpdateApkBean()));
        RecyclerView list = apks.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null, "the APK list");
        // Row 0 is the single APK from APKS.
        row(list, 0).findViewById(R.id.tv_update).performClick();
        waitForToast(apks.getString(R.string.upgrade_exception));
    }

    @Test
    public void apkListErrorShowsTheServerMessage() throws Exception {
        // The msg of a 500 reply to the APK list must appear as a toast.
        answer("resource/getResourceList", "{\"code\":500,\"msg\":\"no resources\"}");
        signIn(6);
        open(new Intent(RuntimeEnvironment.getApplication(), UpdateApkActivity.class).putExtra("machineList", new UpdateApkBean()));
        waitForToast("no resources");
    }

    @Test
    public void apkListWithAnExpiredTokenGoesBackToLogin() throws Exception {
        // A 401 reply to the APK list must start LoginActivity.
        answer("resource/getResourceList", "{\"code\":401,\"msg\":\"expired\"}");
        signIn(6);
        open(new Intent(RuntimeEnvironment.getApplication(), UpdateApkActivity.class).putExtra("machineList", new UpdateApkBean()));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void motherboardFirmwareIsSentToTheMachine() throws Exception {
        // One firmware entry whose name, version and description are shown in the row and whose
        // testCode, url and version are sent on update.
        answer("softwareResource/getTheLowerComputerVersion", "{\"code\":200,\"info\":{\"list\":[{\"name\":\"Board\","
                + "\"version\":\"V3\",\"testCode\":\"T3\",\"url\":\"fw3.bin\",\"description\":\"fix\"}]}}");
        listenFor("update11");
        answer("socket/update11", "{\"code\":1}");
        signIn(6);
        MotherboardUpdateActivity board = open(new Intent(RuntimeEnvironment.getApplication(), MotherboardUpdateActivity.class)
                .putExtra("machineList", new MotherboardUpdateBean()).putExtra("machineType", "01").putExtra("isLocal", "1"));
        assertTrue(received("/softwareResource/getTheLowerComputerVersion").contains("isLocal=1, machineType=01"));
        RecyclerView list = board.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null, "the firmware list");
        View v3 = row(list, 0);
        assertTrue(texts(v3).containsAll(java.util.Arrays.asList("Board", "V3", "fix")));
        v3.findViewById(R.id.tv_update).performClick();
        String sent = received("SOCKET update11");
        // The payload must carry exactly the fields of the listed entry.
        assertTrue(sent, sent.contains("\"testCode\":\"T3\"") && sent.contains("\"url\":\"fw3.bin\"") && sent.contains("\"version\":\"V3\""));
        // Code 1 in the update11 reply means the command was sent.
        waitForToast(board.getString(R.string.send_update_command_successfully));
    }

    @Test
    public void motherboardOfflineReplySaysSo() throws Exception {
        // An entry with only a name is enough for a row with an update button.
        answer("softwareResource/getTheLowerComputerVersion", "{\"code\":200,\"info\":{\"list\":[{\"name\":\"Board\"}]}}");
        listenFor("update11");
        // Code -1 must give the device_offline toast.
        answer("socket/update11", "{\"code\":-1}");
        signIn(6);
        MotherboardUpdateActivity board = open(new Intent(RuntimeEnvironment.getApplication(), MotherboardUpdateActivity.class)
                .putExtra("machineList", new MotherboardUpdateBean()));
        RecyclerView list = board.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null, "the firmware list");
        row(list, 0).findViewById(R.id.tv_update).performClick();
        waitForToast(board.getString(R.string.device_offline));
    }

    /** Operator (role 6) opens remote control the way home menu 3004 does. */
    private LongDistanceActivity openRemote() throws Exception {
        answer("remote/getMachineListByUserId", MACHINES);
        signIn(6);
        LongDistanceActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), LongDistanceActivity.class)
                .putExtra("position", 3004));
        opened.add(screen);
        // A data size of 1 matches the single model in MACHINES.
        waitUntil(() -> screen.getData().size() == 1, "the remote machine list");
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private final List<Activity> opened = new ArrayList<>();

    /** The screens stay registered with the app-wide EventBus after a test; the next test's update results must not reach them. */
    @After
    public void leaveTheRemoteScreens() {
        for (Activity a : opened) {
            if (EventBus.getDefault().isRegistered(a)) EventBus.getDefault().unregister(a);
        }
    }

    /**
     * Child 0 of the sliding tab layout holds the tab views; the looper is idled so the page
     * switch applies.
     */
    private static void tab(Activity screen, int i) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.slidingTabLayout)).getChildAt(0);
        tabs.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The machine list of tab I. */
    private static RecyclerView page(Activity screen, int i) {
        // Lays the pager out at a fixed size so its pages have views whose lists can be reached.
        android.support.v4.view.ViewPager pager = screen.findViewById(R.id.viewPage);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 2000);
        android.support.v4.app.Fragment f = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        return f.getView().findViewById(R.id.rv_content);
    }

    private static View row(RecyclerView list, int i) {
        // Lays the list out so view holders exist; a row without a holder makes the itemView
        // access throw NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Keyed by the server's hash code plus the event name, so each event is registered once per
     * server instance across tests.
     */
    private static final Set<String> listened = new HashSet<>();

    /**
     * The stand-in backend only listens for (acks and records) the socket events whose data file was
     * in its data folder when it started; this makes it listen for EVENT too, so answer("socket/EVENT") is acked.
     */
    private static void listenFor(String event) throws Exception {
        // Reads AppTest's static backend field by reflection and, from it, the socket server held
        // in Backend's io field.
        Field f = AppTest.class.getDeclaredField("backend");
        f.setAccessible(true);
        Field io = Backend.class.getDeclaredField("io");
        io.setAccessible(true);
        SocketIOServer server = (SocketIOServer) io.get(f.get(null));
        synchronized (listened) {
            // The listener body is empty; the registration alone makes the server take the event.
            if (listened.add(server.hashCode() + event)) server.addEventListener(event, Object.class, (c, arg, ack) -> { });
        }
    }
}
