/*
 * Contract for a device list searched by keyword: View receives AllotDeviceListBean.InfoBean
 * entries, while Model's helpers return menu strings and InvestigateListBean rows, a different
 * bean.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.AllotDeviceListBean;
import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.List;

public interface AllotDeviceContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        void initView(List<AllotDeviceListBean.InfoBean> data);
    }
    interface Model{

        List<String> getMenuList();
        List<InvestigateListBean.InfoBean.ListBean> getListMode1(InvestigateListBean result, String message);
    }
    interface Presenter{

        void getModelListByState(String keyword);

        /**
         * Returns the menu list directly instead of through a View callback.
         */
        List<String> getMenu();

        void Cancel();

    }
}
