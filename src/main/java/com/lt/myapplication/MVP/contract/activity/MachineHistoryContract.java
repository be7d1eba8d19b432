/*
 * Declares the layers of a machine fault history list. Presenter queries with a parameter map and
 * an int type. View receives the rows; Model declares no methods.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.MalfunctionList;

import java.util.HashMap;
import java.util.List;

public interface MachineHistoryContract {

    interface View{

        void initView(List<MalfunctionList.InfoBean.ListDTO> user);

        void loadingDismiss();

        void loadingShow();
    }

    interface Model{

    }

    interface Presenter{
        /**
         * Takes a concrete HashMap, not a Map, so callers must pass that type.
         */
        void getMachineStateReportList(HashMap<String, Object> map,int type);
    }
}
