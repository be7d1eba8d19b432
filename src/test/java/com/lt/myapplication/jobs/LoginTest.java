package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.MainActivity1;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 1: log in (server chosen, name and password) and reach the role's home. */
public class LoginTest extends AppTest {

    @Test
    public void loginWithSavedServerReachesTheRoleHome() {
        SPUtils.getInstance().put("service", "2");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "role6");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.bt_login);
        Intent home = nextStarted();
        assertEquals(MainActivity1.class.getName(), home.getComponent().getClassName());
        assertTrue(received("/loginapp").contains("username=role6, password=123456"));
    }

    @Test
    public void loginWithoutServerAsksForOne() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "role6");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.bt_login);
        assertTrue(ShadowToast.showedToast(login.getString(R.string.login_select_server)));
    }
}
