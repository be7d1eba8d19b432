/*
 * Runs the field operator's on-site flow (role 5) through the real screens under Robolectric. Each
 * test sets up replies with answer before a screen opens, then reads back what the app sent with
 * received. The main test goes from the home screen to WashDeviceListActivity and then to
 * MainActivity2, with the chosen machine passed along in intent extras, and ends on the door
 * socket event and its toast. The other tests cover the list's refusals, scanning, the menu's
 * modeId and error replies, and the home screen's socket registration. The helpers below lay out
 * list rows, find dialogs and add socket listeners by reflection.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.corundumstudio.socketio.SocketIOServer;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.MainActivity2;
import com.lt.myapplication.activity.WashDeviceListActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import standin.Backend;

/** Job 36: the field operator's on-site session — choose the machine, get its wash menu, open its door. */
public class Job36OnSiteSessionTest extends AppTest {

    /**
     * Two machines: M1 with enable "1" is the one that can be chosen, and M2 with enable "0" is
     * the one anExpiredMachineCannotBeChosen clicks. Row 0 shows M1's address "Hall 2".
     */
    private static final String MACHINES = "{\"code\":200,\"info\":{\"total\":2,\"list\":[{\"machine_code\":\"M1\","
            + "\"machine_type\":\"01\",\"machine_edition\":\"JQ-002-A\",\"address\":\"Hall 2\",\"enable\":\"1\"},"
            + "{\"machine_code\":\"M2\",\"machine_type\":\"01\",\"machine_edition\":\"JQ-002-A\",\"address\":\"Hall 3\","
            + "\"enable\":\"0\"}]}}";
    /**
     * The %s fills modeId: "7" gives a machine with a model, and "" makes the menu refuse with the
     * wash_modeId toast. list1 carries one server item, Flush, code 19.
     */
    private static final String MENU = "{\"code\":200,\"info\":{\"list1\":[{\"code\":\"19\",\"test_name\":\"Flush\"}],"
            + "\"list2\":[],\"machineInfo\":{\"machineCode\":\"M1\",\"machineType\":\"01\",\"address\":\"Hall 2\","
            + "\"modeId\":\"%s\",\"isAuthorization\":\"0\"}}}";

    /**
     * Closes the app's socket this test opened (AppTest leaves it connected, and the socket.io client's
     * shared HTTP client runs out of connections for the sockets of later tests).
     */
    @After
    public void closeTheAppSocket() {
        // Only a NullPointerException is swallowed; any other failure from close fails the test in
        // its teardown.
        try {
            AppSocket.getInstance().close();
        } catch (NullPointerException noSocket) {
            // no screen of this test opened the socket
        }
    }

