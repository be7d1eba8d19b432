/*
 * Tests the goods, material and shelf catalogue screens: listing, search, delete with
 * confirmation, and the validation and submission of the add forms. The @Before method gives every
 * list endpoint an empty reply, so screens load without data unless a test registers its own reply
 * for a path. catalogue() opens GoodsActivity on the list chosen by its position extra, and
 * listRows() reads its rows. The add tests assert both the toast and that no save request was
 * recorded.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Job02HomeTest.menuRow;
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

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AddGoodsActivity;
import com.lt.myapplication.activity.AddMaterialActivity;
import com.lt.myapplication.activity.AddShelfActivity;
import com.lt.myapplication.activity.GoodsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

/** Job 10: the catalogue of goods, materials and shelves (list, search, delete, add). */
public class Job10GoodsCatalogueTest extends AppTest {

    /**
     * Two goods with ids 31 and 32. The first row, Latte, is the one deleted, which is why the
     * request must carry goodsIds=31.
     */
    private static final String GOODS = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
            + "{\"id\":31,\"name\":\"Latte\",\"operator\":\"op6\",\"typename\":\"Coffee\",\"smalltypename\":\"Hot\"},"
            + "{\"id\":32,\"name\":\"Cola\",\"operator\":\"op6\",\"typename\":\"Drinks\",\"smalltypename\":\"Cold\"}]}}";

    /** The catalogue's lists answer empty unless a test gives its own (a server always sends the list). */
    @org.junit.Before
    public void emptyLists() throws IOException {
        // These paths get an empty list in an object under info. Tests that need data register
        // their own reply for the same path after this runs.
        String empty = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":[]}}";
        for (String path : new String[]{"goods/getGoodsList", "shelves/getShelvesList", "model/getMaterialList",
                "resource/getResourceList", "material/getMaterialCategoryList"}) answer(path, empty);
        // The dictionary and type lists carry a bare array as info rather than an object with a
        // list field.
        answer("goods/getGoodsDicList", "{\"code\":200,\"msg\":\"ok\",\"info\":[]}");
        answer("goods/getGoodsTypeList", "{\"code\":200,\"msg\":\"ok\",\"info\":[]}");
    }

