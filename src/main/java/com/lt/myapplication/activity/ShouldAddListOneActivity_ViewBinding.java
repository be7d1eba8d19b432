/*
 * Looks up ShouldAddListOneActivity's toolbar, title, name and address texts and its replenishment
 * list in a root view, and writes them into the activity's fields. unbind sets those fields to
 * null again, and no clicks are bound.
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

public class ShouldAddListOneActivity_ViewBinding implements Unbinder {
  private ShouldAddListOneActivity target;

  @UiThread
  public ShouldAddListOneActivity_ViewBinding(ShouldAddListOneActivity target) {
    // Roots the lookups at the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouldAddListOneActivity_ViewBinding(final ShouldAddListOneActivity target, View source) {
    this.target = target;

    // An id missing from the layout, or a view of another type, makes the lookup throw
    // IllegalStateException naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.rv_allReplenishment = Utils.findRequiredViewAsType(source, R.id.rv_allReplenishment, "field 'rv_allReplenishment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouldAddListOneActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_name = null;
    target.tv_address = null;
    target.rv_allReplenishment = null;
  }
}
