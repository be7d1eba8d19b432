/*
 * Robolectric tests walk the cash-record screens from end to end. Each test first stubs server
 * replies by path with answer and signs in as a role. It then opens an activity from an Intent and
 * checks the request that reached the server, plus the rows, labels or toasts that came back.
 * Where a tap starts a new screen, the test takes the started Intent with nextStarted, checks its
 * target class and opens it itself, so each hop is verified before the next screen loads. The
 * shared CASH reply holds one machine with its cash kinds nested inside it and serves several
 * tests.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AllCrashActivity;
import com.lt.myapplication.activity.MachineCrashActivity;
import com.lt.myapplication.activity.OperationActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Job 44: cash records (menu 6008 -> OperationActivity -> MachineCrashActivity / AllCrashActivity). */
public class Job44CashRecordsTest extends AppTest {
    /**
     * JUnit calls this after every test, passed or failed, so settle always follows the last
     * screen a test opened.
     */
    @After
    public void settleReplies() {
        settle();
    }

    /**
     * One machine, CM-77, with a total of 31.50 made of a cashType 1 entry of 1.50 and a cashType
     * 2 entry of 30.00; its total of 1 is what the list echoes in its device count.
     */
    private static final String CASH = "{\"code\":200,\"msg\":\"success\",\"info\":{\"total\":1,\"list\":[{\"machineCode\":\"CM-77\","
            + "\"machineEdition\":\"JQ-002-A\",\"totalMoney\":\"31.50\",\"list\":[{\"cashType\":1,\"totalMoney\":\"1.50\"},"
            + "{\"cashType\":2,\"totalMoney\":\"30.00\"}]}]}}";

    /**
     * Skips the home menu by starting OperationActivity with position 6008; signIn(6) comes first
     * so the screen starts signed in.
     */
    private Activity openCashRecords() {
        signIn(6);
        return open(new Intent(RuntimeEnvironment.getApplication(), OperationActivity.class).putExtra("position", 6008));
    }

    @Test
    public void cashRecordsFromTheMenuShowMachinesAndTheirHistory() throws Exception {
        // Every reply the journey needs is stubbed before any screen opens, because the list and
        // the history screen each request data as soon as they start.
        answer("loginapp/role6", user(6, 6000, 6008, "Cash records"));
        answer("order/getMachineCashRecordList", CASH);
        answer("order/getCashRecordListByMachineCode", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":["
                + "{\"name\":\"Coin box emptied\",\"value\":\"1.50\",\"gmt_modify\":\"2026-03-01 08:00\"}]}}");
        Activity home = open(signIn(6));
        tapMenu(home, "Cash records");
        Intent next = nextStarted();
        assertEquals(OperationActivity.class.getName(), next.getComponent().getClassName());
        Activity cash = open(next);
        received("/order/getMachineCashRecordList");
        RecyclerView rv = cash.findViewById(R.id.rv_sale_list);
        // The adapter fills only after the reply is handled, so the test polls for the single row
        // instead of reading it at once.
        waitUntil(() -> rv.getAdapter().getItemCount() == 1, "the machine row");
        View machine = row(rv, 0);
        // The one row must carry the machine code, its total and each nested cash-kind amount.
        assertTrue(texts(machine).containsAll(Arrays.asList("CM-77", "31.50", "1.50", "30.00")));
        // With CASH giving total 1, the count label reads the device_num string, then two spaces,
        // then 1.
        assertEquals(cash.getString(R.string.device_num) + "  1", ((TextView) cash.findViewById(R.id.tv_num)).getText().toString());

        // The click goes to li_mess inside the row, and that is what starts the machine history.
        machine.findViewById(R.id.li_mess).performClick();
        Intent detail = nextStarted();
        assertEquals(MachineCrashActivity.class.getName(), detail.getComponent().getClassName());
        Activity history = open(detail);
        // The history request names the machine of the tapped row, CM-77.
        assertTrue(received("/order/getCashRecordListByMachineCode").contains("machineCode=CM-77"));
        RecyclerView list = history.findViewById(R.id.rv_order_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1, "the history row");
        assertTrue(texts(row(list, 0)).containsAll(Arrays.asList("Coin box emptied", "1.50")));
        // The machine total 31.50 also appears on the history screen, carried over from the row
        // that opened it.
        assertTrue(texts(history).contains("31.50"));
    }

    @Test
    public void allMachinesTotalShowsEachCashKind() throws Exception {
        answer("order/getMachineCashRecordList", CASH);
        answer("order/getMachineCashRecordTotal", "{\"code\":200,\"msg\":\"success\",\"info\":{\"totalMoney\":\"99.00\","
                + "\"list\":[{\"cashType\":3,\"totalMoney\":\"4.00\"}]}}");
        Activity cash = openCashRecords();
        // The toolbar menu of the cash list leads to the all-machines total.
        click(cash, R.id.toolbar_menu);
        Intent next = nextStarted();
        assertEquals(AllCrashActivity.class.getName(), next.getComponent().getClassName());
        Activity all = open(next);
        // 99.00 is the top-level totalMoney of the total reply, and the label is set only after
        // that reply arrives.
        waitUntil(() -> "99.00".equals(((TextView) all.findViewById(R.id.tv_all)).getText().toString()), "the total");
        // The nested cashType 3 amount, 4.00, lands in tv_yb_zlAll.
        assertEquals("4.00", ((TextView) all.findViewById(R.id.tv_yb_zlAll)).getText().toString());
    }

    @Test
    public void searchKeyNeedsAMachineCode() throws Exception {
        answer("order/getMachineCashRecordList", CASH);
        Activity cash = openCashRecords();
        received("/order/getMachineCashRecordList");
        TextView search = cash.findViewById(R.id.et_good_name);
        // A search action on an empty box gives the wChat_search toast; the same action after
        // typing a code sends machineCode.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toasted(cash.getString(R.string.wChat_search)));
        search.setText("CM-77");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        received("machineCode=CM-77");
    }

    @Test
    public void historyEndDateNeedsAStartDate() throws Exception {
        answer("order/getCashRecordListByMachineCode", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[]}}");
        signIn(6);
        // Opened directly with a machine code and a total as extras, so no list screen is
        // involved.
        Activity history = open(new Intent(RuntimeEnvironment.getApplication(), MachineCrashActivity.class)
                .putExtra("machineCode", "CM-77").putExtra("total", "31.50"));
        // Picking an end date while no start date is set is refused with the
        // order_search_firstTime toast.
        click(history, R.id.li_lastTime);
        confirmPicker(history);
        assertTrue(toasted(history.getString(R.string.order_search_firstTime)));
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        // A code 500 reply surfaces its msg text as a toast.
        answer("order/getMachineCashRecordList", "{\"code\":500,\"msg\":\"cash ledger locked\"}");
        openCashRecords();
        waitForToast("cash ledger locked");
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        // A code 401 reply makes the screen start LoginActivity.
        answer("order/getMachineCashRecordList", "{\"code\":401,\"msg\":\"expired\"}");
        openCashRecords();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
