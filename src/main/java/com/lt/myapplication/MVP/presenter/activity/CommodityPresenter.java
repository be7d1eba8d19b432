/*
 * Passes menu requests straight to a CommodityActivityMode built in the constructor and adds no
 * logic of its own, so getMenu returns exactly the list the model produces for num, leval and
 * context.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.content.Context;

import com.lt.myapplication.MVP.contract.activity.CommodityContract;
import com.lt.myapplication.MVP.model.activity.CommodityActivityMode;

import java.util.List;

public class CommodityPresenter implements CommodityContract.Presenter {
    private CommodityContract.View view;
    private CommodityContract.Model model;

    public CommodityPresenter(CommodityContract.View view) {
        this.view = view;
        model = new CommodityActivityMode();
    }

    @Override
    public List<String> getMenu(String num, int leval,Context context) {
        return model.getMenuList(num, leval,context);
    }
}
