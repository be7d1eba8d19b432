/*
 * Checks the coin-box cash screens against canned backend replies: an operator's coin machine
 * list, the collection records of one machine, and the base-cash and settlement screen. Each test
 * queues replies with answer, signs in with a role, opens an activity, and then asserts on
 * recorded request lines and on view texts once the asynchronous loads have landed. The records
 * test chains screens: a row click starts an intent that nextStarted captures, and the test opens
 * that intent itself. Role 6 sees, changes and settles the base cash; role 5, which also needs a
 * getOperStep reply, has the base-cash row hidden.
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
import com.lt.myapplication.activity.CoinMachineListActivity;
import com.lt.myapplication.activity.CoinMoneyActivity;
import com.lt.myapplication.activity.MachineCoinListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 33: coin box / cash collection — base cash, settlement and the collection records per machine. */
public class Job33CoinCashTest extends AppTest {

    /**
     * Base cash 100 and collected cash 35.5, which the screen shows in tv_save and tv_income.
     */
    private static final String CASH = "{\"code\":200,\"info\":{\"hasBaseMoneyStatus\":1,\"baseMoney\":\"100\",\"cashMoney\":\"35.5\"}}";

    /**
     * Closes the app's socket this test opened (AppTest leaves it connected, and the socket.io client's
     * shared HTTP client runs out of connections for the sockets of later tests).
     */
    @After
    public void closeTheAppSocket() {
        try {
            // Runs after every test, even a failed one, so no connected socket is left for the
            // next test.
            AppSocket.getInstance().close();
        } catch (NullPointerException noSocket) {
            // no screen of this test opened the socket
        }
    }

    @Test
    public void operatorSeesTheCollectionRecordsOfAMachine() throws Exception {
        answer("machine/getMachineListByOperate", "{\"code\":200,\"info\":{\"total\":1,\"list\":[{\"machineCode\":\"M1\"}]}}");
        answer("machine/getRashRecordListByMachine", "{\"code\":200,\"info\":{\"totalMoney\":\"80.5\",\"list\":[{\"id\":\"9\","
                + "\"machineCode\":\"M1\",\"startTime\":\"2024-05-01\",\"overTime\":\"2024-05-07\",\"cashMoney\":\"80.5\","
                + "\"username\":\"collector1\"}]}}");
        signIn(6);
        Activity machines = open(CoinMachineListActivity.class);
        // The first list request asks for page 1 with an empty machine code and operate=1.
        assertTrue(received("/machine/getMachineListByOperate").contains("page=1, rows=10, machineCode=, operate=1"));
        RecyclerView rows = machines.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1, "the coin machines");
        assertTrue(texts(row(rows, 0)).contains("M1"));
        // The click only starts MachineCoinListActivity; nextStarted hands back that intent
        // without running the screen, so the test opens it next.
        row(rows, 0).performClick();
        Intent records = nextStarted();
        assertEquals(MachineCoinListActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("M1", records.getStringExtra("machineCode"));

        Activity list = open(records);
        assertTrue(received("/machine/getRashRecordListByMachine").contains("M1"));
        RecyclerView recordRows = list.findViewById(R.id.recyclerView);
        waitUntil(() -> recordRows.getAdapter().getItemCount() == 1, "the collection records");
        assertTrue(texts(row(recordRows, 0)).containsAll(java.util.Arrays.asList("2024-05-01", "2024-05-07", "80.5", "collector1")));
        // The total label shows the reply's totalMoney, which here equals the single record's
        // cashMoney, 80.5.
        assertEquals("80.5", ((TextView) list.findViewById(R.id.tv_total_num)).getText().toString());
    }

