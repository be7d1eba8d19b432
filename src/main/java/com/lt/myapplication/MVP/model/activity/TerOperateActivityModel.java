/*
 * Turns raw machine setting entries into display rows for a settings screen, and reorders a second
 * list of entries by their mdbType. getTypeResult1 is the entry point. It reads each entry's
 * sensing code and, using one of two code tables chosen by the type argument, builds a
 * DeviceSettingBean with a name, raw value, display text and sometimes a min~max hint. It then
 * sorts each row into one of three shared lists: menu choices, numeric values or on/off switches.
 * getTypeResult2 and getTypeResult3 only hand back the last two lists, so they must be called
 * after getTypeResult1 to hold anything. getInfo1 is separate and keeps no state.
 */
package com.lt.myapplication.MVP.model.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.TerOperateActivityContract;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.DeviceSettingBean;
import com.lt.myapplication.json_bean.MachineSetDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The three lists are instance fields and are reused across calls, so they act as the shared
 * output of getTypeResult1. Callers that keep a returned list see its contents replaced on the
 * next parse.
 */
public class TerOperateActivityModel implements TerOperateActivityContract.Model {


    //菜单选项类设置
    List<DeviceSettingBean> deviceSettingBeans1 = new ArrayList<>();
    //数值类设置
    List<DeviceSettingBean> deviceSettingBeans2 = new ArrayList<>();
    //开关类设置
    List<DeviceSettingBean> deviceSettingBeans3 = new ArrayList<>();

