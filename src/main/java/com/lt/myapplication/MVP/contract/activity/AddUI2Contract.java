/*
 * Contract for binding UI resources: the presenter fetches unselected resources and saves a
 * selection.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.UnSelectResourseList;

import java.util.List;

public interface AddUI2Contract {
    interface Model{}
    interface View{
        void loadingShow();

        void loadingDismiss();

        void setListBean(List<UnSelectResourseList.InfoBean> bddAllList);

        void saveSuccess();
    }
    interface Presenter{
        void getBindUiList(int id,String type);

        /**
         * shopId is an int, while content and linkIds are single strings.
         */
        void saveUi(int shopId, String content, String linkIds);

        void Cancel();
    }


}
