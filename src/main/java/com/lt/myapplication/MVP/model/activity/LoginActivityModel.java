/*
 * Stores the last account and password in the library's default SPUtils store under "userName" and
 * "password".
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.SPUtils;
import com.lt.myapplication.MVP.contract.activity.LoginActivityContract;

/**
 * Keeps the login screen's saved credentials: the screen fills its fields from them and logs in
 * by itself when both are set.
 */
public class LoginActivityModel implements LoginActivityContract.Model {

    @Override
    public void saveAccountPwd(String account, String pwd) {
        // Each put replaces the values from the previous save; nothing here removes them.
        SPUtils.getInstance().put("userName", account);
        SPUtils.getInstance().put("password", pwd);
    }
}
