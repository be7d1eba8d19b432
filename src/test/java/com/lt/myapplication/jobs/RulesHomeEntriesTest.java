/*
 * Checks the homes whose entries are fixed buttons. tap signs in as a role, checks which home
 * class it lands on and that a label is shown, clicks an entry view and returns the intent that
 * click started, so the target class and its position extra can be compared. The two tab tests
 * click the messages tab li_main_xx and the functions tab li_main_gn and check that the panels
 * rl_main_gn and rl_message swap visibility. An entry is then clicked to show the functions panel
 * works again.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.CheckOrderListActivity;
import com.lt.myapplication.activity.FzUserLIstActivity;
import com.lt.myapplication.activity.Main11MachineParamActivity;
import com.lt.myapplication.activity.Main14OrderCheckActivity;
import com.lt.myapplication.activity.MachineModelAuditActivity;
import com.lt.myapplication.activity.MainActivity11;
import com.lt.myapplication.activity.MainActivity15;
import com.lt.myapplication.activity.MainActivity2;
import com.lt.myapplication.activity.MainActivity4;
import com.lt.myapplication.activity.MainActivity8;
import com.lt.myapplication.activity.MainActivity9;
import com.lt.myapplication.activity.ShouldAddGoodActivity;

import org.junit.Test;

/** Rule of job 2: the fixed-button homes show their entries, and an entry starts its job's screen. */
public class RulesHomeEntriesTest extends AppTest {

    /** Signs in as ROLE, checks the home is HOME and shows LABEL, taps ENTRY and returns the screen it starts. */
    private Intent tap(int role, Class<?> home, int label, int entry) {
        Intent intent = signIn(role);
        assertEquals(home.getName(), intent.getComponent().getClassName());
        Activity main = open(intent);
        // The list of texts on screen is the failure message, so a missing label shows what the
        // home did show.
        assertTrue(texts(main).toString(), texts(main).contains(main.getString(label)));
        click(main, entry);
        return nextStarted();
    }

    @Test
    public void financeAuditHomeOpensTheSpaceOrderReview() {
        Intent next = tap(9, MainActivity15.class, R.string.cwsh_spaceCheck, R.id.ll_4);
        assertEquals(CheckOrderListActivity.class.getName(), next.getComponent().getClassName());
        // The review list is expected to be opened with position 10009.
        assertEquals(10009, next.getIntExtra("position", 0));
    }

    @Test
    public void umsOwnerHomeOpensTheMerchants() {
        Intent next = tap(34, MainActivity9.class, R.string.yl_user, R.id.rl_1);
        assertEquals(FzUserLIstActivity.class.getName(), next.getComponent().getClassName());
        // Both the merchants and the reviewed-models entries pass position 2.
        assertEquals(2, next.getIntExtra("position", 0));
    }

    @Test
    public void role8HomeOpensTheReviewedModels() {
        Intent next = tap(8, MainActivity4.class, R.string.mode1_menu4, R.id.rl_1);
        assertEquals(MachineModelAuditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("position", 0));
    }

    @Test
    public void role4HomeOpensItsMachineList() {
        Intent next = tap(4, MainActivity11.class, R.string.device1_menu1, R.id.rl_1);
        assertEquals(Main11MachineParamActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void fieldOperatorHomeSwitchesTabsAndOpensTheRestockPlan() throws Exception {
        // operType 0 keeps role 5 on MainActivity2 instead of resuming an open step.
        answer("cleanAndFill/getOperStep", "{\"code\":200,\"info\":{\"operType\":0}}");
        Activity main = open(signIn(5));
        assertEquals(MainActivity2.class, main.getClass());
        click(main, R.id.li_main_xx);
        // The messages tab hides the functions panel and shows the message panel.
        assertEquals(View.GONE, main.findViewById(R.id.rl_main_gn).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_message).getVisibility());
        click(main, R.id.li_main_gn);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_main_gn).getVisibility());
        // Back on functions, the add-goods entry is shown again and opens ShouldAddGoodActivity.
        assertTrue(texts(main).contains(main.getString(R.string.label_add_good)));
        click(main, R.id.li_add_good);
        assertEquals(ShouldAddGoodActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void financeHomeGetsBackFromMessagesToItsFunctions() {
        Activity main = open(signIn(7));
        assertEquals(MainActivity8.class, main.getClass());
        click(main, R.id.li_main_xx);
        assertEquals(View.GONE, main.findViewById(R.id.rl_main_gn).getVisibility());
        // On messages the functions tab stays visible so the user can switch back.
        assertEquals(View.VISIBLE, main.findViewById(R.id.li_main_gn).getVisibility());
        click(main, R.id.li_main_gn);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_main_gn).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_message).getVisibility());
        click(main, R.id.rl_1);
        assertEquals(Main14OrderCheckActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
