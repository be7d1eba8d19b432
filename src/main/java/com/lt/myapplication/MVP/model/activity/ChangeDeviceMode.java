/*
 * Holds the device names for the change device screen in a list that callers receive by reference.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.ChangeDeviceContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of the change device screen. The presenter sends the change itself; this only holds the
 * device list, which starts empty.
 */
public class ChangeDeviceMode implements ChangeDeviceContract.Model {
    /**
     * getDeviceList returns this same list, so changes made by one caller are seen by every later
     * call.
     */
    List<String> deviceList = new ArrayList<>();

    @Override
    public List<String> getDeviceList() {
        return deviceList;
    }
}
