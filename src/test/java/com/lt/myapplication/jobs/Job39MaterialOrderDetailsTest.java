/*
 * Checks that picking a date range on either material order detail screen keeps the machine or
 * filler key of that screen's first query. The setup stubs the role 22 sign-in, one filler owning
 * machine M-58, one grouped material row and an empty order list. Each test walks from a home menu
 * to the material list, then runs datedQuery once per DETAILS button. datedQuery counts requests
 * to LIST through asked: it waits for one more after a detail screen opens and another after both
 * dates are picked. It then returns the last such request for the test to inspect.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Screens.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Job 39: a material's order detail screens (NewRecordListActivity, NewRecordList4Activity) of one machine
 * or one filler, reached from the agent's record menus through a MaterialListActivity row, and their date range.
 */
public class Job39MaterialOrderDetailsTest extends AppTest {
    /** The material row's buttons that open NewRecordListActivity and NewRecordList4Activity; both ask for LIST. */
    private static final int[] DETAILS = {R.id.tv_dd_xq, R.id.tv_bl_cs};
    /**
     * Matched as a substring of each received line, so requests from both detail screens add to
     * the same count.
     */
    private static final String LIST = "/orderMaterial/getOrderMaterialList";

    @Before
    public void answerTheRecords() throws Exception {
        answer("loginapp/role22", user(22, 6000, 6011, "Refill records", 6013, "Main materials"));
        answer("orderMaterial/getUserList", "{\"code\":200,\"info\":[{\"username\":\"filler1\",\"true_name\":\"Ann\","
                + "\"machineList\":[{\"machine_code\":\"M-58\"}]}]}");
        answer("orderMaterial/getOrderMaterialGroupList", "{\"code\":200,\"info\":{\"list\":[{\"materialName\":\"Milk\","
                + "\"unit\":\"kg\",\"replenishmentNum\":\"3\"}]}}");
        answer("orderMaterial/getOrderMaterialList", "{\"code\":200,\"info\":{\"list\":[],\"totalNum\":\"3\",\"totalPrice\":\"45.00\"}}");
    }

    @After
    public void settleReplies() {
        settle();
    }

    @Test
    public void datedDetailsOfAMachineAskForItAsTheFirstQueryDid() {
        Activity home = open(signIn(22));
        tapMenu(home, "Main materials");
        ExpandableListView machines = open(nextStarted()).findViewById(R.id.exlv);
        waitUntil(() -> machines.getExpandableListAdapter().getGroupCount() == 1, "the filler's machines");
        machines.expandGroup(0);
        // Flat position 0 is the expanded group header, so position 1 is its first child, the only
        // machine in the reply.
        machines.performItemClick(machines, 1, 0); // machine M-58
        Activity materials = open(nextStarted());
        for (int button : DETAILS) {
            String dated = datedQuery(materials, button);
            // The negative check cannot hit the plural key, because in machineCodes= an s stands
            // between machineCode and =.
            assertTrue(dated, dated.contains("machineCodes=M-58") && !dated.contains("machineCode="));
        }
    }

    @Test
    public void datedDetailsOfAFillerAskForThemAsTheFirstQueryDid() {
        Activity home = open(signIn(22));
        tapMenu(home, "Refill records");
        RecyclerView fillers = open(nextStarted()).findViewById(R.id.rv_user);
        waitUntil(() -> fillers.getAdapter().getItemCount() == 1, "the fillers");
        row(fillers, 0).performClick();
        Activity materials = open(nextStarted());
        for (int button : DETAILS) {
            String dated = datedQuery(materials, button);
            assertTrue(dated, dated.contains("username=filler1") && !dated.contains("userName="));
        }
    }

    /** Opens a detail screen by the row's BUTTON, picks a start and an end date and returns the query then sent. */
    private String datedQuery(Activity materials, int button) {
        RecyclerView rows = materials.findViewById(R.id.rv_order_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1, "the material row");
        // Counted before the click because the loop's earlier detail screen already sent two
        // queries; for the second button before is 2, so the waits look for 3 and then 4.
        int before = asked();
        row(rows, 0).findViewById(button).performClick();
        Activity details = open(nextStarted());
        waitUntil(() -> asked() == before + 1, "the first query");
        click(details, R.id.li_firstTime);
        confirmPicker(details);
        click(details, R.id.li_lastTime);
        confirmPicker(details);
        waitUntil(() -> asked() == before + 2, "the dated query");
        // The last matching line is the dated query, since the wait above saw it arrive; get()
        // would throw on no match.
        String dated = allReceived().stream().filter(l -> l.contains(LIST)).reduce((a, b) -> b).get();
        assertTrue(dated, dated.contains("overDate="));
        return dated;
    }

    private int asked() {
        return (int) allReceived().stream().filter(l -> l.contains(LIST)).count();
    }
}
