/*
 * Connects Main11MachineParamActivity's view fields to the views in its layout and routes clicks
 * on the five stage tabs and the search and close icons to the activity's onViewClicked. The
 * constructor looks up each view by id and throws if a required one is missing. It keeps the
 * clickable views so unbind can detach their listeners later. unbind clears the activity's fields
 * and those listeners, and it can succeed only once per binding.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Main11MachineParamActivity_ViewBinding implements Unbinder {
  private Main11MachineParamActivity target;

  private View ywView;
  private View lxView;
  private View gzView;
  private View zcView;
  private View qlView;
  private View searchView;
  private View closeView;

  public Main11MachineParamActivity_ViewBinding(Main11MachineParamActivity target) {
    // The window's decor view is the root for every lookup, so the activity's setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public Main11MachineParamActivity_ViewBinding(final Main11MachineParamActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong class; the
    // quoted string names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // This local is reused for each clickable view; the copies kept in ywView through closeView
    // are what unbind needs later.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_yw, "field 'tv_yw' and method 'onViewClicked'");
    target.tv_yw = Utils.castView(view, R.id.tv_yw, "field 'tv_yw'", TextView.class);
    ywView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap on a tab sends one request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lx, "field 'tv_lx' and method 'onViewClicked'");
    target.tv_lx = Utils.castView(view, R.id.tv_lx, "field 'tv_lx'", TextView.class);
    lxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gz, "field 'tv_gz' and method 'onViewClicked'");
    target.tv_gz = Utils.castView(view, R.id.tv_gz, "field 'tv_gz'", TextView.class);
    gzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zc, "field 'tv_zc' and method 'onViewClicked'");
    target.tv_zc = Utils.castView(view, R.id.tv_zc, "field 'tv_zc'", TextView.class);
    zcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_num gets no click handler, so it is looked up directly and not kept for unbind.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ql, "field 'tv_ql' and method 'onViewClicked'");
    target.tv_ql = Utils.castView(view, R.id.tv_ql, "field 'tv_ql'", TextView.class);
    qlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two icons are not stored in activity fields; the binding keeps them only so it can
    // remove their click listeners.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Main11MachineParamActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.toolbar_title = null;
    target.etSearch = null;
    target.tv_yw = null;
    target.tv_lx = null;
    target.tv_gz = null;
    target.tv_zc = null;
    target.tv_num = null;
    target.tv_ql = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity through the anonymous listeners.
    ywView.setOnClickListener(null);
    ywView = null;
    lxView.setOnClickListener(null);
    lxView = null;
    gzView.setOnClickListener(null);
    gzView = null;
    zcView.setOnClickListener(null);
    zcView = null;
    qlView.setOnClickListener(null);
    qlView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
