/*
 * Exercises the sales staff's customer screens for a role-25 sign-in: the customer list and its
 * search, the new-customer form, and one customer's machine list. Each test stubs replies with
 * answer and opens screens through show, which records each controller so closeScreens can destroy
 * it. Intents caught by nextStarted show which extras pass from a list row to the next screen.
 * Checks on the request log through received and count show what was sent, and also that rejected
 * input sent nothing. menuEntry picks an entry from the option dialog the form opens, using the
 * same measure-and-layout step the list helpers use.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Main7AllotActivity;
import com.lt.myapplication.activity.SaleAddAccountActivity;
import com.lt.myapplication.activity.SaleAllotDeviceListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 63: sales staff's customer accounts (role 25 li_main6_kh): list, search, create a customer, open a customer's machines. */
public class Job63SaleCustomersTest extends AppTest {

    /**
     * Holds the controller of every screen show opened; these are torn down after each test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen as open(intent) does and destroys it after the test, so its late replies end with it. */
    private Activity show(Intent intent) {
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            opened.add(c);
            c.setup();
            // Idling the main looper runs whatever the screen posted while starting up, before the
            // test looks at it.
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void closeScreens() {
        // Pause, stop and destroy run in the order of a normal teardown for each recorded screen.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** The intent the home's menu sends to screen CLS. */
    private static Intent screen(Intent home, Class<?> cls) {
        // Builds the intent from the home intent's extras, targeting cls in the same package as
        // the home screen.
        return new Intent(home).setClassName(home.getComponent().getPackageName(), cls.getName());
    }

    private static RecyclerView laidOut(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        list.measure(0, 0);
        // Rows get view holders only after a layout pass; the fixed size leaves room for all the
        // rows these tests use.
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static View row(Activity a, int listId, int i) {
        return laidOut(a, listId).findViewHolderForAdapterPosition(i).itemView;
    }

    private static int rows(Activity a, int listId) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(listId)).getAdapter();
        // Returns -1 while no adapter is set, so waitUntil keeps polling instead of matching an
        // empty list.
        return ad == null ? -1 : ad.getItemCount();
    }

    private static void pressInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long count(String part) {
        // Counts logged request lines containing part, including the first load made when the
        // screen opened.
        return allReceived().stream().filter(l -> l.contains(part)).count();
    }

    /**
     * One customer; its operate and isLocal strings are what the row's change button is expected
     * to hand on.
     */
    private static final String CUSTOMERS = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
            + "{\"username\":\"agent-a\",\"operate\":\"OP-9\",\"isLocal\":\"1\",\"remark\":\"north\",\"space\":\"10\"}]}}";

    /** Taps entry I of the menu dialog now shown. */
    private static void menuEntry(int i) {
        // The latest dialog must be the one opened by the click just before, and its menu list
        // needs its own layout pass before its holders exist.
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 2000);
        // i is an adapter position counted from 0.
        menu.findViewHolderForAdapterPosition(i).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void customerListOpensACustomersMachines() throws Exception {
        answer("allotMachineBySale/getAllotUserList", CUSTOMERS);
        Activity a = show(screen(signIn(25), Main7AllotActivity.class));
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 1, "the customers");
        // The first load asks for page 1.
        assertTrue(received("/allotMachineBySale/getAllotUserList").contains("page=1"));
        View row = row(a, R.id.rv_sale_list, 0);
        assertTrue(texts(row).contains("agent-a"));
        assertTrue(texts(row).contains("OP-9"));
        // The bt_change button inside the row, not the row itself, starts the machines screen.
        row.findViewById(R.id.bt_change).performClick();
        Intent next = nextStarted();
        assertEquals(SaleAllotDeviceListActivity.class.getName(), next.getComponent().getClassName());
        // Both values are passed as string extras, matching the JSON strings in CUSTOMERS.
        assertEquals("OP-9", next.getStringExtra("operate"));
        assertEquals("1", next.getStringExtra("isLocal"));
    }

