/*
 * Tests the language switch in three places. The login screen stores the choice locally and
 * restarts itself. The homes also send it to changeLanguage and then restart, carrying the user. A
 * 401 reply sends the user back to login. USER is a login reply template that is filled per role
 * and reused as the changeLanguage reply.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.MainActivity1;
import com.lt.myapplication.activity.MainActivity3;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Job 4: switch the app's language from the login screen (local) and from the homes (server and local). */
public class Job04LanguageTest extends AppTest {

    /**
     * Both %s slots take the role number, one for the role and one for the username suffix. For
     * example, format(USER, 6, 6) gives role "6" and username role6. The password 123456 is what
     * the restarted home's Intent must carry.
     */
    private static final String USER = "{\"code\":200,\"msg\":\"success\",\"info\":{\"isInfoOk\":1,\"menuList\":["
            + "{\"menuId\":1000,\"pid\":1000,\"name\":\"Goods\"},{\"menuId\":1001,\"pid\":1000,\"name\":\"Goods list\"}],"
            + "\"user\":{\"apptoken\":\"tokL\",\"id\":9,\"role\":\"%s\",\"username\":\"role%s\",\"password\":\"123456\"}}}";

    @After
    public void backToEnglish() {
        // Runs even when a test fails. The chosen language is saved through LocalManageUtil and
        // would otherwise carry into the next test.
        LocalManageUtil.saveSelectLanguage(RuntimeEnvironment.getApplication(), 3);
    }

    private static Dialog languageDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog must exist and be showing. Returning it lets each test click a language row
        // by id.
        assertTrue(d != null && d.isShowing());
        return d;
    }

    @Test
    public void splitOwnerHomeOpensTheLanguagesFromItsTitle() {
        // No reply is set up, so role 34 signs in with the login reply AppTest provides by
        // default. Only the dialog's opening is checked.
        Activity home = open(signIn(34));
        click(home, R.id.toolbar_title);
        assertTrue(languageDialog().findViewById(R.id.rl_language_c) != null);
    }

    @Test
    public void operatorHomeSwitchesToChineseOnTheServerAndRestarts() throws IOException {
        answer("loginapp/role6", String.format(USER, 6, 6));
        answer("changeLanguage", String.format(USER, 6, 6));
        Activity home = open(signIn(6));
        click(home, R.id.tv_changLanguage);
        Dialog d = languageDialog();
        d.findViewById(R.id.rl_language_c).performClick();
        // Picking the Chinese row must send language=ch to the server. The home then restarts, and
        // the stored language also reads ch.
        assertTrue(received("/changeLanguage").contains("language=ch"));
        Intent again = nextStarted();
        assertEquals(MainActivity1.class.getName(), again.getComponent().getClassName());
        assertEquals("ch", LocalManageUtil.IsEnglish());
        assertFalse(d.isShowing());
    }

    @Test
    public void agentHomeMenuSwitchesToKoreanAndRestartsWithTheUser() throws IOException {
        answer("loginapp/role22", String.format(USER, 22, 22));
        answer("changeLanguage", String.format(USER, 22, 22));
        Activity home = open(signIn(22));
        shadowOf(home).clickMenuItem(R.id.tv_change);
        languageDialog().findViewById(R.id.rl_language_ko).performClick();
        // The substring checks that the token from USER and the chosen language appear side by
        // side in the logged request.
        assertTrue(received("/changeLanguage").contains("token=tokL, language=ko"));
        Intent again = nextStarted();
        assertEquals(MainActivity3.class.getName(), again.getComponent().getClassName());
        assertEquals("role22", again.getStringExtra("userName"));
        assertEquals("123456", again.getStringExtra("passWord"));
        assertEquals("ko", LocalManageUtil.IsEnglish());
    }

    @Test
    public void loginScreenSwitchesLocallyAndRestarts() {
        SPUtils.getInstance().put("service", "2");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_changLanguage);
        languageDialog().findViewById(R.id.rl_language_tw).performClick();
        Intent again = nextStarted();
        assertEquals(LoginActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("tw", LocalManageUtil.IsEnglish());
        for (String line : allReceived()) assertFalse(line, line.contains("/changeLanguage"));
    }

    @Test
    public void expiredSessionOnLanguageChangeReturnsToLogin() throws IOException {
        answer("loginapp/role6", String.format(USER, 6, 6));
        answer("changeLanguage", "{\"code\":401,\"msg\":\"expired\"}");
        Activity home = open(signIn(6));
        click(home, R.id.tv_changLanguage);
        languageDialog().findViewById(R.id.rl_language_yn).performClick();
        received("/changeLanguage");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(toasted(home.getString(R.string.pt_out)));
        // The Vietnamese pick is not stored when the server answers 401, so the language still
        // reads en.
        assertEquals("en", LocalManageUtil.IsEnglish());
    }
}
