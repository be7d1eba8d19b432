/*
 * Robolectric tests of role 34's split-rule screens. They sign in, reach the rule settings screen
 * from the home entry, create a rule, pick split users, enter their shares, and act on a rule's
 * row. Each test queues canned server replies with answer before the action that requests them. It
 * then checks the requests that went out, the toasts shown, and the intents started with their
 * extras. Row lookup and tapping come from Job67ServiceOrdersTest. The other helpers come from
 * AppTest.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.row;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.rows;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Main9AddUserActivity;
import com.lt.myapplication.activity.Main9AddUserListActivity;
import com.lt.myapplication.activity.Main9ChangeUserListActivity;
import com.lt.myapplication.activity.Main9HistoryActivity;
import com.lt.myapplication.activity.Main9SetMachineListActivity;
import com.lt.myapplication.activity.Main9SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;

/** Job 74: UMS split rules of role 34 (create a rule, add split users with their shares, rule actions). */
public class Job74UmsSplitRulesTest extends AppTest {

    /**
     * One rule, id 12 and ruleNo R-12. The row-action test expects exactly these values back as
     * the ruleId and ruleNo extras.
     */
    private static final String RULES = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":12,"
            + "\"name\":\"Rule A\",\"ruleNo\":\"R-12\",\"createTime\":\"2024-06-01\"}]}}";
    /**
     * One user, id 81. threeSharesOfAHundredAreSent appends two more users by replacing the exact
     * text "\"isMain\":1}", so that substring must stay as written.
     */
    private static final String USERS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":81,"
            + "\"username\":\"merchant1\",\"roleName\":\"Split user\",\"mid\":\"MID-81\",\"isMain\":1}]}}";

    /** The rule settings as role 34 reaches them: its home's rule-settings entry (rl_3). */
    private Main9SettingActivity openSettings() throws IOException {
        // Queued before sign-in and opening, because the settings screen asks for its rule list as
        // soon as it opens.
        answer("ums/getAccountRuleList", RULES);
        Activity home = open(signIn(34));
        click(home, R.id.rl_3);
        Intent next = nextStarted();
        assertEquals(Main9SettingActivity.class.getName(), next.getComponent().getClassName());
        Main9SettingActivity settings = open(next);
        // One row, matching the single entry in RULES. Waiting here means every caller starts with
        // the list filled.
        waitUntil(() -> rows(settings, R.id.rv_sale_list) == 1, "the rule row");
        return settings;
    }

    /**
     * Opens the new-rule dialog from the toolbar menu, types the name and confirms. Callers check
     * the result through toasts or received requests.
     */
    private static Dialog newRule(Activity a, String name) {
        click(a, R.id.toolbar_menu);
        // Taken right after the click, so the latest dialog is the one the menu just opened.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_content)).setText(name);
        tap(d.findViewById(R.id.btn_ensure));
        return d;
    }

