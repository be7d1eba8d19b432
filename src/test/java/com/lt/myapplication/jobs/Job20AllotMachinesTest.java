/*
 * Tests allocating machines to an agent account and taking them back. The flow starts at the
 * allocation screen's grouped user list, where each group row nests its own list of users. From
 * there it goes to the chosen user's machine list, then to the pick screen of unallocated
 * machines. Each step is opened from the intent the previous screen started. Role 22 deletes
 * machines from the agent, while role 7 loads through getMachineListByOperType and unbinds through
 * bindMachine. Replies are scripted with answer before the screen that requests them opens, and
 * settle clears up after every test.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Screens.tapMenu;
import static com.lt.myapplication.jobs.Screens.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.AddMachineListActivity;
import com.lt.myapplication.activity.AllotDeviceActivity;
import com.lt.myapplication.activity.CwAddMachineListActivity;
import com.lt.myapplication.activity.DeviceListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 20: allocate machines to an account (AllotDevice -> DeviceList -> AddMachineList) and take them back. */
public class Job20AllotMachinesTest extends AppTest {

    /**
     * One group, role 33, holding a single user with id 77; tests reach that user as row 0 of the
     * group's nested list.
     */
    private static final String USERS = "{\"code\":200,\"info\":[{\"role\":33,\"text\":\"Agents\",\"list\":["
            + "{\"id\":77,\"username\":\"agent77\",\"operate\":\"op77\",\"remark\":\"north\",\"role\":\"2\"}]}]}";
    /**
     * A single machine, CM100, which the removal tests tick and remove.
     */
    private static final String USER_MACHINES = "{\"code\":200,\"info\":{\"total\":1,\"list\":["
            + "{\"machine_code\":\"CM100\",\"machine_edition\":\"01\",\"model_id\":3}]}}";

