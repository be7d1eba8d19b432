/*
 * Covers the audit of machine allocation and revocation orders. openAudit opens
 * Main14MachineCheckActivity for a role and waits for the one order row. openDetails taps that
 * row's bt_pass to open Main14MachineXqActivity with an order type, and the details' pass or
 * refuse buttons send the audit after a confirm dialog. The first list tab requests type 1 and the
 * second type 2. The same type reaches the details intent, where type 1 audits through
 * auditAllotMachine and type 2 through auditrevocationMachine.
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
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Main14MachineCheckActivity;
import com.lt.myapplication.activity.Main14MachineXqActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Job 72: audit of sales' machine allocation and revocation orders. */
public class Job72MachineTransferAuditTest extends AppTest {

    /**
     * One order AL-3 with two machines, listed both as machineCode M-1,M-2 and as machineInfos;
     * the row shows the count 2 and the details list both machines.
     */
    private static final String ORDERS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":3,"
            + "\"orderNun\":\"AL-3\",\"machineCode\":\"M-1,M-2\",\"operate\":\"OP3\",\"auditStatu\":0,\"remark\":\"two machines\","
            + "\"machineInfos\":[{\"id\":1,\"machineCode\":\"M-1\",\"machineEdition\":\"JS-001-A\"},{\"id\":2,\"machineCode\":\"M-2\",\"machineEdition\":\"JS-001-A\"}]}]}}";

    /**
     * Role 9 gets an intent built here; other roles click li_main6_fpsh on their home screen.
     */
    private Main14MachineCheckActivity openAudit(int role) {
        Intent next;
        if (role == 9) {
            // MainActivity15 starts it from rl_2 with no extras, but its layout lacks that entry
            signIn(9);
            next = new Intent(RuntimeEnvironment.getApplication(), Main14MachineCheckActivity.class);
        } else {
            Activity home = open(signIn(role));
            click(home, R.id.li_main6_fpsh);
            next = nextStarted();
        }
        assertEquals(Main14MachineCheckActivity.class.getName(), next.getComponent().getClassName());
        Main14MachineCheckActivity check = open(next);
        waitUntil(() -> rows(check, R.id.rv_sale_list) == 1, "the order row");
        return check;
    }

    /**
     * bt_pass on the list row opens the details instead of auditing; the orderType extra is
     * checked before the screen opens.
     */
    private static Main14MachineXqActivity openDetails(Main14MachineCheckActivity check, String orderType) {
        tap(row(check, R.id.rv_sale_list, 0).findViewById(R.id.bt_pass));
        Intent next = nextStarted();
        assertEquals(Main14MachineXqActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderType, next.getStringExtra("orderType"));
        return open(next);
    }

    @Test
    public void financeAuditPassesAnAllocationOrder() throws IOException {
        answer("allotMachineBySale/getMachingOrderBySale", ORDERS);
        answer("allotMachineBySale/auditAllotMachine", "{\"code\":200,\"msg\":\"passed\"}");
        Main14MachineCheckActivity check = openAudit(9);
        String sent = received("/allotMachineBySale/getMachingOrderBySale");
        // The first list request asks for type 1, auditStatu 0 and page 1.
        assertTrue(sent, sent.contains("type=1") && sent.contains("auditStatu=0") && sent.contains("page=1"));
        View row = row(check, R.id.rv_sale_list, 0);
        assertTrue(texts(row).contains("AL-3"));
        assertTrue(texts(row).contains("2")); // machines in the order

        Main14MachineXqActivity details = openDetails(check, "1");
        // Row 1 of rv_status is the second machine, M-2.
        assertTrue(texts(row(details, R.id.rv_status, 1)).contains("M-2"));
        click(details, R.id.tv_pass);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure));
        String audit = received("/allotMachineBySale/auditAllotMachine");
        // A pass sends auditStatu=1 with the order number as orderNums.
        assertTrue(audit, audit.contains("auditStatu=1") && audit.contains("orderNums=AL-3"));
        waitUntil(details::isFinishing, "the details to close");
        // After the audit the details close with result code 121.
        assertEquals(121, shadowOf(details).getResultCode());
    }

    @Test
    public void financeAuditRefusesARevocationOrder() throws IOException {
        answer("allotMachineBySale/getMachingOrderBySale", ORDERS);
        answer("delMachineBySale/auditrevocationMachine", "{\"code\":200,\"msg\":\"refused\"}");
        Main14MachineCheckActivity check = openAudit(9);
        TabLayout types = check.findViewById(R.id.main0_tablaout);
        // Selecting the second tab reloads with type=2; the reply is the same ORDERS, so one row
        // comes back and its details get order type 2.
        types.getTabAt(1).select();
        received("type=2");
        waitUntil(() -> rows(check, R.id.rv_sale_list) == 1, "the order row");
        Main14MachineXqActivity details = openDetails(check, "2");
        click(details, R.id.tv_refuse);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure));
        String audit = received("/delMachineBySale/auditrevocationMachine");
        // A refusal of a revocation order sends auditStatu=2 to the revocation endpoint.
        assertTrue(audit, audit.contains("auditStatu=2") && audit.contains("orderNums=AL-3"));
    }

    @Test
    public void auditErrorShowsTheMessageAndKeepsTheDetails() throws IOException {
        answer("allotMachineBySale/getMachingOrderBySale", ORDERS);
        answer("allotMachineBySale/auditAllotMachine", "{\"code\":500,\"msg\":\"order changed\"}");
        Main14MachineXqActivity details = openDetails(openAudit(9), "1");
        click(details, R.id.tv_pass);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure));
        waitUntil(() -> toasted("order changed"), "the server message");
        // On an error reply the details screen stays open.
        assertTrue(!details.isFinishing());
    }

    @Test
    public void salesSeeTheOrdersReadOnly() throws IOException {
        answer("allotMachineBySale/getMachingOrderBySale", ORDERS);
        Main14MachineXqActivity details = openDetails(openAudit(25), "1");
        // For role 25 the details hide the pass and refuse buttons.
        assertEquals(View.GONE, details.findViewById(R.id.li_button).getVisibility());
    }

    @Test
    public void searchNeedsAnOrderNumber() throws IOException {
        answer("allotMachineBySale/getMachingOrderBySale", ORDERS);
        Main14MachineCheckActivity check = openAudit(25);
        EditText search = check.findViewById(R.id.et_search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Same pair of toasts as the renewal search: device_machine_id from the keyboard and
        // ad_name_not_empty from the icon.
        assertTrue(toasted(check.getString(R.string.device_machine_id)));
        click(check, R.id.iv_search);
        assertTrue(toasted(check.getString(R.string.ad_name_not_empty)));
        search.setText("AL-3");
        click(check, R.id.iv_search);
        // The search sends the typed number as orderNum.
        received("orderNum=AL-3");
    }
}
