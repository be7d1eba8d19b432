/*
 * Contract for a paged message list. The Model builds the shown list from the response InfoBean
 * and a keyword. The View receives it through initView and has a separate querySuccess callback
 * that carries no data.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.OperateMsgBean;

import java.util.List;

public interface CwOperateMsgContract {

    interface Model{
      List<OperateMsgBean.InfoBean.ListBean> getListMode(OperateMsgBean.InfoBean bean, String keyword);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void initView(List<OperateMsgBean.InfoBean.ListBean> list);
        void querySuccess();
    }

    interface Presenter{
        void getList(String page);
    }
}
