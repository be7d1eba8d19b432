/*
 * Process-wide mutable statics: a token that starts empty, and a user-info bean that starts null.
 */
package com.lt.myapplication;

import com.lt.myapplication.json_bean.UserInfoBean;

public class GlobalValue {
    public  static String token = "";
    public  static UserInfoBean userInfoBean;
}
