/*
 * Exercises three linked screens for mini-program customer groups: the group list, one group's
 * members and the add-users screen, which receive the group through a groupid extra. Tests prime
 * list replies and wait for the RecyclerView adapter to reach the expected item count. They then
 * click rows and buttons and check the recorded requests and the next activity started. Deleting
 * follows one fixed order on both lists: a press with nothing chosen only toasts, a row tap
 * chooses an item, and a second press sends the chosen ids and reloads the list.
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

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.WxUserAddActivity;
import com.lt.myapplication.activity.WxUserGroupActivity;
import com.lt.myapplication.activity.WxUserGroupXqActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 55: mini-program customer groups (menu 7015) -> group members -> add users. */
public class Job55WxUserGroupTest extends AppTest {

    /**
     * Screens opened by this test; JUnit's fresh instance per test keeps them from carrying over.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen as open(intent) does and destroys it after the test, so its late replies end with it. */
    private Activity show(Intent intent) {
        try {
            // The screen class is looked up from the intent's component, so any intent built with
            // screen can be opened here.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            opened.add(c);
            // Moves the screen to resumed; the idle then runs the work its creation posted, such
            // as the first list request.
            c.setup();
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            // A missing class becomes a test failure rather than a checked exception for callers.
            throw new AssertionError(e);
        }
    }

    @After
    public void closeScreens() {
        // Destroys every screen in lifecycle order after each test, so replies that arrive late
        // land on a finished screen.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private static Intent screen(Intent home, Class<?> cls) {
        // Copies the signed-in home intent, keeping its extras, and retargets only its component
        // to cls within the same package.
        return new Intent(home).setClassName(home.getComponent().getPackageName(), cls.getName());
    }

    private static View row(Activity a, int i) {
        RecyclerView list = a.findViewById(R.id.rv_sale_list);
        // Under Robolectric nothing draws, so the list is measured and laid out by hand to create
        // its view holders. Without this step findViewHolderForAdapterPosition returns null and
        // itemView throws. Row i must fit inside the 1000 by 2000 area.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int rows(Activity a) {
        // Counts the adapter's items rather than laid-out rows, so it follows the data as soon as
        // the reply is bound; it throws if no adapter is set yet.
        return ((RecyclerView) a.findViewById(R.id.rv_sale_list)).getAdapter().getItemCount();
    }

    @Test
    public void groupListOpensTheGroupsMembers() throws Exception {
        answer("wxGroup/getGroupInfoList", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":7,\"groupname\":\"VIP buyers\",\"operator\":\"op\",\"remark\":\"r\",\"discount\":\"0.9\"}]}}");
        Intent home = signIn(22);
        Activity a = show(screen(home, WxUserGroupActivity.class));
        waitUntil(() -> rows(a) == 1, "the group list");
        assertTrue(texts(row(a, 0)).contains("VIP buyers"));
        // The first page must be requested with page 1 and 10 rows.
        received("page=1, rows=10");

        // Tapping bt_auditor_tg on a group row opens that group's members, carrying the row's id 7
        // as groupid.
        row(a, 0).findViewById(R.id.bt_auditor_tg).performClick();
        Intent next = nextStarted();
        assertEquals(WxUserGroupXqActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("groupid", 0));
    }

    @Test
    public void deletingGroupsNeedsAChoiceThenSendsTheChosenIds() throws Exception {
        answer("wxGroup/getGroupInfoList", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":7,\"groupname\":\"A\"},{\"id\":9,\"groupname\":\"B\"}]}}");
        Activity a = show(screen(signIn(22), WxUserGroupActivity.class));
        waitUntil(() -> rows(a) == 2, "the group list");
        click(a, R.id.tv_del);
        // With nothing chosen, the first delete press only toasts YD_ChooseUser.
        assertTrue(toasted(a.getString(R.string.YD_ChooseUser)));

        // Choosing the second row, id 9, makes the next press send 9 followed by a comma.
        row(a, 1).performClick();
        click(a, R.id.tv_del);
        assertTrue(received("/wxGroup/delGroupInfoById").contains("9,"));
        // The reload counts as done when a second list request is recorded and the latest dialog
        // is no longer showing.
        waitUntil(() -> allReceived().stream().filter(l -> l.contains("/wxGroup/getGroupInfoList")).count() == 2
                && !ShadowDialog.getLatestDialog().isShowing(), "the group list to reload");
    }

    @Test
    public void groupListShowsTheServerMessageOnError() throws Exception {
        answer("wxGroup/getGroupInfoList", "{\"code\":500,\"msg\":\"groups unavailable\"}");
        show(screen(signIn(22), WxUserGroupActivity.class));
        waitUntil(() -> toasted("groups unavailable"), "the error message");
    }

    @Test
    public void membersAreRemovedByOpenIdAndAddUserOpensTheAddScreen() throws Exception {
        answer("wxGroup/getGroupUserListById", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"open_id\":\"o-1\",\"nick_name\":\"Ann\",\"discount\":\"1\"}]}}");
        Intent i = screen(signIn(22), WxUserGroupXqActivity.class).putExtra("groupid", 7);
        Activity a = show(i);
        waitUntil(() -> rows(a) == 1, "the member list");
        // The member list must be requested with the group id taken from the intent extra.
        assertTrue(received("/wxGroup/getGroupUserListById").contains("groupId=7"));
        click(a, R.id.tv_del);
        assertTrue(toasted(a.getString(R.string.YD_ChooseUser)));

        row(a, 0).performClick();
        click(a, R.id.tv_del);
        String sent = received("/wxGroup/delGroupUserById");
        // Members are removed by open_id, so o-1 with its trailing comma must appear beside the
        // group id 7.
        assertTrue(sent, sent.contains("o-1,") && sent.contains("7"));
        // the list reloads after the removal
        waitUntil(() -> allReceived().stream().filter(l -> l.contains("/wxGroup/getGroupUserListById")).count() == 2
                && !ShadowDialog.getLatestDialog().isShowing(), "the member list to reload");

        // The toolbar menu opens the add screen for the same group, passing groupid 7 along.
        click(a, R.id.toolbar_menu);
        Intent next = nextStarted();
        assertEquals(WxUserAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("groupid", 0));
    }

    @Test
    public void addScreenAddsTheTappedUserToTheGroup() throws Exception {
        // This reply uses openId and nickName in camel case, unlike the member list's open_id and
        // nick_name.
        answer("wxGroup/getUnSelectGroupUserListById", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"openId\":\"o-2\",\"nickName\":\"Bob\",\"operator\":\"op\",\"groupid\":\"0\"}]}}");
        answer("wxGroup/addGroupUserById", "{\"code\":200,\"msg\":\"added\"}");
        Activity a = show(screen(signIn(22), WxUserAddActivity.class).putExtra("groupid", 7));
        waitUntil(() -> rows(a) == 1, "the users outside the group");
        assertTrue(texts(row(a, 0)).contains("Bob"));
        // One tap on the row's button sends the add request, with no dialog in between.
        row(a, 0).findViewById(R.id.bt_auditor_tg).performClick();
        String sent = received("/wxGroup/addGroupUserById");
        assertTrue(sent, sent.contains("o-2") && sent.contains("7"));
    }
}
