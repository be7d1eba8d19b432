/*
 * Declares the roles for a paged HistoryRuleList view. The model maps an InfoBean plus a JSON
 * string into list items. The presenter pages with string size and number and a code, and calls
 * upDataMachine with an int mtctIds and a second code; the view gets querySuccess and the list.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.HistoryRuleList;

import java.util.List;

public interface Main9HistoryContract {
    interface View {
        void loadingShow();

        void loadingDismiss();

        void querySuccess();
        void initView(List<HistoryRuleList.InfoBean.ListBean> mDatas);
    }

    interface Model {
        List<HistoryRuleList.InfoBean.ListBean> getMenuList1(HistoryRuleList.InfoBean info, String json);
    }

    interface Presenter {
        void getMachineList(String pageSize1, String pageNum1, String code);

        void upDataMachine(int mtctIds,String code1);
    }
}
