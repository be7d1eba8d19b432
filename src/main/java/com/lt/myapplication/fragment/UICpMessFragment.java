/*
 * Inflates fragment_uicpmess through BaseFragment's bindLayout and initView hooks and creates a
 * UIMainPresenter, while every callback, click handler and showView is left empty.
 */
package com.lt.myapplication.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.lt.myapplication.MVP.contract.fragment.UIMainContract;
import com.lt.myapplication.MVP.presenter.fragment.UIMainPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseFragment;

import java.util.List;

public class UICpMessFragment extends BaseFragment implements UIMainContract.View {


    UIMainContract.Presenter presenter;
    Dialog dialog;

    @Override
    public int bindLayout() {
        return R.layout.fragment_uicpmess;
    }

    @Override
    public void initView(View view) {
        // ButterKnife resolves UICpMessFragment_ViewBinding here, which binds nothing, so this
        // call only creates that empty binder.
        ButterKnife.bind(this, view);
        presenter = new UIMainPresenter(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }


    @Override
    public void showView(List<String> msg) {

    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(getActivity()).unbind();
    }
}
