/*
 * Walks an admin from home menu 6001 to the order list and its search form. It checks the request
 * parameters, rows and toasts for a filled, filtered, dated, empty and expired list.
 * openFromAdminMenu signs in as role 1, taps the menu and picks the admin list in its dialog.
 * openList instead opens the list directly with the sheet's extras. The last test takes the role
 * 25 sales home to the failed-orders list and checks that loading more after a failed page asks
 * page 2 again.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lt.myapplication.R;
import com.lt.myapplication.activity.AdminOrderDetailListActivity;
import com.lt.myapplication.activity.Main6OrderListActivity;
import com.lt.myapplication.activity.OrderSearchActivity;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.AppTest;

import org.junit.After;
import org.junit.Test;


/** Job 41: machine sales order records (admin menu 6001 -> AdminOrderDetailListActivity -> OrderSearchActivity). */
public class Job41OrderRecordsTest extends AppTest {
    @After
    public void settleReplies() {
        settle();
    }

    /**
     * One order; the list test expects its order_no, machine_code and goods name in the row.
     */
    private static final String ORDERS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"total\":1,\"list\":["
            + "{\"order_no\":\"NO-777\",\"machine_code\":\"M-42\",\"operate_goods_name\":\"Latte\",\"address\":\"Hall 3\"}]}}";

    /** Admin opens order records from the menu sheet and sees the orders of the backend. */
    private Activity openFromAdminMenu() throws Exception {
        answer("loginapp/role1", user(1, 6000, 6001, "Order records"));
        answer("order/list", ORDERS);
        Activity home = open(signIn(1));
        tapMenu(home, "Order records");
        // The menu opens a dialog, and the admin_list entry in it starts the order list.
        clickText(lastDialog(), home.getString(R.string.admin_list));
        Intent next = nextStarted();
        assertEquals(AdminOrderDetailListActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    @Test
    public void adminMenuShowsTheOrderList() throws Exception {
        Activity list = openFromAdminMenu();
        String sent = received("/order/list");
        assertTrue(sent, sent.contains("token=token-role1") && sent.contains("page=1") && sent.contains("rows=10"));
        RecyclerView rv = list.findViewById(R.id.rv_order_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1, "the order row");
        assertTrue(texts(row(rv, 0)).containsAll(java.util.Arrays.asList("NO-777", "M-42", "Latte")));
    }

    @Test
    public void searchFormFiltersByOrderAndMachineCode() throws Exception {
        Activity list = openFromAdminMenu();
        received("/order/list");
        click(list, R.id.toolbar_menu);
        // OrderSearchActivity is started for a result, so it is fetched from the for-result record
        // and its intent kept to route the answer back.
        Intent asked = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(OrderSearchActivity.class.getName(), asked.getComponent().getClassName());
        Activity search = open(asked);
        type(search, R.id.et_search_orderCode, "NO-777");
        type(search, R.id.et_search_code, "M-42");
        click(search, R.id.bt_search_sure);
        // The search form finishes with result code 600, which is passed back unchanged.
        assertEquals(600, shadowOf(search).getResultCode());
        // Robolectric does not return results by itself; this delivers the form's result to the
        // list, which then sends the filtered request.
        shadowOf(list).receiveResult(asked, 600, shadowOf(search).getResultIntent());
        String sent = received("machineCode=M-42");
        assertTrue(sent, sent.contains("orderNo=NO-777"));
    }

    @Test
    public void endDateBeforeAStartDateIsRefused() throws Exception {
        answer("order/list", ORDERS);
        Activity list = openList();
        // With no start date chosen the end date is refused: the toast appears and tv_lastTime
        // stays empty.
        click(list, R.id.li_lastTime);
        confirmPicker(list);
        assertTrue(toasted(list.getString(R.string.order_search_firstTime)));
        assertEquals("", ((android.widget.TextView) list.findViewById(R.id.tv_lastTime)).getText().toString());
    }

    @Test
    public void dateRangeSearchSendsStartAndEnd() throws Exception {
        answer("order/list", ORDERS);
        Activity list = openList();
        received("/order/list");
        click(list, R.id.li_firstTime);
        confirmPicker(list);
        click(list, R.id.li_lastTime);
        confirmPicker(list);
        // Confirming each picker without changing it picks today, so both dates equal today's
        // yyyy-MM-dd string.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        String sent = received("overDate=" + day);
        assertTrue(sent, sent.contains("startDate=" + day));
    }

    @Test
    public void emptyFirstPageSaysNothingFound() throws Exception {
        answer("order/list", "{\"code\":200,\"msg\":\"success\",\"info\":{\"total\":0,\"list\":[]}}");
        Activity list = openList();
        waitForToast(list.getString(R.string.search_finish1));
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        // Code 401 means an expired token, and the next screen started must be the login.
        answer("order/list", "{\"code\":401,\"msg\":\"token expired\"}");
        openList();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void failedOrdersLoadMoreAsksAFailedPageAgain() throws Exception {
        StringBuilder ten = new StringBuilder("{\"code\":200,\"info\":{\"list\":[");
        // Ten rows fill a page of rows=10, which lets the list ask for more.
        for (int i = 0; i < 10; i++) ten.append(i == 0 ? "" : ",").append("{\"orderNo\":\"O-").append(i).append("\"}");
        answer("order/getOrderGoodslist", ten + "]}}");
        click(open(signIn(25)), R.id.li_main6_sb); // sales home: failed orders
        Intent next = nextStarted();
        assertEquals(Main6OrderListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = open(next);
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10, "a full first page");
        // The request returned after the failed load-more must ask page 2 again, not page 3.
        String again = loadMoreAfterAFailedOne(list.findViewById(R.id.refreshLayout), "order/getOrderGoodslist");
        assertTrue(again, again.contains("page=2, rows=10"));
    }

    /** The list as the admin sheet opens it, after signing in. */
    private Activity openList() {
        signIn(1);
        return open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AdminOrderDetailListActivity.class)
                .putExtra("position", 6001).putExtra("operate", ""));
    }
}
