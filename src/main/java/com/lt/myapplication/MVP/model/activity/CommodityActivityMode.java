/*
 * Picks the menu entries for a commodity screen from a key and a level. The labels are built from
 * resources on each call.
 */
package com.lt.myapplication.MVP.model.activity;

import android.content.Context;

import com.lt.myapplication.MVP.contract.activity.CommodityContract;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

/**
 *   菜单显示
 */

public class CommodityActivityMode implements CommodityContract.Model {

    @Override
    public List<String> getMenuList(String num, int leval, Context context) {

        String[] menuNum = new String[]{
                context.getText(R.string.commodity_title1).toString(),
        };


        String[] menuNum1 = new String[]{
                context.getText(R.string.commodity2_menu1).toString(),
        };

        String[] menuNum2 = new String[]{
                context.getText(R.string.commodity3_menu1).toString(),
        };



        List<String> list = new ArrayList<>();
        // Key "0.0" or "0.1" yields its single entry only at level 1, and "0.2" yields its entry
        // at any level. Any other key gives an empty list, and a null key makes the string switch
        // throw.
        switch (num) {
            case "0.0":
                // Without braces, this if governs only the loop that follows, so level 2 returns
                // an empty list here.
                if (leval==1)
                for (int i = 0; i < menuNum.length; i++) {
                    String s = menuNum[i];
                    list.add(s);
                }

                break;
            case "0.1":
                if (leval==1)
                for (int i = 0; i < menuNum1.length; i++) {
                    String s = menuNum1[i];
                    list.add(s);
                }
                break;
            case "0.2":

                for (int i = 0; i < menuNum2.length; i++) {
                    String s = menuNum2[i];
                    list.add(s);
                }
                break;
        }
        return list;
    }
}
