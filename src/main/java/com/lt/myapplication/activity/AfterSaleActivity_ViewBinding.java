/*
 * Stores AfterSaleActivity's toolbar, title, machine-code text and name field, and sends clicks on
 * bt_sure to onViewClicked. The button is kept here only so unbind can remove its listener after
 * the four fields are nulled.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  private AfterSaleActivity target;

  /**
   * The confirm button has no activity field; this reference exists for unbind.
   */
  private View bt_sureView;

  @UiThread
  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_machine_code = Utils.findRequiredViewAsType(source, R.id.tv_machine_code, "field 'tv_machine_code'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // Throws if bt_sure is missing, naming onViewClicked in the message, so a layout without the
    // button fails on open.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    bt_sureView = view;
    // The debounce lets a fast double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleActivity target = this.target;
    // target is cleared first, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_machine_code = null;
    target.et_name = null;

    // Detaching the listener before dropping the reference leaves the button without a link to the
    // activity.
    bt_sureView.setOnClickListener(null);
    bt_sureView = null;
  }
}