    /**
     * The position extra picks the list GoodsActivity shows: 1001 gives the goods list and 1003
     * the shelves, as the tests use them.
     */
    private static Activity catalogue(int position) {
        return open(new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class).putExtra("position", position));
    }

    private static List<View> listRows(Activity a) {
        return rows(a.findViewById(R.id.rv_sale_list));
    }

    @Test
    public void goodsListFromTheMenuSearchesAndDeletesAGood() throws IOException {
        // A login reply whose menu holds a Goods list entry under the Goods parent, so menuRow can
        // find and click it on the home.
        answer("loginapp/role6", "{\"code\":200,\"msg\":\"success\",\"info\":{\"isInfoOk\":1,\"menuList\":["
                + "{\"menuId\":1000,\"pid\":1000,\"name\":\"Goods\"},{\"menuId\":1001,\"pid\":1000,\"name\":\"Goods list\"}],"
                + "\"user\":{\"apptoken\":\"tok6\",\"id\":106,\"role\":\"6\",\"username\":\"role6\"}}}");
        answer("goods/getGoodsList", GOODS);
        // A separate reply for the search, holding only Latte, so the list shrinks to one row.
        answer("goods/getGoodsList/Latte", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
                + "{\"id\":31,\"name\":\"Latte\",\"operator\":\"op6\",\"typename\":\"Coffee\",\"smalltypename\":\"Hot\"}]}}");
        answer("goods/delGoods", "{\"code\":200,\"msg\":\"deleted\"}");
        Activity home = open(signIn(6));
        menuRow(home, "Goods list").performClick();
        Activity goods = open(nextStarted());
        assertTrue(goods instanceof GoodsActivity);
        waitUntil(() -> listRows(goods).size() == 2, "the goods");
        assertTrue(texts(listRows(goods).get(0)).contains("Latte"));

        type(goods, R.id.et_good_name, "Latte");
        click(goods, R.id.iv_search);
        waitUntil(() -> listRows(goods).size() == 1, "the search result");
        // The search request must carry the term and ask for 100 rows.
        assertTrue(allReceived().stream().anyMatch(l -> l.contains("/goods/getGoodsList") && l.contains("Latte") && l.contains("rows=100")));

        listRows(goods).get(0).findViewById(R.id.tv_good_del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The delete request is sent only when the confirmation dialog's ensure button is pressed.
        confirm.findViewById(R.id.btn_ensure).performClick();
        assertTrue(received("/goods/delGoods").contains("goodsIds=31"));
        waitUntil(() -> listRows(goods).isEmpty(), "the row to go");
    }

    @Test
    public void shelfIsAddedWithItsTypeAndTheListReloads() throws IOException {
        signIn(6);
        Activity shelves = catalogue(1003);
        click(shelves, R.id.toolbar_menu);
        // The add screen is started for a result, which is what lets its return reload the list.
        Intent add = shadowOf(shelves).getNextStartedActivityForResult().intent;
        assertEquals(AddShelfActivity.class.getName(), add.getComponent().getClassName());
        Activity addShelf = open(add);
        click(addShelf, R.id.rl_choose);
        RecyclerView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu);
        // Choosing the first kind is expected to send shelvesType=6.
        rows(kinds).get(0).performClick();
        type(addShelf, R.id.et_search_operatorCode, "Shelf six");
        click(addShelf, R.id.tv_upData);
        String sent = received("/shelves/addShelves");
        assertTrue(sent, sent.contains("shelvesName=Shelf six") && sent.contains("shelvesType=6"));
        waitUntil(addShelf::isFinishing, "the add screen to close");
        // On a successful save the screen finishes with result code 121. Delivering that code back
        // to the list triggers a new getShelvesList request.
        assertEquals(121, shadowOf(addShelf).getResultCode());

        // The count is taken before the result is delivered, so the wait below detects only the
        // reload.
        int before = (int) allReceived().stream().filter(l -> l.contains("/shelves/getShelvesList")).count();
        shadowOf(shelves).receiveResult(add, 121, null);
        waitUntil(() -> allReceived().stream().filter(l -> l.contains("/shelves/getShelvesList")).count() > before, "the reload");
    }

    @Test
    public void shelfNeedsATypeAndAName() {
        signIn(6);
        Activity addShelf = open(AddShelfActivity.class);
        type(addShelf, R.id.et_search_operatorCode, "Shelf six");
        click(addShelf, R.id.tv_upData);
        // A name without a chosen type is refused with error_null.
        assertTrue(toasted(addShelf.getString(R.string.error_null)));
        // Clears the recorded toasts so the next assertion sees only the second refusal.
        org.robolectric.shadows.ShadowToast.reset();
        click(addShelf, R.id.rl_choose);
        // The second kind is chosen and the name emptied: a type without a name is refused the
        // same way.
        rows(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu)).get(1).performClick();
        type(addShelf, R.id.et_search_operatorCode, "");
        click(addShelf, R.id.tv_upData);
        assertTrue(toasted(addShelf.getString(R.string.error_null)));
        assertFalse(allReceived().stream().anyMatch(l -> l.contains("addShelves")));
    }

    @Test
    public void materialNeedsAllFieldsThenAPicture() throws IOException {
        answer("material/getMaterialCategoryList", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":[{\"id\":4,\"name\":\"Powder\"}]}}");
        signIn(6);
        Activity material = open(AddMaterialActivity.class);
        type(material, R.id.et_add_name, "Milk powder");
        click(material, R.id.toolbar_menu);
        // With only the name filled in, the save is refused with goods_allMess.
        assertTrue(toasted(material.getString(R.string.goods_allMess)));

        type(material, R.id.et_add_mess, "100");
        type(material, R.id.tv_add_bigStyle, "2.5");
        type(material, R.id.tv_add_smallStyle, "1.2");
        click(material, R.id.rl_2);
        // The categories load asynchronously into the dialog, so the test waits until its list
        // shows the single Powder category.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu) != null
                && rows(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu)).size() == 1, "the categories");
        rows(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu)).get(0).performClick();
        click(material, R.id.toolbar_menu);
        // Every field and the category are set but no picture is chosen, so the save is refused
        // with YD_chooseTp and nothing is sent.
        assertTrue(toasted(material.getString(R.string.YD_chooseTp)));
        assertFalse(allReceived().stream().anyMatch(l -> l.contains("saveOrEditMaterial")));
    }

    @Test
    public void goodNeedsANameAndTypes() {
        signIn(6);
        // The add-goods screen opened with position 1 and no fields filled is refused with
        // goods_allMess.
        Activity add = open(new Intent(RuntimeEnvironment.getApplication(), AddGoodsActivity.class).putExtra("position", 1));
        click(add, R.id.toolbar_menu);
        assertTrue(toasted(add.getString(R.string.goods_allMess)));
        assertFalse(allReceived().stream().anyMatch(l -> l.contains("saveGoods")));
    }

    @Test
    public void emptySearchIsRefused() {
        signIn(6);
        Activity goods = catalogue(1001);
        click(goods, R.id.iv_search);
        // Searching with an empty name field shows the wChat_search message.
        assertTrue(toasted(goods.getString(R.string.wChat_search)));
    }

    @Test
    public void refusedDeleteShowsTheServerMessageAndKeepsTheRow() throws IOException {
        answer("goods/getGoodsList", GOODS);
        answer("goods/delGoods", "{\"code\":500,\"msg\":\"still on a model\"}");
        signIn(6);
        Activity goods = catalogue(1001);
        waitUntil(() -> listRows(goods).size() == 2, "the goods");
        listRows(goods).get(0).findViewById(R.id.tv_good_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure).performClick();
        received("/goods/delGoods");
        waitUntil(() -> toasted("still on a model"), "the server message");
        // A code-500 delete reply shows the server's msg, and the list keeps both rows.
        assertEquals(2, listRows(goods).size());
    }
}