    /**
     * Re-lays the list out on every poll, since rows that arrive with a later reply get view
     * holders only once a layout runs.
     */
    private static RecyclerView waitForRow(RecyclerView list, String text) {
        waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return texts(list).contains(text);
        }, "a row with " + text);
        return list;
    }

    /**
     * Fires the keyboard's search action rather than the search icon. It then runs the main
     * looper, so any toast or request from the handler has happened when this returns.
     */
    private static void search(Activity a, String text) {
        EditText et = a.findViewById(R.id.et_search);
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The machines of agent 77, as the allocation screen opens them. */
    private DeviceListActivity openUserMachines(int myRole) throws Exception {
        // Both list endpoints get the same reply, because the signed-in role decides which one the
        // screen calls; role 7 uses getMachineListByOperType.
        answer("machine/getMachineListByUserId", USER_MACHINES);
        answer("machine/getMachineListByOperType", USER_MACHINES);
        signIn(myRole);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceListActivity.class);
        // The extras the machine list reads for the chosen user; machinesFromHome reaches the same
        // screen through a real tap instead.
        intent.putExtra("userId", 77);
        intent.putExtra("name", "agent77");
        intent.putExtra("role", "2");
        intent.putExtra("operate", "op77");
        DeviceListActivity d = open(intent);
        // Returns only once CM100 is shown, so callers can tick row 0 at once.
        waitForRow(d.findViewById(R.id.rv_sale_list), "CM100");
        return d;
    }

    /** Ticks the first machine of the list, presses delete and confirms. */
    private static void removeTheFirstMachine(DeviceListActivity d, RecyclerView list) {
        // Clicking the row ticks it. Pressing delete with nothing ticked only toasts, as
        // removingNeedsASelection checks.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(d, R.id.tv_del);
        // The confirm dialog is the latest dialog shown; its ensure button sends the removal.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
    }

    /** Agent 77's machines, reached from the role-22 home's allocation entry. */
    private DeviceListActivity machinesFromHome() throws Exception {
        // The login reply for role 22 puts the allocation entry, id 3003 under 3000, in the home
        // menu, so tapMenu can find it.
        answer("loginapp/role22", user(22, 3000, 3003, "Allot machines"));
        answer("user/getAllotUserList", USERS);
        answer("machine/getMachineListByUserId", USER_MACHINES);
        Activity home = open(signIn(22));
        tapMenu(home, "Allot machines");
        AllotDeviceActivity a = open(nextStarted());
        RecyclerView groups = waitForRow(a.findViewById(R.id.rv_sale_list), "agent77");
        // Each group row holds its own RecyclerView of users; row 0 of it is agent77.
        RecyclerView users = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_name);
        users.findViewHolderForAdapterPosition(0).itemView.performClick();
        DeviceListActivity d = open(nextStarted());
        waitForRow(d.findViewById(R.id.rv_sale_list), "CM100");
        return d;
    }

    /**
     * After each test: closes the app's socket.io connection (each sign-in opens one, a long poll, and
     * the client allows 64 at a time), then lets the app's HTTP replies still on their way reach this test's screens
     * rather than the next test's (busy OkHttp threads are named after their URL; socket hosts use port 8007).
     */
    @After
    public void settle() {
        try {
            // Throws when no socket exists; the catch keeps teardown going.
            AppSocket.getInstance().close();
        } catch (RuntimeException noSocket) {
            // no sign-in in this test
        }
        // Waits until only the socket's long poll, on port 8007, is left among busy OkHttp
        // threads.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("OkHttp http") && !t.getName().contains(":8007/")),
                "the app's requests to finish");
        // Delivers the posted replies before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void allocateAnUnallocatedMachineToAnAgent() throws Exception {
        answer("user/getAllotUserList", USERS);
        answer("machine/getMachineListByUserId", USER_MACHINES);
        answer("machine/getUnallotMachineListByUserId", "{\"code\":200,\"info\":{\"total\":1,\"list\":["
                + "{\"machine_code\":\"CM200\",\"machine_edition\":\"01\"}]}}");
        signIn(22);
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), AllotDeviceActivity.class);
        // Opened directly with menu id 3003, the id the home entry carries.
        menu.putExtra("position", 3003);
        AllotDeviceActivity a = open(menu);
        RecyclerView groups = waitForRow(a.findViewById(R.id.rv_sale_list), "agent77");
        RecyclerView users = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_name);
        users.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toList = nextStarted();
        assertEquals(DeviceListActivity.class.getName(), toList.getComponent().getClassName());
        // Tapping a user must pass that user's id, 77, to the machine list.
        assertEquals(77, toList.getIntExtra("userId", 0));

        DeviceListActivity d = open(toList);
        // The machine list loads the machines of the user id it was given.
        assertTrue(received("/machine/getMachineListByUserId").contains("userId=77"));
        waitForRow(d.findViewById(R.id.rv_sale_list), "CM100");
        // On this screen tv_search starts the pick screen of unallocated machines.
        click(d, R.id.tv_search);
        Intent toAdd = nextStarted();
        assertEquals(AddMachineListActivity.class.getName(), toAdd.getComponent().getClassName());

        AddMachineListActivity m = open(toAdd);
        assertTrue(received("/machine/getUnallotMachineListByUserId").contains("userId=77"));
        RecyclerView free = waitForRow(m.findViewById(R.id.recyclerView), "CM200");
        // Ticks CM200. machineCodes is sent with a trailing comma after each code, so one code
        // gives CM200 followed by a comma.
        free.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(m, R.id.bt_search_sure);
        String sent = received("/machine/allotToUser");
        assertTrue(sent, sent.contains("machineCodes=CM200,") && sent.contains("userId=77"));
        // The pick screen closes only after the allocation reply arrives, so this is polled.
        waitUntil(m::isFinishing, "the pick screen to close");
        // 666 is the result code the pick screen sets after allocating.
        assertEquals(666, shadowOf(m).getResultCode());
    }

    @Test
    public void removeAMachineFromTheAgent() throws Exception {
        DeviceListActivity d = openUserMachines(22);
        RecyclerView list = d.findViewById(R.id.rv_sale_list);
        // Scripted after the first load, so the reload that follows the removal returns no
        // machines and the empty adapter proves the reload happened.
        answer("machine/getMachineListByUserId", "{\"code\":200,\"info\":{\"total\":0,\"list\":[]}}");
        removeTheFirstMachine(d, list);
        String sent = received("/machine/delFromUser");
        assertTrue(sent, sent.contains("machineCodes=CM100,") && sent.contains("userId=77"));
        // Polled because the reload's reply arrives on another thread.
        waitUntil(() -> list.getAdapter().getItemCount() == 0, "the list reloaded");
    }

    @Test
    public void anEmptyReplyToRemovingKeepsTheMachine() throws Exception {
        // A literal null body as the reply to the removal.
        answer("machine/delFromUser", "null");
        DeviceListActivity d = machinesFromHome();
        RecyclerView list = d.findViewById(R.id.rv_sale_list);
        removeTheFirstMachine(d, list);
        received("/machine/delFromUser");
        // A null reply gives the error_time toast and leaves the list as it was, with its one
        // machine.
        waitForToast(d.getString(R.string.error_time));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aTypeTabAfterRemovingListsAllTheAgentsMachines() throws Exception {
        DeviceListActivity d = machinesFromHome();
        RecyclerView list = d.findViewById(R.id.rv_sale_list);
        removeTheFirstMachine(d, list);
        // Waits for the removal request first, so the tab's query is the next request matched.
        received("/machine/delFromUser");
        ((TabLayout) d.findViewById(R.id.main_tabLayout1)).getTabAt(1).select();
        // Selecting the second type tab reloads with machineType=01. The query must go to the
        // per-user list and must not carry the code just removed.
        String sent = received("machineType=01");
        assertTrue(sent, sent.contains("/machine/getMachineListByUserId") && !sent.contains("CM100"));
    }

    @Test
    public void financeUnbindsInsteadOfDeleting() throws Exception {
        DeviceListActivity d = openUserMachines(7);
        // Role 7 loads the agent's machines through getMachineListByOperType with the same userId.
        assertTrue(received("/machine/getMachineListByOperType").contains("userId=77"));
        RecyclerView list = d.findViewById(R.id.rv_sale_list);
        removeTheFirstMachine(d, list);
        String sent = received("/machine/bindMachine");
        // For role 7 the removal becomes a bindMachine call with operType unbindAgent, carrying
        // the same comma-terminated codes.
        assertTrue(sent, sent.contains("operType=unbindAgent") && sent.contains("machineCodes=CM100,"));
    }

    // --- checks ---

    @Test
    public void userSearchNeedsText() throws Exception {
        answer("user/getAllotUserList", USERS);
        signIn(22);
        AllotDeviceActivity a = open(AllotDeviceActivity.class);
        // Waits for the first load before searching, so the checks below see only the search's
        // effects.
        received("/user/getAllotUserList");
        // Searching with empty text only toasts wChat_search.
        search(a, "");
        assertTrue(toasted(a.getString(R.string.wChat_search)));
        type(a, R.id.et_search, "agent");
        // The search icon sends the typed text as name=agent on the same user-list request.
        click(a, R.id.iv_search);
        assertTrue(received("name=agent").contains("getAllotUserList"));
    }

    @Test
    public void machineSearchNeedsACode() throws Exception {
        DeviceListActivity d = openUserMachines(22);
        // A single space is rejected the same way as empty text.
        search(d, " ");
        assertTrue(toasted(d.getString(R.string.device_add_nullCode)));
    }

    @Test
    public void removingNeedsASelection() throws Exception {
        DeviceListActivity d = openUserMachines(22);
        // Delete with nothing ticked only toasts order_machine_choose.
        click(d, R.id.tv_del);
        assertTrue(toasted(d.getString(R.string.order_machine_choose)));
    }

    @Test
    public void allocatingNeedsASelection() throws Exception {
        // An empty unallocated list, so nothing can be ticked before confirming.
        answer("machine/getUnallotMachineListByUserId", "{\"code\":200,\"info\":{\"total\":0,\"list\":[]}}");
        signIn(22);
        AddMachineListActivity m = open(new Intent(RuntimeEnvironment.getApplication(), AddMachineListActivity.class)
                .putExtra("userId", 77).putExtra("name", "agent77"));
        received("/machine/getUnallotMachineListByUserId");
        click(m, R.id.bt_search_sure);
        assertTrue(toasted(m.getString(R.string.order_machine_choose)));
    }

    @Test
    public void emptyReplyClosesTheSpinner() throws Exception {
        // A null body for the pick screen's load.
        answer("machine/getUnallotMachineListByUserId", "null");
        DeviceListActivity d = machinesFromHome();
        click(d, R.id.tv_search);
        open(nextStarted());
        received("/machine/getUnallotMachineListByUserId");
        // The latest dialog is the spinner shown for that load; it must close even on a null
        // reply.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), "the spinner to close");
    }

    @Test
    public void financeAllocatingNeedsASelection() throws Exception {
        answer("machine/getMachineListByOperType", "{\"code\":200,\"info\":{\"total\":0,\"list\":[]}}");
        signIn(7);
        // The role-7 pick screen takes the same user, role and operate extras as the user's
        // machine list.
        CwAddMachineListActivity m = open(new Intent(RuntimeEnvironment.getApplication(), CwAddMachineListActivity.class)
                .putExtra("userId", 77).putExtra("name", "agent77").putExtra("role", "2").putExtra("operate", "op77"));
        // Waits for the empty load before confirming, so the toast comes from the confirm alone.
        received("/machine/getMachineListByOperType");
        click(m, R.id.bt_search_sure);
        assertTrue(toasted(m.getString(R.string.order_machine_choose)));
    }

    @Test
    public void userListErrorShowsTheServerMessage() throws Exception {
        answer("user/getAllotUserList", "{\"code\":500,\"msg\":\"no users\"}");
        signIn(22);
        open(AllotDeviceActivity.class);
        // The msg of a non-200 reply becomes the toast text.
        waitUntil(() -> toasted("no users"), "the server message");
    }

    @Test
    public void expiredLoginGoesToLogin() throws Exception {
        answer("user/getAllotUserList", "{\"code\":401}");
        signIn(22);
        open(AllotDeviceActivity.class);
        // A 401 reply must start the login activity next.
        assertTrue(nextStarted().getComponent().getClassName().endsWith("login.LoginActivity"));
    }
}
