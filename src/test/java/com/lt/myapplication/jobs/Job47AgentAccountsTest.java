/*
 * Robolectric tests cover the accounts that finance audit (role 9) and the admin (role 1) manage.
 * Role 9 reaches an account's bound agents from home button rl_3, and can unbind them or open a
 * second screen that lists agents to bind. The tests check that select-all skips agents with a
 * nonzero after_sale_id and that a new search clears earlier ticks. Each test stubs replies per
 * path, and some swap a stub mid-test so that two screens calling the same path get different
 * lists. The bound-agent and add screens are started for a result, so their Intents come from the
 * for-result queue.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AdminAccountManageActivity;
import com.lt.myapplication.activity.CwAddAccountActivity;
import com.lt.myapplication.activity.CwShAccountManageActivity;
import com.lt.myapplication.activity.CwshAllotDeviceActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 47: agent/finance accounts (role 9 rl_3 -> CwShAccountManage -> CwshAllotDevice; admin 10001 -> AdminAccountManage). */
public class Job47AgentAccountsTest extends AppTest {
    /**
     * JUnit runs this after each test so settle always ends it.
     */
    @After
    public void settleReplies() {
        settle();
    }

    /**
     * One account, id 31; that id travels as userId to the bound-agent screen and its requests.
     */
    private static final String ACCOUNTS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":31,\"username\":\"after-sam\","
            + "\"role\":\"23\",\"roleName\":\"After-sales\",\"remark\":\"north\"}]}}";
    /**
     * One bound agent whose id 501 is a string, with operator code OP-5.
     */
    private static final String AGENTS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"total\":1,\"list\":[{\"id\":\"501\",\"username\":\"agent-lee\","
            + "\"operate\":\"OP-5\",\"remark\":\"east\",\"isLocal\":\"1\"}]}}";

    /**
     * Opens the bound-agent screen directly as role 9, passing account 31's name, role 23 and
     * userId as extras.
     */
    private Activity openBoundAgents() {
        signIn(9);
        return open(new Intent(RuntimeEnvironment.getApplication(), CwshAllotDeviceActivity.class)
                .putExtra("name", "after-sam").putExtra("roleId", "23").putExtra("userId", 31));
    }

