package com.lt.myapplication.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.corundumstudio.socketio.SocketIOServer;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.MaterielActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Job 26: record refills of a machine's canisters (MaterielActivity): add, modify, fill, checks against capacity. */
public class Job26MaterialRefillTest extends AppTest {

    /** Canister 1 (coffee beans) holds 40 of 100; canister 2 (milk powder) is full. */
    private static final String MATERIALS = "{\"code\":200,\"info\":{\"address\":\"Airport gate 3\",\"materialList\":["
            + "{\"position\":1,\"name\":\"Coffee beans\",\"full\":100,\"remain\":40,\"warn\":\"10\",\"safeValue\":5},"
            + "{\"position\":2,\"name\":\"Milk powder\",\"full\":80,\"remain\":80,\"warn\":\"10\",\"safeValue\":5}]}}";

    /** The stand-in backend's socket.io server (it acks only events it listens to). */
    private static SocketIOServer socketServer() throws Exception {
        // The server sits in AppTest's private static backend field, in that object's io field, so
        // both are read by reflection.
        Field f = AppTest.class.getDeclaredField("backend");
        f.setAccessible(true);
        Object backend = f.get(null);
        Field io = backend.getClass().getDeclaredField("io");
        io.setAccessible(true);
        return (SocketIOServer) io.get(backend);
    }

    private MaterielActivity openCanisters() throws Exception {
        // The listener is in place before any refill is sent, so every refill on this screen is
        // acked. send22 is answered with code 1 unless a test primes it again.
        socketServer().addEventListener("send22", Object.class, (client, arg, ack) -> { });
        answer("socket/send22", "{\"code\":1}");
        answer("machine/getMatterByMachineCode", MATERIALS);
        signIn(10);
        MaterielActivity m = open(new Intent(RuntimeEnvironment.getApplication(), MaterielActivity.class)
                .putExtra("machineCode", "CM300").putExtra("modelId", 5));
        assertTrue(received("/machine/getMatterByMachineCode").contains("machineCode=CM300"));
        // Waiting for canister 1's remain of 40 means the material list has been applied before
        // any canister is tapped.
        waitUntil(() -> "40".equals(((TextView) m.findViewById(R.id.tv_box1)).getText().toString()), "canister 1's amount");
        return m;
    }

    /** Opens the sheet of the canister shown by boxId and picks the action actionId (tv_add, tv_change, tv_back, tv_fill_up). */
    private static void canister(MaterielActivity m, int boxId, int actionId) {
        // The first click opens the canister's action sheet. The second picks the action, which
        // opens the amount dialog that enter() fills.
        click(m, boxId);
        ShadowDialog.getLatestDialog().findViewById(actionId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This types the amount into et_content of the newest dialog and confirms. It then idles so
     * that the resulting toast or socket send happens before the caller checks.
     */
    private static void enter(String amount) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_content)).setText(amount);
        d.findViewById(R.id.btn_ensure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
    public void addMaterialToACanister() throws Exception {
        MaterielActivity m = openCanisters();
        canister(m, R.id.rl_box1_con, R.id.tv_add);
        enter("30");
        String sent = received("SOCKET send22");
        // Worked example: the canister at position 1 goes out as index=0, with remain=40 and
        // replenish=30. lhbhFlag=1 marks an add.
        assertTrue(sent, sent.contains("lhbhFlag=1") && sent.contains("index=0") && sent.contains("remain=40")
                && sent.contains("replenish=30") && sent.contains("machineCodes=CM300"));
        Map<String, Object> done = new HashMap<>();
        done.put("code", 1);
        done.put("text", "refilled");
        // This pushes a send22 event with code 1 to every connected client, as the machine's
        // confirmation. The screen then shows 40 + 30 = 70 and toasts the event's text.
        socketServer().getBroadcastOperations().sendEvent("send22", done);
        waitUntil(() -> "70".equals(((TextView) m.findViewById(R.id.tv_box1)).getText().toString()), "canister 1 at 70");
        assertTrue(toasted("refilled"));
    }

    @Test
    public void setTheRemainingAmount() throws Exception {
        MaterielActivity m = openCanisters();
        canister(m, R.id.rl_box1_con, R.id.tv_change);
        enter("25");
        String sent = received("SOCKET send22");
        // A modify sends lhbhFlag=2 with the new remain of 25 and replenish=0.
        assertTrue(sent, sent.contains("lhbhFlag=2") && sent.contains("remain=25") && sent.contains("replenish=0"));
    }

    // --- checks ---

    @Test
    public void cannotAddMoreThanTheCanisterTakes() throws Exception {
        MaterielActivity m = openCanisters();
        canister(m, R.id.rl_box1_con, R.id.tv_add);
        // Canister 1 has 100 - 40 = 60 free, so 61 is refused and nothing is emitted.
        enter("61");
        assertTrue(toasted(m.getString(R.string.model_addMore)));
        assertTrue(allReceived().stream().noneMatch(r -> r.contains("send22")));
    }

    @Test
    public void remainingAmountCannotGrowByModifying() throws Exception {
        MaterielActivity m = openCanisters();
        canister(m, R.id.rl_box1_con, R.id.tv_change);
        // Modifying may only lower the remain, and 41 is above the current 40.
        enter("41");
        assertTrue(toasted(m.getString(R.string.model_addMore)));
    }

    @Test
    public void fullCanisterCannotBeFilled() throws Exception {
        MaterielActivity m = openCanisters();
        // Canister 2 already holds 80 of its 80.
        canister(m, R.id.rl_box2_con, R.id.tv_fill_up);
        assertTrue(toasted(m.getString(R.string.the_current_material_has_to_fill_unable_to_replenishment)));
    }

    @Test
    public void canisterWithoutMaterialCannotBeOpened() throws Exception {
        MaterielActivity m = openCanisters();
        // MATERIALS lists only positions 1 and 2, so canister 3 has no material behind it.
        click(m, R.id.rl_box3_con);
        assertTrue(toasted(m.getString(R.string.YD_noGoods)));
    }

    @Test
    public void expiredSocketLoginGoesToLogin() throws Exception {
        MaterielActivity m = openCanisters();
        // send22 is primed again with code 0 after opening, so only the refill gets that reply.
        // The screen is then expected to toast login_outTime and start LoginActivity.
        answer("socket/send22", "{\"code\":0}");
        canister(m, R.id.rl_box1_con, R.id.tv_add);
        enter("10");
        waitUntil(() -> toasted(m.getString(R.string.login_outTime)), "the logged-out toast");
        assertTrue(nextStarted().getComponent().getClassName().endsWith("login.LoginActivity"));
    }

    @Test
    public void listErrorShowsTheServerMessage() throws Exception {
        // The error reply is primed before sign-in, so the screen's first list request gets it.
        answer("machine/getMatterByMachineCode", "{\"code\":500,\"msg\":\"no canisters\"}");
        signIn(10);
        open(new Intent(RuntimeEnvironment.getApplication(), MaterielActivity.class).putExtra("machineCode", "CM300"));
        waitUntil(() -> toasted("no canisters"), "the server message");
    }
}
