/*
 * Contract for a paged machine list: Presenter takes an int page and a keyword, View gets an
 * ArrayList of FGInfoListBean.InfoBean, and Model maps UserAccListBean rows.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.FGInfoListBean;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.ArrayList;
import java.util.List;

public interface AttachedCabinetContract {

    /**
     * setList below demands an ArrayList, not any List.
     */
    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();


        /**
         * 数据
         */
       void setList(ArrayList<FGInfoListBean.InfoBean> list);
    }
    interface Model{

        List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean result, String message);
    }
    interface Presenter{

        void getMachineList(int currentPage, String keyword);

        void Cancel();

    }
}
