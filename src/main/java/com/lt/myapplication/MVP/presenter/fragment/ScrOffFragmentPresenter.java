/*
 * Presenter that keeps the view passed in and builds its own ScrOffFragmentModel when constructed.
 */
package com.lt.myapplication.MVP.presenter.fragment;

import com.lt.myapplication.MVP.contract.fragment.ScrOffFragmentContract;
import com.lt.myapplication.MVP.model.fragment.ScrOffFragmentModel;

public class ScrOffFragmentPresenter implements ScrOffFragmentContract.Presenter {
    ScrOffFragmentContract.Model model;
    ScrOffFragmentContract.View view;

    /**
     * The model is created here, not passed in, so each presenter owns a separate model instance.
     */
    public ScrOffFragmentPresenter(ScrOffFragmentContract.View bview){
        view=bview;
        this.model=new ScrOffFragmentModel();
    }




    @Override
    public void getModelMachineList() {

    }
}
