/*
 * Exercises the coupon form and the activities list for a role 6 operator. One test reaches
 * CouponAddOrEdit from the 7002 menu entry and submits a full cash coupon. The other coupon tests
 * start from newCoupon, which leaves the form partly filled, and each adds one field or choice to
 * trigger a single validation toast. A submit that passes validation opens a confirm dialog, and
 * the save request goes out only after that dialog is confirmed. Two further tests reach the 7004
 * activities list, one to check the add form opens and one to check how a multi-buy rule is shown.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.ActivityChangeActivity;
import com.lt.myapplication.activity.CouponAddOrEdit;
import com.lt.myapplication.activity.WeChatActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 51: coupons and activities (menu 7002 -> WeChatActivity -> CouponAddOrEdit; 7004 -> ActivityChangeActivity). */
public class Job51CouponsTest extends AppTest {
    /**
     * Runs after every test so settle is called before the next test begins.
     */
    @After
    public void settleReplies() {
        settle();
    }

    /**
     * An empty list reply, used so the coupon form loads with no goods to choose from.
     */
    private static final String NO_GOODS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[]}}";

    /**
     * Common start for the validation tests: a form with name "Spring cash", total 100 and the
     * cash type chosen, but no cash amount, so each test adds only the field it checks.
     */
    private Activity newCoupon() throws Exception {
        answer("coupon/getCouponGoodsList", NO_GOODS);
        signIn(6);
        Activity coupon = open(CouponAddOrEdit.class);
        // The goods-list request is awaited before typing, so the form has made its load call
        // first.
        received("/coupon/getCouponGoodsList");
        type(coupon, R.id.et_coupon_name, "Spring cash");
        type(coupon, R.id.et_total_distribution, "100");
        click(coupon, R.id.rb_cash);
        return coupon;
    }

    @Test
    public void operatorCreatesACashCouponFromTheMenu() throws Exception {
        answer("loginapp/role6", user(6, 7000, 7002, "Coupons"));
        answer("coupon/getCouponList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[]}}");
        answer("coupon/getCouponGoodsList", NO_GOODS);
        answer("coupon/addOrEditCoupon", "{\"code\":200,\"msg\":\"coupon saved\"}");
        Activity home = open(signIn(6));
        tapMenu(home, "Coupons");
        Intent next = nextStarted();
        assertEquals(WeChatActivity.class.getName(), next.getComponent().getClassName());
        Activity coupons = open(next);
        click(coupons, R.id.toolbar_menu);
        Intent asked = shadowOf(coupons).getNextStartedActivityForResult().intent;
        assertEquals(CouponAddOrEdit.class.getName(), asked.getComponent().getClassName());

        Activity coupon = open(asked);
        received("/coupon/getCouponGoodsList");
        type(coupon, R.id.et_coupon_name, "Spring cash");
        type(coupon, R.id.et_total_distribution, "100");
        click(coupon, R.id.rb_cash);
        type(coupon, R.id.et_cash_name, "5");
        type(coupon, R.id.et_limited_quantity, "1");
        click(coupon, R.id.rb_after_coupon_collection);
        type(coupon, R.id.et_collection_time, "3");
        click(coupon, R.id.rb_all_products);
        // Validation runs on pull; when it passes, a confirm dialog appears, and the save request
        // is sent only after its ensure button is clicked.
        click(coupon, R.id.btn_pull);
        lastDialog().findViewById(R.id.btn_ensure).performClick();
        String sent = received("/coupon/addOrEditCoupon");
        // Expected mapping: the cash type gives couponWay=0, the cash amount 5 goes out as
        // couponNum, the 3 days as effectiveTime and the 100 total as couponTotal.
        assertTrue(sent, sent.contains("couponName=Spring cash") && sent.contains("couponWay=0") && sent.contains("couponNum=5")
                && sent.contains("effectiveTime=3") && sent.contains("couponTotal=100"));
        waitUntil(coupon::isFinishing, "the coupon screen to close");
        assertEquals(111, shadowOf(coupon).getResultCode());
    }

    @Test
    public void cashAmountMustBeGivenAndAboveZero() throws Exception {
        Activity coupon = newCoupon();
        // With the cash amount still empty the form must give error_null; a "0" then passes that
        // check but fails the above-zero one with YD_MoneySure.
        click(coupon, R.id.btn_pull);
        assertTrue(toasted(coupon.getString(R.string.error_null)));
        type(coupon, R.id.et_cash_name, "0");
        click(coupon, R.id.btn_pull);
        assertTrue(toasted(coupon.getString(R.string.YD_MoneySure)));
    }

    @Test
    public void daysAfterCollectionCannotBeZero() throws Exception {
        Activity coupon = newCoupon();
        type(coupon, R.id.et_cash_name, "5");
        click(coupon, R.id.rb_after_coupon_collection);
        // Zero days after collection must be refused with day_cannot_be_zero even though the cash
        // amount is valid.
        type(coupon, R.id.et_collection_time, "0");
        click(coupon, R.id.btn_pull);
        assertTrue(toasted(coupon.getString(R.string.day_cannot_be_zero)));
    }

    @Test
    public void fixedRangeMustNotEndBeforeItStarts() throws Exception {
        Activity coupon = newCoupon();
        type(coupon, R.id.et_cash_name, "5");
        click(coupon, R.id.rb_fixed_date);
        // Opens the date picker for the start date; yearWheel then finds its year column in the
        // view tree.
        click(coupon, R.id.tv_fixed_date_first_time);
        NumberPicker year = yearWheel(coupon);
        year.setValue(year.getValue() + 1); // starts next year
        confirmPicker(coupon);
        click(coupon, R.id.tv_fixed_date_last_time);
        year.setValue(year.getValue() - 1); // the shared picker still shows next year: end this year
        confirmPicker(coupon);
        click(coupon, R.id.btn_pull);
        // A start one year after the end must give order_search_timeError at submit.
        assertTrue(toasted(coupon.getString(R.string.order_search_timeError)));
    }

    @Test
    public void someGoodsScopeNeedsChosenGoods() throws Exception {
        Activity coupon = newCoupon();
        type(coupon, R.id.et_cash_name, "5");
        // Choosing only some products without picking any goods must give YD_AdAuditor.
        click(coupon, R.id.rb_part_products);
        click(coupon, R.id.btn_pull);
        assertTrue(toasted(coupon.getString(R.string.YD_AdAuditor)));
    }

    @Test
    public void couponSaveErrorShowsTheServerMessage() throws Exception {
        // Registered before newCoupon, which does not stub this endpoint, so the save call gets
        // the 500 reply.
        answer("coupon/addOrEditCoupon", "{\"code\":500,\"msg\":\"name exists\"}");
        Activity coupon = newCoupon();
        type(coupon, R.id.et_cash_name, "5");
        click(coupon, R.id.btn_pull);
        lastDialog().findViewById(R.id.btn_ensure).performClick();
        waitForToast("name exists");
        // After a failed save the form must stay open so the entries are kept.
        assertTrue(!coupon.isFinishing());
    }

    @Test
    public void activityFormOpensFromTheActivitiesMenu() throws Exception {
        answer("loginapp/role6", user(6, 7000, 7004, "Activities"));
        answer("activity/getActivityList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[]}}");
        Activity home = open(signIn(6));
        tapMenu(home, "Activities");
        // The screen started by the menu tap is opened directly; only the add button's target is
        // checked.
        Activity activities = open(nextStarted());
        click(activities, R.id.toolbar_menu);
        Intent asked = shadowOf(activities).getNextStartedActivityForResult().intent;
        assertEquals(ActivityChangeActivity.class.getName(), asked.getComponent().getClassName());
    }

    @Test
    public void aMultiBuyActivityWithOneTierShowsItsRule() throws Exception {
        answer("loginapp/role6", user(6, 7000, 7004, "Activities"));
        // Type "5" with rule "8-2": the expected row text is activity_full_reduction filled with
        // "8" and "2", the two parts of the rule on either side of the dash.
        answer("activity/getActivityList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":1,"
                + "\"name\":\"Buy more\",\"type\":\"5\",\"rule\":\"8-2\",\"audit\":\"0\",\"enable\":\"0\"}]}}");
        Activity home = open(signIn(6));
        tapMenu(home, "Activities");
        Activity activities = open(nextStarted());
        android.support.v7.widget.RecyclerView list = activities.findViewById(R.id.rv_sale_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1, "the activity row");
        assertTrue(texts(row(list, 0)).contains(String.format(activities.getString(R.string.activity_full_reduction), "8", "2")));
    }

    /**
     * Takes the last child of the content frame, which is the picker shown over the form, and
     * returns the first NumberPicker found in it depth-first; the year column is assumed to be
     * that first one.
     */
    private static NumberPicker yearWheel(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        return first((ViewGroup) content.getChildAt(content.getChildCount() - 1));
    }

    /**
     * Depth-first search through nested groups; it returns null when the group holds no
     * NumberPicker.
     */
    private static NumberPicker first(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof NumberPicker) return (NumberPicker) v;
            // A nested group is entered only if it contains a picker; otherwise the loop goes on
            // to the later siblings.
            if (v instanceof ViewGroup && first((ViewGroup) v) != null) return first((ViewGroup) v);
        }
        return null;
    }
}
