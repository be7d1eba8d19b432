/*
 * Robolectric tests of role 34's split-user list in FzUserLIstActivity, covering the edit of a
 * user's merchant id through a dialog, deleting a user, searching and opening the add form. They
 * also cover Main9MachineListActivity and the Main9RuleListActivity it opens, which shows the
 * users and percentages of a machine's rule. openUsers and editMid hold the shared path: canned
 * user list, sign-in as role 34, direct open with position 2, then the row's dialog. Assertions
 * check logged request text, toasts and the list rows after each server reply.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.row;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.rows;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AddMain9UserActivity;
import com.lt.myapplication.activity.FzUserLIstActivity;
import com.lt.myapplication.activity.Main9MachineListActivity;
import com.lt.myapplication.activity.Main9RuleListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Job 75: UMS split users (merchant ids) and the rule each machine uses. */
public class Job75UmsSplitUsersTest extends AppTest {

    /**
     * One user, id 81, whose mid MID-81 is shown in the row and replaced below.
     */
    private static final String USERS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":81,"
            + "\"username\":\"merchant1\",\"roleName\":\"Split user\",\"mid\":\"MID-81\",\"tid\":\"T-81\"}]}}";

    /** The split users, as the role-34 home starts them from rl_1 (missing from its layout). */
    private FzUserLIstActivity openUsers() throws IOException {
        answer("ums/getAccountUserList", USERS);
        signIn(34);
        FzUserLIstActivity users = open(new Intent(RuntimeEnvironment.getApplication(), FzUserLIstActivity.class)
                .putExtra("position", 2));
        // The list must show exactly the one canned user before a test acts on row 0.
        waitUntil(() -> rows(users, R.id.rv_list) == 1, "the user row");
        return users;
    }

