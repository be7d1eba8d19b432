/*
 * Robolectric tests that walk a signed-in role-6 user through one model's goods: listing them,
 * adding an alternative good, opening a taste's shelves, and saving per-taste or unified prices.
 * The @Before step sets replies for a model list with model 501, its goods (one Latte, goods_id
 * 31, taste "Hot" with ids "9") and an empty alternatives list, and single tests replace these
 * replies before they navigate. The modelsGoods helper goes from the home screen to the goods
 * screen, and priceScreen builds on it to reach the price screen. Each test then checks the
 * request bodies returned by received, the toasts shown, or the result code a screen finishes
 * with.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job02HomeTest.menuRow;
import static com.lt.myapplication.jobs.Job02HomeTest.rows;
import static com.lt.myapplication.jobs.Screens.clickText;
import static com.lt.myapplication.jobs.Screens.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.ChangeGoodActivity;
import com.lt.myapplication.activity.ChangeModeActivity;
import com.lt.myapplication.activity.GoodsAddShelfActivity;
import com.lt.myapplication.activity.SeeAllShelfActivity;
import com.lt.myapplication.activity.Platform.ModifyPriceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

/** Job 12: the goods of a model (add from the alternatives) and their prices per taste. */
public class Job12ModelGoodsTest extends AppTest {

    /**
     * A success reply with an empty list, so the add screen shows no alternatives unless a test
     * sets its own reply.
     */
    private static final String EMPTY = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":[]}}";

    @Before
    public void aModelWithOneGood() throws IOException {
        // Model id 501 is the value that later assertions look for as modelId=501 in the requests.
        answer("model/getModelListByType", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":501,\"name\":\"Morning menu\",\"state\":\"1\",\"app\":\"0\"}]}}");
        // goods_id 31 comes back later as goodsId=31 in the price request, and ids "9" is what the
        // taste tag passes on as stateId.
        answer("goods/getGoodsListByModelId", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"goods_id\":31,\"goods_name\":\"Latte\",\"price\":3.5,\"taste_names\":\"Hot\",\"ids\":\"9\"}]}}");
        answer("goods/getAlternativeGoodsList", EMPTY);
    }

    /** Lets the replies still in flight arrive before the next test starts. */
    @After
    public void settle() {
        // last starts at -1, so the first poll always counts as a change and stamps since with the
        // current time.
        int[] last = {-1};
        long[] since = {0};
        waitUntil(() -> {
            int n = allReceived().size();
            // Any change in the number of received requests restarts the quiet period.
            if (n != last[0]) {
                last[0] = n;
                since[0] = System.currentTimeMillis();
            }
            // The wait ends only after the count has stayed the same for more than 300 ms; for
            // example, if a fifth request arrives at 200 ms, the wait cannot end before 500 ms.
            return System.currentTimeMillis() - since[0] > 300;
        }, "the app's requests to settle");
    }

