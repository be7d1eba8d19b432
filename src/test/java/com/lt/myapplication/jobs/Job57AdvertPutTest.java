/*
 * Puts an ad on, or takes it off, chosen models or machines over the app socket. It checks the
 * socket events the backend records, their payloads, and the toasts for refused choices and failed
 * acks. show builds each screen from its intent with Robolectric and keeps its controller for
 * closeScreens. backendListensTo reaches the backend's SocketIOServer by reflection and registers
 * the events a test needs. The row helpers lay a RecyclerView out before fetching a view holder,
 * and rows returns -1 while no adapter is set.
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
import com.lt.myapplication.activity.AdvertPutModelActivity;
import com.lt.myapplication.activity.AdvertPutMachineActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 57: start or stop an ad on the chosen models or machines (socket startAd/stopAd, startMachineAd/stopMachineAd). */
public class Job57AdvertPutTest extends AppTest {

    /**
     * Every controller built by show, so closeScreens can take each one down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen as open(intent) does and destroys it after the test, so its late replies end with it. */
    private Activity show(Intent intent) {
        try {
            // The activity class comes from the intent's component; asSubclass throws
            // ClassCastException if it is not an Activity.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            opened.add(c);
            // setup runs create, start, post-create and resume and makes the activity visible, so
            // the screen is ready for clicks.
            c.setup();
            // Running the main looper's queued tasks lets the work posted during setup finish
            // before the activity is returned.
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    @After
    public void closeScreens() {
        // Each controller was resumed by setup, so it is paused, stopped and destroyed in that
        // lifecycle order.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** The intent the home's menu sends to screen CLS. */
    private static Intent screen(Intent home, Class<?> cls) {
        // Copying the home intent keeps its extras; only the target class changes, in the same
        // package.
        return new Intent(home).setClassName(home.getComponent().getPackageName(), cls.getName());
    }

    private static RecyclerView laidOut(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // Measure and layout make the list bind view holders; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static View row(Activity a, int listId, int i) {
        return laidOut(a, listId).findViewHolderForAdapterPosition(i).itemView;
    }

    private static int rows(Activity a, int listId) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(listId)).getAdapter();
        // -1 while no adapter is set lets waitUntil keep polling instead of failing on a null
        // adapter.
        return ad == null ? -1 : ad.getItemCount();
    }

    private static void pressInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long count(String part) {
        return allReceived().stream().filter(l -> l.contains(part)).count();
    }

    /**
     * The stand-in backend records and acks only the socket events it listens to (those with a file
     * under data/socket when it started); this makes it listen to EVENTS too (acks then come from answer("socket/..")).
     */
    private static void backendListensTo(String... events) throws Exception {
        // backend is a static field of AppTest, hence get(null).
        java.lang.reflect.Field f = AppTest.class.getDeclaredField("backend");
        f.setAccessible(true);
        Object backend = f.get(null);
        java.lang.reflect.Field io = backend.getClass().getDeclaredField("io");
        io.setAccessible(true);
        for (String event : events) {
            ((com.corundumstudio.socketio.SocketIOServer) io.get(backend)).addEventListener(event, Object.class, (client, arg, ack) -> { });
        }
    }

    @Test
    public void startingAnAdOnModelsNeedsAChoiceThenSendsTheModelsToTheMachines() throws Exception {
        backendListensTo("startAd");
        answer("model/getModelListByUserId", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":\"5\",\"name\":\"Coffee K5\",\"operator\":\"op\",\"small_type\":\"01\"}]}}");
        // An ack with code -1 is answered with the device_CZSuccess4 toast this test waits for at
        // the end.
        answer("socket/startAd", "{\"code\":-1,\"msg\":\"failed\"}");
        // models 5 and id 41 become the modelId and advertId of the startAd payload, both as
        // quoted strings.
        Intent i = screen(signIn(6), AdvertPutModelActivity.class).putExtra("models", "5").putExtra("id", 41);
        Activity a = show(i);
        waitUntil(() -> rows(a, R.id.recycler_view) == 1, "the model list");
        assertTrue(texts(row(a, R.id.recycler_view, 0)).contains("Coffee K5"));
        click(a, R.id.rl_put);
        // With no model chosen, the put is refused with order_machine_choose.
        assertTrue(toasted(a.getString(R.string.order_machine_choose)));

        // Tapping rl_item chooses the row's model.
        row(a, R.id.recycler_view, 0).findViewById(R.id.rl_item).performClick();
        click(a, R.id.rl_put);
        // Socket events show up in the received lines as SOCKET followed by the event name.
        String sent = received("SOCKET startAd");
        assertTrue(sent, sent.contains("\"modelId\":\"5\"") && sent.contains("\"advertId\":\"41\""));
        waitUntil(() -> toasted(a.getString(R.string.device_CZSuccess4)), "the failure the machines acked");
    }

    @Test
    public void puttingAnAdOnModelsFromTheListsMenuSendsThatAd() throws Exception {
        backendListensTo("startAd");
        // The ad's id 42 is what the put from the list's menu must send as advertId.
        answer("advert/getAdvertListByOperType", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":42,\"name\":\"Passed ad\",\"check\":3,\"model_ids\":\"5\"}]}}");
        answer("model/getModelListByUserId", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":\"5\",\"name\":\"Coffee K5\",\"small_type\":\"01\"}]}}");
        answer("socket/startAd", "{\"code\":-1,\"msg\":\"failed\"}");
        Activity a = putOnModelsFromTheListsMenu();
        waitUntil(() -> rows(a, R.id.recycler_view) == 1, "the model list");
        row(a, R.id.recycler_view, 0).findViewById(R.id.rl_item).performClick();
        click(a, R.id.rl_put);
        String sent = received("SOCKET startAd");
        assertTrue(sent, sent.contains("\"modelId\":\"5\"") && sent.contains("\"advertId\":\"42\""));
    }

    /** Opens the ad list, then "put on models" from its one row's menu. */
    private Activity putOnModelsFromTheListsMenu() throws Exception {
        Activity ads = show(screen(signIn(6), com.lt.myapplication.activity.AdvertisingActivity.class).putExtra("position", 9001));
        waitUntil(() -> rows(ads, R.id.recyclerView) == 1, "the ad list");
        row(ads, R.id.recyclerView, 0).findViewById(R.id.tv_ad_delete).performClick(); // the row's menu
        // The row menu is a dialog; its list must be laid out before its rows can be clicked.
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 2000);
        menu.findViewHolderForAdapterPosition(1).itemView.performClick(); // put on models
        return show(nextStarted());
    }

