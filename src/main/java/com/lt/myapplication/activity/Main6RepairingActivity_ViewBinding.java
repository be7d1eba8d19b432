/*
 * Connects Main6RepairingActivity's view fields to the views in its layout and routes clicks on
 * the search and close icons to onViewClicked. The constructor looks up each view by id and stops
 * with an exception if one is missing or has the wrong type. unbind reverses every field
 * assignment and detaches both click listeners, so the activity no longer refers to the views.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Main6RepairingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private Main6RepairingActivity target;

    /**
     * The two clickable views are kept only so that unbind can remove their listeners.
     */
    private View view2131297045;
    private View view2131296920;

    @UiThread
    public Main6RepairingActivity_ViewBinding(Main6RepairingActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Main6RepairingActivity_ViewBinding(final Main6RepairingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view's class does not match. The error
        // message names the field involved.
        target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
        target.rl_mian = Utils.findRequiredViewAsType(source, R.id.rl_mian, "field 'rl_mian'", RelativeLayout.class);
        target.main_tabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout1, "field 'main_tabLayout1'", TabLayout.class);
        target.main_tabLayout2 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout2, "field 'main_tabLayout2'", TabLayout.class);
        target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", EditText.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        view2131297045 = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked, so a
        // double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131296920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Main6RepairingActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarMenu = null;
        target.toolbar = null;
        target.rvSaleList = null;
        target.refreshLayout = null;
        target.toolbarTitle = null;
        target.tv_del = null;
        target.rl_mian = null;
        target.main_tabLayout1 = null;
        target.main_tabLayout2 = null;
        target.etGoodName = null;
        target.tv_num = null;

        // Detaching the listeners releases the anonymous classes that capture target, so the views
        // no longer refer to the activity.
        view2131297045.setOnClickListener(null);
        view2131297045 = null;
        view2131296920.setOnClickListener(null);
        view2131296920 = null;
    }
}
