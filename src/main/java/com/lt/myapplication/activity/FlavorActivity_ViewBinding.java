/*
 * Looks up seven views of a FlavorActivity's layout by resource id and assigns them to the
 * activity's fields, then clears those fields on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any root view it is given. Each lookup
 * throws during construction if the id is missing or the view is of another class, so the layout
 * and the field types must agree. No click listeners are set, so unbind only nulls fields.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class FlavorActivity_ViewBinding implements Unbinder {
  private FlavorActivity target;

  @UiThread
  public FlavorActivity_ViewBinding(FlavorActivity target) {
    // Uses the decor view as the search root, so this must run after setContentView has inflated
    // the layout; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlavorActivity_ViewBinding(FlavorActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mCbInvoicing = Utils.findRequiredViewAsType(source, R.id.cb_invoicing, "field 'mCbInvoicing'", CheckBox.class);
    target.mBtDeviceMake = Utils.findRequiredViewAsType(source, R.id.bt_device_make, "field 'mBtDeviceMake'", Button.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlavorActivity target = this.target;
    // The target field doubles as the bound flag: a second unbind finds null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mCbInvoicing = null;
    target.mBtDeviceMake = null;
    target.mRlBottom = null;
  }
}
