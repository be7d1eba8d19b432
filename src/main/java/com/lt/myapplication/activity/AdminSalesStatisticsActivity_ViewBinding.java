/*
 * Binds an AdminSalesStatisticsActivity to its layout by looking up each required view by resource
 * id and storing it in the activity's fields. Taps on five views go to the activity's single
 * onClick handler through debouncing listeners. Those five views are also kept in this object so
 * that unbind can detach their listeners. unbind clears every field the constructor set, and it
 * may run only once.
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

public class AdminSalesStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in here; it is set to null by unbind, which is how a
     * second unbind call is detected.
     */
    private AdminSalesStatisticsActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners; each is set in the
     * two-argument constructor.
     */
    private View view7f0800cc;
    private View view7f0800d5;
    private View view7f080505;
    private View view7f0800a5;
    private View view7f0800a6;

    /**
     * Searches from the window's decor view, so every id is looked up across the whole window; the
     * content view must already be set, or the required lookups below throw.
     */
    public AdminSalesStatisticsActivity_ViewBinding(AdminSalesStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AdminSalesStatisticsActivity_ViewBinding(final AdminSalesStatisticsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent or the view has another type, so a
        // layout missing any of these ids fails here rather than later with a null field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The field refreshLayout is bound to the id refreshLayout_xq, and rv_sale_list to
        // rv_order_list, so renaming either layout id means changing these lines as well.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
        target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_sale_list'", RecyclerView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // A view that is both a field and a click target is found once, cast into the field, and
        // then remembered in a view field for unbind.
        view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'li_firstTime' and method 'onClick'");
        target.li_firstTime = Utils.castView(view, R.id.li_firstTime, "field 'li_firstTime'", LinearLayout.class);
        view7f0800cc = view;
        // DebouncingOnClickListener filters out repeated taps that arrive in quick succession, so
        // a fast double tap reaches target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_lastTime, "field 'li_lastTime' and method 'onClick'");
        target.li_lastTime = Utils.castView(view, R.id.li_lastTime, "field 'li_lastTime'", LinearLayout.class);
        view7f0800d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
        target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onClick'");
        target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
        view7f080505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_searchName = Utils.findRequiredViewAsType(source, R.id.rl_searchName, "field 'rl_searchName'", RelativeLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        // iv_close and iv_search are only click targets: no field on the activity holds them, so
        // these view fields are the only references this binding keeps.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view7f0800a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        view7f0800a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdminSalesStatisticsActivity target = this.target;
        // A second call throws instead of doing nothing quietly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.toolbar = null;
        target.refreshLayout = null;
        target.rv_sale_list = null;
        target.toolbar_title = null;
        target.li_firstTime = null;
        target.li_lastTime = null;
        target.tv_firstTime = null;
        target.tv_lastTime = null;
        target.toolbar_menu = null;
        target.rl_searchName = null;
        target.et_search = null;

        // Removing each listener drops the anonymous class that references the activity.
        view7f0800cc.setOnClickListener(null);
        view7f0800cc = null;
        view7f0800d5.setOnClickListener(null);
        view7f0800d5 = null;
        view7f080505.setOnClickListener(null);
        view7f080505 = null;
        view7f0800a5.setOnClickListener(null);
        view7f0800a5 = null;
        view7f0800a6.setOnClickListener(null);
        view7f0800a6 = null;
    }
}
