/*
 * Tests the role-25 follow-up of customers whose space has expired. The expired-space list shows
 * each customer and can open the space renewal screen or call the customer. A customer's machine
 * list runs two search entry points that reject empty input differently. Each test stubs replies
 * with answer before show opens a screen, follows started intents with nextStarted, and leaves
 * teardown to closeScreens. Server errors are expected to appear as toasts that carry the reply's
 * msg.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Main7OutTimeMachineListActivity;
import com.lt.myapplication.activity.Main7SpaceExpireOperateActivity;
import com.lt.myapplication.activity.ZdRenewSpaceActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 64: sales follow up customers whose storage space or service expired (role 25 rl_6; expired customers' machine list). */
public class Job64ExpiredCustomersTest extends AppTest {

    /**
     * Controllers opened by show, kept so every screen is destroyed after its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen as open(intent) does and destroys it after the test, so its late replies end with it. */
    private Activity show(Intent intent) {
        try {
            // Resolves the intent's component class and builds that activity with the intent, so
            // extras reach it as they would on a real start.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            opened.add(c);
            c.setup();
            // Runs main-looper work posted during setup, so the first state checked is the settled
            // one.
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void closeScreens() {
        // Tears down each recorded screen in lifecycle order after every test.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** The intent the home's menu sends to screen CLS. */
    private static Intent screen(Intent home, Class<?> cls) {
        // Keeps the sign-in intent's extras and only points the component at cls.
        return new Intent(home).setClassName(home.getComponent().getPackageName(), cls.getName());
    }

    private static RecyclerView laidOut(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        list.measure(0, 0);
        // Layout is what binds rows into view holders; without it the row lookups find nothing.
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static View row(Activity a, int listId, int i) {
        return laidOut(a, listId).findViewHolderForAdapterPosition(i).itemView;
    }

    private static int rows(Activity a, int listId) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(listId)).getAdapter();
        // -1 means no adapter yet, which keeps "== n" waits false until the list is filled.
        return ad == null ? -1 : ad.getItemCount();
    }

    private static void pressInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long count(String part) {
        // Counts logged request lines containing part; used to show a rejected search sent
        // nothing.
        return allReceived().stream().filter(l -> l.contains(part)).count();
    }

    /**
     * Two customers: row 0 has a telephone and isLocal "1", while row 1's empty telephone drives
     * the calling test.
     */
    private static final String EXPIRED = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"total\":2,\"list\":["
            + "{\"username\":\"shop-a\",\"telephone\":\"555-1\",\"expireTime\":\"2024-01-31\",\"operator\":\"OP-1\",\"isLocal\":\"1\"},"
            + "{\"username\":\"shop-b\",\"telephone\":\"\",\"expireTime\":\"2024-02-29\",\"operator\":\"OP-2\",\"isLocal\":\"2\"}]}}";

    @Test
    public void expiredSpaceListOpensTheRenewalForACustomer() throws Exception {
        answer("sale/getSpaceExpireOperate", EXPIRED);
        Activity a = show(screen(signIn(25), Main7SpaceExpireOperateActivity.class));
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 2, "the customers with expired space");
        View first = row(a, R.id.rv_sale_list, 0);
        assertTrue(texts(first).contains("shop-a"));
        assertTrue(texts(first).contains("2024-01-31"));
        // The tv_machine_state button in row 0 starts the renewal screen for that customer.
        first.findViewById(R.id.tv_machine_state).performClick();
        Intent next = nextStarted();
        assertEquals(ZdRenewSpaceActivity.class.getName(), next.getComponent().getClassName());
        // type arrives as int 1; the 0 default makes a missing extra fail the check.
        assertEquals(1, next.getIntExtra("type", 0));
        // The row's operator field is passed on under the key "operate".
        assertEquals("OP-1", next.getStringExtra("operate"));
        assertEquals("1", next.getStringExtra("isLocal"));
    }

    @Test
    public void callingACustomerWithoutAPhoneSaysSo() throws Exception {
        answer("sale/getSpaceExpireOperate", EXPIRED);
        Activity a = show(screen(signIn(25), Main7SpaceExpireOperateActivity.class));
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 2, "the customers with expired space");
        // Row 1 has an empty telephone, so its call button is expected only to toast xs_phoneNull.
        row(a, R.id.rv_sale_list, 1).findViewById(R.id.tv_terminal_operation).performClick();
        assertTrue(toasted(a.getString(R.string.xs_phoneNull)));
    }

    @Test
    public void expiredSpaceListShowsTheServerMessageOnError() throws Exception {
        // Code 500: the reply's msg is expected as the toast text.
        answer("sale/getSpaceExpireOperate", "{\"code\":500,\"msg\":\"expired list unavailable\"}");
        show(screen(signIn(25), Main7SpaceExpireOperateActivity.class));
        waitUntil(() -> toasted("expired list unavailable"), "the error message");
    }

    @Test
    public void expiredCustomersMachinesListAndItsSearchChecks() throws Exception {
        answer("machine/list", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"total\":1,\"list\":["
                + "{\"machine_code\":\"M-6400\",\"machine_edition\":\"01\",\"model_id\":5,\"operate\":\"OP-1\",\"address\":\"Main St\"}]}}");
        // The intent is built directly with operateName and isLocal, the extras this screen reads.
        Intent i = screen(signIn(25), Main7OutTimeMachineListActivity.class).putExtra("operateName", "OP-1").putExtra("isLocal", "1");
        Activity a = show(i);
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 1, "the customer's machines");
        // The machine request carries the operator name taken from operateName.
        assertTrue(received("/machine/list").contains("OP-1"));
        assertTrue(texts(row(a, R.id.rv_sale_list, 0)).contains("Main St"));
        // The search icon with an empty field toasts ad_name_not_empty, but the keyboard search
        // action toasts device_machine_id; these are two entry points with different checks.
        click(a, R.id.iv_search);
        assertTrue(toasted(a.getString(R.string.ad_name_not_empty)));
        TextView field = a.findViewById(R.id.et_search);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toasted(a.getString(R.string.device_machine_id)));
        // Neither rejected search sends another machine/list request beyond the first load.
        assertEquals(1, count("/machine/list"));
    }
}
