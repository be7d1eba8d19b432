/*
 * Tests the canister screen of a model under Robolectric with canned replies.
 * ChooseCoffeeWlActivity lists canisters by position. Its per-row buttons put a material into an
 * empty canister via ChooseCoffeeWl2Activity started for a result, edit the warning level of a
 * filled one, or empty it after confirmation. Water takes three ratios in a dialog instead of
 * being sent at once. The Before method supplies an empty model list, two canisters and two
 * materials, and the After method waits until requests stop so that replies do not spill into the
 * next test.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job02HomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.ChooseCoffeeWl2Activity;
import com.lt.myapplication.activity.ChooseCoffeeWlActivity;
import com.lt.myapplication.activity.MachineModeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

/** Job 13: the canisters of a model (materials, water ratios, warning level, removal). */
public class Job13CanistersTest extends AppTest {

    /**
     * Two canisters for model 501. Position 1 has an empty name and is the one the first test
     * fills. Position 2 holds Beans, material 40, with full 100 and warn 10.
     */
    private static final String CANISTERS = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
            + "{\"id\":1,\"position\":1,\"positionname\":\"Canister 1\",\"name\":\"\"},"
            + "{\"id\":2,\"position\":2,\"positionname\":\"Canister 2\",\"name\":\"Beans\",\"material_id\":40,\"full\":100,\"warn\":10,"
            + "\"safeValue\":5,\"proportion\":\"1\",\"price\":\"2\",\"material_type\":\"1\"}]}}";
    /**
     * Two materials. Sugar (61) is sent as soon as it is chosen. Water (62, categoryType 3) first
     * opens a ratio dialog.
     */
    private static final String MATERIALS = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
            + "{\"id\":61,\"name\":\"Sugar\",\"categoryType\":\"1\"},{\"id\":62,\"name\":\"Water\",\"categoryType\":\"3\"}]}}";

    @Before
    public void lists() throws IOException {
        answer("model/getModelListByType", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":[]}}");
        answer("model/getMaterialListByModelId", CANISTERS);
        answer("model/getMaterialList", MATERIALS);
    }

    /** Lets the replies still in flight arrive before the next test starts. */
    @After
    public void settle() {
        // One-element arrays hold the last request count and when it changed. The initial -1
        // forces the first poll to record the time.
        int[] last = {-1};
        long[] since = {0};
        waitUntil(() -> {
            int n = allReceived().size();
            if (n != last[0]) {
                last[0] = n;
                since[0] = System.currentTimeMillis();
            }
            // Done after more than 300 ms without a new request.
            return System.currentTimeMillis() - since[0] > 300;
        }, "the app's requests to settle");
    }

    /**
     * Counts the recorded request lines that contain part, used to prove a reload happened after a
     * given point.
     */
    private int count(String part) {
        return (int) allReceived().stream().filter(l -> l.contains(part)).count();
    }

    private static List<View> canisters(Activity a) {
        return rows(a.findViewById(R.id.rv_status));
    }

    /**
     * Opens the canister screen for model 501 and waits for both rows, so callers can index rows 0
     * and 1 right away.
     */
    private static Activity canisterScreen() {
        Activity a = open(new Intent(RuntimeEnvironment.getApplication(), ChooseCoffeeWlActivity.class).putExtra("modelId", 501));
        waitUntil(() -> canisters(a).size() == 2, "the canisters");
        return a;
    }

    @Test
    public void materialIsPutIntoAnEmptyCanisterFromTheModelMenu() throws IOException {
        answer("model/getModelListByType", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":501,\"name\":\"Morning menu\",\"state\":\"1\",\"app\":\"0\"}]}}");
        signIn(6);
        Activity models = open(new Intent(RuntimeEnvironment.getApplication(), MachineModeActivity.class).putExtra("position", 2002));
        waitUntil(() -> rows(models.findViewById(R.id.recyclerView)).size() == 1, "the model");
        rows(models.findViewById(R.id.recyclerView)).get(0).findViewById(R.id.bt_device_make).performClick();
        // Entry 10 of the item menu opens ChooseCoffeeWlActivity.
        rows(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu)).get(10).performClick();
        Intent intent = nextStarted();
        assertEquals(ChooseCoffeeWlActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = open(intent);
        assertTrue(received("/model/getMaterialListByModelId").contains("modelId=501"));
        waitUntil(() -> canisters(screen).size() == 2, "the canisters");
        assertTrue(texts(canisters(screen).get(1)).contains("Beans"));

        // On the empty canister, btn_ensure starts the material picker for a result, passing
        // position 1. On a filled canister the same button asks to empty it instead.
        canisters(screen).get(0).findViewById(R.id.btn_ensure).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ChooseCoffeeWl2Activity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("position", 0));
        Activity materials = open(pick);
        RecyclerView list = materials.findViewById(R.id.rv_status);
        waitUntil(() -> rows(list).size() == 2, "the materials");
        // Choosing Sugar sends addMaterialById at once with position, model and material, and the
        // picker then finishes with result 222.
        rows(list).get(0).findViewById(R.id.tv_choose).performClick();
        String sent = received("/model/addMaterialById");
        assertTrue(sent, sent.contains("position=1") && sent.contains("modelId=501") && sent.contains("materialId=61"));
        waitUntil(materials::isFinishing, "the material screen to close");
        assertEquals(222, shadowOf(materials).getResultCode());

