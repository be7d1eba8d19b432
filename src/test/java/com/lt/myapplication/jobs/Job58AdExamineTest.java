/*
 * Drives the ad-audit screens under Robolectric. Each test sets canned replies for the advert
 * paths and builds a screen from the signed-in home intent. It waits for the list to fill, then
 * taps row and dialog buttons and checks the request lines the app sent. The row helpers lay the
 * RecyclerView out before looking up a row, because a list that was never laid out has no view
 * holders, and the click helpers idle the main looper so posted work has run before any assert.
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
import com.lt.myapplication.activity.AdExamineSActivity;
import com.lt.myapplication.activity.AdExamineEActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 58: ad audit (menu 9002 AdExamineS, menu 9003 / role 8 rl_2 AdExamineE): allow, refuse with a reason, search. */
public class Job58AdExamineTest extends AppTest {

    /**
     * Holds the controller of each screen show built during the current test, in build order.
     * JUnit makes a new instance per test method, so the list starts empty every time.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen as open(intent) does and destroys it after the test, so its late replies end with it. */
    private Activity show(Intent intent) {
        // The class is loaded by the name in the intent's explicit component, so an intent without
        // a component fails here with a NullPointerException.
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            opened.add(c);
            // setup runs create, start, post-create, resume and visible in turn, the steps a
            // launch takes to put the screen in front.
            c.setup();
            // Runs what the screen posted to the main looper while starting, so work queued during
            // creation is done before the caller reads the screen.
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** The intent the home's menu sends to screen CLS. */
    private static Intent screen(Intent home, Class<?> cls) {
        // Copies the home intent with all its extras and only swaps the target class within the
        // same package, so the screen starts with whatever extras the home was given.
        return new Intent(home).setClassName(home.getComponent().getPackageName(), cls.getName());
    }

    private static RecyclerView laidOut(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // measure(0, 0) passes unspecified size specs, and layout then fixes a 1000 by 2000 box,
        // room enough for the rows these tests ask for.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static View row(Activity a, int listId, int i) {
        // findViewHolderForAdapterPosition gives null for a position with no laid-out row, so
        // asking for a row the list does not hold fails here with a NullPointerException.
        return laidOut(a, listId).findViewHolderForAdapterPosition(i).itemView;
    }

    private static int rows(Activity a, int listId) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(listId)).getAdapter();
        // -1 marks a list with no adapter yet, which never equals a wanted row count, so a wait on
        // the count stays unmet until the screen sets its adapter.
        return ad == null ? -1 : ad.getItemCount();
    }

    private static void pressInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long count(String part) {
        // Matches by substring over every line received so far; count("/advert/getAdvertList") is
        // 1 after the first load and 2 once the list has been fetched again.
        return allReceived().stream().filter(l -> l.contains(part)).count();
    }

    /**
     * A single ad, id 51, so row 0 is the only row and its id is what the audit request must carry
     * as advertId=51.
     */
    private static final String TO_AUDIT = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
            + "{\"id\":51,\"name\":\"Tea ad\",\"content\":\"green tea\",\"check\":3,\"operator\":\"op\"}]}}";

    private static void search(Activity a) {
        TextView field = a.findViewById(R.id.et_search);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void contentAuditAllowsAnAdAndReloads() throws Exception {
        answer("advert/getAdvertList", TO_AUDIT);
        answer("advert/auditAdvertById", "{\"code\":200,\"msg\":\"allowed\"}");
        Activity a = show(screen(signIn(6), AdExamineSActivity.class).putExtra("position", 9002));
        // The first load here asks with check=1, while the re-audit screen asks with check=2.
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 1, "the ads to audit");
        assertTrue(received("/advert/getAdvertList").contains("check=1"));
        assertTrue(texts(row(a, R.id.rv_sale_list, 0)).contains("Tea ad"));

        // bt_auditor_tg on the row shows a dialog, and its btn_ensure sends the audit for ad 51
        // with operType=allow.
        row(a, R.id.rv_sale_list, 0).findViewById(R.id.bt_auditor_tg).performClick();
        pressInDialog(R.id.btn_ensure);
        String sent = received("/advert/auditAdvertById");
        assertTrue(sent, sent.contains("advertId=51") && sent.contains("operType=allow"));
        waitUntil(() -> count("/advert/getAdvertList") == 2, "the list to reload");
    }

    @Test
    public void contentAuditRefusesWithTheReasonTyped() throws Exception {
        answer("advert/getAdvertList", TO_AUDIT);
        Activity a = show(screen(signIn(6), AdExamineSActivity.class).putExtra("position", 9002));
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 1, "the ads to audit");
        // bt_auditor_bh shows a dialog whose et_content text goes out as the reason, alongside
        // operType=refuse.
        row(a, R.id.rv_sale_list, 0).findViewById(R.id.bt_auditor_bh).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("too loud");
        pressInDialog(R.id.btn_ensure);
        String sent = received("/advert/auditAdvertById");
        assertTrue(sent, sent.contains("operType=refuse") && sent.contains("reason=too loud"));
        waitUntil(() -> count("/advert/getAdvertList") == 2, "the list to reload");
    }

    @Test
    public void contentAuditSearchNeedsAName() throws Exception {
        answer("advert/getAdvertList", TO_AUDIT);
        Activity a = show(screen(signIn(6), AdExamineSActivity.class).putExtra("position", 9002));
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 1, "the ads to audit");
        // With et_search empty the search is refused with ad_name_not_empty; once Tea is typed,
        // the next search sends advertName=Tea on getAdvertList.
        search(a);
        assertTrue(toasted(a.getString(R.string.ad_name_not_empty)));
        type(a, R.id.et_search, "Tea");
        search(a);
        assertTrue(received("advertName=Tea").contains("/advert/getAdvertList"));
    }

    @Test
    public void contentAuditShowsTheServerMessageOnError() throws Exception {
        answer("advert/getAdvertList", "{\"code\":500,\"msg\":\"audit list unavailable\"}");
        show(screen(signIn(6), AdExamineSActivity.class).putExtra("position", 9002));
        waitUntil(() -> toasted("audit list unavailable"), "the error message");
    }

    @Test
    public void reAuditRefusesThroughAuditAgain() throws Exception {
        answer("advert/getAdvertList", TO_AUDIT);
        Activity a = show(screen(signIn(8), AdExamineEActivity.class).putExtra("position", 9003));
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 1, "the ads to re-audit");
        assertTrue(received("/advert/getAdvertList").contains("check=2"));
        row(a, R.id.rv_sale_list, 0).findViewById(R.id.bt_auditor_bh).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("wrong picture");
        pressInDialog(R.id.btn_ensure);
        // A refusal on the re-audit screen goes to auditAgainAdvertById rather than
        // auditAdvertById, yet carries the same advertId, operType and reason fields.
        String sent = received("/advert/auditAgainAdvertById");
        assertTrue(sent, sent.contains("advertId=51") && sent.contains("operType=refuse") && sent.contains("reason=wrong picture"));
        waitUntil(() -> count("/advert/getAdvertList") == 2, "the list to reload");
    }

    @Test
    public void reAuditSearchNeedsANameByKeyAndByButton() throws Exception {
        answer("advert/getAdvertList", TO_AUDIT);
        Activity a = show(screen(signIn(8), AdExamineEActivity.class).putExtra("position", 9003));
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 1, "the ads to re-audit");
        search(a);
        assertTrue(toasted(a.getString(R.string.ad_name_not_empty)));
        click(a, R.id.iv_search);
        // neither the key nor the button sends an empty name
        assertEquals(1, count("/advert/getAdvertList"));
    }
}