    @Test
    public void searchNeedsTextThenSendsIt() throws Exception {
        answer("allotMachineBySale/getAllotUserList", CUSTOMERS);
        Activity a = show(screen(signIn(25), Main7AllotActivity.class));
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 1, "the customers");
        // With the search field empty, only a toast appears and the request count stays at the
        // single load.
        click(a, R.id.iv_search);
        assertTrue(toasted(a.getString(R.string.wChat_search)));
        assertEquals(1, count("/allotMachineBySale/getAllotUserList"));
        type(a, R.id.et_good_name, "OP-9");
        click(a, R.id.iv_search);
        // The search text is sent as the operate parameter of the same list request.
        assertTrue(received("operate=OP-9").contains("/allotMachineBySale/getAllotUserList"));
    }

    @Test
    public void customerListShowsTheServerMessageOnError() throws Exception {
        answer("allotMachineBySale/getAllotUserList", "{\"code\":500,\"msg\":\"customers unavailable\"}");
        show(screen(signIn(25), Main7AllotActivity.class));
        waitUntil(() -> toasted("customers unavailable"), "the error message");
    }

    @Test
    public void newCustomerNeedsAccountOperatorAndServerThenIsCreated() throws Exception {
        answer("allotMachineBySale/getAllotUserList", CUSTOMERS);
        answer("sale/saleCreateGenertAgent", "{\"code\":200,\"msg\":\"Success\"}");
        Activity a = show(screen(signIn(25), Main7AllotActivity.class));
        // The toolbar's menu button starts the add-account form.
        click(a, R.id.toolbar_menu);
        Intent next = nextStarted();
        assertEquals(SaleAddAccountActivity.class.getName(), next.getComponent().getClassName());
        Activity add = show(next);
        // Submitting with every field empty toasts device_input_not_empty.
        click(add, R.id.tv_creat_total_generation);
        assertTrue(toasted(add.getString(R.string.device_input_not_empty)));
        type(add, R.id.et_account, "agent-b");
        type(add, R.id.et_operate, "OP-10");
        click(add, R.id.tv_creat_total_generation);
        // With an account and an operator but nothing chosen for tv_local, a submit still sends no
        // create request.
        assertEquals(0, count("/sale/saleCreateGenertAgent"));
        click(add, R.id.tv_local);
        // The entry at position 1 is expected to show Tz_FW2 in tv_local and to be sent as
        // isLocal=2.
        menuEntry(1);
        assertEquals(add.getString(R.string.Tz_FW2), ((TextView) add.findViewById(R.id.tv_local)).getText().toString());
        type(add, R.id.et_remake, "east");
        click(add, R.id.tv_creat_total_generation);
        String sent = received("/sale/saleCreateGenertAgent");
        // All four form values must be in one request; passing sent as the message prints the
        // whole request if the check fails.
        assertTrue(sent, sent.contains("operate=OP-10") && sent.contains("userName=agent-b")
                && sent.contains("isLocal=2") && sent.contains("remark=east"));
        // A success reply is expected to close the form; isFinishing is polled until it does.
        waitUntil(add::isFinishing, "the form to close");
    }

    @Test
    public void aCustomersMachinesListNeedsACodeToSearchAndAChoiceToRevoke() throws Exception {
        answer("allotMachineBySale/getMachineByOperate", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"total\":1,\"list\":["
                + "{\"id\":91,\"machine_code\":\"M-910\",\"machine_type\":\"01\",\"machine_edition\":\"01\",\"model_id\":5,\"operate\":\"OP-9\"}]}}");
        // Builds the intent directly with the extras a customer row hands on, plus name and role,
        // instead of going through the list.
        Intent i = screen(signIn(25), SaleAllotDeviceListActivity.class).putExtra("name", "agent-a").putExtra("role", "2")
                .putExtra("operate", "OP-9").putExtra("isLocal", "1");
        Activity a = show(i);
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 1, "the customer's machines");
        // The machine request carries the operate taken from the extra.
        assertTrue(received("/allotMachineBySale/getMachineByOperate").contains("OP-9"));
        assertTrue(texts(row(a, R.id.rv_sale_list, 0)).contains("OP-9"));
        TextView field = a.findViewById(R.id.et_search);
        // A search with no code toasts device_add_nullCode.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toasted(a.getString(R.string.device_add_nullCode)));
        // Revoking with no machine chosen toasts order_machine_choose; neither rejected action
        // sends another machine request, so the count stays 1.
        click(a, R.id.tv_del);
        assertTrue(toasted(a.getString(R.string.order_machine_choose)));
        assertEquals(1, count("/allotMachineBySale/getMachineByOperate"));
    }
}
