/*
 * Wires SalesSearchActivity to its layout by copying six views into the activity's fields. It also
 * sends clicks from the two date rows and the search button to the activity's onViewClicked, which
 * tells them apart by view id. The binder keeps those three clickable views itself so unbind can
 * remove their listeners after clearing the activity's fields. A second unbind throws.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class SalesSearchActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind, which is how a repeated unbind is detected.
   */
  private SalesSearchActivity target;

  /**
   * The date rows are never stored on the activity, so only these private fields let unbind reach
   * their listeners.
   */
  private View li_firstTimeView;

  private View li_lastTimeView;

  private View bt_searchView;

  @UiThread
  public SalesSearchActivity_ViewBinding(SalesSearchActivity target) {
    // Relies on the window's decor view, so setContentView must come first, as it does in the
    // activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesSearchActivity_ViewBinding(final SalesSearchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
    target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
    // The device-code row and field are always bound, even when the activity hides the row, so
    // both ids must exist in the layout.
    target.li_deviceCode = Utils.findRequiredViewAsType(source, R.id.li_deviceCode, "field 'li_deviceCode'", LinearLayout.class);
    target.et_deviceCode = Utils.findRequiredViewAsType(source, R.id.et_deviceCode, "field 'et_deviceCode'", EditText.class);
    // All three clickable views share one handler; onViewClicked branches on the id of the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.li_firstTime, "method 'onViewClicked'");
    li_firstTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_lastTime, "method 'onViewClicked'");
    li_lastTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A debounced search button means a fast double tap calls onViewClicked once, so finish is not
    // reached twice from one gesture.
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'onViewClicked'");
    bt_searchView = view;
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
    SalesSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a failure later in unbind still
    // counts as unbound.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_firstTime = null;
    target.tv_lastTime = null;
    target.li_deviceCode = null;
    target.et_deviceCode = null;

    // Removing the listeners releases the activity captured by each anonymous listener.
    li_firstTimeView.setOnClickListener(null);
    li_firstTimeView = null;
    li_lastTimeView.setOnClickListener(null);
    li_lastTimeView = null;
    bt_searchView.setOnClickListener(null);
    bt_searchView = null;
  }
}
