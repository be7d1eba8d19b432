/*
 * Binds AddUI2Activity's toolbar, title and picture list by id, and sends taps on tv_update to
 * onClick(View). unbind nulls the fields, detaches the listener and throws if called a second
 * time.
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

public class AddUI2Activity_ViewBinding implements Unbinder {
  private AddUI2Activity target;

  /**
   * Stored so unbind can clear the update view's listener, which the activity has no field for.
   */
  private View tv_updateView;

  @UiThread
  public AddUI2Activity_ViewBinding(AddUI2Activity target) {
    // Requires the content view to be set, because lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUI2Activity_ViewBinding(final AddUI2Activity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // rv_choose_pic must be a RecyclerView, or the typed lookup throws naming the field.
    target.rv_choose_pic = Utils.findRequiredViewAsType(source, R.id.rv_choose_pic, "field 'rv_choose_pic'", RecyclerView.class);
    // Method-only binding, so the view is wired for clicks but not assigned to the activity.
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
    tv_updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced before it reaches the handler.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUI2Activity target = this.target;
    // Single-use: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_choose_pic = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // activity.
    tv_updateView.setOnClickListener(null);
    tv_updateView = null;
  }
}
