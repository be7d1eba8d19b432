/*
 * Tests the mini-program customer screens for a role 6 operator, with WeChatActivity opened at
 * position 7003 from the menu or through openCustomer. Actions on the single customer row, namely
 * giving a coupon, adding points, and opening orders or the points record, are checked by looking
 * for the customer's id 9 in the outgoing request or in the extras of the started intent. Coupon
 * giving is shared by two entry points through giveFirstCoupon, which checks the target screen,
 * picks the one coupon and confirms. A search test swaps the list reply mid-test to check that an
 * empty result clears the list.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.WXUserMessageActivity;
import com.lt.myapplication.activity.WeChatActivity;
import com.lt.myapplication.activity.WxPointsListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 52: mini-program customers (menu 7003 -> WeChatActivity -> WXUserMessageActivity / WxPointsListActivity). */
public class Job52MiniProgramCustomersTest extends AppTest {
    @After
    public void settleReplies() {
        settle();
    }

    /**
     * One customer with id 9; every test expects wxUserId=9, or an extra with value 9, to come
     * from this row.
     */
    private static final String CUSTOMERS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":9,\"nickName\":\"Nora\","
            + "\"open_id\":\"wx-open-9\",\"points\":\"40\",\"phone\":\"555-0109\",\"operator\":\"6\"}]}}";
    /**
     * One givable coupon with id "C-1", which the menu test expects to see in the send request.
     */
    private static final String COUPONS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"couponId\":\"C-1\","
            + "\"couponName\":\"Free refill\",\"operator\":\"6\",\"endTime\":\"2026-12-31\"}]}}";

    /**
     * Stubs the customer list, signs in as role 6, opens position 7003 and returns the only row
     * after it appears.
     */
    private View openCustomer() throws Exception {
        answer("wxUserInfo/getWxUserInfoList", CUSTOMERS);
        signIn(6);
        Activity customers = open(new Intent(RuntimeEnvironment.getApplication(), WeChatActivity.class).putExtra("position", 7003));
        RecyclerView rv = customers.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1, "the customer");
        return row(rv, 0);
    }

    /** Gives the first coupon of the coupon screen the intent opens; returns the request sent. */
    private String giveFirstCoupon(Intent coupons) {
        // Checks that the intent targets the coupon screen before opening it, so a wrong button
        // fails here instead of later.
        assertEquals(WXUserMessageActivity.class.getName(), coupons.getComponent().getClassName());
        Activity give = open(coupons);
        // The caller must already have stubbed getGivableCouponList with COUPONS; the wait below
        // expects exactly that one coupon.
        received("/wxUserInfo/getGivableCouponList");
        RecyclerView rv = give.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1, "the coupon");
        assertTrue(texts(row(rv, 0)).contains("Free refill"));
        // This button sits on the coupon row and starts the give; a confirm dialog follows, and
        // the send request goes out only after ensure is clicked.
        row(rv, 0).findViewById(R.id.bt_user_score).performClick();
        lastDialog().findViewById(R.id.btn_ensure).performClick();
        return received("/wxUserInfo/sendCouponForWxUser");
    }

    @Test
    public void operatorGivesACustomerACouponFromTheMenu() throws Exception {
        answer("loginapp/role6", user(6, 7000, 7003, "Customers"));
        answer("wxUserInfo/getWxUserInfoList", CUSTOMERS);
        answer("wxUserInfo/getGivableCouponList", COUPONS);
        Activity home = open(signIn(6));
        tapMenu(home, "Customers");
        Activity customers = open(nextStarted());
        RecyclerView rv = customers.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1, "the customer");
        View customer = row(rv, 0);
        assertTrue(texts(customer).containsAll(java.util.Arrays.asList("Nora", "40", "555-0109")));
        // bt_user_YH opens the coupon screen for this customer; giveFirstCoupon checks where that
        // intent goes.
        customer.findViewById(R.id.bt_user_YH).performClick();
        String sent = giveFirstCoupon(nextStarted());
        assertTrue(sent, sent.contains("couponId=C-1") && sent.contains("wxUserId=9"));
    }

    @Test
    public void aSearchWithNoMatchEmptiesTheList() throws Exception {
        answer("loginapp/role6", user(6, 7000, 7003, "Customers"));
        answer("wxUserInfo/getWxUserInfoList", CUSTOMERS);
        Activity home = open(signIn(6));
        tapMenu(home, "Customers");
        Activity customers = open(nextStarted());
        RecyclerView rv = customers.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1, "the customer");
        // The list reply is replaced with an empty one only after the first load, so only the
        // search gets no matches.
        answer("wxUserInfo/getWxUserInfoList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[]}}");
        EditText search = customers.findViewById(R.id.et_search);
        search.setText("Zed");
        // Search is started by the keyboard's search action on the field, not by a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for any request text that contains the typed term; the endpoint is not checked.
        received("Zed");
        // The search_finish1 toast marks the end of the search, after which the adapter must be
        // empty.
        waitForToast(customers.getString(R.string.search_finish1));
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void couponFromTheMoreMenuGoesToTheSameCustomer() throws Exception {
        answer("wxUserInfo/getGivableCouponList", COUPONS);
        View customer = openCustomer();
        customer.findViewById(R.id.bt_user_more).performClick();
        // The more dialog's entry is found by its visible wChat_userSend2 text, so a change to
        // that string affects this test.
        clickText(lastDialog(), RuntimeEnvironment.getApplication().getString(R.string.wChat_userSend2));
        String sent = giveFirstCoupon(nextStarted());
        assertTrue(sent, sent.contains("wxUserId=9"));
    }

    @Test
    public void pointsNeedAnAmountThenGoToTheCustomer() throws Exception {
        View customer = openCustomer();
        customer.findViewById(R.id.bt_user_score).performClick();
        View dialog = lastDialog();
        // An empty points amount must give error_null and send nothing.
        dialog.findViewById(R.id.btn_ensure).performClick();
        assertTrue(toasted(RuntimeEnvironment.getApplication().getString(R.string.error_null)));
        ((TextView) dialog.findViewById(R.id.et_content)).setText("20");
        // With "20" typed, the request must carry point=20 for customer 9.
        dialog.findViewById(R.id.btn_ensure).performClick();
        String sent = received("/wxUserInfo/addPointforWxUser");
        assertTrue(sent, sent.contains("point=20") && sent.contains("wxUserId=9"));
    }

    @Test
    public void ordersAndPointsRecordsAreTheCustomers() throws Exception {
        answer("wxUserInfo/getWxOrderDetailList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[]}}");
        View customer = openCustomer();
        // bt_user_xq starts the order detail screen; opening it must make an order request scoped
        // to customer 9.
        customer.findViewById(R.id.bt_user_xq).performClick();
        open(nextStarted());
        assertTrue(received("/wxUserInfo/getWxOrderDetailList").contains("wxUserId=9"));
        customer.findViewById(R.id.bt_user_more).performClick();
        clickText(lastDialog(), RuntimeEnvironment.getApplication().getString(R.string.wChat_userMore1));
        Intent points = nextStarted();
        assertEquals(WxPointsListActivity.class.getName(), points.getComponent().getClassName());
        // The customer id travels as the int extra "WxUserId"; the default 0 would mean the extra
        // was not set.
        assertEquals(9, points.getIntExtra("WxUserId", 0));
    }
}
