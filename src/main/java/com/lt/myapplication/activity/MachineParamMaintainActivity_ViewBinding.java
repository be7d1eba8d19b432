/*
 * Binds the views of MachineParamMaintainActivity's layout to the activity's fields, routes clicks
 * on eight of them to its onViewClicked method, and undoes all of it in unbind. The constructor
 * does every lookup up front, so a missing or wrongly typed view fails at once rather than at
 * first use. The eight clicked views are also held here because unbind must detach their
 * listeners, and three of them have no field on the activity. unbind can succeed only once per
 * binding.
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

/**
 * @作用: 机器参数维护
 */
public class MachineParamMaintainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MachineParamMaintainActivity target;

  /**
   * One reference per view that got a click listener, kept so unbind can remove that listener
   * again.
   */
  private View tvYwClickView;
  private View tvLxClickView;
  private View tvGzClickView;
  private View tvZcClickView;
  private View tvQlClickView;
  private View toolbarMenuClickView;
  private View ivSearchClickView;
  private View ivCloseClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public MachineParamMaintainActivity_ViewBinding(MachineParamMaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineParamMaintainActivity_ViewBinding(final MachineParamMaintainActivity target,
      View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Reused for each clickable view: it takes the lookup result, is stored in the matching
    // ClickView field and then gets the listener.
    View view;
    // The assignment inside the call lets one lookup both fill the activity field through castView
    // and supply the view for the listener.
    target.tv_yw = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_yw, "field 'tv_yw' and method 'onViewClicked'"), R.id.tv_yw, "field 'tv_yw'", TextView.class);
    tvYwClickView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession. All eight
    // views forward to the same onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_lx = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_lx, "field 'tv_lx' and method 'onViewClicked'"), R.id.tv_lx, "field 'tv_lx'", TextView.class);
    tvLxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_gz = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_gz, "field 'tv_gz' and method 'onViewClicked'"), R.id.tv_gz, "field 'tv_gz'", TextView.class);
    tvGzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_zc = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_zc, "field 'tv_zc' and method 'onViewClicked'"), R.id.tv_zc, "field 'tv_zc'", TextView.class);
    tvZcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_num is bound as a field only and gets no click listener.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_ql = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_ql, "field 'tv_ql' and method 'onViewClicked'"), R.id.tv_ql, "field 'tv_ql'", TextView.class);
    tvQlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // toolbar_menu, iv_search and iv_close are bound for clicks only; the activity keeps no field
    // for them, so the ClickView fields here are their sole reference.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onViewClicked'");
    toolbarMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // touching the views again.
    MachineParamMaintainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the views be collected after unbinding.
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

    // Removing each listener ends the anonymous listener's hold on the activity.
    tvYwClickView.setOnClickListener(null);
    tvYwClickView = null;
    tvLxClickView.setOnClickListener(null);
    tvLxClickView = null;
    tvGzClickView.setOnClickListener(null);
    tvGzClickView = null;
    tvZcClickView.setOnClickListener(null);
    tvZcClickView = null;
    tvQlClickView.setOnClickListener(null);
    tvQlClickView = null;
    toolbarMenuClickView.setOnClickListener(null);
    toolbarMenuClickView = null;
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
  }
}
