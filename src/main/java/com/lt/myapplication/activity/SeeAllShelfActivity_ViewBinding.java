/*
 * Binds SeeAllShelfActivity's toolbar, two lists and title to its fields. It also routes taps on
 * the back view to the activity's onClick. The back view is not stored on the activity, so this
 * binder keeps it to remove the listener when unbinding.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class SeeAllShelfActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until the first unbind; after that any unbind throws.
   */
  private SeeAllShelfActivity target;

  /**
   * The only reference to the back view, so unbind can detach its listener.
   */
  private View iv_shelf_backView;

  @UiThread
  public SeeAllShelfActivity_ViewBinding(SeeAllShelfActivity target) {
    // Searches the decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeAllShelfActivity_ViewBinding(final SeeAllShelfActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_status = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rv_status'", RecyclerView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Looked up for its click only; onClick receives this view and can tell it apart by id.
    view = Utils.findRequiredView(source, R.id.iv_shelf_back, "method 'onClick'");
    iv_shelf_backView = view;
    // A debounced listener turns a quick double tap into one onClick call.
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
    SeeAllShelfActivity target = this.target;
    // Prevents a second cleanup after the fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv_status = null;
    target.rv_goods = null;
    target.toolbar_title = null;

    // Removing the listener frees the activity reference held by the anonymous listener.
    iv_shelf_backView.setOnClickListener(null);
    iv_shelf_backView = null;
  }
}
