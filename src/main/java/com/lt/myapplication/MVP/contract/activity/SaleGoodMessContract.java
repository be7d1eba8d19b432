/*
 * One presenter call, getRoleList with a type string and a parameter map, sits beside three model
 * mappers. The mappers handle SaleGoodListBean, SaleCodeListBean1 and PresellDetailList, and each
 * also takes a type string. The view gets rows through the untyped initView and has addSuccess for
 * a message.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.PresellDetailList;
import com.lt.myapplication.json_bean.SaleCodeListBean1;
import com.lt.myapplication.json_bean.SaleGoodListBean;

import java.util.List;
import java.util.Map;

public interface SaleGoodMessContract {
    interface Model {
        List<SaleGoodListBean.InfoBean.ListBean> getListMode1(SaleGoodListBean bean, String type);

        List<SaleCodeListBean1.InfoBean.ListBean> getListMode2(SaleCodeListBean1 bean, String type);

        List<PresellDetailList.InfoBean.ListBean> getListMode3(PresellDetailList bean, String type);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();
        /**
         * Takes List<Object>, so rows from any of the three model mappers fit this one callback,
         * and the view has to check element types itself.
         */
        void initView(List<Object> list);

        void addSuccess(String message);
    }

    interface Presenter {
        void getRoleList(String type,Map<String, Object> stringObjectMap);

        void Cancel();
    }
}
