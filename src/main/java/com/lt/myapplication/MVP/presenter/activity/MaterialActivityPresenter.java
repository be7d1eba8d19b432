/*
 * Presenter that forwards menu requests to a model it creates itself and returns the model's list
 * of strings unchanged, passing num, the level and the context straight through, with no request
 * sent from here.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.content.Context;

import com.lt.myapplication.MVP.contract.activity.MaterialActivityContract;
import com.lt.myapplication.MVP.model.activity.MaterialActivityMode;

import java.util.List;

public class MaterialActivityPresenter implements MaterialActivityContract.Presenter {

    private MaterialActivityContract.View view;
    private MaterialActivityContract.Model model;

    public MaterialActivityPresenter(MaterialActivityContract.View view) {
        this.view = view;
        model = new MaterialActivityMode();
    }

    @Override
    public List<String> getMenu(String num, final int leval, Context context) {
        List<String> tem= model.getMenuList(num,leval,context);
        return tem;
    }
}
