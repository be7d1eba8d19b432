/*
 * Connects AdminMaterialListActivity's annotated fields to their views and sends clicks on both
 * date rows to its onClick. The constructor looks up each required view under the given root and
 * assigns it. unbind sets all of them back to null and removes the two click listeners, and it may
 * be called only once per instance.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AdminMaterialListActivity_ViewBinding implements Unbinder {

  private AdminMaterialListActivity target;

  /**
   * Kept only so unbind can remove the start-date row's click listener; the next field does the
   * same for the end-date row.
   */
  private View view7f090360;

  private View view7f090364;

  @UiThread
  public AdminMaterialListActivity_ViewBinding(AdminMaterialListActivity target) {
    // Uses the activity's decor view as the search root, so every id must be somewhere in its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminMaterialListActivity_ViewBinding(final AdminMaterialListActivity target, View source
  ) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, so a
    // layout change fails at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'li_firstTime' and method 'onClick'");
    target.li_firstTime = Utils.castView(view, R.id.li_firstTime, "field 'li_firstTime'", LinearLayout.class);
    view7f090360 = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier click is still being
    // handled, so one tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_lastTime, "field 'li_lastTime' and method 'onClick'");
    target.li_lastTime = Utils.castView(view, R.id.li_lastTime, "field 'li_lastTime'", LinearLayout.class);
    view7f090364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
    target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminMaterialListActivity target = this.target;
    // Clearing target first means a second unbind on the same instance throws instead of working
    // on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_order_list = null;
    target.li_firstTime = null;
    target.li_lastTime = null;
    target.tv_firstTime = null;
    target.tv_lastTime = null;
    target.toolbar_title = null;
    target.main_tabLayout = null;

    // Removes the listeners so the views no longer hold a reference to the activity.
    view7f090360.setOnClickListener(null);
    view7f090360 = null;
    view7f090364.setOnClickListener(null);
    view7f090364 = null;
  }
}
