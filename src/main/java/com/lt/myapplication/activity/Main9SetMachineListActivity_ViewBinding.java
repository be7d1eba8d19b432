/*
 * Connects Main9SetMachineListActivity's view fields to views in a layout and routes clicks on
 * four views to its onViewClicked; unbind undoes both. The one-argument constructor searches the
 * activity's decor view, and the two-argument one searches any given root. Each lookup throws when
 * its id is missing, with a message naming the field or method it was needed for. unbind may be
 * called only once, and a second call throws IllegalStateException.
 */
package com.lt.myapplication.activity;

import android.support.annotation.UiThread;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Main9SetMachineListActivity_ViewBinding implements Unbinder {
    private Main9SetMachineListActivity target;

    /**
     * Clickable views are kept so that unbind can detach their listeners after the target's fields
     * have been cleared.
     */
    private View toolbarMenuView;
    private View toolbarPushView;
    private View ivSearchView;
    private View ivCloseView;

    @UiThread
    public Main9SetMachineListActivity_ViewBinding(Main9SetMachineListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Main9SetMachineListActivity_ViewBinding(final Main9SetMachineListActivity target, View source) {
        this.target = target;

        // Finds the view by id and casts it to the given type, failing with the quoted description
        // if the id is absent.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
        target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // toolbar_menu is needed both as a field and as a click source, so one lookup serves both
        // and the cast is done separately.
        View view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onViewClicked'");
        target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
        toolbarMenuView = view;
        // Every click listener forwards to the same onViewClicked, which tells the views apart by
        // id; the debouncing wrapper drops repeated clicks that arrive too close together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etSearch'", EditText.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        View view1 = Utils.findRequiredView(source, R.id.toolbar_push, "field 'toolbar_push' and method 'onViewClicked'");
        target.toolbar_push = Utils.castView(view1, R.id.toolbar_push, "field 'toolbar_push'", TextView.class);
        toolbarPushView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_search and iv_close are bound only for clicks and are not stored on the target; the
        // local variable is reused for each lookup.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Main9SetMachineListActivity target = this.target;
        // Clearing target first means a second unbind hits this check instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.refreshLayout = null;
        target.rv_sale_list = null;
        target.toolbar_title = null;
        target.toolbar_menu = null;
        target.etSearch = null;
        target.rl_search = null;
        target.toolbar_push = null;

        // Listeners are removed so the views no longer hold callbacks that reach the activity.
        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;
        toolbarPushView.setOnClickListener(null);
        toolbarPushView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
