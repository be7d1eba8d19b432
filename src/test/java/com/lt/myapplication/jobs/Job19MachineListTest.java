/*
 * Tests the machine list screen and its filter form. Each test registers a machine/list reply,
 * opens the list (directly with a menu position, or by tapping the home menu) and checks the rows,
 * the count shown and the requests sent. The filter test runs the form screen as a
 * started-for-result activity and hands its result back by hand, switching the list reply
 * beforehand so the filtered reload can be seen. The teardown closes the socket and waits for
 * pending HTTP calls.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.DeviceActivity;
import com.lt.myapplication.activity.DeviceSearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 19: the account's machine list (DeviceActivity, menu 3001) and its filter form (DeviceSearchActivity). */
public class Job19MachineListTest extends AppTest {

    /**
     * Two machines with a total of 2; the filter test cuts this down to CM001 alone.
     */
    private static final String MACHINES = "{\"code\":200,\"info\":{\"total\":2,\"list\":["
            + "{\"machine_code\":\"CM001\",\"machine_edition\":\"01\",\"address\":\"Station hall\",\"operate\":\"op1\"},"
            + "{\"machine_code\":\"CM002\",\"machine_edition\":\"01\",\"address\":\"Library\",\"operate\":\"op1\"}]}}";

    /**
     * Lays the list out before reading its texts, since rows get no views until layout.
     */
    private static java.util.List<String> rowTexts(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return texts(list);
    }

    /**
     * Takes started-for-result Intents off the activity's queue until one targets the wanted
     * class; the ones passed over are consumed and lost, and an empty queue fails the test.
     */
    private static ShadowActivity.IntentForResult startedForResult(Activity a, Class<?> cls) {
        ShadowActivity.IntentForResult r;
        while ((r = shadowOf(a).getNextStartedActivityForResult()) != null) {
            if (r.intent.getComponent() != null && r.intent.getComponent().getClassName().equals(cls.getName())) return r;
        }
        throw new AssertionError(cls.getSimpleName() + " was not started for a result");
    }

    private DeviceActivity openList() {
        signIn(6);
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), DeviceActivity.class);
        // Here the position extra is the string 2.0, not an int as on the other screens.
        menu.putExtra("position", "2.0");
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
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("OkHttp http") && !t.getName().contains(":8007/")),
                "the app's requests to finish");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void machinesAreListedWithTheirCount() throws Exception {
        answer("machine/list", MACHINES);
        DeviceActivity a = openList();
        // The first load asks for page 1 with ten rows per page.
        assertTrue(received("/machine/list").contains("page=1, rows=10"));
        RecyclerView list = a.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rowTexts(list).contains("CM002"), "the machine rows");
        assertTrue(rowTexts(list).contains("Station hall"));
        // The search bar text ends with two spaces and the total from the reply, here 2.
        assertTrue(((TextView) a.findViewById(R.id.rl_search)).getText().toString().endsWith("  2"));
    }

    @Test
    public void pullingTheListDownReloadsIt() throws Exception {
        answer("machine/list", MACHINES);
        DeviceActivity a = open(Job67ServiceOrdersTest.tapMenu(open(signIn(6)), "Machine list"));
        RecyclerView list = a.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rowTexts(list).contains("CM002"), "the machine rows");
        long loads = allReceived().stream().filter(l -> l.contains("/machine/list")).count();
        // The list's parent is the refresh layout; autoRefresh returns true once it has started
        // the pull-down refresh.
        assertTrue(((SmartRefreshLayout) list.getParent()).autoRefresh());
        // The count of list requests taken before the refresh has to rise, which shows the pull
        // sent a new request.
        waitUntil(() -> allReceived().stream().filter(l -> l.contains("/machine/list")).count() > loads, "the list to reload");
    }

    @Test
    public void filterFormNarrowsTheList() throws Exception {
        answer("machine/list", MACHINES);
        DeviceActivity a = openList();
        RecyclerView list = a.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rowTexts(list).contains("CM002"), "the machine rows");
        click(a, R.id.tv_search);
        // The form is started for a result, so it is read from the result queue rather than the
        // plain started list.
        ShadowActivity.IntentForResult started = startedForResult(a, DeviceSearchActivity.class);
        DeviceSearchActivity s = open(started.intent);
        // The padding spaces around the machine code are left out of the filter, as the later
        // request matching machineCode=CM001 shows.
        type(s, R.id.et_search_operatorCode, " CM001 ");
        click(s, R.id.et_search_orderCode); // machine type menu
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.rv_menu);
        // The menu's list has to be laid out before row 1 has a view holder to click.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(s.getString(R.string.device_style1), ((TextView) s.findViewById(R.id.et_search_orderCode)).getText().toString());
        // Confirming the picker without changing anything puts today's date in the field,
        // formatted as year-month-day.
        click(s, R.id.et_search_where); // a date: the picker opens on today
        click(s, R.id.tv_finish);
        String day = ((TextView) s.findViewById(R.id.et_search_where)).getText().toString();
        assertTrue(day, day.matches("\\d{4}-\\d{2}-\\d{2}"));
        click(s, R.id.bt_search_sure);
        assertTrue(s.isFinishing());
        // Confirming the form closes it with result code 600.
        assertEquals(600, shadowOf(s).getResultCode());

        // The reply loses CM002 before the result is delivered, so the reload the result starts
        // shows only CM001.
        answer("machine/list", MACHINES.replace(",{\"machine_code\":\"CM002\",\"machine_edition\":\"01\",\"address\":\"Library\",\"operate\":\"op1\"}", "")
                .replace("\"total\":2", "\"total\":1"));
        // Robolectric does not pass results back on its own, so the form's result Intent is
        // delivered to the list by hand.
        shadowOf(a).receiveResult(started.intent, 600, shadowOf(s).getResultIntent());
        String sent = received("machineCode=CM001");
        assertTrue(sent, sent.contains("machineType=01") && sent.contains("productionDate=" + day));
        // Fields left empty in the form are not sent as parameters.
        assertFalse(sent, sent.contains("serverName") || sent.contains("enable="));
        waitUntil(() -> !rowTexts(list).contains("CM002"), "the filtered list");
        assertTrue(rowTexts(list).contains("CM001"));
    }

    @Test
    public void noMachinesSaysSo() throws Exception {
        answer("machine/list", "{\"code\":200,\"info\":{\"total\":0,\"list\":[]}}");
        DeviceActivity a = openList();
        // An empty list with total 0 is answered with a nothing-found toast.
        waitUntil(() -> toasted(a.getString(R.string.search_finish1)), "the nothing-found toast");
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        answer("machine/list", "{\"code\":500,\"msg\":\"list failed\"}");
        openList();
        waitUntil(() -> toasted("list failed"), "the server message");
    }

    @Test
    public void expiredLoginGoesToLogin() throws Exception {
        // A 401 reply to the list request sends the user to the login screen.
        answer("machine/list", "{\"code\":401}");
        openList();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("login.LoginActivity"));
    }
}
