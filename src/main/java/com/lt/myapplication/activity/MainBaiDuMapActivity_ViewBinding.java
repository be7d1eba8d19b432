/*
 * Connects MainBaiDuMapActivity to its layout. It stores the Baidu MapView and the toolbar in the
 * activity, plus four text views that also each get a click listener passing the clicked view to
 * target.onViewClicked. Those four views are also kept privately so unbind can detach their
 * listeners after clearing the activity's fields. The lookups throw if an id is missing or has
 * another type, so construction must follow setContentView, and unbind may be called only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.lt.myapplication.R;

public class MainBaiDuMapActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind throw.
   */
  private MainBaiDuMapActivity target;

  private View tv_ywView;

  private View tv_lxView;

  private View tv_gzView;

  private View tv_zcView;

  @UiThread
  public MainBaiDuMapActivity_ViewBinding(MainBaiDuMapActivity target) {
    // Uses the decor view, so the content view must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainBaiDuMapActivity_ViewBinding(final MainBaiDuMapActivity target, View source) {
    this.target = target;

    View view;
    // Only the MapView reference is stored; nothing here starts, pauses or destroys the map.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // All four tv_ views share one handler that receives the clicked view, so that handler must
    // branch on which view it got.
    view = Utils.findRequiredView(source, R.id.tv_yw, "field 'tv_yw' and method 'onViewClicked'");
    target.tv_yw = Utils.castView(view, R.id.tv_yw, "field 'tv_yw'", TextView.class);
    tv_ywView = view;
    // Debounced: a second tap before the queued re-enable runs on the main thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lx, "field 'tv_lx' and method 'onViewClicked'");
    target.tv_lx = Utils.castView(view, R.id.tv_lx, "field 'tv_lx'", TextView.class);
    tv_lxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gz, "field 'tv_gz' and method 'onViewClicked'");
    target.tv_gz = Utils.castView(view, R.id.tv_gz, "field 'tv_gz'", TextView.class);
    tv_gzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zc, "field 'tv_zc' and method 'onViewClicked'");
    target.tv_zc = Utils.castView(view, R.id.tv_zc, "field 'tv_zc'", TextView.class);
    tv_zcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBaiDuMapActivity target = this.target;
    // Throws on a repeated call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling mMapView only drops the reference. The map's own lifecycle calls are left to the
    // activity.
    target.mMapView = null;
    target.toolbar = null;
    target.tv_yw = null;
    target.tv_lx = null;
    target.tv_gz = null;
    target.tv_zc = null;

    // Detaching each listener releases the closure over target, so the views no longer keep the
    // activity reachable.
    tv_ywView.setOnClickListener(null);
    tv_ywView = null;
    tv_lxView.setOnClickListener(null);
    tv_lxView = null;
    tv_gzView.setOnClickListener(null);
    tv_gzView = null;
    tv_zcView.setOnClickListener(null);
    tv_zcView = null;
  }
}
