package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.lt.myapplication.R;

/**
 * Binds 2 view fields of AdjustVolumeActivity from the layout it inflates; unbind undoes it.
 */
public class AdjustVolumeActivity_ViewBinding implements Unbinder {
  private AdjustVolumeActivity target;

  @UiThread
  public AdjustVolumeActivity_ViewBinding(AdjustVolumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustVolumeActivity_ViewBinding(AdjustVolumeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.range_seek_bar, "field 'rangeSeekBar'", RangeSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustVolumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rangeSeekBar = null;
  }
}