    private static void editMid(Activity a, String mid) {
        // The row's tv_edit_mid opens a text dialog, taken as the latest dialog; btn_ensure
        // submits what was typed.
        tap(row(a, R.id.rv_list, 0).findViewById(R.id.tv_edit_mid));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_content)).setText(mid);
        tap(d.findViewById(R.id.btn_ensure));
    }

    @Test
    public void aUsersMerchantIdIsChanged() throws IOException {
        FzUserLIstActivity users = openUsers();
        assertTrue(texts(row(users, R.id.rv_list, 0)).contains("MID-81"));
        answer("ums/editMidByUserId", "{\"code\":200,\"msg\":\"success\"}");
        editMid(users, "MID-99");
        String sent = received("/ums/editMidByUserId");
        // userId and the new mid are sent, and the logged parameters end with an empty tid.
        assertTrue(sent, sent.contains("userId=81") && sent.contains("mid=MID-99") && sent.endsWith("tid=}"));
        // After the success reply the row itself shows the new merchant id.
        waitUntil(() -> texts(row(users, R.id.rv_list, 0)).contains("MID-99"), "the new merchant id");
    }

    @Test
    public void merchantIdIsRequired() throws IOException {
        FzUserLIstActivity users = openUsers();
        editMid(users, "");
        assertTrue(toasted(users.getString(R.string.goods_allMess)));
        // An empty mid is refused with goods_allMess and no edit request is logged.
        assertTrue(allReceived().stream().noneMatch(l -> l.contains("editMidByUserId")));
    }

    @Test
    public void aUserIsDeletedAfterConfirming() throws IOException {
        FzUserLIstActivity users = openUsers();
        answer("ums/delAccountUser", "{\"code\":200,\"msg\":\"deleted\"}");
        tap(row(users, R.id.rv_list, 0).findViewById(R.id.tv_delete));
        // tv_delete only asks; the delete is sent on the dialog's btn_ensure, and the row is gone
        // after the reply.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure));
        assertTrue(received("/ums/delAccountUser").contains("userId=81"));
        waitUntil(() -> rows(users, R.id.rv_list) == 0, "the user to go");
    }

    @Test
    public void userSearchNeedsANameAndAddingOpensTheForm() throws IOException {
        FzUserLIstActivity users = openUsers();
        click(users, R.id.iv_search);
        // An empty search is refused with wChat_search before a name is typed.
        assertTrue(toasted(users.getString(R.string.wChat_search)));
        type(users, R.id.et_good_name, "merchant1");
        click(users, R.id.iv_search);
        // Looks up a logged request with username=merchant1; its return value is not checked.
        received("username=merchant1");
        click(users, R.id.toolbar_menu);
        // toolbar_menu starts the add-user form.
        assertEquals(AddMain9UserActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void userListErrorShowsTheServerMessage() throws IOException {
        answer("ums/getAccountUserList", "{\"code\":500,\"msg\":\"users unavailable\"}");
        signIn(34);
        open(new Intent(RuntimeEnvironment.getApplication(), FzUserLIstActivity.class).putExtra("position", 2));
        waitUntil(() -> toasted("users unavailable"), "the server message");
    }

    @Test
    public void aMachineShowsTheUsersOfItsRule() throws IOException {
        // One machine, M-7, on rule 12; the ruleId is what tv_machine_state must pass on.
        answer("ums/getAccountMachineList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{"
                + "\"machineCode\":\"M-7\",\"ruleId\":12}]}}");
        answer("ums/getAccountUserListByRuleId", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{"
                + "\"userId\":81,\"username\":\"merchant1\",\"mid\":\"MID-81\",\"percent\":\"40\",\"otherPercent\":\"60\"}]}}");
        signIn(34);
        // as the role-34 home starts it from rl_2 (missing from its layout)
        Main9MachineListActivity machines = open(new Intent(RuntimeEnvironment.getApplication(),
                Main9MachineListActivity.class));
        waitUntil(() -> rows(machines, R.id.rv_sale_list) == 1, "the machine row");
        View row = row(machines, R.id.rv_sale_list, 0);
        assertTrue(texts(row).contains("M-7"));
        tap(row.findViewById(R.id.tv_machine_state));
        Intent next = nextStarted();
        assertEquals(Main9RuleListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("ruleId", 0));

        Main9RuleListActivity rule = open(next);
        assertTrue(received("/ums/getAccountUserListByRuleId").contains("ruleId=12"));
        waitUntil(() -> rows(rule, R.id.rv_sale_list) == 1, "the rule's user");
        // The row shows both percent 40 and otherPercent 60 next to the user name.
        assertTrue(texts(row(rule, R.id.rv_sale_list, 0)).containsAll(java.util.Arrays.asList("merchant1", "60", "40")));
        // M-7 appears elsewhere on the rule screen, though the rule's user reply never names it.
        assertTrue(texts(rule).contains("M-7"));

        EditText search = rule.findViewById(R.id.et_good_name);
        // As on the rule settings screen, the keyboard action and iv_search refuse an empty field
        // with different toasts, here good_wright and ad_name_not_empty.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toasted(rule.getString(R.string.good_wright)));
        click(rule, R.id.iv_search);
        assertTrue(toasted(rule.getString(R.string.ad_name_not_empty)));
    }

    @Test
    public void machineSearchNeedsAMachineCode() throws IOException {
        answer("ums/getAccountMachineList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[]}}");
        signIn(34);
        Main9MachineListActivity machines = open(new Intent(RuntimeEnvironment.getApplication(),
                Main9MachineListActivity.class));
        // Waits for the first list request so the searches below are not mixed with the initial
        // load.
        received("/ums/getAccountMachineList");
        EditText search = machines.findViewById(R.id.et_search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The machine list uses et_search, not et_good_name; the empty keyboard search gives
        // device_machine_id and the empty button search ad_name_not_empty.
        assertTrue(toasted(machines.getString(R.string.device_machine_id)));
        click(machines, R.id.iv_search);
        assertTrue(toasted(machines.getString(R.string.ad_name_not_empty)));
        search.setText("M-7");
        click(machines, R.id.iv_search);
        // With a code typed, the button search sends it as machineCode.
        received("machineCode=M-7");
    }
}
