/*
 * Exercises the remote-control screen, the volume screen and the batch remote-operation screen as
 * role 6: machine lists come over HTTP and commands go as socket events to the test backend.
 * openRemote loads one model holding machines M1 and M2, tab selects a tab, page reaches that
 * tab's RecyclerView and row forces a layout to reach a bound row. Tests then tick rows, press the
 * update button and check the recorded socket event and the toast or started screen. Two
 * after-steps close the app socket and unregister opened screens from the default EventBus, and
 * listenFor reaches into the backend by reflection so that newly answered socket events are
 * acknowledged.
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
import com.lt.myapplication.activity.AdjustVolumeActivity;
import com.lt.myapplication.activity.LongDistanceActivity;
import com.lt.myapplication.activity.ScreenshotActivity;
import com.lt.myapplication.activity.AfterSale.RemoteOperationActivity;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.Backend;

/** Job 29: remote control of machines (files, screenshot, screen off/on, volume, restart) over the socket. */
public class Job29RemoteControlTest extends AppTest {

    // one model with two machines: M1 (volume 30) and M2 (volume 30)
    private static final String MACHINES = "{\"code\":200,\"info\":[{\"modelId\":\"7\",\"name\":\"Coffee A\",\"machineList\":["
            + "{\"machineCode\":\"M1\",\"machineType\":\"01\",\"isAndroidOnline\":\"1\",\"voice\":30},"
            + "{\"machineCode\":\"M2\",\"machineType\":\"01\",\"isAndroidOnline\":\"1\",\"voice\":%d}]}]}";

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
    public void operatorTurnsTheScreenOfAMachineOff() throws Exception {
        // The backend must listen for screenCloses before the reply below can be acked; the
        // reply's per-machine text is what the row later shows.
        listenFor("screenCloses");
        answer("socket/screenCloses", "[{\"code\":1,\"modelId\":\"7\",\"machine_code\":\"M1\",\"text\":\"Screen off\"}]");
        LongDistanceActivity screen = openRemote(30);
        // The machine list request carries the role-6 token.
        assertTrue(received("/remote/getMachineListByUserId").contains("token=token-role6"));

        tab(screen, 2);
        RecyclerView rows = page(screen, 2);
        View m1 = row(rows, 0);
        assertTrue(texts(m1).contains("M1"));
        // Tapping a row ticks it; bt_update sends only ticked machines, so M2 must be absent from
        // machineCodes.
        m1.performClick();
        click(screen, R.id.bt_update);

        String sent = received("SOCKET screenCloses");
        assertTrue(sent, sent.contains("\"machineCodes\":\"M1\"") && !sent.contains("M2"));
        // row lays the list out again on each poll, so the rebound text "Screen off" becomes
        // visible.
        waitUntil(() -> texts(row(rows, 0)).contains("Screen off"), "the machine's screen-off state");
    }

