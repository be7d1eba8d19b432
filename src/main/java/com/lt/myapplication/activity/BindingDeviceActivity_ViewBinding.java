/*
 * Binds BindingDeviceActivity's toolbar, list, machine input, refresh layout and count text, and
 * sends taps on three controls to the activity's single onClick. Two of those controls,
 * tv_device_jb and iv_search, exist here only as private views, while iv_mode_choose is also given
 * to the activity as an ImageView. The three private View fields let unbind detach every listener,
 * since the activity keeps no reference to the first two.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class BindingDeviceActivity_ViewBinding implements Unbinder {
  private BindingDeviceActivity target;

  /**
   * Kept only so unbind can clear this view's listener.
   */
  private View tv_device_jbView;

  private View iv_searchView;

  private View iv_mode_chooseView;

  @UiThread
  public BindingDeviceActivity_ViewBinding(BindingDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingDeviceActivity_ViewBinding(final BindingDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.et_machine = Utils.findRequiredViewAsType(source, R.id.et_machine, "field 'et_machine'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // Click-only binding; the description string names just the method and is used in the error
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_device_jb, "method 'onClick'");
    tv_device_jbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    iv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field and click on one view: it is found once, cast to ImageView for the activity, and
    // stored raw for unbind.
    view = Utils.findRequiredView(source, R.id.iv_mode_choose, "field 'iv_mode_choose' and method 'onClick'");
    target.iv_mode_choose = Utils.castView(view, R.id.iv_mode_choose, "field 'iv_mode_choose'", ImageView.class);
    iv_mode_chooseView = view;
    // All three listeners call the same onClick with the tapped view; the debouncing base class
    // ignores a second tap in the same burst.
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
    BindingDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.rv_sale_list = null;
    target.et_machine = null;
    target.refreshLayout = null;
    target.tv_num = null;
    target.iv_mode_choose = null;

    // Each listener is removed before its view reference is dropped, which releases the activity
    // held by the anonymous class.
    tv_device_jbView.setOnClickListener(null);
    tv_device_jbView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    iv_mode_chooseView.setOnClickListener(null);
    iv_mode_chooseView = null;
  }
}
