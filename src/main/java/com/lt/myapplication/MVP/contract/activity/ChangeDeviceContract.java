/*
 * Contract with no loading callbacks: Presenter adds a device with an int status and begin and end
 * strings, and View gets a Boolean result.
 */
package com.lt.myapplication.MVP.contract.activity;

import java.util.List;

public interface ChangeDeviceContract {

    interface View{

        void addSuccessful(Boolean result);
    }
    interface Model{

        List<String> getDeviceList();
    }
    interface Presenter{

        void addDevice(String machineId,int status,String begin,String end);

        void Cancel();

    }
}
