/*
 * Covers remote assistance from two sides: a role-25 user listing and searching the machines
 * authorised for assistance on Main7AssistMachineListActivity, and a role-5 operator on
 * MainActivity2 asking after-sales to assist with machine M1 or withdrawing that request through
 * the wash menu. openAssist queues the list reply, signs in and opens the list, and waits for its
 * adapter only when the reply succeeds. openMachine queues the step and machine-detail replies,
 * and the detail's isAuthorization decides which wash-menu entry appears. menuItem finds that
 * entry by its text, and dialogWith finds the dialog the entry opens.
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

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.Main7AssistMachineListActivity;
import com.lt.myapplication.activity.MainActivity2;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 35: remote assistance — the machines a sales user is authorised to operate. */
public class Job35AssistMachinesTest extends AppTest {

    /**
     * One machine M1 of type 01 with model_id 7; its row is expected to show the address, operate,
     * operate1 and the device_style1 text.
     */
    private static final String MACHINES = "{\"code\":200,\"info\":{\"total\":1,\"list\":[{\"machine_code\":\"M1\","
            + "\"machine_type\":\"01\",\"machine_edition\":\"JQ-002-A\",\"address\":\"Hall 2\",\"operate\":\"op1\","
            + "\"operate1\":\"Company A\",\"isLocal\":\"1\",\"model_id\":7}]}}";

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
    public void salesOpensTheAuthorisedMachinesFromHome() throws Exception {
        answer("machineHelp/getAuthorizedMachineList", MACHINES);
        Activity home = open(signIn(25));
        click(home, R.id.rl_4);
        Intent assist = nextStarted();
        assertEquals(Main7AssistMachineListActivity.class.getName(), assist.getComponent().getClassName());
        // The home button passes an empty machine code, which reaches the request as an empty
        // machineCode= parameter.
        assertEquals("", assist.getStringExtra("machineCode"));

        Activity list = open(assist);
        String sent = received("/machineHelp/getAuthorizedMachineList");
        assertTrue(sent, sent.contains("page=1, rows=10") && sent.contains("machineCode=") && sent.contains("serverName="));
        RecyclerView rows = list.findViewById(R.id.rv_sale_list);
        // The adapter is null until the first reply arrives, so the count check is guarded.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, "the authorised machines");
        assertTrue(texts(row(rows, 0)).containsAll(java.util.Arrays.asList("Hall 2", "op1", "Company A",
                list.getString(R.string.device_style1))));
        // The count label is the device_num text, two spaces, and the reply's total of 1.
        assertEquals(list.getString(R.string.device_num) + "  1", ((TextView) list.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void searchSendsTheMachineCode() throws Exception {
        Activity list = openAssist(MACHINES);
        type(list, R.id.etSearch, "M9");
        ((TextView) list.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        received("machineCode=M9");
    }

    @Test
    public void emptySearchAsksForAMachineCode() throws Exception {
        Activity list = openAssist(MACHINES);
        ((TextView) list.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty field gets two different toasts: device_machine_id from the keyboard action and
        // ad_name_not_empty from the search icon.
        waitForToast(list.getString(R.string.device_machine_id));
        click(list, R.id.iv_search);
        waitForToast(list.getString(R.string.ad_name_not_empty));
    }

    @Test
    public void materialsOfAMachineWithoutAModelAreRefused() throws Exception {
        Activity list = openAssist(MACHINES);
        RecyclerView rows = list.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, "the authorised machines");
        row(rows, 0).findViewById(R.id.tv_modify).performClick();
        // Running the main looper until idle shows the menu dialog that tv_modify opens, before
        // the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu);
        // The menu entry at position 2 is refused for this machine with the wash_modeId toast.
        row(menu, 2).performClick();
        assertTrue(ShadowToast.showedToast(list.getString(R.string.wash_modeId)));
    }

    @Test
    public void emptyListSaysNothingFound() throws Exception {
        Activity list = openAssist("{\"code\":200,\"info\":{\"total\":0,\"list\":[]}}");
        waitForToast(list.getString(R.string.search_finish1));
    }

    @Test
    public void errorReplyShowsTheServerMessage() throws Exception {
        openAssist("{\"code\":500,\"msg\":\"not allowed\"}");
        waitForToast("not allowed");
    }

    @Test
    public void fieldOperatorAsksAfterSalesToAssistWithTheMachine() throws Exception {
        // saleInfo has id -1 while after-sales has id 31, so the dialog shows only the after-sales
        // line, and the request names user 31 with role 23.
        answer("machineHelp/getAuthorizedObject", "{\"code\":200,\"info\":{\"afterSaleInfo\":{\"id\":31,\"username\":\"after1\"},"
                + "\"saleInfo\":{\"id\":-1}}}");
        // An isAuthorization of 0 makes the menu offer cwSh_come5, which asks for assistance.
        MainActivity2 home = openMachine("0");
        menuItem(home, home.getString(R.string.cwSh_come5)).performClick();
        assertTrue(received("/machineHelp/getAuthorizedObject").contains("machineCode=M1"));
        Dialog ask = dialogWith(R.id.tv_gd_1);
        // The after-sales line is the device_after_sale text, a full-width colon, and the
        // username.
        assertTrue(texts(ask.getWindow().getDecorView()).contains(home.getString(R.string.device_after_sale) + "：after1"));
        assertEquals(View.GONE, ask.findViewById(R.id.tv_gd_2).getVisibility());
        ask.findViewById(R.id.btn_ensure).performClick();
        String sent = received("/machineHelp/commitApplication");
        assertTrue(sent, sent.contains("machineCode=M1") && sent.contains("role=23") && sent.contains("authorizedUserId=31")
                && sent.contains("machineType=01"));
    }

    @Test
    public void fieldOperatorRevokesTheAssistance() throws Exception {
        // An isAuthorization of 1 makes the menu offer cwSh_come6, which revokes the request.
        MainActivity2 home = openMachine("1");
        menuItem(home, home.getString(R.string.cwSh_come6)).performClick();
        Dialog revoke = dialogWith(R.id.tv_gd_1);
        assertTrue(texts(revoke.getWindow().getDecorView()).contains(home.getString(R.string.cwSh_come6)));
        revoke.findViewById(R.id.btn_ensure).performClick();
        assertTrue(received("/machineHelp/revokeApplication").contains("machineCode=M1"));
    }

    /** The role-5 home with machine M1 chosen; ASSISTED is the machine's isAuthorization. */
    private MainActivity2 openMachine(String assisted) throws Exception {
        answer("cleanAndFill/getOperStep", "{\"code\":200,\"info\":{\"operType\":0}}");
        answer("machine/getZdczByMachineCodeNew", "{\"code\":200,\"info\":{\"list1\":[],\"list2\":[],\"machineInfo\":"
                + "{\"machineCode\":\"M1\",\"machineType\":\"01\",\"modeId\":\"7\",\"isAuthorization\":\"" + assisted + "\"}}}");
        signIn(5);
        MainActivity2 home = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class)
                .putExtra("machineCode", "M1").putExtra("type", "01").putExtra("address", "Hall 2").putExtra("success", 2));
        RecyclerView menu = home.findViewById(R.id.rv_method);
        // The wash menu gets its adapter once the machine-detail reply is handled, so the menu
        // entries exist after this wait.
        waitUntil(() -> menu.getAdapter() != null, "the wash menu");
        return home;
    }

    private static View menuItem(MainActivity2 home, String name) {
        RecyclerView menu = home.findViewById(R.id.rv_method);
        // Each position is laid out and its texts searched; an absent entry fails the test with
        // the entry's name.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View item = row(menu, i);
            if (texts(item).contains(name)) return item;
        }
        throw new AssertionError("no wash menu entry " + name);
    }

    /** The last showing dialog that holds view ID (the home can show other dialogs meanwhile, such as its loading dialog). */
    private static Dialog dialogWith(int id) {
        // A one-element array lets the lambda store its find; the last matching shown dialog wins,
        // so the newest one is returned.
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            return found[0] != null;
        }, "a dialog with " + id);
        return found[0];
    }

    /** Sales (role 25) opens the assist list as home button rl_4 does. */
    private Activity openAssist(String reply) throws Exception {
        answer("machineHelp/getAuthorizedMachineList", reply);
        signIn(25);
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), Main7AssistMachineListActivity.class)
                .putExtra("machineCode", ""));
        received("/machineHelp/getAuthorizedMachineList");
        RecyclerView rows = list.findViewById(R.id.rv_sale_list);
        // After an error reply the adapter may never be set, so the wait is only made for a
        // code-200 reply.
        if (reply.contains("\"code\":200")) waitUntil(() -> rows.getAdapter() != null, "the first list");
        return list;
    }

    private static View row(RecyclerView list, int i) {
        // The layout pass makes the RecyclerView bind view holders; without it the lookup returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

}
