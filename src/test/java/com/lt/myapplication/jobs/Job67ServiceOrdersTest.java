/*
 * Tests the role-2 home's service-order screens: the renewal orders list used on the abroad
 * server, and the SMS order list with its pay, delete and search actions. A test builds a login
 * reply that holds only the chosen menu entries, signs in, taps the entry by its shown name and
 * checks the intent it starts, including the position extra. It then opens that screen against
 * canned list replies and checks rows, requests, toasts and started screens. The static helpers
 * loginWithMenu, tapMenu, row, rows and tap are shared with other job tests, so their behaviour
 * must stay stable.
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
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.InvoiceActivity;
import com.lt.myapplication.activity.RenewListActivity;
import com.lt.myapplication.activity.ZdOrderListActivity;
import com.lt.myapplication.activity.ZdPayActivity;
import com.lt.myapplication.activity.ZdRenewOrderForeignActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.Backend;

/** Job 67: track own service orders (renewal orders abroad, SMS / space / IoT orders) from the role-2 home. */
public class Job67ServiceOrdersTest extends AppTest {

    /**
     * One renewal order with id 7, auditStatus 0 and isNeedInvoice 0. Those values decide which
     * buttons the row shows.
     */
    private static final String RENEW_ROW = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":7,"
            + "\"orderNo\":\"RN-1001\",\"gmtCreate\":\"2024-05-01\",\"count\":\"12\",\"amount\":\"99.5\","
            + "\"auditStatus\":0,\"isNeedInvoice\":0,\"operator\":\"role2\"}]}}";
    /**
     * One unpaid SMS order with id 31, payStatus 0 and isInvoice 0. The unpaid state turns the
     * row's invoice button into an online pay action.
     */
    private static final String SMS_ROW = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":31,"
            + "\"orderNo\":\"SMS-31\",\"createTime\":\"2024-05-02\",\"totalNum\":\"500\",\"amount\":25.0,"
            + "\"isInvoice\":0,\"payStatus\":0}]}}";

    /**
     * The role's login reply with only the given menu entries ("id:name", grouped by their thousand). Other job
     * tests use it too, as they use the static helpers below.
     */
    static String loginWithMenu(int role, String... entries) throws IOException {
        // Starts from the role's stored login reply in the backend data folder. If that file is
        // missing, the IOException propagates to the test.
        File f = new File(Backend.dataFolder(), "loginapp/role" + role + ".json");
        JsonObject reply = new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        JsonArray list = new JsonArray();
        for (String e : entries) {
            // The id is the text before the first colon and the name is everything after it, so a
            // name may contain further colons. An entry without a colon makes substring throw.
            int id = Integer.parseInt(e.substring(0, e.indexOf(':')));
            JsonObject m = new JsonObject();
            m.addProperty("menuId", id);
            // Integer division rounds the id down to its thousand: 3006 gives pid 3000 and 10008
            // gives 10000, which groups the entries.
            m.addProperty("pid", id / 1000 * 1000);
            m.addProperty("name", e.substring(e.indexOf(':') + 1));
            list.add(m);
        }
        // Replaces any menuList the stored reply had, so the home shows only the entries given
        // here.
        reply.getAsJsonObject("info").add("menuList", list);
        return reply.toString();
    }

    private void menu(int role, String... entries) throws IOException {
        // Registers the reply under the role's login path, so it must run before signIn for the
        // entries to take effect.
        answer("loginapp/role" + role, loginWithMenu(role, entries));
    }

