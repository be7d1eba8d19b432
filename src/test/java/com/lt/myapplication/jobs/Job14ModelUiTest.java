/*
 * Tests for the customer-screen resources of model 501: binding a new picture, unbinding a bound
 * video, refusing a bind with nothing chosen, and saving UI settings. @Before sets replies for one
 * model, for the bound resources (one advert picture, one media clip) and for one unbound picture,
 * new.png. Tests reach AddUIActivity, AddUI2Activity and UISetting1Activity either through the
 * model menu dialog or directly by an intent that carries modelId. After each test the same
 * quiet-period wait as in the goods tests lets late replies land.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job02HomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AddUI2Activity;
import com.lt.myapplication.activity.AddUIActivity;
import com.lt.myapplication.activity.MachineModeActivity;
import com.lt.myapplication.activity.UISetting1Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Job 14: the customer-screen design of a model (bound pictures and videos, bind more, unbind, UI settings). */
public class Job14ModelUiTest extends AppTest {

    @Before
    public void lists() throws IOException {
        answer("model/getModelListByType", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":501,\"name\":\"Morning menu\",\"state\":\"1\",\"app\":\"0\"}]}}");
        // advertList fills rv_choose_pic and mediaList fills rv_choose_ad, as uiScreen's wait and
        // the unbind test show.
        answer("model/getUiResourceList", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"advertList\":[{\"op\":\"op6\",\"url\":\"old.png\",\"type\":\"advert\"}],"
                + "\"mediaList\":[{\"url\":\"clip.mp4\",\"type\":\"media\"}]}}");
        // Here info is a bare array of unbound resources rather than an object with a list.
        answer("model/getUnbandUiResourceList", "{\"code\":200,\"msg\":\"ok\",\"info\":[{\"operate\":\"op6\",\"url\":\"new.png\"}]}");
    }

    /** Lets the replies still in flight arrive before the next test starts. */
    @After
    public void settle() {
        // last at -1 makes the first poll stamp since; the wait ends once the received-request
        // count has stayed unchanged for more than 300 ms.
        int[] last = {-1};
        long[] since = {0};
        waitUntil(() -> {
            int n = allReceived().size();
            if (n != last[0]) {
                last[0] = n;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 300;
        }, "the app's requests to settle");
    }

    /**
     * Static because it uses only AppTest's static helpers; callers must sign in first.
     */
    private static Activity uiScreen() {
        // Opens the design screen directly with modelId 501 and returns once both bound lists show
        // their single row.
        Activity a = open(new Intent(RuntimeEnvironment.getApplication(), AddUIActivity.class).putExtra("modelId", 501));
        waitUntil(() -> rows(a.findViewById(R.id.rv_choose_pic)).size() == 1
                && rows(a.findViewById(R.id.rv_choose_ad)).size() == 1, "the bound resources");
        return a;
    }

    @Test
    public void pictureIsBoundToTheModelFromTheModelMenu() throws IOException {
        answer("model/setUiResourceBindByModelId", "{\"code\":200,\"msg\":\"ok\"}");
        // Only the sign-in's side effects are needed; its home intent is not opened.
        signIn(6);
        Activity models = open(new Intent(RuntimeEnvironment.getApplication(), MachineModeActivity.class).putExtra("position", 2002));
        waitUntil(() -> rows(models.findViewById(R.id.recyclerView)).size() >= 1, "the model");
        rows(models.findViewById(R.id.recyclerView)).get(0).findViewById(R.id.bt_device_make).performClick();
        // In this model's dialog, menu row 3 starts AddUIActivity, as the next assertion checks.
        rows(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu)).get(3).performClick();
        Intent intent = nextStarted();
        assertEquals(AddUIActivity.class.getName(), intent.getComponent().getClassName());
        Activity ui = open(intent);
        assertTrue(received("/model/getUiResourceList").contains("modelId=501"));
        waitUntil(() -> rows(ui.findViewById(R.id.rv_choose_pic)).size() == 1, "the bound pictures");

        // bt_ui_save starts the picker for a result, passing type "advert", and the picker asks
        // for unbound resources of that type.
        click(ui, R.id.bt_ui_save);
        Intent addIntent = shadowOf(ui).getNextStartedActivityForResult().intent;
        assertEquals(AddUI2Activity.class.getName(), addIntent.getComponent().getClassName());
        assertEquals("advert", addIntent.getStringExtra("type"));
        Activity add = open(addIntent);
        assertTrue(received("/model/getUnbandUiResourceList").contains("type=advert"));
        RecyclerView unbound = add.findViewById(R.id.rv_choose_pic);
        waitUntil(() -> rows(unbound).size() == 1, "the unbound pictures");
        rows(unbound).get(0).performClick();
        click(add, R.id.tv_update);
        String sent = received("/model/setUiResourceBindByModelId");
        // The chosen URLs are sent comma-terminated, so the one picture appears as "new.png,".
        assertTrue(sent, sent.contains("modelId=501") && sent.contains("bindResourceUrls=new.png,") && sent.contains("type=advert"));
        waitUntil(add::isFinishing, "the picker to close");
        // The picker finishes with result code 114.
        assertEquals(114, shadowOf(add).getResultCode());
    }

