/*
 * Exercises the message inbox shown on the home screens. The list is fetched page by page from
 * message/getMessageList. Clicking an unread row first posts editMessageIsRead, then each message
 * type starts its own screen, sometimes only after a further server check. message() and page()
 * build the JSON for one item and for one page reply, count() tallies recorded requests, and
 * messages() reads the rendered rows through Job02HomeTest.rows. Several tests compare request
 * counts before and after an action, so they rely on allReceived holding every request of the test
 * in order.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job02HomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AdvertisingActivity;
import com.lt.myapplication.activity.MainActivity1;
import com.lt.myapplication.activity.MainActivity12;
import com.lt.myapplication.activity.Main7AssistMachineListActivity;
import com.lt.myapplication.activity.WeChatActivity;
import com.lt.myapplication.activity.login.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.io.IOException;
import java.util.List;

/** Job 6: the message inbox of the homes, the read mark and the screen each message type opens. */
public class Job06MessagesTest extends AppTest {

    /**
     * Builds one inbox item whose content and machine code are derived from id, so message(3, …)
     * carries machineCode M3, which the assist tests assert on. isRead 0 marks the item unread,
     * and only unread items trigger the read-mark request on click. roleId is the role the message
     * is addressed to.
     */
    private static String message(int id, int type, int isRead, String title, int roleId) {
        return "{\"id\":" + id + ",\"type\":" + type + ",\"isRead\":" + isRead + ",\"title\":\"" + title
                + "\",\"content\":\"c" + id + "\",\"createTimeStr\":\"2026-01-0" + id + "\",\"machineCode\":\"M" + id
                + "\",\"modelType\":\"\",\"roleId\":" + roleId + "}";
    }

    /**
     * count goes into info.count, the number the home's badge shows. page(1, …) gives a visible
     * badge reading 1, and page(0, …) hides it. The items are joined with commas into info.list,
     * so page(0) with no items sends an empty list.
     */
    private static String page(int count, String... items) {
        return "{\"code\":200,\"msg\":\"ok\",\"info\":{\"count\":" + count + ",\"list\":[" + String.join(",", items) + "]}}";
    }

    /**
     * Counts every recorded request whose text contains part. The reload checks use it by taking
     * one count before an action and waiting for a larger one after it.
     */
    private int count(String part) {
        int n = 0;
        for (String line : allReceived()) if (line.contains(part)) n++;
        return n;
    }

    /**
     * Rows of the inbox RecyclerView, read with the helper shared with the home tests.
     */
    private static List<View> messages(Activity home) {
        return rows(home.findViewById(R.id.rv_message));
    }