    @Test
    public void aNewRuleLeadsToChoosingItsUsers() throws IOException {
        Main9SettingActivity settings = openSettings();
        assertTrue(texts(row(settings, R.id.rv_sale_list, 0)).contains("Rule A"));
        // The reply's rule id 13 is what the test then expects as the ruleId extra of both started
        // screens.
        answer("ums/addAccountRule", "{\"code\":200,\"msg\":\"success\",\"info\":{\"umsRule\":{\"id\":13}}}");
        answer("ums/getAccountUserList", USERS);
        newRule(settings, "Rule B");
        assertTrue(received("/ums/addAccountRule").contains("ruleName=Rule B"));
        // The rule dialog has closed by now, so this waits for a later dialog that asks whether to
        // add users and has its own btn_ensure.
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure) != null, "the add-users question");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure));
        Intent next = nextStarted();
        assertEquals(Main9AddUserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(13, next.getIntExtra("ruleId", 0));

        Main9AddUserActivity users = open(next);
        waitUntil(() -> rows(users, R.id.rv_sale_list) == 1, "the user row");
        // Nothing is chosen yet, so the add button only toasts dialog_choose. A second add after
        // tapping a row then starts the shares list.
        click(users, R.id.bt_add);
        assertTrue(toasted(users.getString(R.string.dialog_choose)));
        tap(row(users, R.id.rv_sale_list, 0)); // choose merchant1
        click(users, R.id.bt_add);
        Intent list = nextStarted();
        assertEquals(Main9AddUserListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(13, list.getIntExtra("ruleId", 0));
        // The chosen users travel as a serializable list, here holding only merchant1.
        assertEquals(1, ((ArrayList<?>) list.getSerializableExtra("list")).size());
    }

    @Test
    public void ruleNameIsRequired() throws IOException {
        Main9SettingActivity settings = openSettings();
        // A name of two spaces counts as empty. The screen toasts error_null and no addAccountRule
        // request is sent at all.
        newRule(settings, "  ");
        assertTrue(toasted(settings.getString(R.string.error_null)));
        assertTrue(allReceived().stream().noneMatch(l -> l.contains("addAccountRule")));
    }

    @Test
    public void ruleSearchNeedsAText() throws IOException {
        Main9SettingActivity settings = openSettings();
        ((EditText) settings.findViewById(R.id.et_good_name)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard search action and the search icon show different toasts for the same empty
        // field, so both paths are checked.
        assertTrue(toasted(settings.getString(R.string.device_machine_id)));
        click(settings, R.id.iv_search);
        assertTrue(toasted(settings.getString(R.string.ad_name_not_empty)));
    }

    @Test
    public void ruleSearchSendsTheTypedCode() throws IOException {
        Main9SettingActivity settings = openSettings();
        ((EditText) settings.findViewById(R.id.et_good_name)).setText("M-7");
        click(settings, R.id.iv_search);
        // received is looked up by the criterion text and must belong to the rule-list request,
        // not to another call.
        assertTrue(received("criteria=M-7").contains("/ums/getAccountRuleList"));
    }

    @Test
    public void machinesSubmittedAfterASearchKeepTheRulesOtherMachines() throws IOException {
        // Unfiltered, the rule has M-1 and M-2. A search for M-2 returns M-2 alone.
        answer("ums/getAccountMachineList/default", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":["
                + "{\"machineCode\":\"M-1\"},{\"machineCode\":\"M-2\"}]}}");
        answer("ums/getAccountMachineList/M-2", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":["
                + "{\"machineCode\":\"M-2\"}]}}");
        Main9SettingActivity settings = openSettings();
        tap(row(settings, R.id.rv_sale_list, 0).findViewById(R.id.tv_terminal_operation));
        Main9SetMachineListActivity machines = open(nextStarted());
        waitUntil(() -> rows(machines, R.id.rv_sale_list) == 2, "the rule's machines");
        ((EditText) machines.findViewById(R.id.et_good_name)).setText("M-2");
        click(machines, R.id.iv_search);
        waitUntil(() -> rows(machines, R.id.rv_sale_list) == 1, "the machine found");
        // M-2 is unbound while the search hides M-1. The submitted codes must still begin with M-1
        // followed by a separator, so the machine left out of view is kept.
        tap(row(machines, R.id.rv_sale_list, 0).findViewById(R.id.tv_delete)); // unbind M-2
        click(machines, R.id.toolbar_push);
        String sent = received("/ums/operMachineAndRule");
        assertTrue(sent, sent.contains("machineCodes=M-1,"));
    }

    @Test
    public void ruleRowOpensItsUsersMachinesAndHistory() throws IOException {
        Main9SettingActivity settings = openSettings();
        tap(row(settings, R.id.rv_sale_list, 0).findViewById(R.id.tv_machine_state));
        Intent users = nextStarted();
        assertEquals(Main9ChangeUserListActivity.class.getName(), users.getComponent().getClassName());
        assertEquals(12, users.getIntExtra("ruleId", 0));
        tap(row(settings, R.id.rv_sale_list, 0).findViewById(R.id.tv_terminal_operation));
        Intent machines = nextStarted();
        assertEquals(Main9SetMachineListActivity.class.getName(), machines.getComponent().getClassName());
        // The row at index 0 is passed to the machines screen as pos 1.
        assertEquals(1, machines.getIntExtra("pos", 0));
        tap(row(settings, R.id.rv_sale_list, 0).findViewById(R.id.tv_modify));
        Intent history = nextStarted();
        assertEquals(Main9HistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("R-12", history.getStringExtra("ruleNo"));

        // The history screen and the user list it opens both load on open, so both replies are
        // queued before opening.
        answer("ums/getHistoryRuleList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":5}]}}");
        answer("ums/getAccountUserListByRuleId", USERS);
        Main9HistoryActivity past = open(history);
        waitUntil(() -> rows(past, R.id.rv_sale_list) == 1, "the history row");
        // The history row's first button leads to the user list of that past rule. A search there
        // must carry the criterion to the by-rule user request.
        tap(row(past, R.id.rv_sale_list, 0).findViewById(R.id.tv_button1)); // the rule's user list
        Activity ruleUsers = open(nextStarted());
        type(ruleUsers, R.id.et_good_name, "M-7");
        click(ruleUsers, R.id.iv_search);
        assertTrue(received("criteria=M-7").contains("/ums/getAccountUserListByRuleId"));
    }

    @Test
    public void ruleListErrorShowsTheServerMessage() throws IOException {
        // The reply has code 500 and no info. The screen must toast msg verbatim. The settings
        // screen is opened directly, without the home.
        answer("ums/getAccountRuleList", "{\"code\":500,\"msg\":\"rules unavailable\"}");
        signIn(34);
        open(new Intent(RuntimeEnvironment.getApplication(), Main9SettingActivity.class));
        waitUntil(() -> toasted("rules unavailable"), "the server message");
    }

    /**
     * Skips rule creation. The shares screen starts straight away with rule 13 and one chosen
     * user, as the user list would pass them.
     */
    private Main9AddUserListActivity openShares() {
        signIn(34);
        Main9AddUserListActivity shares = open(new Intent(RuntimeEnvironment.getApplication(),
                Main9AddUserListActivity.class).putExtra("ruleId", 13).putExtra("list", users()));
        waitUntil(() -> rows(shares, R.id.rv_sale_list) == 1, "the chosen user");
        return shares;
    }

    /**
     * Builds the bean through Gson from JSON, so the test needs no setters. The user has the same
     * id 81 as in USERS.
     */
    private static ArrayList<com.lt.Utils.http.retrofit.jsonBean.YlUserListBean.InfoBean.ListBean> users() {
        com.lt.Utils.http.retrofit.jsonBean.YlUserListBean.InfoBean.ListBean u =
                new com.google.gson.Gson().fromJson("{\"id\":81,\"username\":\"merchant1\",\"isMain\":1}",
                        com.lt.Utils.http.retrofit.jsonBean.YlUserListBean.InfoBean.ListBean.class);
        ArrayList<com.lt.Utils.http.retrofit.jsonBean.YlUserListBean.InfoBean.ListBean> list = new ArrayList<>();
        list.add(u);
        return list;
    }

    @Test
    public void threeSharesOfAHundredAreSent() throws IOException {
        Main9SettingActivity settings = openSettings();
        answer("ums/addAccountRule", "{\"code\":200,\"msg\":\"success\",\"info\":{\"umsRule\":{\"id\":13}}}");
        // The first user's entry is closed and followed by users 82 and 83, giving the three rows
        // waited for below.
        answer("ums/getAccountUserList", USERS.replace("\"isMain\":1}", "\"isMain\":1},{\"id\":82,\"username\":\"merchant2\"},"
                + "{\"id\":83,\"username\":\"merchant3\"}"));
        newRule(settings, "Rule B");
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure) != null, "the add-users question");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure));
        Main9AddUserActivity users = open(nextStarted());
        waitUntil(() -> rows(users, R.id.rv_sale_list) == 3, "the user rows");
        // Selects all three users before adding them.
        for (int i = 0; i < 3; i++) tap(row(users, R.id.rv_sale_list, i));
        click(users, R.id.bt_add);
        Main9AddUserListActivity shares = open(nextStarted());
        waitUntil(() -> rows(shares, R.id.rv_sale_list) == 3, "the chosen users");
        String[] split = {"24.4", "39.8", "35.8"}; // 100 in all, which double addition misses
        for (int i = 0; i < 3; i++) ((EditText) row(shares, R.id.rv_sale_list, i).findViewById(R.id.et_num)).setText(split[i]);
        click(shares, R.id.toolbar_push);
        assertFalse(toasted(shares.getString(R.string.yl_wrong3))); // not refused as not adding up
        // Pushing the shares raises a dialog. Cancelling it is what lets the addAccountRuleUser
        // request go out in this flow.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        String sent = received("/ums/addAccountRuleUser");
        // Shares and user ids appear in the body as JSON strings. 39.8 belongs to the second row,
        // and user 83 is the third.
        assertTrue(sent, sent.contains("\"otherPercent\":\"39.8\"") && sent.contains("\"userId\":\"83\""));
    }

    @Test
    public void sharesMustAddUpToAHundred() throws IOException {
        Main9AddUserListActivity shares = openShares();
        EditText share = row(shares, R.id.rv_sale_list, 0).findViewById(R.id.et_num);
        // 60 out of 100 is refused with yl_wrong3, the not-adding-up message.
        share.setText("60");
        click(shares, R.id.toolbar_push);
        assertTrue(toasted(shares.getString(R.string.yl_wrong3)));
        // A share of 0 gets its own message, yl_wrong2, instead of the sum message.
        share.setText("0");
        click(shares, R.id.toolbar_push);
        assertTrue(toasted(shares.getString(R.string.yl_wrong2)));

        share.setText("100");
        click(shares, R.id.toolbar_push);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel)); // keep them, no second split
        String sent = received("/ums/addAccountRuleUser");
        // ruleId and operType are sent as plain fields next to the JSON list. The typed 100 comes
        // back formatted as "100.0".
        assertTrue(sent, sent.contains("ruleId=13") && sent.contains("operType=add")
                && sent.contains("\"otherPercent\":\"100.0\"") && sent.contains("\"userId\":\"81\""));
    }
}
