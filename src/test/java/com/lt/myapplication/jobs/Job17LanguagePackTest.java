/*
 * Tests the language pack screens: the pack list, creating, editing and deleting packs, and
 * assigning a pack to a model. Each test registers replies for the endpoints it uses, signs in as
 * role 6, opens a screen and then checks the requests the app sent, the toasts and how the screens
 * close. Some tests swap a reply partway through, so the next request gets a different answer and
 * the change shows on screen. The teardown closes the socket and waits for pending HTTP calls
 * before the next test.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.AddLanguageActivity;
import com.lt.myapplication.activity.AddNewLanguageActivity;
import com.lt.myapplication.activity.ChangeLanguageActivity;
import com.lt.myapplication.activity.LanguageActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 17: language packs — list, create, edit texts (AddLanguage, AddNewLanguage, ChangeLanguage) and pick one for a model (LanguageActivity). */
public class Job17LanguagePackTest extends AppTest {

    /**
     * One pack, id 12, named Deutsch; the edit and delete tests look for this id in their
     * requests.
     */
    private static final String PACKS = "{\"code\":200,\"info\":{\"total\":1,\"list\":["
            + "{\"languageId\":12,\"name\":\"Deutsch\",\"operate\":\"op1\"}]}}";

    /**
     * Measuring and laying out again on every poll lets rows that arrive later get view holders;
     * without layout the texts stay empty and the wait would time out.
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
     * Signs in as role 6 and opens the pack list with menu position 4003.
     */
    private AddLanguageActivity openPacks() {
        signIn(6);
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), AddLanguageActivity.class);
        menu.putExtra("position", 4003);
        return open(menu);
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
        // Threads whose names contain the socket port are skipped, since the long poll keeps them
        // busy for as long as the connection is open.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("OkHttp http") && !t.getName().contains(":8007/")),
                "the app's requests to finish");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editATextOfAPack() throws Exception {
        answer("resource/getLanguageNameList", PACKS);
        // list1 feeds the first text list on the edit screen; remark is the label shown on the row
        // and value is the editable text.
        answer("resource/getLanguageDetailById", "{\"code\":200,\"info\":{\"list1\":["
                + "{\"dic_id\":\"5\",\"remark\":\"Save button\",\"value\":\"Save\"}],\"list2\":[],\"list3\":[]}}");
        AddLanguageActivity a = openPacks();
        RecyclerView list = waitForRow(a.findViewById(R.id.rv_sale_list), "Deutsch");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_language_choose).performClick();
        Intent edit = nextStarted();
        assertEquals(ChangeLanguageActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the chosen pack's id as an int extra.
        assertEquals(12, edit.getIntExtra("languageId", 0));
        ChangeLanguageActivity c = open(edit);
        assertTrue(received("/resource/getLanguageDetailById").contains("12"));
        // The texts of list1 appear in the list inside include1, found by the remark of their row.
        RecyclerView texts = waitForRow(c.findViewById(R.id.include1).findViewById(R.id.rv_language), "Save button");
        ((EditText) texts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_device_address)).setText("Speichern");
        // The first save gets a refusal, so the screen has to toast msg and stay open; the reply
        // is then swapped and the same save is sent again.
        answer("resource/editLanguageNameById", "{\"code\":500,\"msg\":\"pack locked\"}");
        click(c, R.id.tv_update_date);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        waitForToast("pack locked");
        assertFalse(c.isFinishing());
        answer("resource/editLanguageNameById", "{\"code\":200,\"msg\":\"success\"}");
        click(c, R.id.tv_update_date);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        String sent = received("/resource/editLanguageNameById");
        // The edited text goes out as a JSON object holding its dicId and the new value, followed
        // by &&&, next to the pack's id.
        assertTrue(sent, sent.contains("languageId=12") && sent.contains("{\"dicId\":\"5\",\"value\":\"Speichern\"}&&&"));
        waitUntil(c::isFinishing, "the edit screen to close");
    }

    @Test
    public void createANewPack() throws Exception {
        answer("resource/getLanguageNameList", PACKS);
        AddLanguageActivity a = openPacks();
        click(a, R.id.toolbar_menu);
        Intent add = nextStarted();
        assertEquals(AddNewLanguageActivity.class.getName(), add.getComponent().getClassName());
        AddNewLanguageActivity n = open(add);
        // The padding spaces do not affect the check, which only looks for the name inside the
        // request.
        type(n, R.id.et_language_name, " Polski ");
        click(n, R.id.tv_update_date);
        assertTrue(received("/resource/addLanguageName").contains("Polski"));
        waitUntil(n::isFinishing, "the new-pack screen to close");
        // After the pack is added, the new-pack screen closes with result code 222.
        assertEquals(222, shadowOf(n).getResultCode());
    }

    @Test
    public void deleteAPack() throws Exception {
        answer("resource/getLanguageNameList", PACKS);
        AddLanguageActivity a = openPacks();
        RecyclerView list = waitForRow(a.findViewById(R.id.rv_sale_list), "Deutsch");
        // Swapping the reply before deleting lets the later wait tell the reload after deletion
        // from the first load, since only the reload can show Dansk.
        answer("resource/getLanguageNameList", PACKS.replace("Deutsch", "Dansk"));
        // The bt_language_xq button opens a confirm dialog, and the delete request is sent after
        // ensure is pressed.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_language_xq).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        assertTrue(received("/resource/delLanguageNameByIds").contains("12"));
        waitForRow(list, "Dansk");
    }

    @Test
    public void chooseAPackForAModel() throws Exception {
        // Unlike the paged list replies, this endpoint's info is a plain array, and the id field
        // is language_id.
        answer("model/getLanguageListByOperate", "{\"code\":200,\"info\":[{\"language_id\":12,\"name\":\"Deutsch\",\"operate\":\"op1\"}]}");
        signIn(6);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class);
        intent.putExtra("modelId", 41);
        intent.putExtra("fatherPosition", 0);
        LanguageActivity l = open(intent);
        RecyclerView list = waitForRow(l.findViewById(R.id.rv_status), "Deutsch");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_language_choose).performClick();
        String sent = received("/model/updateModelById");
        // Choosing a pack updates the model, sending its id, the pack id 12 and the languageSet
        // field.
        assertTrue(sent, sent.contains("modelId=41") && sent.contains("12") && sent.contains("languageSet"));
    }

    // --- checks ---

    @Test
    public void newPackNeedsAName() {
        // Opened without extras, the screen still checks the name before sending anything.
        signIn(6);
        AddNewLanguageActivity n = open(AddNewLanguageActivity.class);
        click(n, R.id.tv_update_date);
        assertTrue(toasted(n.getString(R.string.error_lag_empty)));
        // No addLanguageName request may appear at all, which proves the empty name stops the save
        // before any request.
        assertTrue(allReceived().stream().noneMatch(r -> r.contains("addLanguageName")));
    }

    @Test
    public void listErrorShowsTheServerMessage() throws Exception {
        answer("resource/getLanguageNameList", "{\"code\":500,\"msg\":\"no packs\"}");
        openPacks();
        // A code of 500 is answered with a toast of msg.
        waitUntil(() -> toasted("no packs"), "the server message");
    }

    @Test
    public void expiredLoginGoesToLogin() throws Exception {
        // A 401 reply to the pack list sends the user to the login screen.
        answer("resource/getLanguageNameList", "{\"code\":401}");
        openPacks();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("login.LoginActivity"));
    }
}
