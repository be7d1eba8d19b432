/*
 * Tests the fault management screen under Robolectric. A canned fault report fills the rv_content
 * list of the tab shown, and a tapped fault starts FaultDetailsActivity with its code, name and
 * machine type. The details screen then asks for the machines with that fault. Search and the
 * operator filter are checked by the toasts shown and by the extra fields, machineCode and
 * operate, that the next report request carries. The operator list's result reaches the fault
 * screen through receiveResult, as a return from that screen would.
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
import com.lt.myapplication.activity.Sale.FaultDetailsActivity;
import com.lt.myapplication.activity.Sale.FaultManagementActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 60: fault management (role 25 ll_fault_management, roles 10/11 menu 3009): fault categories, a fault's machines, search. */
public class Job60FaultManagementTest extends AppTest {

    /**
     * Controllers of the screens show built in this test, destroyed after it by closeScreens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen as open(intent) does and destroys it after the test, so its late replies end with it. */
    private Activity show(Intent intent) {
        try {
            // The intent must name its class explicitly, since that name is loaded here.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            opened.add(c);
            c.setup();
            // Runs work posted while starting before the screen is returned.
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** The intent the home's menu sends to screen CLS. */
    private static Intent screen(Intent home, Class<?> cls) {
        // Keeps the home's extras and package and only changes the class.
        return new Intent(home).setClassName(home.getComponent().getPackageName(), cls.getName());
    }

    private static RecyclerView laidOut(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // measure(0, 0) is unspecified and the layout box is 1000 by 2000, so the rows get view
        // holders.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static View row(Activity a, int listId, int i) {
        return laidOut(a, listId).findViewHolderForAdapterPosition(i).itemView;
    }

    private static int rows(Activity a, int listId) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(listId)).getAdapter();
        // Returns -1 when no adapter is set, which no expected count matches.
        return ad == null ? -1 : ad.getItemCount();
    }

    private static void pressInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long count(String part) {
        // A substring count over all received lines, so a path counts once per request sent.
        return allReceived().stream().filter(l -> l.contains(part)).count();
    }

    /**
     * The fault's code 12 becomes the pos extra and then searchCode. Its num 3 is the figure shown
     * on the row, and machineType 01 is passed through both steps.
     */
    private static final String REPORT = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"total\":1,\"list\":["
            + "{\"name\":\"Cup faults\",\"faultReportVOList\":[{\"code\":12,\"name\":\"No cups\",\"machineType\":\"01\",\"num\":3}]}]}}";

    /** The fault list (rv_content) of the tab now shown. */
    private static RecyclerView faults(Activity a) {
        // Same measure and layout as laidOut, applied to rv_content.
        RecyclerView l = a.findViewById(R.id.rv_content);
        l.measure(0, 0);
        l.layout(0, 0, 1000, 2000);
        return l;
    }

    @Test
    public void faultReportListsTheFaultsAndOpensAFaultsMachines() throws Exception {
        answer("machineStateReport/getMachineFaultReport", REPORT);
        Activity a = show(screen(signIn(25), FaultManagementActivity.class));
        waitUntil(() -> faults(a).getAdapter().getItemCount() == 1, "the fault report");
        // The first report is asked for with isLocal=1.
        assertTrue(received("/machineStateReport/getMachineFaultReport").contains("isLocal=1"));
        View fault = faults(a).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(fault).contains("No cups"));
        assertTrue(texts(fault).contains("3"));

