/*
 * Looks up the activity's views by id from a root view, stores them in its fields, and routes
 * clicks on the add and delete views to the activity's onClick. unbind nulls those fields and
 * detaches both click listeners; calling it a second time throws.
 */
package com.lt.myapplication.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CwShAccountManageActivity_ViewBinding implements Unbinder {
  private CwShAccountManageActivity target;

  private View tvAddView;

  private View tvDelView;

  public CwShAccountManageActivity_ViewBinding(CwShAccountManageActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CwShAccountManageActivity_ViewBinding(final CwShAccountManageActivity target,
      View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // If the required view is missing, ButterKnife throws with this description in the message
    // instead of leaving the field null.
    View view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // Kept so unbind can remove the listener from this same view.
    tvAddView = view;
    // The debouncing listener drops further clicks until the main thread has finished handling the
    // current one, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAuditor = Utils.findRequiredViewAsType(source, R.id.tv_auditor, "field 'tvAuditor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClick'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvMainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rvMainmenu'", RecyclerView.class);
    target.refreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayoutXq'", SmartRefreshLayout.class);
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    CwShAccountManageActivity target = this.target;
    // target doubles as the bound flag. It is cleared first, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvAdd = null;
    target.toolbar = null;
    target.tvAuditor = null;
    target.tvDel = null;
    target.rvMainmenu = null;
    target.refreshLayoutXq = null;
    target.main_tabLayout = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
  }
}
