/*
 * Accumulates paged unbound-device results into one list for display: page "1" starts over, and
 * any other page appends to what was loaded before.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.BindingDeviceContract;
import com.lt.myapplication.json_bean.UnbindDeviceListBean;

import java.util.ArrayList;
import java.util.List;

public class BindingDeviceMode implements BindingDeviceContract.Model {

    List<UnbindDeviceListBean.InfoBean.ListBean> listBeans = new ArrayList<>();



    @Override
    public List<UnbindDeviceListBean.InfoBean.ListBean> getListMode(UnbindDeviceListBean modeListBean, String page) {
        // A null page goes to the append branch, because the literal is the receiver of equals.
        if ("1".equals(page)){
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        }else{
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }


}
