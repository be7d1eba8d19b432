/*
 * Covers the staff-based replenishment records. A staff picker joins the chosen usernames and
 * passes them to a per-machine records list, whose rows open a line-by-line detail. Tests give
 * canned replies to answer, open screens directly or from started intents, and check the request
 * text from received, the intents and the shown rows or toasts. openList sets the list reply,
 * signs in and waits for the first request, so each list test starts from a loaded screen. row
 * lays out a RecyclerView so its holders exist, and the @After hook closes the app socket between
 * tests.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.Replenishment1Activity;
import com.lt.myapplication.activity.ReplenishmentActivity;
import com.lt.myapplication.activity.ReplenishmentListActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Job 40: replenishment records by staff (menu 6006) — pick staff, see their replenishments per machine and the detail. */
public class Job40ReplenishmentRecordsTest extends AppTest {

    /**
     * Three staff nested in the first info entry's userVoList. The picker must show all three as
     * rows.
     */
    private static final String STAFF = "{\"code\":200,\"info\":[{\"userVoList\":[{\"username\":\"filler1\"},"
            + "{\"username\":\"filler2\"},{\"username\":\"filler3\"}]}]}";
    /**
     * One machine row whose goodsMapList holds a single good. It serves both the full flow and,
     * through openList, the search and date tests.
     */
    private static final String RECORDS = "{\"code\":200,\"info\":{\"list\":[{\"machineCode\":\"M1\",\"address\":\"Hall 2\","
            + "\"goodsMapList\":[{\"goodsName\":\"Cola\",\"value\":\"12\"}]}]}}";

    /**
     * Closes the app's socket this test opened (AppTest leaves it connected, and the socket.io client's
     * shared HTTP client runs out of connections for the sockets of later tests).
     */
    @After
    public void closeTheAppSocket() {
        try {
            // The catch covers tests whose screens never created the socket, where this call
            // throws NullPointerException.
            AppSocket.getInstance().close();
        } catch (NullPointerException noSocket) {
            // no screen of this test opened the socket
        }
    }

    @Test
    public void operatorSeesTheReplenishmentsOfTwoFillers() throws Exception {
        answer("user/getDetailedUserList", STAFF);
        answer("replenishment/getReplenishmentList", RECORDS);
        answer("replenishment/getReplenishmentDetailList", "{\"code\":200,\"info\":{\"list\":[{\"name\":\"Batch 7\","
                + "\"num\":\"12\",\"gmt_create\":\"2024-05-03 10:00\",\"machine_code\":\"M1\",\"username\":\"filler1\"}]}}");
        signIn(6);
        Activity staff = open(new Intent(RuntimeEnvironment.getApplication(), ReplenishmentActivity.class).putExtra("position", 6006));
        received("/user/getDetailedUserList");
        RecyclerView users = staff.findViewById(R.id.rv_mainmenu);
        waitUntil(() -> users.getAdapter().getItemCount() == 3, "the field staff");
        // Rows 0 and 2 are chosen, so the names extra must be "filler1,filler3": the usernames in
        // list order, joined by a comma with no space.
        row(users, 0).performClick();
        row(users, 2).performClick();
        click(staff, R.id.toolbar_menu);
        Intent listIntent = nextStarted();
        assertEquals(ReplenishmentListActivity.class.getName(), listIntent.getComponent().getClassName());
        assertEquals("filler1,filler3", listIntent.getStringExtra("names"));

        Activity list = open(listIntent);
        String sent = received("/replenishment/getReplenishmentList");
        // The first list request sends the names as given and an empty machineCode, since nothing
        // has been searched yet.
        assertTrue(sent, sent.contains("page=1, rows=10") && sent.contains("names=filler1,filler3") && sent.contains("machineCode="));
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1, "the replenishments");
        assertTrue(texts(row(rows, 0)).containsAll(Arrays.asList("M1", "Hall 2")));
        // The detail opens from the row's li_mess view, not from a click on the whole row.
        row(rows, 0).findViewById(R.id.li_mess).performClick();
        Intent detailIntent = nextStarted();
        assertEquals(Replenishment1Activity.class.getName(), detailIntent.getComponent().getClassName());
        assertEquals("M1", detailIntent.getStringExtra("machineCode"));

        Activity detail = open(detailIntent);
        // The detail request carries both the staff names from the list and the chosen row's
        // machineCode M1, in that order.
        assertTrue(received("/replenishment/getReplenishmentDetailList").contains("names=filler1,filler3, machineCode=M1"));
        RecyclerView lines = detail.findViewById(R.id.rv_mainmenu);
        waitUntil(() -> lines.getAdapter().getItemCount() == 1, "the replenishment lines");
        // The line row must show the reply's name, num and gmt_create values as sent.
        assertTrue(texts(row(lines, 0)).containsAll(Arrays.asList("Batch 7", "12", "2024-05-03 10:00")));
    }

    @Test
    public void recordsNeedAChosenFiller() throws Exception {
        answer("user/getDetailedUserList", STAFF);
        signIn(6);
        Activity staff = open(ReplenishmentActivity.class);
        RecyclerView users = staff.findViewById(R.id.rv_mainmenu);
        waitUntil(() -> users.getAdapter().getItemCount() == 3, "the field staff");
        click(staff, R.id.toolbar_menu);
        // With nobody chosen, the toolbar menu shows YD_ChooseUser instead of starting the list.
        assertTrue(ShadowToast.showedToast(staff.getString(R.string.YD_ChooseUser)));
    }

    @Test
    public void machineSearchIsSent() throws Exception {
        Activity list = openList(RECORDS);
        // Typing alone does not search. The search editor action fired next is what sends
        // machineCode=M5.
        type(list, R.id.et_search, "M5");
        ((TextView) list.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        received("machineCode=M5");
    }

    @Test
    public void endDateNeedsAStartDate() throws Exception {
        Activity list = openList(RECORDS);
        ((TextView) list.findViewById(R.id.tv_firstTime)).setText("");
        // With the start date cleared, confirming an end date must raise the
        // order_search_firstTime toast.
        click(list, R.id.li_lastTime);
        click(list, R.id.tv_finish);
        assertTrue(ShadowToast.showedToast(list.getString(R.string.order_search_firstTime)));
    }

    @Test
    public void pickedDatesAreSearched() throws Exception {
        Activity list = openList(RECORDS);
        click(list, R.id.li_firstTime);
        click(list, R.id.tv_finish);
        click(list, R.id.li_lastTime);
        click(list, R.id.tv_finish);
        // Both pickers are confirmed unchanged, so both dates must be today in yyyy-MM-dd, sent as
        // startDate then overDate in one request.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        received("startDate=" + today + ", overDate=" + today);
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        // A 401 reply must send the user back to the login screen.
        openList("{\"code\":401,\"msg\":\"expired\"}");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The records list as the staff picker opens it for filler1. */
    private Activity openList(String reply) throws Exception {
        answer("replenishment/getReplenishmentList", reply);
        signIn(6);
        // Only names is passed. The list still makes its first request on create, which received
        // waits for before the screen is returned.
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), ReplenishmentListActivity.class).putExtra("names", "filler1"));
        received("/replenishment/getReplenishmentList");
        return list;
    }

    private static View row(RecyclerView list, int i) {
        // Laying the list out makes it bind its view holders, which the lookup by position needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

}
