/*
 * Keeps one growing list of user-account rows for paged loading, where a first page replaces the
 * list and later pages append to it.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AccMnagActivityContract;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.ArrayList;
import java.util.List;

public class AccMnagActivityModel implements AccMnagActivityContract.Model {

     /**
      * Holds the rows built up so far and is handed out directly, so a caller keeps seeing later
      * appends until the next first page.
      */
     List<UserAccListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    /**
     * A pageSize value of "1" starts over; any other value, null included, appends the response
     * rows to the current list.
     */
    @Override
    public List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean modeListBean, String pageSize) {
        if("1".equals(pageSize)){
            listBeans.clear();
            // After this line the field is the response bean's own list, so later pages are
            // appended into that list. The clear() above first empties the list that earlier
            // callers were given.
            listBeans = modeListBean.getInfo().getList();
        }else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }


        return listBeans;
    }
}
