/*
 * Robolectric tests cover an admin watching subordinate accounts. The admin list shows agents,
 * each of which unfolds into its operators, and an operator leads to that operator's cash records.
 * The tests also check the search and paging rules of these lists and those of the operator and
 * sales lists. USERS gives one agent with an operator and one without, so both unfold outcomes can
 * be checked. Each test stubs replies per path, signs in as the needed role, opens screens from
 * Intents and checks the requests, rows and toasts.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AdminOperateActivity;
import com.lt.myapplication.activity.AdminOperationActivity;
import com.lt.myapplication.activity.AdminPensonActivity;
import com.lt.myapplication.activity.SalePensonActivity;
import com.lt.myapplication.activity.login.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 48: supervise a subordinate account (admin menu 6008 -> AdminPensonActivity -> AdminOperationActivity; 10003; SalePenson). */
public class Job48SuperviseAccountTest extends AppTest {
    /**
     * JUnit runs this after every test, so settle always ends it.
     */
    @After
    public void settleReplies() {
        settle();
    }

    /**
     * agent-kim has one operator, code OP-3 with username shop-3; agent-solo has an empty operator
     * list.
     */
    private static final String USERS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"resultList\":["
            + "{\"username\":\"agent-kim\",\"operateList\":[{\"operate\":\"OP-3\",\"username\":\"shop-3\"}]},"
            + "{\"username\":\"agent-solo\",\"operateList\":[]}]}}";

    /**
     * Opens the agent list directly as role 1 with position 6008 and the list already stubbed.
     */
    private Activity openPeople() throws Exception {
        answer("user/getUserListByAdmin", USERS);
        signIn(1);
        return open(new Intent(RuntimeEnvironment.getApplication(), AdminPensonActivity.class).putExtra("position", 6008));
    }

    @Test
    public void adminOpensTheCashOfAnOperatorOfAnAgent() throws Exception {
        answer("loginapp/role1", user(1, 6000, 6008, "Balances"));
        answer("user/getUserListByAdmin", USERS);
        answer("order/getMachineCashRecordList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"total\":0,\"list\":[]}}");
        Activity home = open(signIn(1));
        tapMenu(home, "Balances");
        Intent next = nextStarted();
        assertEquals(AdminPensonActivity.class.getName(), next.getComponent().getClassName());
        Activity people = open(next);
        RecyclerView rv = people.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2, "the agents");
        row(rv, 0).findViewById(R.id.tv_1).performClick(); // unfold the agent's operators
        // idle lets the unfold finish before the row is fetched again and its nested list is
        // checked.
        idle();
        View agent = row(rv, 0);
        RecyclerView operators = agent.findViewById(R.id.recycler);
        // After the tap, the nested operator list must be visible.
        assertEquals(View.VISIBLE, operators.getVisibility());
        View operator = row(operators, 0);
        assertTrue(texts(operator).contains("shop-3"));
        // Tapping the operator opens its cash list, and the request names the operator code OP-3,
        // not the username shop-3.
        operator.performClick();
        Intent cash = nextStarted();
        assertEquals(AdminOperationActivity.class.getName(), cash.getComponent().getClassName());
        open(cash);
        assertTrue(received("/order/getMachineCashRecordList").contains("operateName=OP-3"));
    }

    @Test
    public void agentWithoutOperatorsSaysSo() throws Exception {
        Activity people = openPeople();
        RecyclerView rv = people.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2, "the agents");
        // Row 1 is agent-solo, whose empty operator list gives the search_finish1 toast.
        row(rv, 1).findViewById(R.id.tv_1).performClick();
        assertTrue(toasted(people.getString(R.string.search_finish1)));
    }

    @Test
    public void searchNeedsANameThenSendsIt() throws Exception {
        Activity people = openPeople();
        received("/user/getUserListByAdmin");
        // An empty search is refused with wChat_search; typed text later goes out as the operate
        // parameter.
        click(people, R.id.iv_search);
        assertTrue(toasted(people.getString(R.string.wChat_search)));
        TextView search = people.findViewById(R.id.et_search);
        search.setText("kim");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        received("operate=kim");
    }

    @Test
    public void searchAfterLoadMoreStartsAtPageOne() throws Exception {
        answer("loginapp/role1", user(1, 6000, 6008, "Balances"));
        // An empty first page is enough here; autoLoadMore must still start a load, and that load
        // asks for page 2.
        answer("user/getUserListByAdmin", "{\"code\":200,\"msg\":\"success\",\"info\":{\"resultList\":[]}}");
        Activity home = open(signIn(1));
        tapMenu(home, "Balances");
        Activity people = open(nextStarted());
        received("/user/getUserListByAdmin");
        idle();
        assertTrue(((SmartRefreshLayout) people.findViewById(R.id.refreshLayoutXq)).autoLoadMore());
        received("page=2");
        ((TextView) people.findViewById(R.id.et_search)).setText("kim");
        // A search after paging must start again at page 1, so its request holds both operate=kim
        // and page=1.
        click(people, R.id.iv_search);
        String sent = received("operate=kim");
        assertTrue(sent, sent.contains("page=1"));
    }

    @Test
    public void operatorListSearchNeedsText() throws Exception {
        signIn(1);
        // The operator list for position 10003 refuses a search action when no text is typed.
        Activity operators = open(new Intent(RuntimeEnvironment.getApplication(), AdminOperateActivity.class).putExtra("position", 10003));
        ((TextView) operators.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toasted(operators.getString(R.string.wChat_search)));
    }

    @Test
    public void salesSearchNeedsText() throws Exception {
        signIn(25);
        // Role 25 opens the sales list with position 2002, and an empty search there is refused
        // the same way.
        Activity people = open(new Intent(RuntimeEnvironment.getApplication(), SalePensonActivity.class).putExtra("position", 2002));
        click(people, R.id.iv_search);
        assertTrue(toasted(people.getString(R.string.wChat_search)));
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        signIn(1);
        // The 401 is stubbed after sign-in and before the screen opens, so it is there when the
        // agent list load runs.
        answer("user/getUserListByAdmin", "{\"code\":401,\"msg\":\"expired\"}");
        open(new Intent(RuntimeEnvironment.getApplication(), AdminPensonActivity.class).putExtra("position", 6008));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
