/*
 * Butter Knife binding for RepairListXqActivity. It only stores the toolbar and the list from the
 * source view, and unbind, allowed once, sets both back to null.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class RepairListXqActivity_ViewBinding implements Unbinder {
  private RepairListXqActivity target;

  @UiThread
  public RepairListXqActivity_ViewBinding(RepairListXqActivity target) {
    // The decor view is the default search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairListXqActivity_ViewBinding(RepairListXqActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view with id recycler_view goes into the field recyclerView; a missing id or another
    // view class makes the lookup throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairListXqActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
