/*
 * Contract for a searchable user list. The View's initView receives a whole
 * CashUserListByOperate.InfoBean, while the Model builds its list from a different bean type,
 * UserAccListBean, plus a search string.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.CashUserListByOperate;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

public interface CoinPersonContract {

    interface Model{
        List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean info,String search);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void initView(CashUserListByOperate.InfoBean bean);
    }

    interface Presenter{
       void getUserList(String search);
    }
}
