/*
 * The same mode roles as ModeActivityContract, for a fragment. The model maps a ModeListBean and
 * search text to untyped rows. The view has the same callbacks, with OpenFail taking deviceIds.
 * The presenter has the same actions and no Cancel.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ModeListBean;

import java.util.List;

public interface ModeFragmentContract {

    interface Model {
        List<Object> getListMode(ModeListBean info, String search);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(List<Object> list, int type);

        void setSuccess();

        void addSuccess();

        void OpenFail(int deviceIds);

        void OpenFail1(int deviceIds);
    }

    interface Presenter {
        void searchOrderList(String userId, String startDate, int page, String keyword, int type);

        void saveMode(String name, String remark, int modelId);

        void delMode(int modelId);

        void DBMode(int modelId);

        void renameMode(int modelId, String name);

        void openCloseMode(int deviceIds, String userId, int ch);

        void openCloseMode1(int deviceIds, String userId, int ch);

        void copyMode(int modelId);

        void SsMode(int modelId);
    }

}
