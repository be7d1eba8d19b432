/*
 * Drives the agent account audit and the agents' split set-up screens under Robolectric for a role
 * 9 user. Each test registers canned JSON replies with answer before the screen that calls those
 * endpoints is opened. It then waits for the RecyclerView to fill, clicks row or dialog buttons,
 * and checks the request text returned by received, a toast, or the next started intent. The first
 * test reaches the audit screen through the home menu, and the others open screens directly by
 * class. One test checks that a 401 reply sends the app back to login.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Main14GeneralActivity;
import com.lt.myapplication.activity.Sale.AccountAuditActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 49: agent account audit (role 9 rl_account_audit -> AccountAuditActivity) and agents' split set-up (Main14GeneralActivity). */
public class Job49AgentAuditTest extends AppTest {
    /**
     * Runs after every test, including failed ones, so settle is always called before the next
     * test starts.
     */
    @After
    public void settleReplies() {
        settle();
    }

    /**
     * A single application with state "0" (awaiting review); the pass test expects its id 88 and
     * isLocal 1 to come back in the review request, so changing them here means changing that
     * assertion too.
     */
    private static final String APPLICATIONS = "{\"code\":200,\"msg\":\"success\",\"info\":[{\"id\":88,\"username\":\"agent-new\","
            + "\"operate\":\"OP-88\",\"gmt_create\":\"2026-04-01\",\"remark\":\"wants in\",\"state\":\"0\",\"isLocal\":\"1\"}]}";
    /**
     * A single agent with id 12; the split test expects userId=12 in the save request, and that
     * value comes from this row.
     */
    private static final String AGENTS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":12,\"username\":\"agent-ums\","
            + "\"operate\":\"OP-12\",\"true_name\":\"Ums Agent\",\"is_penny\":0}]}}";

    @Test
    public void financeAuditPassesAnAgentApplication() throws Exception {
        answer("sale/getGenertAgentList", APPLICATIONS);
        // Both replies are registered before sign-in, because the list loads as soon as the audit
        // screen opens and the review call follows the click.
        answer("sale/reviewGenertAgent", "{\"code\":200,\"msg\":\"passed\",\"info\":{}}");
        // The value returned by signIn is opened as the role 9 home screen that holds the
        // rl_account_audit entry.
        Activity home = open(signIn(9));
        click(home, R.id.rl_account_audit);
        Intent next = nextStarted();
        assertEquals(AccountAuditActivity.class.getName(), next.getComponent().getClassName());
        Activity audit = open(next);
        // Only the presence of a state parameter in the list request is checked, not its value.
        assertTrue(received("/sale/getGenertAgentList").contains("state="));
        RecyclerView pending = firstTabList(audit);
        // The row appears only after the stubbed reply is handled, so the test waits for exactly
        // one row instead of reading the adapter right away.
        waitUntil(() -> pending.getAdapter().getItemCount() == 1, "the application");
        View application = row(pending, 0);
        assertTrue(texts(application).containsAll(java.util.Arrays.asList("agent-new", "OP-88", "wants in")));
        application.findViewById(R.id.bt_pass).performClick();
        String sent = received("/sale/reviewGenertAgent");
        // Pass must map to state=2, while refuse in the next test maps to state=1; the first
        // argument prints the whole request if the check fails.
        assertTrue(sent, sent.contains("state=2") && sent.contains("id=88") && sent.contains("isLocal=1"));
    }

    @Test
    public void refusalErrorShowsTheServerMessage() throws Exception {
        answer("sale/getGenertAgentList", APPLICATIONS);
        // A code 500 reply whose msg text is expected to reach the user as a toast.
        answer("sale/reviewGenertAgent", "{\"code\":500,\"msg\":\"already reviewed\"}");
        signIn(9);
        Activity audit = open(AccountAuditActivity.class);
        RecyclerView pending = firstTabList(audit);
        waitUntil(() -> pending.getAdapter().getItemCount() == 1, "the application");
        row(pending, 0).findViewById(R.id.bt_refuse).performClick();
        assertTrue(received("/sale/reviewGenertAgent").contains("state=1"));
        // The toast comes only after the error reply arrives, so it is waited for instead of
        // checked once.
        waitForToast("already reviewed");
    }

    @Test
    public void splitPercentMustBeGivenAndNumeric() throws Exception {
        answer("user/getAgentUserListByAudit", AGENTS);
        answer("ums/setUserAccountById", "{\"code\":200,\"msg\":\"saved\",\"info\":{}}");
        signIn(9);
        Activity general = open(Main14GeneralActivity.class);
        RecyclerView rv = general.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1, "the agent");
        assertTrue(texts(row(rv, 0)).contains("agent-ums"));
        // Opens the split dialog for the only agent row; all later lookups go through this one
        // dialog view.
        row(rv, 0).findViewById(R.id.li_button).performClick();
        View dialog = lastDialog();
        dialog.findViewById(R.id.iv_open).performClick(); // switch the split on
        // With the split switched on and the input still empty, confirm must give the device_input
        // toast.
        dialog.findViewById(R.id.btn_ensure).performClick();
        assertTrue(toasted(general.getString(R.string.device_input)));
        ((TextView) dialog.findViewById(R.id.et_input)).setText("six");
        dialog.findViewById(R.id.btn_ensure).performClick();
        assertTrue(toasted(general.getString(R.string.yl_isRight)));
        ((TextView) dialog.findViewById(R.id.et_input)).setText("0.6");
        // "0.6" passes both checks and is sent unchanged as percent=0.6, with operType=open coming
        // from the switched-on state.
        dialog.findViewById(R.id.btn_ensure).performClick();
        String sent = received("/ums/setUserAccountById");
        assertTrue(sent, sent.contains("percent=0.6") && sent.contains("userId=12") && sent.contains("operType=open"));
    }

    @Test
    public void agentSearchNeedsText() throws Exception {
        answer("user/getAgentUserListByAudit", AGENTS);
        signIn(9);
        Activity general = open(Main14GeneralActivity.class);
        // Tapping search with an empty field must give the same device_input toast as the empty
        // split value.
        click(general, R.id.iv_search);
        assertTrue(toasted(general.getString(R.string.device_input)));
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        // Only the list endpoint returns 401 here; no click is needed, because the redirect must
        // follow the screen's own load.
        answer("sale/getGenertAgentList", "{\"code\":401,\"msg\":\"expired\"}");
        signIn(9);
        open(AccountAuditActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The list of the first tab (state 0, awaiting review). */
    private static RecyclerView firstTabList(Activity audit) {
        // Relies on the awaiting-review fragment being first in the fragment manager's list; if
        // the tab order changes, index 0 returns another tab's list.
        Fragment first = ((AppCompatActivity) audit).getSupportFragmentManager().getFragments().get(0);
        return first.getView().findViewById(R.id.recycler);
    }
}
