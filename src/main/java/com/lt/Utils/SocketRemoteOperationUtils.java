/*
 * Turns machine rows from two list screens into command beans by first reducing each row to
 * {modelId, machineCode, machineType} strings. Volume and apk commands accept several machines and
 * group them by model, while screen-off and mainboard commands always carry exactly one machine.
 * Every bean also takes the current GlobalValue.token and the LocalManageUtil.IsEnglish() language
 * flag when it is built. Beans must therefore be built after login, and built again if either
 * value changes.
 */
package com.lt.Utils;

import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.json_bean.FaultDetailsBean;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.lt.myapplication.json_bean.MotherboardUpdateBean;
import com.lt.myapplication.json_bean.ScreenOffBean;
import com.lt.myapplication.json_bean.SetVolumeBean;
import com.lt.myapplication.json_bean.UpdateApkBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the payloads of the remote machine commands sent over the socket (screen off/on, volume,
 * app restart, apk and mainboard update): the login token, the language and the target machines,
 * one entry per machine model with the machines' codes and types comma-separated.
 */
public class SocketRemoteOperationUtils {

    public static ScreenOffBean getScreenOffBean(FaultDetailsBean.InfoBean.ListBean listBean) {
        // The two row types name their getters differently (getModelId against getModel_id), so
        // each overload adapts one of them; the "" + turns the model id into text.
        return getScreenOffBean("" + listBean.getModelId(), listBean.getMachineCode(), listBean.getMachineType());
    }

    public static ScreenOffBean getScreenOffBean(MachineParamMaintainBean.InfoBean.ListBean listBean) {
        return getScreenOffBean("" + listBean.getModel_id(), listBean.getMachine_code(), listBean.getMachine_type());
    }

    public static SetVolumeBean getSetVolumeBean(FaultDetailsBean.InfoBean.ListBean listBean) {
        List<String[]> machines = new ArrayList<>();
        // A fault row becomes a one-row list, so it goes through the same grouping as a selection
        // of several machines.
        machines.add(new String[]{"" + listBean.getModelId(), listBean.getMachineCode(), listBean.getMachineType()});
        return getSetVolumeBean(machines);
    }

    public static SetVolumeBean getSetVolumeBean(MachineParamMaintainBean.InfoBean.ListBean listBean) {
        // Wrapped in a list so that a single maintenance row takes exactly the list path.
        ArrayList<MachineParamMaintainBean.InfoBean.ListBean> list = new ArrayList<>();
        list.add(listBean);
        return getSetVolumeListBean(list);
    }

    public static SetVolumeBean getSetVolumeListBean(ArrayList<MachineParamMaintainBean.InfoBean.ListBean> list) {
        // An empty list gives a bean with an empty machine list, and rows that share a model are
        // merged.
        return getSetVolumeBean(toMachines(list));
    }

    public static UpdateApkBean getUpdateApkBean(FaultDetailsBean.InfoBean.ListBean listBean) {
        List<String[]> machines = new ArrayList<>();
        machines.add(new String[]{"" + listBean.getModelId(), listBean.getMachineCode(), listBean.getMachineType()});
        return getUpdateApkBean(machines);
    }

    public static UpdateApkBean getUpdateApkBean(MachineParamMaintainBean.InfoBean.ListBean listBean) {
        ArrayList<MachineParamMaintainBean.InfoBean.ListBean> list = new ArrayList<>();
        list.add(listBean);
        return getUpdateApkListBean(list);
    }

    public static UpdateApkBean getUpdateApkListBean(ArrayList<MachineParamMaintainBean.InfoBean.ListBean> list) {
        return getUpdateApkBean(toMachines(list));
    }

    public static MotherboardUpdateBean getMotherboardUpdateBean(FaultDetailsBean.InfoBean.ListBean listBean) {
        return getMotherboardUpdateBean("" + listBean.getModelId(), listBean.getMachineCode(), listBean.getMachineType());
    }

    public static MotherboardUpdateBean getMotherboardUpdateBean(MachineParamMaintainBean.InfoBean.ListBean listBean) {
        return getMotherboardUpdateBean("" + listBean.getModel_id(), listBean.getMachine_code(), listBean.getMachine_type());
    }

    /**
     * Keeps the input order, which decides the order of the models and of the codes within each
     * model.
     */
    private static List<String[]> toMachines(List<MachineParamMaintainBean.InfoBean.ListBean> list) {
        List<String[]> machines = new ArrayList<>();
        for (MachineParamMaintainBean.InfoBean.ListBean bean : list) {
            machines.add(new String[]{"" + bean.getModel_id(), bean.getMachine_code(), bean.getMachine_type()});
        }
        return machines;
    }

