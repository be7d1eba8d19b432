/*
 * Contract for a device list with several map-based actions: fetching by operate, binding,
 * revocation and code change. Listing goes through initView and setNum, and deletion reports
 * through delSuccess.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.DeviceList1Bean;

import java.util.List;
import java.util.Map;

public interface DeviceListContract {

    interface Model{
       List<DeviceList1Bean.InfoBean.ListBean> getListMode1(DeviceList1Bean.InfoBean bean,String keyword);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void initView(List<DeviceList1Bean.InfoBean.ListBean> list);
        void delSuccess();
        void setNum(int type);
    }

    interface Presenter{
       void Cancel();
       /**
        * getData takes eight parameters, seven as Strings and ID as an int, so argument order must
        * match the implementation exactly.
        */
       void getData(int type,String searchCondition, String roleId, int ID, String  targetId, String notification, String  parameters,
                    String url) ;
       /**
        * Deletion takes the device id as a String but the role id as an int.
        */
       void delDevice( String id,int roleId);
        /**
         * These four actions all send a Map request body, so the set of keys is fixed by the
         * implementation, not by this signature.
         */
        void getMachineByOperate(int type,Map<String, Object> requestBody);
        void bindMachine(Map<String, Object> requestBody);
        void comitrevocationMachine(Map<String, Object> requestBody);
        void commitChangeCode(Map<String, Object> requestBody);
    }
}
