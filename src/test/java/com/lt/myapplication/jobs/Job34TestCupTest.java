/*
 * Exercises the test-cup screens: Main2TestCupActivity, which loads the cups left and the
 * machine's goods and dispenses a chosen goods through a socket shipment event, and
 * AllTestCup1Activity, which lists and searches test-cup records. Socket tests first call
 * listenFor so that the backend's socket server acknowledges the shipment event, then queue the
 * socket/shipment reply whose code decides between dispensing and refusal. openCups and the
 * records tests share signIn5, which gives role 5 an operType 0 step reply, and dialogWith picks
 * the wanted dialog among the several the home can show.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.lt.myapplication.activity.AllTestCup1Activity;
import com.lt.myapplication.activity.Main2TestCupActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import standin.Backend;

/** Job 34: test cups — dispensing a test cup on the operator's machine (socket shipment) and the test-cup records. */
public class Job34TestCupTest extends AppTest {

    /**
     * Two goods: Latte with taste Sweet at position 0, and Mocha with taste Dark at position 1,
     * whose goodsId 12 and tasteId 4 are what dispensing the second row must send.
     */
    private static final String GOODS = "{\"code\":200,\"info\":{\"list\":[{\"goodsId\":11,\"goodsName\":\"Latte\","
            + "\"tasteId\":3,\"tasteName\":\"Sweet\"},{\"goodsId\":12,\"goodsName\":\"Mocha\",\"tasteId\":4,\"tasteName\":\"Dark\"}]}}";

    /**
     * Closes the app's socket this test opened (AppTest leaves it connected, and the socket.io client's
     * shared HTTP client runs out of connections for the sockets of later tests).
     */
    @After
    public void closeTheAppSocket() {
        try {
            // Runs after every test, failed ones included, so no connected socket carries over
            // into the next test.
            AppSocket.getInstance().close();
        } catch (NullPointerException noSocket) {
            // no screen of this test opened the socket
        }
    }

    @Test
    public void fieldOperatorDispensesATestCup() throws Exception {
        answer("user/getTheNumberOfTestCups", "{\"code\":200,\"info\":3}");
        answer("shipment/getGoodsNameListByMachineCode", GOODS);
        // The listener is registered and the code-1 reply queued before the screen opens, so the
        // emit after confirming receives the success answer.
        listenFor("shipment");
        answer("socket/shipment", "{\"code\":1}");
        Main2TestCupActivity cups = openCups();
        assertTrue(received("/shipment/getGoodsNameListByMachineCode").contains("machineCode=M1"));
        TextView count = cups.findViewById(R.id.tv_addNum);
        // The count label is the number followed by the cwSh_cup text, so 3 reads as 3 plus that
        // text.
        waitUntil(() -> count.getText().toString().equals("3" + cups.getString(R.string.cwSh_cup)), "the cups left");
        RecyclerView rows = cups.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2, "the goods");
        assertTrue(texts(row(rows, 1)).containsAll(java.util.Arrays.asList("Mocha", "Dark")));

