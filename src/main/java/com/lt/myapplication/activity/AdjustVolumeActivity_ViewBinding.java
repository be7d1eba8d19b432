/*
 * Binds AdjustVolumeActivity's toolbar and range seek bar by id, and sends taps on bt_update to
 * the activity's no-argument onViewClicked(). unbind clears both fields and the listener, and
 * throws on a second call.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.jaygoo.widget.RangeSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AdjustVolumeActivity_ViewBinding implements Unbinder {
  private AdjustVolumeActivity target;

  /**
   * Held only for removing the update button's listener.
   */
  private View bt_updateView;

  @UiThread
  public AdjustVolumeActivity_ViewBinding(AdjustVolumeActivity target) {
    // The decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustVolumeActivity_ViewBinding(final AdjustVolumeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view under rangeSeekBar must be a RangeSeekBar, or the typed lookup throws.
    target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.rangeSeekBar, "field 'rangeSeekBar'", RangeSeekBar.class);
    view = Utils.findRequiredView(source, R.id.bt_update, "method 'onViewClicked'");
    bt_updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the handler takes no arguments, and repeat taps are
        // debounced first.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustVolumeActivity target = this.target;
    // A null target means unbind already ran, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rangeSeekBar = null;

    // Detaching the listener releases the captured activity.
    bt_updateView.setOnClickListener(null);
    bt_updateView = null;
  }
}