    @Test
    public void boundVideoIsUnboundAfterConfirmation() throws IOException {
        answer("model/unbindUiByModelId", "{\"code\":200,\"msg\":\"ok\"}");
        signIn(6);
        Activity ui = uiScreen();
        // The close icon on the media row opens a confirm dialog; the unbind request goes out only
        // after btn_ensure.
        rows(ui.findViewById(R.id.rv_choose_ad)).get(0).findViewById(R.id.iv_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        String sent = received("/model/unbindUiByModelId");
        assertTrue(sent, sent.contains("url=clip.mp4") && sent.contains("type=media"));
    }

    @Test
    public void bindingNeedsAChosenResource() {
        signIn(6);
        // Opens the picker directly with type "media"; no row is tapped before tv_update.
        Activity add = open(new Intent(RuntimeEnvironment.getApplication(), AddUI2Activity.class)
                .putExtra("modelId", 501).putExtra("type", "media"));
        received("/model/getUnbandUiResourceList");
        click(add, R.id.tv_update);
        assertTrue(toasted(add.getString(R.string.YD_chooseTp)));
        assertFalse(allReceived().stream().anyMatch(l -> l.contains("setUiResourceBindByModelId")));
    }

    @Test
    public void savingUiSettingsKeepsTheLoadedQrSize() throws IOException {
        // The login reply's menu has entry 2002 named "Coffee models", which the tapMenu from
        // Job67ServiceOrdersTest looks for.
        answer("loginapp/role6", Job67ServiceOrdersTest.loginWithMenu(6, "2002:Coffee models"));
        // qrSize 3 is loaded here and must come back unchanged in the save request.
        answer("model/openUiByModelId", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"imageLoopTime\":5,\"operator\":\"op6\",\"qrSize\":3}}");
        answer("resource/getResourceList", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":[]}}");
        Activity models = open(Job67ServiceOrdersTest.tapMenu(open(signIn(6)), "Coffee models"));
        waitUntil(() -> rows(models.findViewById(R.id.recyclerView)).size() >= 1, "the model");
        rows(models.findViewById(R.id.recyclerView)).get(0).findViewById(R.id.bt_device_make).performClick();
        rows(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu)).get(4).performClick();
        Intent intent = nextStarted();
        assertEquals(UISetting1Activity.class.getName(), intent.getComponent().getClassName());
        Activity settings = open(intent);
        received("/model/openUiByModelId");
        // et_time showing 5 (the imageLoopTime) means the settings reply has been applied.
        waitUntil(() -> "5".equals(((EditText) settings.findViewById(R.id.et_time)).getText().toString()), "the settings");
        // The first save gets code 500; its msg is toasted and the screen stays open.
        answer("model/saveUiSetByModelId", "{\"code\":500,\"msg\":\"model locked\"}");
        click(settings, R.id.tv_ui_add1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        waitForToast("model locked");
        assertFalse(settings.isFinishing());
        // The reply is swapped before the second save, which then succeeds and closes the screen.
        answer("model/saveUiSetByModelId", "{\"code\":200,\"msg\":\"ok\"}");
        click(settings, R.id.tv_ui_add1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        String sent = received("/model/saveUiSetByModelId");
        // The settings go as JSON inside the request, with qrSize as the string "3".
        assertTrue(sent, sent.contains("modelId=501") && sent.contains("\"qrSize\":\"3\""));
        waitUntil(settings::isFinishing, "the settings to close");
    }

    @Test
    public void uiSettingsNeedADisplayTime() throws IOException {
        // This reply has no qrSize; only the display time matters here.
        answer("model/openUiByModelId", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"imageLoopTime\":5,\"operator\":\"op6\"}}");
        answer("resource/getResourceList", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":[]}}");
        signIn(6);
        Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), UISetting1Activity.class)
                .putExtra("modelId", 501).putExtra("fatherPosition", 0));
        ((EditText) settings.findViewById(R.id.et_time)).setText("");
        click(settings, R.id.tv_ui_add1);
        assertTrue(toasted(settings.getString(R.string.error_null)));
    }
}
