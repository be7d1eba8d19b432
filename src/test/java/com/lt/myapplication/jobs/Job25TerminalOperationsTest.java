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
import android.widget.EditText;
import android.widget.TextView;

import com.corundumstudio.socketio.SocketIOServer;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.MachineParamMaintainActivity;
import com.lt.myapplication.activity.Main6TerOperate1Activity;
import com.lt.myapplication.activity.TerOperate1Activity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Job 25: terminal operations on a machine (TerOperate1Activity / Main6TerOperate1Activity): test commands and temperature warnings. */
public class Job25TerminalOperationsTest extends AppTest {

    /**
     * These are the two operations the terminal lists, and the tests find them by their text.
     * Tapping "Flush pipes" sends testCode=05, and tapping "Set cup count" sends testCode=17
     * together with the typed value.
     */
    private static final String OPERATIONS = "{\"code\":200,\"info\":[{\"code\":\"05\",\"text\":\"Flush pipes\"},"
            + "{\"code\":\"17\",\"text\":\"Set cup count\"}]}";

    /**
     * RecyclerView binds its view holders only during layout. Each poll therefore measures the
     * list and lays it out in a 1000x2000 box before collecting its texts. The method returns the
     * same list so that callers can read the cells that are now bound.
     */
    private static RecyclerView waitForRow(RecyclerView list, String text) {
        waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return texts(list).contains(text);
        }, "a cell with " + text);
        return list;
    }

    /** Taps the operation cell titled TEXT. */
    private static void tapOperation(Activity a, String text) {
        // The operator screen keeps its operations in recycler_ter_operate and the other screen
        // keeps them in recycler. The wait means the cell is bound before the loop below reads it.
        RecyclerView grid = waitForRow(a.findViewById(a instanceof Main6TerOperate1Activity ? R.id.recycler_ter_operate : R.id.recycler), text);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // This relies on the layout done in waitForRow having bound every cell.
            // findViewHolderForAdapterPosition returns null for a cell that is not bound, so this
            // line would then throw.
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            if (texts(cell).contains(text)) {
                cell.findViewById(R.id.tv_name).performClick();
                // This runs the work the click posted to the main looper, so the operation's
                // dialog exists by the time the caller reads ShadowDialog.getLatestDialog().
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // This is reached when no bound cell contains the text, for example when the operation
        // list came back without it.
        throw new AssertionError("no operation " + text);
    }

    /** The stand-in backend acks only socket events it listens to; this makes it listen to EVENT. */
    private static void backendListensTo(String event) throws Exception {
        // The socket.io server is reached by reflection in two steps: first AppTest's private
        // static backend object, then that object's io field. The listener added afterwards does
        // nothing when called; it is registered only so that the server acks the event.
        Field f = AppTest.class.getDeclaredField("backend");
        f.setAccessible(true);
        Object backend = f.get(null);
        Field io = backend.getClass().getDeclaredField("io");
        io.setAccessible(true);
        ((SocketIOServer) io.get(backend)).addEventListener(event, Object.class, (client, arg, ack) -> { });
    }

    /** Opens the terminal screen of CM300 as the maintenance list (menu 3002 of roles 2, 3, 22, 33) does. */
    private TerOperate1Activity openTerminal() throws Exception {
        // Both replies are primed before sign-in and before the activity opens. The request
        // checked below is made as the screen opens, and it must find its answer already in place.
        answer("machine/getZdczByMachineCode", OPERATIONS);
        answer("machine/getclcs", "{\"code\":200,\"info\":{\"isClcsShow\":0,\"list\":[]}}");
        signIn(22);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerOperate1Activity.class)
                .putExtra("machineCode", "CM300").putExtra("type", "01").putExtra("modelId", 5);
        TerOperate1Activity t = open(intent);
        // This checks that the operation list was asked for with this machine's code.
        assertTrue(received("/machine/getZdczByMachineCode").contains("machineCode=CM300"));
        // The method returns only once the first operation is shown, so every caller starts with a
        // filled list.
        waitForRow(t.findViewById(R.id.recycler), "Flush pipes");
        return t;
    }

    /**
     * The warning reply is primed before opening. bt_yjSet then makes the screen request the
     * warnings for CM300. Callers still wait for the fields to fill, because the reply is applied
     * asynchronously.
     */
    private TerOperate1Activity openWarnings(String warnJson) throws Exception {
        answer("machine/getTempWarnByMachineCode", warnJson);
        TerOperate1Activity t = openTerminal();
        click(t, R.id.bt_yjSet);
        assertTrue(received("/machine/getTempWarnByMachineCode").contains("machineCode=CM300"));
        return t;
    }

    /**
     * Limits and switches all arrive as strings. saveTemperatureWarnings shows how they come back:
     * the switches "1.0" and "0.0" are sent as 1 and 0, and the limits as decimals such as -20.0.
     */
    private static final String WARN = "{\"code\":200,\"info\":{\"machineCode\":\"CM300\",\"boxTempWarnMin\":\"-20\","
            + "\"boxTempWarnMax\":\"-5\",\"condensingTempWarnMin\":\"35\",\"condensingTempWarnMax\":\"45\","
            + "\"boxTempWarnSwitch\":\"1.0\",\"condensingTempWarnSwitch\":\"0.0\"}}";

    /**
     * After each test: closes the app's socket.io connection (each sign-in opens one, a long poll, and
     * the client allows 64 at a time), then lets the app's HTTP replies still on their way reach this test's screens
     * rather than the next test's (busy OkHttp threads are named after their URL; socket hosts use port 8007).
     */
    @After
    public void settle() {
        // The catch below treats a RuntimeException from AppSocket as the case where no sign-in
        // created a socket, and swallows it.
        try {
            AppSocket.getInstance().close();
        } catch (RuntimeException noSocket) {
            // no sign-in in this test
        }
        // This polls the JVM's live threads. Any thread whose name starts with "OkHttp http" and
        // lacks ":8007/" is an app request still in flight, so the next test cannot start while
        // one remains.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("OkHttp http") && !t.getName().contains(":8007/")),
                "the app's requests to finish");
        // This runs, on the main thread, whatever the finished requests posted, so their callbacks
        // run in this test and not during the next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void runATestCommandOnTheMachine() throws Exception {
        // This must come before the app emits send1More, so that the server acks the event.
        backendListensTo("send1More");
        // The machine's answer, code 2 with a text, is expected to show up as a toast of that
        // text; the final wait checks for it.
        answer("socket/send1More", "{\"code\":2,\"text\":\"machine busy\"}");
        TerOperate1Activity t = openTerminal();
        tapOperation(t, "Flush pipes");
        // This confirms the command in the dialog that the tap opened. The socket event is sent
        // only after this confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        String sent = received("SOCKET send1More");
        // Passing sent as the assertion message shows the whole payload if any field is missing.
        assertTrue(sent, sent.contains("testCode=05") && sent.contains("machineCodes=CM300") && sent.contains("operateName=Flush pipes"));
        // The answer comes back asynchronously, so the toast is awaited rather than asserted at
        // once.
        waitUntil(() -> toasted("machine busy"), "the machine's answer");
    }

    @Test
    public void sendATypedValue() throws Exception {
        backendListensTo("send1change");
        TerOperate1Activity t = openTerminal();
        tapOperation(t, "Set cup count");
        // This is the value dialog that tapping "Set cup count" opened.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_content)).setText(" 120 ");
        d.findViewById(R.id.tv_send_examine).performClick();
        String sent = received("SOCKET send1change");
        // The padded " 120 " goes out as change=120, so the value is trimmed before it is sent.
        assertTrue(sent, sent.contains("testCode=17") && sent.contains("change=120"));
    }

    @Test
    public void saveTemperatureWarnings() throws Exception {
        TerOperate1Activity t = openWarnings(WARN);
        // Waiting for -20 in et_set_tem1 means the warning reply has been applied before any field
        // is edited.
        waitUntil(() -> "-20".equals(((TextView) t.findViewById(R.id.et_set_tem1)).getText().toString()), "the saved limits");
        // et_set_tem4 shows condensingTempWarnMax from WARN.
        assertEquals("45", ((TextView) t.findViewById(R.id.et_set_tem4)).getText().toString());
        type(t, R.id.et_set_tem2, "-2");
        click(t, R.id.tv_set_upData);
        String sent = received("/machine/setTemperatureWarnByMachineCode");
        // Worked example: only the box maximum changed, from -5 to -2. Every limit goes out as a
        // decimal (-20 becomes -20.0, -2 becomes -2.0), and the switches "1.0" and "0.0" go out as
        // 1 and 0.
        assertTrue(sent, sent.contains("boxTempMin=-20.0") && sent.contains("boxTempMax=-2.0")
                && sent.contains("condensingTempMin=35.0") && sent.contains("condensingTempMax=45.0")
                && sent.contains("boxTempSwitch=1") && sent.contains("condensingTempSwitch=0"));
    }

    /**
     * This describes a single switch row whose value1 is filled in by String.format. The test
     * serves it first as "0.00" and then as "1.00".
     */
    private static final String SWITCHES = "{\"code\":200,\"info\":[],\"isBOpen\":0,\"info1\":[{\"mdbType\":1,"
            + "\"text1\":\"Cups\",\"text2\":\"Cup sensor\",\"value1\":\"%s\",\"value2\":\"1\"}]}";

    @Test
    public void aSwitchRowHiddenAtZeroShowsAgainOnceItHasAValue() throws Exception {
        // This primes a role-22 login whose menu holds entry 3002, so the home offers "Machine
        // maintenance". The terminal is then reached through the machine list rather than by a
        // direct intent.
        answer("loginapp/role22", Job67ServiceOrdersTest.loginWithMenu(22, "3002:Machine maintenance"));
        answer("machine/list", "{\"code\":200,\"info\":{\"total\":1,\"list\":[{\"machine_code\":\"CM300\","
                + "\"machine_type\":\"01\",\"machine_edition\":\"01\",\"model_id\":5,\"address\":\"Airport gate 3\"}]}}");
        answer("machine/getZdczByMachineCode", OPERATIONS);
        answer("machine/getclcs", "{\"code\":200,\"info\":{\"isClcsShow\":0,\"list\":[]}}");
        answer("machine/getArgsByMachineCode", String.format(SWITCHES, "0.00"));
        MachineParamMaintainActivity machines = open(Job67ServiceOrdersTest.tapMenu(open(signIn(22)), "Machine maintenance"));
        RecyclerView list = waitForRow(machines.findViewById(R.id.rv_sale_list), "Airport gate 3");
        // Tapping tv_terminal_operation on the first machine row starts TerOperate1Activity, and
        // nextStarted picks up that intent.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_terminal_operation).performClick();
        TerOperate1Activity t = open(nextStarted());
        RecyclerView switches = t.findViewById(R.id.rv_set4);
        // bt_set fetches the machine's arguments, which are answered with value1 "0.00".
        click(t, R.id.bt_set);
        // The row is waited for only until it exists, not until it has a height: with a zero value
        // it is bound but expected to be hidden.
        waitUntil(() -> {
            switches.measure(0, 0);
            switches.layout(0, 0, 1000, 2000);
            return switches.findViewHolderForAdapterPosition(0) != null;
        }, "the hidden switch row");
        // Replacing the reply and pressing bt_set again refetches the arguments, this time with
        // value1 "1.00".
        answer("machine/getArgsByMachineCode", String.format(SWITCHES, "1.00"));
        click(t, R.id.bt_set);
        waitForRow(switches, "Cup sensor:");
        // A positive height shows that the row hidden at zero is laid out visibly again once its
        // value is non-zero.
        assertTrue(switches.findViewHolderForAdapterPosition(0).itemView.getHeight() > 0);
    }

    // --- checks ---

    @Test
    public void typedValueIsRequired() throws Exception {
        TerOperate1Activity t = openTerminal();
        tapOperation(t, "Set cup count");
        // This sends with et_content left empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_examine).performClick();
        // The toast is posted to the main looper, so the looper must be idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toasted(t.getString(R.string.device_input_not_empty)));
    }

    @Test
    public void boxWarningMustStayBelowZero() throws Exception {
        TerOperate1Activity t = openWarnings(WARN);
        waitUntil(() -> "-20".equals(((TextView) t.findViewById(R.id.et_set_tem1)).getText().toString()), "the saved limits");
        // 3 is above zero, so this box maximum is refused with the sh_yjSet_maxF1 toast.
        type(t, R.id.et_set_tem2, "3");
        click(t, R.id.tv_set_upData);
        assertTrue(toasted(t.getString(R.string.sh_yjSet_maxF1)));
    }

    @Test
    public void condensingWarningLimits() throws Exception {
        TerOperate1Activity t = openWarnings(WARN);
        waitUntil(() -> "35".equals(((TextView) t.findViewById(R.id.et_set_tem3)).getText().toString()), "the saved limits");
        // Worked example: a condensing minimum of 25 is refused with sh_yjSet_minF2. After 35 is
        // restored, a maximum of 60 is refused with sh_yjSet_maxF2.
        type(t, R.id.et_set_tem3, "25");
        click(t, R.id.tv_set_upData);
        assertTrue(toasted(t.getString(R.string.sh_yjSet_minF2)));
        type(t, R.id.et_set_tem3, "35");
        type(t, R.id.et_set_tem4, "60");
        click(t, R.id.tv_set_upData);
        assertTrue(toasted(t.getString(R.string.sh_yjSet_maxF2)));
        // This confirms that neither refused save reached the backend.
        assertTrue(allReceived().stream().noneMatch(r -> r.contains("setTemperatureWarnByMachineCode")));
    }

    @Test
    public void operatorTerminalTypedValueIsRequired() throws Exception {
        answer("machine/getZdczByMachineCode", OPERATIONS);
        answer("machine/getclcs", "{\"code\":200,\"info\":{\"isClcsShow\":0,\"list\":[]}}");
        // Role 6 opens Main6TerOperate1Activity, which also takes isLocal. tapOperation finds this
        // screen's list under recycler_ter_operate.
        signIn(6);
        Main6TerOperate1Activity t = open(new Intent(RuntimeEnvironment.getApplication(), Main6TerOperate1Activity.class)
                .putExtra("machineCode", "CM300").putExtra("isLocal", "1").putExtra("type", "01").putExtra("modelId", 5));
        tapOperation(t, "Set cup count");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_examine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toasted(t.getString(R.string.device_input_not_empty)));
    }

    @Test
    public void operationListErrorShowsTheServerMessage() throws Exception {
        // The reply has a non-200 code and a msg, and the screen is expected to toast that msg.
        answer("machine/getZdczByMachineCode", "{\"code\":500,\"msg\":\"machine unknown\"}");
        answer("machine/getclcs", "{\"code\":200,\"info\":{\"isClcsShow\":0,\"list\":[]}}");
        signIn(22);
        open(new Intent(RuntimeEnvironment.getApplication(), TerOperate1Activity.class)
                .putExtra("machineCode", "CM300").putExtra("type", "01").putExtra("modelId", 5));
        waitUntil(() -> toasted("machine unknown"), "the server message");
    }
}
