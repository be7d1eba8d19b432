/*
 * Checks the failed-shipment order screen for role 23, reached through the home Machines menu, a
 * machine row's 'more' sheet and its sh_fileList entry. openFailed answers the sign-in and the
 * machine list, walks that path and returns the opened screen. Tests then inspect the order
 * request (paging, server name, machine code and a range from the first of the month to today),
 * the listed rows, the empty and error toasts, and paging through SmartRefreshLayout. count
 * tallies recorded requests so a test can wait for exactly one more search.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.AfterSale.FailedShipmentOrder;
import com.lt.myapplication.activity.login.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Job 32: failed shipment orders of a machine for a date range (after-sales, role 23). */
public class Job32FailedShipmentTest extends AppTest {

    /**
     * One order whose six shown fields are all checked in the first test's row.
     */
    private static final String ORDERS = "{\"code\":200,\"info\":{\"list\":[{\"orderNo\":\"O-77\",\"goodsName\":\"Latte\","
            + "\"tasteName\":\"Hot\",\"machineCode\":\"M1\",\"brewingTime\":\"2024-05-02 09:10\",\"remark\":\"cup jam\","
            + "\"operateCode\":\"OP9\"}]}}";
    /** A full first page: ten orders. */
    private static final String FULL_PAGE = "{\"code\":200,\"info\":{\"list\":["
            + String.join(",", java.util.Collections.nCopies(10, "{\"orderNo\":\"O-1\"}")) + "]}}";

    /**
     * Closes the app's socket this test opened (AppTest leaves it connected, and the socket.io client's
     * shared HTTP client runs out of connections for the sockets of later tests).
     */
    @After
    public void closeTheAppSocket() {
        try {
            AppSocket.getInstance().close();
        } catch (NullPointerException noSocket) {
            // no screen of this test opened the socket
        }
    }

    @Test
    public void afterSalesSeesTheFailedOrdersOfTheMonth() throws Exception {
        answer("order/getOrderGoodslist", ORDERS);
        FailedShipmentOrder screen = openFailed();
        // The default range runs from day 1 of the current month to today, both formatted
        // yyyy-MM-dd; on the first of a month both dates are the same.
        String first = new SimpleDateFormat("yyyy-MM-dd").format(firstOfMonth());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String sent = received("/order/getOrderGoodslist");
        assertTrue(sent, sent.contains("page=1, rows=10") && sent.contains("serverName=gn") && sent.contains("machineCode=M1")
                && sent.contains("startDate=" + first) && sent.contains("overDate=" + today));
        // The start of the range is also shown in tv_firstTime.
        assertEquals(first, ((TextView) screen.findViewById(R.id.tv_firstTime)).getText().toString());
        RecyclerView rows = screen.findViewById(R.id.rv_order_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1, "the failed orders");
        assertTrue(texts(row(rows, 0)).containsAll(java.util.Arrays.asList("O-77", "Latte", "Hot", "M1", "cup jam", "OP9")));
    }

    @Test
    public void pickingTheStartDateSearchesFromThatDay() throws Exception {
        answer("order/getOrderGoodslist", ORDERS);
        FailedShipmentOrder screen = openFailed();
        received("/order/getOrderGoodslist");
        // Taken after the first request has been seen, so the wait below counts only the search
        // that the date picker causes.
        int before = count("/order/getOrderGoodslist");
        click(screen, R.id.li_firstTime);
        // Confirming the picker without changing it sets the start to today and searches again.
        click(screen, R.id.tv_finish);
        waitUntil(() -> count("/order/getOrderGoodslist") == before + 1, "a second search");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String last = "";
        // Keeps the last matching line, the newest request.
        for (String line : allReceived()) if (line.contains("/order/getOrderGoodslist")) last = line;
        assertTrue(last, last.contains("startDate=" + today) && last.contains("overDate=" + today));
    }