    @Test
    public void financeAuditUnbindsAnAgentFromAnAccount() throws Exception {
        answer("financialAudit/getUserList", ACCOUNTS);
        answer("user/getGeneralAgent", AGENTS);
        answer("user/bindGeneralAgent", "{\"code\":200,\"msg\":\"unbound\",\"info\":{}}");
        Activity home = open(signIn(9));
        click(home, R.id.rl_3);
        Intent next = nextStarted();
        assertEquals(CwShAccountManageActivity.class.getName(), next.getComponent().getClassName());
        Activity accounts = open(next);
        RecyclerView list = accounts.findViewById(R.id.rv_mainmenu);
        waitUntil(() -> list.getAdapter().getItemCount() == 1, "the account row");
        View account = row(list, 0);
        assertTrue(texts(account).contains("after-sam"));
        // bt_recound in the account row starts the bound-agent screen for a result.
        account.findViewById(R.id.bt_recound).performClick();
        Intent bound = shadowOf(accounts).getNextStartedActivityForResult().intent;
        assertEquals(CwshAllotDeviceActivity.class.getName(), bound.getComponent().getClassName());

        Activity agents = open(bound);
        String asked = received("/user/getGeneralAgent");
        // The bound-agent request carries userId 31 and operType bindAfter.
        assertTrue(asked, asked.contains("userId=31") && asked.contains("operType=bindAfter"));
        RecyclerView rv = agents.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1, "the agent row");
        View agent = row(rv, 0);
        assertTrue(texts(agent).containsAll(java.util.Arrays.asList("agent-lee", "OP-5")));
        // Tapping the row ticks it; tv_del then asks for confirmation before anything is sent.
        agent.performClick();
        click(agents, R.id.tv_del);
        lastDialog().findViewById(R.id.btn_ensure).performClick();
        String sent = received("/user/bindGeneralAgent");
        // Unbinding sends isBind=0, the ticked ids each followed by a comma (here 501), and the
        // account's userId.
        assertTrue(sent, sent.contains("idsGn=501,") && sent.contains("isBind=0") && sent.contains("userId=31"));
    }

    /**
     * 501 has after_sale_id 0 while 502 has 40 and a saleName, so 502 is already bound elsewhere
     * and select-all must leave it out.
     */
    private static final String TWO_AGENTS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"total\":2,\"list\":["
            + "{\"id\":\"501\",\"username\":\"agent-lee\",\"isLocal\":\"1\",\"after_sale_id\":0},"
            + "{\"id\":\"502\",\"username\":\"agent-kim\",\"isLocal\":\"1\",\"after_sale_id\":40,\"saleName\":\"other\"}]}}";

    /** The agents to bind to account after-sam (role 23): home rl_3, the account's bound agents, then add. */
    private Activity openAgentsToAdd(String agents) throws Exception {
        answer("financialAudit/getUserList", ACCOUNTS);
        answer("user/getGeneralAgent", AGENTS);
        answer("user/bindGeneralAgent", "{\"code\":200,\"msg\":\"bound\",\"info\":{}}");
        Activity home = open(signIn(9));
        click(home, R.id.rl_3);
        Activity accounts = open(nextStarted());
        RecyclerView list = accounts.findViewById(R.id.rv_mainmenu);
        waitUntil(() -> list.getAdapter().getItemCount() == 1, "the account row");
        row(list, 0).findViewById(R.id.bt_recound).performClick();
        Activity bound = open(shadowOf(accounts).getNextStartedActivityForResult().intent);
        // The first reply must be taken by the bound-agent screen before the stub is swapped;
        // swapping earlier would give that screen the caller's list.
        received("/user/getGeneralAgent");
        // From here on, getGeneralAgent returns the caller's agents, which the add screen loads.
        answer("user/getGeneralAgent", agents);
        // tv_status_fresh starts the add screen for a result, so it is taken from the for-result
        // queue.
        click(bound, R.id.tv_status_fresh);
        Activity add = open(shadowOf(bound).getNextStartedActivityForResult().intent);
        RecyclerView rv = add.findViewById(R.id.recyclerView);
        // Both agents must be rows before any test acts on them.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2, "the agent rows");
        return add;
    }

    @Test
    public void selectAllLeavesOutAgentsAlreadyBound() throws Exception {
        Activity add = openAgentsToAdd(TWO_AGENTS);
        // iv_allChoose ticks only the agents that can be bound; with TWO_AGENTS that is 501, so
        // the bind request carries 501 followed by a comma and never 502.
        click(add, R.id.iv_allChoose);
        click(add, R.id.bt_search_sure);
        String sent = received("/user/bindGeneralAgent");
        assertTrue(sent, sent.contains("idsGn=501,") && !sent.contains("502"));
    }

    @Test
    public void aSearchDropsTheTicksOfTheListBefore() throws Exception {
        Activity add = openAgentsToAdd(TWO_AGENTS);
        RecyclerView rv = add.findViewById(R.id.recyclerView);
        // Ticks agent 501 before the search runs.
        row(rv, 0).performClick();
        answer("user/getGeneralAgent", "{\"code\":200,\"msg\":\"success\",\"info\":{\"total\":1,\"list\":["
                + "{\"id\":\"503\",\"username\":\"agent-ray\",\"isLocal\":\"1\",\"after_sale_id\":0}]}}");
        // The new reply holds only 503; confirming afterwards gives the order_machine_choose toast
        // and sends no bind request, so the tick on 501 did not survive the search.
        type(add, R.id.et_search, "ray");
        click(add, R.id.iv_search);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1, "the found agent");
        click(add, R.id.bt_search_sure);
        assertTrue(toasted(add.getString(R.string.order_machine_choose)));
        assertFalse(allReceived().stream().anyMatch(l -> l.contains("bindGeneralAgent")));
    }

    @Test
    public void unbindNeedsAChosenAgentAndSearchNeedsText() throws Exception {
        answer("user/getGeneralAgent", AGENTS);
        Activity agents = openBoundAgents();
        received("/user/getGeneralAgent");
        // With nothing ticked, tv_del gives order_machine_choose; with an empty box, iv_search
        // gives wChat_search.
        click(agents, R.id.tv_del);
        assertTrue(toasted(agents.getString(R.string.order_machine_choose)));
        click(agents, R.id.iv_search);
        assertTrue(toasted(agents.getString(R.string.wChat_search)));
    }

    @Test
    public void accountDeleteNeedsASelection() throws Exception {
        answer("financialAudit/getUserList", ACCOUNTS);
        signIn(9);
        // The account list opens straight from its class, with no extras.
        Activity accounts = open(CwShAccountManageActivity.class);
        click(accounts, R.id.tv_del);
        assertTrue(toasted(accounts.getString(R.string.YD_CountNum)));
    }

    @Test
    public void newFinanceAccountNeedsNameOrOperator() throws Exception {
        signIn(9);
        // Opened with isSh true; an empty submit is refused with the operator-empty message.
        Activity add = open(new Intent(RuntimeEnvironment.getApplication(), CwAddAccountActivity.class).putExtra("isSh", true));
        click(add, R.id.tv_add);
        assertTrue(toasted(add.getString(R.string.system_login_ope_empty)));
    }

    @Test
    public void adminPicksARoleAndSeesItsAccounts() throws Exception {
        answer("loginapp/role1", user(1, 10000, 10001, "Accounts"));
        answer("user/getUserListByRoleAndAdmin", ACCOUNTS);
        Activity home = open(signIn(1));
        tapMenu(home, "Accounts");
        // For role 1 the Accounts menu item opens a role sheet rather than a screen, and layLists
        // is run on it before its first row is read.
        View sheet = lastDialog();
        layLists(sheet);
        RecyclerView roles = sheet.findViewById(R.id.rv_menu);
        row(roles, 0).performClick(); // the first role of the sheet: finance (7)
        Intent next = nextStarted();
        assertEquals(AdminAccountManageActivity.class.getName(), next.getComponent().getClassName());
        // The chosen role reaches the next screen as a string extra, then goes out as roleId in
        // its list request.
        assertEquals("7", next.getStringExtra("role"));
        open(next);
        assertTrue(received("/user/getUserListByRoleAndAdmin").contains("roleId=7"));
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        // A 401 on the bound-agent load returns to LoginActivity.
        answer("user/getGeneralAgent", "{\"code\":401,\"msg\":\"expired\"}");
        openBoundAgents();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
