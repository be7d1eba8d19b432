/*
 * Connects CjMachineParamMaintainActivity's toolbar, search box, count label, list, refresh layout
 * and title row to its layout. It sends taps on eight views to one onViewClicked method: close,
 * search, the toolbar menu and five text views. Each clickable view is also kept in a private
 * field, so unbind can remove its listener. The toolbar menu has a listener but no activity field.
 * Binding must follow setContentView, and unbind may run once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CjMachineParamMaintainActivity_ViewBinding implements Unbinder {
  private CjMachineParamMaintainActivity target;

  /**
   * This field and the seven after it exist only so unbind can detach the listeners; the activity
   * holds its own references where it has a field.
   */
  private View iv_closeView;

  private View iv_searchView;

  private View toolbar_menuView;

  private View tv_ywView;

  private View tv_lxView;

  private View tv_gzView;

  private View tv_zcView;

  private View tv_qlView;

  @UiThread
  public CjMachineParamMaintainActivity_ViewBinding(CjMachineParamMaintainActivity target) {
    // Uses the activity's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjMachineParamMaintainActivity_ViewBinding(final CjMachineParamMaintainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view is of another class. Every id bound in this constructor must therefore exist.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rlSearch and etSearch are looked up by ids spelled the same as the fields, unlike the
    // underscore-style ids used elsewhere in this binding.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.liTitle = Utils.findRequiredViewAsType(source, R.id.liTitle, "field 'liTitle'", LinearLayout.class);
    // The close and search icons are each found once, cast for an activity field, and then kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    iv_closeView = view;
    // Every listener in this constructor captures target and calls the same onViewClicked. The
    // handler must tell the eight views apart by the view passed to it. Debouncing drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    iv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener needs the toolbar menu view, so it is not cast or assigned to the
    // activity. The id is still required.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onViewClicked'");
    toolbar_menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_yw, tv_lx, tv_gz, tv_zc and tv_ql follow the same pattern: an activity field, a private
    // copy for unbind, and a tap routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_yw, "field 'tv_yw' and method 'onViewClicked'");
    target.tv_yw = Utils.castView(view, R.id.tv_yw, "field 'tv_yw'", TextView.class);
    tv_ywView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_ql, "field 'tv_ql' and method 'onViewClicked'");
    target.tv_ql = Utils.castView(view, R.id.tv_ql, "field 'tv_ql'", TextView.class);
    tv_qlView = view;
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
    CjMachineParamMaintainActivity target = this.target;
    // A repeat unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding. Any later use of
    // them in the activity will hit a null.
    target.toolbar_title = null;
    target.toolbar = null;
    target.rlSearch = null;
    target.etSearch = null;
    target.ivClose = null;
    target.ivSearch = null;
    target.tv_num = null;
    target.rv_sale_list = null;
    target.refreshLayout = null;
    target.tv_yw = null;
    target.tv_lx = null;
    target.tv_gz = null;
    target.tv_zc = null;
    target.tv_ql = null;
    target.liTitle = null;

    // All eight listeners are removed, including the toolbar menu's, which has no activity field.
    // Each view then stops keeping the captured activity reachable.
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    toolbar_menuView.setOnClickListener(null);
    toolbar_menuView = null;
    tv_ywView.setOnClickListener(null);
    tv_ywView = null;
    tv_lxView.setOnClickListener(null);
    tv_lxView = null;
    tv_gzView.setOnClickListener(null);
    tv_gzView = null;
    tv_zcView.setOnClickListener(null);
    tv_zcView = null;
    tv_qlView.setOnClickListener(null);
    tv_qlView = null;
  }
}