    @Test
    public void anExpiredLoginOnTheModelListGoesToLogin() throws Exception {
        answer("advert/getAdvertListByOperType", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":42,\"name\":\"Passed ad\",\"check\":3,\"model_ids\":\"5\"}]}}");
        // A 401 reply to the model list must toast pt_out and start the login screen.
        answer("model/getModelListByUserId", "{\"code\":401,\"msg\":\"token expired\"}");
        Activity a = putOnModelsFromTheListsMenu();
        received("/model/getModelListByUserId");
        waitUntil(() -> toasted(a.getString(R.string.pt_out)), "the logged-out message");
        assertEquals("com.lt.myapplication.activity.login.LoginActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void stoppingAnAdOnMachinesSendsTheChosenMachineCodes() throws Exception {
        backendListensTo("stopMachineAd");
        // Two machines of model 5: M-100 with sy_eg_flag 0 and M-200 with 1, which the rows show
        // as device_no_put and device_yes_put.
        answer("advert/getMachineListByModelIds", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"machine_code\":\"M-100\",\"machine_type\":\"01\",\"model_id\":\"5\",\"sy_eg_flag\":\"0\"},"
                + "{\"machine_code\":\"M-200\",\"machine_type\":\"02\",\"model_id\":\"5\",\"sy_eg_flag\":\"1\"}]}}");
        answer("socket/stopMachineAd", "{\"code\":-1,\"msg\":\"failed\"}");
        Intent i = screen(signIn(6), AdvertPutMachineActivity.class).putExtra("models", "5").putExtra("id", 41);
        Activity a = show(i);
        // Both machines must be listed before choosing, or the row lookups below find no holders.
        waitUntil(() -> rows(a, R.id.recyclerView) == 2, "the machine list");
        // modelIds in the request comes from the models extra.
        assertTrue(received("/advert/getMachineListByModelIds").contains("modelIds=5"));
        assertTrue(texts(row(a, R.id.recyclerView, 0)).contains(a.getString(R.string.device_no_put)));
        assertTrue(texts(row(a, R.id.recyclerView, 1)).contains(a.getString(R.string.device_yes_put)));
        click(a, R.id.rl_stop);
        assertTrue(toasted(a.getString(R.string.order_machine_choose)));

        // Only row 1, M-200, is chosen, so the payload must hold M-200 alone.
        row(a, R.id.recyclerView, 1).findViewById(R.id.rl_item).performClick();
        click(a, R.id.rl_stop);
        String sent = received("SOCKET stopMachineAd");
        assertTrue(sent, sent.contains("M-200") && !sent.contains("M-100") && sent.contains("\"advertId\":\"41\""));
        waitUntil(() -> toasted(a.getString(R.string.device_CZSuccess4)), "the failure the machines acked");
    }

    @Test
    public void aRejectedTokenOnTheSocketLogsOut() throws Exception {
        backendListensTo("stopAd");
        answer("model/getModelListByUserId", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":[{\"id\":\"5\",\"name\":\"Coffee K5\",\"small_type\":\"01\"}]}}");
        // An ack with code 0 counts as a rejected token.
        answer("socket/stopAd", "{\"code\":0,\"msg\":\"token expired\"}");
        Activity a = show(screen(signIn(6), AdvertPutModelActivity.class).putExtra("models", "5").putExtra("id", 41));
        waitUntil(() -> rows(a, R.id.recycler_view) == 1, "the model list");
        row(a, R.id.recycler_view, 0).findViewById(R.id.rl_item).performClick();
        click(a, R.id.rl_stop);
        received("SOCKET stopAd");
        Intent next = nextStarted();
        assertEquals("com.lt.myapplication.activity.login.LoginActivity", next.getComponent().getClassName());
        // Logging out also leaves the stored password empty.
        assertEquals("", com.blankj.utilcode.util.SPUtils.getInstance().getString("password"));
    }
}