    /**
     * Groups {modelId, machineCode, machineType} rows by model, keeping first-seen order, into
     * {modelId, "code,code", "type,type"}.
     */
    private static List<String[]> groupByModel(List<String[]> machines) {
        // The LinkedHashMap keeps models in first-seen order; a plain HashMap would reorder the
        // payload.
        Map<String, String[]> groups = new LinkedHashMap<>();
        for (String[] machine : machines) {
            String[] group = groups.get(machine[0]);
            if (group == null) {
                // A new array is stored, so the caller's rows are never modified when later codes
                // are appended.
                groups.put(machine[0], new String[]{machine[0], machine[1], machine[2]});
            } else {
                // Codes and types are appended together, so the n-th code and the n-th type in a
                // group belong to the same machine. Example: rows {5,A1,t1}, {7,B1,t2} and
                // {5,A2,t3} give {5,"A1,A2","t1,t3"} and {7,"B1","t2"}. A machine listed twice
                // appears twice.
                group[1] = group[1] + "," + machine[1];
                group[2] = group[2] + "," + machine[2];
            }
        }
        return new ArrayList<>(groups.values());
    }

    /**
     * Builds a one-element machine list from the three values as given, without grouping.
     */
    private static ScreenOffBean getScreenOffBean(String modelId, String machineCode, String machineType) {
        ScreenOffBean.MachineBean machineBean = new ScreenOffBean.MachineBean();
        machineBean.setModelId(modelId);
        machineBean.setMachineCodes(machineCode);
        machineBean.setMachineTypes(machineType);
        List<ScreenOffBean.MachineBean> machineList = new ArrayList<>();
        machineList.add(machineBean);
        ScreenOffBean bean = new ScreenOffBean();
        // The token is read when the bean is built, not when it is sent.
        bean.setToken(GlobalValue.token);
        bean.setLanguage(LocalManageUtil.IsEnglish());
        bean.setMachineList(machineList);
        return bean;
    }

    private static SetVolumeBean getSetVolumeBean(List<String[]> machines) {
        List<SetVolumeBean.MachineBean> machineList = new ArrayList<>();
        // One MachineBean is created per model, in the order groupByModel returns.
        for (String[] group : groupByModel(machines)) {
            SetVolumeBean.MachineBean machineBean = new SetVolumeBean.MachineBean();
            machineBean.setModelId(group[0]);
            machineBean.setMachineCodes(group[1]);
            machineBean.setMachineTypes(group[2]);
            machineList.add(machineBean);
        }
        SetVolumeBean bean = new SetVolumeBean();
        bean.setToken(GlobalValue.token);
        bean.setLanguage(LocalManageUtil.IsEnglish());
        bean.setMachineList(machineList);
        return bean;
    }

    private static UpdateApkBean getUpdateApkBean(List<String[]> machines) {
        List<UpdateApkBean.MachineBean> machineList = new ArrayList<>();
        // Uses the same grouping as the volume bean, producing UpdateApkBean entries.
        for (String[] group : groupByModel(machines)) {
            UpdateApkBean.MachineBean machineBean = new UpdateApkBean.MachineBean();
            machineBean.setModelId(group[0]);
            machineBean.setMachineCodes(group[1]);
            machineBean.setMachineTypes(group[2]);
            machineList.add(machineBean);
        }
        UpdateApkBean bean = new UpdateApkBean();
        bean.setToken(GlobalValue.token);
        bean.setLanguage(LocalManageUtil.IsEnglish());
        bean.setMachineList(machineList);
        return bean;
    }

    /**
     * Works like getScreenOffBean: one machine and no grouping.
     */
    private static MotherboardUpdateBean getMotherboardUpdateBean(String modelId, String machineCode, String machineType) {
        MotherboardUpdateBean.MachineBean machineBean = new MotherboardUpdateBean.MachineBean();
        machineBean.setModelId(modelId);
        machineBean.setMachineCodes(machineCode);
        machineBean.setMachineTypes(machineType);
        List<MotherboardUpdateBean.MachineBean> machineList = new ArrayList<>();
        machineList.add(machineBean);
        MotherboardUpdateBean bean = new MotherboardUpdateBean();
        bean.setToken(GlobalValue.token);
        bean.setLanguage(LocalManageUtil.IsEnglish());
        bean.setMachineList(machineList);
        return bean;
    }
}
