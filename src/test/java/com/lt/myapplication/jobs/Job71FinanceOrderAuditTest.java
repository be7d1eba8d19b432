/*
 * Checks the audit lists for SMS, space and renewal orders. openOrders and openRenewals bring up
 * the list screen for a role and wait for the single row from the canned reply. The tests then
 * pass or refuse that row through a confirm dialog or through its details screen. Role 9 gets its
 * screen from an intent built here and other roles by clicking their home entry; either way the
 * intent is checked before it is opened. A successful audit empties the list, while an error reply
 * keeps the row and shows the server's message.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.row;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.rows;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.CheckOrderListActivity;
import com.lt.myapplication.activity.Main14OrderCheckActivity;
import com.lt.myapplication.activity.Main14OrderXqActivity;
import com.lt.myapplication.activity.SpaceOrderXqActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Job 71: finance / sales audit of SMS, space and renewal orders. */
public class Job71FinanceOrderAuditTest extends AppTest {

    /**
     * One order shared by the SMS and space lists, with both auditStatus and salerAuditStatus at
     * 0.
     */
    private static final String ORDERS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":77,"
            + "\"orderNo\":\"OR-77\",\"totalNum\":\"200\",\"spaceNum\":15,\"amount\":30.0,\"auditStatus\":0,"
            + "\"salerAuditStatus\":0,\"createTime\":\"2024-06-01\"}]}}";
    /**
     * One renewal with isLocal 1 and amount 120.0; the finance details show 120.0 and the audit
     * carries isLocal=1.
     */
    private static final String RENEWALS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":5,"
            + "\"orderNo\":\"RN-5\",\"count\":\"12\",\"amount\":120.0,\"isLocal\":\"1\",\"isNeedInvoice\":\"1\","
            + "\"invoiceId\":9,\"renewDetailList\":[{\"machineCode\":\"M-1\"}]}]}}";

    /**
     * Opens CheckOrderListActivity for ROLE, through the home view ENTRY when the role is not 9,
     * and waits for the one order row.
     */
    private CheckOrderListActivity openOrders(int role, int entry, int position) {
        Intent next;
        if (role == 9) {
            // the role-9 home (MainActivity15) starts it so from ll_4/ll_5/ll_6, but its layout lacks those entries
            signIn(9);
            next = new Intent(RuntimeEnvironment.getApplication(), CheckOrderListActivity.class)
                    .putExtra("position", position);
        } else {
            Activity home = open(signIn(role));
            click(home, entry);
            next = nextStarted();
        }
        assertEquals(CheckOrderListActivity.class.getName(), next.getComponent().getClassName());
        // For role 9 this only echoes the extra put on the intent above; for other roles it checks
        // that the home entry passed POSITION.
        assertEquals(position, next.getIntExtra("position", 0));
        CheckOrderListActivity orders = open(next);
        waitUntil(() -> rows(orders, R.id.rv_sale_list) == 1, "the order row");
        return orders;
    }

