/*
 * Exercises the sales statistics. The pre-sale table opens with the current month as its range,
 * and a count cell opens the orders for that source. There are also date-range checks, error and
 * token replies, paging of an agent's operator list, and the user search on
 * SaleStatisticMethodActivity. Tests give canned replies to answer, open screens from the menu or
 * directly, and check received request text, rows and toasts. firstWheel and find dig the first
 * NumberPicker out of the date picker overlay so a test can move it before confirming.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.SaleGoodMessActivity;
import com.lt.myapplication.activity.SaleStatisticMethodActivity;
import com.lt.myapplication.activity.SalesStatisticsActivity;
import com.lt.myapplication.activity.login.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Job 42: sales statistics (menu 6004 -> SalesStatisticsActivity -> SaleGoodMessActivity; SaleStatisticMethodActivity). */
public class Job42SalesStatisticsTest extends AppTest {
    @After
    public void settleReplies() {
        settle();
    }

    /**
     * One pre-sale row for Mocha: 3 wxmini orders for 15.00 and 1 wechatapp order for 5.00, making
     * 4 for 20.00.
     */
    private static final String PRESELL = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"goodsName\":\"Mocha\","
            + "\"operate\":\"22\",\"wxminiNum\":\"3\",\"wxminiMoney\":\"15.00\",\"wechatappNum\":\"1\",\"wechatappMoney\":\"5.00\","
            + "\"totalNum\":\"4\",\"totalMoney\":\"20.00\"}]}}";

    /**
     * Opens the statistics screen directly as role 22 with position 6004, skipping the home menu.
     */
    private Activity openStatistics() {
        signIn(22);
        return open(new Intent(RuntimeEnvironment.getApplication(), SalesStatisticsActivity.class).putExtra("position", 6004));
    }

    @Test
    public void presaleStatisticsFromTheMenuDrillDownToTheGoodsOrders() throws Exception {
        answer("loginapp/role22", user(22, 6000, 6004, "Pre-sale statistics"));
        answer("order/getPresellStatisticList", PRESELL);
        answer("order/getPresellDetailListBySource", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":["
                + "{\"userid\":\"wx-user-9\",\"order_price\":\"5.00\",\"payment_time\":\"2026-01-02 10:00\"}]}}");
        Activity home = open(signIn(22));
        tapMenu(home, "Pre-sale statistics");
        Intent next = nextStarted();
        assertEquals(SalesStatisticsActivity.class.getName(), next.getComponent().getClassName());
        Activity stats = open(next);
        String sent = received("/order/getPresellStatisticList");
        // The default range runs from the first day of the current month to today. On the 17th of
        // a month, for example, startDate is that month's 1st and overDate is the 17th.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        assertTrue(sent, sent.contains("startDate=" + day.format(c.getTime())) && sent.contains("overDate=" + day.format(new Date())));
        RecyclerView rv = stats.findViewById(R.id.rv_order_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1, "the statistics row");
        View row = row(rv, 0);
        assertTrue(texts(row).containsAll(java.util.Arrays.asList("Mocha", "3", "15.00", "20.00")));

        // Tapping the mini-program count cell opens the orders behind that count.
        row.findViewById(R.id.tv_device_address).performClick(); // the mini-program count
        Intent detail = nextStarted();
        assertEquals(SaleGoodMessActivity.class.getName(), detail.getComponent().getClassName());
        Activity orders = open(detail);
        String asked = received("/order/getPresellDetailListBySource");
        // The detail request filters by the cell's source and the row's goods: wxmini and Mocha.
        assertTrue(asked, asked.contains("source=wxmini") && asked.contains("goodsName=Mocha"));
        RecyclerView list = orders.findViewById(R.id.rv_mainMenu);
        waitUntil(() -> list.getAdapter().getItemCount() == 1, "the order row");
        assertTrue(texts(row(list, 0)).containsAll(java.util.Arrays.asList("wx-user-9", "5.00")));
    }

