/*
 * Binds AdminRepairListActivity's toolbar, refresh layout, list, search bar and date-range views
 * to its fields, and sends clicks on the menu text, both date rows, the search icon and the close
 * icon to its single onClick(View). The constructor does every lookup in one pass. unbind() is the
 * matching teardown: it clears the fields, detaches the five click listeners and drops the target,
 * and it may run only once. The five view fields exist only so unbind() can reach the clickable
 * views again.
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

public class AdminRepairListActivity_ViewBinding implements Unbinder {
    private AdminRepairListActivity target;

    private View view2131297932;
    private View view2131297120;
    private View view2131297124;
    private View view2131297045;
    private View view2131296920;

    /**
     * Looks up every view under the window's decor view, so the activity's content view must
     * already be set before this runs.
     */
    public AdminRepairListActivity_ViewBinding(AdminRepairListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws an exception naming the quoted field or method if the id is
     * missing or the view has the wrong type, so a layout lacking any of these ids cannot be
     * bound. The click listeners are debouncing ones, which drop repeat clicks that arrive in
     * quick succession.
     */
    public AdminRepairListActivity_ViewBinding(final AdminRepairListActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
        target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // The same view is cast into the field and also kept in view2131297932, so that unbind()
        // can later remove its listener.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onClick'");
        target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
        view2131297932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.et_good_name = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'et_good_name'", EditText.class);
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
        // The search and close icons get click handling only; the target has no fields for them.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        view2131297045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view2131296920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdminRepairListActivity target = this.target;
        // A second unbind() call fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.refreshLayout = null;
        target.rv_sale_list = null;
        target.toolbar_title = null;
        target.toolbar_menu = null;
        target.rl_search = null;
        target.et_good_name = null;
        target.li_firstTime = null;
        target.li_lastTime = null;
        target.tv_firstTime = null;
        target.tv_lastTime = null;

        // Detaching each listener releases the anonymous classes, which still reference the
        // activity through the captured target.
        view2131297932.setOnClickListener(null);
        view2131297932 = null;
        view2131297120.setOnClickListener(null);
        view2131297120 = null;
        view2131297124.setOnClickListener(null);
        view2131297124 = null;
        view2131297045.setOnClickListener(null);
        view2131297045 = null;
        view2131296920.setOnClickListener(null);
        view2131296920 = null;
    }
}