    @Test
    public void emptyFirstPageSaysNothingFound() throws Exception {
        // An empty first page toasts search_finish1.
        answer("order/getOrderGoodslist", "{\"code\":200,\"info\":{\"list\":[]}}");
        FailedShipmentOrder screen = openFailed();
        waitForToast(screen.getString(R.string.search_finish1));
    }

    @Test
    public void emptyNextPageSaysTheListIsComplete() throws Exception {
        // Ten orders match rows=10, so load-more has a next page to ask for.
        answer("order/getOrderGoodslist", FULL_PAGE);
        FailedShipmentOrder screen = openFailed();
        RecyclerView rows = screen.findViewById(R.id.rv_order_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10, "a full first page");
        answer("order/getOrderGoodslist", "{\"code\":200,\"info\":{\"list\":[]}}");
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout_xq)).autoLoadMore();
        // Load-more asks for page 2, and its empty reply toasts search_finish rather than
        // search_finish1.
        assertTrue(received("page=2").contains("rows=10"));
        waitForToast(screen.getString(R.string.search_finish));
    }

    @Test
    public void loadMoreAsksAFailedPageAgain() throws Exception {
        answer("order/getOrderGoodslist", FULL_PAGE);
        FailedShipmentOrder screen = openFailed();
        RecyclerView rows = screen.findViewById(R.id.rv_order_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10, "a full first page");
        String again = loadMoreAfterAFailedOne(screen.findViewById(R.id.refreshLayout_xq), "order/getOrderGoodslist");
        // The helper's returned request must ask for page 2 again, not skip to page 3.
        assertTrue(again, again.contains("page=2, rows=10"));
    }

    @Test
    public void errorReplyShowsTheServerMessage() throws Exception {
        answer("order/getOrderGoodslist", "{\"code\":500,\"msg\":\"no orders\"}");
        openFailed();
        // A non-200 reply shows its msg as a toast.
        waitForToast("no orders");
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        answer("order/getOrderGoodslist", "{\"code\":401,\"msg\":\"expired\"}");
        openFailed();
        // Code 401 starts the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** After-sales (role 23) taps 'Machines' on the home, a domestic machine's 'more' and its failed orders. */
    private FailedShipmentOrder openFailed() throws Exception {
        // Role 23's home gets menus 3000 and 3002 under the title Machines.
        answer("loginapp/role23", Screens.user(23, 3000, 3002, "Machines"));
        // One domestic machine (isLocal 1), whose row offers the failed-order entry in its 'more'
        // sheet.
        answer("machine/list", "{\"code\":200,\"info\":{\"total\":1,\"list\":[{\"machine_code\":\"M1\",\"machine_type\":\"01\","
                + "\"machine_edition\":\"01\",\"address\":\"Gate 3\",\"remark1\":\"2024-01-01\",\"remark3\":\"2030-01-01\",\"isLocal\":\"1\"}]}}");
        Screens.tapMenu(open(signIn(23)), "Machines");
        Activity machines = open(nextStarted());
        RecyclerView list = machines.findViewById(R.id.rv_machine_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1, "the machine");
        Screens.row(list, 0).findViewById(R.id.tv_more).performClick();
        // Lets the 'more' sheet show before its entry is clicked by text.
        Screens.idle();
        Screens.clickText(Screens.lastDialog(), machines.getString(R.string.sh_fileList));
        Intent next = nextStarted();
        assertEquals(FailedShipmentOrder.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    private int count(String part) {
        // Counts recorded request lines containing PART, so a test can wait for exactly one more.
        int n = 0;
        for (String line : allReceived()) if (line.contains(part)) n++;
        return n;
    }

    private static Date firstOfMonth() {
        Calendar c = Calendar.getInstance();
        // Only the day changes to 1; the time of day stays, which is harmless as only the
        // formatted date is used.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    private static View row(RecyclerView list, int i) {
        // The layout pass binds rows; a position outside 2000 pixels has no holder and throws on
        // itemView.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

}
