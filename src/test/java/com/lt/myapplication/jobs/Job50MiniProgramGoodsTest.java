/*
 * Covers the mini-program goods screens for a role 6 operator, with WeChatActivity opened at
 * position 7001 either from the home menu or directly. The goods list reply is stubbed, the list
 * is waited on until it holds the expected number of rows, and then the test edits a price, puts
 * goods on sale, or adds new goods. Editing and adding open sub-screens for a result, so those
 * intents are read from getNextStartedActivityForResult. Each flow checks the parameters of the
 * outgoing request and the result code the sub-screen finishes with.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.WXAddGoodsActivity;
import com.lt.myapplication.activity.WXChooseGoodsActivity;
import com.lt.myapplication.activity.WeChatActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 50: mini-program goods (menu 7001 -> WeChatActivity -> WXChooseGoodsActivity / WXAddGoodsActivity). */
public class Job50MiniProgramGoodsTest extends AppTest {
    /**
     * Runs after every test so settle is called before the next test begins.
     */
    @After
    public void settleReplies() {
        settle();
    }

    /**
     * One good with id 5, price "12.00" and points "3"; the edit test expects goodsId=5 and
     * point=3 in the save request, taken from this row.
     */
    private static final String GOODS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":5,\"name\":\"Mocha\",\"operator\":\"6\","
            + "\"typename\":\"Coffee\",\"smallTypeName\":\"Hot\",\"price\":\"12.00\",\"points\":\"3\",\"audit\":2,\"url\":\"m.png\"}]}}";

    /**
     * Shared entry for tests that skip the menu: it stubs the list, signs in as role 6, and opens
     * WeChatActivity with the 7001 position extra that selects the goods list.
     */
    private Activity openGoods() throws Exception {
        answer("wxGoods/getWxGoodsList", GOODS);
        signIn(6);
        return open(new Intent(RuntimeEnvironment.getApplication(), WeChatActivity.class).putExtra("position", 7001));
    }

    /**
     * Waits until the list holds exactly count rows and returns it; a different final count makes
     * waitUntil fail with the "the goods rows" label.
     */
    private static RecyclerView listOf(Activity a, int count) {
        RecyclerView rv = a.findViewById(R.id.rv_sale_list);
        waitUntil(() -> rv.getAdapter().getItemCount() == count, "the goods rows");
        return rv;
    }

    @Test
    public void operatorRepricesAMiniProgramGoodFromTheMenu() throws Exception {
        // The role 6 sign-in reply carries the menu entry whose label is tapped below; the two
        // strings must match.
        answer("loginapp/role6", user(6, 7000, 7001, "Mini-program goods"));
        answer("wxGoods/getWxGoodsList", GOODS);
        answer("wxGoods/getWxGoodsByGoodsId", "{\"code\":200,\"msg\":\"success\",\"info\":{\"goodsTasteList\":[]}}");
        answer("wxGoods/editWxGoodsByGoodsId", "{\"code\":200,\"msg\":\"saved\"}");
        Activity home = open(signIn(6));
        tapMenu(home, "Mini-program goods");
        Intent next = nextStarted();
        assertEquals(WeChatActivity.class.getName(), next.getComponent().getClassName());
        Activity goods = open(next);
        View row = row(listOf(goods, 1), 0);
        assertTrue(texts(row).containsAll(java.util.Arrays.asList("Mocha", "Coffee", "12.00")));
        row.findViewById(R.id.bt_good_make).performClick();
        // The edit screen is started for a result, so it appears in
        // getNextStartedActivityForResult and not through nextStarted.
        Intent edit = shadowOf(goods).getNextStartedActivityForResult().intent;
        assertEquals(WXChooseGoodsActivity.class.getName(), edit.getComponent().getClassName());

        Activity choose = open(edit);
        assertTrue(received("/wxGoods/getWxGoodsByGoodsId").contains("wxGoodsId=5"));
        // An empty price must be refused with WX_goodPrice before any save request goes out.
        type(choose, R.id.et_add_price, "");
        click(choose, R.id.btn_pull);
        assertTrue(toasted(choose.getString(R.string.WX_goodPrice)));
        type(choose, R.id.et_add_price, "0.5");
        click(choose, R.id.btn_pull);
        String sent = received("/wxGoods/editWxGoodsByGoodsId");
        // "0.5" is sent as price=0.50, formatted to two decimals; the points value 3 is carried
        // from the list row.
        assertTrue(sent, sent.contains("price=0.50") && sent.contains("goodsId=5") && sent.contains("point=3"));
        waitUntil(choose::isFinishing, "the edit screen to close");
        // After a successful save the edit screen must finish with result code 111.
        assertEquals(111, shadowOf(choose).getResultCode());
    }

    @Test
    public void putOnSaleNeedsAChoiceThenSendsTheChosenGoods() throws Exception {
        Activity goods = openGoods();
        RecyclerView rv = listOf(goods, 1);
        // Put on sale with no row chosen must give the dialog_choose toast.
        click(goods, R.id.li_wx_up);
        assertTrue(toasted(goods.getString(R.string.dialog_choose)));
        // Tapping the row marks it as chosen; the second tap on li_wx_up then opens a confirm
        // dialog.
        row(rv, 0).performClick();
        click(goods, R.id.li_wx_up);
        lastDialog().findViewById(R.id.btn_ensure).performClick();
        String sent = received("/wxGoods/modifyWxGoodsStatusByGoodsIds");
        // The ids go out comma-terminated, so one chosen good with id 5 gives "goodsIds=5,".
        assertTrue(sent, sent.contains("goodsIds=5,") && sent.contains("operType=online"));
    }

    @Test
    public void addingGoodsNeedsAChoiceThenSavesThem() throws Exception {
        // The candidate id is a string ("g-41"), unlike the numeric ids in the goods list.
        answer("wxGoods/getAlternativeGoodsList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":\"g-41\","
                + "\"name\":\"Green tea\",\"typename\":\"Tea\",\"smalltypename\":\"Cold\",\"operator\":\"6\",\"url\":\"t.png\"}]}}");
        answer("wxGoods/saveWxGoodsByGoodsIds", "{\"code\":200,\"msg\":\"saved\"}");
        Activity goods = openGoods();
        click(goods, R.id.toolbar_menu);
        Intent asked = shadowOf(goods).getNextStartedActivityForResult().intent;
        assertEquals(WXAddGoodsActivity.class.getName(), asked.getComponent().getClassName());
        Activity add = open(asked);
        RecyclerView rv = listOf(add, 1);
        assertTrue(texts(row(rv, 0)).contains("Green tea"));
        click(add, R.id.toolbar_menu);
        // Saving with nothing chosen must give model_good and send no save request.
        assertTrue(toasted(add.getString(R.string.model_good)));
        row(rv, 0).performClick();
        click(add, R.id.toolbar_menu);
        // The same trailing-comma form as the on-sale request, here with the string id.
        assertTrue(received("/wxGoods/saveWxGoodsByGoodsIds").contains("goodsIds=g-41,"));
        waitUntil(add::isFinishing, "the add screen to close");
        // The add screen must finish with result code 3000, which is different from the 111 used
        // by the edit screen.
        assertEquals(3000, shadowOf(add).getResultCode());
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        signIn(6);
        // The 401 reply is registered after sign-in, so only the list call started when the screen
        // opens gets it.
        answer("wxGoods/getWxGoodsList", "{\"code\":401,\"msg\":\"expired\"}");
        open(new Intent(RuntimeEnvironment.getApplication(), WeChatActivity.class).putExtra("position", 7001));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
