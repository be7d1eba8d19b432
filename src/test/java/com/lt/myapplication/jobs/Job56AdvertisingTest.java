/*
 * Covers the advertising plan list opened at position 9001, with its preview, search and audit
 * actions, and the add screen whose pictures and videos are picked on AdvertAdd2Activity. Screens
 * are built with show and torn down after each test. Lists are read through rows and row, which
 * lay out the RecyclerView so its view holders exist. pick links the two add screens: it presses a
 * choose button, opens the picker from the intent the add screen started, chooses the first
 * resource and hands the picker's result back to the add screen. Requests are checked by searching
 * the recorded lines, and count separates a reload from the first load.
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
import com.lt.myapplication.activity.AdvertisingActivity;
import com.lt.myapplication.activity.AdvertAddActivity;
import com.lt.myapplication.activity.AdvertAdd2Activity;
import com.lt.myapplication.activity.AdPreview1Activity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 56: advertising plans (menu 9001): list, audit, search, add with pictures and videos chosen on the resource screen. */
public class Job56AdvertisingTest extends AppTest {

    /**
     * Every screen this test opens, including pickers and previews, so all of them are destroyed
     * afterwards.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen as open(intent) does and destroys it after the test, so its late replies end with it. */
    private Activity show(Intent intent) {
        try {
            // Looks up the screen class from the intent's component, which lets intents started by
            // the app itself be opened too.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            opened.add(c);
            // Brings the screen to resumed, then idles the main looper so the first list request
            // has been sent before the test continues.
            c.setup();
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            // A missing screen class fails the test directly.
            throw new AssertionError(e);
        }
    }

