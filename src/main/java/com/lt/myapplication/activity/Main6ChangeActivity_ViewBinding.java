/*
 * Binds the toolbar, list, repair input, count label and update button of Main6ChangeActivity's
 * layout. A click on the update button is sent to onViewClicked. All lookups are required and
 * throw on a missing or mistyped view. unbind nulls the fields, removes the listener, and may run
 * once.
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

public class Main6ChangeActivity_ViewBinding implements Unbinder {
  private Main6ChangeActivity target;

  /**
   * Kept separately from the activity's tv_update field so the listener can still be removed after
   * that field is nulled.
   */
  private View tv_updateView;

  @UiThread
  public Main6ChangeActivity_ViewBinding(Main6ChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main6ChangeActivity_ViewBinding(final Main6ChangeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etRepairFn = Utils.findRequiredViewAsType(source, R.id.et_repair_fn, "field 'etRepairFn'", EditText.class);
    target.tvRepairFnNum = Utils.findRequiredViewAsType(source, R.id.tv_repair_fn_num, "field 'tvRepairFnNum'", TextView.class);
    // The update view is stored in the target and made clickable; castView enforces that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'onViewClicked'");
    target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", TextView.class);
    tv_updateView = view;
    // Debounced, so repeated taps during one frame call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The activity must not use any bound field after this, since each one is set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    Main6ChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.etRepairFn = null;
    target.tv_update = null;
    target.tvRepairFnNum = null;

    // Listener removal uses the binding's own reference, because target.tv_update has already been
    // cleared above.
    tv_updateView.setOnClickListener(null);
    tv_updateView = null;
  }
}
