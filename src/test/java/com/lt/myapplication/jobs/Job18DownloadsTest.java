/*
 * Drives the downloads screen end to end under Robolectric. Each test first scripts the server's
 * reply to the info-list request. It then signs in as role 6 with a menu holding entry 4002, taps
 * that entry and opens the screen the tap started. Finally it checks the rows, the three tabs or
 * the error handling. The reply carries three lists, and the screen's tabs show them one at a
 * time. settle runs after every test, so a connection or reply left over from one test cannot
 * reach the next test's screens.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.loginWithMenu;
import static com.lt.myapplication.jobs.Job67ServiceOrdersTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.DownLoadMessActivity;

import org.junit.After;
import org.junit.Test;

/** Job 18: the operator's downloadable information files (DownLoadMessActivity, menu 4002), by tab. */
public class Job18DownloadsTest extends AppTest {

    /**
     * Lays the list out in a fixed 1000 by 2000 box before reading its text. A RecyclerView binds
     * no rows until it has been measured and laid out, so without this the texts would come back
     * empty.
     */
    private static java.util.List<String> rowTexts(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return texts(list);
    }

    /** Signs in as role 6 with the download entry (4002) in the menu and taps it, as the home does. */
    private DownLoadMessActivity openDownloads() throws Exception {
        // The login reply is scripted before signIn so that the home screen is built with the 4002
        // entry that tapMenu looks for.
        answer("loginapp/role6", loginWithMenu(6, "4002:Downloads"));
        Intent menu = tapMenu(open(signIn(6)), "Downloads");
        // The tap must carry menu id 4002 as an int extra; a result of 0 would mean the extra was
        // missing.
        assertEquals(4002, menu.getIntExtra("position", 0));
        return open(menu);
    }

    /**
     * After each test: closes the app's socket.io connection (each sign-in opens one, a long poll, and
     * the client allows 64 at a time), then lets the app's HTTP replies still on their way reach this test's screens
     * rather than the next test's (busy OkHttp threads are named after their URL; socket hosts use port 8007).
     */
    @After
    public void settle() {
        // getInstance may throw when no sign-in created a socket; the catch lets teardown go on
        // regardless.
        try {
            AppSocket.getInstance().close();
        } catch (RuntimeException noSocket) {
            // no sign-in in this test
        }
        // Polls until no OkHttp thread is busy with a non-socket URL. The socket's long poll stays
        // busy for good, so its port is excluded, or this wait would never end.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("OkHttp http") && !t.getName().contains(":8007/")),
                "the app's requests to finish");
        // Runs the main-looper tasks those replies posted, so they finish before the next test
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filesAreListedByTab() throws Exception {
        // list1, list2 and list3 feed the three tabs in order; list3 is empty to cover a tab with
        // no rows.
        answer("resource/getOperateInfoList", "{\"code\":200,\"info\":{"
                + "\"list1\":[{\"name\":\"Operator guide\",\"introduction\":\"how to fill\",\"operator\":\"op1\",\"url\":\"guide.pdf\"}],"
                + "\"list2\":[{\"name\":\"Cleaning video\",\"introduction\":\"weekly\",\"operator\":\"op1\",\"url\":\"clean.mp4\"}],"
                + "\"list3\":[]}}");
        DownLoadMessActivity a = openDownloads();
        assertTrue(received("/resource/getOperateInfoList").contains("token=token-role6"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Rows appear only after the reply arrives on another thread, so the list is polled rather
        // than read once.
        waitUntil(() -> rowTexts(list).contains("Operator guide"), "the first tab's file");
        assertTrue(rowTexts(list).contains("how to fill"));
        assertFalse(rowTexts(list).contains("Cleaning video"));
        TabLayout tabs = a.findViewById(R.id.main_tabLayout);
        assertEquals(3, tabs.getTabCount());
        // Selecting a tab swaps the adapter's data; idling the main looper lets the list redraw
        // before its rows are read.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rowTexts(list).contains("Cleaning video"));
        assertFalse(rowTexts(list).contains("Operator guide"));
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The third tab, fed by the empty list3, must leave the adapter with no items.
        assertEquals(0, list.getAdapter().getItemCount());
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Laid out again after switching back, so that position 0 has a view holder to click.
        rowTexts(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_down).performClick();
        // The download URL is built from the row's operator and url: op1 and guide.pdf give
        // /media/op1/information/guide.pdf.
        assertTrue(received("/media/op1/information/guide.pdf").startsWith("GET "));
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        answer("resource/getOperateInfoList", "{\"code\":500,\"msg\":\"no files\"}");
        openDownloads();
        // The msg field of a non-200 reply is the text the toast must show.
        waitUntil(() -> toasted("no files"), "the server message");
    }

    @Test
    public void expiredLoginGoesToLogin() throws Exception {
        // A 401 code counts as an expired login, so the next started screen must be the login
        // activity.
        answer("resource/getOperateInfoList", "{\"code\":401}");
        openDownloads();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("login.LoginActivity"));
    }
}
