/*
 * Tests MachineStateActivity, which lists a machine's reported state from getStateByMachineCode
 * and asks the machine to report again over socket.io. Tapping update emits send1update, or
 * send1updateFreezer for type 03, to the backend's socket.io server. The reply registered as
 * "socket/<event>" decides the first answer: code 1 goes on, code 2 toasts its text, and code 0
 * logs out. machineAnswers() then broadcasts the machine's own result: code 1 reloads the state,
 * code 2 shows the failed-update dialog. The server is reached by reflection through AppTest's
 * static "backend" field. Every socket test must call backendListensTo() before tapping update.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.corundumstudio.socketio.SocketIOServer;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.MachineHistoryActivity;
import com.lt.myapplication.activity.MachineStateActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Job 24: a machine's live state (MachineStateActivity), asking it to report afresh, and its report history. */
public class Job24MachineStateTest extends AppTest {

    /**
     * One state row whose text and value appear in the list. Its gmt_modify becomes the screen's
     * last-report time.
     */
    private static final String STATE = "{\"code\":200,\"info\":[{\"gmt_modify\":\"2026-01-02 10:00:00\","
            + "\"is_text\":1,\"text\":\"Boiler temperature\",\"value\":\"92\"}]}";

    /**
     * Same row wait as the other job tests: the list is measured and laid out, here at 1000x2000,
     * before its text is searched.
     */
    private static RecyclerView waitForRow(RecyclerView list, String text) {
        waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return texts(list).contains(text);
        }, "a row with " + text);
        return list;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The stand-in backend's socket.io server (it acks only events it listens to). */
    private static SocketIOServer socketServer() throws Exception {
        // "backend" is static, so get(null) reads it. Its "io" field is then read from that
        // instance.
        Field f = AppTest.class.getDeclaredField("backend");
        f.setAccessible(true);
        Object backend = f.get(null);
        Field io = backend.getClass().getDeclaredField("io");
        io.setAccessible(true);
        return (SocketIOServer) io.get(backend);
    }

    private static void backendListensTo(String event) throws Exception {
        // A listener that does nothing, registered only so the server acks the event, as the
        // javadoc above notes.
        socketServer().addEventListener(event, Object.class, (client, arg, ack) -> { });
    }

    /** The machine pushes its answer to EVENT (as the server relays it). */
    private static void machineAnswers(String event, int code, int num, String testCode) throws Exception {
        // The reply carries code, num, testCode and text. It goes to every connected client, so it
        // reaches the signed-in app.
        Map<String, Object> reply = new HashMap<>();
        reply.put("code", code);
        reply.put("num", num);
        reply.put("testCode", testCode);
        reply.put("text", "done");
        socketServer().getBroadcastOperations().sendEvent(event, reply);
    }

    /**
     * Opens the state screen straight away for machine CM300 with model 5, operator op1 and the
     * given role and type, then waits for the state row.
     */
    private MachineStateActivity openState(int role, String type) throws Exception {
        answer("machine/getStateByMachineCode", STATE);
        signIn(role);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineStateActivity.class)
                .putExtra("machineCode", "CM300").putExtra("modelId", 5).putExtra("operate1", "op1")
                .putExtra("isLocal", "1").putExtra("type", type);
        MachineStateActivity s = open(intent);
        waitForRow(s.findViewById(R.id.recyclerView), "Boiler temperature");
        return s;
    }

    /** The state screen as role 6 reaches it: home, its "Machine maintenance" entry, the machine row's state button. */
    private MachineStateActivity stateFromHome() throws Exception {
        answer("machine/getStateByMachineCode", STATE);
        answer("machine/list", "{\"code\":200,\"info\":{\"total\":1,\"list\":[{\"machine_code\":\"CM300\",\"machine_type\":\"01\","
                + "\"machine_edition\":\"01\",\"model_id\":5,\"address\":\"Airport gate 3\",\"remark1\":\"2024-01-01\","
                + "\"remark3\":\"2030-01-01\",\"enable\":\"1\",\"isLocal\":\"1\",\"operate1\":\"op1\"}]}}");
        // tapMenu returns the Intent the home menu started, and it is opened by hand, as every
        // started Intent in these tests is.
        Activity machines = open(tapMenu(open(signIn(6)), "Machine maintenance"));
        waitForRow(machines.findViewById(R.id.rv_machine_list), "Airport gate 3").findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_machine).performClick();
        Intent next = nextStarted();
        assertEquals(MachineStateActivity.class.getName(), next.getComponent().getClassName());
        MachineStateActivity s = open(next);
        waitForRow(s.findViewById(R.id.recyclerView), "Boiler temperature");
        return s;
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

    @Test
    public void stateIsShownAndRefreshedFromTheMachine() throws Exception {
        backendListensTo("send1update");
        answer("socket/send1update", "{\"code\":1}");
        MachineStateActivity s = openState(6, "01");
        assertTrue(received("/machine/getStateByMachineCode").contains("CM300"));
        assertTrue(texts(s.findViewById(R.id.recyclerView)).contains("92"));
        assertEquals("CM300", text(s, R.id.tv_machine_num));
        assertEquals("op1", text(s, R.id.tv_op_num));
        assertEquals("2026-01-02 10:00:00", text(s, R.id.tv_lastTime));

        // Swapped before the tap, so only a reload after the machine's answer can show "95".
        answer("machine/getStateByMachineCode", STATE.replace("\"92\"", "\"95\""));
        click(s, R.id.tv_update);
        String sent = received("SOCKET send1update");
        assertTrue(sent, sent.contains("machineCodes=CM300") && sent.contains("machineTypes=01")
                && sent.contains("modelId=5") && sent.contains("roleId=6"));
        machineAnswers("send1update", 1, 1, "0c");
        waitForRow(s.findViewById(R.id.recyclerView), "95");
    }

    @Test
    public void freezerAsksWithItsOwnCommand() throws Exception {
        backendListensTo("send1updateFreezer");
        answer("socket/send1updateFreezer", "{\"code\":1}");
        MachineStateActivity s = openState(6, "03");
        click(s, R.id.tv_update);
        assertTrue(received("SOCKET send1updateFreezer").contains("machineTypes=03"));
        machineAnswers("send1updateFreezer", 2, 2, "29");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(s.getString(R.string.device_CZSuccess3)),
                "the failed-update dialog");
    }

    @Test
    public void failedUpdateClosesTheLoadingDialog() throws Exception {
        backendListensTo("send1update");
        answer("socket/send1update", "{\"code\":1}");
        MachineStateActivity s = stateFromHome();
        click(s, R.id.tv_update);
        received("SOCKET send1update");
        machineAnswers("send1update", 2, 2, "0c");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(s.getString(R.string.device_CZSuccess3)),
                "the failed-update dialog");
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof QMUITipDialog && d.isShowing()));
    }

    @Test
    public void afterSalesOpensTheHistory() throws Exception {
        answer("machineStateReport/getMachineStateReportList", "{\"code\":200,\"info\":{\"list\":[{\"machineCode\":\"CM300\","
                + "\"createTime\":\"2026-01-01 08:00\",\"faultName\":\"Boiler too hot\",\"pos\":101,\"temperature\":\"120\"}]}}");
        MachineStateActivity s = openState(23, "01");
        assertEquals(View.GONE, s.findViewById(R.id.tv_op_num).getVisibility());
        click(s, R.id.toolbar_history);
        Intent history = nextStarted();
        assertEquals(MachineHistoryActivity.class.getName(), history.getComponent().getClassName());
        MachineHistoryActivity h = open(history);
        String sent = received("/machineStateReport/getMachineStateReportList");
        assertTrue(sent, sent.contains("machineCode=CM300"));
        RecyclerView list = waitForRow(h.findViewById(R.id.rv_history_list), "Boiler too hot");
        assertTrue(texts(list).contains("120"));
    }

    // --- checks ---

    @Test
    public void machineRefusalIsShown() throws Exception {
        backendListensTo("send1update");
        answer("socket/send1update", "{\"code\":2,\"text\":\"machine offline\"}");
        MachineStateActivity s = openState(6, "01");
        click(s, R.id.tv_update);
        waitUntil(() -> toasted("machine offline"), "the machine's refusal");
    }

    @Test
    public void expiredSocketLoginGoesToLogin() throws Exception {
        backendListensTo("send1update");
        answer("socket/send1update", "{\"code\":0}");
        MachineStateActivity s = openState(6, "01");
        click(s, R.id.tv_update);
        waitUntil(() -> toasted(s.getString(R.string.login_outTime)), "the logged-out toast");
        assertTrue(nextStarted().getComponent().getClassName().endsWith("login.LoginActivity"));
    }

    @Test
    public void stateErrorShowsTheServerMessage() throws Exception {
        answer("machine/getStateByMachineCode", "{\"code\":500,\"msg\":\"no state\"}");
        signIn(6);
        open(new Intent(RuntimeEnvironment.getApplication(), MachineStateActivity.class)
                .putExtra("machineCode", "CM300").putExtra("isLocal", "1").putExtra("type", "01"));
        waitUntil(() -> toasted("no state"), "the server message");
    }
}