    @Test
    public void leavingTheScreenshotBeforeTheMachineAnswers() throws Exception {
        answer("socket/screenCapture", "{\"code\":1,\"screenStatus\":1,\"data\":\"\"}");
        LongDistanceActivity screen = openRemote(30);
        tab(screen, 1);
        row(page(screen, 1), 0).performClick();
        click(screen, R.id.bt_update);
        // Built through a controller so the test can drive the screenshot screen's lifecycle by
        // hand.
        ActivityController<ScreenshotActivity> shot =
                Robolectric.buildActivity(ScreenshotActivity.class, nextStarted()).create().start().resume();
        long end = System.currentTimeMillis() + 15000; // the machine's answer reaches the app, not yet shown
        while (!allReceived().toString().contains("SOCKET screenCapture") && System.currentTimeMillis() < end) Thread.sleep(20);
        Thread.sleep(500);
        shot.pause().stop().destroy(); // the user leaves first
        // Delivers any callbacks posted after destroy, which is where a late answer would act on
        // the dead screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenOffWithoutAMachineAsksForOne() throws Exception {
        LongDistanceActivity screen = openRemote(30);
        tab(screen, 2);
        // Tab 2 with nothing ticked: bt_update only toasts YD_DeviceNum and sends no screenCloses
        // event.
        click(screen, R.id.bt_update);
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.YD_DeviceNum)));
        assertFalse(allReceived().toString().contains("SOCKET screenCloses"));
    }

    @Test
    public void watchingFilesWithoutAMachineAsksForOne() throws Exception {
        LongDistanceActivity screen = openRemote(30);
        // The default tab also refuses to act without a ticked machine.
        click(screen, R.id.bt_update);
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.YD_DeviceNum)));
    }

    @Test
    public void machinesOfOneVolumeOpenTheVolumeScreenAtThatVolume() throws Exception {
        // voice2 of 30 equals M1's volume, so both ticked machines share one level and the volume
        // screen opens with voice 30.
        LongDistanceActivity screen = openRemote(30);
        tab(screen, 4);
        row(page(screen, 4), 0).performClick();
        row(page(screen, 4), 1).performClick();
        click(screen, R.id.bt_update);
        Intent volume = nextStarted();
        assertEquals(AdjustVolumeActivity.class.getName(), volume.getComponent().getClassName());
        assertEquals(30, volume.getIntExtra("voice", -1));

        listenFor("setVoices");
        // The reply gives M1 code 1 and M2 code 0; the screen then toasts M2 with device_make and
        // device_CZSuccess3 and finishes.
        answer("socket/setVoices", "[{\"code\":1,\"modelId\":\"7\",\"machine_code\":\"M1\",\"text\":\"30\"},"
                + "{\"code\":0,\"modelId\":\"7\",\"machine_code\":\"M2\",\"text\":\"30\"}]");
        AdjustVolumeActivity adjust = open(volume);
        click(adjust, R.id.bt_update);
        String sent = received("SOCKET setVoices");
        // The level goes out as the string "30" alongside both machine codes.
        assertTrue(sent, sent.contains("\"voice\":\"30\"") && sent.contains("M1") && sent.contains("M2"));
        waitForToast("M2," + adjust.getString(R.string.device_make) + adjust.getString(R.string.device_CZSuccess3));
        assertTrue(adjust.isFinishing());
    }

    @Test
    public void machinesOfMixedVolumesOpenTheVolumeScreenWithoutOne() throws Exception {
        // voice2 of 50 differs from M1's 30, so no single level exists and no voice extra is
        // passed.
        LongDistanceActivity screen = openRemote(50);
        tab(screen, 4);
        row(page(screen, 4), 0).performClick();
        row(page(screen, 4), 1).performClick();
        click(screen, R.id.bt_update);
        assertFalse(nextStarted().hasExtra("voice"));
    }

    @Test
    public void remoteOperationWithoutMachinesCloses() {
        signIn(6);
        // An empty mList makes the screen toast no_machine_data and finish at once.
        Activity remote = open(remoteOperation(new ArrayList<>()));
        assertTrue(ShadowToast.showedToast(remote.getString(R.string.no_machine_data)));
        assertTrue(remote.isFinishing());
    }

    @Test
    public void remoteOperationNeedsACheckedMachine() {
        signIn(6);
        // A bean with only machine_code set is enough for the row to list.
        MachineParamMaintainBean.InfoBean.ListBean m1 = new MachineParamMaintainBean.InfoBean.ListBean();
        m1.setMachine_code("M1");
        ArrayList<MachineParamMaintainBean.InfoBean.ListBean> list = new ArrayList<>();
        list.add(m1);
        Activity remote = open(remoteOperation(list));
        // Before any row is ticked, the volume button toasts the same no_machine_data message.
        click(remote, R.id.bt_adj_vol);
        assertTrue(ShadowToast.showedToast(remote.getString(R.string.no_machine_data)));

        // Ticking row 0 lets the volume button start the volume screen with the machineList extra.
        row(remote.findViewById(R.id.rv_machine_list), 0).performClick();
        click(remote, R.id.bt_adj_vol);
        Intent volume = nextStarted();
        assertEquals(AdjustVolumeActivity.class.getName(), volume.getComponent().getClassName());
        assertTrue(volume.hasExtra("machineList"));
    }

    @Test
    public void errorReplyShowsTheServerMessage() throws Exception {
        answer("remote/getMachineListByUserId", "{\"code\":500,\"msg\":\"no machines\"}");
        signIn(6);
        // Added to opened so the after-step unregisters this screen from EventBus, as openRemote
        // is bypassed here.
        opened.add(open(new Intent(RuntimeEnvironment.getApplication(), LongDistanceActivity.class).putExtra("position", 3004)));
        waitForToast("no machines");
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        answer("remote/getMachineListByUserId", "{\"code\":401,\"msg\":\"expired\"}");
        signIn(6);
        opened.add(open(new Intent(RuntimeEnvironment.getApplication(), LongDistanceActivity.class).putExtra("position", 3004)));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Screens opened by the current test; JUnit makes a new test instance per test, so the list
     * starts empty each time.
     */
    private final List<Activity> opened = new ArrayList<>();

    /** The screens stay registered with the app-wide EventBus after a test; the next test's volume results must not reach them. */
    @After
    public void leaveTheRemoteScreens() {
        for (Activity a : opened) {
            // Only screens still registered are unregistered.
            if (EventBus.getDefault().isRegistered(a)) EventBus.getDefault().unregister(a);
        }
    }

    /** The remote-operation screen as the machine list's remote button opens it with its machines. */
    private static Intent remoteOperation(ArrayList<MachineParamMaintainBean.InfoBean.ListBean> machines) {
        return new Intent(RuntimeEnvironment.getApplication(), RemoteOperationActivity.class).putExtra("mList", machines);
    }

    /** Operator (role 6) opens remote control the way home menu 3004 does; M2's volume is VOICE2. */
    private LongDistanceActivity openRemote(int voice2) throws Exception {
        // %d in MACHINES takes voice2 as M2's volume, while M1 stays at 30.
        answer("remote/getMachineListByUserId", String.format(MACHINES, voice2));
        signIn(6);
        LongDistanceActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), LongDistanceActivity.class)
                .putExtra("position", 3004));
        opened.add(screen);
        // Waits on the screen's own data for the single model before any tab is touched, then
        // idles so the tab pages can bind.
        waitUntil(() -> screen.getData().size() == 1, "the remote machine list");
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void tab(Activity screen, int i) {
        // The tab strip's first child holds one view per tab; clicking the I-th switches the
        // pager, and the idle lets the switch run.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.slidingTabLayout)).getChildAt(0);
        tabs.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The machine list of tab I. */
    private static RecyclerView page(Activity screen, int i) {
        android.support.v4.view.ViewPager pager = screen.findViewById(R.id.viewPage);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 2000);
        android.support.v4.app.Fragment f = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        return f.getView().findViewById(R.id.rv_content);
    }

    private static View row(RecyclerView list, int i) {
        // The layout pass binds the visible rows; a position outside the 2000-pixel height has no
        // holder, and reading its itemView throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Static so it spans tests; keys join the server's hashCode and the event name, so a new
     * backend server gets its own listener and one server never gets the same event twice.
     */
    private static final Set<String> listened = new HashSet<>();

    /**
     * The stand-in backend only listens for (acks and records) the socket events whose data file was
     * in its data folder when it started; this makes it listen for EVENT too, so answer("socket/EVENT") is acked.
     */
    private static void listenFor(String event) throws Exception {
        Field f = AppTest.class.getDeclaredField("backend");
        f.setAccessible(true);
        Field io = Backend.class.getDeclaredField("io");
        io.setAccessible(true);
        // backend is read with a null receiver, so it is a static field of AppTest; io is that
        // backend's socket server.
        SocketIOServer server = (SocketIOServer) io.get(f.get(null));
        synchronized (listened) {
            // The listener body is empty, as registering it is what counts; synchronized keeps the
            // add and the registration together across threads.
            if (listened.add(server.hashCode() + event)) server.addEventListener(event, Object.class, (c, arg, ack) -> { });
        }
    }
}
