/*
 * Drives the machine work list screens under Robolectric against canned server replies. Each test
 * registers a reply with answer, signs in under a role number and opens a screen, then checks the
 * requests the app recorded and the intents, toasts or dialogs it produced. Rows are reached by
 * forcing a measure and layout of the RecyclerView until a row shows the expected text, because
 * the list fills only after the reply arrives. The after-test step closes the socket and waits for
 * outstanding HTTP threads, so late replies land on this test's screens before the next test
 * starts.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.AdminMachineListActivity;
import com.lt.myapplication.activity.AdminPensonActivity;
import com.lt.myapplication.activity.AfterSale.FilterActivity;
import com.lt.myapplication.activity.AfterSale.MachineListActivity;
import com.lt.myapplication.activity.MachineParamMaintainActivity;
import com.lt.myapplication.activity.MachineStateActivity;
import com.lt.myapplication.activity.Main6TerOperate1Activity;
import com.lt.myapplication.activity.AfterSale.RemoteOperationActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 21: the machine work list (MachineListActivity, menu 3002; MachineParamMaintainActivity) and its per-machine tools. */
public class Job21MachineWorkListTest extends AppTest {

    /**
     * One-machine list reply: its address is the text the row helpers wait for, CM300 and type 01
     * come back as the state screen's extras, and model_id 5 as the terminal screen's int extra.
     */
    private static final String MACHINES = "{\"code\":200,\"info\":{\"total\":1,\"list\":["
            + "{\"machine_code\":\"CM300\",\"machine_type\":\"01\",\"machine_edition\":\"01\",\"model_id\":5,"
            + "\"address\":\"Airport gate 3\",\"remark1\":\"2024-01-01\",\"remark3\":\"2030-01-01\",\"enable\":\"1\",\"isLocal\":\"1\",\"operate1\":\"op1\"}]}}";

    /**
     * Polls until some text under the list contains TEXT, then returns the same list so callers
     * can chain findViewHolderForAdapterPosition.
     */
    private static RecyclerView waitForRow(RecyclerView list, String text) {
        waitUntil(() -> {
            // A RecyclerView binds no view holders without a layout pass, so each poll measures
            // and lays it out at 1000 by 4000 before reading texts.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            return texts(list).contains(text);
        }, "a row with " + text);
        return list;
    }

    /**
     * Fires the search IME action as the keyboard's search key would.
     */
    private static void search(Activity a, String text) {
        EditText et = a.findViewById(R.id.et_search);
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Drains the main looper so the screen's reaction, a toast or a request, has run before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drains the activity's queue of for-result starts until one targets CLS; starts for other
     * classes are consumed on the way, so call this once per expected start.
     */
    private static ShadowActivity.IntentForResult startedForResult(Activity a, Class<?> cls) {
        ShadowActivity.IntentForResult r;
        while ((r = shadowOf(a).getNextStartedActivityForResult()) != null) {
            // Implicit intents have no component, hence the null check before comparing class
            // names.
            if (r.intent.getComponent() != null && r.intent.getComponent().getClassName().equals(cls.getName())) return r;
        }
        throw new AssertionError(cls.getSimpleName() + " was not started for a result");
    }

    /** Picks the entry titled TITLE in the per-machine 'more' sheet (FilterDialog). */
    private static void pickMore(String title) {
        // The newest dialog is taken as the sheet; waiting for TITLE makes sure its rows are bound
        // before the scan.
        RecyclerView list = waitForRow(ShadowDialog.getLatestDialog().findViewById(R.id.rl_filter), title);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Every entry must fit in the 4000-pixel layout: a position without a bound holder
            // returns null here and throws.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains(title)) {
                row.findViewById(R.id.bt_content).performClick();
                // Runs the click's effect, a toast or a started screen, before returning.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    /**
     * Opens the list directly, skipping the home screen, with the position extra set to menu 3002.
     */
    private MachineListActivity openWorkList(int role) {
        signIn(role);
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), MachineListActivity.class);
        menu.putExtra("position", 3002);
        return open(menu);
    }