    /** Taps the home menu entry shown as NAME and returns the screen it starts. */
    static Intent tapMenu(Activity home, String name) {
        RecyclerView tiles = home.findViewById(R.id.rv_mainmenu);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1000, 2000);
        // Matches only text views with id tv_item_menu, so a tile is found by its label and not by
        // other text on the home screen.
        View row = find(tiles, name);
        if (row == null) throw new AssertionError("no menu entry " + name + " in " + texts(tiles));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // The tap starts the screen asynchronously; the started intent is returned without opening
        // it, so callers can check it first.
        return nextStarted();
    }

    /** Taps the nearest clickable holder of the text TEXT shown in the screen (lists laid out first). */
    static void tapText(Activity a, String text) {
        // An id of 0 lets find match any TextView in the window.
        View v = find(a.getWindow().getDecorView(), text, 0);
        if (v == null) throw new AssertionError("no " + text + " in " + texts(a));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
    }

    private static View find(View v, String text) {
        return find(v, text, R.id.tv_item_menu);
    }

    private static View find(View v, String text, int id) {
        // The match is exact and case-sensitive. contentEquals compares the CharSequence directly,
        // so styled text is matched by its characters alone.
        if ((id == 0 || v.getId() == id) && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // Every RecyclerView met on the way down is laid out first, so its rows exist as children
        // before the walk descends into it.
        if (v instanceof RecyclerView) {
            v.measure(0, 0);
            v.layout(0, 0, 1000, 2000);
        }
        if (v instanceof ViewGroup) {
            // The walk is depth-first in child order and returns the first match, so with
            // duplicate labels the earliest one in the tree wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View row(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int rows(Activity a, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(listId)).getAdapter();
        // Returns 0 when no adapter is set, so waitUntil can poll for a row count before the first
        // reply arrives.
        return adapter == null ? 0 : adapter.getItemCount(); // some screens set their adapter with the first reply
    }

    private ZdRenewOrderForeignActivity openRenewOrders() throws IOException {
        menu(2, "3006:Renewal orders");
        Intent home = signIn(2);
        // The abroad flag is set after sign-in and before the menu tap. The assertion below
        // expects the foreign renewal screen to open under it.
        SPUtils.getInstance().put("service", "3"); // the abroad server
        Intent orders = tapMenu(open(home), "Renewal orders");
        assertEquals(ZdRenewOrderForeignActivity.class.getName(), orders.getComponent().getClassName());
        // The position extra carries the tapped entry's menu id.
        assertEquals(3006, orders.getIntExtra("position", 0));
        return open(orders);
    }

    private ZdOrderListActivity openSmsOrders() throws IOException {
        menu(2, "10008:SMS orders");
        Intent orders = tapMenu(open(signIn(2)), "SMS orders");
        assertEquals(ZdOrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(10008, orders.getIntExtra("position", 0));
        return open(orders);
    }

    @Test
    public void renewOrdersListTheUsersOrdersAndOpenTheirDetails() throws IOException {
        answer("renewOrder/getRenewOrderList", RENEW_ROW);
        ZdRenewOrderForeignActivity orders = openRenewOrders();
        String sent = received("/renewOrder/getRenewOrderList");
        // The first list query must carry the role-2 token, page 1 and operator=1.
        assertTrue(sent, sent.contains("token=token-role2") && sent.contains("page=1") && sent.contains("operator=1"));
        waitUntil(() -> rows(orders, R.id.rv_sale_list) == 1, "the order row");
        View row = row(orders, R.id.rv_sale_list, 0);
        assertTrue(texts(row).contains("RN-1001"));
        assertTrue(texts(row).contains("99.5"));

        // The details button opens RenewListActivity for the row's order number.
        tap(row.findViewById(R.id.bt_machineDetails));
        Intent details = nextStarted();
        assertEquals(RenewListActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("RN-1001", details.getStringExtra("orderNo"));

        // With isNeedInvoice 0, the invoice button opens InvoiceActivity for id 7 and allows
        // changes.
        tap(row.findViewById(R.id.bt_order_fpMessage)); // isNeedInvoice 0: see the invoice
        Intent invoice = nextStarted();
        assertEquals(InvoiceActivity.class.getName(), invoice.getComponent().getClassName());
        assertEquals(7, invoice.getIntExtra("id", 0));
        assertTrue(invoice.getBooleanExtra("canChange", false));
    }

    @Test
    public void renewOrderSearchNeedsAnOrderNumber() throws IOException {
        answer("renewOrder/getRenewOrderList", RENEW_ROW);
        ZdRenewOrderForeignActivity orders = openRenewOrders();
        // Waiting for the first list query keeps it from being mistaken for the search request.
        received("/renewOrder/getRenewOrderList");
        click(orders, R.id.iv_search);
        assertTrue(toasted(orders.getString(R.string.wChat_search)));

        // The number is typed with spaces around it, and the request must carry orderNo=RN-7, so
        // the search text is trimmed before it is sent.
        type(orders, R.id.et_good_name, " RN-7 ");
        click(orders, R.id.iv_search);
        received("orderNo=RN-7");
    }

    @Test
    public void renewOrderErrorReplyShowsTheServerMessage() throws IOException {
        answer("renewOrder/getRenewOrderList", "{\"code\":500,\"msg\":\"orders unavailable\"}");
        openRenewOrders();
        waitUntil(() -> toasted("orders unavailable"), "the server message");
    }

    @Test
    public void renewOrderReplyOf401GoesBackToLogin() throws IOException {
        answer("renewOrder/getRenewOrderList", "{\"code\":401,\"msg\":\"token expired\"}");
        openRenewOrders();
        // A 401 reply must send the user back to LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void smsOrderPendingIsPaidThroughThePayScreen() throws IOException {
        answer("smsOrder/getSmsOrderList", SMS_ROW);
        answer("smsOrder/paySmsOrder", "{\"code\":200,\"msg\":\"success\",\"info\":{\"order\":"
                + "{\"amount\":\"25.0\",\"orderNo\":\"SMS-31\",\"qrcode\":\"weixin://pay/SMS-31\"}}}");
        ZdOrderListActivity orders = openSmsOrders();
        waitUntil(() -> rows(orders, R.id.rv_sale_list) == 1, "the order row");
        View row = row(orders, R.id.rv_sale_list, 0);
        assertTrue(texts(row).contains("SMS-31"));
        assertTrue(texts(row).contains("500"));

        // For an unpaid order this button pays online: it sends paySmsOrder with the order number
        // and then starts the pay screen.
        tap(row.findViewById(R.id.bt_order_fpMessage)); // unpaid: pay online
        assertTrue(received("/smsOrder/paySmsOrder").contains("SMS-31"));
        Intent pay = nextStarted();
        assertEquals(ZdPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("weixin://pay/SMS-31", pay.getStringExtra("payCode"));
        // orderType 3 marks an SMS order on the pay screen.
        assertEquals(3, pay.getIntExtra("orderType", 0));
        assertEquals("SMS-31", pay.getStringExtra("orderNo"));
    }

    @Test
    public void smsOrderListAfterAnOnlinePayIsNotFilteredByThePaidOrder() throws IOException {
        answer("smsOrder/getSmsOrderList", SMS_ROW);
        answer("smsOrder/paySmsOrder", "{\"code\":200,\"msg\":\"success\",\"info\":{\"order\":"
                + "{\"amount\":\"25.0\",\"orderNo\":\"SMS-31\",\"qrcode\":\"weixin://pay/SMS-31\"}}}");
        ZdOrderListActivity orders = openSmsOrders();
        waitUntil(() -> rows(orders, R.id.rv_sale_list) == 1, "the order row");
        tap(row(orders, R.id.rv_sale_list, 0).findViewById(R.id.bt_order_fpMessage));
        received("/smsOrder/paySmsOrder");
        assertEquals(ZdPayActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Counts the list queries sent so far, so the wait below can tell when the search query
        // has arrived.
        long before = allReceived().stream().filter(l -> l.contains("/smsOrder/getSmsOrderList")).count();
        click(orders, R.id.iv_search);
        waitUntil(() -> allReceived().stream().filter(l -> l.contains("/smsOrder/getSmsOrderList")).count() > before,
                "the next list query");
        // reduce keeps the last matching line, which is the newest list query. get cannot fail
        // here, because the wait above saw at least one.
        String list = allReceived().stream().filter(l -> l.contains("/smsOrder/getSmsOrderList")).reduce((a, b) -> b).get();
        // The query sent after paying must not be narrowed to the paid order's number.
        assertFalse(list, list.contains("SMS-31"));
    }

    @Test
    public void smsOrderPayWithoutCodeShowsAnError() throws IOException {
        answer("smsOrder/getSmsOrderList", SMS_ROW);
        answer("smsOrder/paySmsOrder", "{\"code\":200,\"msg\":\"success\",\"info\":{\"order\":"
                + "{\"amount\":\"25.0\",\"orderNo\":\"SMS-31\",\"qrcode\":\"\"}}}");
        ZdOrderListActivity orders = openSmsOrders();
        waitUntil(() -> rows(orders, R.id.rv_sale_list) == 1, "the order row");
        tap(row(orders, R.id.rv_sale_list, 0).findViewById(R.id.bt_order_fpMessage));
        // An empty qrcode in a successful pay reply must toast error_error instead of starting the
        // pay screen.
        waitUntil(() -> toasted(orders.getString(R.string.error_error)), "the error toast");
    }

    @Test
    public void smsOrderIsDeletedOnlyAfterConfirming() throws IOException {
        answer("smsOrder/getSmsOrderList", SMS_ROW);
        ZdOrderListActivity orders = openSmsOrders();
        waitUntil(() -> rows(orders, R.id.rv_sale_list) == 1, "the order row");
        tap(row(orders, R.id.rv_sale_list, 0).findViewById(R.id.bt_del));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Tapping delete only shows a confirmation dialog; no delete request may be sent before it
        // is confirmed.
        assertTrue(allReceived().stream().noneMatch(l -> l.contains("delSpaceOrder")));
        tap(confirm.findViewById(R.id.btn_ensure));
        // Confirming sends spaceOrder/delSpaceOrder carrying id 31, and the row then leaves the
        // list.
        assertTrue(received("/spaceOrder/delSpaceOrder").contains("31"));
        waitUntil(() -> rows(orders, R.id.rv_sale_list) == 0, "the row to go");
    }

    @Test
    public void smsOrderSearchSendsTheOrderNumber() throws IOException {
        answer("smsOrder/getSmsOrderList", SMS_ROW);
        ZdOrderListActivity orders = openSmsOrders();
        received("/smsOrder/getSmsOrderList");
        type(orders, R.id.et_goodName, "SMS-31");
        click(orders, R.id.iv_search);
        // The SMS list search sends the typed number as the criteria field of a JSON body.
        received("\"criteria\":\"SMS-31\"");
    }

    @Test
    public void paidOrderFoundAfterAnOnlineOneShowsItsPayStatus() throws IOException {
        // A paid order marked onLine 1 hides its pay-status text tv_content7.
        answer("smsOrder/getSmsOrderList", SMS_ROW.replace("\"payStatus\":0", "\"payStatus\":1,\"onLine\":1"));
        ZdOrderListActivity orders = openSmsOrders();
        waitUntil(() -> rows(orders, R.id.rv_sale_list) == 1, "the online order");
        assertEquals(View.GONE, row(orders, R.id.rv_sale_list, 0).findViewById(R.id.tv_content7).getVisibility());

        // Registering this second reply makes the search get a paid order that has no onLine flag,
        // and that row must show its status as order_pay1.
        answer("smsOrder/getSmsOrderList", SMS_ROW.replace("SMS-31", "SMS-32").replace("\"payStatus\":0", "\"payStatus\":1"));
        type(orders, R.id.et_goodName, "SMS-32");
        click(orders, R.id.iv_search);
        waitUntil(() -> texts(row(orders, R.id.rv_sale_list, 0)).contains("SMS-32"), "the paid order");
        View payStatus = row(orders, R.id.rv_sale_list, 0).findViewById(R.id.tv_content7);
        assertEquals(View.VISIBLE, payStatus.getVisibility());
        assertEquals(orders.getString(R.string.order_pay1), ((TextView) payStatus).getText().toString());
    }

    @Test
    public void smsOrderErrorReplyShowsTheServerMessage() throws IOException {
        answer("smsOrder/getSmsOrderList", "{\"code\":500,\"msg\":\"sms orders unavailable\"}");
        openSmsOrders();
        waitUntil(() -> toasted("sms orders unavailable"), "the server message");
    }
}