    /**
     * Taps BUTTON on the first row, then accepts the dialog that the tap opened.
     */
    private static void confirm(Activity a, int button) {
        tap(row(a, R.id.rv_sale_list, 0).findViewById(button));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure));
    }

    @Test
    public void financeAuditPassesAnSmsOrder() throws IOException {
        answer("smsOrder/getSmsOrderListForSaler", ORDERS);
        answer("smsOrder/auditSmsOrder", "{\"code\":200,\"msg\":\"audited\"}");
        CheckOrderListActivity orders = openOrders(9, R.id.ll_5, 10008);
        assertTrue(texts(row(orders, R.id.rv_sale_list, 0)).contains("OR-77"));
        confirm(orders, R.id.bt_pass);
        String sent = received("/smsOrder/auditSmsOrder");
        // A pass sends auditStatus "1" with the row's id 77.
        assertTrue(sent, sent.contains("\"auditStatus\":\"1\"") && sent.contains("\"id\":77"));
        // After a successful audit the row leaves the list.
        waitUntil(() -> rows(orders, R.id.rv_sale_list) == 0, "the audited row to leave the list");
    }

    @Test
    public void salesRefuseASpaceOrder() throws IOException {
        answer("spaceOrder/getSpaceOrderListForSaler", ORDERS);
        answer("spaceOrder/auditSpaceOrder", "{\"code\":200,\"msg\":\"audited\"}");
        CheckOrderListActivity orders = openOrders(25, R.id.li_main6_kjsh, 10009);
        // The sales list request includes salerAuditStatus in its body.
        assertTrue(received("/spaceOrder/getSpaceOrderListForSaler").contains("\"salerAuditStatus\""));
        confirm(orders, R.id.bt_refuse);
        String sent = received("/spaceOrder/auditSpaceOrder");
        // A refusal sends auditStatus "2" with the row's order number.
        assertTrue(sent, sent.contains("\"auditStatus\":\"2\"") && sent.contains("\"orderNo\":\"OR-77\""));
        waitUntil(() -> rows(orders, R.id.rv_sale_list) == 0, "the audited row to leave the list");
    }

    @Test
    public void salesPassASpaceOrderFromItsDetails() throws IOException {
        answer("spaceOrder/getSpaceOrderListForSaler", ORDERS);
        answer("allotMachineBySale/auditRenewOrderBySale", "{\"code\":200,\"msg\":\"passed\"}");
        CheckOrderListActivity orders = openOrders(25, R.id.li_main6_kjsh, 10009);
        // bt_fp on the row opens the space order details instead of auditing.
        tap(row(orders, R.id.rv_sale_list, 0).findViewById(R.id.bt_fp));
        Intent next = nextStarted();
        assertEquals(SpaceOrderXqActivity.class.getName(), next.getComponent().getClassName());
        SpaceOrderXqActivity details = open(next);
        click(details, R.id.tv_pass);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure));
        String sent = received("/allotMachineBySale/auditRenewOrderBySale");
        // The details screen sends form parameters (orderNo=, isLocal=), unlike the JSON body of
        // the list's own audit.
        assertTrue(sent, sent.contains("orderNo=OR-77") && sent.contains("isLocal=1"));
    }

    @Test
    public void auditErrorShowsTheMessageAndKeepsTheRow() throws IOException {
        answer("smsOrder/getSmsOrderListForSaler", ORDERS);
        answer("smsOrder/auditSmsOrder", "{\"code\":500,\"msg\":\"already audited\"}");
        CheckOrderListActivity orders = openOrders(9, R.id.ll_5, 10008);
        confirm(orders, R.id.bt_pass);
        waitUntil(() -> toasted("already audited"), "the server message");
        // On an error reply the row stays in the list.
        assertEquals(1, rows(orders, R.id.rv_sale_list));
    }

    @Test
    public void orderSearchSendsTheOrderNumber() throws IOException {
        answer("smsOrder/getSmsOrderListForSaler", ORDERS);
        CheckOrderListActivity orders = openOrders(9, R.id.ll_5, 10008);
        type(orders, R.id.et_goodName, "OR-77");
        click(orders, R.id.iv_search);
        // The typed order number goes out as criteria in the JSON body.
        received("\"criteria\":\"OR-77\"");
    }

    /**
     * Opens Main14OrderCheckActivity for ROLE, through the rl_1 home entry when the role is not 9,
     * and waits for the one renewal row.
     */
    private Main14OrderCheckActivity openRenewals(int role) {
        Intent next;
        if (role == 9) {
            // MainActivity15 starts it from rl_1 (missing from its layout) with no extras
            signIn(9);
            next = new Intent(RuntimeEnvironment.getApplication(), Main14OrderCheckActivity.class);
        } else {
            Activity home = open(signIn(role));
            click(home, R.id.rl_1);
            next = nextStarted();
        }
        assertEquals(Main14OrderCheckActivity.class.getName(), next.getComponent().getClassName());
        Main14OrderCheckActivity check = open(next);
        waitUntil(() -> rows(check, R.id.rv_sale_list) == 1, "the renewal row");
        return check;
    }

    @Test
    public void financeAuditPassesARenewalOrder() throws IOException {
        answer("allotMachineBySale/getRenewOrderBySale", RENEWALS);
        answer("allotMachineBySale/auditRenewOrderByFinancialAudit", "{\"code\":200,\"msg\":\"passed\"}");
        Main14OrderCheckActivity check = openRenewals(9);
        // The role-9 list comes from getRenewOrderBySale with serverName=gn, while role 7 reads
        // getRenewOrderListForCW (see the search test).
        assertTrue(received("/allotMachineBySale/getRenewOrderBySale").contains("serverName=gn"));
        tap(row(check, R.id.rv_sale_list, 0).findViewById(R.id.bt_good_make));
        Intent next = nextStarted();
        assertEquals(Main14OrderXqActivity.class.getName(), next.getComponent().getClassName());
        Main14OrderXqActivity details = open(next);
        assertTrue(texts(details).contains("120.0"));

        click(details, R.id.tv_pass);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure));
        String sent = received("/allotMachineBySale/auditRenewOrderByFinancialAudit");
        assertTrue(sent, sent.contains("orderNo=RN-5") && sent.contains("auditStatus=1") && sent.contains("isLocal=1"));
        // After a successful audit the details close with result code 121.
        waitUntil(details::isFinishing, "the details to close");
        assertEquals(121, shadowOf(details).getResultCode());
    }

    @Test
    public void renewalSearchNeedsAnOrderNumber() throws IOException {
        answer("renewOrder/getRenewOrderListForCW", RENEWALS);
        Main14OrderCheckActivity check = openRenewals(7);
        EditText search = check.findViewById(R.id.et_search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyboard search with an empty field shows device_machine_id, while the search icon
        // shows ad_name_not_empty.
        assertTrue(toasted(check.getString(R.string.device_machine_id)));
        click(check, R.id.iv_search);
        assertTrue(toasted(check.getString(R.string.ad_name_not_empty)));
        search.setText("RN-5");
        click(check, R.id.iv_search);
        // The typed order number is sent to the CW list as the operator parameter.
        assertTrue(received("operator=RN-5").contains("/renewOrder/getRenewOrderListForCW"));
    }
}
