/*
 * Binds CwshAllotDeviceActivity to its layout and sends clicks on four views to its onClick: the
 * status text, the close and search icons, and tv_del. Only tv_status_fresh is also stored in an
 * activity field; the others live only in this binding. That is why unbind detaches listeners
 * through the four View fields here.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CwshAllotDeviceActivity_ViewBinding implements Unbinder {
  private CwshAllotDeviceActivity target;

  /**
   * Holders for every view given a listener, kept so unbind can remove the listeners once the
   * activity fields are gone.
   */
  private View tv_status_freshView;

  private View iv_closeView;

  private View iv_searchView;

  private View tv_delView;

  @UiThread
  public CwshAllotDeviceActivity_ViewBinding(CwshAllotDeviceActivity target) {
    // Searches the whole window from its decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CwshAllotDeviceActivity_ViewBinding(final CwshAllotDeviceActivity target, View source) {
    this.target = target;

    View view;
    // The id here is refresh_layout_xq, not the refreshLayout_xq that the other bindings use, so
    // this layout must declare it under this exact name.
    target.refreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refresh_layout_xq, "field 'refreshLayoutXq'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.main_tabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout1, "field 'main_tabLayout1'", TabLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    // tv_status_fresh is cast to TextView for the field and also wired to onClick, so one view
    // serves both.
    view = Utils.findRequiredView(source, R.id.tv_status_fresh, "field 'tv_status_fresh' and method 'onClick'");
    target.tv_status_fresh = Utils.castView(view, R.id.tv_status_fresh, "field 'tv_status_fresh'", TextView.class);
    tv_status_freshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No cast and no field: iv_close, iv_search and tv_del are found only to attach the listener.
    // The quoted text just names the method in the error thrown when an id is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    iv_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    iv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onClick'");
    tv_delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call onClick with the clicked view as p0. The shared debouncing skips
        // a click that arrives before the previous click's posted re-enable runs.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CwshAllotDeviceActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayoutXq = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_num = null;
    target.et_search = null;
    target.main_tabLayout1 = null;
    target.rv_sale_list = null;
    target.tv_status_fresh = null;

    // Listeners are removed after the fields; each removal drops the activity captured by that
    // anonymous listener.
    tv_status_freshView.setOnClickListener(null);
    tv_status_freshView = null;
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    tv_delView.setOnClickListener(null);
    tv_delView = null;
  }
}