    @After
    public void closeScreens() {
        // Pause, stop and destroy run in lifecycle order for each screen after every test.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** The intent the home's menu sends to screen CLS. */
    private static Intent screen(Intent home, Class<?> cls) {
        // Copies home, so its extras come along, and changes only the target class.
        return new Intent(home).setClassName(home.getComponent().getPackageName(), cls.getName());
    }

    private static RecyclerView laidOut(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // Measuring and laying out over a 1000 by 2000 area creates the view holders that
        // findViewHolderForAdapterPosition needs, since Robolectric draws nothing.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static View row(Activity a, int listId, int i) {
        // Throws NullPointerException when row i has no holder, for example when i is past the
        // item count.
        return laidOut(a, listId).findViewHolderForAdapterPosition(i).itemView;
    }

    private static int rows(Activity a, int listId) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(listId)).getAdapter();
        // Returns -1 while the screen has not set an adapter, so a waitUntil polling for a count
        // can run before the first reply without throwing.
        return ad == null ? -1 : ad.getItemCount();
    }

    private static void pressInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Idling after the click runs the work the button posted, such as the request it starts,
        // before the caller reads what was sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long count(String part) {
        // Counts every recorded line containing part; a count of 2 for a list path means the first
        // load plus one reload.
        return allReceived().stream().filter(l -> l.contains(part)).count();
    }

    /**
     * One draft ad, id 41, with check 0, which the list shows as ad_check_0. Its img_url,
     * video_url and operator are expected to reach the preview unchanged.
     */
    private static final String ONE_DRAFT = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
            + "{\"id\":41,\"name\":\"Summer ad\",\"content\":\"cold drinks\",\"check\":0,\"available\":1,\"operator\":\"op\",\"img_url\":\"a.png\",\"video_url\":\"v.mp4\"}]}}";

    private Activity openList() {
        return show(screen(signIn(6), AdvertisingActivity.class).putExtra("position", 9001));
    }

    @Test
    public void listShowsAdsAndSendsADraftForAudit() throws Exception {
        answer("advert/getAdvertListByOperType", ONE_DRAFT);
        answer("advert/auditAdvertById", "{\"code\":200,\"msg\":\"sent for audit\"}");
        Activity a = openList();
        waitUntil(() -> rows(a, R.id.recyclerView) == 1, "the ad list");
        // The first load must ask with operType=all.
        assertTrue(received("/advert/getAdvertListByOperType").contains("operType=all"));
        View row = row(a, R.id.recyclerView, 0);
        assertTrue(texts(row).contains("Summer ad"));
        assertTrue(texts(row).contains(a.getString(R.string.ad_check_0)));

        // On a draft row, tv_ad_put_model leads to a confirmation; ensuring it sends ad id 41 with
        // operType=audit.
        row.findViewById(R.id.tv_ad_put_model).performClick();
        pressInDialog(R.id.btn_ensure);
        String sent = received("/advert/auditAdvertById");
        assertTrue(sent, sent.contains("advertId=41") && sent.contains("operType=audit"));
        // The reload after a successful audit shows up as a second list request.
        waitUntil(() -> toasted("sent for audit") && count("/advert/getAdvertListByOperType") == 2, "the list to reload");
    }

    @Test
    public void previewOpensWithTheAdsPicturesAndVideos() throws Exception {
        answer("advert/getAdvertListByOperType", ONE_DRAFT);
        Activity a = openList();
        waitUntil(() -> rows(a, R.id.recyclerView) == 1, "the ad list");
        // For this draft row, tv_ad_put_machine starts the preview.
        row(a, R.id.recyclerView, 0).findViewById(R.id.tv_ad_put_machine).performClick();
        Intent preview = nextStarted();
        assertEquals(AdPreview1Activity.class.getName(), preview.getComponent().getClassName());
        assertEquals("a.png", preview.getStringExtra("imgUrl"));
        assertEquals("v.mp4", preview.getStringExtra("videoUrl"));
        assertEquals("op", preview.getStringExtra("operator"));
        // The preview opened with that intent must not finish on its own.
        assertTrue(!show(preview).isFinishing());
    }

    @Test
    public void puttingAnAdOnMachinesNeedsABoundModel() throws Exception {
        // An ad with check 3 and an empty model_ids.
        answer("advert/getAdvertListByOperType", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":42,\"name\":\"Passed ad\",\"check\":3,\"model_ids\":\"\"}]}}");
        Activity a = openList();
        waitUntil(() -> rows(a, R.id.recyclerView) == 1, "the ad list");
        row(a, R.id.recyclerView, 0).findViewById(R.id.tv_ad_put_machine).performClick();
        // The toast is checked right after the click with no wait, so the refusal happens before
        // any reply.
        assertTrue(toasted(a.getString(R.string.ad_not_bind_model)));
    }

    @Test
    public void searchNeedsANameThenQueriesIt() throws Exception {
        answer("advert/getAdvertListByOperType", ONE_DRAFT);
        Activity a = openList();
        waitUntil(() -> rows(a, R.id.recyclerView) == 1, "the ad list");
        // An empty search field toasts ad_name_not_empty; the getAdvertList reply is primed only
        // after this check.
        click(a, R.id.iv_search);
        assertTrue(toasted(a.getString(R.string.ad_name_not_empty)));
        answer("advert/getAdvertList", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":43,\"name\":\"Summer tea\",\"check\":1},{\"id\":41,\"name\":\"Summer ad\",\"check\":0}]}}");
        type(a, R.id.et_search, "Summer");
        click(a, R.id.iv_search);
        // The search request is recorded under its path followed by query, and carries
        // advertName=Summer.
        assertTrue(received("/advert/getAdvertList query").contains("advertName=Summer"));
        waitUntil(() -> rows(a, R.id.recyclerView) == 2, "the ads found");
        // Rows keep the reply's order, so Summer tea comes first.
        assertTrue(texts(row(a, R.id.recyclerView, 0)).contains("Summer tea"));
    }

    @Test
    public void listShowsTheServerMessageOnError() throws Exception {
        answer("advert/getAdvertListByOperType", "{\"code\":500,\"msg\":\"ads unavailable\"}");
        openList();
        waitUntil(() -> toasted("ads unavailable"), "the error message");
    }

    @Test
    public void addChecksNameContentPicturesAndVideosInTurn() throws Exception {
        Intent home = signIn(6);
        Activity add = show(screen(home, AdvertAddActivity.class));
        // Each submit press reports only the first missing item, in the order name, content,
        // pictures. That is why the fields are filled one at a time between presses.
        click(add, R.id.bt_submit);
        assertTrue(toasted(add.getString(R.string.ad_name_no)));
        type(add, R.id.et_ad_name, "Winter ad");
        click(add, R.id.bt_submit);
        assertTrue(toasted(add.getString(R.string.ad_content_no)));
        type(add, R.id.et_ad_content, "hot coffee");
        click(add, R.id.bt_submit);
        assertTrue(toasted(add.getString(R.string.YD_chooseTp)));
        // None of the incomplete presses may reach the save request.
        assertEquals(0, count("/advert/addOrEditAdvert"));
    }

    @Test
    public void addSavesThePicturesAndVideosChosenOnTheResourceScreen() throws Exception {
        answer("advert/addOrEditAdvert", "{\"code\":200,\"msg\":\"ok\"}");
        Intent home = signIn(6);
        Activity add = show(screen(home, AdvertAddActivity.class));
        type(add, R.id.et_ad_name, "Winter ad");
        type(add, R.id.et_ad_content, "hot coffee");

        // The picker requests resources by type; this reply offers one picture, p1.png, which pick
        // then chooses.
        answer("advert/getAdvertResourceListByType", "{\"code\":200,\"msg\":\"ok\",\"info\":[{\"name\":\"p1.png\",\"operator\":\"op\"}]}");
        pick(add, R.id.bt_ui_save, "resourceType=image");
        click(add, R.id.bt_submit);
        // With a picture chosen but no video, submit still stops with YD_chooseSp.
        assertTrue(toasted(add.getString(R.string.YD_chooseSp)));

        answer("advert/getAdvertResourceListByType", "{\"code\":200,\"msg\":\"ok\",\"info\":[{\"name\":\"m1.mp4\",\"operator\":\"op\"}]}");
        pick(add, R.id.bt_ui_save2, "resourceType=video");
        click(add, R.id.bt_submit);
        String sent = received("/advert/addOrEditAdvert");
        // Chosen names are sent comma-terminated, as p1.png, and m1.mp4, together with the typed
        // name and content.
        assertTrue(sent, sent.contains("advertName=Winter ad") && sent.contains("imgUrls=p1.png,")
                && sent.contains("videoUrls=m1.mp4,") && sent.contains("content=hot coffee"));
        waitUntil(add::isFinishing, "the add screen to close");
        // After saving, the add screen finishes with result code 333.
        assertEquals(333, shadowOf(add).getResultCode());
    }

    /** Presses BUTTON on the add screen, picks the first resource on the screen it opens and hands the result back. */
    private void pick(Activity add, int button, String query) {
        click(add, button);
        // The add screen starts the picker itself; the test takes that intent back and opens it
        // with show.
        Intent toPicker = nextStarted();
        assertEquals(AdvertAdd2Activity.class.getName(), toPicker.getComponent().getClassName());
        Activity picker = show(toPicker);
        // The query string separates picture picking from video picking, and the recorded line
        // holding it must be the resource request.
        assertTrue(received(query).contains("/advert/getAdvertResourceListByType"));
        waitUntil(() -> rows(picker, R.id.rv_choose_pic) == 1, "the resources");
        // Pressing tv_update with nothing chosen only toasts YD_chooseTp and leaves the picker
        // open.
        click(picker, R.id.tv_update);
        assertTrue(toasted(picker.getString(R.string.YD_chooseTp)));
        row(picker, R.id.rv_choose_pic, 0).performClick();
        click(picker, R.id.tv_update);
        // Once a row is chosen, the same press sets the picker's result and finishes it.
        assertTrue(picker.isFinishing());
        // Robolectric does not carry results between separately built activities, so the picker's
        // code and data are delivered to the add screen by hand. The idle then runs whatever that
        // delivery posted.
        shadowOf(add).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        allReceived();
    }
}
