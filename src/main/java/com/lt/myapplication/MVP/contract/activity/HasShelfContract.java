/*
 * Contract for choosing and saving a shelf. getShelfList fills setHasShelf with rows that
 * Model.getAllShelf builds from a ShelvesListBean. saveShelf stores the choice, and backActivity
 * signals the next step.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ShelvesListBean;

import java.util.List;

public interface HasShelfContract {

    interface Model{
        List<ShelvesListBean.InfoBean.ListBean> getAllShelf(ShelvesListBean shelfMessListBean);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void setHasShelf(List<ShelvesListBean.InfoBean.ListBean> list);
        void backActivity();
    }

    interface Presenter{
       void Cancel();
       void getShelfList();
        /**
         * The shelf number and count are ints, but the grid number is a String.
         */
        void saveShelf(int shelfNumber, String gridNumber,  int count);
    }
}
