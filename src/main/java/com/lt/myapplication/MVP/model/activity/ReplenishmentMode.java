/*
 * Each call builds and returns a new empty FirstModel list, independent of earlier calls.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.ReplenishmentContract;
import com.lt.myapplication.bean.FirstModel;
import com.lt.myapplication.json_bean.DetialedUserBean;

import java.util.ArrayList;
import java.util.List;

public class ReplenishmentMode implements ReplenishmentContract.Model {


    @Override
    public List<FirstModel> setOrderListData(DetialedUserBean detialedUserBean) {
        List<FirstModel> listBeans = new ArrayList<>();

        return listBeans;
    }
}
