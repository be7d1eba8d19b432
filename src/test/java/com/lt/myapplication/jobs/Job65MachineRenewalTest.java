/*
 * Drives machine service renewal for role 2, whose login reply carries menu 3005: the renewal
 * screen lists machines due in a pager of tabs, where the user can choose, search and reload. The
 * flow continues through the renewal details, invoice and payment screens. openRenewal sets the
 * replies for login, fees and the due list before signing in, because the screens request them on
 * start. It then waits until the first tab shows both machines. Screens opened with show are
 * destroyed after each test, and due reads the list of whichever tab the pager shows.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.loginWithMenu;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tapMenu;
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
import com.lt.myapplication.activity.InvoiceActivity;
import com.lt.myapplication.activity.MachineRenewalActivity;
import com.lt.myapplication.activity.ZdPayActivity;
import com.lt.myapplication.activity.ZdRenewInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 65: machine service renewal (role 2 menu 3005): machines due, choose, search, go to the renewal order. */
public class Job65MachineRenewalTest extends AppTest {

    /**
     * Every controller built by show, in opening order; closeScreens walks it once after each
     * test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen as open(intent) does and destroys it after the test, so its late replies end with it. */
    private Activity show(Intent intent) {
        try {
            // The screen class is read from the intent's component, so the intent must be
            // explicit; an unknown class fails the test as an AssertionError.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            opened.add(c);
            c.setup();
            // Runs what the screen posted while starting, such as its first requests.
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void closeScreens() {
        // Each screen goes through pause, stop and destroy in that order.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private static RecyclerView laidOut(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // Measuring with 0 gives an unspecified spec; the 1000 by 2000 layout binds visible rows
        // so their holders can be found by position.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static View row(Activity a, int listId, int i) {
        return laidOut(a, listId).findViewHolderForAdapterPosition(i).itemView;
    }

    private static int rows(Activity a, int listId) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(listId)).getAdapter();
        // -1 for a list with no adapter yet keeps it apart from an empty list in waits on a row
        // count.
        return ad == null ? -1 : ad.getItemCount();
    }

    /**
     * One fee, 100.0, for edition 01, the edition of both machines in DUE.
     */
    private static final String FEES = "{\"code\":200,\"msg\":\"ok\",\"machineEditionList\":[{\"machineEdition\":\"01\",\"fee\":100.0}]}";
    /**
     * Two machines due, so openRenewal waits for exactly two rows; the reload test edits this text
     * to add a third.
     */
    private static final String DUE = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"total\":2,\"list\":["
            + "{\"machine_code\":\"M-6501\",\"machine_edition\":\"01\",\"remark1\":\"2024-03-01\"},"
            + "{\"machine_code\":\"M-6502\",\"machine_edition\":\"01\",\"remark1\":\"2024-04-01\"}]}}";

    /** The machine list of the tab now shown. */
    private static RecyclerView due(Activity a) {
        android.support.v4.view.ViewPager pager = a.findViewById(R.id.vp_content);
        // The fragment comes from the pager's adapter at the current page, and its view must
        // already exist, so this works only once that page is shown.
        android.support.v4.app.Fragment f = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        RecyclerView l = f.getView().findViewById(R.id.recyclerView);
        l.measure(0, 0);
        // Same layout step as laidOut, so the tab's rows have holders.
        l.layout(0, 0, 1000, 2000);
        return l;
    }

