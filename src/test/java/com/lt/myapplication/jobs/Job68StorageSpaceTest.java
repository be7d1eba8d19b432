/*
 * Tests storage-space allocation: the operator storage screen opened from the role-2 menu, the
 * finance space list opened from the role-7 home, and the space renewal screen. The operator and
 * finance tests edit an operator's space through a dialog on the first row and check the request
 * that follows. The renewal tests choose a pending order, go through InvoiceActivity and hand an
 * invoice back as an activity result before the pay screen starts. Both list screens take the same
 * SPACE_LIST reply shape, and the renewal screen takes PENDING.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.loginWithMenu;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.row;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.rows;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tap;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.CwSpaceActivity;
import com.lt.myapplication.activity.InvoiceActivity;
import com.lt.myapplication.activity.OperatorStorageActivity;
import com.lt.myapplication.activity.ZdPayActivity;
import com.lt.myapplication.activity.ZdRenewSpaceActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Job 68: storage-space allocation (operator storage, finance space list, space renewal). */
public class Job68StorageSpaceTest extends AppTest {

    /**
     * Totals of 500 and 120, plus one operator row with id 41, operate OP41 and space 20.
     */
    private static final String SPACE_LIST = "{\"code\":200,\"msg\":\"success\",\"info\":{\"spaceTotal\":\"500\","
            + "\"spaceUsed\":\"120\",\"expireTime\":\"2025-01-01\",\"list\":[{\"id\":41,\"operate\":\"OP41\","
            + "\"true_name\":\"Ann\",\"username\":\"ann\",\"space\":\"20\"}]}}";
    /**
     * A pending order SP-5 with spance 30, years 2 and price 10.5. The key spance is spelled as
     * the screen reads it.
     */
    private static final String PENDING = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":5,"
            + "\"serialNumber\":\"SP-5\",\"expireTimeStr\":\"2024-12-31\",\"spance\":30,\"years\":2,\"price\":10.5,"
            + "\"payStatus\":1,\"isUnderReview\":1}]}}";

    private OperatorStorageActivity openStorage() throws IOException {
        // The role-2 login reply is reduced to the single storage-space entry, 10004, before
        // signing in.
        answer("loginapp/role2", loginWithMenu(2, "10004:Storage space"));
        Intent storage = tapMenu(open(signIn(2)), "Storage space");
        assertEquals(OperatorStorageActivity.class.getName(), storage.getComponent().getClassName());
        return open(storage);
    }

