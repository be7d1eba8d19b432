/*
 * The model builds three DeviceSettingBean lists: the first from MachineSetDataBean.InfoBean
 * entries and a machine code, the other two from no input. It also makes a pass over Info1Bean
 * entries. initView2 takes all of these together with an int timeout. Results pair with views by
 * type: TempWarnBean.InfoBean goes to initView3, TerOpeData to initRecycler1 and
 * MachineGetclcs.InfoBean to initTestVisable. Two default presenter overloads fill an empty
 * trailing argument and delegate.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.MachineGetclcs;
import com.lt.Utils.http.retrofit.jsonBean.TempWarnBean;
import com.lt.myapplication.bean.DeviceSettingBean;
import com.lt.myapplication.json_bean.MachineSetDataBean;
import com.lt.myapplication.json_bean.TerOpeData;

import java.util.List;
import java.util.Map;

public interface TerOperateActivityContract {
    interface Model {
        List<DeviceSettingBean> getTypeResult1(List<MachineSetDataBean.InfoBean> list,String machineCode);
        List<DeviceSettingBean> getTypeResult2();
        List<DeviceSettingBean> getTypeResult3();
        List<MachineSetDataBean.Info1Bean> getInfo1(List<MachineSetDataBean.Info1Bean> glist);

    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        /**
         * Takes the three setting lists, the Info1Bean entries and the timeout in one call, so all
         * of them must be ready before it is made.
         */
        void initView2(List<DeviceSettingBean> gList , List<DeviceSettingBean> clList , List<DeviceSettingBean> psList , List<MachineSetDataBean.Info1Bean> info1Beans , int timeout);

        void initView3(TempWarnBean.InfoBean info);

        void initRecycler1(TerOpeData infoBeans);
        /**
         * Same callback and argument as TestMoreContract.View.initTestVisable. A screen that never
         * calls getTestList need not handle it.
         */
        default void initTestVisable(MachineGetclcs.InfoBean infoBean) {
        }

    }

    interface Presenter {

        /**
         * Implementations provide this two-string form; the one-argument default below routes into
         * it.
         */
        void getTerOpeData(String startTime, String endTime);

        /**
         * Short forms with the trailing isLocal flag left empty.
         */
        default void getTerOpeData(String machineCode) {
            // Delegates to the two-string overload, with machineCode in its first parameter and an
            // empty string in the second.
            getTerOpeData(machineCode, "");
        }

        default void getMachineSetData(String machineCode, String type) {
            // Delegates to the three-string overload: type lands in its roleId parameter and
            // userId is an empty string.
            getMachineSetData(machineCode, type, "");
        }

        /**
         * Implementations must provide this form, since the two-argument default above calls it.
         */
        void getMachineSetData(String machineCode, String roleId,String userId);

        void getTempWarnByMachineCode(String deviceCodes);

        void Cancel();

        /**
         * Synchronous: returns a list of the same element type it receives, with no view callback
         * involved.
         */
        List<MachineSetDataBean.InfoBean> getSetDataType(List<MachineSetDataBean.InfoBean> list);

        void setTemperatureWarnByMachine(Map<String, Object> deviceCode);

        /**
         * Its matching view method, initTestVisable, does nothing by default here, so a screen has
         * to override it for test data to appear.
         */
        void getTestList(String deviceCode);
    }
}
