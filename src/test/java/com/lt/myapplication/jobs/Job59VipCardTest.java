/*
 * Tests the VIP card screens under Robolectric. Canned replies for the vip paths fill the card
 * list, and taps on search, delete, the row menu and the add screen are checked against the toasts
 * shown and the request lines sent. openCards and menuEntry build on the same laid-out-list
 * helpers, and show records every screen so closeScreens can destroy it after each test. Several
 * tests count getVipInfoList or addVipInfo lines to prove that a refused action sent nothing.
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
import com.lt.myapplication.activity.SystemManagerActivity;
import com.lt.myapplication.activity.AdminSystemManagerActivity;
import com.lt.myapplication.activity.CjAddVipActivity;
import com.lt.myapplication.activity.AddVipActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 59: VIP membership cards (menu 10006 SystemManager; admin AdminSystemManager): list, search, delete, recharge, add a card. */
public class Job59VipCardTest extends AppTest {

    /**
     * One controller per screen built by show in this test; a new test instance starts with it
     * empty.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen as open(intent) does and destroys it after the test, so its late replies end with it. */
    private Activity show(Intent intent) {
        try {
            // Needs an explicit component in the intent, since the class is loaded by that name.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            opened.add(c);
            c.setup();
            // Idling after setup lets work posted during start run before the screen is handed
            // back.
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
        // Same package as the home intent and another class; all of the home's extras are kept.
        return new Intent(home).setClassName(home.getComponent().getPackageName(), cls.getName());
    }

    private static RecyclerView laidOut(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // An unspecified measure followed by a fixed 1000 by 2000 layout gives view holders to the
        // rows asked for.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static View row(Activity a, int listId, int i) {
        return laidOut(a, listId).findViewHolderForAdapterPosition(i).itemView;
    }

    private static int rows(Activity a, int listId) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(listId)).getAdapter();
        // Returning -1 when there is no adapter keeps count waits from matching before the screen
        // sets one.
        return ad == null ? -1 : ad.getItemCount();
    }

    private static void pressInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long count(String part) {
        // A substring count over all received lines: 1 after the first load, 2 after one reload.
        return allReceived().stream().filter(l -> l.contains(part)).count();
    }

    /**
     * Two cards: 61 at row 0 and 62 at row 1. The tests read C-001 and Bob from those rows and
     * expect these ids in the requests.
     */
    private static final String CARDS = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
            + "{\"id\":61,\"card_num\":\"C-001\",\"username\":\"Ann\",\"telephone\":\"555\",\"balance\":\"20\",\"state\":1},"
            + "{\"id\":62,\"card_num\":\"C-002\",\"username\":\"Bob\",\"telephone\":\"556\",\"balance\":\"5\",\"state\":1}]}}";

    /**
     * Puts position 10006 on the intent and returns only once both cards are listed, so callers
     * may read rows 0 and 1 at once.
     */
    private Activity openCards() throws Exception {
        answer("vip/getVipInfoList", CARDS);
        Activity a = show(screen(signIn(6), SystemManagerActivity.class).putExtra("position", 10006));
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 2, "the member cards");
        return a;
    }

    /** Taps entry I of the bottom menu dialog now shown. */
    private static void menuEntry(int i) {
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 2000);
        menu.findViewHolderForAdapterPosition(i).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardListShowsTheCardsAndSearchesByCardNumber() throws Exception {
        Activity a = openCards();
        assertTrue(texts(row(a, R.id.rv_sale_list, 0)).contains("C-001"));
        assertTrue(texts(row(a, R.id.rv_sale_list, 1)).contains("Bob"));
        // The search with et_good_name empty toasts wChat_search and sends nothing, so
        // getVipInfoList stays at the first load's 1.
        click(a, R.id.iv_search);
        assertTrue(toasted(a.getString(R.string.wChat_search)));
        assertEquals(1, count("/vip/getVipInfoList"));
        type(a, R.id.et_good_name, "C-002");
        click(a, R.id.iv_search);
        assertTrue(received("cardNum=C-002").contains("/vip/getVipInfoList"));
    }

    @Test
    public void deletingCardsNeedsAChoiceThenSendsTheChosenIds() throws Exception {
        Activity a = openCards();
        // With no card chosen, tv_del only toasts YD_VipChoose; tapping row 1 then chooses card
        // 62.
        click(a, R.id.tv_del);
        assertTrue(toasted(a.getString(R.string.YD_VipChoose)));
        row(a, R.id.rv_sale_list, 1).performClick();
        click(a, R.id.tv_del);
        pressInDialog(R.id.btn_ensure);
        // For one chosen card, the id is sent with a comma after it, giving 62 followed by a
        // comma.
        assertTrue(received("/vip/delVipInfoByIds").contains("vipInfoIds=62,"));
        waitUntil(() -> count("/vip/getVipInfoList") == 2, "the list to reload");
    }

    @Test
    public void rechargeNeedsNumbersThenSendsAmountAndGift() throws Exception {
        Activity a = openCards();
        // btn_ad_tg on card 61's row opens the bottom menu, and its entry 2 shows the dialog with
        // et_content and et_give.
        row(a, R.id.rv_sale_list, 0).findViewById(R.id.btn_ad_tg).performClick();
        menuEntry(2);
        // Held so the same dialog's fields can be typed into again after the refused first press.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.et_content)).setText("abc");
        pressInDialog(R.id.btn_ensure);
        // abc is not a number, so the amount is refused with YD_MoneySure.
        assertTrue(toasted(a.getString(R.string.YD_MoneySure)));
        ((TextView) d.findViewById(R.id.et_content)).setText("30");
        ((TextView) d.findViewById(R.id.et_give)).setText("5");
        pressInDialog(R.id.btn_ensure);
        String sent = received("/vip/rechargeOrRefund");
        // et_content goes out as money and et_give as presentation, both for card 61.
        assertTrue(sent, sent.contains("vipInfoId=61") && sent.contains("money=30") && sent.contains("presentation=5"));
        waitUntil(() -> count("/vip/getVipInfoList") == 2, "the list to reload");
    }

    @Test
    public void cardListShowsTheServerMessageOnError() throws Exception {
        answer("vip/getVipInfoList", "{\"code\":500,\"msg\":\"cards unavailable\"}");
        show(screen(signIn(6), SystemManagerActivity.class).putExtra("position", 10006));
        waitUntil(() -> toasted("cards unavailable"), "the error message");
    }

    @Test
    public void addingACardChecksNumberPhoneAndBalanceThenSavesIt() throws Exception {
        answer("vip/addVipInfo", "{\"code\":200,\"msg\":\"saved\"}");
        // the card screen reads cards over NFC: a phone that has it
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        Activity list = openCards();
        // toolbar_menu starts CjAddVipActivity, and the test then builds that screen from the
        // started intent.
        click(list, R.id.toolbar_menu);
        Intent next = nextStarted();
        assertEquals(CjAddVipActivity.class.getName(), next.getComponent().getClassName());
        Activity add = show(next);
        // The checks run in the order card number, phone, balance; each press toasts the message
        // of the first field still empty.
        click(add, R.id.bt_search_sure);
        assertTrue(toasted(add.getString(R.string.YD_NotVip)));
        type(add, R.id.et_search_operatorCode, "C-003");
        click(add, R.id.bt_search_sure);
        assertTrue(toasted(add.getString(R.string.YD_NotPhone)));
        type(add, R.id.et_search_stage, "557");
        click(add, R.id.bt_search_sure);
        assertTrue(toasted(add.getString(R.string.YD_NotScore)));
        // None of the three refused presses reached addVipInfo.
        assertEquals(0, count("/vip/addVipInfo"));
        type(add, R.id.et_search_price, "12.5");
        click(add, R.id.bt_search_sure);
        // cardNum, telephone and balance go out as typed, with presentation=0 when no gift was
        // entered.
        String sent = received("/vip/addVipInfo");
        assertTrue(sent, sent.contains("cardNum=C-003") && sent.contains("telephone=557")
                && sent.contains("balance=12.5") && sent.contains("presentation=0"));
        waitUntil(add::isFinishing, "the add screen to close");
        // After a saved card, the add screen finishes itself with result code 333.
        assertEquals(333, shadowOf(add).getResultCode());
    }

    @Test
    public void adminCardListSearchesAndDeletesOnlyChosenCards() throws Exception {
        answer("vip/getVipInfoList", CARDS);
        // The admin list at position 10006, signed in as 1, gets the same empty-search and
        // empty-delete checks with the same messages.
        Activity a = show(screen(signIn(1), AdminSystemManagerActivity.class).putExtra("position", 10006));
        waitUntil(() -> rows(a, R.id.rv_sale_list) == 2, "the member cards");
        click(a, R.id.iv_search);
        assertTrue(toasted(a.getString(R.string.wChat_search)));
        click(a, R.id.tv_del);
        assertTrue(toasted(a.getString(R.string.YD_VipChoose)));
        // Only the first load is counted, so the empty search sent no reload.
        assertEquals(1, count("/vip/getVipInfoList"));
    }

    @Test
    public void adminAddCardChecksNumberPhoneAndBalance() throws Exception {
        // Built straight from the sign-in intent, with no list screen before it; the same three
        // checks apply in the same order.
        Activity add = show(screen(signIn(1), AddVipActivity.class));
        click(add, R.id.bt_search_sure);
        assertTrue(toasted(add.getString(R.string.YD_NotVip)));
        type(add, R.id.et_search_operatorCode, "C-004");
        click(add, R.id.bt_search_sure);
        assertTrue(toasted(add.getString(R.string.YD_NotPhone)));
        type(add, R.id.et_search_stage, "558");
        click(add, R.id.bt_search_sure);
        assertTrue(toasted(add.getString(R.string.YD_NotScore)));
        assertEquals(0, count("/vip/addVipInfo"));
    }
}
