/*
 * Contract for device allotment. The View's initView takes AllotDeviceListBean entries, while the
 * Model's getListMode1 works on InvestigateListBean, so two response types meet here. The
 * Presenter's getMenu returns strings directly, as Model.getMenuList does.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.AllotDeviceListBean;
import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.List;

public interface CwAllotDeviceContract {

    interface Model{
       List<InvestigateListBean.InfoBean.ListBean> getListMode1(InvestigateListBean bean, String keyword);
        List<String> getMenuList();
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void initView(List<AllotDeviceListBean.InfoBean> list);
    }

    interface Presenter{
        List<String> getMenu();
        void getModelListByState(String name);

    }
}
