/*
 * Drives the machine-model list screen under Robolectric against canned server replies. Each test
 * registers replies with answer, signs in and opens MachineModeActivity, either directly or from a
 * home menu row. It then checks the requests the app sent, through received and allReceived, and
 * what the app showed: toasts, dialogs and list rows. The Before method makes every model list
 * empty by default, and the After method waits for network traffic to go quiet so that one test's
 * late replies cannot land in the next. Item actions go through each row's bt_device_make button
 * and the menu dialog it opens, where the entry is picked by index.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job02HomeTest.menuRow;
import static com.lt.myapplication.jobs.Job02HomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.CjModeActivity;
import com.lt.myapplication.activity.MachineModeActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

/** Job 11: machine model templates: list, search, create, rename, delete. */
public class Job11ModelTemplatesTest extends AppTest {

    /**
     * One model with id 501 named Morning menu. The create, rename and delete steps look for 501
     * in their requests, so this reply and those checks must agree.
     */
    private static final String MODELS = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
            + "{\"id\":501,\"name\":\"Morning menu\",\"state\":\"1\",\"app\":\"0\",\"operator\":\"op6\",\"remark\":\"hot\",\"languageName\":\"English\"}]}}";

    /** The model lists answer empty unless a test gives its own (a server always sends the list). */
    @org.junit.Before
    public void emptyLists() throws IOException {
        // Runs before each test. Tests that need rows call answer again for the same path with
        // their own reply, such as MODELS.
        answer("model/getModelListByType", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":[]}}");
    }

    /** Lets the replies still in flight (both tabs load their list) arrive before the next test starts. */
    @org.junit.After
    public void settle() {
        // One-element arrays let the lambda update the last seen request count and the time it
        // changed, because captured locals must be effectively final. Since last starts at -1, the
        // first poll always records the current count and time.
        int[] last = {-1};
        long[] since = {0};
        waitUntil(() -> {
            int n = allReceived().size();
            if (n != last[0]) {
                last[0] = n;
                since[0] = System.currentTimeMillis();
            }
            // The wait ends once the count has stayed the same for more than 300 ms. For example,
            // with 4 requests at 0 ms, 5 at 100 ms and nothing after, it ends once more than 400
            // ms have passed.
            return System.currentTimeMillis() - since[0] > 300;
        }, "the app's requests to settle");
    }

    /**
     * Counts the recorded request lines that contain part, so a test can wait for a list request
     * beyond those already made.
     */
    private int count(String part) {
        return (int) allReceived().stream().filter(l -> l.contains(part)).count();
    }

    private static List<View> models(Activity a) {
        return rows(a.findViewById(R.id.recyclerView));
    }

    /**
     * Opens the model screen straight from an intent. The position extra decides which model type
     * is listed: in these tests 2002 sends modelType=1 and 2007 sends modelType=2.
     */
    private static Activity models(int position) {
        return open(new Intent(RuntimeEnvironment.getApplication(), MachineModeActivity.class).putExtra("position", position));
    }

