/*
 * Model, view and presenter roles for a screen of modes. The presenter takes user actions keyed by
 * an int modelId or deviceIds, or a name and remark. The model turns a ModeListBean and a search
 * string into an untyped row list. The view gets loading, list and result callbacks.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ModeListBean;

import java.util.List;

public interface ModeActivityContract {

    interface Model {
        List<Object> getListMode(ModeListBean info, String search);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(List<Object> list, int type);

        void setSuccess();

        void addSuccess();

        void OpenFail(int modelId);

        void OpenFail1(int deviceIds);


    }

    interface Presenter {
        void searchOrderList(String userId, String startDate, int page, String keyword, int type);

        void saveMode(String name, String remark, int modelId);

        void delMode(int modelId);

        void DBMode(int modelId);

        void renameMode(int modelId, String name);

        void openCloseMode(int deviceIds,String userId,int ch);

        void openCloseMode1(int deviceIds,String userId,int ch);

        void copyMode(int modelId);

        void SsMode(int modelId);

        /**
         * Only this mode presenter declares Cancel. ModeFragmentContract's otherwise matching
         * presenter has none.
         */
        void Cancel();
    }

}
