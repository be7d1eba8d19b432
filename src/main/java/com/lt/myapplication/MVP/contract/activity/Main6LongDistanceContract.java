/*
 * Splits the long distance order screen into view, model and presenter. The presenter looks up
 * machines with getModelMachineList; their MoMaListBean entries match what initView takes. It
 * fetches orders through searchOrderList or the filtered searchWhichOrderList, and the model turns
 * an OrderBean into the rows passed to setList. loadingShow and loadingDismiss let the presenter
 * bracket each request.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for the Main6 long distance screen. Same as LongDistanceContract except that machines
 * are looked up by server name and machine code.
 */
public interface Main6LongDistanceContract {

    interface View {
        void setList(List<OrderBean.InfoBean.ListBean> list);

        void initView(ArrayList<MoMaListBean.InfoBean> list);

        void loadingDismiss();

        void loadingShow();
    }

    interface Model {
        /**
         * Takes the page as a string and a tab position, the same pair searchOrderList receives as
         * pos and page.
         */
        List<OrderBean.InfoBean.ListBean> setOrderListData(OrderBean orderBean, String page, int pos);

        String[] getTitleData();
    }

    interface Presenter {
        void getModelMachineList(String serverName, String machineCode);

        String[] getTabTitle();

        void Cancel();

        void searchWhichOrderList(String firstTime, String lastTime, String operatorCode, String orderCode,
                                  String operatorName, String where, String style, String stage, String cup, String price, String makeStage,
                                  String code, String address, String firstMakeTime, String firstPayTime, String firstBrewTime,
                                  String firstOutTime, String RefundTime, String reason, String mark, String operation);

        void searchOrderList(int pos, String page, String rows, String start, String over);
    }
}
