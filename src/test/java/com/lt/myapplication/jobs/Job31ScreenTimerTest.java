/*
 * Robolectric tests for the screen-timer screen of machine M1. They cover loading its timers and
 * time zone, adding, editing and deleting timers, choosing a time zone, and pushing the timers to
 * the machine over the syScreenTimer socket event. Each test answers the list path first, because
 * openTimers opens the screen signed in as role 6 and the screen requests the list as it opens.
 * Edits are checked through the recorded saveOrEditScreenTimerSet parameters, and the push is
 * checked through the recorded socket payload and the toast or login screen that follows.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.corundumstudio.socketio.SocketIOServer;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.TimerScreenActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import standin.Backend;

/** Job 31: screen on/off timer of a machine, its time zone, and the push to the machine (socket syScreenTimer). */
public class Job31ScreenTimerTest extends AppTest {

    /**
     * One timer row with id 41, weekday_set 2, time 08:30:00, voice 50 and oper_type 1, plus time
     * zone 8 named UTC+8. The edit test expects these id and time values back, and tv_time must
     * show the name.
     */
    private static final String TIMERS = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"timeZone\":8,\"timeZoneName\":\"UTC+8\","
            + "\"rows\":[{\"id\":41,\"weekday_set\":2,\"screen_time_set\":\"08:30:00\",\"voice_set\":50,\"oper_type\":1}]}}";

    /**
     * Closes the app's socket this test opened (AppTest leaves it connected, and the socket.io client's
     * shared HTTP client runs out of connections for the sockets of later tests).
     */
    @After
    public void closeTheAppSocket() {
        // Tests that never reach a socket leave nothing to close, which the catch below covers.
        try {
            AppSocket.getInstance().close();
        } catch (NullPointerException noSocket) {
            // no screen of this test opened the socket
        }
    }

    @Test
    public void operatorAddsATimerAndPushesTheTimersToTheMachine() throws Exception {
        answer("machineScreenSet/getMachineScreenSetListByMachineCode", TIMERS);
        answer("machineScreenSet/saveOrEditScreenTimerSet", "{\"code\":200,\"msg\":\"Saved\"}");
        TimerScreenActivity screen = openTimers();
        assertTrue(received("/machineScreenSet/getMachineScreenSetListByMachineCode").contains("machineCode=M1"));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1, "the timer list");
        // With oper_type 1, the row shows the material_rw_open text next to its time and volume.
        assertTrue(texts(row(rows, 0)).containsAll(java.util.Arrays.asList("08:30:00", "50",
                screen.getString(R.string.material_rw_open))));
        assertEquals("UTC+8", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());

        // Adding opens an empty editor. The saved request then carries the new volume, weekday 1
        // and operType 1, and an empty id that is recorded either mid-string or last.
        click(screen, R.id.tv_add);
        type(screen, R.id.et_voice, "60");
        click(screen, R.id.tv_finish);
        String saved = received("/machineScreenSet/saveOrEditScreenTimerSet");
        assertTrue(saved, saved.contains("machineCode=M1") && saved.contains("weekday=1") && saved.contains("operType=1")
                && saved.contains("voice=60") && (saved.contains("id=,") || saved.contains("id=}")) && saved.contains("screenTime="));
        waitForToast("Saved");

