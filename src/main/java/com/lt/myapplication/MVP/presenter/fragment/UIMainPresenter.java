/*
 * Holds a view from the UIMain contract and builds a UISettingMode as its model, so its model type
 * comes from the UI settings contract rather than the UIMain one.
 */
package com.lt.myapplication.MVP.presenter.fragment;

import com.lt.myapplication.MVP.contract.activity.UISettingContract;
import com.lt.myapplication.MVP.contract.fragment.UIMainContract;
import com.lt.myapplication.MVP.model.activity.UISettingMode;

public class UIMainPresenter implements UIMainContract.Presenter {
    UISettingContract.Model model;
    UIMainContract.View view;
    public UIMainPresenter(UIMainContract.View v){
        this.view=v;
        model=new UISettingMode();
    }

    @Override
    public void addDevice(String name, String type, String code) {

    }
}
