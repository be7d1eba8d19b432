/*
 * Model for the new-language screen. Its only method returns null for every input, so callers get
 * no list from it.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AddNewLanguageContract;
import com.lt.myapplication.json_bean.LanguageListBean;

import java.util.List;

public class AddNewLanguageMode implements AddNewLanguageContract.Model {

    @Override
    public List<LanguageListBean.InfoBean> getMessageList(LanguageListBean languageListBean) {
        return null;
    }
}
