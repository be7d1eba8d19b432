/*
 * Declares the main UI MVP roles: a Model that supplies device strings, a Presenter that adds a
 * device by name, code and remark, and a View that shows a list of strings.
 */
package com.lt.myapplication.MVP.contract.fragment;

import java.util.List;

public interface UIMainContract {

        interface Model {
                List<String> getDeviceList();
        }

        interface Presenter {
                void addDevice(String deviceName, String deviceCode, String remark);
        }

        interface View {
                void showView(List<String> stringList);
        }
}
