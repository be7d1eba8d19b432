/*
 * Drives the personal centre and the password screen under Robolectric against canned server
 * replies. answer() sets the reply for a path, signIn and open start screens, and click and type
 * act on views. received, allReceived and toasted read back what reached the server and what the
 * user saw. The main test moves home, then personal centre, then password change strictly in
 * order, because each screen is opened from the Intent that the previous click started. The
 * refusal tests check the toast and also that no editUserById request was ever recorded.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.ChangPasswordActivity;
import com.lt.myapplication.activity.PersonActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.Test;

import java.io.IOException;

/** Job 5: personal centre (own data, push on/off) and password change. */
public class Job05PersonTest extends AppTest {

    /**
     * Canned getUserInfo reply with code 200. Its trueName and telephone fields are the values
     * asserted on tv_true_name and tv_telephone.
     */
    private static final String ME = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"trueName\":\"Zhang San\","
            + "\"telephone\":\"13800000000\",\"email\":\"z@example.com\",\"identityCard\":\"ID-1\"}}";

    /**
     * Signs in as role 6 and opens the password screen directly, skipping the home and the
     * personal centre. It serves the tests that only exercise the screen's validation or its
     * handling of the reply.
     */
    private Activity passwordScreen() {
        signIn(6);
        return open(ChangPasswordActivity.class);
    }

    @Test
    public void personCentreShowsOwnDataTogglesPushAndChangesPassword() throws IOException {
        // All three replies are registered before any screen opens, because each request goes out
        // as soon as its screen starts or its button is clicked.
        answer("user/getUserInfo", ME);
        answer("user/openOrClosePush", "{\"code\":200,\"msg\":\"push off\"}");
        answer("user/editUserById", "{\"code\":200,\"msg\":\"password saved\"}");
        Activity home = open(signIn(6));
        click(home, R.id.iv_user);
        Intent person = nextStarted();
        assertEquals(PersonActivity.class.getName(), person.getComponent().getClassName());
        Activity me = open(person);
        // The user data arrives asynchronously, so the test polls for the name before reading the
        // other fields. The username shown is role6 although ME has no username field, so it comes
        // from the signed-in account.
        waitUntil(() -> "Zhang San".equals(((TextView) me.findViewById(R.id.tv_true_name)).getText().toString()), "own data");
        assertEquals("role6", ((TextView) me.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("13800000000", ((TextView) me.findViewById(R.id.tv_telephone)).getText().toString());

        click(me, R.id.rl_push);
        // The push toggle must carry the session token of the role 6 user that signIn(6) set up.
        assertTrue(received("/user/openOrClosePush").contains("token=token-role6"));
        waitUntil(() -> toasted("push off"), "the push reply");

        click(me, R.id.rl_password);
        Intent change = nextStarted();
        assertEquals(ChangPasswordActivity.class.getName(), change.getComponent().getClassName());
        Activity pw = open(change);
        // The first field has surrounding spaces and the second does not, yet the request must
        // carry password=secret1. The two values are therefore expected to be trimmed before they
        // are compared and sent.
        type(pw, R.id.et_newPassWord, " secret1 ");
        type(pw, R.id.et_newPassWord1, "secret1");
        click(pw, R.id.tv_del);
        String sent = received("/user/editUserById");
        assertTrue(sent, sent.contains("password=secret1") && sent.contains("userId=106"));
        // A code-200 reply closes the screen. With code 500 the screen stays open, as the
        // refused-password test shows.
        waitUntil(pw::isFinishing, "the password screen to close");
        assertTrue(toasted("password saved"));
    }

    @Test
    public void emptyPasswordIsRefused() {
        Activity pw = passwordScreen();
        type(pw, R.id.et_newPassWord, "abc");
        type(pw, R.id.et_newPassWord1, "  ");
        click(pw, R.id.tv_del);
        // A second field holding only spaces counts as empty, so the empty-field message wins even
        // though the first field has text.
        assertTrue(toasted(pw.getString(R.string.error_null)));
        // Local validation failed, so not a single recorded request may mention editUserById.
        for (String line : allReceived()) assertFalse(line, line.contains("editUserById"));
    }

    @Test
    public void differentPasswordsAreRefused() {
        Activity pw = passwordScreen();
        type(pw, R.id.et_newPassWord, "abc");
        type(pw, R.id.et_newPassWord1, "abd");
        click(pw, R.id.tv_del);
        // abc against abd have the same length and differ in one character, which is enough to
        // raise the mismatch message rather than the empty one.
        assertTrue(toasted(pw.getString(R.string.Person_newPassWord2)));
        for (String line : allReceived()) assertFalse(line, line.contains("editUserById"));
    }

    @Test
    public void refusedPasswordShowsTheServerMessageAndStays() throws IOException {
        // The reply is registered before the screen opens, so the very first save attempt gets
        // code 500.
        answer("user/editUserById", "{\"code\":500,\"msg\":\"too weak\"}");
        Activity pw = passwordScreen();
        type(pw, R.id.et_newPassWord, "a");
        type(pw, R.id.et_newPassWord1, "a");
        click(pw, R.id.tv_del);
        // Waiting for the request to be recorded makes sure the reply is on its way before the
        // test polls for its message.
        received("/user/editUserById");
        waitUntil(() -> toasted("too weak"), "the server message");
        // A non-200 code leaves the screen open so the user can try another password.
        assertFalse(pw.isFinishing());
    }

    @Test
    public void expiredSessionInPersonCentreReturnsToLogin() throws IOException {
        // A 401 code on the user-data request counts as an expired session. The screen starts
        // LoginActivity and shows the pt_out message instead of any data.
        answer("user/getUserInfo", "{\"code\":401,\"msg\":\"expired\"}");
        signIn(6);
        Activity me = open(PersonActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(toasted(me.getString(R.string.pt_out)));
    }
}
