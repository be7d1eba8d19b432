/*
 * Robolectric tests cover staff sub-accounts: listing them, adding one through a role sheet,
 * deleting selected ones, and the checks on empty forms. A second, manufacturer set of screens
 * gets the same empty-input checks under role 10. Each test stubs replies per path, signs in,
 * opens screens from Intents and checks the requests sent and the toasts or results. The add
 * screen is started for a result, so its Intent comes from the for-result queue rather than
 * nextStarted. STAFF supplies id 7 and ROLES the role ids that the add and delete requests must
 * carry.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AccountManagerActivity;
import com.lt.myapplication.activity.AddAccountActivity;
import com.lt.myapplication.activity.CjAccountManageActivity;
import com.lt.myapplication.activity.CjAddAccountActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/** Job 46: staff sub-accounts (menu 10001 -> AccountManagerActivity -> AddAccountActivity; CjAccountManage / CjAddAccount). */
public class Job46StaffAccountsTest extends AppTest {
    /**
     * JUnit runs this after every test, so settle always follows the last opened screen.
     */
    @After
    public void settleReplies() {
        settle();
    }

    /**
     * One staff account with id 7; that id is what a delete must send.
     */
    private static final String STAFF = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":7,\"username\":\"op-anna\","
            + "\"roleName\":\"Operator\",\"operate\":\"22\",\"isBindInfo\":0}]}}";
    /**
     * The roles offered when adding; info here is a bare array, unlike the list replies.
     */
    private static final String ROLES = "{\"code\":200,\"msg\":\"success\",\"info\":[{\"id\":6,\"name\":\"Shop operator\"},"
            + "{\"id\":5,\"name\":\"Cleaner\"}]}";

    /**
     * Opens the account list directly as role 22, with the list reply already stubbed.
     */
    private Activity openAccounts() throws Exception {
        answer("user/getUserList", STAFF);
        signIn(22);
        return open(new Intent(RuntimeEnvironment.getApplication(), AccountManagerActivity.class).putExtra("position", 10001));
    }

    @Test
    public void operatorAddsAStaffAccountFromTheMenu() throws Exception {
        answer("loginapp/role22", user(22, 10000, 10001, "Staff accounts"));
        answer("user/getUserList", STAFF);
        answer("user/getRoleListForAdd", ROLES);
        answer("user/addUser", "{\"code\":200,\"msg\":\"account added\"}");
        Activity home = open(signIn(22));
        tapMenu(home, "Staff accounts");
        Activity accounts = open(nextStarted());
        RecyclerView staff = accounts.findViewById(R.id.recyclerview);
        waitUntil(() -> staff.getAdapter().getItemCount() == 1, "the staff row");
        assertTrue(texts(row(staff, 0)).contains("op-anna"));

        click(accounts, R.id.tv_add);
        // The add screen is started for a result, so it is read from the for-result queue.
        Intent asked = shadowOf(accounts).getNextStartedActivityForResult().intent;
        assertEquals(AddAccountActivity.class.getName(), asked.getComponent().getClassName());
        Activity add = open(asked);
        received("/user/getRoleListForAdd");
        // While roles load, a QMUITipDialog spinner is the newest dialog, so tv_js is tapped again
        // until something else, the role sheet, is on top.
        waitUntil(() -> { click(add, R.id.tv_js); return !(ShadowDialog.getLatestDialog() instanceof QMUITipDialog); }, "the role sheet");
        clickText(lastDialog(), "Shop operator");
        // Choosing a role fills the operator field with 22 without any typing.
        assertEquals("22", ((android.widget.TextView) add.findViewById(R.id.et_operate)).getText().toString());
        type(add, R.id.et_account, "op-ben");
        click(add, R.id.tv_add);
        String sent = received("/user/addUser");
        // Shop operator has id 6 in ROLES, so roleId=6 goes out with the typed name and the
        // operator 22.
        assertTrue(sent, sent.contains("username=op-ben") && sent.contains("roleId=6") && sent.contains("operate=22"));
        waitUntil(add::isFinishing, "the add screen to close");
        // After success the add screen closes itself with result code 121.
        assertEquals(121, shadowOf(add).getResultCode());
        assertTrue(toasted("account added"));
    }

