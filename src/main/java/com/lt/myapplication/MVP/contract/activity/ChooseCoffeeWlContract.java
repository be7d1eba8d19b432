/*
 * Contract for a material list of a machine: Presenter searches, deletes and sets warning or safe
 * thresholds; View gets a result code, refreshed rows, and the row whose warning was set.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ChooseWlListBean;

import java.util.List;

public interface ChooseCoffeeWlContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        void loadingSuccess(int code);

        void Refrash(List<ChooseWlListBean.InfoBean.ListBean> list);//刷新数据

        void setWarnSuccess(ChooseWlListBean.InfoBean.ListBean listBean);
    }
    interface Model{
        List<String> getTitleList();

        List<ChooseWlListBean.InfoBean.ListBean> getMessageList();
    }
    interface Presenter{

        void Cancel();

        List<ChooseWlListBean.InfoBean.ListBean> getDefaultList();

        void searchOrderList(int materialId, String currentPage);

        void delMaterial(int id,String parentId);

        /**
         * setWarn and setSafe share one signature, with int min and max bounds plus the row bean,
         * which is the same type setWarnSuccess takes.
         */
        void setWarn(int machineId, int min, int max, int id, ChooseWlListBean.InfoBean.ListBean listBean);//预警

        void setSafe(int machineId, int min, int max, int id,  ChooseWlListBean.InfoBean.ListBean listBean);//安全
    }
}
