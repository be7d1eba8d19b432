/*
 * Connects CjDeviceActivity's toolbar, list, main container, refresh layout and title to its
 * layout, and routes taps on the tv_toolbar_title view to onClick. That clickable view is stored
 * both in the activity's rlSearch field and privately, so unbind can detach its listener. Binding
 * needs the layout to be set already, and unbind may run only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CjDeviceActivity_ViewBinding implements Unbinder {
  private CjDeviceActivity target;

  /**
   * Kept only so unbind can remove the listener on the tv_toolbar_title view.
   */
  private View tv_toolbar_titleView;

  @UiThread
  public CjDeviceActivity_ViewBinding(CjDeviceActivity target) {
    // Lookups run under the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjDeviceActivity_ViewBinding(final CjDeviceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or mismatched view class makes each lookup throw, so every view here is
    // required.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // toolbarTitle comes from id toolbar_title, which is a different id from the tv_toolbar_title
    // view bound just below.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The field rlSearch receives the tv_toolbar_title view cast to TextView. That same view sends
    // its taps to onClick.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = Utils.castView(view, R.id.tv_toolbar_title, "field 'rlSearch'", TextView.class);
    tv_toolbar_titleView = view;
    // The captured target keeps the activity reachable from this view until unbind. Debouncing
    // filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CjDeviceActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearch = null;
    target.toolbar = null;
    target.rv_sale_list = null;
    target.liMain = null;
    target.refreshLayout = null;
    target.toolbarTitle = null;

    // The listener is detached through the private copy, after the activity's fields have been
    // nulled.
    tv_toolbar_titleView.setOnClickListener(null);
    tv_toolbar_titleView = null;
  }
}
