/*
 * Finds the list, title text and toolbar of CwOperateMsgActivity in a view tree and stores them in
 * its fields; unbind clears them again. Each lookup throws IllegalStateException, naming the
 * quoted field, if the id is absent or the view has another type.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CwOperateMsgActivity_ViewBinding implements Unbinder {
  private CwOperateMsgActivity target;

  @UiThread
  public CwOperateMsgActivity_ViewBinding(CwOperateMsgActivity target) {
    // With the decor view as root, the ids are searched across the whole window, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CwOperateMsgActivity_ViewBinding(CwOperateMsgActivity target, View source) {
    this.target = target;

    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CwOperateMsgActivity target = this.target;
    // Taking and clearing target first makes a second unbind throw rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSaleList = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
