/*
 * Tests LoginActivity: a server saved under "service", user name and password, then the bt_login
 * tap that opens the home for the role. Saved credentials, empty and refused input, a null reply,
 * logout, and the role-5 case where the getOperStep reply decides the first screen are each
 * checked. Requests are read from the received lines and stored values from SPUtils.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.MainActivity1;
import com.lt.myapplication.activity.MainActivity2;
import com.lt.myapplication.activity.MainActivity3;
import com.lt.myapplication.activity.UpdatePic1Activity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Job 1: log in (server chosen, name and password), reach the role's home, log out. */
public class LoginTest extends AppTest {

    private Activity loginScreen() {
        // The saved server is put before the screen is built; without it the login only toasts
        // login_select_server.
        SPUtils.getInstance().put("service", "2");
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void loginWithSavedServerReachesTheRoleHome() {
        Activity login = loginScreen();
        type(login, R.id.et_username, "role6");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.bt_login);
        Intent home = nextStarted();
        assertEquals(MainActivity1.class.getName(), home.getComponent().getClassName());
        // Name and password are expected as fields of the /loginapp request.
        assertTrue(received("/loginapp").contains("username=role6, password=123456"));
        // without "remember" the name is kept and the password saved empty
        assertEquals("role6", SPUtils.getInstance().getString("userName"));
        // Without the remember option the name is stored and the password is stored as an empty
        // string.
        assertEquals("", SPUtils.getInstance().getString("password"));
    }

    @Test
    public void rememberedPasswordIsSaved() {
        Activity login = loginScreen();
        // The remember option is ticked before the login, so the password is saved after the home
        // starts.
        click(login, R.id.rl_remember_pwd);
        type(login, R.id.et_username, "role6");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.bt_login);
        nextStarted();
        assertEquals("123456", SPUtils.getInstance().getString("password"));
    }

    @Test
    public void loginWithoutServerAsksForOne() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "role6");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.bt_login);
        assertTrue(ShadowToast.showedToast(login.getString(R.string.login_select_server)));
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() {
        Activity login = loginScreen();
        type(login, R.id.et_username, "role6");
        // A password of only spaces counts as empty and is refused before any /loginapp request.
        type(login, R.id.et_pwd, "  ");
        click(login, R.id.bt_login);
        assertTrue(ShadowToast.showedToast(login.getString(R.string.login_not_empty)));
        assertFalse(allReceived().toString().contains("/loginapp"));
    }

    @Test
    public void refusedLoginShowsTheServerMessage() {
        Activity login = loginScreen();
        type(login, R.id.et_username, "nobody");
        type(login, R.id.et_pwd, "wrong");
        click(login, R.id.bt_login);
        // The server's refusal text is toasted, the token stays empty and the login screen stays
        // open.
        waitUntil(() -> toasted("Wrong user name or password"), "the server's message");
        assertEquals("", GlobalValue.token);
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyReplyShowsTimeout() throws Exception {
        // A reply body of "null" is treated as a timeout: error_time is toasted and the screen
        // stays.
        answer("loginapp/role6", "null");
        Activity login = loginScreen();
        type(login, R.id.et_username, "role6");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.bt_login);
        waitUntil(() -> toasted(login.getString(R.string.error_time)), "the timeout toast");
        assertFalse(login.isFinishing());
    }

    @Test
    public void role5ResumesAnOpenPhotoStep() throws Exception {
        answer("cleanAndFill/getOperStep",
                "{\"code\":200,\"info\":{\"operType\":1,\"machineCode\":\"M-77\",\"machineType\":\"2\",\"address\":\"Hall\"}}");
        Intent next = signIn(5);
        // The getOperStep request carries the token of the role-5 login.
        assertTrue(received("/cleanAndFill/getOperStep").contains("token=token-role5"));
        assertEquals(UpdatePic1Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("M-77", next.getStringExtra("machineCode"));
        assertEquals("2", next.getStringExtra("type"));
        assertEquals(2, next.getIntExtra("isFirsrPic", 0));
    }

    @Test
    public void role5ReturnsToAnOpenMachineSession() throws Exception {
        answer("cleanAndFill/getOperStep",
                "{\"code\":200,\"info\":{\"operType\":2,\"machineCode\":\"M-78\",\"machineType\":\"1\",\"address\":\"Hall 2\"}}");
        Intent next = signIn(5);
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("M-78", next.getStringExtra("machineCode"));
        assertEquals("Hall 2", next.getStringExtra("address"));
        assertEquals(1, next.getIntExtra("success", 0));
    }

    @Test
    public void logoutFromTheHomeMenuForgetsTheCredentials() {
        MainActivity3 home = open(signIn(22));
        // the toolbar menu's logout entry, as the framework hands it to the screen
        home.onOptionsItemSelected(new RoboMenuItem(R.id.tv_logout));
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Logout finishes the home, opens the login screen and stores both name and password as
        // empty strings.
        assertTrue(home.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("userName"));
        assertEquals("", SPUtils.getInstance().getString("password"));
    }
}