    /** Role 6 signs in, taps 'Models' and the model's goods entry; returns the goods screen once it lists the Latte. */
    private Activity modelsGoods() {
        // signIn(6) yields the intent of the home screen, which open starts.
        Activity home = open(signIn(6));
        tapMenu(home, "Models");
        Activity models = open(nextStarted());
        // The reply from @Before lists one model, so exactly one row means the list has loaded.
        waitUntil(() -> rows(models.findViewById(R.id.recyclerView)).size() == 1, "the model");
        // The model row's bt_device_make button opens a dialog whose rv_menu lists the model's
        // actions.
        rows(models.findViewById(R.id.recyclerView)).get(0).findViewById(R.id.bt_device_make).performClick();
        // Menu row 1 starts the goods screen, which the first test checks is a ChangeModeActivity.
        rows(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu)).get(1).performClick();
        Activity goods = open(nextStarted());
        // Waiting for the single Latte row means callers get a screen whose rows can already be
        // tapped.
        waitUntil(() -> rows(goods.findViewById(R.id.rv_sale_list)).size() == 1, "the model's goods");
        return goods;
    }

    /** Opens the Latte's price screen by its change-price button. */
    private Activity priceScreen() {
        // Row 0 is the Latte; its bt_changePrice button starts the price screen for goods 31.
        rows(modelsGoods().findViewById(R.id.rv_sale_list)).get(0).findViewById(R.id.bt_changePrice).performClick();
        Activity prices = open(nextStarted());
        assertTrue(prices instanceof ModifyPriceActivity);
        return prices;
    }

    @Test
    public void modelGoodsAreListedAndAnAlternativeIsAdded() throws IOException {
        // Replaces the empty alternatives from @Before with one Mocha, id "77", not yet added
        // (added 0).
        answer("goods/getAlternativeGoodsList", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":\"77\",\"name\":\"Mocha\",\"added\":0,\"typename\":\"Coffee\",\"smalltypename\":\"Hot\"}]}}");
        answer("goods/saveGoodsByModelId", "{\"code\":200,\"msg\":\"saved\"}");
        Activity goods = modelsGoods();
        assertTrue(goods instanceof ChangeModeActivity);
        assertTrue(received("/goods/getGoodsListByModelId").contains("modelId=501"));
        assertTrue(texts(rows(goods.findViewById(R.id.rv_sale_list)).get(0)).contains("Latte"));

        // toolbar_top starts the add screen for a result, so the intent is read with
        // getNextStartedActivityForResult rather than nextStarted.
        click(goods, R.id.toolbar_top);
        Intent addIntent = shadowOf(goods).getNextStartedActivityForResult().intent;
        assertEquals(ChangeGoodActivity.class.getName(), addIntent.getComponent().getClassName());
        Activity add = open(addIntent);
        RecyclerView alternatives = add.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rows(alternatives).size() == 1, "the alternatives");
        // Choosing the only row selects Mocha; toolbar_menu then opens a confirm dialog, and
        // btn_ensure sends the save.
        rows(alternatives).get(0).performClick();
        click(add, R.id.toolbar_menu);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        String sent = received("/goods/saveGoodsByModelId");
        // Chosen ids are sent as a comma-terminated list, so a single choice of id 77 appears as
        // "77,".
        assertTrue(sent, sent.contains("modelId=501") && sent.contains("77,"));
        waitUntil(add::isFinishing, "the add screen to close");
        // The add screen finishes with result code 2000 for the goods screen to receive.
        assertEquals(2000, shadowOf(add).getResultCode());
    }

    @Test
    public void aTeaModelsShelfTasteIsDeleted() throws IOException {
        // Replaces the role-6 login reply so the menu has a "Tea models" row under parent 2000.
        answer("loginapp/role6", "{\"code\":200,\"msg\":\"success\",\"info\":{\"isInfoOk\":1,\"menuList\":["
                + "{\"menuId\":2000,\"pid\":2000,\"name\":\"Models\"},{\"menuId\":2007,\"pid\":2000,\"name\":\"Tea models\"}],"
                + "\"user\":{\"apptoken\":\"tok6\",\"id\":106,\"role\":\"6\",\"username\":\"role6\"}}}");
        answer("model/getModelListByType", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":501,\"name\":\"Tea menu\",\"state\":\"1\",\"app\":\"0\"}]}}");
        // One taste, id 105 of goods 31; the delete request must carry both this id and model 501.
        answer("goods/getTasteListByModelIdAndGoodsId", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":105,\"goodsId\":\"31\",\"goodsName\":\"Green tea\",\"tasteName\":\"Hot\"}],"
                + "\"otherGoodsList\":[105],\"ownTasteList\":[],\"shelvesList\":[]}}");
        answer("goods/delTasteByModelIdAndGoodsId", "{\"code\":200,\"msg\":\"taste deleted\"}");
        Activity home = open(signIn(6));
        // menuRow finds the row by its name, here "Tea models", instead of going through tapMenu.
        menuRow(home, "Tea models").performClick();
        Activity models = open(nextStarted());
        waitUntil(() -> rows(models.findViewById(R.id.recyclerView)).size() == 1, "the model");
        rows(models.findViewById(R.id.recyclerView)).get(0).findViewById(R.id.bt_device_make).performClick();
        // For this model's dialog, menu row 9 starts the shelf screen, as the next assertion
        // checks.
        rows(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu)).get(9).performClick();
        Intent shelfIntent = nextStarted();
        assertEquals(SeeAllShelfActivity.class.getName(), shelfIntent.getComponent().getClassName());
        Activity shelf = open(shelfIntent);
        RecyclerView tastes = shelf.findViewById(R.id.rv_goods);
        waitUntil(() -> rows(tastes).size() == 1, "the taste");
        rows(tastes).get(0).findViewById(R.id.btn_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        String sent = received("/goods/delTasteByModelIdAndGoodsId");
        assertTrue(sent, sent.contains("501") && sent.contains("105"));
        // The server's msg is toasted first, and only then is the row expected to leave the list.
        waitUntil(() -> toasted("taste deleted"), "the server message");
        waitUntil(() -> rows(tastes).isEmpty(), "the taste to leave the list");
    }

    @Test
    public void aTasteTagOpensItsShelvesWithTheTasteId() {
        Activity goods = modelsGoods();
        // Tapping the "Hot" tag in the Latte row starts the shelves screen with that taste's id
        // from the ids field.
        clickText(rows(goods.findViewById(R.id.rv_sale_list)).get(0), "Hot");
        Intent shelves = nextStarted();
        assertEquals(GoodsAddShelfActivity.class.getName(), shelves.getComponent().getClassName());
        assertEquals("9", shelves.getStringExtra("stateId"));
    }

    @Test
    public void addingNeedsAChosenGood() {
        Activity goods = modelsGoods();
        // Nothing is chosen, because the alternatives list is the EMPTY reply.
        click(goods, R.id.toolbar_top);
        Activity add = open(shadowOf(goods).getNextStartedActivityForResult().intent);
        click(add, R.id.toolbar_menu);
        assertTrue(toasted(add.getString(R.string.model_good)));
        // The model_good toast must stand alone, with no save request sent to the backend.
        assertFalse(allReceived().stream().anyMatch(l -> l.contains("saveGoodsByModelId")));
    }

    @Test
    public void pricesPerTasteAreSaved() throws IOException {
        // isUnifiedPrice 0 selects per-taste prices; the two tastes t1 and t2 start at prices 3
        // and 4.
        answer("goods/getTastePrice", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"isUnifiedPrice\":0,\"unifiedPrice\":\"\",\"list\":["
                + "{\"tasteId\":\"t1\",\"taste_name\":\"Hot\",\"price\":\"3\"},{\"tasteId\":\"t2\",\"taste_name\":\"Iced\",\"price\":\"4\"}]}}");
        answer("goods/updateGoodsPriceByGoodsId", "{\"code\":200,\"msg\":\"ok\"}");
        Activity prices = priceScreen();
        RecyclerView list = prices.findViewById(R.id.rv_taste_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 2, "the tastes");
        List<View> rows = rows(list);
        ((EditText) rows.get(0).findViewById(R.id.et_price)).setText("3.5");
        ((EditText) rows.get(1).findViewById(R.id.et_price)).setText("4");
        click(prices, R.id.tv_submit);
        String sent = received("/goods/updateGoodsPriceByGoodsId");
        // In per-taste mode the price field is -1 and the tastes go as id:price pairs joined by
        // commas, here "t1:3.5,t2:4".
        assertTrue(sent, sent.contains("price=-1") && sent.contains("t1:3.5,t2:4") && sent.contains("modelId=501"));
        waitUntil(prices::isFinishing, "the price screen to close");
        assertEquals(2000, shadowOf(prices).getResultCode());
    }

    @Test
    public void pricesOfTastesBelowTheScreenAreSavedToo() throws IOException {
        StringBuilder tastes = new StringBuilder();
        // Builds 20 tastes; for i=2 the entry is {"tasteId":"t2","taste_name":"Taste
        // 2","price":"2"}, and commas are added only before entries after the first.
        for (int i = 1; i <= 20; i++) {
            tastes.append(i > 1 ? "," : "").append("{\"tasteId\":\"t").append(i).append("\",\"taste_name\":\"Taste ")
                    .append(i).append("\",\"price\":\"").append(i).append("\"}");
        }
        answer("goods/getTastePrice", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"isUnifiedPrice\":0,\"unifiedPrice\":\"\",\"list\":["
                + tastes + "]}}");
        answer("goods/updateGoodsPriceByGoodsId", "{\"code\":200,\"msg\":\"ok\"}");
        Activity prices = priceScreen();
        RecyclerView list = prices.findViewById(R.id.rv_taste_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 20, "the tastes");
        // After idling, the RecyclerView holds views only for the rows that fit, so fewer than 20
        // children exist.
        Screens.idle();
        assertTrue(list.getChildCount() < 20); // the screen shows only the first rows
        click(prices, R.id.tv_submit);
        String sent = received("/goods/updateGoodsPriceByGoodsId");
        // Both the first and the last pairs must be present, so prices are sent for tastes that
        // have no row view.
        assertTrue(sent, sent.contains("t1:1,t2:2,") && sent.contains(",t19:19,t20:20") && sent.contains("goodsId=31"));
    }

    @Test
    public void perTastePricesNeedTastes() throws IOException {
        // isUnifiedPrice 0 with an empty taste list: per-taste mode with nothing to price.
        answer("goods/getTastePrice", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"isUnifiedPrice\":0,\"unifiedPrice\":\"\",\"list\":[]}}");
        Activity prices = priceScreen();
        received("/goods/getTastePrice");
        // rb_no_price becomes checked once the reply has been applied, so the submit below acts on
        // loaded data.
        waitUntil(() -> ((android.widget.RadioButton) prices.findViewById(R.id.rb_no_price)).isChecked(), "the reply");
        click(prices, R.id.tv_submit);
        assertTrue(toasted(prices.getString(R.string.please_set_product_taste_first)));
    }

    @Test
    public void unifiedPriceMustBeGivenAndAtMostSevenDigits() throws IOException {
        answer("goods/getTastePrice", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"isUnifiedPrice\":1,\"unifiedPrice\":\"\",\"list\":[]}}");
        Activity prices = priceScreen();
        // isUnifiedPrice 1 checks rb_yes_price, and unifiedPrice "" leaves the price field empty.
        waitUntil(() -> ((android.widget.RadioButton) prices.findViewById(R.id.rb_yes_price)).isChecked(), "the reply");
        click(prices, R.id.tv_submit);
        assertTrue(toasted(prices.getString(R.string.device_input_not_empty)));
        // "12345678" has eight digits, one more than the seven that the test name allows, so the
        // YD_MoneySure toast follows.
        type(prices, R.id.et_price, "12345678");
        click(prices, R.id.tv_submit);
        assertTrue(toasted(prices.getString(R.string.YD_MoneySure)));
        // Neither rejected submit may send a price update.
        assertFalse(allReceived().stream().anyMatch(l -> l.contains("updateGoodsPriceByGoodsId")));
    }
}
