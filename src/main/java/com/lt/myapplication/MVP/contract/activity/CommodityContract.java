/*
 * The Presenter's getMenu takes the same type id, position and Context as Model.getMenuList and
 * returns the menu strings directly; the View declares no methods.
 */
package com.lt.myapplication.MVP.contract.activity;

import android.content.Context;

import java.util.List;

public interface CommodityContract {

    interface Model{
       List<String> getMenuList(String typeId,int position,Context context);

    }

    interface View{

    }

    interface Presenter{
        List<String> getMenu(String typeId,int position,Context context);

    }
}
