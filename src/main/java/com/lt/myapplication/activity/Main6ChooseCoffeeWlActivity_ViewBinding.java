/*
 * Finds the toolbar, its title and the status list in Main6ChooseCoffeeWlActivity's layout and
 * stores them in its fields. Lookups throw if an id is missing or mistyped. unbind nulls the three
 * fields and throws if called again.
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

public class Main6ChooseCoffeeWlActivity_ViewBinding implements Unbinder {
  private Main6ChooseCoffeeWlActivity target;

  @UiThread
  public Main6ChooseCoffeeWlActivity_ViewBinding(Main6ChooseCoffeeWlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view here is required; there are no optional lookups and no click bindings.
   */
  @UiThread
  public Main6ChooseCoffeeWlActivity_ViewBinding(Main6ChooseCoffeeWlActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The list is bound by the rv_status id into a field of the same name.
    target.rv_status = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rv_status'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A released binding has a null target, which this method checks before clearing anything.
    Main6ChooseCoffeeWlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_status = null;
  }
}