    @Test
    public void operatorChoosesAMachineAndOpensItsDoor() throws Exception {
        answer("machine/list", MACHINES);
        // signIn5 registers the operator-step reply before signing in, so the home screen opens
        // with no unfinished session to resume.
        Activity home = open(signIn5());
        click(home, R.id.rl_choose);
        Intent choose = nextStarted();
        assertEquals(WashDeviceListActivity.class.getName(), choose.getComponent().getClassName());
        Activity list = open(choose);
        // The first load asks for page 1 of 10 rows with an empty machineCode and status, so the
        // whole list is shown unfiltered.
        assertTrue(received("/machine/list").contains("page=1, rows=10, machineCode=, status="));
        RecyclerView rows = list.findViewById(R.id.rv_sale_list);
        // Rows are only laid out once the reply has filled the adapter, so row(...) before this
        // wait would find no view holder.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, "the operator's machines");
        assertTrue(texts(row(rows, 0)).contains("Hall 2"));
        // tv_modify on M1's row chooses the machine; for M2 (enable "0") the same click only shows
        // a toast, see the next test.
        row(rows, 0).findViewById(R.id.tv_modify).performClick();
        Intent session = nextStarted();
        assertEquals(MainActivity2.class.getName(), session.getComponent().getClassName());
        assertEquals("M1", session.getStringExtra("machineCode"));
        // The chosen machine reaches MainActivity2 only through these extras: machineCode M1 and
        // success 2.
        assertEquals(2, session.getIntExtra("success", 0));

        // Menu, socket listener and socket reply must all be set before open(session), because
        // MainActivity2 fetches the menu while it opens and the door event goes out later on the
        // same socket.
        answer("machine/getZdczByMachineCodeNew", String.format(MENU, "7"));
        listenFor("sweepCodeOCDoor");
        // A code 2 reply to the door event is what leads to the device_CZSuccess4 toast checked at
        // the end; Job37's freezer test gets the same toast from code 2.
        answer("socket/sweepCodeOCDoor", "{\"code\":2}");
        MainActivity2 machine = open(session);
        assertTrue(received("/machine/getZdczByMachineCodeNew").contains("machineCode=M1"));
        RecyclerView menu = machine.findViewById(R.id.rv_method);
        // More than 3 items means the server's list1 has been added after the screen's own
        // entries; the server's Flush then sits at position 5.
        waitUntil(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 3, "the wash menu");
        assertTrue(texts(row(menu, 5)).contains("Flush"));
        // Position 3 is the entry that opens a confirming dialog holding et_name; its btn_ensure
        // sends sweepCodeOCDoor.
        row(menu, 3).performClick();
        dialogWith(R.id.et_name).findViewById(R.id.btn_ensure).performClick();
        String sent = received("SOCKET sweepCodeOCDoor");
        // The door event carries JSON-style pairs built from the menu reply's machineInfo
        // (machineCode M1, machineType 01). The cleaning events in Job37 are checked as key=value
        // instead.
        assertTrue(sent, sent.contains("\"machineCodes\":\"M1\"") && sent.contains("\"machineTypes\":\"01\""));
        waitForToast(machine.getString(R.string.device_CZSuccess4));
    }

    @Test
    public void anExpiredMachineCannotBeChosen() throws Exception {
        answer("machine/list", MACHINES);
        signIn5();
        Activity list = open(WashDeviceListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, "the operator's machines");
        // Row 1 is M2, whose enable "0" gives the expired toast instead of starting MainActivity2,
        // so the list stays open.
        row(rows, 1).findViewById(R.id.tv_modify).performClick();
        waitForToast(list.getString(R.string.the_machine_has_expired_please_renew));
        assertTrue(!list.isFinishing());
    }

