/*
 * Tests for the screens that list machines bound to model 7: showing them, pushing a goods sync
 * over socket.io, binding unbound machines, unbinding selected ones, paging after a failed
 * load-more, and refusing empty or disallowed actions. openModel starts ModeDeviceActivity
 * directly, while three tests reach a bound-machine screen through the menus of roles 22, 1 and 6
 * and then share loadMoreFailsThenAsksForPage2. shownList measures and lays out a list by hand so
 * that RecyclerView creates row views that can be read and tapped. After each test the app's
 * socket is closed and the test waits for OkHttp threads to end.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.AdminBindDeviceActivity;
import com.lt.myapplication.activity.BindDeviceActivity;
import com.lt.myapplication.activity.BindingDeviceActivity;
import com.lt.myapplication.activity.ModeDeviceActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.corundumstudio.socketio.SocketIOServer;

import java.lang.reflect.Field;

/** Job 15: bind models to machines (ModeDeviceActivity, BindingDeviceActivity) and push syncs to them. */
public class Job15ModeDeviceTest extends AppTest {

    /**
     * One machine A1 of type "01" with checkSpace 1; tests derive variants with replace, such as
     * A1 to C3 for the reload check and checkSpace 0 for the no-space check.
     */
    private static final String BOUND = "{\"code\":200,\"info\":{\"total\":1,\"checkSpace\":1,\"list\":["
            + "{\"machine_code\":\"A1\",\"machine_type\":\"01\",\"model_id\":7,\"sy_goods_flag\":\"1\"}]}}";
    /** Model 7 as the model lists show it. */
    private static final String MODEL = "{\"code\":200,\"info\":{\"total\":1,\"list\":["
            + "{\"id\":7,\"name\":\"Latte set\",\"small_type\":\"1\",\"state\":\"3\",\"app\":\"0\"}]}}";

    /** Opens the bound-machines screen of model 7 the way the model list's 'bind machines' item does. */
    private ModeDeviceActivity openModel(String state) {
        // The state extra decides whether syncing is allowed: "3" lets the sync reach its dialog,
        // and "1" shows tv_error and opens no dialog.
        signIn(6);
        Intent intent = new Intent(app(), ModeDeviceActivity.class);
        intent.putExtra("modelId", 7);
        intent.putExtra("type", "1");
        intent.putExtra("state", state);
        return open(intent);
    }

    private static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The stand-in backend records and acks only the socket events it listens to (those with a file
     * under data/socket when it started); this makes it listen to EVENTS too (acks then come from answer("socket/..")).
     */
    private static void backendListensTo(String... events) throws Exception {
        // Reads AppTest's static backend field through reflection (get(null)), then that object's
        // io field, which is a SocketIOServer.
        Field f = AppTest.class.getDeclaredField("backend");
        f.setAccessible(true);
        Object backend = f.get(null);
        Field io = backend.getClass().getDeclaredField("io");
        io.setAccessible(true);
        for (String event : events) {
            ((SocketIOServer) io.get(backend)).addEventListener(event, Object.class, (client, arg, ack) -> { });
        }
    }

