/*
 * Declares a contract where only menu building matters. Model and presenter each return menu
 * strings from a machineType, an online int and an Android Context, and the View declares nothing.
 */
package com.lt.myapplication.MVP.contract.activity;

import android.content.Context;

import java.util.List;

public interface MaterialActivityContract {
    interface View{
    }
    interface Model{
        List<String> getMenuList(String machineType,int online,Context context);
    }
    interface Presenter{
        List<String> getMenu(String machineType,int online,Context context);
    }
}
