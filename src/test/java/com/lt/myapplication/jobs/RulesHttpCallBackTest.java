/*
 * Checks how the app reacts to three replies to getAuthorizedNum, a request the role-25 home makes
 * when it opens: a non-200 code, a null body and a 401 code. Each test sets its reply before
 * signing in, because the request goes out as soon as the home is open. setUp gives the home's
 * other request a plain success, so only the reply under test differs.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;

/**
 * HttpCallBack, the reply handling of every RetrofitApi1 call: driven through the sales home (role 25), whose
 * presenter asks getAuthorizedNum through it on opening.
 */
public class RulesHttpCallBackTest extends AppTest {

    @Before
    public void otherCallOfTheHomeSucceeds() throws Exception {
        answer("sale/getSpaceExpireOperate", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"total\":3}}");
    }

    @Test
    public void errorReplyShowsTheServerMessage() throws Exception {
        answer("machineHelp/getAuthorizedNum", "{\"code\":500,\"msg\":\"No assist rights\"}");
        open(signIn(25));
        waitUntil(() -> toasted("No assist rights"), "the server's message");
    }

    @Test
    public void emptyReplyShowsNoData() throws Exception {
        answer("machineHelp/getAuthorizedNum", "null");
        Activity home = open(signIn(25));
        // The request must have reached the backend before the toast is looked for. A null body
        // has no msg to match, so the check uses the app's own zd_null string instead.
        received("/machineHelp/getAuthorizedNum");
        waitUntil(() -> toasted(home.getString(R.string.zd_null)), "the no-data message");
    }

    @Test
    public void expiredSessionOpensTheLoginScreen() throws Exception {
        answer("machineHelp/getAuthorizedNum", "{\"code\":401,\"msg\":\"Session expired\"}");
        open(signIn(25));
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The flag is tested by mask, so other flags set on the same intent do not affect the
        // check.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // There is no wait here, so the message must already have been shown by the time the login
        // screen was requested.
        assertTrue(toasted("Session expired"));
    }
}