        // A row must be selected before tv_button; the button opens a confirm dialog, and only its
        // ensure button emits the event.
        row(rows, 1).performClick();
        click(cups, R.id.tv_button);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_ensure).performClick();
        // Socket events are logged as SOCKET lines with their data fields, which are matched here
        // like request parameters.
        String sent = received("SOCKET shipment");
        assertTrue(sent, sent.contains("machineCode=M1") && sent.contains("machineType=01") && sent.contains("goodsId=12")
                && sent.contains("tasteId=4"));
        // On success the confirm dialog closes and a different dialog is shown; all three
        // conditions together tell the new dialog apart from the confirm dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing()
                && !confirm.isShowing(), "the dispensing dialog");
    }

    @Test
    public void dispensingNeedsAChosenGoods() throws Exception {
        answer("user/getTheNumberOfTestCups", "{\"code\":200,\"info\":3}");
        answer("shipment/getGoodsNameListByMachineCode", GOODS);
        Main2TestCupActivity cups = openCups();
        received("/shipment/getGoodsNameListByMachineCode");
        click(cups, R.id.tv_button);
        // With no row selected, the button refuses at once with the dialog_choose toast.
        assertTrue(ShadowToast.showedToast(cups.getString(R.string.dialog_choose)));
    }

    @Test
    public void noCupsLeftMeansNoDispensing() throws Exception {
        answer("user/getTheNumberOfTestCups", "{\"code\":200,\"info\":0}");
        answer("shipment/getGoodsNameListByMachineCode", GOODS);
        Main2TestCupActivity cups = openCups();
        RecyclerView rows = cups.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2, "the goods");
        row(rows, 0).performClick();
        click(cups, R.id.tv_button);
        // With 0 cups left, the button refuses even though a goods is selected.
        assertTrue(ShadowToast.showedToast(cups.getString(R.string.cwSh_noTestCup1)));
    }

    @Test
    public void refusedDispensingShowsTheMachineText() throws Exception {
        answer("user/getTheNumberOfTestCups", "{\"code\":200,\"info\":3}");
        answer("shipment/getGoodsNameListByMachineCode", GOODS);
        listenFor("shipment");
        // Code 2 counts as a refusal, and its text is shown as a toast.
        answer("socket/shipment", "{\"code\":2,\"text\":\"Machine offline\"}");
        Main2TestCupActivity cups = openCups();
        RecyclerView rows = cups.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2, "the goods");
        row(rows, 0).performClick();
        click(cups, R.id.tv_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        waitForToast("Machine offline");
    }

    @Test
    public void goodsListErrorShowsTheServerMessage() throws Exception {
        answer("user/getTheNumberOfTestCups", "{\"code\":200,\"info\":3}");
        answer("shipment/getGoodsNameListByMachineCode", "{\"code\":500,\"msg\":\"machine unknown\"}");
        openCups();
        waitForToast("machine unknown");
    }

    @Test
    public void fieldOperatorOpensTheTestCupRecordsFromHome() throws Exception {
        answer("order/getTestShipmentOrderList", "{\"code\":200,\"info\":{\"list\":[{\"goodsName\":\"Latte\","
                + "\"machineCode\":\"M1\",\"username\":\"role5\"}]}}");
        Activity home = open(signIn5());
        // The home's li_jyList opens a sheet whose entry at position 3 starts AllTestCup1Activity.
        click(home, R.id.li_jyList);
        RecyclerView sheet = dialogWith(R.id.rv_menu).findViewById(R.id.rv_menu);
        row(sheet, 3).performClick();
        Intent records = nextStarted();
        assertEquals(AllTestCup1Activity.class.getName(), records.getComponent().getClassName());
        Activity list = open(records);
        assertTrue(received("/order/getTestShipmentOrderList").contains("page=1, rows=10"));
        RecyclerView rows = list.findViewById(R.id.rv_orderList);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1, "the test-cup records");
        assertTrue(texts(row(rows, 0)).containsAll(java.util.Arrays.asList("Latte", "M1", "role5")));

        type(list, R.id.et_search, "Latte");
        ((TextView) list.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search term goes out as the criteria parameter.
        received("criteria=Latte");
    }

    @Test
    public void emptyRecordSearchIsRefused() throws Exception {
        answer("order/getTestShipmentOrderList", "{\"code\":200,\"info\":{\"list\":[]}}");
        signIn5();
        Activity list = open(AllTestCup1Activity.class);
        received("/order/getTestShipmentOrderList");
        ((TextView) list.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast(list.getString(R.string.system_acc_search));
    }

    @Test
    public void endDateNeedsAStartDate() throws Exception {
        answer("order/getTestShipmentOrderList", "{\"code\":200,\"info\":{\"list\":[]}}");
        signIn5();
        Activity list = open(AllTestCup1Activity.class);
        received("/order/getTestShipmentOrderList");
        // Picking an end date while no start date is set is refused with the
        // order_search_firstTime toast.
        click(list, R.id.li_lastTime);
        click(list, R.id.tv_finish);
        assertTrue(ShadowToast.showedToast(list.getString(R.string.order_search_firstTime)));
    }

    /** The field operator (role 5) with no unfinished machine session. */
    private Intent signIn5() throws Exception {
        // Queued before signIn(5) so that the sign-in's step check finds operType 0.
        answer("cleanAndFill/getOperStep", "{\"code\":200,\"info\":{\"operType\":0}}");
        return signIn(5);
    }

    /** The test-cup screen as the role-5 home's wash menu entry B2 opens it for the chosen machine. */
    private Main2TestCupActivity openCups() throws Exception {
        signIn5();
        // The machineType 01 and machineCode M1 extras are what the shipment event is expected to
        // carry.
        return open(new Intent(RuntimeEnvironment.getApplication(), Main2TestCupActivity.class)
                .putExtra("machineType", "01").putExtra("machineCode", "M1"));
    }

    /** The last showing dialog that holds view ID (the home can show other dialogs meanwhile, such as its loading dialog). */
    private static Dialog dialogWith(int id) {
        // A one-element array lets the lambda store its find; the loop runs through all shown
        // dialogs, so the last matching one wins.
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            return found[0] != null;
        }, "a dialog with " + id);
        return found[0];
    }

    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Keys join the server's hashCode and the event name, so each event gets one listener per
     * server; the set is static and is shared by every test in this class.
     */
    private static final Set<String> listened = new HashSet<>();

    /**
     * The stand-in backend only listens for (acks and records) the socket events whose data file was
     * in its data folder when it started; this makes it listen for EVENT too, so answer("socket/EVENT") is acked.
     */
    private static void listenFor(String event) throws Exception {
        // backend is a static field of AppTest, hence get(null); its io field holds the
        // SocketIOServer that receives the app's socket events.
        Field f = AppTest.class.getDeclaredField("backend");
        f.setAccessible(true);
        Field io = Backend.class.getDeclaredField("io");
        io.setAccessible(true);
        SocketIOServer server = (SocketIOServer) io.get(f.get(null));
        synchronized (listened) {
            // Set.add returns false for a key already present, so a repeated call for the same
            // server and event adds no second listener.
            if (listened.add(server.hashCode() + event)) server.addEventListener(event, Object.class, (c, arg, ack) -> { });
        }
    }

}
