/*
 * Contract for shelf configuration whose Model and Presenter return shelf lists and menu strings
 * synchronously. Only the update goes through a void call that completes with the view's
 * addSuccess.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.MyShelf;

import java.util.List;

public interface AddShelfContract {
    interface Model{
        List<MyShelf> getMySelf(int blackType);

        /**
         * This overload takes an extra int and an existing list, and it is mirrored by the
         * Presenter's getMySelf(int, int, List).
         */
        List<MyShelf> getMySelf(int blackType, int i, List<MyShelf> list);

        /**
         * Serializes the given shelf list to a single string.
         */
        String getJson(List<MyShelf> warehouseBeanList);

        List<String> getMenuString();
    }
    interface View{
        void loadingShow();

        void loadingDismiss();
        void addSuccess();
    }
    interface Presenter{

        List<MyShelf> getMySelf(int blackType);

        List<MyShelf> getMySelf(int blackType,int red,List<MyShelf> listBlack);

        /**
         * The only void Presenter call, sending two string ids with the shelf list.
         */
        void Updating(String userId,String id, List<MyShelf> shelfs);

        List<String> getMenuString();
    }


}
