/*
 * Signs in as a given role with a login reply built here, opens the home screen that sign-in
 * starts, and checks it against the server's menu. It checks the menu grid, the "more" sheet,
 * which home and title each role gets, the counters on the sales home, the back press and the
 * foreground state. answerLogin must run before signIn, because signIn starts the login screen,
 * which requests that reply at once. rows, menu and menuRow lay out the nested RecyclerViews so
 * their rows can be read and clicked.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.GoodsActivity;
import com.lt.myapplication.activity.MainActivity1;
import com.lt.myapplication.activity.MainActivity3;
import com.lt.myapplication.activity.OperationActivity;
import com.lt.myapplication.base.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Job 2: the role's home screen (server menu grid, second-level sheet, fixed-button homes, counters). */
public class Job02HomeTest extends AppTest {

    /**
     * MENU is a list of "menuId,pid,name" entries split by ';'. For example,
     * "1000,1000,Goods;1001,1000,Goods list" becomes two objects:
     * {"menuId":1000,"pid":1000,"name":"Goods"} and {"menuId":1001,"pid":1000,"name":"Goods
     * list"}. Each entry needs all three fields, and a name must not contain a quote, because it
     * is copied into the JSON as it is.
     */
    private void answerLogin(int role, String menu) throws IOException {
        StringBuilder items = new StringBuilder();
        for (String m : menu.split(";")) {
            // Skips the empty piece that a trailing ';' or an empty MENU leaves.
            if (m.isEmpty()) continue;
            String[] p = m.split(",");
            // Puts a comma only between objects, never before the first one.
            if (items.length() > 0) items.append(',');
            items.append("{\"menuId\":").append(p[0]).append(",\"pid\":").append(p[1])
                    .append(",\"name\":\"").append(p[2]).append("\"}");
        }
        // signIn sets the user name to "role" + role, so the login reply is stored under that
        // name. For role 6 the reply has token "tok6", id 106 and role "6".
        answer("loginapp/role" + role, "{\"code\":200,\"msg\":\"success\",\"info\":{\"isInfoOk\":1,\"menuList\":["
                + items + "],\"user\":{\"apptoken\":\"tok" + role + "\",\"id\":" + (100 + role)
                + ",\"role\":\"" + role + "\",\"username\":\"role" + role + "\"}}}");
    }

    /**
     * Calls the adapter's holder for each position, which exists only once the list has been
     * measured and laid out.
     */
    static List<View> rows(RecyclerView list) {
        // A MeasureSpec of 0 is UNSPECIFIED with size 0. The layout then uses a 1000x2000 box, so
        // every row must fit in it; a row left unbound gives a null holder and fails here.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return out;
    }

    /** The titles and entries of the menu grid. */
    static List<String> menu(Activity home) {
        // The result is flat: each group's title, followed by the texts of every entry row shown
        // in that group's inner list.
        List<String> out = new ArrayList<>();
        for (View tile : rows(home.findViewById(R.id.rv_mainmenu))) {
            out.add(((TextView) tile.findViewById(R.id.tv_menu_title)).getText().toString());
            for (View row : rows(tile.findViewById(R.id.rv_smallMenu))) out.addAll(texts(row));
        }
        return out;
    }

    /** The row of the nested menu list whose text is NAME. */
    static View menuRow(Activity home, String name) {
        // Returns the first row that matches, taking groups in grid order.
        for (View tile : rows(home.findViewById(R.id.rv_mainmenu))) {
            for (View row : rows(tile.findViewById(R.id.rv_smallMenu))) {
                if (texts(row).contains(name)) return row;
            }
        }
        // The message lists every text on the screen, so a failure shows what the menu did show.
        throw new AssertionError("no menu row " + name + " in " + texts(home));
    }

    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /**
     * The groups hold 1, 4 and 1 entries, so Reports (6002, 6006, 6007, 6008) is the one group
     * that needs the "more" sheet.
     */
    private static final String MENU = "1000,1000,Goods;1001,1000,Goods list;"
            + "6000,6000,Reports;6002,6000,Plan;6006,6000,Refills;6007,6000,Faults;6008,6000,Offline orders;"
            + "10000,10000,System;10001,10000,Accounts";

