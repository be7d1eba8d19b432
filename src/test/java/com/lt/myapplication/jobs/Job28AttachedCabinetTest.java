/*
 * Robolectric tests of the auxiliary-cabinet list reached from a field operator's home, and of
 * lane replenishment for one cabinet. cabinets() signs in as role 5, taps the home's cabinet entry
 * and opens the list. openLanes() goes on to open the first cabinet's lanes screen. The lanes
 * tests tap a cell from the first grid row, pick an action in its sheet, type into the dialog, and
 * read the hdupdate request through sent(). Unlike the socket-based refill screens, the lane
 * updates here travel over HTTP. The @After method only closes the app socket.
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

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.AttachedCabinetActivity;
import com.lt.myapplication.activity.ReplenishmentAuxiliaryCabinetActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 28: auxiliary cabinets of the operator's machines and their lane replenishment. */
public class Job28AttachedCabinetTest extends AppTest {

    /**
     * This describes one cabinet, FG01, attached to machine M100. The list row is expected to show
     * its code, address, operate1 and machineCode.
     */
    private static final String CABINETS = "{\"code\":200,\"info\":[{\"fgMachineCode\":\"FG01\",\"machineCode\":\"M100\","
            + "\"address\":\"Hall 2\",\"online\":1,\"machine_edition\":\"FG\",\"operate\":\"op1\",\"operate1\":\"Company A\",\"remark1\":\"r1\"}]}";
    // lanes 111 (goods, 5 of 20) and 113 (goods, 8 of 10); 112 is filled in empty
    private static final String LANES = "{\"code\":1,\"data\":[{\"id\":111,\"goodName\":\"Cola\",\"hdrl\":20,\"lefts\":5,"
            + "\"operator\":\"op1\",\"url\":\"c.png\"},{\"id\":113,\"goodName\":\"Tea\",\"hdrl\":10,\"lefts\":8,"
            + "\"operator\":\"op1\",\"url\":\"t.png\"}]}";

    /**
     * Closes the app's socket this test opened (AppTest leaves it connected, and the socket.io client's
     * shared HTTP client runs out of connections for the sockets of later tests).
     */
    @After
    public void closeTheAppSocket() {
        try {
            // Only a NullPointerException is treated as there being no socket. Any other failure
            // on close propagates.
            AppSocket.getInstance().close();
        } catch (NullPointerException noSocket) {
            // no screen of this test opened the socket
        }
    }

