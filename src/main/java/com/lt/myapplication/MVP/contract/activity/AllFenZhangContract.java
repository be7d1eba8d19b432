/*
 * Contract for a paged screen: Presenter takes a company id, page and page size as strings, View
 * receives one AllFenZhangPersonBean.InfoBean, and Model supplies menu entries.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.AllFenZhangPersonBean;
import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.List;

public interface AllFenZhangContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        void initView(AllFenZhangPersonBean.InfoBean list);
    }
    interface Model{

        List<String> getMenuList();
        /**
         * Yields InvestigateListBean rows, a type unrelated to the bean that initView takes.
         */
        List<InvestigateListBean.InfoBean.ListBean> getListMode1(InvestigateListBean result, String message);
    }
    interface Presenter{

        void getModelListByState(String companyId, String currentPage,String pageSize);

        List<String> getMenu();

        void Cancel();

    }
}
