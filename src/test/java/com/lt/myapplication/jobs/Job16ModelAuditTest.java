/*
 * Drives the model audit screens end to end under Robolectric. Each test first registers canned
 * JSON replies per endpoint, then signs in with a role number, opens a screen from an Intent, taps
 * views and reads back the requests the app sent. Helpers open the preview screen directly or run
 * a search from a text field, and the teardown closes the socket and waits out pending HTTP calls
 * so late replies do not leak into the next test. Tests cover approval, rejection, server refusal,
 * paging per tab, empty searches, the after-sales model menu and an expired login.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.loginWithMenu;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.MachineModelAuditActivity;
import com.lt.myapplication.activity.Main6ModeActivity;
import com.lt.myapplication.activity.ModelViewActivity;
import com.lt.myapplication.activity.SeeMode1Activity;
import com.lt.myapplication.activity.SeeModeActivity;
import com.lt.myapplication.activity.login.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 16: model preview (ModelViewActivity) and audit (MachineModelAuditActivity), models by state (SeeMode*). */
public class Job16ModelAuditTest extends AppTest {

    /**
     * One model, id 41, in state 1; the audit list and the preview tests use this id throughout.
     */
    private static final String MODELS = "{\"code\":200,\"info\":{\"total\":1,\"list\":["
            + "{\"id\":41,\"name\":\"Latte set\",\"small_type\":\"1\",\"state\":\"1\"}]}}";
    /**
     * A preview reply with an operator and empty UI, goods and language lists, enough for the
     * preview screen to load without rows.
     */
    private static final String PREVIEW = "{\"code\":200,\"info\":{\"modelUiSet\":{\"operator\":\"op1\"},"
            + "\"modelUiList\":[],\"modelGoodsList\":[],\"languageList1\":[],\"languageList2\":[],\"languageList3\":[]}}";

