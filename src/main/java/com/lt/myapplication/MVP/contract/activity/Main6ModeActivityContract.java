/*
 * Declares the layers of a mode list. Presenter searches, opens or closes, renames, copies,
 * deletes and saves modes by id. View receives a mixed list with a total, per-row failure notices
 * and an add notice.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ModeListBean;

import java.util.List;

public interface Main6ModeActivityContract {

    interface View{
        /**
         * The list is typed List<Object>, so it can hold mixed item types alongside the int total.
         */
        void setList(List<Object> list,int total);
        /**
         * OpenFail and OpenFail1 take a row position, matching the position given to openCloseMode
         * and openCloseMode1.
         */
        void OpenFail(int position);
        void OpenFail1(int position);
        void addSuccess();
        void loadingDismiss();
        void loadingShow();
    }

    interface Model{
        List<Object> getListMode(ModeListBean.InfoBean infoBean, String  code);

    }

    interface Presenter{
        void Cancel();

        /**
         * Takes four String values, first through fourth, after an int type.
         */
        void searchOrderList(String pwd, String SM4,String age,int type, String first,String second,String third,String fourth);

        void openCloseMode(int id,String status,int position);
        void openCloseMode1(int id,String status,int position);

        void renameMode(int id,String name);

        void copyMode(int id);

        void delMode(int id);

        void saveMode(String first,String second,int type);

        void SsMode(int id);
    }
}
