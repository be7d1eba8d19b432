/*
 * Drives the mini-program UI settings screen and its auditor screen under Robolectric. Server
 * replies are primed with answer, and outgoing requests are read back with received. Each test
 * primes its replies, signs in, opens a screen with show and waits for the asynchronous reply to
 * fill a view. It then presses a button and the dialog's ensure button, and checks both the
 * request that was sent and the stage text shown afterwards. Every screen opened goes into opened,
 * so closeScreens can tear it down when the test ends.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.WXUISettingActivity;
import com.lt.myapplication.activity.WxPicAuditorActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 54: mini-program UI settings (menu 7011) and their audit (menu 7012 / messages 15-18). */
public class Job54WxPicAuditTest extends AppTest {

    /**
     * Holds only this test's screens, because JUnit builds a new instance for each test method;
     * closeScreens walks it in the order the screens were opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen as open(intent) does and destroys it after the test, so its late replies end with it. */
    private Activity show(Intent intent) {
        try {
            // The activity class comes from the intent's component name, so the same helper opens
            // both the settings and the auditor intents without a class argument.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            opened.add(c);
            // setup takes the screen through create, start and resume. The idle that follows runs
            // whatever those steps posted to the main looper before the activity is returned.
            c.setup();
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into a test failure, so callers need no throws
            // clause for it.
            throw new AssertionError(e);
        }
    }

