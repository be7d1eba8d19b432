/*
 * Each test signs in, opens a screen whose creation sends one request, and checks the method and
 * host:port at the start of the request line the backend received. The web call of the model
 * defaults list is expected on the chosen server's host with port 8006. The machine history call
 * goes to the pay server when isLocal is "0" and to the chosen server when it is "1". The last
 * test shows the host is taken from the server chosen at call time.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AddDefaultActivity;
import com.lt.myapplication.activity.MachineHistoryActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host rewriting of the app's two Retrofit clients, seen as the host:port the backend got. RetrofitApi runs
 * BaseUrlSocketInterceptor then BaseUrlWebInterceptor; RetrofitClient (RetrofitApi1) runs MoreBaseUrlInterceptor2
 * (the current HOST) first, then the same two. Signed in on the first server (HOST http://203.0.113.10:11110/).
 */
public class RulesHostInterceptorsTest extends AppTest {

    /** The machine history of a machine, as the machine state screen opens it (RetrofitClient, header isLocal). */
    private void openHistory(String isLocal) {
        // The machine code M-1 is sent with the request, as the local test checks.
        open(new Intent(RuntimeEnvironment.getApplication(), MachineHistoryActivity.class)
                .putExtra("isLocal", isLocal).putExtra("machineCode", "M-1"));
    }

    @Test
    public void webCallsGoToTheServersWebPort() {
        signIn(6);
        open(new Intent(RuntimeEnvironment.getApplication(), AddDefaultActivity.class)
                .putExtra("smallType", 1).putExtra("modelType", 1));
        String line = received("/model/getModelDefaultList");
        // The web call keeps the chosen server's address but uses port 8006 instead of 11110.
        assertTrue(line, line.startsWith("GET 203.0.113.10:8006/model/getModelDefaultList"));
    }

    @Test
    public void remoteMachineCallsGoToThePayServer() {
        signIn(10);
        openHistory("0");
        received("POST https://pay.shop.example:11111/machineStateReport/getMachineStateReportList");
    }

    @Test
    public void localMachineCallsStayOnTheChosenServer() {
        signIn(10);
        openHistory("1");
        String line = received("/machineStateReport/getMachineStateReportList");
        assertTrue(line, line.startsWith("POST 203.0.113.10:11110/"));
        assertTrue(line, line.contains("machineCode=M-1"));
    }

    @Test
    public void callsFollowTheServerChosenAfterTheClientWasBuilt() {
        signIn(10);
        openHistory("1");
        // The first call is confirmed on the first server before the server is changed.
        received("POST 203.0.113.10:11110/machineStateReport/getMachineStateReportList");
        // back on the login screen (no saved password), the second server is picked
        SPUtils.getInstance().put("password", "");
        Activity login = open(LoginActivity.class);
        click(login, R.id.rl_changFw);
        Dialog servers = ShadowDialog.getLatestDialog();
        RecyclerView list = servers.findViewById(R.id.rv_menu);
        // Measuring and laying out the list makes the RecyclerView bind its rows; without it
        // findViewHolderForAdapterPosition finds none and the click throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        openHistory("1");
        // The same local call, made again, now goes to the pay server's host.
        received("POST https://pay.shop.example:11111/machineStateReport/getMachineStateReportList");
    }
}
