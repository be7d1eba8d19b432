/*
 * Fills ChooseCoffeeWlActivity's title, toolbar and list fields from its layout and nulls them in
 * unbind. No listeners are set, so nothing else needs detaching.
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

public class ChooseCoffeeWlActivity_ViewBinding implements Unbinder {
  private ChooseCoffeeWlActivity target;

  @UiThread
  public ChooseCoffeeWlActivity_ViewBinding(ChooseCoffeeWlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCoffeeWlActivity_ViewBinding(ChooseCoffeeWlActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes the lookup throw IllegalStateException naming the
    // field, so binding fails fast on a layout mismatch.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_status = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rv_status'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCoffeeWlActivity target = this.target;
    // Calling unbind again after it has cleared target fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbar = null;
    target.rv_status = null;
  }
}