    @Test
    public void endDateBeforeTheStartIsRefused() throws Exception {
        answer("order/getPresellStatisticList", PRESELL);
        Activity stats = openStatistics();
        received("/order/getPresellStatisticList");
        click(stats, R.id.li_firstTime);
        confirmPicker(stats); // start: today
        click(stats, R.id.li_lastTime);
        // The first wheel found is treated as the year. One lower puts the end a year before
        // today's start.
        NumberPicker year = firstWheel(stats);
        year.setValue(year.getValue() - 1);
        confirmPicker(stats);
        // The earlier end date is refused with order_search_timeError, and tv_lastTime is left
        // empty.
        assertTrue(toasted(stats.getString(R.string.order_search_timeError)));
        assertEquals("", ((TextView) stats.findViewById(R.id.tv_lastTime)).getText().toString());
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        answer("order/getPresellStatisticList", "{\"code\":500,\"msg\":\"statistics unavailable\"}");
        openStatistics();
        waitForToast("statistics unavailable");
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        answer("order/getPresellStatisticList", "{\"code\":401,\"msg\":\"expired\"}");
        openStatistics();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loadMoreInAnAgentsOperatorListAsksForMoreOfThatList() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds exactly ten operator rows, op0 to op9, with a comma before every row but the
        // first. That makes a full page at the ten rows per page used elsewhere.
        for (int i = 0; i < 10; i++) rows.append(i == 0 ? "" : ",").append("{\"operate\":\"op").append(i).append("\",\"totalMoney\":\"1\",\"count\":\"1\"}");
        String page = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[" + rows + "]}}";
        answer("loginapp/role1", user(1, 6000, 6001, "Order records"));
        answer("admin/getAgentUserListByAdmin", page);
        // The same full page answers the operator list, so loading more there is expected to ask
        // for another page.
        answer("admin/getOperateListByAgent", page);
        Activity home = open(signIn(1));
        tapMenu(home, "Order records");
        clickText(lastDialog(), home.getString(R.string.admin_list5));
        Activity agents = open(nextStarted());
        RecyclerView rv = agents.findViewById(R.id.rv_mainmenu);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10, "the agents");
        // bt_2 on the first agent row switches the screen to that agent's operator list.
        row(rv, 0).findViewById(R.id.bt_2).performClick(); // the agent's operators
        received("/admin/getOperateListByAgent");
        // idle lets the operator reply be applied before load more is triggered.
        idle();
        // autoLoadMore must return true. The request that follows must be page 2 of the operator
        // list, still for op0, not of the agent list.
        assertTrue(((SmartRefreshLayout) agents.findViewById(R.id.refresh_layout_xq)).autoLoadMore());
        String sent = received("page=2");
        assertTrue(sent, sent.contains("/admin/getOperateListByAgent") && sent.contains("operate=op0"));
    }

    @Test
    public void userSearchNeedsAName() throws Exception {
        signIn(10);
        Activity method = open(new Intent(RuntimeEnvironment.getApplication(), SaleStatisticMethodActivity.class).putExtra("pos", 1));
        received("/user/getUserListByAgent");
        TextView search = method.findViewById(R.id.et_search);
        // With the field empty, the search action must raise the system_acc_search toast. After
        // text is set, the same action must send operate=op7.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toasted(method.getString(R.string.system_acc_search)));
        search.setText("op7");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        received("operate=op7");
    }

    private static NumberPicker firstWheel(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // The overlay is taken to be the last child of the content frame, and its first
        // NumberPicker is found depth first.
        return find((ViewGroup) content.getChildAt(content.getChildCount() - 1));
    }

    /**
     * Depth-first search that returns the first NumberPicker found, or null when the group holds
     * none.
     */
    private static NumberPicker find(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof NumberPicker) return (NumberPicker) v;
            if (v instanceof ViewGroup) {
                NumberPicker p = find((ViewGroup) v);
                if (p != null) return p;
            }
        }
        return null;
    }
}
