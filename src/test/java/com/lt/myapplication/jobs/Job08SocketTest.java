/*
 * Tests the socket.io traffic of the app: the session registration sent after login, the sync
 * commands of the test screen, and the ack with code 0 that logs the user out. listen() reaches
 * the server held in AppTest's static backend field and adds no-op listeners. The @Before method
 * calls it for every event used here, before any test signs in, so each emit is recorded where
 * received("SOCKET …") can find it.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.TestSocketActivity;
import com.lt.myapplication.activity.TimerScreenActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** Job 8: the socket.io channel: session registration, sync commands, and the expired-session ack. */
public class Job08SocketTest extends AppTest {

    /**
     * The stand-in's socket.io server only takes in (and records and acks) the events it
     * has a listener for, and it adds those once, for the socket/ files of the default data folder (none). This
     * registers listeners for EVENTS on the running server so that they are received like the others.
     */
    static void listen(String... events) {
        // backend is read as a static field of AppTest, and its io field holds the SocketIOServer.
        // If either field is renamed, or if backend is not static, the lookup fails and surfaces
        // as an AssertionError.
        try {
            java.lang.reflect.Field b = AppTest.class.getDeclaredField("backend");
            b.setAccessible(true);
            Object backend = b.get(null);
            java.lang.reflect.Field f = backend.getClass().getDeclaredField("io");
            f.setAccessible(true);
            com.corundumstudio.socketio.SocketIOServer io = (com.corundumstudio.socketio.SocketIOServer) f.get(backend);
            // Object.class accepts any payload shape. The empty body is enough, since only the
            // listener's presence matters.
            for (String event : events) io.addEventListener(event, Object.class, (client, arg, ack) -> { });
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @org.junit.Before
    public void listenToTheJobsEvents() {
        // socketsessionid must be in the list, because signIn emits it and the login test waits
        // for it.
        listen("socketsessionid", "syUI", "syGoods", "syUISet", "syPf", "syLanguage", "syScreenTimer");
    }

    @Test
    public void loginRegistersTheUsersSessionOnTheSocket() {
        signIn(6);
        String sent = received("SOCKET socketsessionid");
        // The registration payload carries the user id 106 under IEMI and the session token of
        // role 6.
        assertTrue(sent, sent.contains("\"IEMI\":\"106\"") && sent.contains("\"token\":\"token-role6\""));
    }

    @Test
    public void testScreenSendsEachSyncCommand() {
        signIn(6);
        Activity test = open(TestSocketActivity.class);
        // buttons and events are parallel arrays matched by index, so the two must stay in the
        // same order.
        int[] buttons = {R.id.syUI, R.id.syGoods, R.id.syUISet, R.id.syPf, R.id.syLanguage};
        String[] events = {"syUI", "syGoods", "syUISet", "syPf", "syLanguage"};
        for (int i = 0; i < buttons.length; i++) {
            click(test, buttons[i]);
            // The trailing space stops a search for syUI from matching a recorded syUISet line.
            String sent = received("SOCKET " + events[i] + " ");
            // Every sync command is expected to carry modelId=487 and the session token.
            assertTrue(sent, sent.contains("modelId=487") && sent.contains("token=token-role6"));
        }
    }

    @Test
    public void socketAckWithCodeZeroEndsTheSession() throws IOException {
        // The syScreenTimer ack answers with code 0, which the app treats as an ended session.
        answer("socket/syScreenTimer", "{\"code\":0,\"text\":\"\"}");
        signIn(6);
        // Waiting for the registration first ensures the socket is connected before the timer
        // screen emits.
        received("SOCKET socketsessionid");
        Activity timers = open(new Intent(RuntimeEnvironment.getApplication(), TimerScreenActivity.class)
                .putExtra("machineCode", "M1").putExtra("type", "01"));
        click(timers, R.id.tv_update);
        assertTrue(received("SOCKET syScreenTimer").contains("machineCode=M1"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(toasted(timers.getString(R.string.login_outTime)));
        // Logging out also clears the stored userName and password to empty strings.
        assertEquals("", SPUtils.getInstance().getString("userName"));
        assertEquals("", SPUtils.getInstance().getString("password"));
    }
}
