/*
 * Drives the role 5 field operator, a role 22 supervisor and the role 1 admin through the
 * operation-record menus. Each test asserts which screen a tap starts, the extras it carries, the
 * request parameters sent and the rows, titles or toasts shown. Replies are stubbed with answer
 * before signing in, and each test moves on by opening the intent nextStarted returns. signIn5
 * stubs the operation-step reply before a role 5 sign-in, and openAdminMachineRecords walks the
 * admin path to one operator's machine records. dialogWith waits for a showing dialog that holds a
 * view, and row lays a list out before fetching a row. The app socket these screens may open is
 * closed after each test.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.AdminMachineBlRecordActivity;
import com.lt.myapplication.activity.AllmaterialList2Activity;
import com.lt.myapplication.activity.SearchMethod2Activity;
import com.lt.myapplication.activity.UserRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Job 39: operation records — the field operator's refill / replenishment / usage records. */
public class Job39OperationRecordsTest extends AppTest {

    /**
     * One total row; the first replenishment test expects its num and unit shown together as 3 kg
     * and its totalPrice as 45.00.
     */
    private static final String TOTALS = "{\"code\":200,\"info\":{\"list\":[{\"name\":\"Milk powder\",\"num\":\"3\","
            + "\"unit\":\"kg\",\"totalPrice\":\"45.00\",\"operate\":\"op1\",\"url\":\"m.png\"}]}}";

    /**
     * Closes the app's socket this test opened (AppTest leaves it connected, and the socket.io client's
     * shared HTTP client runs out of connections for the sockets of later tests).
     */
    @After
    public void closeTheAppSocket() {
        try {
            // A NullPointerException here is taken as the case the catch describes, so teardown
            // never fails a test.
            AppSocket.getInstance().close();
        } catch (NullPointerException noSocket) {
            // no screen of this test opened the socket
        }
    }