    @Test
    public void operatorReplenishesALaneOfAnAuxiliaryCabinet() throws Exception {
        ReplenishmentAuxiliaryCabinetActivity screen = openLanes();
        // Lane position 0 is id 111 (Cola).
        View cola = lane(screen, 0);
        assertTrue(texts(cola).containsAll(java.util.Arrays.asList("Cola", "5/", "20")));

        cola.performClick();
        clickInDialog(R.id.tv_add);
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.et_content)).setText("10");
        add.findViewById(R.id.btn_ensure).performClick();
        String sent = sent();
        assertTrue(sent, sent.contains("\"machine_code\":\"FG01\""));
        // Worked example: 5 left plus 10 added sends lefts "15" for id "111", both values as
        // strings.
        assertTrue(sent, sent.contains("{\"lefts\":\"15\",\"id\":\"111\"}"));
    }

    @Test
    public void emptySearchAsksForAMachineCode() throws Exception {
        answer("machine/getFGInfoList", CABINETS);
        Activity cabinets = cabinets();
        // Waiting for the list request means the screen has loaded before the search is fired.
        received("/machine/getFGInfoList");
        TextView search = cabinets.findViewById(R.id.et_search);
        // This fires the keyboard's search action while the field is still empty.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast(cabinets.getString(R.string.device_add_nullCode));
    }

    @Test
    public void searchSendsTheMachineCode() throws Exception {
        answer("machine/getFGInfoList", CABINETS);
        Activity cabinets = cabinets();
        received("/machine/getFGInfoList");
        type(cabinets, R.id.et_search, "FG01");
        ((TextView) cabinets.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // This passes once a received request carries the typed code.
        received("machineCode=FG01");
    }

    @Test
    public void errorReplyShowsTheServerMessage() throws Exception {
        answer("machine/getFGInfoList", "{\"code\":500,\"msg\":\"no cabinets\"}");
        cabinets();
        waitForToast("no cabinets");
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        // A 401 reply makes the app start LoginActivity.
        answer("machine/getFGInfoList", "{\"code\":401,\"msg\":\"expired\"}");
        cabinets();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void addingMoreThanTheLaneHoldsIsRefused() throws Exception {
        ReplenishmentAuxiliaryCabinetActivity screen = openLanes();
        lane(screen, 0).performClick();
        clickInDialog(R.id.tv_add);
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.et_content)).setText("16");
        add.findViewById(R.id.btn_ensure).performClick();
        waitForToast(screen.getString(R.string.model_addMore));
        assertFalse(allReceived().toString().contains("hdupdate"));
    }

    @Test
    public void changingTheTotalAboveCapacityIsRefused() throws Exception {
        ReplenishmentAuxiliaryCabinetActivity screen = openLanes();
        lane(screen, 0).performClick();
        clickInDialog(R.id.tv_change);
        Dialog change = ShadowDialog.getLatestDialog();
        ((TextView) change.findViewById(R.id.et_content)).setText("21");
        change.findViewById(R.id.btn_ensure).performClick();
        waitForToast(screen.getString(R.string.model_addMore));
        ((TextView) change.findViewById(R.id.et_content)).setText("20");
        change.findViewById(R.id.btn_ensure).performClick();
        assertTrue(sent().contains("{\"lefts\":\"20\",\"id\":\"111\"}"));
    }

    @Test
    public void takingOutNeedsANumberNoMoreThanIsLeft() throws Exception {
        ReplenishmentAuxiliaryCabinetActivity screen = openLanes();
        lane(screen, 0).performClick();
        clickInDialog(R.id.tv_back);
        Dialog out = ShadowDialog.getLatestDialog();
        // Confirming with et_title empty gives error_null. Next, 6 is more than the 5 left and
        // gives model_ReMore. Finally, 3 is accepted and sends 5 - 3 = 2.
        out.findViewById(R.id.btn_ensure).performClick();
        waitForToast(screen.getString(R.string.error_null));
        ((TextView) out.findViewById(R.id.et_title)).setText("6");
        out.findViewById(R.id.btn_ensure).performClick();
        waitForToast(screen.getString(R.string.model_ReMore));
        ((TextView) out.findViewById(R.id.et_title)).setText("3");
        out.findViewById(R.id.btn_ensure).performClick();
        assertTrue(sent().contains("{\"lefts\":\"2\",\"id\":\"111\"}"));
    }

    @Test
    public void fillAllSetsEveryGoodsLaneToItsCapacity() throws Exception {
        ReplenishmentAuxiliaryCabinetActivity screen = openLanes();
        click(screen, R.id.rl_add_full);
        String sent = sent();
        // Fill-all sends numeric lefts equal to each goods lane's hdrl (20 and 10), in list order.
        // Lane 112 has no entry, so it is not sent.
        assertTrue(sent, sent.contains("{\"lefts\":20,\"id\":\"111\"}, {\"lefts\":10,\"id\":\"113\"}"));
    }

    @Test
    public void emptyAllSetsEveryGoodsLaneToZero() throws Exception {
        ReplenishmentAuxiliaryCabinetActivity screen = openLanes();
        click(screen, R.id.rl_add_del);
        String sent = sent();
        // Empty-all sends the same lanes, with every lefts set to 0.
        assertTrue(sent, sent.contains("{\"lefts\":0,\"id\":\"111\"}, {\"lefts\":0,\"id\":\"113\"}"));
    }

    /** The lane update the backend got, unescaped (the lanes go as a JSON string of the list). */
    private String sent() {
        // The lanes travel as a JSON string inside the request, so their quotes arrive escaped.
        // Stripping the backslashes lets the checks match plain JSON such as
        // {"lefts":"15","id":"111"}.
        return received("/machineArgsOther/hdupdate").replace("\\", "");
    }

    /** The field operator (role 5), with no unfinished machine session, taps the home's cabinet entry. */
    private Activity cabinets() throws Exception {
        // These replies are primed before sign-in so that the home's requests find them. The wait
        // below then expects ll_container to become visible.
        answer("cleanAndFill/getOperStep", "{\"code\":200,\"info\":{\"operType\":0}}");
        answer("machine/hasOtherMachine", "{\"code\":200,\"info\":1}");
        Activity home = open(signIn(5));
        waitUntil(() -> home.findViewById(R.id.ll_container).getVisibility() == View.VISIBLE, "the cabinet entry");
        click(home, R.id.ll_container);
        // The cabinet entry starts AttachedCabinetActivity, and the method returns that screen
        // once it is open.
        Intent list = nextStarted();
        assertEquals(AttachedCabinetActivity.class.getName(), list.getComponent().getClassName());
        return open(list);
    }

    /** The cabinet list -> its cabinet's lanes, as the operator opens them. */
    private ReplenishmentAuxiliaryCabinetActivity openLanes() throws Exception {
        answer("machine/getFGInfoList", CABINETS);
        answer("machineArgs/hdinfo/FG01", LANES);
        Activity cabinets = cabinets();
        RecyclerView rows = cabinets.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1, "the cabinet list");
        View row = row(rows, 0);
        // The row's texts include the auxiliary_cabinet label alongside FG01, Hall 2, Company A
        // and M100.
        assertTrue(texts(row).containsAll(java.util.Arrays.asList("FG01", cabinets.getString(R.string.auxiliary_cabinet),
                "Hall 2", "Company A", "M100")));
        // The first list request asks for page 1 of 10 rows with an empty machineCode.
        assertTrue(received("/machine/getFGInfoList").contains("page=1, rows=10, machineCode="));
        row.performClick();
        Intent lanes = nextStarted();
        // The tapped row passes its address on to the lanes screen.
        assertEquals("Hall 2", lanes.getStringExtra("address"));
        ReplenishmentAuxiliaryCabinetActivity screen = open(lanes);
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        waitUntil(() -> grid.getAdapter().getItemCount() == 5, "the lane rows (50 lanes in rows of 10)");
        return screen;
    }

    private static View lane(Activity screen, int i) {
        // This returns cell i of the first grid row's inner rv_goodShelfList.
        return row(row(screen.findViewById(R.id.recycler_view), 0).findViewById(R.id.rv_goodShelfList), i);
    }

    private static void clickInDialog(int id) {
        // The looper is idled so that the dialog the action opens exists for the next
        // getLatestDialog call.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int i) {
        // The list is laid out in a 1000x2000 box so that its holders are bound. An unbound
        // position would make the itemView access throw a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