    private static View row0(MachineListActivity a) {
        // Waits for the machine's row and returns the first row's view; the list is expected to
        // hold just that one machine.
        return waitForRow(a.findViewById(R.id.rv_machine_list), "Airport gate 3").findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * After each test: closes the app's socket.io connection (each sign-in opens one, a long poll, and
     * the client allows 64 at a time), then lets the app's HTTP replies still on their way reach this test's screens
     * rather than the next test's (busy OkHttp threads are named after their URL; socket hosts use port 8007).
     */
    @After
    public void settle() {
        try {
            // Run before the thread wait, as an open socket keeps a long poll thread alive.
            AppSocket.getInstance().close();
        } catch (RuntimeException noSocket) {
            // no sign-in in this test
        }
        // Only HTTP threads not on port 8007 are waited for, so the socket's own polling does not
        // hold up the wait.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("OkHttp http") && !t.getName().contains(":8007/")),
                "the app's requests to finish");
        // Runs the main-thread callbacks those replies posted while this test's activities still
        // exist.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openAMachinesStateAndTerminalFromTheList() throws Exception {
        answer("machine/list", MACHINES);
        MachineListActivity a = openWorkList(6);
        // The first load asks for page 1 with 10 rows.
        assertTrue(received("/machine/list").contains("page=1, rows=10"));
        View row = row0(a);
        assertTrue(texts(row).contains("Airport gate 3"));
        // Tapping the machine label passes machine_code and machine_type as the machineCode and
        // type extras.
        row.findViewById(R.id.tv_machine).performClick();
        Intent state = nextStarted();
        assertEquals(MachineStateActivity.class.getName(), state.getComponent().getClassName());
        assertEquals("CM300", state.getStringExtra("machineCode"));
        assertEquals("01", state.getStringExtra("type"));
        row.findViewById(R.id.tv_terminal_operation).performClick();
        Intent terminal = nextStarted();
        assertEquals(Main6TerOperate1Activity.class.getName(), terminal.getComponent().getClassName());
        // model_id arrives as an int extra; the default 0 is what a missing extra would give.
        assertEquals(5, terminal.getIntExtra("modelId", 0));
    }

    @Test
    public void searchByMachineCode() throws Exception {
        answer("machine/list", MACHINES);
        MachineListActivity a = openWorkList(6);
        row0(a);
        // An empty search is refused with the machine-id prompt before any request; the non-empty
        // one that follows sends machineCode to the list endpoint.
        search(a, "");
        assertTrue(toasted(a.getString(R.string.device_machine_id)));
        search(a, "CM300");
        assertTrue(received("machineCode=CM300").contains("/machine/list"));
    }

    @Test
    public void filterScreenNarrowsTheList() throws Exception {
        answer("machine/list", MACHINES);
        MachineListActivity a = openWorkList(6);
        row0(a);
        click(a, R.id.tv_filter);
        // The filter screen is started for a result, so the test opens it from the captured intent
        // itself.
        ShadowActivity.IntentForResult started = startedForResult(a, FilterActivity.class);
        FilterActivity f = open(started.intent);
        type(f, R.id.et_machine_address, "Airport");
        type(f, R.id.et_operator_code, "op1");
        click(f, R.id.bt_search_sure);
        assertEquals(600, shadowOf(f).getResultCode());
        // Hands result code 600 and the filter's result intent back to the list by hand, which
        // then reloads with the filter.
        shadowOf(a).receiveResult(started.intent, 600, shadowOf(f).getResultIntent());
        String sent = received("address=Airport");
        // Only filled fields are sent: address and operator appear, machineType does not.
        assertTrue(sent, sent.contains("operate1=op1") && !sent.contains("machineType"));
    }

    @Test
    public void batchRemoteOperationTakesTheListedMachines() throws Exception {
        answer("machine/list", MACHINES);
        MachineListActivity a = openWorkList(6);
        row0(a);
        click(a, R.id.tv_add);
        Intent remote = nextStarted();
        assertEquals(RemoteOperationActivity.class.getName(), remote.getComponent().getClassName());
        // mList carries the listed machines; with one machine in the reply its size is 1.
        assertEquals(1, ((java.util.List<?>) remote.getSerializableExtra("mList")).size());
    }

    @Test
    public void adminListsAnOperatorsOfflineMachinesApartFromFaultyOnes() throws Exception {
        // The admin path goes home, people list, an operator, then that operator's machine list,
        // each step checked by the class of the next started intent.
        answer("loginapp/role1", Screens.user(1, 3000, 3001, "Machines"));
        answer("user/getUserListByAdmin", Screens.AGENT_WITH_OPERATOR);
        answer("machine/list", MACHINES);
        Activity home = open(signIn(1));
        Screens.tapMenu(home, "Machines");
        Intent next = nextStarted();
        assertEquals(AdminPensonActivity.class.getName(), next.getComponent().getClassName());
        Activity people = open(next);
        RecyclerView rv = people.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1, "the agents");
        Screens.tapFirstOperator(rv);
        Intent list = nextStarted();
        assertEquals(AdminMachineListActivity.class.getName(), list.getComponent().getClassName());
        Activity a = open(list);
        received("/machine/list");
        TabLayout tabs = a.findViewById(R.id.main_tabLayout1);
        tabs.getTabAt(2).select(); // offline
        // The offline tab sends status=0 with the operator picked on the people screen; the faulty
        // tab sends status=2.
        String offline = received("status=0");
        assertTrue(offline, offline.contains("operateName=OP-3"));
        tabs.getTabAt(3).select(); // faulty
        received("status=2");
    }

    // --- checks ---

    @Test
    public void batchRemoteOperationNeedsMachines() throws Exception {
        // An empty list makes the batch button toast no_machine_data instead of starting a screen.
        answer("machine/list", "{\"code\":200,\"info\":{\"total\":0,\"list\":[]}}");
        MachineListActivity a = openWorkList(6);
        received("/machine/list");
        click(a, R.id.tv_add);
        assertTrue(toasted(a.getString(R.string.no_machine_data)));
    }

    @Test
    public void afterSalesLaneRefillNeedsAModel() throws Exception {
        answer("machine/list", MACHINES);
        // Role 23 gets the per-row 'more' sheet; picking device_materiel there is expected to
        // toast wash_modeId.
        MachineListActivity a = openWorkList(23);
        row0(a).findViewById(R.id.tv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickMore(a.getString(R.string.device_materiel));
        assertTrue(toasted(a.getString(R.string.wash_modeId)));
    }

    @Test
    public void maintenanceListSearchNeedsText() throws Exception {
        answer("machine/list", MACHINES);
        signIn(22);
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), MachineParamMaintainActivity.class);
        menu.putExtra("position", 3002);
        MachineParamMaintainActivity m = open(menu);
        received("/machine/list");
        // The maintenance screen has two search routes: the IME action toasts the machine-id
        // prompt, the search icon toasts ad_name_not_empty, and only text typed before the icon
        // tap reaches the request.
        search(m, "");
        assertTrue(toasted(m.getString(R.string.device_machine_id)));
        click(m, R.id.iv_search);
        assertTrue(toasted(m.getString(R.string.ad_name_not_empty)));
        type(m, R.id.et_search, "CM300");
        click(m, R.id.iv_search);
        assertTrue(received("CM300").contains("/machine/list"));
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        answer("machine/list", "{\"code\":500,\"msg\":\"list down\"}");
        openWorkList(6);
        // A non-200 code shows msg as a toast; waitUntil allows for the reply arriving off the
        // main thread.
        waitUntil(() -> toasted("list down"), "the server message");
    }

    @Test
    public void expiredLoginGoesToLogin() throws Exception {
        answer("machine/list", "{\"code\":401}");
        openWorkList(6);
        // Code 401 starts the login screen; only the tail of the class name is compared.
        assertTrue(nextStarted().getComponent().getClassName().endsWith("login.LoginActivity"));
    }
}
