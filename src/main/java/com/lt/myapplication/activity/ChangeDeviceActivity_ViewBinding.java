/*
 * Binds ChangeDeviceActivity's views and clicks. The constructor looks up each required view by id
 * in the given root, stores five of them in the activity's fields, and gives six clickable views a
 * debouncing listener that forwards every click to the activity's onClick. Each view with a
 * listener is also kept in a private field so that unbind can detach it later. unbind may run only
 * once per instance; it clears the activity's view fields and listeners and drops the target.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ChangeDeviceActivity_ViewBinding implements Unbinder {
  private ChangeDeviceActivity target;

  private View viewTvAddTime;
  private View viewIvAddCoffey;
  private View viewIvAddCold;
  private View viewTvAddCoffey;
  private View viewTvAddCold;
  private View viewBtAddSure;

  /**
   * The one-argument form searches from the window's decor view, so the activity's content view
   * must already be set.
   */
  public ChangeDeviceActivity_ViewBinding(ChangeDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeDeviceActivity_ViewBinding(final ChangeDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method so the failure shows which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_add_time, "field 'tv_add_time' and method 'onClick'");
    target.tv_add_time = Utils.castView(view, R.id.tv_add_time, "field 'tv_add_time'", TextView.class);
    viewTvAddTime = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_coffey, "field 'iv_add_coffey' and method 'onClick'");
    target.iv_add_coffey = Utils.castView(view, R.id.iv_add_coffey, "field 'iv_add_coffey'", ImageView.class);
    viewIvAddCoffey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_cold, "field 'iv_add_cold' and method 'onClick'");
    target.iv_add_cold = Utils.castView(view, R.id.iv_add_cold, "field 'iv_add_cold'", ImageView.class);
    viewIvAddCold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are field-only: no listener is attached, so unbind only nulls them.
    target.et_add_code = Utils.findRequiredViewAsType(source, R.id.et_add_code, "field 'et_add_code'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The text labels get only a click listener and no field; they share onClick with the matching
    // image views.
    view = Utils.findRequiredView(source, R.id.tv_add_coffey, "method 'onClick'");
    viewTvAddCoffey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cold, "method 'onClick'");
    viewTvAddCold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_sure, "method 'onClick'");
    viewBtAddSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeDeviceActivity target = this.target;
    // target is cleared before the views are released, so any later unbind call on this instance
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add_time = null;
    target.iv_add_coffey = null;
    target.iv_add_cold = null;
    target.et_add_code = null;
    target.toolbar = null;

    // Listeners are removed so the views stop holding references back to the activity through the
    // anonymous classes.
    viewTvAddTime.setOnClickListener(null);
    viewTvAddTime = null;
    viewIvAddCoffey.setOnClickListener(null);
    viewIvAddCoffey = null;
    viewIvAddCold.setOnClickListener(null);
    viewIvAddCold = null;
    viewTvAddCoffey.setOnClickListener(null);
    viewTvAddCoffey = null;
    viewTvAddCold.setOnClickListener(null);
    viewTvAddCold = null;
    viewBtAddSure.setOnClickListener(null);
    viewBtAddSure = null;
  }
}
