/*
 * Model for the language screen whose message list getter returns null for any response.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.LanguageContract;
import com.lt.myapplication.json_bean.LanguageListBean;

import java.util.List;

public class LanguageMode implements LanguageContract.Model {

    @Override
    public List<LanguageListBean.InfoBean> getMessageList(LanguageListBean languageListBean) {
        // Callers get no list and must handle null.
        return null;
    }
}
