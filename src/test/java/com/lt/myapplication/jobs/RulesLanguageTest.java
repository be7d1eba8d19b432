/*
 * Covers both places where the language is picked: the login screen's dialog and the role-25
 * home's dialog. Each test clicks a dialog entry, then checks the number that SPUtil saved and the
 * intent that was started. It then opens that intent itself and checks the new screen's resource
 * locale. Last, it checks that a later request carries the matching language code. The default
 * locale is saved and put back around each test so that a chosen language does not leak into the
 * next one.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lt.Utils.language.SPUtil;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.MainActivity7;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/**
 * The language choice (LocalManageUtil): a language dialog's entry saves it, the next screen is built in its
 * locale, and the server requests carry its code.
 */
public class RulesLanguageTest extends AppTest {
    private Locale before;

    @Before
    public void keepLocale() {
        before = Locale.getDefault();
    }

    @After
    public void restoreLocale() {
        // the app sets the JVM's default locale; later tests start from the one before
        Locale.setDefault(before);
    }

    @Test
    public void loginScreenEntrySavesTheLanguageForTheNextScreenAndTheLogin() {
        SPUtils.getInstance().put("service", "2");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_changLanguage);
        // The dialog is not part of the activity's view tree, so its entry is reached through the
        // last dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_language_c).performClick();
        // Entry rl_language_c is saved as 1 here, and rl_language_tw as 2 in the next test. The
        // number is read back through SPUtil, not through the SPUtils store used for the server
        // setting.
        assertEquals(1, SPUtil.getInstance(RuntimeEnvironment.getApplication()).getSelectLanguage());
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric only records a started intent, so the test builds the next screen from it to
        // inspect that screen's configuration.
        Activity again = open(next);
        assertEquals(Locale.SIMPLIFIED_CHINESE, again.getResources().getConfiguration().getLocales().get(0));
        // The button label shows that strings come from the Simplified Chinese resources, not just
        // that the configuration names the locale.
        assertEquals("登录", ((TextView) again.findViewById(R.id.bt_login)).getText().toString());
        type(again, R.id.et_username, "role6");
        type(again, R.id.et_pwd, "123456");
        click(again, R.id.bt_login);
        String line = received("/loginapp");
        // The line itself is the assertion message, so a failure shows what was sent. Selection 1
        // must travel as the code ch.
        assertTrue(line, line.contains("language=ch"));
    }

    @Test
    public void homeEntryTellsTheServerAndRestartsTheHomeInTheLanguage() throws Exception {
        // The changeLanguage reply repeats the signed-in role-25 user with isInfoOk 1.
        answer("changeLanguage", "{\"code\":200,\"msg\":\"success\",\"info\":{\"isInfoOk\":1,"
                + "\"user\":{\"id\":125,\"role\":\"25\",\"apptoken\":\"token-role25\",\"username\":\"role25\"}}}");
        Activity home = open(signIn(25));
        click(home, R.id.tv_language);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_language_tw).performClick();
        String line = received("/changeLanguage");
        // The token and the code are checked on the same request line, so both must go out in one
        // call. The code tw pairs with selection 2, which is checked below.
        assertTrue(line, line.contains("token=token-role25") && line.contains("language=tw"));

        Intent next = nextStarted();
        assertEquals(MainActivity7.class.getName(), next.getComponent().getClassName());
        assertEquals(2, SPUtil.getInstance(RuntimeEnvironment.getApplication()).getSelectLanguage());
        Activity again = open(next);
        assertEquals(Locale.TRADITIONAL_CHINESE, again.getResources().getConfiguration().getLocales().get(0));
        // the restarted home's own requests carry the new code
        waitUntil(() -> allReceived().stream().anyMatch(l -> l.contains("/machineHelp/getAuthorizedNum")
                && l.contains("language=tw")), "getAuthorizedNum in the new language; got " + allReceived());
    }
}