    /**
     * A RecyclerView creates no view holders until it is measured and laid out, so
     * findViewHolderForAdapterPosition and the row texts would be empty without this; the 1000 by
     * 2000 box is large enough to hold the rows these tests return.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /**
     * Sets the query and fires the keyboard's search action, which reaches the field's editor
     * action listener as a real keypress would; idling the main looper then runs whatever that
     * listener posted, such as a toast or a request.
     */
    private static void search(Activity a, int id, String text) {
        EditText et = a.findViewById(id);
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a model's preview as the audit list does for its tab of models to approve. */
    private ModelViewActivity openPreview(int position) {
        // Role 22 is the role the audit list test signs in with, so the preview opens under the
        // same account; the extras copy what a row click puts in, and waiting for the preview
        // request means the screen has its data before the test taps it.
        signIn(22);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModelViewActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("position", position);
        intent.putExtra("modelId", 41);
        ModelViewActivity v = open(intent);
        received("/model/preViewByModelId");
        return v;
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
        // The socket's long poll keeps its thread busy for as long as the connection lives, so
        // those threads are excluded or the wait would not end.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("OkHttp http") && !t.getName().contains(":8007/")),
                "the app's requests to finish");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void approveAModelFromTheAuditList() throws Exception {
        // Replies are registered before signing in and opening, because the screens send their
        // requests as soon as they start.
        answer("model/getModelListByState", MODELS);
        answer("model/preViewByModelId", PREVIEW);
        answer("model/auditModelById", "{\"code\":200,\"msg\":\"approved\"}");
        signIn(22);
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), MachineModelAuditActivity.class);
        menu.putExtra("position", 1); // menu 2003
        MachineModelAuditActivity a = open(menu);
        // Tab position 1 lists models in state 1, and that state has to be in the first list
        // request.
        assertTrue(received("/model/getModelListByState").contains("state=1"));
        RecyclerView list = a.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.recycler);
        // Rows arrive after the reply is parsed on another thread, so the list is laid out again
        // on each poll until the model's name shows.
        waitUntil(() -> texts(laidOut(list)).contains("Latte set"), "the model row");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row click starts the preview, but Robolectric only records the Intent; it is opened
        // by hand to carry on the flow.
        Intent preview = nextStarted();
        assertEquals(ModelViewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(41, preview.getIntExtra("modelId", 0));
        ModelViewActivity v = open(preview);
        assertTrue(received("/model/preViewByModelId").contains("modelId=41"));
        // li_tg opens a confirm dialog; the audit request is sent only after its ensure button is
        // pressed.
        click(v, R.id.li_tg);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        String sent = received("/model/auditModelById");
        // Passing sent as the message shows the whole request if the check fails.
        assertTrue(sent, sent.contains("modelId=41") && sent.contains("allow"));
        waitUntil(v::isFinishing, "the preview to close");
        // After a successful audit the preview finishes with result code 666 and shows the
        // server's msg as a toast.
        assertEquals(666, shadowOf(v).getResultCode());
        assertTrue(toasted("approved"));
    }

    @Test
    public void rejectingAChangedModelAuditsAgainWithTheReason() throws Exception {
        answer("model/preViewByModelId", PREVIEW);
        // Position 2 makes the same confirm flow call auditAgainModelById instead of
        // auditModelById.
        ModelViewActivity v = openPreview(2); // menu 2004: changed models
        click(v, R.id.li_bh);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_content)).setText(" wrong price ");
        d.findViewById(R.id.btn_ensure).performClick();
        String sent = received("/model/auditAgainModelById");
        // The reason typed into the dialog goes out with the refuse action.
        assertTrue(sent, sent.contains("refuse") && sent.contains("wrong price"));
    }

    @Test
    public void refusedAuditShowsTheServerMessageAndStays() throws Exception {
        answer("model/preViewByModelId", PREVIEW);
        // A code other than 200 is answered with a toast of msg, and the preview stays open so the
        // user can retry.
        answer("model/auditModelById", "{\"code\":500,\"msg\":\"not allowed\"}");
        ModelViewActivity v = openPreview(1);
        click(v, R.id.li_tg);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        waitUntil(() -> toasted("not allowed"), "the server message");
        assertFalse(v.isFinishing());
    }

    @Test
    public void auditListSearchesByName() throws Exception {
        answer("model/getModelListByState", MODELS);
        signIn(22);
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), MachineModelAuditActivity.class);
        menu.putExtra("position", 1);
        MachineModelAuditActivity a = open(menu);
        received("/model/getModelListByState");
        // An empty query is refused with a toast asking for input.
        search(a, R.id.et_search, "");
        assertTrue(toasted(a.getString(R.string.wChat_search)));
        search(a, R.id.et_search, "Latte");
        // A search keeps the tab's state filter, so the name query still carries state=1.
        assertTrue(received("modelName=Latte").contains("state=1"));
    }

    @Test
    public void eachAuditTabLoadsItsOwnNextPage() throws Exception {
        // Ten rows with a total of 30 leave more pages to load; the same reply serves every list
        // request, so each tab fills with ten rows.
        StringBuilder ten = new StringBuilder("{\"code\":200,\"info\":{\"total\":30,\"list\":[");
        for (int i = 1; i <= 10; i++) {
            ten.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"name\":\"Model ").append(i)
                    .append("\",\"small_type\":\"1\",\"state\":\"1\"}");
        }
        answer("model/getModelListByState", ten.append("]}}").toString());
        answer("loginapp/role22", loginWithMenu(22, "2003:Model query"));
        // Signs in with a menu holding entry 2003, opens the home screen, taps the Model query
        // entry and opens the audit screen that tap starts.
        MachineModelAuditActivity a = open(tapMenu(open(signIn(22)), "Model query"));
        android.support.v4.view.ViewPager pager = a.findViewById(R.id.vp_myTask);
        android.support.v4.app.FragmentPagerAdapter tabs = (android.support.v4.app.FragmentPagerAdapter) pager.getAdapter();
        // The second tab's fragment gets its view and first page only after the pager creates it,
        // so the test waits until its list holds the ten rows.
        waitUntil(() -> tabs.getItem(1).getView() != null && ((RecyclerView) tabs.getItem(1).getView()
                .findViewById(R.id.recycler)).getAdapter().getItemCount() == 10, "the second tab's models");
        // the first tab loads its page 2, then the second tab (state 3) loads its own page 2
        ((SmartRefreshLayout) tabs.getItem(0).getView().findViewById(R.id.sma)).autoLoadMore();
        // The first tab asks for page 2 with ten rows per page.
        assertTrue(received("state=1, page=2").contains("rows=10"));
        ((SmartRefreshLayout) tabs.getItem(1).getView().findViewById(R.id.sma)).autoLoadMore();
        // The trailing comma and space match only the state field equal to 3, so a longer value
        // such as 30 would not count; two such requests are the second tab's first page and its
        // next one.
        waitUntil(() -> allReceived().stream().filter(l -> l.contains("state=3, ")).count() == 2, "the second tab's next page");
        // reduce keeps the last matching request, which is the load-more one.
        String sent = allReceived().stream().filter(l -> l.contains("state=3, ")).reduce((x, y) -> y).get();
        assertTrue(sent, sent.contains("state=3, page=2,"));
    }

    @Test
    public void seeModelsEmptySearchIsRefused() throws Exception {
        answer("model/getModelListByState", MODELS);
        signIn(22);
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), SeeModeActivity.class);
        menu.putExtra("position", 2005);
        SeeModeActivity a = open(menu);
        received("/model/getModelListByState");
        // Counting the logged requests before the search lets the test prove that a blank query
        // sends nothing.
        int before = allReceived().size();
        // A query of only a space is treated as empty and refused.
        search(a, R.id.et_search, " ");
        assertTrue(toasted(a.getString(R.string.ad_name_not_empty)));
        assertEquals(before, allReceived().size());
    }

    @Test
    public void agentSeeModelsEmptySearchIsRefused() throws Exception {
        answer("model/getModelListByState", MODELS);
        // Role 2 opens the agent's variant of the screen, which refuses an empty name with the
        // same toast.
        signIn(2);
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), SeeMode1Activity.class);
        menu.putExtra("position", 2005);
        SeeMode1Activity a = open(menu);
        search(a, R.id.et_search, "");
        assertTrue(toasted(a.getString(R.string.ad_name_not_empty)));
    }

    @Test
    public void newCustomerModelNeedsAName() throws Exception {
        answer("sale/getModelByOperate", "{\"code\":200,\"info\":{\"total\":0,\"list\":[]}}");
        signIn(25);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main6ModeActivity.class);
        intent.putExtra("operate", "op1");
        intent.putExtra("isLocal", "1");
        intent.putExtra("position", 2002);
        intent.putExtra("role", 25);
        Main6ModeActivity a = open(intent);
        // The operate extra is sent on as the operate parameter of the model list request.
        assertTrue(received("/sale/getModelByOperate").contains("operate=op1"));
        // The toolbar menu opens a dialog for a new model; pressing ensure with no name typed is
        // refused with a toast.
        click(a, R.id.toolbar_menu);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toasted(a.getString(R.string.goods_name_empty)));
    }

    @Test
    public void afterSalesModelMenuReopenedAfterResult666OpensWhatItShows() throws Exception {
        answer("allotMachineBySale/getAllotUserList", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"username\":\"agent-a\",\"operate\":\"OP-9\",\"isLocal\":\"1\"}]}}");
        answer("allotMachineBySale/getMachineByOperate", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"total\":1,\"list\":["
                + "{\"id\":91,\"machine_code\":\"M-910\",\"machine_type\":\"03\",\"machine_edition\":\"JS-001-A\",\"model_id\":41,\"operate\":\"OP-9\"}]}}");
        answer("sale/getModelByOperate", MODELS);
        // Walks from the home screen through the customer list, that customer's machines and their
        // models, opening each screen from the Intent the last tap started.
        Activity home = open(signIn(25));
        click(home, R.id.li_main6_kh);
        RecyclerView customers = open(nextStarted()).findViewById(R.id.rv_sale_list);
        waitUntil(() -> customers.getAdapter().getItemCount() == 1, "the customers");
        Screens.row(customers, 0).findViewById(R.id.bt_change).performClick();
        Activity machines = open(nextStarted());
        RecyclerView machineRows = machines.findViewById(R.id.rv_sale_list);
        waitUntil(() -> machineRows.getAdapter().getItemCount() == 1, "the customer's machines");
        Screens.row(machineRows, 0).findViewById(R.id.rl_tv4).performClick();
        Main6ModeActivity a = open(nextStarted());
        RecyclerView models = a.findViewById(R.id.rv_sale_list);
        waitUntil(() -> models.getAdapter().getItemCount() == 1, "the customer's models");
        // The row button opens a menu dialog; choosing the shelf entry starts another screen for a
        // result.
        Screens.row(models, 0).findViewById(R.id.bt_device_make).performClick();
        Screens.clickText(Screens.lastDialog(), a.getString(R.string.mode1_shelf));
        Intent shelves = nextStarted();
        // the menu's screen answers 666 with the row, and the row menu opens again
        shadowOf(a).receiveResult(shelves, 666, new Intent().putExtra("fatherPosition", 0));
        Screens.clickText(Screens.lastDialog(), a.getString(R.string.mode1_see));
        assertEquals(ModelViewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void expiredLoginGoesToLogin() throws Exception {
        // A 401 reply to the preview request sends the user to the login screen.
        answer("model/preViewByModelId", "{\"code\":401,\"msg\":\"expired\"}");
        openPreview(1);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
