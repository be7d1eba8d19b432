/*
 * Drives the SMS screens against canned replies. Each test signs in with a role, registers a reply
 * per request path with answer, and moves through the home screen or menu into the allotment or
 * usage activity. It then checks the screen text, the toasts, the requests returned by received
 * and the intents that were started. openAllot registers the login menu and the operator list and
 * waits for the single row; allot then works that row's edit dialog. A reply for a request that a
 * tap sends is registered before the tap, because confirming the dialog sends the request straight
 * away.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.loginWithMenu;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.row;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.rows;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tap;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tapMenu;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AdminPensonActivity;
import com.lt.myapplication.activity.AllotMsgActivity;
import com.lt.myapplication.activity.CwAddOperateMsgActivity;
import com.lt.myapplication.activity.CwOperateMsgActivity;
import com.lt.myapplication.activity.PayInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Job 69: SMS packages (allot SMS quota to operators, buy SMS, SMS usage per operator). */
public class Job69SmsPackagesTest extends AppTest {

    /**
     * One-operator list whose info totals feed the header counters: 500 in total and 450 used,
     * which leaves 50 to allot; the refusal and error tests rely on that margin.
     */
    private static final String OPERATORS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"smsTotal\":\"500\","
            + "\"smsUsed\":\"450\",\"list\":[{\"id\":41,\"operate\":\"OP41\",\"true_name\":\"Ann\","
            + "\"username\":\"ann\",\"sms_num\":\"30\"}]}}";

