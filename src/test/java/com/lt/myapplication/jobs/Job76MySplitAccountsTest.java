/*
 * Robolectric tests of role 6's split-account screens, reached from two menu entries. My split
 * accounts lists the rules the user takes part in, and each rule row leads to its pay scale, its
 * history and its machines, and from a machine to its split orders. Split machines lists all the
 * user's machines through a different endpoint of the same screen. openMine carries the common
 * path of login menu, rule-list reply, sign-in and menu tap, and assertions check the started
 * intents, their extras and the logged requests.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.loginWithMenu;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.row;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.rows;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tap;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Main10MachineListActivity;
import com.lt.myapplication.activity.Main10SubAccountListActivity;
import com.lt.myapplication.activity.Main9HistoryActivity;
import com.lt.myapplication.activity.MySubAccountActivity;
import com.lt.myapplication.activity.PayScaleInfoActivity;

import org.junit.Test;

import java.io.IOException;

/** Job 76: my split accounts (rules I take part in), their machines and split orders. */
public class Job76MySplitAccountsTest extends AppTest {

    /**
     * Served by both machine endpoints: one machine M-9 on rule 12 with a total of 88.8.
     */
    private static final String MACHINES = "{\"code\":200,\"msg\":\"success\",\"info\":{\"total\":1,"
            + "\"totalMoney\":\"88.8\",\"list\":[{\"machineCode\":\"M-9\",\"ruleId\":12,\"totalMoney\":\"88.8\"}]}}";

    private MySubAccountActivity openMine() throws IOException {
        // The canned login gives role 6 a menu with both entries, so tapMenu can find them by
        // label.
        answer("loginapp/role6", loginWithMenu(6, "12001:My split accounts", "12002:Split machines"));
        answer("ums/getAccountRuleListByUserId", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{"
                + "\"id\":12,\"name\":\"Rule A\",\"ruleNo\":\"R-12\"}]}}");
        Intent next = tapMenu(open(signIn(6)), "My split accounts");
        assertEquals(MySubAccountActivity.class.getName(), next.getComponent().getClassName());
        MySubAccountActivity mine = open(next);
        waitUntil(() -> rows(mine, R.id.rv_sale_list) == 1, "the rule row");
        return mine;
    }

    @Test
    public void myRulesLeadToTheirMachinesScalesAndHistory() throws IOException {
        MySubAccountActivity mine = openMine();
        // The first load asks for page 1 with 10 rows.
        assertTrue(received("/ums/getAccountRuleListByUserId").contains("page=1, rows=10"));
        View row = row(mine, R.id.rv_sale_list, 0);
        assertTrue(texts(row).containsAll(java.util.Arrays.asList("Rule A", "R-12")));

        tap(row.findViewById(R.id.tv_scale));
        Intent scale = nextStarted();
        assertEquals(PayScaleInfoActivity.class.getName(), scale.getComponent().getClassName());
        // tv_scale passes ruleId as the string "12", while the machine path below passes it as an
        // int.
        assertEquals("12", scale.getStringExtra("ruleId"));
        tap(row.findViewById(R.id.tv_history));
        Intent history = nextStarted();
        assertEquals(Main9HistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("R-12", history.getStringExtra("ruleNo"));

        // Registered only now, since the machine list loads when it is opened below.
        answer("ums/getMachineListByRuleId", MACHINES);
        tap(row.findViewById(R.id.tv_machine));
        Intent machines = nextStarted();
        assertEquals(Main10MachineListActivity.class.getName(), machines.getComponent().getClassName());
        // Type 3 makes Main10MachineListActivity load by ruleId through getMachineListByRuleId;
        // the menu path gives type 1 and getUmsMachineListByUserId.
        assertEquals(3, machines.getIntExtra("type", 0));
        Main10MachineListActivity list = open(machines);
        assertTrue(received("/ums/getMachineListByRuleId").contains("ruleId=12"));
        waitUntil(() -> rows(list, R.id.rv_sale_list) == 1, "the machine row");
        assertTrue(texts(row(list, R.id.rv_sale_list, 0)).contains("M-9"));
        tap(row(list, R.id.rv_sale_list, 0).findViewById(R.id.tv_machine_state));
        Intent orders = nextStarted();
        assertEquals(Main10SubAccountListActivity.class.getName(), orders.getComponent().getClassName());
        // A machine row's tv_machine_state passes its machineCode and the rule id 12 to the
        // split-order list.
        assertEquals("M-9", orders.getStringExtra("machineCode"));
        assertEquals(12, orders.getIntExtra("ruleId", 0));
    }

    @Test
    public void ruleSearchNeedsAText() throws IOException {
        MySubAccountActivity mine = openMine();
        click(mine, R.id.iv_search);
        // An empty rule search is refused with wChat_search.
        assertTrue(toasted(mine.getString(R.string.wChat_search)));
    }

    @Test
    public void ruleListErrorShowsTheServerMessage() throws IOException {
        answer("loginapp/role6", loginWithMenu(6, "12001:My split accounts"));
        // The 500 reply's msg is toasted as is.
        answer("ums/getAccountRuleListByUserId", "{\"code\":500,\"msg\":\"no split rules\"}");
        open(tapMenu(open(signIn(6)), "My split accounts"));
        waitUntil(() -> toasted("no split rules"), "the server message");
    }

    @Test
    public void splitMachinesFromTheMenuAndTheirSearch() throws IOException {
        answer("loginapp/role6", loginWithMenu(6, "12002:Split machines"));
        answer("ums/getUmsMachineListByUserId", MACHINES);
        Intent next = tapMenu(open(signIn(6)), "Split machines");
        assertEquals(Main10MachineListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        Main10MachineListActivity list = open(next);
        received("/ums/getUmsMachineListByUserId");
        waitUntil(() -> rows(list, R.id.rv_sale_list) == 1, "the machine row");

        EditText search = list.findViewById(R.id.et_search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty keyboard search is refused with device_machine_id; with M-9 typed the button
        // search sends it as machineCode.
        assertTrue(toasted(list.getString(R.string.device_machine_id)));
        search.setText("M-9");
        click(list, R.id.iv_search);
        received("machineCode=M-9");
    }
}
