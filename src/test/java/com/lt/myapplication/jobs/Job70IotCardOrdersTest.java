/*
 * Exercises the IoT card screens. The top-up path runs from the card list through the pay-info
 * screen and the invoice form to the order save and the payment screen. The review tests open
 * InternetCardReviewActivity from a role's home entry and act on the first row of its first tab.
 * Each status tab is a fragment that loads its own list, so rows are reached through firstTab and
 * firstTabRow. Replies meant for a reload are switched to a new order number with orders before
 * the action, so the reload shows as that number appearing in the row.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.loginWithMenu;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tap;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.InternetCardReviewActivity;
import com.lt.myapplication.activity.InvoiceActivity;
import com.lt.myapplication.activity.IoTCardOrderActivity;
import com.lt.myapplication.activity.PayInfoActivity;
import com.lt.myapplication.activity.ZdPayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Job 70: IoT card (mobile data) orders, and their review by sales / finance. */
public class Job70IotCardOrdersTest extends AppTest {

    /**
     * One order with invoiceId 3, isNeedInvoice 1 and isInvoice 0; the finance test expects that
     * invoice id in the saved invoice.
     */
    private static final String FLOW_ORDERS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":61,"
            + "\"orderNo\":\"FO-61\",\"operator\":\"op9\",\"amount\":\"40\",\"invoiceId\":3,\"isNeedInvoice\":1,"
            + "\"isInvoice\":0}]}}";