    @Test
    public void newAccountNeedsNameAndOperator() throws Exception {
        answer("user/getRoleListForAdd", ROLES);
        signIn(22);
        Activity add = open(new Intent(RuntimeEnvironment.getApplication(), AddAccountActivity.class));
        // Checks run in order: an empty name is reported first, and only once a name is typed is
        // the empty operator reported.
        click(add, R.id.tv_add);
        assertTrue(toasted(add.getString(R.string.system_login_acc_empty)));
        type(add, R.id.et_account, "op-ben");
        click(add, R.id.tv_add);
        assertTrue(toasted(add.getString(R.string.system_login_ope_empty)));
    }

    @Test
    public void deleteNeedsASelectionThenSendsTheChosenIds() throws Exception {
        Activity accounts = openAccounts();
        RecyclerView staff = accounts.findViewById(R.id.recyclerview);
        waitUntil(() -> staff.getAdapter().getItemCount() == 1, "the staff row");
        // Delete with nothing ticked gives the YD_CountNum toast; tapping the row then ticks it.
        click(accounts, R.id.tv_del);
        assertTrue(toasted(accounts.getString(R.string.YD_CountNum)));
        row(staff, 0).performClick();
        click(accounts, R.id.tv_del);
        // btn_ensure on the confirmation dialog sends the ticked ids, each followed by a comma, so
        // id 7 goes out as 7 followed by a comma.
        lastDialog().findViewById(R.id.btn_ensure).performClick();
        assertTrue(received("/user/delUserById").contains("7,"));
    }

    @Test
    public void refusedDeleteClosesTheSpinner() throws Exception {
        answer("loginapp/role22", user(22, 10000, 10001, "Staff accounts"));
        answer("user/getUserList", STAFF);
        answer("user/delUserById", "{\"code\":500,\"msg\":\"account in use\"}");
        Activity home = open(signIn(22));
        tapMenu(home, "Staff accounts");
        Activity accounts = open(nextStarted());
        RecyclerView staff = accounts.findViewById(R.id.recyclerview);
        waitUntil(() -> staff.getAdapter().getItemCount() == 1, "the staff row");
        row(staff, 0).performClick();
        click(accounts, R.id.tv_del);
        lastDialog().findViewById(R.id.btn_ensure).performClick();
        waitForToast("account in use");
        // After the refused delete, no QMUITipDialog tied to the account screen may still be
        // showing; each dialog's context is unwrapped to its base before being compared with that
        // activity.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof QMUITipDialog && d.isShowing()
                && ((android.content.ContextWrapper) d.getContext()).getBaseContext() == accounts)); // its spinner closed
    }

    @Test
    public void addServerErrorShowsItsMessage() throws Exception {
        answer("user/getRoleListForAdd", ROLES);
        answer("user/addUser", "{\"code\":500,\"msg\":\"name taken\"}");
        signIn(22);
        Activity add = open(new Intent(RuntimeEnvironment.getApplication(), AddAccountActivity.class));
        type(add, R.id.et_account, "op-anna");
        // The operator is typed directly, skipping the role sheet, so the request reaches addUser
        // and its 500 message is shown.
        type(add, R.id.et_operate, "22");
        click(add, R.id.tv_add);
        waitForToast("name taken");
    }

    @Test
    public void manufacturerDeleteNeedsASelection() throws Exception {
        answer("user/getUserList", STAFF);
        signIn(10);
        // The manufacturer account list opens as role 10 with the same position extra.
        Activity accounts = open(new Intent(RuntimeEnvironment.getApplication(), CjAccountManageActivity.class).putExtra("position", 10001));
        click(accounts, R.id.tv_del);
        assertTrue(toasted(accounts.getString(R.string.YD_CountNum)));
    }

    @Test
    public void manufacturerAccountNeedsNameOrPassword() throws Exception {
        signIn(10);
        Activity add = open(new Intent(RuntimeEnvironment.getApplication(), CjAddAccountActivity.class));
        // An empty manufacturer form is refused with the operator-empty message rather than the
        // account-empty one.
        click(add, R.id.tv_add);
        assertTrue(toasted(add.getString(R.string.system_login_ope_empty)));
    }
}
