/*
 * Drives the repair-order screens under Robolectric: each test signs in, walks from the home
 * screen to a target screen, then checks toasts, view texts and the requests sent. Screens opened
 * through show are recorded in opened and torn down after each test. The list helpers lay a
 * RecyclerView out before reading rows, since only laid-out rows have view holders. The new-order
 * tests reach AddRepairActivity through openNewOrder and fill fields in the same order the form
 * checks them. The last test covers the repairing list's tab and date filters.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AddRepairActivity;
import com.lt.myapplication.activity.Main15RepairingActivity;
import com.lt.myapplication.activity.Main7RepairListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Job 61: repair (maintenance) orders: the new-order form's checks and its submission. */
public class Job61RepairOrderTest extends AppTest {

    /**
     * Every controller built by show, in opening order; closeScreens walks it once after each
     * test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen as open(intent) does and destroys it after the test, so its late replies end with it. */
    private Activity show(Intent intent) {
        try {
            // The screen class is read from the intent's component, so the intent must be
            // explicit; an unknown class fails the test as an AssertionError instead of a checked
            // exception.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            opened.add(c);
            // setup runs the whole create, start and resume sequence; idling the main looper
            // afterwards runs whatever the screen posted while starting.
            c.setup();
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void closeScreens() {
        // Each screen goes through pause, stop and destroy in that order, as in the normal
        // lifecycle.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /**
     * Measuring with 0 gives an unspecified spec; laying out in a 1000 by 2000 box then binds the
     * visible rows, without which finding a holder by position returns null.
     */
    private static RecyclerView laidOut(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static View row(Activity a, int listId, int i) {
        return laidOut(a, listId).findViewHolderForAdapterPosition(i).itemView;
    }

    private static int rows(Activity a, int listId) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(listId)).getAdapter();
        // -1 for a list with no adapter yet keeps it apart from an empty list, so a wait for a
        // given row count cannot pass early.
        return ad == null ? -1 : ad.getItemCount();
    }

    /**
     * Drains the main looper after the click so its handlers, and any request they start, have run
     * before the test goes on.
     */
    private static void pressInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts the received request lines containing PART, which lets a test assert that a request
     * was never sent.
     */
    private long count(String part) {
        return allReceived().stream().filter(l -> l.contains(part)).count();
    }

    /** Role 25's sales path: home -> machines -> a machine's repair list -> add; returns the new-order screen. */
    private Activity openNewOrder() throws IOException {
        // The single machine M-500 with isLocal 1; the submit test later expects isLocal=1 in the
        // saved order, which comes from this row.
        answer("sale/getMachineListBySale", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"total\":1,\"list\":[{\"id\":5,"
                + "\"machine_code\":\"M-500\",\"machine_type\":\"01\",\"machine_edition\":\"JS-001-A\","
                + "\"isLocal\":\"1\",\"is_maintain\":0}]}}");
        Activity home = open(signIn(25));
        click(home, R.id.li_add_good);
        Activity machines = open(nextStarted());
        // The machine list loads after the screen opens, so its first row is read only once the
        // adapter reports one item.
        waitUntil(() -> rows(machines, R.id.rv_sale_list) == 1, "the machine");
        row(machines, R.id.rv_sale_list, 0).findViewById(R.id.tv_terminal_operation).performClick();
        Activity repairs = open(nextStarted());
        assertEquals(Main7RepairListActivity.class, repairs.getClass());
        click(repairs, R.id.toolbar_menu);
        Intent add = nextStarted();
        assertEquals(AddRepairActivity.class.getName(), add.getComponent().getClassName());
        return show(add);
    }

    /** Picks a picture file of SIZE bytes from the album into picture slot SLOT. */
    private void pickPhoto(Activity a, int slot, int size) throws IOException {
        // The file holds SIZE zero bytes; only its length matters, which is why the saved order is
        // checked for "file 3 bytes" and "file 5 bytes".
        File f = data.newFile("photo" + size + ".jpg");
        Files.write(f.toPath(), new byte[size]);
        click(a, slot);
        // Position 1 of the dialog's list is the entry that starts the picker handled by pick.
        Job78PicturePickingTest.findList(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .performItemClick(null, 1, 1);
        Job78PicturePickingTest.pick(a, nextStarted(), f.getPath());
    }

    /** Taps entry I of the bottom menu dialog now shown. */
    private static void menuEntry(int i) {
        // The same layout step as laidOut, applied to the menu list inside the dialog instead of
        // the activity.
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 2000);
        menu.findViewHolderForAdapterPosition(i).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void chooseFaultType(Activity a) throws Exception {
        answer("maintain/getMaintainCategoryList", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":\"3\",\"name\":\"Motor\"},{\"id\":\"4\",\"name\":\"Screen\"}]}}");
        click(a, R.id.rl_2);
        // The fault types come from the server after the click, so an entry is tapped only once
        // the dialog shows and holds its menu list.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu) != null, "the fault types");
        // Entry 1 is the second category, Screen, which the submit test then expects in tv_reason.
        menuEntry(1);
    }

    /**
     * Each submit reports one missing or bad field: content, fault type, solution, amount, then
     * amount format ("abc" fails, "15" passes); every step fills just the field the last toast
     * named, so reordering the form's checks changes the expected toasts.
     */
    @Test
    public void newOrderChecksEachFieldThenSubmitsTheOrder() throws Exception {
        answer("maintain/saveMaintainOrder", "{\"code\":200,\"msg\":\"order saved\"}");
        Activity a = openNewOrder();
        assertTrue(texts(a).contains("M-500"));
        click(a, R.id.tv_del);
        assertTrue(toasted(a.getString(R.string.sh_bx)));
        type(a, R.id.et_repair_ny, "grinder jammed");
        click(a, R.id.tv_del);
        assertTrue(toasted(a.getString(R.string.sh_typeNull)));
        chooseFaultType(a);
        assertEquals("Screen", ((TextView) a.findViewById(R.id.tv_reason)).getText().toString());
        click(a, R.id.tv_del);
        assertTrue(toasted(a.getString(R.string.sh_jjMethod)));
        type(a, R.id.et_repair_fn, "cleaned the grinder");
        click(a, R.id.tv_del);
        assertTrue(toasted(a.getString(R.string.sh_wxMoneyNull)));
        type(a, R.id.et_repair_money, "abc");
        click(a, R.id.tv_del);
        assertTrue(toasted(a.getString(R.string.sh_wxMoneyError)));
        type(a, R.id.et_repair_money, "15");
        pickPhoto(a, R.id.iv_upload_image_one, 3);
        pickPhoto(a, R.id.iv_upload_image_two, 5);
        click(a, R.id.tv_del);
        // A complete form first shows a confirmation dialog; the order is sent only after its
        // ensure button.
        pressInDialog(R.id.btn_ensure);
        String sent = received("/maintain/saveMaintainOrder");
        for (String part : new String[]{"M-500", "grinder jammed", "cleaned the grinder", "15", "isLocal=1",
                "pic1(file 3 bytes)", "pic2(file 5 bytes)"}) {
            assertTrue(sent, sent.contains(part));
        }
        // The save reply is handled after the request goes out, so its message is awaited rather
        // than asserted at once.
        waitUntil(() -> toasted("order saved"), "the server's answer");
    }

    @Test
    public void aCharacterTypedPastTheContentLimitIsTakenBack() throws Exception {
        Activity a = openNewOrder();
        // A new char array holds NUL characters, so replacing them yields exactly 200 'a'
        // characters, the content limit.
        String full = new String(new char[200]).replace('\0', 'a');
        type(a, R.id.et_repair_ny, full);
        EditText content = a.findViewById(R.id.et_repair_ny);
        content.setSelection(200);
        content.getText().insert(200, "b"); // the 201st character, typed at the end
        // Running the looper lets the field's change handling take the extra character back before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(full, content.getText().toString());
        assertEquals(200, content.getSelectionStart()); // the cursor stays at the end
    }

    /**
     * Business trip, processed and QR code together require signing in and out; with every other
     * field filled, submit is still refused with a toast and no save request.
     */
    @Test
    public void aFinishedTripNeedsSignInOutAndTwoPictures() throws Exception {
        Activity a = openNewOrder();
        type(a, R.id.et_repair_ny, "grinder jammed");
        chooseFaultType(a);
        type(a, R.id.et_repair_fn, "cleaned the grinder");
        type(a, R.id.et_repair_money, "15");
        ((android.widget.RadioButton) a.findViewById(R.id.rb_business_trip)).setChecked(true);
        ((android.widget.RadioButton) a.findViewById(R.id.rb_processed)).setChecked(true);
        ((android.widget.RadioButton) a.findViewById(R.id.rb_qr_code)).setChecked(true);
        click(a, R.id.tv_del);
        assertTrue(toasted(a.getString(R.string.please_sign_out_or_sign_in_first)));
        assertEquals(0, count("/maintain/saveMaintainOrder"));
    }

    @Test
    public void signingInByTypedCodeNeedsTheCodeOfThisMachine() throws Exception {
        // An empty code gives the not-a-machine toast, another machine's code M-999 gives the
        // mismatch toast, and only M-500, the machine this screen was opened for, fills in the
        // sign-in time.
        Activity a = openNewOrder();
        click(a, R.id.tv_check_in_confirmation_sure);
        assertTrue(toasted(a.getString(R.string.non_machine_QR_code_please_try_again)));
        type(a, R.id.et_check_in_confirmation, "M-999");
        click(a, R.id.tv_check_in_confirmation_sure);
        assertTrue(toasted(a.getString(R.string.the_QR_code_of_the_machine_does_not_match_the_current_machine_please_select_the_correct_machine_to_sign_in)));
        type(a, R.id.et_check_in_confirmation, "M-500");
        click(a, R.id.tv_check_in_confirmation_sure);
        assertTrue(((TextView) a.findViewById(R.id.tv_check_in_confirmation_time)).getText().length() > 0);
    }

    @Test
    public void faultTypesShowTheServerMessageOnError() throws Exception {
        answer("maintain/getMaintainCategoryList", "{\"code\":500,\"msg\":\"no fault types\"}");
        Activity a = openNewOrder();
        click(a, R.id.rl_2);
        waitUntil(() -> toasted("no fault types"), "the error message");
    }

    @Test
    public void aDateRangeKeepsTheChosenTabFilter() throws Exception {
        // Role 9's ll_7 entry opens the repairing list; the repaired tab at index 2 adds
        // isFinish=1, and a date range set afterwards must keep it in the request carrying
        // startDate.
        Activity home = open(signIn(9));
        click(home, R.id.ll_7);
        Intent next = nextStarted();
        assertEquals(Main15RepairingActivity.class.getName(), next.getComponent().getClassName());
        Activity list = show(next);
        // The first list request must arrive before the tab is changed.
        received("/maintain/getMaintainOrderList");
        ((TabLayout) list.findViewById(R.id.main_tabLayout2)).getTabAt(2).select(); // repaired
        received("isFinish=1");
        click(list, R.id.li_firstTime);
        Screens.confirmPicker(list);
        click(list, R.id.li_lastTime);
        Screens.confirmPicker(list);
        String sent = received("startDate=");
        assertTrue(sent, sent.contains("isFinish=1"));
    }
}
