/*
 * Follows revenue-split reports from two sign-ins. Role 22 goes through machine sales menu 6005 to
 * one machine's payment-source orders, and role 6 goes through split form menu 12003 to a payment
 * row's orders. Tests stub replies with answer, open each started intent and check request
 * parameters, shown texts and extras. The remaining tests cover the search key, a server error, an
 * expired token and the date check on PayScaleInfoActivity. openMachineSales opens the sales
 * screen directly after a role 22 sign-in.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.PayScaleInfoActivity;
import com.lt.myapplication.activity.SalesMechineActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Job 43: revenue-split reports (menu 6005 -> SalesMechineActivity -> PayScaleInfoActivity). */
public class Job43RevenueSplitTest extends AppTest {
    @After
    public void settleReplies() {
        settle();
    }

    /**
     * One machine CM-501 with one WeChat source; total 1 feeds the device count, and its
     * machineCode and pay_type feed the detail request.
     */
    private static final String MACHINES = "{\"code\":200,\"msg\":\"success\",\"info\":{\"total\":1,\"list\":[{\"machineCode\":\"CM-501\","
            + "\"address\":\"Station 5\",\"machineEdition\":\"JQ-002-A\",\"totalCount\":2,\"totalMoney\":\"12.50\",\"list\":[{\"payName\":\"WeChat\",\"pay_type\":\"wxmini\","
            + "\"count\":2,\"totalMoney\":\"12.50\"}]}]}}";

    private Activity openMachineSales() {
        // The sign-in result is not opened; the sales screen starts directly with position 6005.
        signIn(22);
        return open(new Intent(RuntimeEnvironment.getApplication(), SalesMechineActivity.class).putExtra("position", 6005));
    }

    @Test
    public void machineSalesFromTheMenuOpenThePaymentOrders() throws Exception {
        answer("loginapp/role22", user(22, 6000, 6005, "Machine sales"));
        answer("order/getOrderListByRoleAndMachine", MACHINES);
        answer("order/getOrderListBySource", "{\"code\":200,\"msg\":\"success\",\"info\":{\"totalCount\":\"1\",\"totalMoney\":\"6.00\","
                + "\"list\":[{\"orderNo\":\"ORD-88\",\"goodsName\":\"Espresso\",\"orderPrice\":\"6.00\"}]}}");
        Activity home = open(signIn(22));
        tapMenu(home, "Machine sales");
        Intent next = nextStarted();
        assertEquals(SalesMechineActivity.class.getName(), next.getComponent().getClassName());
        Activity sales = open(next);
        received("/order/getOrderListByRoleAndMachine");
        RecyclerView rv = sales.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1, "the machine row");
        View machine = row(rv, 0);
        assertTrue(texts(machine).containsAll(Arrays.asList("CM-501", "Station 5", "12.50")));
        // device_num is followed by two spaces and the total from the reply, here 1.
        assertEquals(sales.getString(R.string.device_num) + "  1", ((TextView) sales.findViewById(R.id.tv_num)).getText().toString());

        // The reply holds one payment source, yet the WeChat row sits at index 1 of the machine's
        // nested list, so that list puts one row ahead of its payments.
        row(machine.findViewById(R.id.recycler), 1).performClick(); // the WeChat payments of the machine
        Intent detail = nextStarted();
        assertEquals(PayScaleInfoActivity.class.getName(), detail.getComponent().getClassName());
        Activity orders = open(detail);
        String sent = received("/order/getOrderListBySource");
        // orderSource takes the payment row's pay_type, wxmini, and machineCode the machine's
        // code.
        assertTrue(sent, sent.contains("orderSource=wxmini") && sent.contains("machineCode=CM-501"));
        RecyclerView list = orders.findViewById(R.id.rv_mainmenu);
        waitUntil(() -> list.getAdapter().getItemCount() == 1, "the order row");
        assertTrue(texts(row(list, 0)).containsAll(Arrays.asList("ORD-88", "Espresso")));
    }

    @Test
    public void splitFormRowOpensItsOrdersWithTheSplitAmount() throws Exception {
        // Role 6 is offered menu 12003, which opens a dialog whose fz_form entry starts the split
        // form.
        answer("loginapp/role6", user(6, 12000, 12003, "Split form"));
        answer("ums/getUmsOrderListByRole", "{\"code\":200,\"msg\":\"success\",\"info\":{\"totalCount\":\"2\",\"totalMoney\":\"12.50\","
                + "\"list\":[{\"payName\":\"WeChat\",\"pay_type\":\"wxmini\",\"count\":\"2\",\"totalMoney\":\"12.50\",\"scaleMoney\":\"3.75\"}]}}");
        Activity home = open(signIn(6));
        tapMenu(home, "Split form");
        clickText(lastDialog(), home.getString(R.string.fz_form));
        Activity form = open(nextStarted());
        received("/ums/getUmsOrderListByRole");
        RecyclerView rv = form.findViewById(R.id.rv_mainmenu);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1, "the payment row");
        // The row shows scaleMoney 3.75, and tapping it passes the same value as the sum extra.
        assertTrue(texts(row(rv, 0)).contains("3.75"));
        row(rv, 0).performClick();
        assertEquals("3.75", nextStarted().getStringExtra("sum"));
    }

    @Test
    public void searchKeyNeedsAMachineCode() throws Exception {
        answer("order/getOrderListByRoleAndMachine", MACHINES);
        Activity sales = openMachineSales();
        received("/order/getOrderListByRoleAndMachine");
        TextView search = sales.findViewById(R.id.et_search);
        // The field is still empty, so the search action is refused with the wChat_search toast.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toasted(sales.getString(R.string.wChat_search)));
        search.setText("CM-501");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Once a code is typed, the same action sends it as machineCode.
        received("machineCode=CM-501");
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        // Code 500: the msg text is toasted.
        answer("order/getOrderListByRoleAndMachine", "{\"code\":500,\"msg\":\"split service down\"}");
        openMachineSales();
        waitForToast("split service down");
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        // Code 401 sends the user back to the login screen.
        answer("order/getOrderListByRoleAndMachine", "{\"code\":401,\"msg\":\"expired\"}");
        openMachineSales();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void orderEndDateNeedsAStartDate() throws Exception {
        signIn(6);
        // Empty startDate and overDate extras open the orders with no start date, so the end date
        // picked next is refused.
        Activity orders = open(new Intent(RuntimeEnvironment.getApplication(), PayScaleInfoActivity.class)
                .putExtra("type", 6005).putExtra("sourceKey", "cash").putExtra("machineCode", "CM-501").putExtra("name", "CM-501")
                .putExtra("startDate", "").putExtra("overDate", ""));
        click(orders, R.id.li_lastTime);
        confirmPicker(orders);
        assertTrue(toasted(orders.getString(R.string.order_search_firstTime)));
    }
}
