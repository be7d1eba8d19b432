/*
 * Contract for a paged list searchable by keyword. The Model builds rows from the response
 * InfoBean and a keyword. The View receives them through initView, and querySuccess signals
 * completion without data.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.CwSpaceBean;

import java.util.List;

public interface CwSpaceContract {

    interface Model{
       List<CwSpaceBean.InfoBean.ListBean> getListMode(CwSpaceBean.InfoBean info, String keyword);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void initView(List<CwSpaceBean.InfoBean.ListBean> list);
        void querySuccess();
    }

    interface Presenter{
        void getList(String page,String keyword);
        /**
         * The id and accessed_spaces are ints, and the token is passed explicitly rather than read
         * elsewhere.
         */
        void editOperateSpace(int id,int accessed_spaces,String token);
    }
}
