package com.lt.myapplication.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.corundumstudio.socketio.SocketIOServer;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.CargoWayActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Job 27: record refills of a vending machine's cargo lanes (CargoWayActivity): add, change, take back, clear/fill all. */
public class Job27CargoLaneRefillTest extends AppTest {

    /** 6 shelves of 8 lanes: lane 1 holds 4 of 10 Cola, lane 2 is full of Water, the rest are not set up. */
    private static String lanes() {
        // This builds 48 lane entries: Cola with 4, Water with 10, then 46 empty objects for i = 2
        // to 47.
        StringBuilder s = new StringBuilder("{\"code\":200,\"info\":{\"goodsInfoList\":[");
        s.append(lane("Cola", 4)).append(',').append(lane("Water", 10));
        for (int i = 2; i < 48; i++) s.append(",{}");
        return s.append("]}}").toString();
    }

    private static String lane(String name, int remain) {
        // The remain value and the shelveInfo values are all sent as strings. The screen renders
        // Cola's count as "4/", which addGoodsToALane checks.
        return "{\"remain\":\"" + remain + "\",\"shelveInfo\":{\"detail\":\"1\",\"has\":\"10\"},"
                + "\"goodsInfo\":{\"goods_name\":\"" + name + "\",\"taste_name\":\"" + name + "\",\"operator\":\"op1\"}}";
    }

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