    /** The order list of the review tab for status 0 (the tab shown first). */
    private static RecyclerView firstTab(InternetCardReviewActivity a) {
        // Tabs are told apart by the id argument each fragment carries; fragments without
        // arguments are skipped.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("id") == 0) {
                // Reads the recycler from the fragment's view, so the fragment must already have
                // created its view.
                return f.getView().findViewById(R.id.recycler);
            }
        }
        // Fails the test if no fragment has the id 0 argument.
        throw new AssertionError("no first tab");
    }

    /** Waits until the first tab's first row shows ORDER, and returns that row. */
    private static View firstTabRow(InternetCardReviewActivity a, String order) {
        RecyclerView list = firstTab(a);
        // A one-element array lets the polling lambda hand the found row back out.
        View[] row = new View[1];
        waitUntil(() -> {
            // Each poll measures and lays out the list at a fixed size, because RecyclerView binds
            // no view holders before a layout pass and the lookup at position 0 would stay null.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
            row[0] = h == null ? null : h.itemView;
            return row[0] != null && texts(row[0]).contains(order);
        }, "the order row " + order);
        return row[0];
    }

    private static String orders(String orderNo) {
        // For example, orders("FO-62") gives the same order under a new number, so a reloaded list
        // shows up as a changed row.
        return FLOW_ORDERS.replace("FO-61", orderNo);
    }

    /**
     * Signs in as ROLE, clicks the home view ENTRY and opens the review screen it starts. The
     * caller registers the list reply first, because the tabs load as soon as the screen opens.
     */
    private InternetCardReviewActivity openReview(int role, int entry) {
        Activity home = open(signIn(role));
        click(home, entry);
        Intent review = nextStarted();
        assertEquals(InternetCardReviewActivity.class.getName(), review.getComponent().getClassName());
        return open(review);
    }

    @Test
    public void iotCardTopUpGoesOutWithItsAmountAndInvoice() throws IOException {
        answer("loginapp/role2", loginWithMenu(2, "3008:IoT cards"));
        answer("iotCard/getIotCardList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":1,"
                + "\"icc_id\":\"8986001\",\"machine_code\":\"M-100\"}]}}");
        answer("changeLanguage", "{\"code\":200,\"msg\":\"success\",\"info\":{\"user\":{\"role\":\"2\","
                + "\"flowBalance\":\"88.5\"}}}");
        // The amount due arrives apart from the card list; the top-up button passes it on as
        // mNeedRechargeAmount.
        answer("flowOrder/getTheAmountToBeRecharged", "{\"code\":200,\"msg\":\"success\",\"info\":12.5}");
        // Last invoice details that prefill the invoice form; the saved order is later expected to
        // carry this title.
        answer("renewOrder/getLastInvoiceDetail", "{\"code\":200,\"msg\":\"success\",\"info\":{\"invoice\":{"
                + "\"type\":\"0\",\"title\":\"Shop Ltd\",\"taxNum\":\"T-100\",\"bank\":\"First Bank\",\"card\":\"6222\","
                + "\"companyAddress\":\"1 Main St\",\"companyContact\":\"555-1\",\"receiverName\":\"Ann\","
                + "\"receiverContact\":\"555-2\",\"receiverAddress\":\"2 Side St\"}}}");
        // The saved order's reply supplies the order number and the amount that the payment screen
        // receives.
        answer("flowOrder/saveFlowOrder", "{\"code\":200,\"msg\":\"success\",\"info\":{\"flowOrder\":"
                + "{\"amount\":\"30.5\",\"orderNo\":\"FO-70\",\"qrcode\":\"weixin://pay/FO-70\"}}}");
        Intent next = tapMenu(open(signIn(2)), "IoT cards");
        assertEquals(IoTCardOrderActivity.class.getName(), next.getComponent().getClassName());
        IoTCardOrderActivity cards = open(next);
        // The machine codes come from the card list and the balance from the changeLanguage user
        // reply.
        waitUntil(() -> texts(cards).contains("M-100") && texts(cards).contains("88.5"), "the cards and balance");
        assertTrue(texts(cards).contains("8986001"));
        // Confirms that the amount due was requested before the top-up is tapped.
        received("/flowOrder/getTheAmountToBeRecharged");

        // top up (tapped again until the amount due has arrived)
        Intent[] pay = new Intent[1];
        waitUntil(() -> {
            click(cards, R.id.tv_add);
            // getNextStartedActivity takes each started intent off the queue, so intents from taps
            // made before the amount arrived are dropped on the next poll.
            pay[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return pay[0] != null && "12.5".equals(pay[0].getStringExtra("mNeedRechargeAmount"));
        }, "the top-up with the amount due");
        assertEquals(PayInfoActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals(3, pay[0].getIntExtra("type", 0));

        // the top-up with an invoice: the typed amount goes out with the invoice, then the pay screen opens
        PayInfoActivity topUp = open(pay[0]);
        // The typed 30.5, not the amount due of 12.5, is what the saved order must carry.
        type(topUp, R.id.et_money, "30.5");
        click(topUp, R.id.tv_pay);
        Intent invoice = nextStarted();
        assertEquals(InvoiceActivity.class.getName(), invoice.getComponent().getClassName());
        InvoiceActivity form = open(invoice);
        // The form is ready once field 1 shows the prefilled invoice title; field is the helper
        // from the invoice tests.
        waitUntil(() -> "Shop Ltd".equals(Job73InvoicesTest.field(form, 1).getText().toString()), "the last invoice");
        click(form, R.id.tv_upData);
        // Robolectric does not hand back activity results by itself, so the form's result code and
        // intent are given to the top-up screen, which then saves the order with the invoice.
        shadowOf(topUp).receiveResult(invoice, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        String sent = received("/flowOrder/saveFlowOrder");
        // isNeedInvoice goes out as the string "1", and the invoice title travels in the same body
        // as the amount.
        assertTrue(sent, sent.contains("\"amount\":\"30.5\"") && sent.contains("\"isNeedInvoice\":\"1\"")
                && sent.contains("\"title\":\"Shop Ltd\""));
        Intent payScreen = nextStarted();
        assertEquals(ZdPayActivity.class.getName(), payScreen.getComponent().getClassName());
        // The payment screen gets the order number from the save reply and shows its amount.
        assertEquals("FO-70", payScreen.getStringExtra("orderNo"));
        assertTrue(texts(open(payScreen)).contains("30.5"));
    }

    @Test
    public void iotCardErrorReplyShowsTheServerMessage() throws IOException {
        answer("loginapp/role2", loginWithMenu(2, "3008:IoT cards"));
        // An error code on the card list shows the reply's msg as a toast.
        answer("iotCard/getIotCardList", "{\"code\":500,\"msg\":\"card service down\"}");
        answer("changeLanguage", "{\"code\":200,\"msg\":\"success\",\"info\":{\"user\":{\"role\":\"2\"}}}");
        open(tapMenu(open(signIn(2)), "IoT cards"));
        waitUntil(() -> toasted("card service down"), "the server message");
    }

    @Test
    public void salesPassAnIotOrderAfterConfirming() throws IOException {
        answer("flowOrder/getFlowOrderListForSaler", FLOW_ORDERS);
        InternetCardReviewActivity review = openReview(25, R.id.li_internet_card_order_review);
        View row = firstTabRow(review, "FO-61");
        assertTrue(texts(row).contains("FO-61"));
        answer("flowOrder/auditFlowOrder", "{\"code\":200,\"msg\":\"passed\"}");
        // Registered before the pass tap, so the reload after the audit returns FO-62.
        answer("flowOrder/getFlowOrderListForSaler", orders("FO-62"));
        tap(row.findViewById(R.id.bt_pass));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.btn_ensure));
        String sent = received("/flowOrder/auditFlowOrder");
        // A pass sends auditStatus "1" with the row's orderNo and its numeric id 61.
        assertTrue(sent, sent.contains("\"auditStatus\":\"1\"") && sent.contains("\"orderNo\":\"FO-61\"")
                && sent.contains("\"id\":61"));
        firstTabRow(review, "FO-62"); // the list reloads
    }

    @Test
    public void financeRecordsAnInvoiceNumberThatMustBeANumber() throws IOException {
        answer("flowOrder/getFlowOrderListForSaler", FLOW_ORDERS);
        InternetCardReviewActivity review = openReview(7, R.id.rl_internet_card);
        View row = firstTabRow(review, "FO-61");
        // For role 7, bt_pass opens an invoice-number dialog instead of a plain confirm.
        tap(row.findViewById(R.id.bt_pass));
        Dialog invoice = ShadowDialog.getLatestDialog();
        EditText number = invoice.findViewById(R.id.et_content);
        // Confirming with an empty number shows goods_allMess; the non-numeric INV-1 below shows
        // error_error.
        tap(invoice.findViewById(R.id.btn_ensure));
        assertTrue(toasted(review.getString(R.string.goods_allMess)));
        number.setText("INV-1");
        tap(invoice.findViewById(R.id.btn_ensure));
        assertTrue(toasted(review.getString(R.string.error_error)));
        // Neither refused entry sent an invoice request.
        assertTrue(allReceived().stream().noneMatch(l -> l.contains("saveInvoiceInfo")));

        answer("flowOrder/getFlowOrderListForSaler", orders("FO-62"));
        number.setText("20240601");
        ((EditText) invoice.findViewById(R.id.et_remake)).setText("paper copy");
        tap(invoice.findViewById(R.id.btn_ensure));
        String sent = received("/invoice/saveInvoiceInfo");
        // invoiceId comes from the row's invoiceId 3 and is sent as a string, with the remark in
        // the same body.
        assertTrue(sent, sent.contains("\"invoiceCode\":\"20240601\"") && sent.contains("\"invoiceId\":\"3\"")
                && sent.contains("paper copy"));
        firstTabRow(review, "FO-62"); // the list reloads
    }

    @Test
    public void reviewSearchNeedsAnOrderNumber() throws IOException {
        answer("flowOrder/getFlowOrderListForSaler", FLOW_ORDERS);
        InternetCardReviewActivity review = openReview(25, R.id.li_internet_card_order_review);
        firstTabRow(review, "FO-61");
        EditText search = review.findViewById(R.id.et_search);
        // Searching from the keyboard with an empty field only shows a toast.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toasted(review.getString(R.string.wChat_search)));
        answer("flowOrder/getFlowOrderListForSaler", orders("FO-70"));
        search.setText("FO-70");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The typed text goes out as criteria in the JSON body, and the reply's FO-70 then fills
        // the first row.
        received("\"criteria\":\"FO-70\"");
        firstTabRow(review, "FO-70");
    }

    @Test
    public void reviewErrorReplyShowsTheServerMessage() throws IOException {
        answer("flowOrder/getFlowOrderListForSaler", "{\"code\":500,\"msg\":\"review unavailable\"}");
        openReview(25, R.id.li_internet_card_order_review);
        // each of the three status tabs asks and shows the message
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .filter(t -> t.getView() != null && texts(t.getView()).contains("review unavailable")).count() == 3,
                "the server message");
    }
}
