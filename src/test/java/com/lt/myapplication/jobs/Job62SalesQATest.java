/*
 * Drives the sales Q&A screens under Robolectric for a role-25 sign-in. Stubbed replies fill the
 * question list, a row tap starts the details screen, and the test checks the details request and
 * the answer text. show builds each activity and records its controller so closeScreens can
 * destroy it after the test, and each test registers its replies with answer before show starts
 * the first load. Search is driven through the search field's editor action. The request log, read
 * through received and count, shows which requests were sent and which were not.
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
import com.lt.myapplication.activity.Sale.SalesQAActivity;
import com.lt.myapplication.activity.Sale.SalesQADetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 62: sales Q&A knowledge base (role 25 li_main6_qa, role 9 ll_aq): question list, search, answer. */
public class Job62SalesQATest extends AppTest {

    /**
     * Holds the controllers of every screen opened through show, in opening order; closeScreens
     * walks only this list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen as open(intent) does and destroys it after the test, so its late replies end with it. */
    private Activity show(Intent intent) {
        // A component class that cannot be found becomes an AssertionError, so the test fails
        // without declaring a checked exception.
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            opened.add(c);
            // setup runs create, start, post-create, resume and visible; idling the main looper
            // afterwards runs work posted during those steps.
            c.setup();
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
        // The copy constructor keeps the home intent's extras and flags, and only the component
        // changes to CLS in the same package.
        return new Intent(home).setClassName(home.getComponent().getPackageName(), cls.getName());
    }

    private static RecyclerView laidOut(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // A RecyclerView has no view holders until it is measured and laid out; the fixed 1000 by
        // 2000 box gives its rows room to bind.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static View row(Activity a, int listId, int i) {
        // Lays the list out again on every call, so it sees rows that arrived since the last
        // layout.
        return laidOut(a, listId).findViewHolderForAdapterPosition(i).itemView;
    }

    private static int rows(Activity a, int listId) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(listId)).getAdapter();
        // Returns -1 when no adapter is set yet, which differs from an empty list's 0, so
        // conditions such as == 2 stay false until data arrives.
        return ad == null ? -1 : ad.getItemCount();
    }

    private static void pressInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long count(String part) {
        // Counts every logged request line that contains part.
        return allReceived().stream().filter(l -> l.contains(part)).count();
    }

    /**
     * Two questions with ids 81 and 82; tapping row 0 is expected to pass id 81 on.
     */
    private static final String QUESTIONS = "{\"code\":200,\"msg\":\"ok\",\"info\":["
            + "{\"id\":81,\"question\":\"How to descale?\"},{\"id\":82,\"question\":\"Cup size?\"}]}";

    @Test
    public void questionListOpensTheAnswer() throws Exception {
        answer("param/qa/getQaList", QUESTIONS);
        answer("param/qa/getQaDetail", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"question\":\"How to descale?\","
                + "\"answer\":\"Run the descale program weekly.\",\"questionEn\":\"How to descale?\",\"answerEn\":\"Weekly.\"}}");
        Activity a = show(screen(signIn(25), SalesQAActivity.class));
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 2, "the questions");
        // The first load asks for page 1.
        assertTrue(received("/param/qa/getQaList").contains("page=1"));
        assertTrue(texts(row(a, R.id.rv_sale_list, 0)).contains("How to descale?"));

        row(a, R.id.rv_sale_list, 0).performClick();
        Intent next = nextStarted();
        assertEquals(SalesQADetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's id travels as the int extra "id"; the -1 default makes a missing extra
        // fail the check.
        assertEquals(81, next.getIntExtra("id", -1));
        Activity details = show(next);
        // The details screen asks for its answer with the id taken from that extra.
        assertTrue(received("/param/qa/getQaDetail").contains("id=81"));
        waitUntil(() -> texts(details).contains("Run the descale program weekly."), "the answer");
    }

    @Test
    public void searchNeedsTextThenAsksForIt() throws Exception {
        answer("param/qa/getQaList", QUESTIONS);
        Activity a = show(screen(signIn(25), SalesQAActivity.class));
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 2, "the questions");
        TextView field = a.findViewById(R.id.et_search);
        // With the field still empty, the search action only toasts, so the list request count
        // stays at the single load from opening the screen.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toasted(a.getString(R.string.please_enter_the_search_content)));
        assertEquals(1, count("/param/qa/getQaList"));
        // The list reply is replaced before the real search, so the later row count of 1 proves
        // the list was reloaded with the search result.
        answer("param/qa/getQaList", "{\"code\":200,\"msg\":\"ok\",\"info\":[{\"id\":81,\"question\":\"How to descale?\"}]}");
        field.setText("descale");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The typed text is sent as context=descale on the same list endpoint.
        assertTrue(received("context=descale").contains("/param/qa/getQaList"));
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 1, "the questions found");
    }

    @Test
    public void questionListShowsTheServerMessageOnError() throws Exception {
        // Code 500 with a msg: the screen is expected to toast that msg as given.
        answer("param/qa/getQaList", "{\"code\":500,\"msg\":\"no questions\"}");
        show(screen(signIn(25), SalesQAActivity.class));
        waitUntil(() -> toasted("no questions"), "the error message");
    }
}