    private static RecyclerView shelves(CargoWayActivity c, String text) {
        RecyclerView list = c.findViewById(R.id.recycler_view);
        // The list is measured and laid out in a 1000x6000 box so that every shelf row gets bound.
        // The failure message's texts(list) is built once, before the wait, so on failure it shows
        // the texts as they were at the start.
        waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 6000);
            return texts(list).contains(text);
        }, "a lane with " + text + " in " + texts(list));
        return list;
    }

    /** Taps the lane (of shelf 1, a horizontal list) showing NAME and picks ACTION_ID in its sheet. */
    private static void lane(CargoWayActivity c, String name, int actionId) {
        RecyclerView shelves = shelves(c, "Cola");
        // This is shelf 1's own horizontal list of lanes, found inside the first bound shelf row.
        RecyclerView lanes = shelves.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_goodShelfList);
        for (int i = 0; i < lanes.getAdapter().getItemCount(); i++) {
            // A horizontal RecyclerView binds only the cells in view. Each lane is therefore
            // scrolled to, and the outer list laid out again, before its holder is read. A null
            // holder means the lane is still not bound, and the loop moves on.
            lanes.scrollToPosition(i);
            shelves.measure(0, 0);
            shelves.layout(0, 0, 1000, 6000);
            RecyclerView.ViewHolder cell = lanes.findViewHolderForAdapterPosition(i);
            if (cell != null && texts(cell.itemView).contains(name)) {
                cell.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // This picks the action in the lane's sheet. The looper is idled before and after,
                // so that first the sheet and then the following dialog exist.
                ShadowDialog.getLatestDialog().findViewById(actionId).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no lane " + name);
    }

    /**
     * Taking back reads et_title while the other actions read et_content, so the caller passes in
     * the field to fill.
     */
    private static void enter(int fieldId, String amount) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(fieldId)).setText(amount);
        d.findViewById(R.id.btn_ensure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CargoWayActivity openLanes() throws Exception {
        // The listener is added before anything is emitted, so the server acks send21. Acks are
        // answered with code 1.
        socketServer().addEventListener("send21", Object.class, (client, arg, ack) -> { });
        answer("socket/send21", "{\"code\":1}");
        answer("machine/getGoodwayByMachineCode", lanes());
        signIn(10);
        CargoWayActivity c = open(new Intent(RuntimeEnvironment.getApplication(), CargoWayActivity.class)
                .putExtra("machineCode", "SM400").putExtra("modelId", 9));
        assertTrue(received("/machine/getGoodwayByMachineCode").contains("machineCode=SM400"));
        // The method returns once Cola is shown, which means the lane list has been applied.
        shelves(c, "Cola");
        return c;
    }

    /**
     * This appends ", 0" for each index from FROM to 47. For example, zeros(2) adds 46 entries,
     * completing a 48-entry formData after two given values.
     */
    private static String zeros(int from) {
        StringBuilder s = new StringBuilder();
        for (int i = from; i < 48; i++) s.append(", 0");
        return s.toString();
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
    public void addGoodsToALane() throws Exception {
        CargoWayActivity c = openLanes();
        // "4/" is Cola's count before the add.
        assertTrue(texts(shelves(c, "Cola")).contains("4/"));
        lane(c, "Cola", R.id.tv_add);
        enter(R.id.et_content, "3");
        String sent = received("SOCKET send21");
        // Worked example: adding 3 to lane 1 sends type=1 with formData holding 3 for lane 1 and 0
        // for the other 47 lanes, along with machineTypes=03.
        assertTrue(sent, sent.contains("type=1") && sent.contains("formData=[3, 0" + zeros(2) + "]")
                && sent.contains("machineCodes=SM400") && sent.contains("machineTypes=03"));
        Map<String, Object> done = new HashMap<>();
        done.put("code", 1);
        done.put("text", "lane refilled");
        // This broadcast is the machine's confirmation. The screen then shows 4 + 3 = 7 as "7/".
        socketServer().getBroadcastOperations().sendEvent("send21", done);
        shelves(c, "7/");
    }

    @Test
    public void clearAllLanes() throws Exception {
        CargoWayActivity c = openLanes();
        click(c, R.id.rl_add_del);
        // The clear-all button asks for confirmation before it sends anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        String sent = received("SOCKET send21");
        // The clear sends type=4. Its formData carries the current counts 4 and 10 for the first
        // two lanes and 0 for the rest.
        assertTrue(sent, sent.contains("type=4") && sent.contains("formData=[4, 10" + zeros(2) + "]"));
    }

    // --- checks ---

    @Test
    public void cannotAddMoreThanTheLaneHolds() throws Exception {
        CargoWayActivity c = openLanes();
        lane(c, "Cola", R.id.tv_add);
        // Cola holds 4 of 10, so at most 6 can be added. 7 is refused and nothing is emitted.
        enter(R.id.et_content, "7");
        assertTrue(toasted(c.getString(R.string.model_addMore)));
        assertTrue(allReceived().stream().noneMatch(r -> r.contains("send21")));
    }

    @Test
    public void changedCountCannotExceedTheLane() throws Exception {
        CargoWayActivity c = openLanes();
        lane(c, "Cola", R.id.tv_change);
        // 11 exceeds the lane's capacity of 10.
        enter(R.id.et_content, "11");
        assertTrue(toasted(c.getString(R.string.model_addMore)));
    }

    @Test
    public void takingBackNeedsACountWithinTheLane() throws Exception {
        CargoWayActivity c = openLanes();
        lane(c, "Cola", R.id.tv_back);
        // An empty count is refused with error_null. Next, 5 is refused with model_ReMore, because
        // only 4 are in the lane.
        enter(R.id.et_title, "");
        assertTrue(toasted(c.getString(R.string.error_null)));
        enter(R.id.et_title, "5");
        assertTrue(toasted(c.getString(R.string.model_ReMore)));
        assertTrue(allReceived().stream().noneMatch(r -> r.contains("send21")));
    }

    @Test
    public void fullLaneCannotBeFilled() throws Exception {
        CargoWayActivity c = openLanes();
        // Water is already at 10 of 10.
        lane(c, "Water", R.id.tv_fill_up);
        assertTrue(toasted(c.getString(R.string.the_current_material_has_to_fill_unable_to_replenishment)));
    }

    @Test
    public void laneListErrorShowsTheServerMessage() throws Exception {
        // The reply has a non-200 code and a msg, and the screen is expected to toast that msg.
        answer("machine/getGoodwayByMachineCode", "{\"code\":500,\"msg\":\"no lanes\"}");
        signIn(10);
        open(new Intent(RuntimeEnvironment.getApplication(), CargoWayActivity.class).putExtra("machineCode", "SM400"));
        waitUntil(() -> toasted("no lanes"), "the server message");
    }
}
