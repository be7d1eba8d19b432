/*
 * Skeleton contract in which Model and Presenter are empty and the View declares only loading
 * hooks.
 */
package com.lt.myapplication.MVP.contract.activity;

public interface AdjustVolumeActivityContract {
    interface Model{


    }
    interface View{
        void loadingShow();

        void loadingDismiss();
    }
    interface Presenter{

    }
}
