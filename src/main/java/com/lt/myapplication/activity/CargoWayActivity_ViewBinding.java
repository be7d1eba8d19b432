/*
 * Binds CargoWayActivity's toolbar, recycler view and two text views into its fields and sends
 * clicks on three layout rows to its onClick. The constructor looks up each id in the given root,
 * and a missing or wrongly typed view stops binding there. unbind clears those fields and removes
 * the click listeners, and it may be called only once.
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

public class CargoWayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CargoWayActivity target;

  /**
   * The three clickable rows are held here only so that unbind can clear their listeners, since
   * the activity has no field for them.
   */
  private View rl_add_fullView;

  private View rl_refreshView;

  private View rl_add_delView;

  @UiThread
  public CargoWayActivity_ViewBinding(CargoWayActivity target) {
    // Searches the activity's decor view, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CargoWayActivity_ViewBinding(final CargoWayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_cargo_machine = Utils.findRequiredViewAsType(source, R.id.tv_cargo_machine, "field 'tv_cargo_machine'", TextView.class);
    target.tv_cargo_address = Utils.findRequiredViewAsType(source, R.id.tv_cargo_address, "field 'tv_cargo_address'", TextView.class);
    // The quoted text names the handler in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_add_full, "method 'onClick'");
    rl_add_fullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows share onClick, which must branch on the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_refresh, "method 'onClick'");
    rl_refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_del, "method 'onClick'");
    rl_add_delView = view;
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
    CargoWayActivity target = this.target;
    // Calling unbind a second time throws rather than failing on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.tv_cargo_machine = null;
    target.tv_cargo_address = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    rl_add_fullView.setOnClickListener(null);
    rl_add_fullView = null;
    rl_refreshView.setOnClickListener(null);
    rl_refreshView = null;
    rl_add_delView.setOnClickListener(null);
    rl_add_delView = null;
  }
}
