/*
 * Checks the loyalty points screens for a role 22 user. WxScoreListActivity is opened at position
 * 7009 for auditing points goods or 7010 for recharge records, and WXIntegralActivity at 7005 for
 * points settings. Audit tests stub one points good, wait for the rv_score list, and then pass the
 * chosen goods, refuse one with a typed reason, or open its details. The settings test waits for
 * the loaded values to appear and checks that they are sent back in the audit request. A final
 * test checks that a 401 on the goods list returns to login.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.WXIntegralActivity;
import com.lt.myapplication.activity.WxScoreListActivity;
import com.lt.myapplication.activity.WxScoreListXqActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 53: loyalty points (menu 7009/7010 -> WxScoreListActivity -> WxScoreListXqActivity; 7005 -> WXIntegralActivity). */
public class Job53LoyaltyPointsTest extends AppTest {
    /**
     * Runs after every test so settle is called before the next test begins.
     */
    @After
    public void settleReplies() {
        settle();
    }

    /**
     * One points good with id 5 and 300 points; the tests expect goodsIds=5 and the text "300"
     * from this row.
     */
    private static final String POINTS_GOODS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":5,\"name\":\"Mug\","
            + "\"operator\":\"22\",\"typename\":\"Gifts\",\"price\":\"0\",\"points\":\"300\",\"audit\":1,\"url\":\"mug.png\"}]}}";

    /**
     * Stubs the goods list, signs in as role 22, opens the 7009 audit list and returns it once it
     * holds the one row.
     */
    private RecyclerView openAudit() throws Exception {
        answer("wxGoods/getWxGoodsList", POINTS_GOODS);
        signIn(22);
        Activity audit = open(new Intent(RuntimeEnvironment.getApplication(), WxScoreListActivity.class).putExtra("position", 7009));
        RecyclerView rv = audit.findViewById(R.id.rv_score);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1, "the points goods");
        return rv;
    }

    @Test
    public void auditorPassesChosenPointsGoodsFromTheMenu() throws Exception {
        answer("loginapp/role22", user(22, 7000, 7009, "Points goods audit"));
        answer("wxGoods/getWxGoodsList", POINTS_GOODS);
        Activity home = open(signIn(22));
        tapMenu(home, "Points goods audit");
        Intent next = nextStarted();
        assertEquals(WxScoreListActivity.class.getName(), next.getComponent().getClassName());
        Activity audit = open(next);
        // The 7009 list must ask for goods with auditStatus=1.
        assertTrue(received("/wxGoods/getWxGoodsList").contains("auditStatus=1"));
        RecyclerView rv = audit.findViewById(R.id.rv_score);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1, "the points goods");
        assertTrue(texts(row(rv, 0)).containsAll(java.util.Arrays.asList("Mug", "300")));
        // Passing before any row is chosen must give YD_AdAuditor.
        click(audit, R.id.tv_tg);
        assertTrue(toasted(audit.getString(R.string.YD_AdAuditor)));
        row(rv, 0).performClick();
        click(audit, R.id.tv_tg);
        String sent = received("/wxGoods/auditWxGoodsByGoodsIds");
        // Allow uses the same comma-terminated id list as the other bulk goods calls.
        assertTrue(sent, sent.contains("goodsIds=5,") && sent.contains("operType=allow"));
    }

    @Test
    public void refusalSendsTheReason() throws Exception {
        View good = row(openAudit(), 0);
        // btn_ad_bh opens a reason dialog for this one good; the reason must be sent as typed,
        // spaces included, with operType=refuse.
        good.findViewById(R.id.btn_ad_bh).performClick();
        View dialog = lastDialog();
        ((TextView) dialog.findViewById(R.id.et_content)).setText("blurry photo");
        dialog.findViewById(R.id.btn_ensure).performClick();
        String sent = received("/wxGoods/auditWxGoodsByGoodsIds");
        assertTrue(sent, sent.contains("operType=refuse") && sent.contains("reason=blurry photo") && sent.contains("goodsIds=5"));
    }

    @Test
    public void detailsOpenForTheChosenGood() throws Exception {
        answer("wxGoods/getWxGoodsByGoodsId", "{\"code\":200,\"msg\":\"success\",\"info\":{\"goodsTasteList\":[]}}");
        View good = row(openAudit(), 0);
        // btn_ad_sx opens the details screen, whose load must ask for the same good id.
        good.findViewById(R.id.btn_ad_sx).performClick();
        Intent details = nextStarted();
        assertEquals(WxScoreListXqActivity.class.getName(), details.getComponent().getClassName());
        open(details);
        assertTrue(received("/wxGoods/getWxGoodsByGoodsId").contains("wxGoodsId=5"));
    }

    @Test
    public void rechargeRecordSearchNeedsANickname() throws Exception {
        answer("wxUserInfo/getPointsRechargeRecordList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[]}}");
        signIn(22);
        // Position 7010 makes the same activity show recharge records, which load from a different
        // endpoint.
        Activity records = open(new Intent(RuntimeEnvironment.getApplication(), WxScoreListActivity.class).putExtra("position", 7010));
        received("/wxUserInfo/getPointsRechargeRecordList");
        TextView search = records.findViewById(R.id.et_search);
        // Searching with an empty field must give wChat_search and not filter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toasted(records.getString(R.string.wChat_search)));
        search.setText("Nora");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for a request carrying the typed nickname as nickName.
        received("nickName=Nora");
    }

    @Test
    public void pointsSettingsAreSentForAudit() throws Exception {
        // audit "2" with values 1, 5 and 6 set; value7 is absent from the reply.
        answer("points/getPointsSet", "{\"code\":200,\"msg\":\"success\",\"info\":{\"audit\":\"2\",\"value1\":\"5\",\"value5\":\"100\",\"value6\":\"10\"}}");
        answer("points/auditPointsSet", "{\"code\":200,\"msg\":\"sent for audit\"}");
        signIn(22);
        Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), WXIntegralActivity.class).putExtra("position", 7005));
        // Waits until the loaded value "100" is on screen, so the settings have been applied
        // before the status text is checked.
        waitUntil(() -> texts(settings).contains("100"), "the points settings");
        assertTrue(texts(settings).contains(settings.getString(R.string.wChat_stage3)));
        click(settings, R.id.li_wx_ss);
        String sent = received("/points/auditPointsSet");
        // The settings reply has no value7, yet it must be sent as value7=0 next to the three
        // loaded values.
        assertTrue(sent, sent.contains("value1=5") && sent.contains("value5=100") && sent.contains("value6=10") && sent.contains("value7=0"));
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        signIn(22);
        // The 401 reply is registered after sign-in, so only the list call made when the screen
        // opens gets it.
        answer("wxGoods/getWxGoodsList", "{\"code\":401,\"msg\":\"expired\"}");
        open(new Intent(RuntimeEnvironment.getApplication(), WxScoreListActivity.class).putExtra("position", 7009));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
