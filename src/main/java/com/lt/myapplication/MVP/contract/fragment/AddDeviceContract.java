/*
 * Declares the add-device MVP roles: the Model supplies device names as strings, the Presenter
 * submits name, code and remark, and the View is told whether adding succeeded.
 */
package com.lt.myapplication.MVP.contract.fragment;

import java.util.List;

public interface AddDeviceContract {

        interface Model {
                public List<String> getDeviceList();
        }

        interface Presenter {
                public void addDevice(String deviceName, String deviceCode,String remark);
        }

        interface View {
                /**
                 * Takes a boxed Boolean, so a caller may pass null as well as true or false.
                 */
                public void addSuccessful(Boolean isSuccess);
        }
}
