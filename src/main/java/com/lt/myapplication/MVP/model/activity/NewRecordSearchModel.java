/*
 * Splits a user list reply into two parallel lists, true names and usernames, where index i in
 * both comes from the same reply entry.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.NewRecordSearchContract;
import com.lt.myapplication.json_bean.MaterialGetUserList;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP
 * Model
 */

public class NewRecordSearchModel implements NewRecordSearchContract.Model {
    List<String> listBeans = new ArrayList<>();
    List<String> userListBeans = new ArrayList<>();
    @Override
    public List<String> getOpList(MaterialGetUserList data) {
        // Both lists are cleared and refilled in place, and the getters return these same objects,
        // so lists handed out earlier change on the next call; call this before either getter.
        listBeans.clear();
        userListBeans.clear();
        for (MaterialGetUserList.InfoBean bean : data.getInfo()) {
            listBeans.add(bean.getTrue_name());
            userListBeans.add(bean.getUsername());
        }
        return listBeans;
    }

    @Override
    public List<String> getUserName() {
        return userListBeans;
    }

    @Override
    public List<String> getTrueName() {
        return listBeans;
    }
}
