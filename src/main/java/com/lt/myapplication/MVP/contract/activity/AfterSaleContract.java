/*
 * Contract for an order search screen: View only shows or hides loading, Model is empty, and
 * Presenter takes string filters plus Cancel.
 */
package com.lt.myapplication.MVP.contract.activity;

public interface AfterSaleContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();
    }
    interface Model{

    }
    interface Presenter{

        void searchOrderList(String userid, String roleid, String status);

        void Cancel();
    }
}
