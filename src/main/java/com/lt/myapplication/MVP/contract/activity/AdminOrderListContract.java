/*
 * Contract for an order list that can be fetched directly or for one agent.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.OperateListBean;

import java.util.List;

/**
 * 订单管理(平台、代理)
 */
public interface AdminOrderListContract {
    interface Model{
        /**
         * Works on the InfoBean level plus a key string, not on the top-level bean.
         */
        List<OperateListBean.InfoBean.ListBean> getListMode(OperateListBean.InfoBean bean, String key);
    }

    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(List<OperateListBean.InfoBean.ListBean> listBeans);

        void querySuccess(List<OperateListBean.InfoBean.ListBean> listBeans);
    }

    interface Presenter{
        /**
         * The view offers two list callbacks, initView and querySuccess, that take the same
         * element type.
         */
        void getList(String pageNum,String pageSize,String key);

        /**
         * Same as getList with an agent id in front.
         */
        void getOperateListByAgent(String agentId, String pageNum, String pageSize, String key);
    }


}
