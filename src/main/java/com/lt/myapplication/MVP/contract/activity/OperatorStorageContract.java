/*
 * Roles for an operator's storage screen. The presenter reads operator counts, edits a space count
 * and allots SMS numbers from a SmsOrderParam. The model turns OperatorStorge data and a path into
 * untyped rows. The view's setList receives those rows together with the OperatorStorge they came
 * from.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.myapplication.json_bean.OperatorStorge;

import java.util.List;

public interface OperatorStorageContract {

    interface Model {
        List<String> getOpList();

        /**
         * 得到列表数据
         */
        List<Object> getListMode(OperatorStorge data, String path);

        /**
         * 得到具体启用/禁用列表
         */
        List<String> getMoreMenu(int status);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(List<Object> list, OperatorStorge operatorStorge);

        void adSuccess();
    }

    interface Presenter {
        void getOperatorCount(String operatorId, String userId);

        /**
         * operatorId is an int here but a String in getOperatorCount, so callers convert between
         * the two.
         */
        void editOperateSpace(int sapceCount, int operatorId, String userId);

        /**
         * sellMerNo:商户id;count:数量;userId:用户id
         *
         * @param sellOrderParam
         */
        void allotSmsNum(SmsOrderParam sellOrderParam);

        List<String> getContent();

        /**
         * 关闭禁用
         *
         * @param status
         * @return
         */
        List<String> getMoreMenu(int status);

        void Cancel();

    }

}
