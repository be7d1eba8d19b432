/*
 * Connects ReplenishmentListActivity to its layout: the constructor looks up each view by id under
 * the given root, stores it in the activity's fields, and routes taps on the two date rows and the
 * close and search icons to the activity's onClick. unbind reverses this by nulling those fields
 * and detaching the four click listeners, and a second unbind throws. The activity must have set
 * its content view before binding, since a lookup fails for a missing id.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ReplenishmentListActivity_ViewBinding implements Unbinder {
    private ReplenishmentListActivity target;
    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View view2131296920;
    private View view2131297120;
    private View view2131297124;
    private View view2131297045;

    public ReplenishmentListActivity_ViewBinding(ReplenishmentListActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole content view.
        this(target, target.getWindow().getDecorView());
    }

    public ReplenishmentListActivity_ViewBinding(final ReplenishmentListActivity target, View source) {
        this.target = target;
        // Each required lookup throws with the quoted description if the id is missing or the view
        // has another type, so layout mismatches surface at bind time rather than later.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
        target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
        target.rl_searchName = Utils.findRequiredViewAsType(source, R.id.rl_searchName, "field 'rl_searchName'", RelativeLayout.class);
        // The date rows are both fields and click sources; the close and search icons below are
        // click sources only.
        View view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'li_firstTime' and method 'onClick'");
        target.li_firstTime = Utils.castView(view, R.id.li_firstTime, "field 'li_firstTime'", LinearLayout.class);
        this.view2131297120 = view;
        // The debouncing listener drops repeat taps arriving in quick succession before handing
        // the view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.li_lastTime, "field 'li_lastTime' and method 'onClick'");
        target.li_lastTime = Utils.castView(view2, R.id.li_lastTime, "field 'li_lastTime'", LinearLayout.class);
        this.view2131297124 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
        target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        this.view2131296920 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        this.view2131297045 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void unbind() {
        ReplenishmentListActivity target = this.target;
        // target doubles as the bound flag: it is cleared first, so any later call finds it null
        // and throws.
        if (target != null) {
            this.target = null;
            target.toolbar = null;
            target.toolbar_title = null;
            target.toolbar_menu = null;
            target.refreshLayout = null;
            target.rv_order_list = null;
            target.rl_searchName = null;
            target.li_firstTime = null;
            target.li_lastTime = null;
            target.tv_firstTime = null;
            target.tv_lastTime = null;
            target.et_search = null;
            // Detaching the listeners drops their references to the activity.
            this.view2131297120.setOnClickListener((View.OnClickListener) null);
            this.view2131297120 = null;
            this.view2131297124.setOnClickListener((View.OnClickListener) null);
            this.view2131297124 = null;
            this.view2131296920.setOnClickListener((View.OnClickListener) null);
            this.view2131296920 = null;
            this.view2131297045.setOnClickListener((View.OnClickListener) null);
            this.view2131297045 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
