/*
 * Fills up to ten ImageViews of fragment_uisetting with images that Glide loads from the strings
 * passed to showView. ButterKnife sets the ImageView fields in initView through
 * UIMainFragment_ViewBinding. showView then pairs each string with a view by position, showing
 * pic_bg while it loads.
 */
package com.lt.myapplication.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lt.myapplication.MVP.contract.activity.UISettingContract;
import com.lt.myapplication.MVP.contract.fragment.UIMainContract;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseFragment;

import java.util.List;

public class UIMainFragment extends BaseFragment implements UIMainContract.View {
    ImageView iv_ui_mainBg;
    ImageView iv_ui_no;
    ImageView iv_ui_1;
    ImageView iv_ui_2;
    ImageView iv_ui_3;
    ImageView iv_ui_4;
    ImageView iv_ui_5;
    ImageView iv_ui_6;
    ImageView iv_ui_7;
    ImageView iv_ui_8;
    Dialog dialog;
    UISettingContract.Presenter presenter;
    /**
     * This initializer runs at construction, before binding, so every element is null here;
     * showView rebuilds the array before using it.
     */
    ImageView pics[] = {iv_ui_mainBg, iv_ui_no, iv_ui_1, iv_ui_2, iv_ui_3, iv_ui_4, iv_ui_5, iv_ui_6, iv_ui_7, iv_ui_8};


    @Override
    public int bindLayout() {
        return R.layout.fragment_uisetting;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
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

        // Rebuilt from the now-bound fields so the loop writes into real views.
        pics = new ImageView[]{iv_ui_mainBg, iv_ui_no, iv_ui_1, iv_ui_2, iv_ui_3, iv_ui_4, iv_ui_5, iv_ui_6, iv_ui_7, iv_ui_8};
        // Stops at the shorter of the two, so with 12 strings only the first 10 load, and with 3
        // strings the views from iv_ui_2 onward keep whatever they showed.
        for (int i = 0; i < msg.size() && i < pics.length; i++) {
            Glide.with(getActivity())
                    .load(msg.get(i))
                    .placeholder(R.drawable.pic_bg)
                    .into(pics[i]);
        }
    }
}
