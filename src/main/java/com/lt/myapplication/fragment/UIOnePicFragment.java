/*
 * Shows one of six picture titles, chosen by a position handed to the int constructor; the
 * position travels in the arguments bundle and is read back when the view is set up, where a
 * presenter is also created with this fragment as its view.
 */
package com.lt.myapplication.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.myapplication.MVP.contract.fragment.UIMainContract;
import com.lt.myapplication.MVP.presenter.fragment.UIMainPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseFragment;

import java.util.List;

public class UIOnePicFragment extends BaseFragment implements UIMainContract.View {

    TextView tv_one_name;
    UIMainContract.Presenter presenter;
    int pos;
    /**
     * Indexed by pos, so pos must lie from 0 to 5; for example pos 2 shows UI_pic16.
     */
    int[] title = new int[]{R.string.UI_pic14, R.string.UI_pic15, R.string.UI_pic16, R.string.UI_pic17, R.string.UI_pic18, R.string.UI_pic19};

    /**
     * The system recreates the fragment through this one; pos then comes back from the arguments.
     */
    public UIOnePicFragment() {
    }

    public UIOnePicFragment(int text) {
        Log.e(TAG, "UIOnePicFragment: --?" + text);
        Bundle bundle = new Bundle();
        // Saved under the key "pos", which initView reads back with getInt.
        bundle.putInt("pos", text);
        setArguments(bundle);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_one;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        presenter = new UIMainPresenter(this);
        // Arguments must have been set through the int constructor before this runs, or there is
        // no bundle to read from.
        pos = getArguments().getInt("pos");
        tv_one_name.setText(getString(title[pos]));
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
    public void widgetClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(getActivity()).unbind();
    }

    @Override
    public void showView(List<String> msg) {

    }
}
