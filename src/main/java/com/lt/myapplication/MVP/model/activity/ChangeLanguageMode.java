/*
 * Supplies the three language choices as a menu built from string resources.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.ChangeLanguageContract;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

/**
 *   切换语言
 */

public class ChangeLanguageMode implements ChangeLanguageContract.Model {
    /**
     * Resolved once when the model is built, so the text follows the resources as they were at
     * construction.
     */
    private String[] menuNum1 = new String[]{StringUtils.getString(R.string.mode1_languageTitle1), StringUtils.getString(R.string.mode1_languageTitle2), StringUtils.getString(R.string.mode1_languageTitle3)};

    @Override
    public List<String> getMenuList() {
        // Each call returns a fresh list, so callers can change it without touching the array.
        List<String> list = new ArrayList<>();
        for (String s:menuNum1){
            list.add(s);
        }
        return list;
    }
}
