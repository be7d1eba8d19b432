/*
 * Declares the roles for a paged machine parameter list. The view gets loading toggles, an initial
 * InfoBean, the whole response bean through querySuccess, and refreshAdapter with an isDown flag.
 * The presenter passes menu lookups through and builds list requests from a machine id, an
 * ordering key, a parameter map, isDown and a code.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;
import java.util.Map;

public interface Main7MachineListContract {
    interface View {

        void loadingShow();

        void loadingDismiss();

        void initView(MachineParamMaintainBean.InfoBean info);

        void querySuccess(MachineParamMaintainBean machineParamMaintainBean);

        void refreshAdapter(MachineParamMaintainBean.InfoBean info,boolean isDown);
    }

    interface Model{
        List<String> getMenuList(int type);
    }
    interface Presenter{

        List<String> getMenuList(int type);

        void getMachineList(String machineId, String orderBy, Map<String,Object> paramsMap,boolean isDown, String code);
    }
}
