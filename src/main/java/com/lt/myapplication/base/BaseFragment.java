/*
 * Template base for fragments: a subclass supplies a layout id and three hooks. onCreateView
 * inflates the layout, binds ButterKnife views to it, and then calls initView and doBusiness in
 * that order. Clicks routed through onClick reach widgetClick at most once per second, and the
 * ButterKnife binding is released in onDestroy.
 */
package com.lt.myapplication.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private boolean isDebug;
    private String APP_NAME;
    protected final String TAG = this.getClass().getSimpleName();
    private Dialog dialog;
    private Context mContext;
    private View mContextView = null;
    private Unbinder unbinder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDebug = BaseApplication.isDebug;
        APP_NAME = BaseApplication.APP_NAME;
        mContext = getActivity();
    }

    public abstract int bindLayout();

    public abstract void initView(View view);

    public abstract void widgetClick(View v);

    public abstract void doBusiness(Context mContext);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An exception from inflation or from a subclass hook is printed and swallowed. The view
        // is still returned, and it is null if inflation itself failed.
        try {
            mContextView = inflater.inflate(bindLayout(), container, false);
            unbinder = ButterKnife.bind(this, mContextView);
            //绑定到butterknife
            initView(mContextView);
            doBusiness(getActivity());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mContextView;
    }

    @Override
    public void onClick(View v) {
        if (fastClick()) {
            widgetClick(v);
        }
    }

    /**
     * Generic lookup whose return type is inferred from the assignment, as in TextView tv =
     * $(root, id), so the call site needs no cast.
     */
    public <T extends View> T $(View parentView, int id) {
        return (T) parentView.findViewById(id);
    }


    /**
     * Log
     *
     * @param msg
     */
    protected void $Log(String msg) {

        if (isDebug)
            Log.d(APP_NAME, msg);
    }

    private long lastClickTime;

    /**
     * Example: after a click passes at t=5000 ms, a click at 5900 is dropped and one at 6001
     * passes. Dropped clicks do not move the window.
     */
    private boolean fastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime <= 1000L) {
            return false;
        }
        lastClickTime = time;
        return true;
    }

    public void toast(String str) {
        ToastUtils.showLong(str);
    }

    public void toast(int res) {
        ToastUtils.showLong(StringUtils.getString(res));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
        unbinder.unbind();
    }
}