    /**
     * Registers the role-2 login with a single SMS allotment menu entry and the operator list,
     * then opens that entry. It checks that the entry targets AllotMsgActivity and waits for the
     * one row from OPERATORS, so later lookups of row 0 find it.
     */
    private AllotMsgActivity openAllot() throws IOException {
        answer("loginapp/role2", loginWithMenu(2, "10007:SMS allotment"));
        answer("operator/getOperateSpaceListNew", OPERATORS);
        Intent allot = tapMenu(open(signIn(2)), "SMS allotment");
        assertEquals(AllotMsgActivity.class.getName(), allot.getComponent().getClassName());
        AllotMsgActivity a = open(allot);
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 1, "the operator row");
        return a;
    }

    /**
     * Opens the modify dialog on the first row, types VALUE and confirms. getLatestDialog picks
     * the dialog that the row tap has just opened.
     */
    private static void allot(Activity a, String value) {
        tap(row(a, R.id.rv_sale_list, 0).findViewById(R.id.bt_op_modify));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_content)).setText(value);
        tap(d.findViewById(R.id.btn_ensure));
    }

    @Test
    public void smsQuotaIsAllottedToAnOperator() throws IOException {
        AllotMsgActivity allot = openAllot();
        assertEquals("500", ((TextView) allot.findViewById(R.id.tv_maxSpace)).getText().toString());
        assertEquals("450", ((TextView) allot.findViewById(R.id.tv_useSpace)).getText().toString());
        assertTrue(texts(row(allot, R.id.rv_sale_list, 0)).contains("OP41"));

        answer("smsOrder/allotSmsNum", "{\"code\":200,\"msg\":\"allotted\"}");
        // 40 fits within the 50 left (500 - 450), so the request reaches the server.
        allot(allot, "40");
        String sent = received("/smsOrder/allotSmsNum");
        // The body carries totalNum as the number 40, the row's operate code as operator, and the
        // role-2 token.
        assertTrue(sent, sent.contains("\"totalNum\":40") && sent.contains("\"operator\":\"OP41\"")
                && sent.contains("token-role2"));
        waitUntil(() -> toasted("allotted"), "the server message");
        // Two list requests in total: the first from openAllot and the reload after the successful
        // allotment.
        waitUntil(() -> allReceived().stream().filter(l -> l.contains("getOperateSpaceListNew")).count() == 2,
                "the list to reload");
    }

    @Test
    public void allotmentBeyondTheQuotaIsRefused() throws IOException {
        AllotMsgActivity allot = openAllot();
        allot(allot, "51"); // 450 used + 51 > 500
        assertTrue(toasted(allot.getString(R.string.renew_more)));
        // An empty value and a non-number each get their own toast before any request is made.
        allot(allot, "");
        assertTrue(toasted(allot.getString(R.string.goods_allMess)));
        allot(allot, "ten");
        assertTrue(toasted(allot.getString(R.string.error_error)));
        // None of the three refused values reached the server.
        assertTrue(allReceived().stream().noneMatch(l -> l.contains("allotSmsNum")));
    }

    @Test
    public void allotmentErrorShowsTheServerMessage() throws IOException {
        AllotMsgActivity allot = openAllot();
        answer("smsOrder/allotSmsNum", "{\"code\":500,\"msg\":\"quota locked\"}");
        // 50 is exactly what is left, so it passes the local check and the server's error reply
        // decides the outcome.
        allot(allot, "50");
        waitUntil(() -> toasted("quota locked"), "the server message");
    }

    @Test
    public void searchNeedsATextAndBuyingOpensThePayScreen() throws IOException {
        AllotMsgActivity allot = openAllot();
        // Searching with an empty name only shows a toast.
        click(allot, R.id.iv_search);
        assertTrue(toasted(allot.getString(R.string.wChat_search)));
        type(allot, R.id.et_good_name, "OP41");
        click(allot, R.id.iv_search);
        // This call only confirms that the search request carried the typed operator.
        received("operate=OP41");

        click(allot, R.id.tv_add);
        Intent buy = nextStarted();
        assertEquals(PayInfoActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(2, buy.getIntExtra("type", 0));
    }

    @Test
    public void loadingMoreAfterASearchKeepsTheSearchedOperator() throws IOException {
        AllotMsgActivity allot = openAllot();
        type(allot, R.id.et_good_name, "OP41");
        click(allot, R.id.iv_search);
        received("operate=OP41");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) allot.findViewById(R.id.refreshLayout_xq)).autoLoadMore();
        String more = received("page=2");
        // The page-2 request must keep the operate filter from the search instead of going back to
        // the full list.
        assertTrue(more, more.contains("getOperateSpaceListNew") && more.contains("operate=OP41"));
    }

    @Test
    public void financeSeesAnOperatorsSmsUsage() throws IOException {
        // The admin user list nests operator OP9 (username op9) under agent1, so the operator
        // picker shows op9.
        answer("user/getUserListByAdmin", "{\"code\":200,\"msg\":\"success\",\"info\":{\"resultList\":[{"
                + "\"username\":\"agent1\",\"show\":true,\"operateList\":[{\"operate\":\"OP9\",\"username\":\"op9\"}]}]}}");
        answer("wxUserInfo/getSmsInfoNumList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{"
                + "\"operator\":\"OP9\",\"used\":\"12\",\"num\":\"300\"}]}}");
        Activity home = open(signIn(7));
        click(home, R.id.rl_6);
        Intent people = nextStarted();
        assertEquals(AdminPensonActivity.class.getName(), people.getComponent().getClassName());
        assertEquals(70130, people.getIntExtra("position", 0));
        Activity pick = open(people);
        waitUntil(() -> texts(pick).contains("op9"), "the operator");
        // Picking the operator by its shown username starts the usage screen with the operate code
        // OP9.
        tapText(pick, "op9");
        Intent usage = nextStarted();
        assertEquals(CwOperateMsgActivity.class.getName(), usage.getComponent().getClassName());
        assertEquals("OP9", usage.getStringExtra("operate"));

        CwOperateMsgActivity msg = open(usage);
        // The usage request carries the operate extra from the intent.
        assertTrue(received("/wxUserInfo/getSmsInfoNumList").contains("operate=OP9"));
        waitUntil(() -> rows(msg, R.id.rv_sale_list) == 1, "the usage row");
        assertTrue(texts(row(msg, R.id.rv_sale_list, 0)).containsAll(java.util.Arrays.asList("12", "300")));
        // bt_1 on a usage row opens the edit screen for that operator with isChange set.
        tap(row(msg, R.id.rv_sale_list, 0).findViewById(R.id.bt_1));
        Intent edit = nextStarted();
        assertEquals(CwAddOperateMsgActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("OP9", edit.getStringExtra("operate"));
        assertTrue(edit.getBooleanExtra("isChange", false));
    }

    @Test
    public void smsUsageWithNoRowsSaysNothingFound() throws IOException {
        answer("wxUserInfo/getSmsInfoNumList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[]}}");
        signIn(7);
        // Opened directly with explicit position and operate extras; signIn still runs first so
        // the request is made as role 7.
        CwOperateMsgActivity msg = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                CwOperateMsgActivity.class).putExtra("position", 7013).putExtra("operate", "OP9"));
        // An empty list in a success reply gives the nothing-found toast, not an error.
        waitUntil(() -> toasted(msg.getString(R.string.search_finish1)), "the nothing-found toast");
    }
}
