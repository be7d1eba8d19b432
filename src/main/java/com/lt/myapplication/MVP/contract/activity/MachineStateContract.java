/*
 * Declares the layers of a machine state screen. Presenter loads state with a refresh flag. View
 * receives a MachineStateBean either to set up or to refresh. Model declares no methods.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MachineStateBean;

public interface MachineStateContract {

    interface View{


        void initView(MachineStateBean bean);

        void refreshAdapter(MachineStateBean bean);

        void loadingDismiss();

        void loadingShow();
    }

    interface Model{

    }

    interface Presenter{


        /**
         * isRefresh is the only flag; pwd and SM4 are passed as Strings.
         */
        void getMachineState2(String pwd,boolean isRefresh,String SM4);

        void Cancel();
    }
}
