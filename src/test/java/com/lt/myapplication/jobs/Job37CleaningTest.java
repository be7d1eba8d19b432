/*
 * Runs the cleaning and flushing programmes of the role-5 home screen against machine M1 and
 * checks which socket event goes out and with what payload. openMachine signs in and opens
 * MainActivity2 with the machine list's extras. It then waits for both the wash menu and a
 * connected app socket, so that the clicks that follow can emit at once. A type 01 machine asks
 * which pipe to use and sends send1guandao, while type 03 sends send1More with no pipe. The reply
 * code decides what follows: a result dialog for 1, a toast for 2, and the login screen for 0.
 * listenFor must run before the screen emits.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.corundumstudio.socketio.SocketIOServer;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.MainActivity2;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.socket.AppSocket;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import standin.Backend;

/** Job 37: cleaning / flushing programmes run on the operator's machine from the role-5 home (socket send1guandao / send1More). */
public class Job37CleaningTest extends AppTest {

    // server items: 19 flush (shown on the menu), 1a descale and 1b rinse (under "cleaning operation")
    private static final String MENU = "{\"code\":200,\"info\":{\"list1\":[{\"code\":\"19\",\"test_name\":\"Flush\"},"
            + "{\"code\":\"1a\",\"test_name\":\"Descale\"},{\"code\":\"1b\",\"test_name\":\"Rinse\"}],\"list2\":[],"
            + "\"machineInfo\":{\"machineCode\":\"M1\",\"machineType\":\"%s\",\"modeId\":\"7\",\"isAuthorization\":\"0\"}}}";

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
    public void operatorFlushesTheSecondPipe() throws Exception {
        // The listener and the reply are registered before the screen opens; the first emit
        // follows the menu clicks.
        listenFor("send1guandao");
        answer("socket/send1guandao", "{\"code\":1}");
        MainActivity2 home = openMachine("01");
        View flush = menuItem(home, "Flush");
        flush.performClick();
        // The pipe dialog is found by its second pipe view; tv_gd_2 is selected before confirming,
        // which sends guandao=2.
        Dialog pipes = dialogWith(R.id.tv_gd_2);
        pipes.findViewById(R.id.tv_gd_2).performClick();
        pipes.findViewById(R.id.btn_ensure).performClick();
        String sent = received("SOCKET send1guandao");
        // The payload mixes values from the menu reply (modelId 7, testCode 19, operateName Flush)
        // with the intent extras (M1, 01) and the chosen pipe.
        assertTrue(sent, sent.contains("machineCodes=M1") && sent.contains("machineTypes=01") && sent.contains("modelId=7")
                && sent.contains("testCode=19") && sent.contains("operateName=Flush") && sent.contains("guandao=2"));
        // A code 1 reply opens a new dialog. QMUITipDialog instances and the pipe dialog itself
        // are skipped, so only the result dialog ends the wait.
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d != pipes && d.isShowing() && !(d instanceof com.qmuiteam.qmui.widget.dialog.QMUITipDialog)) return true;
            }
            return false;
        }, "the result dialog");
    }

    @Test
    public void cleaningOperationRunsTheChosenProgramme() throws Exception {
        listenFor("send1More");
        answer("socket/send1More", "{\"code\":1}");
        MainActivity2 home = openMachine("01");
        // The cleaning_operation entry is what opens a dialog listing the 1a and 1b items, which
        // is why the count is 2.
        menuItem(home, home.getString(R.string.cleaning_operation)).performClick();
        Dialog tools = dialogWith(R.id.bt_ensure);
        RecyclerView list = tools.findViewById(R.id.rv_menu);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is Rinse, so the payload below must name testCode 1b.
        row(list, 1).performClick();
        tools.findViewById(R.id.bt_ensure).performClick();
        // Confirming posts the next dialog to the main looper; idling runs it so that dialogWith
        // can find the et_name dialog.
        shadowOf(Looper.getMainLooper()).idle();
        dialogWith(R.id.et_name).findViewById(R.id.btn_ensure).performClick();
        String sent = received("SOCKET send1More");
        assertTrue(sent, sent.contains("machineCodes=M1") && sent.contains("testCode=1b") && sent.contains("operateName=Rinse"));
    }

    @Test
    public void freezerFlushHasNoPipeChoice() throws Exception {
        listenFor("send1More");
        // Code 2 gives the device_CZSuccess4 toast, the same toast the door event in Job36 gets
        // from code 2.
        answer("socket/send1More", "{\"code\":2}");
        MainActivity2 home = openMachine("03");
        menuItem(home, "Flush").performClick();
        // Type 03 goes straight to the et_name confirmation, with no pipe dialog in between.
        dialogWith(R.id.et_name).findViewById(R.id.btn_ensure).performClick();
        String sent = received("SOCKET send1More");
        // The absence of guandao shows that the type 03 branch adds no pipe field.
        assertTrue(sent, sent.contains("testCode=19") && !sent.contains("guandao"));
        waitForToast(home.getString(R.string.device_CZSuccess4));
    }

    @Test
    public void expiredSessionReplyGoesBackToLogin() throws Exception {
        listenFor("send1guandao");
        // Code 0 is the reply that sends the operator back to LoginActivity with the login_outTime
        // toast.
        answer("socket/send1guandao", "{\"code\":0}");
        MainActivity2 home = openMachine("01");
        menuItem(home, "Flush").performClick();
        // Confirms with the first pipe, tv_gd_1, without selecting another one.
        dialogWith(R.id.tv_gd_1).findViewById(R.id.btn_ensure).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(ShadowToast.showedToast(home.getString(R.string.login_outTime)));
    }

    /** The role-5 home with machine M1 of TYPE chosen (as the machine list hands it back), its wash menu loaded. */
    private MainActivity2 openMachine(String type) throws Exception {
        // Both replies are set before signIn, so the home screen and MainActivity2 find them on
        // their first requests.
        answer("cleanAndFill/getOperStep", "{\"code\":200,\"info\":{\"operType\":0}}");
        answer("machine/getZdczByMachineCodeNew", String.format(MENU, type));
        signIn(5);
        MainActivity2 home = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class)
                .putExtra("machineCode", "M1").putExtra("type", type).putExtra("address", "Hall 2").putExtra("success", 2));
        RecyclerView menu = home.findViewById(R.id.rv_method);
        waitUntil(() -> menu.getAdapter() != null, "the wash menu");
        // Emits made before the socket connects would not reach the server's listener, so no event
        // would be recorded.
        waitUntil(() -> AppSocket.getInstance().getSocket().connected(), "the app's socket to connect");
        return home;
    }

    private static View menuItem(MainActivity2 home, String name) {
        RecyclerView menu = home.findViewById(R.id.rv_method);
        // Looks entries up by their visible text, because server items come after the screen's own
        // entries at positions that can move.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View item = row(menu, i);
            if (texts(item).contains(name)) return item;
        }
        // An AssertionError names the missing entry, instead of a later NullPointerException.
        throw new AssertionError("no wash menu entry " + name);
    }

    /** The last showing dialog that holds view ID (the home can show other dialogs meanwhile, such as its loading dialog). */
    private static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            // Same last-match rule as in Job36: once found[0] is set it is kept across polls.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            return found[0] != null;
        }, "a dialog with " + id);
        return found[0];
    }

    private static View row(RecyclerView list, int i) {
        // Lays the list out at 1000×2000 so that findViewHolderForAdapterPosition can return the
        // bound rows; a row outside that area gives null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * The keys join the server's hashCode with the event name, so each server instance gets each
     * listener only once.
     */
    private static final Set<String> listened = new HashSet<>();

    /**
     * The stand-in backend only listens for (acks and records) the socket events whose data file was
     * in its data folder when it started; this makes it listen for EVENT too, so answer("socket/EVENT") is acked.
     */
    private static void listenFor(String event) throws Exception {
        // Reflection reaches AppTest's static backend and its io server, which the shown code has
        // no other way to reach.
        Field f = AppTest.class.getDeclaredField("backend");
        f.setAccessible(true);
        Field io = Backend.class.getDeclaredField("io");
        io.setAccessible(true);
        SocketIOServer server = (SocketIOServer) io.get(f.get(null));
        synchronized (listened) {
            // The empty listener only makes the server listen for the event, so the reply set for
            // socket/EVENT is acked.
            if (listened.add(server.hashCode() + event)) server.addEventListener(event, Object.class, (c, arg, ack) -> { });
        }
    }

}
