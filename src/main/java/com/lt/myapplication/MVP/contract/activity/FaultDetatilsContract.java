/*
 * Contract for a fault detail list. getList sends a request body, and setList receives the rows.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.FaultDetailsBean;

import java.util.HashMap;
import java.util.List;

public interface FaultDetatilsContract {

    interface Model{

    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void setList(List<FaultDetailsBean.InfoBean.ListBean> list);
    }

    interface Presenter{

        /**
         * The parameter is the concrete HashMap type, so callers must pass a HashMap rather than
         * any other Map.
         */
        void getList(HashMap<String, Object> requestBody);
    }
}
