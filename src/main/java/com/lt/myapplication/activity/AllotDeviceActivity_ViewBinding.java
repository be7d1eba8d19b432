/*
 * Binds AllotDeviceActivity's toolbar, title, list and search box from its layout, and sends
 * clicks on the search and close icons to the activity's onClick; one call to unbind undoes the
 * binding. The icons are not stored on the activity, only in this object's own View fields, so
 * unbind is the only place their listeners are removed.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AllotDeviceActivity_ViewBinding implements Unbinder {
  private AllotDeviceActivity target;

  private View iv_searchView;

  private View iv_closeView;

  @UiThread
  public AllotDeviceActivity_ViewBinding(AllotDeviceActivity target) {
    // Searches from the decor view, so call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllotDeviceActivity_ViewBinding(final AllotDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // Only the click is bound here, with no activity field, so the view is kept in this object for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    iv_searchView = view;
    // Search and close both call the same onClick and pass the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    iv_closeView = view;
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
    AllotDeviceActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise reach the icon fields that were
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_sale_list = null;
    target.et_search = null;

    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
  }
}
