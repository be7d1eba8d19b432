/*
 * Robolectric tests of InvoiceActivity, whose behaviour depends on the type extra and the flags it
 * is opened with. They cover an SMS order's invoice that is loaded by id, edited and resubmitted;
 * the required-field check and the already-issued check; a new invoice prefilled from the last one
 * and handed back as JSON; finance entering an invoice number; and a read-only view that shows a
 * load error. Each test registers canned server replies with answer, signs in with a role number
 * and opens the screen. It then waits for the asynchronous load and checks the logged request
 * text, toasts and result code. All tests reach the invoice values by row index through field.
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
import android.view.View;
import android.widget.EditText;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.InvoiceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Job 73: enter, view and update invoice data of renewal, SMS, space and IoT orders. */
public class Job73InvoicesTest extends AppTest {

    /**
     * The success reply shared by the detail endpoints: its info object holds the ten invoice
     * values that the rows show and that the update requests echo back.
     */
    private static final String INVOICE = "{\"code\":200,\"msg\":\"success\",\"info\":{\"type\":\"0\","
            + "\"title\":\"Shop Ltd\",\"taxNum\":\"T-100\",\"bank\":\"First Bank\",\"card\":\"6222\","
            + "\"companyAddress\":\"1 Main St\",\"companyContact\":\"555-1\",\"receiverName\":\"Ann\","
            + "\"receiverContact\":\"555-2\",\"receiverAddress\":\"2 Side St\"}}";

    /** The value field of invoice row I (0 is the kind switch, 1..9 the text fields). */
    static EditText field(Activity a, int i) {
        // Each invoice row keeps its editable value in tv_item_menu; tests read it to know the
        // load has finished and write it to change a value.
        return row(a, R.id.rv_status, i).findViewById(R.id.tv_item_menu);
    }

