/*
 * Declares the roles for a YlUserListBean user list filtered by a status string. The view receives
 * that same status back alongside the items in setList. The presenter pages by string size and
 * number, and sends upData with an int id, a phone and a rulePersonId.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;

import java.util.List;

public interface Main9AddUserContract {

    interface View{

        void loadingShow();

        void loadingDismiss();

        void setList(List<YlUserListBean.InfoBean.ListBean> mDatas,String status);
    }

    interface Model{
        List<String> getMenuList(int type);
        List<YlUserListBean.InfoBean.ListBean> setOrderListData(YlUserListBean.InfoBean info, String json);
    }
    interface Presenter{
        List<String> getMenuList(int type);

        void getUserList(String pageSize, String pageNum,String status);

        void upData(int id,String phone,String rulePersonId);

    }
}
