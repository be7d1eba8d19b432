/*
 * Finds each view that FailedShipmentOrder needs by id, stores it in that activity's fields, and
 * sends clicks on the toolbar menu and both date rows to its onClick. Unbind reverses this,
 * setting the fields to null and clearing the listeners, and may run only once per binding object.
 */
package com.lt.myapplication.activity.AfterSale;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FailedShipmentOrder_ViewBinding implements Unbinder {
    private FailedShipmentOrder target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View view2131297932;
    private View view2131297120;
    private View view2131297124;

    /**
     * Uses the window's decor view as root, so ids are looked up across the whole activity layout.
     */
    public FailedShipmentOrder_ViewBinding(FailedShipmentOrder target) {
        this(target, target.getWindow().getDecorView());
    }

    public FailedShipmentOrder_ViewBinding(final FailedShipmentOrder target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw if an id is missing or the view has
        // the wrong type, naming the field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onClick'");
        target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
        view2131297932 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, then passes the clicked view to the
        // activity's onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The refresh layout is found under the id refreshLayout_xq, not refreshLayout.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
        target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'li_firstTime' and method 'onClick'");
        target.li_firstTime = Utils.castView(view, R.id.li_firstTime, "field 'li_firstTime'", LinearLayout.class);
        view2131297120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_lastTime, "field 'li_lastTime' and method 'onClick'");
        target.li_lastTime = Utils.castView(view, R.id.li_lastTime, "field 'li_lastTime'", LinearLayout.class);
        view2131297124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
        target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.main_tabLayout2 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout2, "field 'main_tabLayout2'", TabLayout.class);
    }

    @Override
    public void unbind() {
        FailedShipmentOrder target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_menu = null;
        target.refreshLayout = null;
        target.rv_order_list = null;
        target.li_firstTime = null;
        target.li_lastTime = null;
        target.tv_firstTime = null;
        target.tv_lastTime = null;
        target.toolbar_title = null;
        target.main_tabLayout2 = null;

        // Clearing each listener drops the reference to the activity held by its click handler.
        view2131297932.setOnClickListener(null);
        view2131297932 = null;
        view2131297120.setOnClickListener(null);
        view2131297120 = null;
        view2131297124.setOnClickListener(null);
        view2131297124 = null;
    }
}
