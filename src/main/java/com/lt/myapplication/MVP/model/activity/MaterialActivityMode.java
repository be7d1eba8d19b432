/*
 * Builds the menu entries shown for a clicked item, from its parent id and the user's role level.
 * It resolves three string resources on every call and returns at most one entry.
 */
package com.lt.myapplication.MVP.model.activity;

import android.content.Context;

import com.lt.myapplication.MVP.contract.activity.MaterialActivityContract;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

public class MaterialActivityMode implements MaterialActivityContract.Model {
    @Override
    public List<String> getMenuList(String parentId, int roleLeval, Context context) {//获取点击项的菜单集合
        String[] menuNum = {context.getText(R.string.commodity_title1).toString()};
        String[] menuNum1 = {context.getText(R.string.commodity2_menu1).toString()};
        String[] menuNum2 = {context.getText(R.string.commodity3_menu1).toString()};

        List<String> temporaryMenuData = new ArrayList<>();
        // A null parentId makes this String switch throw NullPointerException. An id not listed
        // here returns an empty list.
        switch (parentId) {
            case "0.0":
                // Only role level 1 gets an entry for "0.0" and "0.1". Other levels get an empty
                // list.
                if (roleLeval == 1) {
                    temporaryMenuData.add(menuNum[0]);
                }
                break;
            case "0.1":
                if (roleLeval == 1) {
                    temporaryMenuData.add(menuNum1[0]);
                }
                break;
            case "0.2":
                // "0.2" is added whatever the role level.
                temporaryMenuData.add(menuNum2[0]);
                break;
        }
        return temporaryMenuData;
    }
}