    private static void tap(View v) {
        // Drains the main looper so posted updates, such as a label change, are in place for the
        // next assertion.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Role 2's home, menu 3005. */
    private Activity openRenewal() throws Exception {
        // All three replies are set before sign-in because the home menu and the renewal screen
        // request them as they start.
        answer("loginapp/role2", loginWithMenu(2, "3005:Machine renewal"));
        answer("machine/getMachineFeeList", FEES);
        answer("machine/getTheMachineToBeRenewed", DUE);
        Intent renewal = tapMenu(show(signIn(2)), "Machine renewal");
        assertEquals(MachineRenewalActivity.class.getName(), renewal.getComponent().getClassName());
        Activity a = show(renewal);
        // The adapter is checked first because due casts and uses it and would fail while it is
        // null.
        waitUntil(() -> ((android.support.v4.view.ViewPager) a.findViewById(R.id.vp_content)).getAdapter() != null
                && due(a).getAdapter().getItemCount() == 2, "the machines due");
        return a;
    }

    @Test
    public void choosingMachinesMakesTheRenewalOrder() throws Exception {
        Activity a = openRenewal();
        // The due list is requested as one page of rows=1000.
        assertTrue(received("/machine/getTheMachineToBeRenewed").contains("rows=1000"));
        assertTrue(texts(due(a).findViewHolderForAdapterPosition(1).itemView).contains("M-6502"));
        View tab = ((android.support.v4.app.FragmentPagerAdapter) ((android.support.v4.view.ViewPager) a.findViewById(R.id.vp_content))
                .getAdapter()).getItem(0).getView();
        // every machine due starts chosen; "select all" unchooses them all
        assertEquals(a.getString(R.string.reverse_selection), ((TextView) tab.findViewById(R.id.cb_invoicing)).getText().toString());
        // Every machine starts chosen, so this tap clears the choice and the label turns to select
        // all.
        tap(tab.findViewById(R.id.cb_invoicing));
        assertEquals(a.getString(R.string.select_all), ((TextView) tab.findViewById(R.id.cb_invoicing)).getText().toString());
        // With nothing chosen, submit only toasts.
        tap(tab.findViewById(R.id.btn_sumbit));
        assertTrue(toasted(a.getString(R.string.model_chooseJQ)));

        // Tapping row 1 chooses M-6502 alone, so submit passes just that code in machineCodes.
        tap(due(a).findViewHolderForAdapterPosition(1).itemView);
        tap(tab.findViewById(R.id.btn_sumbit));
        Intent next = nextStarted();
        assertEquals(ZdRenewInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("M-6502", next.getStringExtra("machineCodes"));

        // the renewal lines of the chosen machine, then the order with its invoice
        answer("renewOrder/getRenewMachineListByMachineCodes", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":[{\"machineCode\":"
                + "\"M-6502\",\"machineEdition\":\"01\",\"machineType\":\"T1\",\"address\":\"Hall 2\",\"operate\":\"op2\","
                + "\"remark1\":\"2024-04-01\",\"time\":1,\"fee\":100.0,\"exist\":0}]}}");
        answer("renewOrder/getLastInvoiceDetail", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"invoice\":{\"type\":\"1\",\"title\":\"Co\","
                + "\"taxNum\":\"T9\",\"bank\":\"B\",\"card\":\"C\",\"companyAddress\":\"CA\",\"companyContact\":\"CC\","
                + "\"receiverName\":\"RN\",\"receiverContact\":\"RC\",\"receiverAddress\":\"RA\"}}}");
        // The save reply's orderNo RN-65 is what the payment screen must receive.
        answer("renewOrder/saveRenewOrder", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"order\":"
                + "{\"amount\":\"100.0\",\"orderNo\":\"RN-65\",\"qrcode\":\"weixin://pay/65\"}}}");
        Activity info = show(next);
        // The details screen asks for the chosen codes with isOnLinePay=0 as soon as it starts.
        assertTrue(received("/renewOrder/getRenewMachineListByMachineCodes").contains("machineCodes=M-6502, isOnLinePay=0"));
        waitUntil(() -> rows(info, R.id.rv_mainmenu) == 1, "the renewal lines");
        assertTrue(texts(row(info, R.id.rv_mainmenu, 0)).contains("Hall 2"));
        // The total is the single line's fee, 100.0 for one machine with time 1.
        assertEquals("100.0", ((TextView) info.findViewById(R.id.tv_orderPrice)).getText().toString());
        click(info, R.id.tv_pay);
        Intent toInvoice = nextStarted();
        assertEquals(InvoiceActivity.class.getName(), toInvoice.getComponent().getClassName());
        Activity invoice = show(toInvoice);
        RecyclerView form = invoice.findViewById(R.id.rv_status);
        // The invoice form is a list, so the receiver address RA gets a view only once scrolled
        // to; scrolling on each poll copes with rows still being added.
        waitUntil(() -> {
            form.scrollToPosition(form.getAdapter().getItemCount() - 1); // the form's last field, as a user scrolls to it
            return texts(invoice).contains("RA");
        }, "the last invoice");
        click(invoice, R.id.tv_upData);
        // The invoice screen's result is not passed back by itself here, so it is handed to the
        // details screen by hand; that result leads to the save request checked next.
        shadowOf(info).receiveResult(toInvoice, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        String order = received("/renewOrder/saveRenewOrder");
        // The order must ask for an invoice, be marked not foreign, carry the chosen machine, its
        // new end date one period after its current one, and the invoice's receiver address.
        assertTrue(order, order.contains("isNeedInvoice=1") && order.contains("isForeign=0")
                && order.contains("\"machineCode\":\"M-6502\"") && order.contains("\"afterTime\":\"2025-04-01\"")
                && order.contains("\"receiverAddress\":\"RA\""));
        // The payment screen starts only after the save reply, with that reply's order number.
        Intent pay = nextStarted();
        assertEquals(ZdPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("RN-65", pay.getStringExtra("orderNo"));
    }

    @Test
    public void pullingTheFirstTabReloadsThatTab() throws Exception {
        Activity a = openRenewal();
        // Raises total to 3 and adds M-6503 before the closing brackets; set after openRenewal so
        // the first load still sees two machines.
        answer("machine/getTheMachineToBeRenewed", DUE.replace("\"total\":2", "\"total\":3").replace("]}}",
                ",{\"machine_code\":\"M-6503\",\"machine_edition\":\"01\",\"remark1\":\"2024-05-01\"}]}}"));
        View tab = ((android.support.v4.app.FragmentPagerAdapter) ((android.support.v4.view.ViewPager) a.findViewById(R.id.vp_content))
                .getAdapter()).getItem(0).getView();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        waitUntil(() -> due(a).getAdapter().getItemCount() == 3, "the first tab's reloaded machines");
        assertTrue(texts(due(a).findViewHolderForAdapterPosition(2).itemView).contains("M-6503"));
    }

    @Test
    public void machineSearchNeedsACodeThenNarrowsTheList() throws Exception {
        Activity a = openRenewal();
        click(a, R.id.tv_screen);
        android.app.Dialog search = ShadowDialog.getLatestDialog();
        assertTrue(search.isShowing());
        // An empty code is refused with the device_machine_id toast before any filtering.
        search.findViewById(R.id.tv_confirm).performClick();
        assertTrue(toasted(a.getString(R.string.device_machine_id)));
        ((TextView) search.findViewById(R.id.et_machine_code)).setText("6501");
        search.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Code 6501 leaves just M-6501 of the two machines due.
        assertEquals(1, due(a).getAdapter().getItemCount());
        assertTrue(texts(due(a).findViewHolderForAdapterPosition(0).itemView).contains("M-6501"));
    }

    @Test
    public void aSecondSearchShowsOnlyItsOwnMatches() throws Exception {
        Activity a = openRenewal();
        // A second search for 6502 leaves M-6502, so it filters the full due list rather than the
        // first search's single result, which would leave no rows.
        for (String code : new String[]{"6501", "6502"}) {
            click(a, R.id.tv_screen);
            android.app.Dialog search = ShadowDialog.getLatestDialog();
            ((TextView) search.findViewById(R.id.et_machine_code)).setText(code);
            search.findViewById(R.id.tv_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, due(a).getAdapter().getItemCount());
        assertTrue(texts(due(a).findViewHolderForAdapterPosition(0).itemView).contains("M-6502"));
    }

    @Test
    public void feeListShowsTheServerMessageOnError() throws Exception {
        // A failing fee list; both replies are still set before sign-in, so their order here does
        // not matter.
        answer("machine/getMachineFeeList", "{\"code\":500,\"msg\":\"fees unavailable\"}");
        answer("loginapp/role2", loginWithMenu(2, "3005:Machine renewal"));
        Activity a = show(tapMenu(show(signIn(2)), "Machine renewal"));
        waitUntil(() -> toasted("fees unavailable"), "the error message");
        // After the failure, opening the search reports no machine data.
        click(a, R.id.tv_screen);
        assertTrue(toasted(a.getString(R.string.no_machine_data)));
    }
}