    @Test
    public void inboxShowsUnreadCountMarksReadAndOpensTheMessagesScreen() throws IOException {
        // Message 1 is an unread type 22 item and message 2 a read type 26 item. Both belong to
        // role 6, the role that signs in.
        answer("message/getMessageList", page(1, message(1, 22, 0, "Cash out", 6), message(2, 26, 1, "Advert", 6)));
        Activity home = open(signIn(6));
        // li_main_xx switches the home to its message panel.
        click(home, R.id.li_main_xx);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_message).getVisibility());
        waitUntil(() -> messages(home).size() == 2, "the messages");
        assertTrue(texts(messages(home).get(0)).contains("Cash out"));
        TextView badge = home.findViewById(R.id.tv_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge shows 1, which matches both the page's count field and the single unread item.
        assertEquals("1", badge.getText().toString());

        // Clicking the unread row posts the read mark for its id and then starts the screen for
        // this message type.
        messages(home).get(0).performClick();
        assertTrue(received("/message/editMessageIsRead").contains("messageId=1"));
        // The inbox starts message screens for a result, so the Intent is taken from the
        // for-result queue. That result is what later triggers the reload.
        Intent opened = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(WeChatActivity.class.getName(), opened.getComponent().getClassName());
        // The started screen is expected to receive the extra position 7001 for this message type.
        assertEquals(7001, opened.getIntExtra("position", 0));

        // coming back reloads the first page
        int asked = count("/message/getMessageList");
        // Delivering RESULT_OK to the home stands for coming back from the message screen.
        shadowOf(home).receiveResult(opened, Activity.RESULT_OK, null);
        waitUntil(() -> count("/message/getMessageList") > asked, "the list to reload");
        List<String> all = allReceived();
        // The newest recorded request must be the reload, and it must ask for page=1 rather than
        // continue paging.
        assertTrue(all.get(all.size() - 1), all.get(all.size() - 1).contains("page=1"));
    }

    @Test
    public void adminHomeSwitchesBetweenFunctionsAndMessages() throws IOException {
        answer("message/getMessageList", page(1, message(4, 24, 0, "Advert audit", 1)));
        Activity home = open(signIn(1));
        // Role 1 lands on MainActivity12 instead of the role 6 home, and its message panel works
        // the same way.
        assertEquals(MainActivity12.class, home.getClass());
        click(home, R.id.li_main_xx);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_message).getVisibility());
        // The functions panel and the message panel are exclusive: showing one hides the other.
        // The li_main_gn click below reverses this.
        assertEquals(View.GONE, home.findViewById(R.id.rl_main_gn).getVisibility());
        waitUntil(() -> messages(home).size() == 1, "the messages");
        assertTrue(texts(messages(home).get(0)).contains("Advert audit"));
        click(home, R.id.li_main_gn);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_main_gn).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rl_message).getVisibility());
    }

    @Test
    public void messageWithNoScreenForTheRoleOpensNothing() throws IOException {
        // A type 39 message for role 1 has no screen to open for that role.
        answer("message/getMessageList", page(1, message(5, 39, 0, "Template audit", 1)));
        Activity home = open(signIn(1));
        click(home, R.id.li_main_xx);
        waitUntil(() -> messages(home).size() == 1, "the message");
        while (shadowOf(home).getNextStartedActivityForResult() != null) ; // what the start opened
        // With checkActivities on, starting an Intent that resolves to no component throws. A
        // click that built an empty Intent would then fail the test instead of passing silently.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        messages(home).get(0).performClick(); // an empty intent would throw ActivityNotFoundException
        assertTrue(received("/message/editMessageIsRead").contains("messageId=5"));
        // The read mark is still sent, but nothing is started.
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void readMessageOpensItsScreenWithoutAReadMark() throws IOException {
        // isRead 1 with count 0 keeps the badge hidden. The click sends no read mark yet still
        // opens AdvertisingActivity for type 26.
        answer("message/getMessageList", page(0, message(2, 26, 1, "Advert", 6)));
        Activity home = open(signIn(6));
        waitUntil(() -> messages(home).size() == 1, "the message");
        assertEquals(View.GONE, home.findViewById(R.id.tv_num).getVisibility());
        messages(home).get(0).performClick();
        Intent opened = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(AdvertisingActivity.class.getName(), opened.getComponent().getClassName());
        for (String line : allReceived()) assertFalse(line, line.contains("editMessageIsRead"));
    }

    @Test
    public void loadingMoreAsksForTheNextPageAndSaysWhenThereIsNoMore() throws IOException {
        // Ten read items fill the first page.
        String[] ten = new String[10];
        for (int i = 0; i < 10; i++) ten[i] = message(i + 1, 26, 1, "Item " + i, 6);
        // These keys give page 1 the ten items and page 2 an empty list.
        answer("message/getMessageList/1", page(0, ten));
        answer("message/getMessageList/2", page(0));
        Activity home = open(signIn(6));
        waitUntil(() -> ((RecyclerView) home.findViewById(R.id.rv_message)).getAdapter().getItemCount() == 10, "page 1");
        // autoLoadMore returns true when loading more is enabled and starts it. That start is what
        // sends the page=2 request checked next.
        assertTrue(((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoLoadMore());
        assertTrue(received("page=2").contains("/message/getMessageList"));
        // The empty second page produces the search_finish message and adds no rows, so the count
        // stays at 10.
        waitUntil(() -> toasted(home.getString(R.string.search_finish)), "the end of the list");
        assertEquals(10, ((RecyclerView) home.findViewById(R.id.rv_message)).getAdapter().getItemCount());
    }

    @Test
    public void aShortFirstPageTurnsLoadingMoreOff() throws IOException {
        // A first page with a single item leaves loading more disabled, so autoLoadMore refuses to
        // start.
        answer("message/getMessageList", page(0, message(1, 26, 1, "One", 6)));
        Activity home = open(signIn(6));
        waitUntil(() -> messages(home).size() == 1, "page 1");
        assertFalse(((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoLoadMore());
    }

    @Test
    public void notificationForAnotherRoleClosesTheHome() {
        signIn(6);
        // A notification Intent addressed to role 8 while role 6 is signed in makes the home
        // finish itself straight away.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity1.class)
                .putExtra("message", true).putExtra("roleId", 8);
        Activity home = open(intent);
        assertTrue(home.isFinishing());
    }

    @Test
    public void notificationForTheOwnRoleOpensOnTheMessageTab() {
        signIn(6);
        // When the notification's roleId matches the signed-in role, the home stays open and shows
        // the message panel instead of the functions panel.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity1.class)
                .putExtra("message", true).putExtra("roleId", 6);
        Activity home = open(intent);
        assertFalse(home.isFinishing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_message).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rl_main_gn).getVisibility());
    }

    @Test
    public void salesAssistMessageOpensTheAssistListOnlyWhenAuthorised() throws IOException {
        // A type 47 message for role 25 is checked with machineHelp/checkIsEffective, using the
        // message's machine code, before anything opens.
        answer("message/getMessageList", page(1, message(3, 47, 0, "Assist", 25)));
        // isAuthorized 1 lets the click continue to Main7AssistMachineListActivity, passing M3 as
        // machineCode.
        answer("machineHelp/checkIsEffective", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"isAuthorized\":1}}");
        Activity home = open(signIn(25));
        waitUntil(() -> messages(home).size() == 1, "the message");
        messages(home).get(0).performClick();
        assertTrue(received("/machineHelp/checkIsEffective").contains("machineCode=M3"));
        Intent opened = nextStarted();
        assertEquals(Main7AssistMachineListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("M3", opened.getStringExtra("machineCode"));
    }

    @Test
    public void salesAssistMessageNoLongerAuthorisedSaysSo() throws IOException {
        answer("message/getMessageList", page(1, message(3, 47, 0, "Assist", 25)));
        // isAuthorized 0 opens nothing and shows the after_assist message instead.
        answer("machineHelp/checkIsEffective", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"isAuthorized\":0}}");
        Activity home = open(signIn(25));
        waitUntil(() -> messages(home).size() == 1, "the message");
        messages(home).get(0).performClick();
        received("/machineHelp/checkIsEffective");
        waitUntil(() -> toasted(home.getString(R.string.after_assist)), "the after-assist message");
    }

    @Test
    public void inboxErrorShowsTheServerMessage() throws IOException {
        // A non-200, non-401 code on the inbox request is shown to the user as the server's msg.
        answer("message/getMessageList", "{\"code\":500,\"msg\":\"inbox down\"}");
        open(signIn(6));
        waitUntil(() -> toasted("inbox down"), "the server message");
    }

    @Test
    public void expiredSessionOnTheInboxReturnsToLogin() throws IOException {
        // A 401 on the inbox sends the user back to login with the pt_out message, just as the
        // personal centre does.
        answer("message/getMessageList", "{\"code\":401,\"msg\":\"expired\"}");
        Activity home = open(signIn(6));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(toasted(home.getString(R.string.pt_out)));
    }
}
