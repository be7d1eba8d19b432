/*
 * Opens PayInfoActivity directly, from the signed-in home intent retargeted to it. The type extra
 * picks the package: 2 for SMS, 3 for the IoT data top-up, 1 for storage space. The tests check
 * the validation toasts, the save request and the hand-off to ZdPayActivity. Price replies are set
 * before openOrder, since the screen requests the price on opening. count proves that a refused
 * submit sends nothing.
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
import android.widget.EditText;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.PayInfoActivity;
import com.lt.myapplication.activity.ZdPayActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 66: place and pay a service-package order (SMS, storage space, IoT data) on PayInfoActivity, then the payment code screen. */
public class Job66ServiceOrderTest extends AppTest {

    /**
     * Every controller built by show, in opening order; closeScreens walks it once after each
     * test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen as open(intent) does and destroys it after the test, so its late replies end with it. */
    private Activity show(Intent intent) {
        try {
            // The screen class is read from the intent's component, so the intent must be
            // explicit; an unknown class fails the test as an AssertionError.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            opened.add(c);
            c.setup();
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void closeScreens() {
        // Each screen goes through pause, stop and destroy in that order.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** The intent the home's menu sends to screen CLS. */
    private static Intent screen(Intent home, Class<?> cls) {
        // Copies the home intent, extras included, and points it at CLS in the same package.
        return new Intent(home).setClassName(home.getComponent().getPackageName(), cls.getName());
    }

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
        return ad == null ? -1 : ad.getItemCount();
    }

    private static void pressInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long count(String part) {
        // Counts the received request lines containing PART, so a test can assert a request was
        // never sent.
        return allReceived().stream().filter(l -> l.contains(part)).count();
    }

    /**
     * operate OP-1 is what the SMS order later sends as its operator.
     */
    private Activity openOrder(int role, int type, String isLocal) {
        return show(screen(signIn(role), PayInfoActivity.class).putExtra("type", type)
                .putExtra("operate", "OP-1").putExtra("isLocal", isLocal));
    }

    @Test
    public void smsOrderNeedsCountAndYearsThenShowsThePaymentCode() throws Exception {
        answer("smsOrder/getSmsPrice", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"smsNum\":1000,\"smsPrice\":0.05}}");
        answer("smsOrder/saveSmsOrder", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"smsOrder\":"
                + "{\"amount\":\"150.0\",\"orderNo\":\"SMS-66\",\"qrcode\":\"weixin://pay/66\"}}}");
        Activity a = openOrder(2, 2, "2");
        // The package size shows as x1000 once the price reply arrives; submitting before count
        // and years is refused without a request.
        waitUntil(() -> texts(a).contains("x1000"), "the SMS package price");
        click(a, R.id.tv_pay);
        assertTrue(toasted(a.getString(R.string.error_null)));
        assertEquals(0, count("/smsOrder/saveSmsOrder"));
        ((EditText) a.findViewById(R.id.et_deviceNum)).append("3x"); // keyed in: the count field takes digits only
        // The count field keeps only the 3 of "3x", so totalNum is 3 packages of 1000, that is
        // 3000.
        type(a, R.id.et_device_year, "1");
        click(a, R.id.tv_pay);
        String sent = received("/smsOrder/saveSmsOrder");
        assertTrue(sent, sent.contains("\"totalNum\":3000") && sent.contains("\"operator\":\"OP-1\""));
        Intent pay = nextStarted();
        assertEquals(ZdPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("weixin://pay/66", pay.getStringExtra("payCode"));
        assertEquals("SMS-66", pay.getStringExtra("orderNo"));
        // orderType 3 marks an SMS order on the payment screen.
        assertEquals(3, pay.getIntExtra("orderType", -1));
        Activity payScreen = show(pay);
        // The payment screen shows the amount 150.0 taken from the save reply.
        assertTrue(texts(payScreen).contains("150.0"));
    }

    @Test
    public void dataTopUpAmountMustBeAPositiveMoneyAmount() throws Exception {
        Activity a = openOrder(2, 3, "2");
        click(a, R.id.tv_pay);
        assertTrue(toasted(a.getString(R.string.error_null)));
        // "0" is refused as not positive; "1.234" and a lone "." must be refused too, since no
        // flowOrder save request may be sent.
        type(a, R.id.et_money, "0");
        click(a, R.id.tv_pay);
        assertTrue(toasted(a.getString(R.string.error_error)));
        type(a, R.id.et_money, "1.234");
        click(a, R.id.tv_pay);
        type(a, R.id.et_money, ".");
        click(a, R.id.tv_pay);
        assertEquals(0, count("/flowOrder/saveFlowOrder"));
    }

    @Test
    public void salesOrderNeedsPaymentSourceAndTime() throws Exception {
        answer("spaceOrder/getSpacePrice", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"spacePrice\":20.0}}");
        // Role 25 with isLocal 1 also needs a payment source and time, so count and years alone
        // give goods_allMess.
        Activity a = openOrder(25, 1, "1");
        waitUntil(() -> texts(a).contains("20.0"), "the space price");
        type(a, R.id.et_deviceNum, "2");
        type(a, R.id.et_device_year, "1");
        click(a, R.id.tv_pay);
        assertTrue(toasted(a.getString(R.string.goods_allMess)));
        // the invoice screen does not open
        Intent started;
        // Drains every started intent until the queue is empty, failing on any that targets a
        // class ending in InvoiceActivity; intents without a component pass.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue(String.valueOf(started), started.getComponent() == null
                    || !started.getComponent().getClassName().endsWith("InvoiceActivity"));
        }
    }

    @Test
    public void priceShowsTheServerMessageOnError() throws Exception {
        // A 500 reply to the price request shows its msg as a toast.
        answer("smsOrder/getSmsPrice", "{\"code\":500,\"msg\":\"price unavailable\"}");
        openOrder(2, 2, "2");
        waitUntil(() -> toasted("price unavailable"), "the error message");
    }
}