    private static Intent invoice(String type) {
        // Carries only the type extra; each test adds invoiceId, orderNo and the flags it needs,
        // so the screen is reached without a list screen.
        return new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class).putExtra("type", type);
    }

    @Test
    public void smsOrderInvoiceIsViewedThenUpdated() throws IOException {
        answer("loginapp/role2", loginWithMenu(2, "10008:SMS orders"));
        answer("smsOrder/getSmsOrderList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":31,"
                + "\"orderNo\":\"SMS-31\",\"totalNum\":\"500\",\"amount\":25.0,\"isInvoice\":0,\"payStatus\":1,"
                + "\"isNeedInvoice\":1,\"invoiceId\":8}]}}");
        answer("smsOrder/getSmsOrderInvoiceDetailById", INVOICE);
        answer("smsOrder/updateSmsOrderInvoice", "{\"code\":200,\"msg\":\"success\"}");
        // Role 2 signs in, taps the SMS orders menu entry and opens the started list, whose single
        // row comes from the canned list reply.
        Activity orders = open(tapMenu(open(signIn(2)), "SMS orders"));
        waitUntil(() -> rows(orders, R.id.rv_sale_list) == 1, "the order row");
        // The row's bt_order_fpMessage button must start InvoiceActivity with type "21", the same
        // type the direct-open tests below use.
        tap(row(orders, R.id.rv_sale_list, 0).findViewById(R.id.bt_order_fpMessage));
        Intent next = nextStarted();
        assertEquals(InvoiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("type"));

        InvoiceActivity invoice = open(next);
        // The detail request must carry the row's invoiceId 8.
        assertTrue(received("/smsOrder/getSmsOrderInvoiceDetailById").contains("\"invoiceId\":8"));
        waitUntil(() -> "Shop Ltd".equals(field(invoice, 1).getText().toString()), "the invoice fields");
        // With canChange the first tv_upData click only switches to editing and the second
        // submits, so a value is changed between the two clicks.
        click(invoice, R.id.tv_upData); // modify
        field(invoice, 1).setText("Shop Two Ltd");
        click(invoice, R.id.tv_upData); // submit
        // The update body merges the edited title with the unchanged tax number and the orderNo
        // taken from the row.
        String sent = received("/smsOrder/updateSmsOrderInvoice");
        assertTrue(sent, sent.contains("\"title\":\"Shop Two Ltd\"") && sent.contains("\"orderNo\":\"SMS-31\"")
                && sent.contains("\"taxNum\":\"T-100\""));
        // A successful update finishes the screen with result code 111 and shows the zd_save2
        // toast.
        waitUntil(invoice::isFinishing, "the invoice screen to close");
        assertEquals(111, shadowOf(invoice).getResultCode());
        assertTrue(toasted(invoice.getString(R.string.zd_save2)));
    }

    @Test
    public void everyInvoiceFieldIsRequired() throws IOException {
        answer("smsOrder/getSmsOrderInvoiceDetailById", INVOICE);
        signIn(2);
        InvoiceActivity invoice = open(invoice("21").putExtra("invoiceId", 8).putExtra("orderNo", "SMS-31")
                .putExtra("canChange", true));
        waitUntil(() -> "Shop Ltd".equals(field(invoice, 1).getText().toString()), "the invoice fields");
        click(invoice, R.id.tv_upData);
        // Field 9, the last text row, is emptied after edit mode is on, so the submit meets one
        // empty value.
        field(invoice, 9).setText("");
        click(invoice, R.id.tv_upData);
        assertTrue(toasted(invoice.getString(R.string.error_null)));
        // No update request is logged, so the empty-field check runs before anything is sent.
        assertTrue(allReceived().stream().noneMatch(l -> l.contains("updateSmsOrderInvoice")));
    }

    @Test
    public void anIssuedInvoiceCannotBeChanged() throws IOException {
        answer("smsOrder/getSmsOrderInvoiceDetailById", INVOICE);
        signIn(2);
        // isInvoice 1 makes the first tv_upData click end in allot_invoice_error even though
        // canChange is set.
        InvoiceActivity invoice = open(invoice("21").putExtra("invoiceId", 8).putExtra("isInvoice", 1)
                .putExtra("canChange", true));
        waitUntil(() -> "Shop Ltd".equals(field(invoice, 1).getText().toString()), "the invoice fields");
        click(invoice, R.id.tv_upData);
        assertTrue(toasted(invoice.getString(R.string.allot_invoice_error)));
    }

    @Test
    public void newInvoiceStartsFromTheLastOneAndIsHandedBack() throws IOException {
        // The substring starts at the inner {"type" and stops one character before the end, which
        // drops only the outer closing brace; the inner info object is then re-wrapped as
        // info.invoice, so the same ten values come back in that shape.
        answer("renewOrder/getLastInvoiceDetail", "{\"code\":200,\"msg\":\"success\",\"info\":{\"invoice\":"
                + INVOICE.substring(INVOICE.indexOf("{\"type\""), INVOICE.length() - 1) + "}}");
        signIn(2);
        // Type "1" with no invoiceId loads the last invoice instead, and the operate extra OP2
        // goes out as a request parameter.
        InvoiceActivity invoice = open(invoice("1").putExtra("canChange", true).putExtra("operate", "OP2"));
        assertTrue(received("/renewOrder/getLastInvoiceDetail").contains("operate=OP2"));
        waitUntil(() -> "2 Side St".equals(field(invoice, 9).getText().toString()), "the last invoice");
        field(invoice, 3).setText("Second Bank");
        // Here a single click after editing finishes the screen with result code 666 and hands the
        // form back as invoiceJson rather than sending an update.
        click(invoice, R.id.tv_upData);
        waitUntil(invoice::isFinishing, "the invoice screen to close");
        assertEquals(666, shadowOf(invoice).getResultCode());
        String json = shadowOf(invoice).getResultIntent().getStringExtra("invoiceJson");
        // The handed-back JSON joins the edited bank with the untouched receiver address and the
        // type loaded from the reply.
        assertTrue(json, json.contains("\"bank\":\"Second Bank\"") && json.contains("\"receiverAddress\":\"2 Side St\"")
                && json.contains("\"type\":\"0\""));
    }

    @Test
    public void financeRecordsTheInvoiceNumberOfAnSmsOrder() throws IOException {
        answer("smsOrder/getSmsOrderInvoiceDetailById", INVOICE);
        answer("invoice/saveInvoiceInfo", "{\"code\":200,\"msg\":\"success\"}");
        signIn(7);
        // as the finance SMS audit list opens it (CheckOrderListActivity, pass on an SMS order)
        InvoiceActivity invoice = open(invoice("31").putExtra("id", 31).putExtra("invoiceId", 8)
                .putExtra("orderNo", "SMS-31").putExtra("serverName", "gn"));
        waitUntil(() -> "Shop Ltd".equals(field(invoice, 1).getText().toString()), "the invoice fields");
        click(invoice, R.id.tv_upData);
        // Role 7 with type "31" gets a number dialog on tv_upData; btn_ensure is tapped three
        // times on the same dialog: empty gives goods_allMess, "No.12" gives error_error and
        // "778899" is accepted.
        Dialog number = ShadowDialog.getLatestDialog();
        tap(number.findViewById(R.id.btn_ensure));
        assertTrue(toasted(invoice.getString(R.string.goods_allMess)));
        ((EditText) number.findViewById(R.id.et_content)).setText("No.12");
        tap(number.findViewById(R.id.btn_ensure));
        assertTrue(toasted(invoice.getString(R.string.error_error)));
        ((EditText) number.findViewById(R.id.et_content)).setText("778899");
        tap(number.findViewById(R.id.btn_ensure));
        String sent = received("/invoice/saveInvoiceInfo");
        // invoiceId arrives as the string "8" although the extra was the int 8, and serverName
        // comes straight from the extra.
        assertTrue(sent, sent.contains("\"invoiceCode\":\"778899\"") && sent.contains("\"invoiceId\":\"8\"")
                && sent.contains("\"serverName\":\"gn\""));
        waitUntil(invoice::isFinishing, "the invoice screen to close");
        // Saving the number finishes with the same result code 111 as the SMS update.
        assertEquals(111, shadowOf(invoice).getResultCode());
    }

    @Test
    public void invoiceViewIsReadOnlyAndShowsLoadErrors() throws IOException {
        answer("renewOrder/getInvoiceDetailById", "{\"code\":500,\"msg\":\"invoice missing\"}");
        signIn(7);
        // Type "4" opened by role 7 without canChange hides tv_upData, checked at once before the
        // failing load finishes.
        InvoiceActivity invoice = open(invoice("4").putExtra("invoiceId", 8).putExtra("orderNo", "RN-5"));
        assertEquals(View.GONE, invoice.findViewById(R.id.tv_upData).getVisibility());
        // The 500 reply's msg is shown unchanged as the toast.
        waitUntil(() -> toasted("invoice missing"), "the server message");
    }
}