    /**
     * 解析机器设置，按菜单、数值、开关三类分组
     *
     * @param info 机器设置的数据
     * @param type 等于01时按01类型的编号解析，否则按另一套编号解析
     * @return 菜单选项类设置，另外两类通过getTypeResult2和getTypeResult3获取
     */
    @Override
    public List<DeviceSettingBean> getTypeResult1(List<MachineSetDataBean.InfoBean> info, String type) {
        // All three lists are emptied first, because each parse rebuilds them from scratch.
        // Without this, rows from an earlier parse would pile up. Any list a caller got earlier is
        // the same object, so it is emptied too.
        deviceSettingBeans1.clear();
        deviceSettingBeans2.clear();
        deviceSettingBeans3.clear();
        // A null info list skips the loop entirely, so all three lists stay empty and an empty
        // menu list is returned.
        if (info != null) {
            for (int i = 0; i < info.size(); i++) {
                // Each entry is wrapped on its own. An exception from one entry, such as a null
                // sensing code or a null value compared with equals, is printed and that entry is
                // left out. The loop then goes on with the next entry.
                try {
                    // The same sensing code means different things in the two tables. For example,
                    // s22 is a numeric row when type is "01" but a menu row otherwise. Any type
                    // other than "01", including null, uses the second table.
                    if ("01".equals(type)) {
                        DeviceSettingBean settingBean = new DeviceSettingBean();
                        settingBean.setSensing(info.get(i).getSensing());
                        // Only the "01" table copies min and max onto the bean; rows from the
                        // other table leave them unset.
                        settingBean.setMax(info.get(i).getMax());
                        settingBean.setMin(info.get(i).getMin());
                        // Switching on a null sensing string throws a NullPointerException, which
                        // the catch below turns into a skipped entry. Codes not listed fall to
                        // default and produce no row.
                        switch (info.get(i).getSensing()) {
                            case "s2": {
                                //机器点灯设置
                                settingBean.setName(info.get(i).getText());
                                // The raw value is stored as openValue before the comparison. If
                                // the value is null, equals throws, and the bean is dropped before
                                // it is added.
                                if (info.get(i) != null) {
                                    settingBean.setOpenValue(info.get(i).getValue());
                                    // Only the exact string "1" shows device_menu1; "0", "2" or
                                    // any other non-null value shows device_menu2.
                                    if (info.get(i).getValue().equals("1"))
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu1));
                                    else
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu2));
                                }
                                deviceSettingBeans1.add(settingBean);
                            }
                            break;
                            // The seven two-digit codes map to device_menu3 through device_menu9.
                            // A value outside them keeps its raw openValue but gets no display
                            // value. A null value throws on equals and the entry is skipped.
                            case "s34": {
                                settingBean.setName(info.get(i).getText());
                                settingBean.setOpenValue(info.get(i).getValue());
                                if (info.get(i) != null) {
                                    if (info.get(i).getValue().equals("13"))  //电机驱弹
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu3));
                                    else if (info.get(i).getValue().equals("12")) //电机半驱弹
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu4));
                                    else if (info.get(i).getValue().equals("11"))  //电机不驱弹
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu5));
                                    else if (info.get(i).getValue().equals("00")) //电磁锤
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu6));
                                    else if (info.get(i).getValue().equals("01"))  //无感应
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu7));
                                    else if (info.get(i).getValue().equals("02")) //有感应
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu8));
                                    else if (info.get(i).getValue().equals("03")) //框式货道
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu9));
                                }
                                deviceSettingBeans1.add(settingBean);
                            }
                            break;
                            // Same code-to-text mapping as s34, kept in its own list row.
                            case "s35": {
                                settingBean.setName(info.get(i).getText());
                                settingBean.setOpenValue(info.get(i).getValue());
                                if (info.get(i) != null) {
                                    if (info.get(i).getValue().equals("13"))  //电机驱弹
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu3));
                                    else if (info.get(i).getValue().equals("12")) //电机半驱弹
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu4));
                                    else if (info.get(i).getValue().equals("11"))  //电机不驱弹
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu5));
                                    else if (info.get(i).getValue().equals("00")) //电磁锤
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu6));
                                    else if (info.get(i).getValue().equals("01"))  //无感应
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu7));
                                    else if (info.get(i).getValue().equals("02")) //有感应
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu8));
                                    else if (info.get(i).getValue().equals("03")) //框式货道
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu9));
                                }
                                deviceSettingBeans1.add(settingBean);
                            }
                            break;
                            // Same code-to-text mapping as s34 and s35.
                            case "s36": {
                                settingBean.setName(info.get(i).getText());
                                settingBean.setOpenValue(info.get(i).getValue());
                                if (info.get(i) != null) {
                                    if (info.get(i).getValue().equals("13"))  //电机驱弹
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu3));
                                    else if (info.get(i).getValue().equals("12")) //电机半驱弹
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu4));
                                    else if (info.get(i).getValue().equals("11"))  //电机不驱弹
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu5));
                                    else if (info.get(i).getValue().equals("00")) //电磁锤
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu6));
                                    else if (info.get(i).getValue().equals("01"))  //无感应
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu7));
                                    else if (info.get(i).getValue().equals("02")) //有感应
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu8));
                                    else if (info.get(i).getValue().equals("03")) //框式货道
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu9));
                                }
                                deviceSettingBeans1.add(settingBean);
                            }
                            break;
                            case "s37": {
                                //投币设置 （0 关闭  1  USB  2  桥接   3  MDB）
                                settingBean.setName(info.get(i).getText());
                                settingBean.setOpenValue(info.get(i).getValue());
                                // "1", "2" and "3" map to device_menu10, device_menu11 and
                                // device_menu12. "0" reuses device_menu10, so closed and USB look
                                // the same on screen, but openValue still tells them apart.
                                if (info.get(i) != null) {
                                    if (info.get(i).getValue().equals("1"))  //USB
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu10));
                                    else if (info.get(i).getValue().equals("2")) //桥接
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu11));
                                    else if (info.get(i).getValue().equals("3"))  //MDB
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu12));
                                    else if (info.get(i).getValue().equals("0")) //关闭(跟1的一样)
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu10));
                                }
                                deviceSettingBeans1.add(settingBean);
                            }
                            break;
                            // The only numeric row in this table that also stores openValue. It
                            // gets no range hint, so its mess stays unset.
                            case "s3": {
                                settingBean.setOpenValue(info.get(i).getValue());
                                settingBean.setName(info.get(i).getText());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;
                            case "s4": {
                                settingBean.setName(info.get(i).getText());
                                // The hint is a prefix text followed by min, "~" and max. For
                                // example, min "1" and max "10" give prefix + "1~10". A null min
                                // or max is appended as the text "null" by string concatenation.
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s4) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;
                            case "s5": {
                                settingBean.setName(info.get(i).getText());
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s5) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;
                            // All these codes share the device_tv_s6 prefix and differ only in
                            // their own min and max.
                            case "s6":
                            case "s18":
                            case "s19":
                            case "s20":
                            case "s21":
                            case "s22":
                            case "s23":
                            case "s24":
                            case "s39":
                            case "s49":
                            case "s51":
                            case "s52":
                            case "s53":
                            case "s54":
                            case "s13":
                            case "s14":
                            case "s12": {
                                settingBean.setName(info.get(i).getText());
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s6) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;
                            case "s55":
                            case "s56": {
                                // These rows are added only when the logged-in user's role is
                                // "23", "10" or "11"; for any other role the entry produces
                                // nothing. If the global user chain is not set up, the call throws
                                // and the catch skips the entry.
                                if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("23") || GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("10") || GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("11")) {//仅这几种角色显示
                                    settingBean.setName(info.get(i).getText());
                                    settingBean.setMess(StringUtils.getString(R.string.device_tv_s6) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                    if (info.get(i).getValue() != null)
                                        settingBean.setValue(info.get(i).getValue());
                                    deviceSettingBeans2.add(settingBean);
                                }
                            }
                            break;
                            case "s57": {
                                settingBean.setName(info.get(i).getText());
                                // s57 uses the same device_tv_s7 prefix as s7 below.
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s7) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;

                            case "s7": {
                                settingBean.setName(info.get(i).getText());
                                // Prefix device_tv_s7 with this entry's own range.
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s7) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;

                            case "s8": {
                                settingBean.setName(info.get(i).getText());
                                // Prefix device_tv_s8 with this entry's own range.
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s8) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;
                            case "s9": {
                                settingBean.setName(info.get(i).getText());
                                // Prefix device_tv_s9 with this entry's own range.
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s9) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;
                            case "s10":
                            case "s11": {
                                settingBean.setName(info.get(i).getText());
                                // s10 and s11 share the device_tv_s10 prefix.
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s10) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;
                            case "s15": {
                                settingBean.setName(info.get(i).getText());
                                // The prefix resource used here is device_tv_s12, not one named
                                // after s15.
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s12) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;
                            case "s16": {
                                settingBean.setName(info.get(i).getText());
                                // The prefix resource used here is device_tv_s13.
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s13) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;
                            case "s17": {
                                settingBean.setName(info.get(i).getText());
                                // This row's hint is a fixed text with no min~max range appended.
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s14));
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;
                            case "s25":
                            case "s26":
                            case "s27":
                            case "s28":
                            case "s29":
                            case "s30":
                            case "s31":
                            case "s32":
                            case "s33":
                            case "s38": {
                                settingBean.setName(info.get(i).getText());
                                // For this group, a null value leaves open, openValue and value
                                // unset, but the row is still added to the switch list.
                                if (info.get(i).getValue() != null) {
                                    settingBean.setOpenValue(info.get(i).getValue());
                                    //值为1表示开启
                                    settingBean.setOpen(info.get(i).getValue().equals("1"));
                                    settingBean.setValue(info.get(i).getValue().equals("1") ? StringUtils.getString(R.string.device_onn) : StringUtils.getString(R.string.device_off));
                                }
                                deviceSettingBeans3.add(settingBean);
                            }
                            break;
                            case "s40":
                            case "s42":
                            case "s43":
                            case "s47":
                            case "s48":
                            case "s50":
                            case "s41": {
                                settingBean.setName(info.get(i).getText());
                                // Unlike the group above, a null value here is filled in as off:
                                // openValue "0", open false and the off text. This keeps every row
                                // in this group complete.
                                if (info.get(i).getValue() != null) {
                                    settingBean.setOpenValue(info.get(i).getValue());
                                    //值为1表示开启
                                    settingBean.setOpen(info.get(i).getValue().equals("1"));
                                    settingBean.setValue(info.get(i).getValue().equals("1") ? StringUtils.getString(R.string.device_onn) : StringUtils.getString(R.string.device_off));
                                } else {
                                    //没有值时按关闭处理
                                    settingBean.setOpenValue("0");
                                    settingBean.setOpen(false);
                                    settingBean.setValue(StringUtils.getString(R.string.device_off));
                                }
                                deviceSettingBeans3.add(settingBean);
                            }
                            break;
                            default:
                        }
                    } else {
                        // Second code table. min and max are not copied here, so range hints below
                        // come only from the entry's own getMin and getMax.
                        DeviceSettingBean settingBean = new DeviceSettingBean();
                        settingBean.setSensing(info.get(i).getSensing());
                        // A null or empty value is replaced with "" on the caller's own entry, so
                        // the input list is changed. From here on, value is never null. The null
                        // checks below always pass, and equals cannot throw on value.
                        if (TextUtils.isEmpty(info.get(i).getValue()))
                            info.get(i).setValue("");
                        // A null sensing code still throws here and is caught below.
                        switch (info.get(i).getSensing()) {
                            case "s2":
                                //机器点灯
                            {
                                settingBean.setName(info.get(i).getText());
                                if (info.get(i) != null) {
                                    settingBean.setOpenValue(info.get(i).getValue());
                                    // Because of the normalisation above, an empty value lands in
                                    // the else branch and shows device_menu2.
                                    if (info.get(i).getValue().equals("1"))
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu1));
                                    else
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu2));
                                }
                                deviceSettingBeans1.add(settingBean);
                            }
                            break;
                            // s22 and s23 use the same seven-code menu mapping as s34 in the "01"
                            // table. An empty or unknown value leaves the display value unset.
                            case "s22":
                            case "s23": {
                                settingBean.setName(info.get(i).getText());
                                if (info.get(i) != null) {
                                    settingBean.setOpenValue(info.get(i).getValue());
                                    if (info.get(i).getValue().equals("13"))  //电机驱弹
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu3));
                                    else if (info.get(i).getValue().equals("12")) //电机半驱弹
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu4));
                                    else if (info.get(i).getValue().equals("11"))  //电机不驱弹
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu5));
                                    else if (info.get(i).getValue().equals("00")) //电磁锤
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu6));
                                    else if (info.get(i).getValue().equals("01"))  //无感应
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu7));
                                    else if (info.get(i).getValue().equals("02")) //有感应
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu8));
                                    else if (info.get(i).getValue().equals("03")) //框式货道
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu9));
                                }
                                deviceSettingBeans1.add(settingBean);
                            }
                            break;
                            // Same mapping as s22 and s23, with openValue set before the name.
                            case "s24": {
                                settingBean.setOpenValue(info.get(i).getValue());
                                settingBean.setName(info.get(i).getText());
                                if (info.get(i) != null) {
                                    if (info.get(i).getValue().equals("13"))  //电机驱弹
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu3));
                                    else if (info.get(i).getValue().equals("12")) //电机半驱弹
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu4));
                                    else if (info.get(i).getValue().equals("11"))  //电机不驱弹
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu5));
                                    else if (info.get(i).getValue().equals("00")) //电磁锤
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu6));
                                    else if (info.get(i).getValue().equals("01"))  //无感应
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu7));
                                    else if (info.get(i).getValue().equals("02")) //有感应
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu8));
                                    else if (info.get(i).getValue().equals("03")) //框式货道
                                        settingBean.setValue(StringUtils.getString(R.string.device_menu9));
                                }
                                deviceSettingBeans1.add(settingBean);
                            }
                            break;
                            // In this table s3 stores only name and value, with no openValue and
                            // no range hint.
                            case "s3": {
                                settingBean.setName(info.get(i).getText());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;
                            case "s12": {
                                settingBean.setName(info.get(i).getText());
                                // s12 here uses the device_tv_s4 prefix, unlike s12 in the "01"
                                // table, which uses device_tv_s6.
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s4) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;
                            case "s4":
                            case "s5":
                            case "s6":
                                // s4, s5 and s6 share this unbraced block, which ends at the break
                                // below.
                                settingBean.setName(info.get(i).getText());
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s7) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                                break;
                            case "s7": {
                                settingBean.setName(info.get(i).getText());
                                // s7 here uses the device_tv_s3 prefix.
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s3) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;
                            case "s8": {
                                settingBean.setName(info.get(i).getText());
                                // s8 uses the same device_tv_s4 prefix as s12.
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s4) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                            }
                            break;
                            case "s9":
                            case "s10":
                                // s9 and s10 share the device_tv_s7 prefix, like s4 to s6.
                                settingBean.setName(info.get(i).getText());
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s7) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                                break;
                            case"s11":
                            case"s26":{
                                // The break sits inside the braces, so s11 and s26 end here like
                                // the other cases.
                                settingBean.setName(info.get(i).getText());
                                settingBean.setMess(StringUtils.getString(R.string.device_tv_s6) + info.get(i).getMin() + "~" + info.get(i).getMax());
                                if (info.get(i).getValue() != null)
                                    settingBean.setValue(info.get(i).getValue());
                                deviceSettingBeans2.add(settingBean);
                                break;
                            }
                            case "s13":
                            case "s14":
                            case "s15":
                            case "s16":
                            case "s17":
                            case "s18":
                            case "s19":
                            case "s20":
                            case "s21":
                            case "s25":
                            {
                                // Since value was normalised to a non-null string, this check
                                // always passes. An empty value gives open false and the off text.
                                if (info.get(i).getValue() != null) {
                                    settingBean.setName(info.get(i).getText());
                                    settingBean.setOpenValue(info.get(i).getValue());
                                    //值为1表示开启
                                    settingBean.setOpen(info.get(i).getValue().equals("1"));
                                    settingBean.setValue(info.get(i).getValue().equals("1") ? StringUtils.getString(R.string.device_onn) : StringUtils.getString(R.string.device_off));
                                }
                                // Every entry in this group adds a row, even one whose value was
                                // empty.
                                deviceSettingBeans3.add(settingBean);
                            }
                            break;
                            default:
                        }
                    }
                } catch (Exception e) {
                    // Only the stack trace is printed; the failing entry adds no row, and rows
                    // already added for earlier entries stay.
                    e.printStackTrace();
                }
            }
        }
        // Returns the shared menu list itself rather than a copy. The numeric and switch rows
        // built in the same pass are read through getTypeResult2 and getTypeResult3.
        return deviceSettingBeans1;
    }

    /**
     * @return 数值类设置
     */
    @Override
    public List<DeviceSettingBean> getTypeResult2() {
        // The same list instance filled by the last getTypeResult1 call. It is empty before the
        // first call or after a null info list.
        return deviceSettingBeans2;
    }

    /**
     * @return 开关类设置
     */
    @Override
    public List<DeviceSettingBean> getTypeResult3() {
        // The same list instance filled by the last getTypeResult1 call. It is empty until that
        // method has run.
        return deviceSettingBeans3;
    }

    /**
     * 按mdbType 1~4的顺序重新排列，其他类型丢弃
     */
    @Override
    public List<MachineSetDataBean.Info1Bean> getInfo1(List<MachineSetDataBean.Info1Bean> info1Beans) {
        // One bucket per accepted mdbType, filled in input order so each bucket keeps the entries'
        // original relative order.
        List<MachineSetDataBean.Info1Bean> info11 = new ArrayList<>();
        List<MachineSetDataBean.Info1Bean> info12 = new ArrayList<>();
        List<MachineSetDataBean.Info1Bean> info13 = new ArrayList<>();
        List<MachineSetDataBean.Info1Bean> info14 = new ArrayList<>();
        // The input list must not be null, because the for-each loop would throw.
        for (MachineSetDataBean.Info1Bean info1Bean : info1Beans) {
            // Entries whose mdbType is not 1, 2, 3 or 4 fall to default and are left out. For
            // example, types [3, 1, 5, 1, 2] end up as [1, 1, 2, 3], with the 5 dropped.
            switch (info1Bean.getMdbType()) {
                case 1:
                    info11.add(info1Bean);
                    break;
                case 2:
                    info12.add(info1Bean);
                    break;
                case 3:
                    info13.add(info1Bean);
                    break;
                case 4:
                    info14.add(info1Bean);
                    break;
                default:
            }
        }
        // The other buckets are appended to the type-1 bucket in order 2, 3, 4, so it becomes the
        // result.
        info11.addAll(info12);
        info11.addAll(info13);
        info11.addAll(info14);
        // The result is a new list; the input list is not reordered or changed.
        return info11;
    }
}
