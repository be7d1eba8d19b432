/*
 * Binds BaiDuMapActivity's map view, search and coordinate inputs and toolbar from its layout, and
 * sends clicks on the locate row and the toolbar menu to onViewClicked. Neither clickable view is
 * given to the activity, so this object keeps both until unbind detaches their listeners and drops
 * every reference.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.baidu.mapapi.map.MapView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class BaiDuMapActivity_ViewBinding implements Unbinder {
  private BaiDuMapActivity target;

  private View rl_location_machineView;

  private View toolbar_menuView;

  @UiThread
  public BaiDuMapActivity_ViewBinding(BaiDuMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaiDuMapActivity_ViewBinding(final BaiDuMapActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is required, so construction throws if the layout lacks the map view or it is
    // not a Baidu MapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.etLatitude = Utils.findRequiredViewAsType(source, R.id.et_latitude, "field 'etLatitude'", EditText.class);
    target.etLongitude = Utils.findRequiredViewAsType(source, R.id.et_longitude, "field 'etLongitude'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound for clicks only; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_location_machine, "method 'onViewClicked'");
    rl_location_machineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onViewClicked'");
    toolbar_menuView = view;
    // Uses the same handler as the locate row and passes the clicked view through unchanged.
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
    BaiDuMapActivity target = this.target;
    // Throws on a second call because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.etSearch = null;
    target.etLatitude = null;
    target.etLongitude = null;
    target.toolbar = null;

    rl_location_machineView.setOnClickListener(null);
    rl_location_machineView = null;
    toolbar_menuView.setOnClickListener(null);
    toolbar_menuView = null;
  }
}