        // Counted before the result is delivered, so the wait below needs a list request made
        // afterwards.
        int before = count("/model/getMaterialListByModelId");
        // The test hands result 222 back to the canister screen itself, and that result makes the
        // screen reload its canisters.
        shadowOf(screen).receiveResult(pick, 222, null);
        waitUntil(() -> count("/model/getMaterialListByModelId") > before, "the canisters to reload");
    }

    @Test
    public void waterNeedsAllThreeRatios() {
        signIn(6);
        Activity materials = open(new Intent(RuntimeEnvironment.getApplication(), ChooseCoffeeWl2Activity.class)
                .putExtra("modelId", 501).putExtra("position", 1));
        RecyclerView list = materials.findViewById(R.id.rv_status);
        waitUntil(() -> rows(list).size() == 2, "the materials");
        // Row 1 is Water. Its tv_choose opens the ratio dialog instead of sending a request.
        rows(list).get(1).findViewById(R.id.tv_choose).performClick();
        Dialog ratios = ShadowDialog.getLatestDialog();
        ((EditText) ratios.findViewById(R.id.et_bl_1)).setText("1");
        ((EditText) ratios.findViewById(R.id.et_bl_2)).setText("2");
        // With et_bl_3 still empty, confirming shows error_null and sends no addWaterMaterialById.
        ratios.findViewById(R.id.btn_ensure).performClick();
        assertTrue(toasted(materials.getString(R.string.error_null)));
        assertFalse(allReceived().stream().anyMatch(l -> l.contains("addWaterMaterialById")));

        ((EditText) ratios.findViewById(R.id.et_bl_3)).setText("3");
        ratios.findViewById(R.id.btn_ensure).performClick();
        String sent = received("/model/addWaterMaterialById");
        // The three fields are sent as slPro, xmPro and zbPro, in that order.
        assertTrue(sent, sent.contains("slPro=1") && sent.contains("xmPro=2") && sent.contains("zbPro=3") && sent.contains("materialId=62"));
    }

    @Test
    public void warningLevelMustBeANumberNotAboveFull() {
        signIn(6);
        Activity screen = canisterScreen();
        // On a filled canister, btn_cancel opens the warning-level dialog.
        canisters(screen).get(1).findViewById(R.id.btn_cancel).performClick();
        Dialog warn = ShadowDialog.getLatestDialog();
        EditText value = warn.findViewById(R.id.et_content);
        value.setText("abc");
        warn.findViewById(R.id.btn_ensure).performClick();
        // Non-numeric input gives error_error.
        assertTrue(toasted(screen.getString(R.string.error_error)));
        value.setText("101");
        warn.findViewById(R.id.btn_ensure).performClick();
        // 101 is above the canister's full value of 100 and gives Wl_addMore.
        assertTrue(toasted(screen.getString(R.string.Wl_addMore)));
        // Clears the toasts shown so far, so the next check can only match the toast raised by the
        // empty input.
        ShadowToast.reset();
        value.setText("");
        warn.findViewById(R.id.btn_ensure).performClick();
        assertTrue(toasted(screen.getString(R.string.goods_allMess)));
        assertFalse(allReceived().stream().anyMatch(l -> l.contains("editMaterialWarnByIdAndModelId")));

        // 100, equal to full, is accepted. The request names the canister's material 40 and
        // position 2.
        value.setText("100");
        warn.findViewById(R.id.btn_ensure).performClick();
        String sent = received("/material/editMaterialWarnByIdAndModelId");
        assertTrue(sent, sent.contains("warn=100") && sent.contains("materialId=40") && sent.contains("position=2"));
    }

    @Test
    public void canisterIsEmptiedAfterConfirmation() {
        signIn(6);
        Activity screen = canisterScreen();
        canisters(screen).get(1).findViewById(R.id.btn_ensure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        String sent = received("/model/delMaterialByModelIdAndPosition");
        // Emptying sends the position as positions, here only 2, together with the model id.
        assertTrue(sent, sent.contains("positions=2") && sent.contains("modelId=501"));
    }

    @Test
    public void canisterListErrorShowsTheServerMessage() throws IOException {
        // A code 500 reply on the canister list shows its msg as a toast.
        answer("model/getMaterialListByModelId", "{\"code\":500,\"msg\":\"canisters down\"}");
        signIn(6);
        open(new Intent(RuntimeEnvironment.getApplication(), ChooseCoffeeWlActivity.class).putExtra("modelId", 501));
        waitUntil(() -> toasted("canisters down"), "the server message");
    }
}
