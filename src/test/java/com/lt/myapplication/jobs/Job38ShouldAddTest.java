/*
 * Covers replenishment work orders for the role-5 operator. ShouldAddGoodActivity lists the
 * machines of one kind, one row per machine code, and building a list starts ShouldAddListActivity
 * with the chosen codes, types and addresses as extras. That screen fetches what the machines
 * need, and tapping a device there opens ShouldAddListOneActivity for that single machine. Other
 * tests check the refusals (no machine chosen, none of the chosen kind, empty search) and a
 * missing start date in GoodsListActivity's history. They also check what happens on an empty
 * reply and on a 401 reply.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.activity.GoodsListActivity;
import com.lt.myapplication.activity.ShouldAddGoodActivity;
import com.lt.myapplication.activity.ShouldAddListActivity;
import com.lt.myapplication.activity.ShouldAddListOneActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Job 38: replenishment work orders — choose machines, see what each needs, and the order history. */
public class Job38ShouldAddTest extends AppTest {

    /**
     * Two coffee entries. The second packs M2,M3 and "Hall 3,Hall 4" into one entry with a
     * two-code machineCodeList, so the screen shows three rows: M1, M2, M3. Row 2 is M3 with Hall
     * 4. The frozen and tea lists are empty.
     */
    private static final String MACHINES = "{\"code\":200,\"info\":{\"coffeeMachineList\":[{\"machineCode\":\"M1\","
            + "\"machineCodeList\":[\"M1\"],\"address\":\"Hall 2\",\"machineType\":\"01\",\"name\":\"Coffee A\"},"
            + "{\"machineCode\":\"M2,M3\",\"machineCodeList\":[\"M2\",\"M3\"],\"address\":\"Hall 3,Hall 4\","
            + "\"machineType\":\"01\",\"name\":\"Coffee B\"}],\"frozenMachineList\":[],\"teaMachineList\":[]}}";

    /**
     * Closes the app's socket this test opened (AppTest leaves it connected, and the socket.io client's
     * shared HTTP client runs out of connections for the sockets of later tests).
     */
    @After
    public void closeTheAppSocket() {
        // Only a NullPointerException is swallowed; any other failure from close fails the
        // teardown.
        try {
            AppSocket.getInstance().close();
        } catch (NullPointerException noSocket) {
            // no screen of this test opened the socket
        }
    }

    @Test
    public void fieldOperatorBuildsTheListForTwoMachines() throws Exception {
        answer("machine/getSupplementaryMachineList", MACHINES);
        answer("machine/getSuppleMachineList", "{\"code\":200,\"info\":{\"list\":[{\"name\":\"Milk powder\","
                + "\"supply\":\"4\"}]}}");
        Activity home = open(signIn5());
        click(home, R.id.li_add_good);
        Intent choose = nextStarted();
        assertEquals(ShouldAddGoodActivity.class.getName(), choose.getComponent().getClassName());
        Activity machines = open(choose);
        received("/machine/getSupplementaryMachineList");
        RecyclerView rows = machines.findViewById(R.id.rv_list);
        // Three rows from two entries shows that the second entry is split into one row for each
        // code in its machineCodeList.
        waitUntil(() -> rows.getAdapter().getItemCount() == 3, "the coffee machines, one row per machine");
        assertTrue(texts(row(rows, 2)).containsAll(Arrays.asList("M3", "Hall 4")));
        // Selects M1 (row 0) and M3 (row 2), leaving M2 out.
        row(rows, 0).performClick();
        row(rows, 2).performClick();
        click(machines, R.id.btn_makeList);
        Intent make = nextStarted();
        assertEquals(ShouldAddListActivity.class.getName(), make.getComponent().getClassName());
        // The codes are joined with a comma after each one, so two machines give "M1,M3," with a
        // trailing comma. The type "01" is passed as "1", and the addresses follow in the same
        // order.
        assertEquals("M1,M3,", make.getStringExtra("machineCodes"));
        assertEquals("1", make.getStringExtra("machineType"));
        assertEquals(Arrays.asList("Hall 2", "Hall 4"), make.getStringArrayListExtra("addressList"));

        Activity list = open(make);
        // The list screen sends the codes as it got them, trailing comma included, and asks for up
        // to 100 rows.
        assertTrue(received("/machine/getSuppleMachineList").contains("machineCodes=M1,M3,, machineType=1, rows=100"));
        RecyclerView needs = list.findViewById(R.id.rv_allReplenishment);
        waitUntil(() -> needs.getAdapter().getItemCount() == 1, "what the machines need");
        assertTrue(texts(row(needs, 0)).containsAll(Arrays.asList("Milk powder", "4")));
        RecyclerView devices = list.findViewById(R.id.rv_allDevice);
        // The devices list keeps the order of the chosen machines, so row 1 is M3 and it opens the
        // one-machine screen with M3 and Hall 4.
        row(devices, 1).performClick();
        Intent one = nextStarted();
        assertEquals(ShouldAddListOneActivity.class.getName(), one.getComponent().getClassName());
        assertEquals("M3", one.getStringExtra("machineCodes"));
        assertEquals("Hall 4", one.getStringExtra("address"));
    }

