/*
 * Declares the roles for a sale-allot list screen. The view receives SaleAllotBean list items,
 * loading toggles and an adSuccess callback. The model derives that list from an InfoBean plus a
 * name, and builds menu strings. The presenter takes remark edits and paged, filtered list
 * requests.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.SaleAllotBean;

import java.util.List;

public interface Main7AllotContract {
    interface View {
        void setList(List<SaleAllotBean.InfoBean.ListBean> list);

        void adSuccess();

        void loadingShow();

        void loadingDismiss();
    }

    interface Model {
        List<SaleAllotBean.InfoBean.ListBean> getListMode(SaleAllotBean.InfoBean info, String name);

        List<String> getMoreMenu(int view);
        List<String> getOpList();
    }

    interface Presenter {
        void editRemarkBySale(String notes, String applyId,String authorizedAccountId);

        void getAllotList(int pageNum, String nameZJ, String machineType,String applyId);
    }
}