    @After
    public void closeScreens() {
        // Runs after every test, whether it passed or failed, and takes each screen down in
        // lifecycle order. If one destroy throws, the screens after it in the list are left as
        // they are.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /**
     * One settings reply with three parts in different states: wxminipic status 1, wxColor status
     * 2 and wxIcon status 0. The first test expects these as stage2 on tv_ad_sh, stage3 on
     * tv_color_sh and stage1 on tv_tb_sh. The colour values are distinct markers, so a submitted
     * field can be traced back to its source.
     */
    private static final String ALL_PIC = "{\"code\":200,\"msg\":\"ok\",\"info\":{"
            + "\"wxminipic\":{\"status\":1,\"url\":\"a.png\",\"operator\":\"op\"},"
            + "\"wxColor\":{\"status\":2,\"colortitle\":\"#111111\",\"colordesc\":\"#222222\","
            + "\"colorpartbg\":\"#333333\",\"colorheader\":\"#444444\",\"colorheadertext\":\"#555555\","
            + "\"colorfooter\":\"#666666\",\"colorfootertext1\":\"#777777\",\"colorfootertext2\":\"#888888\","
            + "\"colorborder\":\"#999999\",\"colorlable\":\"#aaaaaa\",\"colorbg\":\"#bbbbbb\"},"
            + "\"goodsTypeList\":[],\"wxIcon\":{\"status\":0,\"operator\":\"op\"}}}";

    private static void pressInDialog(int id) {
        // Acts on whichever dialog opened last, so it must follow straight after the click that
        // opens the dialog.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private Activity openSetting() throws Exception {
        // The settings screen also requests the resource list; an empty list lets it finish
        // loading.
        answer("resource/getResourceList", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":[]}}");
        Intent home = signIn(6);
        Intent i = new Intent(home).setClassName(home.getComponent().getPackageName(), WXUISettingActivity.class.getName());
        i.putExtra("position", 7011);
        return show(i);
    }

    @Test
    public void settingShowsStagesAndSubmitsColoursForAudit() throws Exception {
        answer("wxPic/getWxAllPic", ALL_PIC);
        answer("wxPic/auditWxColor", "{\"code\":200,\"msg\":\"submitted\"}");
        Activity a = openSetting();
        // The stages arrive from an asynchronous reply, so the test waits until the colour stage
        // has any text before comparing all three.
        waitUntil(() -> ((TextView) a.findViewById(R.id.tv_color_sh)).getText().length() > 0, "the colour stage");
        assertEquals(a.getString(R.string.wChat_stage2), ((TextView) a.findViewById(R.id.tv_ad_sh)).getText().toString());
        assertEquals(a.getString(R.string.wChat_stage3), ((TextView) a.findViewById(R.id.tv_color_sh)).getText().toString());
        assertEquals(a.getString(R.string.wChat_stage1), ((TextView) a.findViewById(R.id.tv_tb_sh)).getText().toString());

        click(a, R.id.btn_color_ss);
        pressInDialog(R.id.btn_ensure);
        String sent = received("/wxPic/auditWxColor");
        // Accepts the colour either URL-encoded or raw, since # turns into %23 in an encoded form
        // body.
        assertTrue(sent, sent.contains("colortitle=%23111111") || sent.contains("colortitle=#111111"));
        waitUntil(() -> toasted("submitted"), "the server message");
        // Once the submit reply is handled, the colour stage is expected to change from stage3 to
        // stage2.
        assertEquals(a.getString(R.string.wChat_stage2), ((TextView) a.findViewById(R.id.tv_color_sh)).getText().toString());
    }

    @Test
    public void settingShowsTheServerMessageOnError() throws Exception {
        // A code other than 200 must reach the user as a toast carrying the reply's msg unchanged.
        answer("wxPic/getWxAllPic", "{\"code\":500,\"msg\":\"no settings\"}");
        openSetting();
        waitUntil(() -> toasted("no settings"), "the error message");
    }

    @Test
    public void settingGoesToLoginOn401() throws Exception {
        answer("wxPic/getWxAllPic", "{\"code\":401,\"msg\":\"expired\"}");
        openSetting();
        // A 401 reply must start the login screen as the next activity.
        Intent next = nextStarted();
        assertEquals("com.lt.myapplication.activity.login.LoginActivity", next.getComponent().getClassName());
    }

    private Activity openAuditor() {
        Intent home = signIn(6);
        Intent i = new Intent(home).setClassName(home.getComponent().getPackageName(), WxPicAuditorActivity.class.getName());
        i.putExtra("position", 7012);
        return show(i);
    }

    @Test
    public void auditorShowsStageAndAllowsTheMainPictures() throws Exception {
        // The auditor loads each part with its own request. The pictures part has status 1 and
        // shows as stage2 inside include1; the other replies only let the screen finish loading.
        answer("wxPic/getWxMiniPic", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"status\":1,\"operator\":\"op\",\"url\":\"a.png\"}}");
        answer("wxPic/getWxColor", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"status\":0,\"colortitle\":\"#111111\"}}");
        answer("wxPic/getWxIconPic", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"status\":0,\"operator\":\"op\"}}");
        answer("wxPic/getWxGoodsType", "{\"code\":200,\"msg\":\"ok\",\"info\":[]}");
        answer("wxPic/allowAndRefuseWxMiniPic", "{\"code\":200,\"msg\":\"allowed\"}");
        WxPicAuditorActivity a = (WxPicAuditorActivity) openAuditor();
        TextView stage = a.findViewById(R.id.include1).findViewById(R.id.tv_stage);
        waitUntil(() -> stage.getText().length() > 0, "the main pictures' stage");
        assertEquals(a.getString(R.string.wChat_stage2), stage.getText().toString());

        a.findViewById(R.id.include1).findViewById(R.id.btn_ad_tg).performClick();
        // The reason typed into the dialog must be set before ensure, so the request carries
        // reason=fine next to operType=allow.
        type(ShadowDialog.getLatestDialog(), "fine");
        pressInDialog(R.id.btn_ensure);
        String sent = received("/wxPic/allowAndRefuseWxMiniPic");
        assertTrue(sent, sent.contains("operType=allow") && sent.contains("reason=fine"));
        // The stage changes only after the allow reply is handled, so the test polls until stage2
        // becomes stage3.
        waitUntil(() -> a.getString(R.string.wChat_stage3).equals(stage.getText().toString()), "the allowed stage");
    }

    /**
     * Writes straight into the dialog's et_content view; the cast to TextView also covers an
     * EditText.
     */
    private static void type(Dialog d, String text) {
        ((TextView) d.findViewById(R.id.et_content)).setText(text);
    }
}