    @Test
    public void searchSendsTheMachineCode() throws Exception {
        answer("machine/getMachineListByOperate", "{\"code\":200,\"info\":{\"total\":0,\"list\":[]}}");
        signIn(6);
        Activity machines = open(CoinMachineListActivity.class);
        received("/machine/getMachineListByOperate");
        // Typing alone sends nothing; the IME search action triggers the request.
        type(machines, R.id.et_search, "M7");
        ((TextView) machines.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        received("machineCode=M7");
        // The earlier reply with total 0 is answered again, so this search ends with the
        // search_finish1 toast.
        waitForToast(machines.getString(R.string.search_finish1));
    }

    @Test
    public void operatorChangesTheBaseCashAndSettles() throws Exception {
        answer("machine/showBaseCashMoneyByMachine", CASH);
        CoinMoneyActivity coins = openCoins(6);
        assertTrue(received("/machine/showBaseCashMoneyByMachine").contains("machineCode=M1"));
        TextView income = coins.findViewById(R.id.tv_income);
        waitUntil(() -> "35.5".equals(income.getText().toString()), "the collected cash");
        assertEquals("100", ((TextView) coins.findViewById(R.id.tv_save)).getText().toString());

        click(coins, R.id.bt_change);
        Dialog change = ShadowDialog.getLatestDialog();
        ((TextView) change.findViewById(R.id.et_title)).setText("120");
        change.findViewById(R.id.btn_ensure).performClick();
        assertTrue(received("/machine/setBaseCashMoneyByMachine").contains("machineCode=M1, baseMoney=120.0"));
        TextView base = coins.findViewById(R.id.tv_save);
        waitUntil(() -> "120.0".equals(base.getText().toString()), "the new base cash");

        // The settle button opens a confirm dialog; only its ensure button sends the settlement,
        // after which tv_income reads 0.
        click(coins, R.id.bt_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        assertTrue(received("/machine/settlementCashByMachine").contains("machineCode=M1"));
        waitUntil(() -> "0".equals(income.getText().toString()), "the cash settled");
    }

    @Test
    public void nothingToSettleSaysSo() throws Exception {
        // Collected cash 0.00 is the case that makes the settle button refuse.
        answer("machine/showBaseCashMoneyByMachine", "{\"code\":200,\"info\":{\"hasBaseMoneyStatus\":1,\"baseMoney\":\"100\",\"cashMoney\":\"0.00\"}}");
        CoinMoneyActivity coins = openCoins(6);
        TextView income = coins.findViewById(R.id.tv_income);
        waitUntil(() -> "0.00".equals(income.getText().toString()), "the collected cash");
        click(coins, R.id.bt_save);
        // The refusal toast is checked at once, without waiting, because it follows the click
        // directly.
        assertTrue(ShadowToast.showedToast(coins.getString(R.string.cwSh_noPush)));
        // Searching the whole log means any request path that names the settlement fails the test.
        assertFalse(allReceived().toString().contains("settlementCashByMachine"));
    }

    @Test
    public void fieldOperatorDoesNotSeeTheBaseCashRow() throws Exception {
        // Role 5 sign-in is given an operType 0 step reply, as the other role-5 tests here are.
        answer("cleanAndFill/getOperStep", "{\"code\":200,\"info\":{\"operType\":0}}");
        answer("machine/showBaseCashMoneyByMachine", CASH);
        CoinMoneyActivity coins = openCoins(5);
        // rl_search holds the base-cash row, which role 5 does not get.
        assertEquals(View.GONE, coins.findViewById(R.id.rl_search).getVisibility());
    }

    @Test
    public void errorReplyShowsTheServerMessage() throws Exception {
        answer("machine/showBaseCashMoneyByMachine", "{\"code\":500,\"msg\":\"machine unknown\"}");
        openCoins(6);
        waitForToast("machine unknown");
    }

    /** The coin screen as the machine list's entry 60 (or the role-5 home's cash dialog) opens it. */
    private CoinMoneyActivity openCoins(int role) {
        signIn(role);
        // The machineCode extra M1 is what the base-cash and settlement requests are expected to
        // carry.
        return open(new Intent(RuntimeEnvironment.getApplication(), CoinMoneyActivity.class).putExtra("machineCode", "M1"));
    }

    private static View row(RecyclerView list, int i) {
        // The layout pass makes the RecyclerView bind view holders; without it the lookup returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

}