        // Registered only now, because the push is the first step that emits syScreenTimer.
        listenFor("syScreenTimer");
        // Code 2 with a text must show that text as a toast.
        answer("socket/syScreenTimer", "{\"code\":2,\"text\":\"Machine busy\"}");
        click(screen, R.id.tv_update);
        String pushed = received("SOCKET syScreenTimer");
        // timeZone comes from the list reply, while machineCode and machineType come from the
        // "machineCode" and "type" extras.
        assertTrue(pushed, pushed.contains("timeZone=8") && pushed.contains("machineCode=M1") && pushed.contains("machineType=01"));
        waitForToast("Machine busy");
    }

    @Test
    public void volumeAboveOneHundredIsRefused() throws Exception {
        answer("machineScreenSet/getMachineScreenSetListByMachineCode", TIMERS);
        TimerScreenActivity screen = openTimers();
        click(screen, R.id.tv_add);
        // 101 is outside 1 to 100, so the toast is remote_voice followed by "1~100" and nothing is
        // saved.
        type(screen, R.id.et_voice, "101");
        click(screen, R.id.tv_finish);
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.remote_voice) + "1~100"));
        assertFalse(allReceived().toString().contains("saveOrEditScreenTimerSet"));
    }

    @Test
    public void aScreenOffTimerGoesWithVolumeZero() throws Exception {
        answer("machineScreenSet/getMachineScreenSetListByMachineCode", TIMERS);
        TimerScreenActivity screen = openTimers();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1, "the timer list");
        row(rows, 0).findViewById(R.id.tv_modify).performClick();
        // Idled so the editor filled from row 41 is showing before its controls are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // As the saved request shows, iv_close turns the timer into a screen-off timer with voice
        // 0 and operType 2, and iv_choose_right moves the weekday from 2 to 3.
        click(screen, R.id.iv_close);
        click(screen, R.id.iv_choose_right);
        click(screen, R.id.tv_finish);
        String saved = received("/machineScreenSet/saveOrEditScreenTimerSet");
        assertTrue(saved, saved.contains("id=41") && saved.contains("weekday=3") && saved.contains("operType=2")
                && saved.contains("voice=0") && saved.contains("screenTime=08:30:00"));
    }

    @Test
    public void deletingATimerAsksFirst() throws Exception {
        answer("machineScreenSet/getMachineScreenSetListByMachineCode", TIMERS);
        TimerScreenActivity screen = openTimers();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1, "the timer list");
        // The row's tv_message asks in a dialog first; only its ensure button sends the delete for
        // id 41.
        row(rows, 0).findViewById(R.id.tv_message).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_ensure).performClick();
        assertTrue(received("machineScreenSet/deleteScreenTimerById").contains("id=41"));
    }

    @Test
    public void timeZoneIsSetFromTheMenu() throws Exception {
        answer("machineScreenSet/getMachineScreenSetListByMachineCode", TIMERS);
        TimerScreenActivity screen = openTimers();
        click(screen, R.id.tv_change);
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu);
        // The time-zone menu has 25 entries, and row 13 is the entry whose choice must send
        // timeZone=-1 for M1.
        assertEquals(25, menu.getAdapter().getItemCount());
        row(menu, 13).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        String sent = received("/machineScreenSet/setTimeZone");
        assertTrue(sent, sent.contains("machineCode=M1") && sent.contains("timeZone=-1"));
    }

    @Test
    public void pushWithoutATimeZoneAsksForOne() throws Exception {
        // Time zone 20 with no rows leaves the screen without a usable time zone, so a push must
        // ask for one with material_pls_time.
        answer("machineScreenSet/getMachineScreenSetListByMachineCode", "{\"code\":200,\"info\":{\"timeZone\":20,\"rows\":[]}}");
        TimerScreenActivity screen = openTimers();
        // Waits for the request, idles, then waits for the loading dialog to close so the click is
        // handled after the reply has been applied.
        waitUntil(() -> allReceived().toString().contains("getMachineScreenSetListByMachineCode"), "the list");
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), "the list to load");
        click(screen, R.id.tv_update);
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.material_pls_time)));
    }

    @Test
    public void pushAnsweredWithAnExpiredSessionGoesBackToLogin() throws Exception {
        answer("machineScreenSet/getMachineScreenSetListByMachineCode", TIMERS);
        listenFor("syScreenTimer");
        // Code 0 in the push reply must show login_outTime and start LoginActivity.
        answer("socket/syScreenTimer", "{\"code\":0}");
        TimerScreenActivity screen = openTimers();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1, "the timer list");
        click(screen, R.id.tv_update);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.login_outTime)));
    }

    @Test
    public void listErrorShowsTheServerMessage() throws Exception {
        // The msg of a 500 list reply must appear as a toast.
        answer("machineScreenSet/getMachineScreenSetListByMachineCode", "{\"code\":500,\"msg\":\"no machine\"}");
        openTimers();
        waitForToast("no machine");
    }

    /** Operator (role 6) opens the screen timer from the machine list's menu entry 62. */
    private TimerScreenActivity openTimers() {
        // The "type" extra is what the push later sends as machineType.
        signIn(6);
        return open(new Intent(RuntimeEnvironment.getApplication(), TimerScreenActivity.class)
                .putExtra("machineCode", "M1").putExtra("type", "01"));
    }

    private static View row(RecyclerView list, int i) {
        // Lays the list out so row i has a view holder; without one the itemView access throws
        // NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Shared by all tests of this class; the key of server hash code plus event name registers
     * each event once per server.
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
        // The server comes from AppTest's static backend field via Backend's private io field.
        SocketIOServer server = (SocketIOServer) io.get(f.get(null));
        synchronized (listened) {
            if (listened.add(server.hashCode() + event)) server.addEventListener(event, Object.class, (c, arg, ack) -> { });
        }
    }

}
