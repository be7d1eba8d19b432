/*
 * Accumulates paged operation-message rows across requests: page "1" starts a fresh list, any
 * other page value appends, and the same held list is returned to the caller each time.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.OperateMsgBean;
import com.lt.myapplication.MVP.contract.activity.CwOperateMsgContract;

import java.util.ArrayList;
import java.util.List;

public class CwOperateMsgModel implements CwOperateMsgContract.Model {

    List<OperateMsgBean.InfoBean.ListBean> listBeans=new ArrayList<>();

    @Override
    public List<OperateMsgBean.InfoBean.ListBean> getListMode(OperateMsgBean.InfoBean messageListBean,String pageIndex) {
        // "1".equals sends a null pageIndex to the append branch instead of throwing.
        if ("1".equals(pageIndex)){
            listBeans.clear();
            listBeans=messageListBean.getList();
        }else {
            listBeans.addAll(messageListBean.getList());
        }
        return listBeans;
    }
}