        fault.performClick();
        Intent next = nextStarted();
        assertEquals(FaultDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The fault's code 12, not its row position 0, travels as the pos extra.
        assertEquals(12, next.getIntExtra("pos", -1));
        assertEquals("No cups", next.getStringExtra("title"));
        assertEquals("01", next.getStringExtra("machineType"));

        // The reply is set before show because the details screen asks for its machines while
        // starting.
        answer("machineStateReport/getMachineFaultListBySearchCode", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"total\":1,\"list\":["
                + "{\"machineCode\":\"M-300\",\"machineType\":\"01\",\"isLocal\":\"1\",\"count\":\"3\"}]}}");
        Activity details = show(next);
        String sent = received("/machineStateReport/getMachineFaultListBySearchCode");
        assertTrue(sent, sent.contains("searchCode=12") && sent.contains("machineType=01"));
        waitUntil(() -> rows(details, R.id.rv) == 1, "the machines with this fault");
        assertTrue(texts(row(details, R.id.rv, 0)).contains("M-300"));
    }

    @Test
    public void searchNeedsAMachineCodeThenReloadsTheTab() throws Exception {
        answer("machineStateReport/getMachineFaultReport", REPORT);
        Activity a = show(screen(signIn(25), FaultManagementActivity.class));
        waitUntil(() -> faults(a).getAdapter().getItemCount() == 1, "the fault report");
        // Taken first so that both first loads, isLocal=1 and isLocal=2, are in before the count
        // of 2 below.
        received("isLocal=2"); // the other tab's report, from the abroad server
        TextView field = a.findViewById(R.id.et_search);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // An empty search toasts please_enter_the_search_content and sends no report request, so
        // the count stays at the two first loads.
        assertTrue(toasted(a.getString(R.string.please_enter_the_search_content)));
        assertEquals(2, count("/machineStateReport/getMachineFaultReport"));
        field.setText("M-300");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Once M-300 is typed, the report is asked for again with machineCode=M-300.
        assertTrue(received("machineCode=M-300").contains("/machineStateReport/getMachineFaultReport"));
    }

    @Test
    public void faultReportShowsTheServerMessageOnError() throws Exception {
        // A reply with code 500 is toasted with its msg.
        answer("machineStateReport/getMachineFaultReport", "{\"code\":500,\"msg\":\"report unavailable\"}");
        show(screen(signIn(25), FaultManagementActivity.class));
        waitUntil(() -> toasted("report unavailable"), "the error message");
    }

    @Test
    public void operatorFilterNeedsSearchTextAndHandsTheChosenOperatorBack() throws Exception {
        answer("machineStateReport/getMachineFaultReport", REPORT);
        answer("user/getNewAllotUserList", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":71,\"operate\":\"OP-71\",\"username\":\"shop71\",\"remark\":\"north\"}]}}");
        Activity a = show(screen(signIn(25), FaultManagementActivity.class));
        waitUntil(() -> faults(a).getAdapter().getItemCount() == 1, "the fault report");
        // toolbar_menu starts the operator list with isLocal 1, matching the tab whose report
        // loaded with isLocal=1.
        click(a, R.id.toolbar_menu);
        Intent toList = nextStarted();
        assertEquals(1, toList.getIntExtra("isLocal", 0));
        Activity operators = show(toList);
        waitUntil(() -> rows(operators, R.id.recyclerView) == 1, "the operators");
        assertTrue(texts(row(operators, R.id.recyclerView, 0)).contains("OP-71"));
        // The operator list refuses an empty search with the same message the fault screen uses.
        TextView field = operators.findViewById(R.id.et_search);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toasted(operators.getString(R.string.please_enter_the_search_content)));

        // Tapping row 0 chooses operator 71, and tv_screening finishes the list with operate and
        // operateId in its result intent.
        row(operators, R.id.recyclerView, 0).performClick();
        click(operators, R.id.tv_screening);
        assertTrue(operators.isFinishing());
        Intent result = shadowOf(operators).getResultIntent();
        assertEquals("OP-71", result.getStringExtra("operate"));
        assertEquals(71, result.getIntExtra("operateId", -1));
        // The result intent is delivered to the fault screen with RESULT_OK, and the fault screen
        // then asks for the report with operate=OP-71.
        shadowOf(a).receiveResult(toList, Activity.RESULT_OK, result);
        assertTrue(received("operate=OP-71").contains("/machineStateReport/getMachineFaultReport"));
    }
}