    /** Picks entry I of the model's item menu. */
    private static void itemMenu(Activity a, int row, int i) {
        // The row button opens the menu dialog, whose list is then read from the latest dialog. No
        // other dialog may open between the two steps.
        models(a).get(row).findViewById(R.id.bt_device_make).performClick();
        rows(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu)).get(i).performClick();
    }

    @Test
    public void coffeeModelsAreListedCreatedRenamedAndDeleted() throws IOException {
        // Role 6's sign-in reply carries one child menu, Coffee models with menuId 2002, and the
        // next assertion expects that id as the position extra.
        answer("loginapp/role6", "{\"code\":200,\"msg\":\"success\",\"info\":{\"isInfoOk\":1,\"menuList\":["
                + "{\"menuId\":2000,\"pid\":2000,\"name\":\"Models\"},{\"menuId\":2002,\"pid\":2000,\"name\":\"Coffee models\"}],"
                + "\"user\":{\"apptoken\":\"tok6\",\"id\":106,\"role\":\"6\",\"username\":\"role6\"}}}");
        answer("model/getModelListByType", MODELS);
        answer("model/addModel", "{\"code\":200,\"msg\":\"model added\"}");
        answer("model/updateModelById", "{\"code\":200,\"msg\":\"renamed\"}");
        Activity home = open(signIn(6));
        menuRow(home, "Coffee models").performClick();
        Intent intent = nextStarted();
        assertEquals(2002, intent.getIntExtra("position", 0));
        Activity screen = open(intent);
        assertEquals(screen.getString(R.string.mode1_coffeyWh), ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // The list loads asynchronously, so the test waits for the single row from MODELS before
        // reading it.
        waitUntil(() -> models(screen).size() == 1, "the models");
        assertTrue(texts(models(screen).get(0)).contains("Morning menu"));
        assertTrue(received("/model/getModelListByType").contains("modelType=1"));

        // create
        click(screen, R.id.toolbar_menu);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_dialog_name)).setText("Evening menu");
        ((EditText) add.findViewById(R.id.et_dialog_remark)).setText("decaf");
        // Taken before confirming, so the wait below needs a list request made after the add.
        int lists = count("/model/getModelListByType");
        add.findViewById(R.id.btn_ensure).performClick();
        String sent = received("/model/addModel");
        // The request itself is the assertion message, so a failure shows what was actually sent.
        assertTrue(sent, sent.contains("Evening menu") && sent.contains("decaf") && sent.contains("modelType=1"));
        waitUntil(() -> toasted("model added"), "the server message");
        waitUntil(() -> count("/model/getModelListByType") > lists, "the list to reload");

        // rename
        itemMenu(screen, 0, 6);
        // Entry 6 of the item menu opens the rename dialog, whose text field is et_content.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_content)).setText("Breakfast");
        rename.findViewById(R.id.btn_ensure).performClick();
        String renamed = received("/model/updateModelById");
        assertTrue(renamed, renamed.contains("501") && renamed.contains("Breakfast"));

        // delete
        int before = count("/model/getModelListByType");
        // Entry 11 asks for deletion. Its confirmation dialog is the latest one, and confirming
        // must send modelId=501 and then reload the list.
        itemMenu(screen, 0, 11);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        assertTrue(received("/model/delModelById").contains("modelId=501"));
        waitUntil(() -> count("/model/getModelListByType") > before, "the list to reload");
    }

    @Test
    public void searchAsksForTheNamedModels() throws IOException {
        answer("model/getModelListByType", MODELS);
        signIn(6);
        Activity screen = models(2007);
        // Waits for the first list load, so the search request looked for below is a later one.
        received("/model/getModelListByType");
        EditText search = screen.findViewById(R.id.et_search);
        search.setText("Morning");
        // Fires the search action directly on the field, as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> allReceived().stream().anyMatch(l -> l.contains("/model/getModelListByType") && l.contains("Morning")),
                "the search");
        // The search must keep the screen's model type, which is modelType=2 for position 2007.
        assertTrue(allReceived().stream().anyMatch(l -> l.contains("Morning") && l.contains("modelType=2")));
    }

    @Test
    public void emptySearchIsRefused() {
        signIn(6);
        Activity screen = models(2002);
        ((EditText) screen.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With the field left empty, the search action shows the wChat_search toast.
        assertTrue(toasted(screen.getString(R.string.wChat_search)));
    }

    @Test
    public void newModelNeedsAName() {
        signIn(6);
        Activity screen = models(2001);
        click(screen, R.id.toolbar_menu);
        Dialog add = ShadowDialog.getLatestDialog();
        // Confirming without a name shows goods_name_empty, keeps the dialog open and sends no
        // addModel request.
        add.findViewById(R.id.btn_ensure).performClick();
        assertTrue(toasted(screen.getString(R.string.goods_name_empty)));
        assertTrue(add.isShowing());
        assertFalse(allReceived().stream().anyMatch(l -> l.contains("addModel")));
    }

    @Test
    public void manufacturerNewModelNeedsAName() {
        signIn(10);
        // Role 10 uses CjModeActivity, and the same empty-name rule is checked there.
        Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), CjModeActivity.class).putExtra("position", 2002));
        click(screen, R.id.toolbar_menu);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        assertTrue(toasted(screen.getString(R.string.goods_name_empty)));
        assertFalse(allReceived().stream().anyMatch(l -> l.contains("addModel")));
    }

    @Test
    public void renameToNothingIsRefused() throws IOException {
        answer("model/getModelListByType", MODELS);
        signIn(6);
        Activity screen = models(2002);
        waitUntil(() -> models(screen).size() == 1, "the models");
        itemMenu(screen, 0, 6);
        Dialog rename = ShadowDialog.getLatestDialog();
        // Confirming the rename with an empty field shows goods_allMess and leaves the dialog
        // showing.
        rename.findViewById(R.id.btn_ensure).performClick();
        assertTrue(toasted(screen.getString(R.string.goods_allMess)));
        assertTrue(rename.isShowing());
    }

    @Test
    public void listErrorShowsTheServerMessage() throws IOException {
        // A code 500 reply makes the screen show its msg field as a toast.
        answer("model/getModelListByType", "{\"code\":500,\"msg\":\"models down\"}");
        signIn(6);
        models(2002);
        waitUntil(() -> toasted("models down"), "the server message");
    }

    @Test
    public void expiredSessionReturnsToLogin() throws IOException {
        // A code 401 on the list sends the user back to LoginActivity, checked through the next
        // started intent.
        answer("model/getModelListByType", "{\"code\":401,\"msg\":\"expired\"}");
        signIn(6);
        models(2002);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
