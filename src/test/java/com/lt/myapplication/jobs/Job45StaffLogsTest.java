/*
 * Robolectric tests cover the staff operation log: the route from the staff account list into one
 * account's log and on to a clean-and-fill record's photos, plus the record-type filter, the date
 * check and server failures. Each test stubs replies per path and signs in as role 22. It then
 * opens the screens from the Intents they start and checks both the requests sent and what is
 * shown. The log screen requests the record types when it opens, so every route to it stubs TYPES
 * first. RECORDS holds one record whose cleanFillId links it to its photo screen.
 */
package com.lt.myapplication.jobs;

import static com.lt.myapplication.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AccountManagerActivity;
import com.lt.myapplication.activity.OperatingDataActivity;
import com.lt.myapplication.activity.SignActivity;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.ui.ScreenWorkDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Job 45: staff operation logs (menu 10001 -> AccountManagerActivity -> OperatingDataActivity -> SignActivity). */
public class Job45StaffLogsTest extends AppTest {
    /**
     * JUnit runs this after each test regardless of outcome, so settle always closes the test.
     */
    @After
    public void settleReplies() {
        settle();
    }

    /**
     * recordType 3 matches the Clean and fill code in TYPES, and cleanFillId 55 is the id the
     * photo screen later asks for.
     */
    private static final String RECORDS = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"machineCode\":\"CM-9\","
            + "\"machineEdition\":\"JQ-002-A\",\"operateName\":\"Cleaned and filled\",\"operateTime\":\"2026-02-02 09:00\","
            + "\"recordType\":\"3\",\"cleanFillId\":55}]}}";
    private static final String TYPES = "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"code\":3,\"value\":\"Clean and fill\"},"
            + "{\"code\":4,\"value\":\"Remote door\"}]}}";

    /**
     * TYPES is stubbed before the screen opens because the type list is requested at start; the
     * name extra is the username whose log loads.
     */
    private Activity openLogs() throws Exception {
        answer("record/getOperateRecordType", TYPES);
        signIn(22);
        return open(new Intent(RuntimeEnvironment.getApplication(), OperatingDataActivity.class).putExtra("name", "op-anna"));
    }

    @Test
    public void staffLogFromTheAccountListOpensTheCleaningPhotos() throws Exception {
        answer("loginapp/role22", user(22, 10000, 10001, "Staff accounts"));
        answer("user/getUserList", "{\"code\":200,\"msg\":\"success\",\"info\":{\"list\":[{\"id\":7,\"username\":\"op-anna\","
                + "\"roleName\":\"Operator\",\"operate\":\"22\",\"isBindInfo\":0}]}}");
        answer("record/getOperateRecordListByUsername", RECORDS);
        answer("record/getOperateRecordType", TYPES);
        answer("cleanAndFill/getCleanFillPicById", "{\"code\":200,\"msg\":\"success\",\"info\":{\"cleanFillPic\":{\"machineCode\":\"CM-9\","
                + "\"machineEdition\":\"JQ-002-A\",\"createTime\":\"2026-02-02 08:30\",\"liveTime\":\"2026-02-02 09:00\"},\"oprecordList\":[]}}");
        Activity home = open(signIn(22));
        tapMenu(home, "Staff accounts");
        Intent next = nextStarted();
        assertEquals(AccountManagerActivity.class.getName(), next.getComponent().getClassName());
        Activity accounts = open(next);
        RecyclerView staff = accounts.findViewById(R.id.recyclerview);
        waitUntil(() -> staff.getAdapter().getItemCount() == 1, "the staff row");
        // The tv_jl button inside the staff row, not the row itself, opens the log for that
        // username.
        row(staff, 0).findViewById(R.id.tv_jl).performClick();
        Intent logs = nextStarted();
        assertEquals(OperatingDataActivity.class.getName(), logs.getComponent().getClassName());

        Activity data = open(logs);
        // The log request carries the username of the tapped staff row.
        assertTrue(received("/record/getOperateRecordListByUsername").contains("username=op-anna"));
        RecyclerView list = data.findViewById(R.id.rv_order_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1, "the record row");
        View record = row(list, 0);
        assertTrue(texts(record).containsAll(Arrays.asList("CM-9", "Cleaned and filled", "2026-02-02 09:00")));
        record.findViewById(R.id.rl_search).performClick(); // the photos of a clean-and-fill record
        Intent sign = nextStarted();
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        Activity photos = open(sign);
        // The photo request uses the record's cleanFillId, 55.
        assertTrue(received("/cleanAndFill/getCleanFillPicById").contains("cleanFillId=55"));
        // The times fill in only after the photo reply, so the test waits for the createTime text
        // before checking the machine code.
        waitUntil(() -> texts(photos).contains("2026-02-02 08:30"), "the job times");
        assertTrue(texts(photos).contains("CM-9"));
    }

    @Test
    public void recordTypeFilterSendsTheChosenTypes() throws Exception {
        answer("record/getOperateRecordListByUsername", RECORDS);
        Activity data = openLogs();
        received("/record/getOperateRecordType");
        // The filter dialog may not appear until the types reply is in, so the toolbar click is
        // repeated until the newest dialog is a ScreenWorkDialog.
        waitUntil(() -> { click(data, R.id.toolbar_menu); return org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof ScreenWorkDialog; },
                "the type filter");
        View filter = lastDialog();
        // Remote door has code 4 in TYPES, so ticking it and confirming with bt_receive must send
        // types=4.
        clickText(filter, "Remote door");
        filter.findViewById(R.id.bt_receive).performClick();
        received("types=4");
    }

    @Test
    public void endDateNeedsAStartDate() throws Exception {
        answer("record/getOperateRecordListByUsername", RECORDS);
        Activity data = openLogs();
        // Choosing an end date before any start date gives the order_search_firstTime toast.
        click(data, R.id.li_lastTime);
        confirmPicker(data);
        assertTrue(toasted(data.getString(R.string.order_search_firstTime)));
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        // A code 500 reply shows its msg as a toast.
        answer("record/getOperateRecordListByUsername", "{\"code\":500,\"msg\":\"records archived\"}");
        openLogs();
        waitForToast("records archived");
    }

    @Test
    public void expiredTokenGoesBackToLogin() throws Exception {
        // A code 401 reply sends the user back to LoginActivity.
        answer("record/getOperateRecordListByUsername", "{\"code\":401,\"msg\":\"expired\"}");
        openLogs();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