    @Test
    public void fieldOperatorOpensTheReplenishmentTotals() throws Exception {
        answer("replenishment/getReplenishmentTotalList", TOTALS);
        Activity home = open(signIn5());
        // li_jyList shows a sheet of record menus; its row 1 is expected to start
        // SearchMethod2Activity with position 6011.
        click(home, R.id.li_jyList);
        RecyclerView sheet = dialogWith(R.id.rv_menu).findViewById(R.id.rv_menu);
        row(sheet, 1).performClick();
        Intent menuIntent = nextStarted();
        assertEquals(SearchMethod2Activity.class.getName(), menuIntent.getComponent().getClassName());
        // The default 0 makes a missing extra fail the check rather than pass it.
        assertEquals(6011, menuIntent.getIntExtra("position", 0));

        Activity menu = open(menuIntent);
        assertEquals(menu.getString(R.string.YD_blRecord1), ((TextView) menu.findViewById(R.id.toolbarTitle)).getText().toString());
        RecyclerView entries = menu.findViewById(R.id.rv_menu);
        assertEquals(3, entries.getAdapter().getItemCount());
        assertTrue(texts(row(entries, 1)).contains(menu.getString(R.string.YD_blRecord3)));
        row(entries, 1).performClick();
        Intent totals = nextStarted();
        assertEquals(AllmaterialList2Activity.class.getName(), totals.getComponent().getClassName());
        // Row 1 of the three entries, titled YD_blRecord3, opens the totals list with pos 1.
        assertEquals(1, totals.getIntExtra("pos", 0));

        Activity list = open(totals);
        String sent = received("/replenishment/getReplenishmentTotalList");
        // The parameters appear in the received line as page=1, rows=10, with a comma and a space,
        // so this check also fixes their order.
        assertTrue(sent, sent.contains("page=1, rows=10") && sent.contains("machineType=01") && sent.contains("type=1"));
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1, "the replenishment totals");
        // 3 kg shows that the row joins num and unit with a space.
        assertTrue(texts(row(rows, 0)).containsAll(Arrays.asList("Milk powder", "3 kg", "45.00")));
    }

    @Test
    public void searchWithOnlyADateRangeSendsNoPerson() throws Exception {
        answer("replenishment/getReplenishmentOrderList", "{\"code\":200,\"info\":{\"list\":[]}}");
        answer("orderMaterial/getUserList", "{\"code\":200,\"info\":[{\"username\":\"filler1\",\"true_name\":\"Ann\"}]}");
        Activity home = open(signIn5());
        click(home, R.id.li_jyList);
        row(dialogWith(R.id.rv_menu).findViewById(R.id.rv_menu), 1).performClick();
        Activity menu = open(nextStarted());
        row(menu.findViewById(R.id.rv_menu), 0).performClick();
        Activity orders = open(nextStarted());
        received("/replenishment/getReplenishmentOrderList");
        click(orders, R.id.toolbar_menu);
        Intent searchIntent = nextStarted();
        Activity search = open(searchIntent);
        click(search, R.id.tv_person1);
        row(dialogWith(R.id.rv_menu).findViewById(R.id.rv_menu), 0).performClick();
        // A person is picked first and tv_cz is clicked after it; the final assertion that filler1
        // is absent requires this click to drop the pick, leaving username= empty.
        click(search, R.id.tv_cz);
        click(search, R.id.li_firstTime);
        // tv_finish confirms the date just opened, once for the start date and once for the end
        // date.
        click(search, R.id.tv_finish);
        click(search, R.id.li_lastTime);
        click(search, R.id.tv_finish);
        click(search, R.id.tv_search);
        // Robolectric does not hand a finished screen's result back to the screen that started it,
        // so the search's result code and intent are delivered to orders by hand; that is what
        // triggers the dated query.
        shadowOf(orders).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        String sent = received("overDate=");
        // username= must still be sent, only without the filler's name.
        assertTrue(sent, sent.contains("username=") && !sent.contains("filler1"));
    }

    @Test
    public void cleaningRecordsMenuHasItsThreeEntries() throws Exception {
        signIn5();
        // Opened straight from an intent with position 6013 instead of through the home sheet.
        Activity menu = open(new Intent(RuntimeEnvironment.getApplication(), SearchMethod2Activity.class).putExtra("position", 6013));
        assertEquals(menu.getString(R.string.YD_hsRecord1), ((TextView) menu.findViewById(R.id.toolbarTitle)).getText().toString());
        RecyclerView entries = menu.findViewById(R.id.rv_menu);
        assertEquals(3, entries.getAdapter().getItemCount());
        row(entries, 1).performClick();
        Intent next = nextStarted();
        // The short class name can be relative to the package or fully qualified; stripping
        // everything up to the last dot compares the simple name either way.
        assertEquals("AllmaterialList3Activity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(2, next.getIntExtra("member", 0));
    }

    @Test
    public void cleaningTotalsAskForTheFirstTabsMachineType() throws Exception {
        answer("replenishment/getReplenishmentTotalList", TOTALS);
        Activity home = open(signIn5());
        click(home, R.id.li_jyList);
        row(dialogWith(R.id.rv_menu).findViewById(R.id.rv_menu), 2).performClick(); // the cleaning records
        Activity menu = open(nextStarted());
        row(menu.findViewById(R.id.rv_menu), 1).performClick();
        open(nextStarted());
        String sent = received("/replenishment/getReplenishmentTotalList");
        assertTrue(sent, sent.contains("page=1, rows=10") && sent.contains("machineType=01"));
    }

    @Test
    public void supervisorPicksAFillerToSeeTheirRecords() throws Exception {
        answer("orderMaterial/getUserList", "{\"code\":200,\"info\":[{\"username\":\"filler1\",\"true_name\":\"Ann\"}]}");
        signIn(22);
        // pos 2 selects the title YD_blRecord5; the filler row then forwards pos 3 to
        // MaterialListActivity along with its username.
        Activity users = open(new Intent(RuntimeEnvironment.getApplication(), UserRecordActivity.class).putExtra("pos", 2));
        assertEquals(users.getString(R.string.YD_blRecord5), ((TextView) users.findViewById(R.id.toolbar_title)).getText().toString());
        received("/orderMaterial/getUserList");
        RecyclerView rows = users.findViewById(R.id.rv_user);
        // The request having been sent does not mean its rows are shown, so the count is waited on
        // too.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1, "the field staff");
        View filler = row(rows, 0);
        assertTrue(texts(filler).containsAll(Arrays.asList("filler1", "Ann")));
        filler.performClick();
        Intent records = nextStarted();
        assertEquals("MaterialListActivity", records.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("filler1", records.getStringExtra("username"));
        assertEquals(3, records.getIntExtra("pos", 0));
    }

    @Test
    public void adminOpensTheCleaningRecordsByMachineOfAnOperator() throws Exception {
        // An empty user list is enough, since only the request parameters are checked.
        answer("orderMaterial/getUserList", "{\"code\":200,\"info\":[]}");
        Activity records = openAdminMachineRecords();
        assertEquals(records.getString(R.string.YD_bfRecord4), ((TextView) records.findViewById(R.id.toolbar_title)).getText().toString());
        String sent = received("/orderMaterial/getUserList");
        assertTrue(sent, sent.contains("machineType=01") && sent.contains("operate=OP-3")); // only the picked operator's users
    }

    @Test
    public void adminMachineRecordsKeepTheirListWhenTheReplyHasNoUsers() throws Exception {
        // A success reply with no info field.
        answer("orderMaterial/getUserList", "{\"code\":200,\"msg\":\"success\"}");
        Activity records = openAdminMachineRecords();
        received("/orderMaterial/getUserList");
        Screens.settle();
        // No groups may be shown after a reply that carries no user list.
        assertEquals(0, ((ExpandableListView) records.findViewById(R.id.exlv)).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void fieldOperatorOpensTheReplenishmentOrders() throws Exception {
        answer("replenishment/getReplenishmentOrderList", "{\"code\":200,\"info\":{\"list\":[]}}");
        signIn5();
        Activity menu = open(new Intent(RuntimeEnvironment.getApplication(), SearchMethod2Activity.class).putExtra("position", 6011));
        row(menu.findViewById(R.id.rv_menu), 0).performClick();
        Intent ordersIntent = nextStarted();
        assertEquals("NewRecordActivity", ordersIntent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        Activity orders = open(ordersIntent);
        String sent = received("/replenishment/getReplenishmentOrderList");
        assertTrue(sent, sent.contains("page=1, rows=10") && sent.contains("type=1") && sent.contains("machineType=01"));
        assertEquals(orders.getString(R.string.screening), ((TextView) orders.findViewById(R.id.toolbar_menu)).getText().toString());
        click(orders, R.id.toolbar_menu);
        assertEquals("NewRecordSearchActivity", nextStarted().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void endDateNeedsAStartDate() throws Exception {
        answer("replenishment/getReplenishmentTotalList", TOTALS);
        signIn5();
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), AllmaterialList2Activity.class).putExtra("pos", 1));
        received("/replenishment/getReplenishmentTotalList");
        ((TextView) list.findViewById(R.id.tv_firstTime)).setText("");
        click(list, R.id.li_lastTime);
        click(list, R.id.tv_finish);
        assertTrue(ShadowToast.showedToast(list.getString(R.string.order_search_firstTime)));
    }

    @Test
    public void noTotalsSaysNothingFound() throws Exception {
        answer("replenishment/getReplenishmentTotalList", "{\"code\":200,\"info\":{\"list\":[]}}");
        signIn5();
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), AllmaterialList2Activity.class).putExtra("pos", 1));
        // An empty first page is reported with the search_finish1 toast.
        waitForToast(list.getString(R.string.search_finish1));
    }

    @Test
    public void errorReplyShowsTheServerMessage() throws Exception {
        answer("replenishment/getReplenishmentTotalList", "{\"code\":500,\"msg\":\"no records\"}");
        signIn5();
        open(new Intent(RuntimeEnvironment.getApplication(), AllmaterialList2Activity.class).putExtra("pos", 1));
        // With code 500 the reply's msg text itself is toasted.
        waitForToast("no records");
    }

    /** The admin opens the machine records (menu 6013) of the first agent's operator, OP-3. */
    private Activity openAdminMachineRecords() throws Exception {
        // Admin role 1 is offered menu 6013 under the label Machine records that tapMenu looks
        // for.
        answer("loginapp/role1", Screens.user(1, 6000, 6013, "Machine records"));
        // AGENT_WITH_OPERATOR supplies the one agent row waited on below and the operator OP-3
        // that the request check expects.
        answer("user/getUserListByAdmin", Screens.AGENT_WITH_OPERATOR);
        Screens.tapMenu(open(signIn(1)), "Machine records");
        RecyclerView people = open(nextStarted()).findViewById(R.id.rv_sale_list);
        waitUntil(() -> people.getAdapter().getItemCount() == 1, "the agents");
        Screens.tapFirstOperator(people);
        Intent next = nextStarted();
        assertEquals(AdminMachineBlRecordActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** The field operator (role 5) with no unfinished machine session. */
    private Intent signIn5() throws Exception {
        // Stubbed before signIn(5) so the reply is in place when it is asked for.
        answer("cleanAndFill/getOperStep", "{\"code\":200,\"info\":{\"operType\":0}}");
        return signIn(5);
    }

    /** The last showing dialog that holds view ID (the home can show other dialogs meanwhile, such as its loading dialog). */
    private static Dialog dialogWith(int id) {
        // A one-element array because the lambda below may only capture effectively final locals.
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            // The loop keeps overwriting found[0], so when several dialogs hold the view the last
            // shown one wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            return found[0] != null;
        }, "a dialog with " + id);
        return found[0];
    }

    private static View row(RecyclerView list, int i) {
        // Robolectric draws nothing, so without this measure and layout the list binds no view
        // holders and findViewHolderForAdapterPosition returns null; 1000 by 2000 pixels leaves
        // room for the first rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

}