    @Test
    public void operatorHomeShowsServerMenuAndOpensItsScreens() throws IOException {
        // Role 6 gets MainActivity1, whose title is main_title1.
        answerLogin(6, MENU);
        Intent home = signIn(6);
        assertEquals(MainActivity1.class.getName(), home.getComponent().getClassName());
        MainActivity1 main = open(home);
        assertEquals(main.getString(R.string.main_title1), title(main));
        List<String> shown = menu(main);
        assertTrue(shown.toString(), shown.contains("Goods") && shown.contains("Reports") && shown.contains("System"));

        // a group of up to 3 entries lists them; its entry opens the screen for that id
        menuRow(main, "Goods list").performClick();
        Intent goods = nextStarted();
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        // The "position" extra carries the menuId of the entry that was clicked, here 1001.
        assertEquals(1001, goods.getIntExtra("position", 0));

        // a group of 4 shows two entries and "more", which opens the sheet of all four
        List<String> tile = new ArrayList<>();
        // Keeps the texts of the Reports tile, which shows only two entries and "more", so Faults
        // (the third entry) is left out of it.
        for (View t : rows(main.findViewById(R.id.rv_mainmenu))) if (texts(t).contains("Reports")) tile = texts(t);
        assertFalse(tile.toString(), tile.contains("Faults"));
        menuRow(main, main.getString(R.string.mode1_more)).performClick();
        // The sheet appears only after the looper runs the click, so the test polls for it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "the sheet");
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView entries = sheet.findViewById(R.id.rv_menu);
        List<View> sheetRows = rows(entries);
        assertEquals(4, sheetRows.size());
        // Index 3 is the fourth entry in server order, Offline orders, so the extra must be 6008.
        sheetRows.get(3).performClick();
        Intent op = nextStarted();
        assertEquals(OperationActivity.class.getName(), op.getComponent().getClassName());
        assertEquals(6008, op.getIntExtra("position", 0));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void agentHomeDropsTheSystemGroupForRole33() throws IOException {
        // Gets the same menu as role 6, but the System group (10000) must not appear.
        answerLogin(33, MENU);
        Activity main = open(signIn(33));
        assertTrue(main instanceof MainActivity3);
        assertEquals(main.getString(R.string.Tz_title), title(main));
        List<String> shown = menu(main);
        assertFalse(shown.toString(), shown.contains("System"));
        assertTrue(shown.toString(), shown.contains("Goods list"));
    }

    @Test
    public void agentHomeKeepsSystemButHidesFaultsForRole22() throws IOException {
        // Role 22 still shows System and Accounts but drops the Faults entry (6007).
        answerLogin(22, "6000,6000,Reports;6002,6000,Plan;6007,6000,Faults;10000,10000,System;10001,10000,Accounts");
        Activity main = open(signIn(22));
        assertEquals(main.getString(R.string.main_title4), title(main));
        List<String> shown = menu(main);
        assertTrue(shown.toString(), shown.contains("System") && shown.contains("Accounts"));
        assertFalse(shown.toString(), shown.contains("Faults"));
    }

    @Test
    public void everyRoleOpensItsOwnHome() throws IOException {
        // roles, homes and titles are parallel arrays of 16 entries. Roles 10 and 11 share
        // MainActivity14, and roles 22 and 33 share MainActivity3.
        int[] roles = {1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 22, 23, 25, 33, 34, 35};
        String[] homes = {"MainActivity12", "MainActivity5", "MainActivity13", "MainActivity11", "MainActivity1",
                "MainActivity8", "MainActivity4", "MainActivity15", "MainActivity14", "MainActivity14",
                "MainActivity3", "MainActivity6", "MainActivity7", "MainActivity3", "MainActivity9", "MainActivity10"};
        int[] titles = {R.string.admin, R.string.main_title6, R.string.zdTz_title, R.string.zdSh_title,
                R.string.main_title1, R.string.cw_title, R.string.main_title5, R.string.cwSh_title, R.string.cj_title,
                R.string.cj_title, R.string.main_title4, R.string.s2_main6_title, R.string.xs_Title, R.string.Tz_title,
                R.string.yl_title, R.string.yl_fz};
        // the after-sales home asks for the app edition itself
        answer("getAppEdition", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"isNew\":1}}");
        // Each pass replaces the login reply and the saved credentials, and all passes run inside
        // one test without a reset in between.
        for (int i = 0; i < roles.length; i++) {
            answerLogin(roles[i], "1000,1000,Goods;1001,1000,Goods list");
            Intent home = signIn(roles[i]);
            assertEquals("role " + roles[i], "com.lt.myapplication.activity." + homes[i], home.getComponent().getClassName());
            Activity main = open(home);
            assertEquals("role " + roles[i], main.getString(titles[i]), title(main));
        }
    }

    @Test
    public void salesHomeShowsTheAuthorisedAndExpiringCounters() throws IOException {
        // No answerLogin runs here, so the role 25 login reply comes from the backend's own data.
        // That is why the token checked below is token-role25 and not tok25.
        answer("machineHelp/getAuthorizedNum", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"num\":4}}");
        answer("sale/getSpaceExpireOperate", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"total\":7}}");
        Activity main = open(signIn(25));
        // The counters are filled from HTTP replies that arrive on other threads, so the test
        // waits while running the main looper.
        waitUntil(() -> "4".equals(((TextView) main.findViewById(R.id.tv_main7_num3)).getText().toString()), "counter 3");
        waitUntil(() -> "7".equals(((TextView) main.findViewById(R.id.tv_main7_num4)).getText().toString()), "counter 4");
        assertTrue(received("/machineHelp/getAuthorizedNum").contains("token=token-role25"));
    }

    @Test
    public void backOnceAsksToPressAgain() throws IOException {
        answerLogin(6, MENU);
        Activity main = open(signIn(6));
        // A single back press only shows the toast; the activity must not finish.
        main.onBackPressed();
        assertTrue(toasted(main.getString(R.string.press_again_to_exit_the_program)));
        assertFalse(main.isFinishing());
    }

    @Test
    public void theAppIsInTheForegroundWhileItsHomeShows() throws IOException {
        answerLogin(6, MENU);
        open(signIn(6));
        // isBackground is checked right after the home screen has been opened.
        assertFalse(((MyApplication) RuntimeEnvironment.getApplication()).isBackground());
    }
}
