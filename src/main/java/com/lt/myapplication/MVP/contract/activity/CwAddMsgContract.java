/*
 * Contract for one message record tied to an operate id. getSmsInfoByOperate loads the existing
 * record into setMsgInfo, and addOrEditSmsInfo saves fields passed as Strings, with the outcome
 * reported through addSuccess.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.OperateMsgInfo;

public interface CwAddMsgContract {

    interface Model{

    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void addSuccess(String message);
        void setMsgInfo(OperateMsgInfo.InfoBean msgList);
    }

    interface Presenter{
        void addOrEditSmsInfo(String id,String title,String content,String type,String operateId);
        void getSmsInfoByOperate(String operateId);
    }
}