    private static RecyclerView shownList(Activity a, int count) {
        RecyclerView list = a.findViewById(R.id.rv_sale_list);
        // The adapter count can rise before any view exists; the measure and layout below create
        // the row views.
        waitUntil(() -> list.getAdapter().getItemCount() == count, count + " rows");
        list.measure(0, 0);
        // A fixed 1000x2000 layout stands in for the window size; 10 rows fit, while the tests
        // that check rows below the screen avoid this helper.
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static void tapRow(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition returns null for a row without a view, so lists go
        // through shownList before this is called.
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        // Idling runs the click's posted work before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirmLatestDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * After each test: closes the app's socket.io connection (each sign-in opens one, a long poll, and
     * the client allows 64 at a time), then lets the app's HTTP replies still on their way reach this test's screens
     * rather than the next test's (busy OkHttp threads are named after their URL; socket hosts use port 8007).
     */
    @After
    public void settle() {
        try {
            AppSocket.getInstance().close();
        } catch (RuntimeException noSocket) {
            // no sign-in in this test
        }
        // Socket hosts on port 8007 are left out, so only HTTP requests hold up the next test.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("OkHttp http") && !t.getName().contains(":8007/")),
                "the app's requests to finish");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void syncGoodsToASelectedMachine() throws Exception {
        answer("machine/getBindMachineListByModelId", BOUND);
        // The socket reply for syGoods carries code 1 and the text that the screen is expected to
        // toast.
        answer("socket/syGoods", "{\"code\":1,\"num\":1,\"text\":\"goods sent\"}");
        backendListensTo("syGoods");
        ModeDeviceActivity a = openModel("3");
        assertTrue(received("/machine/getBindMachineListByModelId").contains("modelId=7"));
        RecyclerView list = shownList(a, 1);
        assertTrue(texts(list).contains("A1"));
        // tv_num ends with the total from the reply, 1.
        assertTrue(((TextView) a.findViewById(R.id.tv_num)).getText().toString().endsWith("1"));
        // Selects A1 before tv_device_tb; without a selection the model_chooseJQ toast is shown
        // instead.
        tapRow(list, 0);
        click(a, R.id.tv_device_tb);
        confirmLatestDialog();
        // Socket events are looked up under "SOCKET " plus the event name.
        String sent = received("SOCKET syGoods");
        // Machine codes are sent comma-terminated, so A1 alone appears as "A1,".
        assertTrue(sent, sent.contains("machineCodes=A1,") && sent.contains("modelId=7"));
        waitUntil(() -> toasted("goods sent"), "the machine's answer shown");
    }

    @Test
    public void bindAnUnboundMachine() throws Exception {
        answer("machine/getBindMachineListByModelId", BOUND);
        answer("machine/getUnbindMachineList", "{\"code\":200,\"info\":{\"total\":1,\"list\":["
                + "{\"machine_code\":\"B2\",\"machine_edition\":\"1\"}]}}");
        ModeDeviceActivity a = openModel("3");
        shownList(a, 1);
        click(a, R.id.toolbar_menu);
        // toolbar_menu starts BindingDeviceActivity for a result, passing the bound machine's
        // machine_type "01".
        Intent bind = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(BindingDeviceActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("01", bind.getStringExtra("machineType"));
        BindingDeviceActivity b = open(bind);
        assertTrue(received("/machine/getUnbindMachineList").contains("01"));
        tapRow(shownList(b, 1), 0);
        click(b, R.id.tv_device_jb);
        String sent = received("/model/bindMachineByModelId");
        assertTrue(sent, sent.contains("B2,") && sent.contains("bind") && sent.contains("7"));
        waitUntil(b::isFinishing, "the bind screen to close");
        // The bind screen finishes with result code 333.
        assertEquals(333, shadowOf(b).getResultCode());
    }

    @Test
    public void unbindSendsTheSelectedMachines() throws Exception {
        answer("machine/getBindMachineListByModelId", BOUND);
        ModeDeviceActivity a = openModel("3");
        RecyclerView list = shownList(a, 1);
        // The reply is changed before the unbind, so the reload that follows shows C3 while the
        // current list still shows A1.
        answer("machine/getBindMachineListByModelId", BOUND.replace("A1", "C3"));
        tapRow(list, 0);
        click(a, R.id.tv_device_jb);
        confirmLatestDialog();
        String sent = received("/model/bindMachineByModelId");
        assertTrue(sent, sent.contains("machineCodes=A1,") && sent.contains("operType=unbind"));
        // The layout is repeated on each poll because reloaded data gets row views only after a
        // layout pass.
        waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return texts(list).contains("C3");
        }, "the list reloaded after the unbind");
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // Role 22's menu holds entry 2005, and its model list is read from getModelListByState.
        answer("loginapp/role22", Job67ServiceOrdersTest.loginWithMenu(22, "2005:Coffee models"));
        answer("model/getModelListByState", MODEL);
        Activity models = open(Job67ServiceOrdersTest.tapMenu(open(signIn(22)), "Coffee models"));
        // tv_investigate_yb on the model row starts BindDeviceActivity, which the shared helper
        // checks.
        Screens.row(shownList(models, 1), 0).findViewById(R.id.tv_investigate_yb).performClick();
        loadMoreFailsThenAsksForPage2(BindDeviceActivity.class, R.id.rv_mainmenu);
    }

