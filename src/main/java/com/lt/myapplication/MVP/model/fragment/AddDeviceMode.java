/*
 * Holds the device names for the add device screen in a list that callers receive by reference.
 */
package com.lt.myapplication.MVP.model.fragment;

import com.lt.myapplication.MVP.contract.fragment.AddDeviceContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of the add device screen. The presenter sends the request itself; this only holds the
 * device list, which starts empty.
 */
public class AddDeviceMode implements AddDeviceContract.Model {
    /**
     * getDeviceList returns this same list, so additions by one caller are seen by every later
     * call.
     */
    List<String> deviceList = new ArrayList<>();

    @Override
    public List<String> getDeviceList() {
        return deviceList;
    }
}
