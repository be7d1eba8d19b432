/*
 * Fills ChooseCoffeeWl2Activity's toolbar, title and list fields from its layout and clears them
 * again in unbind. No click handlers are attached, so unbind only has fields to null.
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

public class ChooseCoffeeWl2Activity_ViewBinding implements Unbinder {
  private ChooseCoffeeWl2Activity target;

  @UiThread
  public ChooseCoffeeWl2Activity_ViewBinding(ChooseCoffeeWl2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCoffeeWl2Activity_ViewBinding(ChooseCoffeeWl2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has a different view type, so all three ids must
    // exist in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_status = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rv_status'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCoffeeWl2Activity target = this.target;
    // Throws on a second unbind, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_status = null;
  }
}