    /** Opens the space-value dialog of the first row and enters VALUE. */
    private static void editSpace(Activity a, String value) {
        // Text is set straight on the dialog's EditText and ensure is tapped, so validation sees
        // exactly VALUE, including an empty string.
        tap(row(a, R.id.rv_sale_list, 0).findViewById(R.id.bt_op_modify));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_content)).setText(value);
        tap(d.findViewById(R.id.btn_ensure));
    }

    @Test
    public void operatorStorageShowsTotalsAndChangesAnOperatorsSpace() throws IOException {
        answer("operator/getOperateSpaceListNew", SPACE_LIST);
        OperatorStorageActivity storage = openStorage();
        // The first list query asks for page 1 with 10 rows per page.
        assertTrue(received("/operator/getOperateSpaceListNew").contains("page=1, rows=10"));
        waitUntil(() -> rows(storage, R.id.rv_sale_list) == 1, "the operator row");
        assertEquals("500", ((TextView) storage.findViewById(R.id.tv_maxSpace)).getText().toString());
        assertEquals("120", ((TextView) storage.findViewById(R.id.tv_useSpace)).getText().toString());
        assertTrue(texts(row(storage, R.id.rv_sale_list, 0)).contains("OP41"));

        answer("operator/editOperateSpace", "{\"code\":200,\"msg\":\"space saved\"}");
        editSpace(storage, "50");
        String sent = received("/operator/editOperateSpace");
        // userId and operate come from the row, which has id 41 and operate OP41, and space is the
        // typed value 50.
        assertTrue(sent, sent.contains("userId=41") && sent.contains("space=50") && sent.contains("operate=OP41"));
        waitUntil(() -> toasted("space saved"), "the server message");
        // Exactly two list queries are expected: the initial one and a single reload after the
        // successful edit.
        waitUntil(() -> allReceived().stream().filter(l -> l.contains("getOperateSpaceListNew")).count() == 2,
                "the list to reload");
    }

    @Test
    public void spaceValueMustBeAWholeNumber() throws IOException {
        answer("operator/getOperateSpaceListNew", SPACE_LIST);
        OperatorStorageActivity storage = openStorage();
        waitUntil(() -> rows(storage, R.id.rv_sale_list) == 1, "the operator row");
        // An empty value toasts goods_allMess and a decimal value toasts error_error. Neither may
        // send editOperateSpace.
        editSpace(storage, "");
        assertTrue(toasted(storage.getString(R.string.goods_allMess)));
        editSpace(storage, "12.5");
        assertTrue(toasted(storage.getString(R.string.error_error)));
        assertTrue(allReceived().stream().noneMatch(l -> l.contains("editOperateSpace")));
    }

    @Test
    public void operatorStorageSearchNeedsAText() throws IOException {
        answer("operator/getOperateSpaceListNew", SPACE_LIST);
        OperatorStorageActivity storage = openStorage();
        received("/operator/getOperateSpaceListNew");
        click(storage, R.id.iv_search);
        assertTrue(toasted(storage.getString(R.string.wChat_search)));
        type(storage, R.id.et_good_name, "OP41");
        click(storage, R.id.iv_search);
        // A typed search text is sent as the operate parameter.
        received("operate=OP41");
    }

    @Test
    public void operatorStorageErrorReplyShowsTheServerMessage() throws IOException {
        answer("operator/getOperateSpaceListNew", "{\"code\":500,\"msg\":\"no space data\"}");
        openStorage();
        waitUntil(() -> toasted("no space data"), "the server message");
    }

    @Test
    public void financeChangesAnAgentsOperatorSpace() throws IOException {
        answer("user/getAgentUserListByAudit", SPACE_LIST);
        Activity home = open(signIn(7));
        // On the role-7 home, rl_5 starts CwSpaceActivity with position 10004.
        click(home, R.id.rl_5);
        Intent next = nextStarted();
        assertEquals(CwSpaceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10004, next.getIntExtra("position", 0));
        CwSpaceActivity space = open(next);
        waitUntil(() -> rows(space, R.id.rv_sale_list) == 1, "the operator row");

        // Searching with an empty text field toasts wChat_search.
        click(space, R.id.iv_search);
        assertTrue(toasted(space.getString(R.string.wChat_search)));

        editSpace(space, "80");
        // The finance screen saves through editOperateSpaceByAgent, carrying row id 41 and the
        // typed 80.
        String sent = received("/operator/editOperateSpaceByAgent");
        assertTrue(sent, sent.contains("41") && sent.contains("80"));
    }

    @Test
    public void financeSearchAfterLoadingMoreStartsAtPageOne() throws IOException {
        StringBuilder page = new StringBuilder();
        // Builds ten rows with ids 1 to 10, putting a comma before every item except the first. A
        // full page of 10 lets the refresh layout load more.
        for (int i = 1; i <= 10; i++) {
            page.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"operate\":\"OP").append(i)
                    .append("\",\"username\":\"u").append(i).append("\",\"space\":\"20\"}");
        }
        answer("user/getAgentUserListByAudit", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[" + page + "]}}");
        Activity home = open(signIn(7));
        click(home, R.id.rl_5);
        CwSpaceActivity space = open(nextStarted());
        waitUntil(() -> rows(space, R.id.rv_sale_list) == 10, "a full page");
        // The same reply is served again, so autoLoadMore must send a page=2 query.
        assertTrue(((SmartRefreshLayout) space.findViewById(R.id.refreshLayout_xq)).autoLoadMore());
        received("page=2");
        type(space, R.id.et_search, "OP3");
        click(space, R.id.iv_search);
        String sent = received("operate=OP3");
        // A search after loading more must restart at page 1. The trailing comma keeps page=10
        // from matching.
        assertTrue(sent, sent.contains("page=1,"));
    }

    @Test
    public void spaceRenewalGoesThroughTheInvoiceAndThePayScreen() throws IOException {
        answer("operator/getOperateSpaceListNew", SPACE_LIST);
        answer("spaceOrder/getPendingOrderBySale", PENDING);
        OperatorStorageActivity storage = openStorage();
        click(storage, R.id.tv_renew);
        Intent next = nextStarted();
        assertEquals(ZdRenewSpaceActivity.class.getName(), next.getComponent().getClassName());
        ZdRenewSpaceActivity renew = open(next);
        waitUntil(() -> rows(renew, R.id.main_menu) == 1, "the pending row");
        // Tapping the row selects the pending order, and tv_deviceNum then shows its spance of 30.
        tap(row(renew, R.id.main_menu, 0)); // choose it
        assertEquals("30", ((TextView) renew.findViewById(R.id.tv_deviceNum)).getText().toString());

        click(renew, R.id.tv_pay);
        Intent invoice = nextStarted();
        assertEquals(InvoiceActivity.class.getName(), invoice.getComponent().getClassName());
        // Pay first opens InvoiceActivity with type "1" and submits nothing yet.
        assertEquals("1", invoice.getStringExtra("type"));

        answer("spaceOrder/submitRenewalsByOperate", "{\"code\":200,\"msg\":\"success\",\"info\":{\"spaceOrder\":"
                + "{\"amount\":\"21.0\",\"orderNo\":\"SPO-1\",\"qrcode\":\"weixin://pay/SPO-1\"}}}");
        // Result code 666 and the invoiceJson extra act as the invoice screen's answer. The
        // renewal is submitted only after this answer arrives.
        shadowOf(renew).receiveResult(invoice, 666, new Intent().putExtra("invoiceJson",
                "{\"type\":\"1\",\"title\":\"Shop Ltd\",\"taxNum\":\"T1\"}"));
        String sent = received("/spaceOrder/submitRenewalsByOperate");
        // The amount of 21.0 equals the price of 10.5 times 2 years. The request also carries the
        // invoice title and the serial number SP-5.
        assertTrue(sent, sent.contains("\"spaceNum\":30") && sent.contains("\"amount\":21.0")
                && sent.contains("\"title\":\"Shop Ltd\"") && sent.contains("SP-5"));
        Intent pay = nextStarted();
        assertEquals(ZdPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("weixin://pay/SPO-1", pay.getStringExtra("payCode"));
        // orderType 2 marks a space order on the pay screen.
        assertEquals(2, pay.getIntExtra("orderType", 0));
    }

    @Test
    public void renewalYearsLeftEmptyAreRefused() throws IOException {
        answer("operator/getOperateSpaceListNew", SPACE_LIST);
        answer("spaceOrder/getPendingOrderBySale", PENDING);
        OperatorStorageActivity storage = openStorage();
        click(storage, R.id.tv_renew);
        ZdRenewSpaceActivity renew = open(nextStarted());
        waitUntil(() -> rows(renew, R.id.main_menu) == 1, "the pending row");
        // bt_change opens the years dialog. Confirming it with no number entered toasts
        // error_error and leaves the dialog showing.
        tap(row(renew, R.id.main_menu, 0).findViewById(R.id.bt_change));
        Dialog years = ShadowDialog.getLatestDialog();
        tap(years.findViewById(R.id.btn_ensure)); // no number of years entered
        assertTrue(toasted(renew.getString(R.string.error_error)));
        assertTrue(years.isShowing());
    }

    @Test
    public void abroadRenewalWithInvoiceNeedsPayTypeAndTime() throws IOException {
        answer("spaceOrder/getPendingOrderBySale", PENDING);
        signIn(2);
        // The abroad flag is set after sign-in, and the renewal screen is opened directly with
        // type 1 instead of through the storage screen.
        SPUtils.getInstance().put("service", "3");
        ZdRenewSpaceActivity renew = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                ZdRenewSpaceActivity.class).putExtra("type", 1));
        waitUntil(() -> rows(renew, R.id.main_menu) == 1, "the pending row");
        tap(row(renew, R.id.main_menu, 0));
        // Asking for an invoice and then paying without a pay type and time must toast
        // goods_allMess.
        click(renew, R.id.cb_check); // wants an invoice
        click(renew, R.id.tv_pay);
        assertTrue(toasted(renew.getString(R.string.goods_allMess)));
    }
}
