/*
 * Contract for a machine assignment screen that handles four list kinds: UnallotMachineListBean,
 * DeviceList1Bean, AfterMachineBean and SaleMachineBean. Each kind has its own Model transform and
 * its own view callback, initView through initView4. One getData call carries every filter.
 * Binding and allotment calls pass their fields as maps.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.AfterMachineBean;
import com.lt.Utils.http.retrofit.jsonBean.SaleMachineBean;
import com.lt.myapplication.json_bean.DeviceList1Bean;
import com.lt.myapplication.json_bean.UnallotMachineListBean;

import java.util.List;
import java.util.Map;

public interface AddMachineListContract {
    interface Model{
        List<UnallotMachineListBean.InfoBean.ListBean> getListMode(UnallotMachineListBean infoBeans, String s);

        /**
         * Like getListMode, this takes the top-level bean and a string key.
         */
        List<DeviceList1Bean.InfoBean.ListBean> getCwListMode(DeviceList1Bean infoBeans, String s);

        /**
         * These two take the InfoBean level instead of the top-level bean, and an int type instead
         * of a string key.
         */
        List<AfterMachineBean.InfoBean.ListBean> getAfterList(AfterMachineBean.InfoBean infoBeans, int type);

        List<SaleMachineBean.InfoBean.ListBean> getSaleList(SaleMachineBean.InfoBean body, int type);
    }

    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(List<UnallotMachineListBean.InfoBean.ListBean> infoBeans);

        void initView2(List<DeviceList1Bean.InfoBean.ListBean> listBeans);

        void initView3(List<AfterMachineBean.InfoBean.ListBean> listBeans);

        void initView4(List<SaleMachineBean.InfoBean.ListBean> listBeans);

        void setNum(int type);

        void addSuccess();
    }

    interface Presenter{
        /**
         * Every filter here is a string except type, the one int parameter. The view's setNum(int)
         * also takes a type.
         */
        void getData(String pageNum, String pageSize, String key,int type,String startTime,String endTime,String shopId,String areaId);

        /**
         * Binding and allotment calls carry their fields in untyped Map<String, Object> maps, so
         * key names and value types are a convention between caller and implementation that the
         * compiler does not check.
         */
        void bindMachine(Map<String, Object> map);

        void Cancel();

        void saveMachine(String machineId,int type);

        void cwshbindAllot(Map<String, Object> map);

        /**
         * Receives a map alongside shopId and type.
         */
        void getUsersByRole(String shopId,int type,Map<String, Object> map);

        void cwshbindMachine(Map<String, Object> map);

        void salebindAllot(Map<String, Object> map);
    }


}