    @Test
    public void aListNeedsAChosenMachine() throws Exception {
        answer("machine/getSupplementaryMachineList", MACHINES);
        signIn5();
        Activity machines = open(ShouldAddGoodActivity.class);
        RecyclerView rows = machines.findViewById(R.id.rv_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3, "the coffee machines");
        click(machines, R.id.btn_makeList);
        // With nothing selected the list is refused with model_chooseJQ, and no screen is started.
        assertTrue(ShadowToast.showedToast(machines.getString(R.string.model_chooseJQ)));
    }

    @Test
    public void noMachinesOfTheKindMeansNoList() throws Exception {
        answer("machine/getSupplementaryMachineList", MACHINES);
        signIn5();
        Activity machines = open(ShouldAddGoodActivity.class);
        RecyclerView rows = machines.findViewById(R.id.rv_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3, "the coffee machines");
        // btn_tea switches to teaMachineList, which is empty in MACHINES, so the adapter drops to
        // 0 rows.
        click(machines, R.id.btn_tea);
        assertEquals(0, rows.getAdapter().getItemCount());
        click(machines, R.id.btn_makeList);
        // With no rows of the chosen kind, the refusal is search_finish1 rather than the
        // nothing-selected toast.
        assertTrue(ShadowToast.showedToast(machines.getString(R.string.search_finish1)));
    }

    @Test
    public void machineSearchNeedsText() throws Exception {
        answer("machine/getSupplementaryMachineList", MACHINES);
        signIn5();
        Activity machines = open(ShouldAddGoodActivity.class);
        received("/machine/getSupplementaryMachineList");
        ((TextView) machines.findViewById(R.id.et_sh_add_good)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(ShadowToast.showedToast(machines.getString(R.string.wChat_search)));
        type(machines, R.id.et_sh_add_good, "M2");
        ((TextView) machines.findViewById(R.id.et_sh_add_good)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        received("machineCode=M2");
    }

    @Test
    public void oneFreezerShowsItsGoodsAndTastes() throws Exception {
        answer("machine/getSuppleMachineList", "{\"code\":200,\"info\":{\"list\":[{\"goods_name\":\"Mocha\","
                + "\"taste_name\":\"Dark\",\"supply\":\"2\"}]}}");
        signIn5();
        // machineType 3 makes the needs rows show goods_name and taste_name along with supply,
        // where type 1 rows show name and supply.
        Activity one = open(new Intent(RuntimeEnvironment.getApplication(), ShouldAddListOneActivity.class)
                .putExtra("machineCodes", "M3").putExtra("address", "Hall 4").putExtra("machineType", "3"));
        assertTrue(received("/machine/getSuppleMachineList").contains("machineCodes=M3, machineType=3"));
        RecyclerView needs = one.findViewById(R.id.rv_allReplenishment);
        waitUntil(() -> needs.getAdapter().getItemCount() == 1, "the machine's needs");
        assertTrue(texts(row(needs, 0)).containsAll(Arrays.asList("Mocha", "Dark", "2")));
    }

    @Test
    public void historyEndDateNeedsAStartDate() throws Exception {
        answer("machine/getSuppleOrderListByUser", "{\"code\":200,\"info\":{\"list\":[]}}");
        signIn5();
        GoodsListActivity history = open(GoodsListActivity.class);
        received("/machine/getSuppleOrderListByUser");
        ((TextView) history.findViewById(R.id.tv_firstTime)).setText("");
        click(history, R.id.li_lastTime);
        click(history, R.id.tv_finish);
        assertTrue(ShadowToast.showedToast(history.getString(R.string.order_search_firstTime)));
    }

    @Test
    public void anEmptyMachineListReplyClosesTheLoader() throws Exception {
        // A literal null body: the loader dialog must still close while the error_time toast is
        // shown.
        answer("machine/getSupplementaryMachineList", "null");
        Activity home = open(signIn5());
        click(home, R.id.li_add_good);
        Activity machines = open(nextStarted());
        waitForToast(machines.getString(R.string.error_time));
        // getLatestDialog is the loader shown while loading, so it must have been dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void machineListErrorWithAnExpiredTokenGoesBackToLogin() throws Exception {
        // A 401 reply sends the operator back to LoginActivity, whatever its msg says.
        answer("machine/getSupplementaryMachineList", "{\"code\":401,\"msg\":\"expired\"}");
        signIn5();
        open(ShouldAddGoodActivity.class);
        assertEquals(com.lt.myapplication.activity.login.LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The field operator (role 5) with no unfinished machine session. */
    private Intent signIn5() throws Exception {
        // operType 0 means the home screen has no earlier machine session to resume.
        answer("cleanAndFill/getOperStep", "{\"code\":200,\"info\":{\"operType\":0}}");
        return signIn(5);
    }

    private static View row(RecyclerView list, int i) {
        // Lays the list out at 1000×2000 so the rows that fit have view holders; positions outside
        // it give null and this throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

}