    @Test
    public void adminListFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // Role 1 goes through an operator list first; tapping the first operator starts the model
        // list.
        answer("loginapp/role1", Screens.user(1, 2000, 2005, "Coffee models"));
        answer("user/getUserListByAdmin", Screens.AGENT_WITH_OPERATOR);
        answer("model/getModelListByType", MODEL);
        Screens.tapMenu(open(signIn(1)), "Coffee models");
        Screens.tapFirstOperator(shownList(open(nextStarted()), 1));
        Activity models = open(nextStarted());
        Screens.row(shownList(models, 1), 0).findViewById(R.id.tv_investigate_yl).performClick();
        // tv_investigate_yl opens a dialog, and its device_hasBD text starts
        // AdminBindDeviceActivity.
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app().getString(R.string.device_hasBD));
        loadMoreFailsThenAsksForPage2(AdminBindDeviceActivity.class, R.id.rv_mainmenu);
    }

    @Test
    public void bindMachinesListLoadsMoreAndAsksAFailedPageAgain() throws Exception {
        answer("model/getModelListByType", MODEL);
        Screens.tapMenu(open(signIn(6)), "Models");
        RecyclerView models = open(nextStarted()).findViewById(R.id.recyclerView);
        waitUntil(() -> models.getAdapter().getItemCount() == 1, "the model");
        Screens.row(models, 0).findViewById(R.id.bt_device_make).performClick();
        // Role 6 reaches ModeDeviceActivity through the same device_hasBD item of the model
        // dialog.
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app().getString(R.string.device_hasBD));
        loadMoreFailsThenAsksForPage2(ModeDeviceActivity.class, R.id.rv_sale_list);
    }

    /**
     * Opens the bound-machine list SCREEN the app started on a full first page, loads more (page 2) and fails it,
     * and checks the next load-more asks for page 2 again.
     */
    private void loadMoreFailsThenAsksForPage2(Class<? extends Activity> screen, int listId) throws Exception {
        StringBuilder rows = new StringBuilder();
        // Ten rows M0 to M9 with total 30 make page 1 full with more to load.
        for (int i = 0; i < 10; i++) rows.append(i == 0 ? "" : ",").append("{\"machine_code\":\"M").append(i).append("\"}");
        answer("machine/getBindMachineListByModelId", "{\"code\":200,\"info\":{\"total\":30,\"list\":[" + rows + "]}}");
        // The reply is set first because the screen starts loading only when open is called.
        Intent started = nextStarted();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity a = open(started);
        RecyclerView list = a.findViewById(listId);
        waitUntil(() -> list.getAdapter().getItemCount() == 10, "the first page");
        String last = loadMoreAfterAFailedOne(a.findViewById(R.id.refreshLayout), "machine/getBindMachineListByModelId");
        // After a failed page-2 load, the next load-more must ask for page=2 again instead of
        // skipping to page 3.
        assertTrue(last, last.contains("page=2"));
    }

    // --- checks ---

    @Test
    public void emptySearchAsksForText() throws Exception {
        answer("machine/getBindMachineListByModelId", BOUND);
        ModeDeviceActivity a = openModel("3");
        shownList(a, 1);
        EditText search = a.findViewById(R.id.et_machine);
        // A search action with empty text must toast wChat_search rather than send a search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toasted(a.getString(R.string.wChat_search)));
    }

    @Test
    public void unbindWithoutSelectionAsksForMachines() throws Exception {
        answer("machine/getBindMachineListByModelId", BOUND);
        ModeDeviceActivity a = openModel("3");
        shownList(a, 1);
        click(a, R.id.tv_device_jb);
        assertTrue(toasted(a.getString(R.string.YD_DeviceNum)));
    }

    @Test
    public void syncWithoutSelectionAsksForMachines() throws Exception {
        answer("machine/getBindMachineListByModelId", BOUND);
        ModeDeviceActivity a = openModel("3");
        shownList(a, 1);
        click(a, R.id.tv_device_tb);
        assertTrue(toasted(a.getString(R.string.model_chooseJQ)));
    }

    @Test
    public void modelNotApprovedCannotSync() throws Exception {
        answer("machine/getBindMachineListByModelId", BOUND);
        ModeDeviceActivity a = openModel("1");
        tapRow(shownList(a, 1), 0);
        // The dialog count is taken before the tap so that the check shows no new dialog was
        // shown.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(a, R.id.tv_device_tb);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.tv_error).getVisibility());
    }

    @Test
    public void noSpaceOnTheServerIsShown() throws Exception {
        // With checkSpace 0 the screen toasts mode_space_error and puts mode_error2 into tv_error.
        answer("machine/getBindMachineListByModelId", BOUND.replace("\"checkSpace\":1", "\"checkSpace\":0"));
        ModeDeviceActivity a = openModel("3");
        shownList(a, 1);
        assertTrue(toasted(a.getString(R.string.mode_space_error)));
        assertEquals(a.getString(R.string.mode_error2), ((TextView) a.findViewById(R.id.tv_error)).getText().toString());
    }

    @Test
    public void bindWithoutSelectionAsksForMachines() throws Exception {
        answer("machine/getUnbindMachineList", "{\"code\":200,\"info\":{\"total\":0,\"list\":[]}}");
        signIn(6);
        Intent intent = new Intent(app(), BindingDeviceActivity.class);
        intent.putExtra("modelId", 7);
        intent.putExtra("machineType", "01");
        BindingDeviceActivity b = open(intent);
        received("/machine/getUnbindMachineList");
        click(b, R.id.tv_device_jb);
        // The expected toast is dialog_choose followed directly by pt_machine.
        assertTrue(toasted(b.getString(R.string.dialog_choose) + b.getString(R.string.pt_machine)));
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        // A code 500 reply has its msg toasted.
        answer("machine/getBindMachineListByModelId", "{\"code\":500,\"msg\":\"model gone\"}");
        openModel("3");
        waitUntil(() -> toasted("model gone"), "the server message");
    }

    @Test
    public void expiredLoginGoesToLogin() throws Exception {
        // A code 401 reply starts LoginActivity.
        answer("machine/getBindMachineListByModelId", "{\"code\":401,\"msg\":\"expired\"}");
        openModel("3");
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