    @Test
    public void machineSearchNeedsACode() throws Exception {
        answer("machine/list", MACHINES);
        signIn5();
        Activity list = open(WashDeviceListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rows.getAdapter() != null, "the operator's machines");
        ((TextView) list.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast(list.getString(R.string.device_add_nullCode));
        click(list, R.id.iv_search);
        waitForToast(list.getString(R.string.ad_name_not_empty));
        // Only after typing does a search go out, with the typed code as the machineCode
        // parameter.
        type(list, R.id.et_search, "M1");
        click(list, R.id.iv_search);
        received("machineCode=M1");
    }

    @Test
    public void scannedMachineCodeIsSearched() throws Exception {
        answer("machine/list", MACHINES);
        signIn5();
        WashDeviceListActivity list = open(WashDeviceListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rows.getAdapter() != null, "the operator's machines");
        // The camera permission must be granted before the toolbar click, or the list would not
        // start CaptureActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        click(list, R.id.toolbar_menu);
        Intent scan = nextStarted();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner hands back its text in the codedContent extra; the code M7 inside it becomes
        // the machineCode of the next list request.
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "https://qr.example/m?op=5&code=M7&t=CM"));
        received("machineCode=M7");
        click(list, R.id.toolbar_menu);
        // Text that lacks the expected parts gives the toast asserted next, and no search is made.
        shadowOf(list).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("codedContent", "hello"));
        waitForToast("错误");
    }

    @Test
    public void machineWithoutAModelHasNoMaterials() throws Exception {
        // An empty modeId: tapping the first menu entry only shows the wash_modeId toast.
        answer("machine/getZdczByMachineCodeNew", String.format(MENU, ""));
        signIn5();
        // Opens MainActivity2 directly with the extras the machine list would pass, skipping the
        // list screen.
        MainActivity2 machine = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class)
                .putExtra("machineCode", "M1").putExtra("type", "01").putExtra("address", "Hall 2").putExtra("success", 2));
        RecyclerView menu = machine.findViewById(R.id.rv_method);
        waitUntil(() -> menu.getAdapter() != null, "the wash menu");
        row(menu, 0).performClick();
        // showedToast is checked right after the click, so the refusal is expected on the same
        // main-thread pass with no network round trip.
        assertTrue(ShadowToast.showedToast(machine.getString(R.string.wash_modeId)));
    }

    @Test
    public void washMenuErrorShowsTheServerMessage() throws Exception {
        // Any code other than 200 here has its msg shown as a toast as it stands.
        answer("machine/getZdczByMachineCodeNew", "{\"code\":500,\"msg\":\"machine locked\"}");
        signIn5();
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class)
                .putExtra("machineCode", "M1").putExtra("type", "01").putExtra("success", 2));
        waitForToast("machine locked");
    }

    @Test
    public void homeRegistersTheOperatorOnTheSocket() throws Exception {
        open(signIn5());
        // Opening the home screen alone makes the app emit socketsessionid with its IEMI value, so
        // the server can tie this socket to the signed-in operator.
        received("SOCKET socketsessionid [{\"IEMI\":\"105\"}]");
    }

    @Test
    public void scannedCodeWithoutItsPartsIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity home = open(signIn5());
        // rl_bl_sign starts the scanner from the home screen; the permission is granted first for
        // the same reason as in scannedMachineCodeIsSearched.
        click(home, R.id.rl_bl_sign);
        Intent scan = nextStarted();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // A scan that lacks its expected parts is refused with a toast, and no screen is started.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://qr.example/CM"));
        waitForToast("错误");
    }

    /** The field operator (role 5) with no unfinished machine session. */
    private Intent signIn5() throws Exception {
        // operType 0 is the reply each test gives so that no earlier machine session is picked up
        // when the home screen opens.
        answer("cleanAndFill/getOperStep", "{\"code\":200,\"info\":{\"operType\":0}}");
        return signIn(5);
    }

    /** The last showing dialog that holds view ID (the home can show other dialogs meanwhile, such as its loading dialog). */
    private static Dialog dialogWith(int id) {
        // A one-element array, because the lambda can only capture effectively final locals but
        // has to hand the found dialog back out.
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            // Later matches overwrite earlier ones, so the last matching dialog in shown order
            // wins. found[0] is never reset between polls, so the wait ends on the first poll that
            // sees any match.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            return found[0] != null;
        }, "a dialog with " + id);
        return found[0];
    }

    private static View row(RecyclerView list, int i) {
        // Robolectric does not lay the view out by itself. measure(0, 0) passes UNSPECIFIED specs,
        // and layout to 1000×2000 binds the rows that fit, so findViewHolderForAdapterPosition
        // returns null (and this throws) for rows not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * The set is static and shared by every test in this class. Its keys join the server's
     * hashCode with the event name, for example 12345 + "sweepCodeOCDoor" gives
     * "12345sweepCodeOCDoor".
     */
    private static final Set<String> listened = new HashSet<>();

    /**
     * The stand-in backend only listens for (acks and records) the socket events whose data file was
     * in its data folder when it started; this makes it listen for EVENT too, so answer("socket/EVENT") is acked.
     */
    private static void listenFor(String event) throws Exception {
        // AppTest's backend field is static (read with get(null)), and Backend keeps its socket.io
        // server in the private field io; both are opened by reflection.
        Field f = AppTest.class.getDeclaredField("backend");
        f.setAccessible(true);
        Field io = Backend.class.getDeclaredField("io");
        io.setAccessible(true);
        SocketIOServer server = (SocketIOServer) io.get(f.get(null));
        // Locks the shared set so the same server and event never get two listeners; a new server
        // instance has a different key and gets its own.
        synchronized (listened) {
            // The listener does nothing itself. It only registers the event on the server, so that
            // the reply set with answer("socket/" + event) is sent back.
            if (listened.add(server.hashCode() + event)) server.addEventListener(event, Object.class, (c, arg, ack) -> { });
        }
    }

}
