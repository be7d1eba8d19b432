/*
 * Connects NewRecordActivity to its layout. It stores seven views in the activity, and only
 * toolbar_menu gets a click listener, which forwards the clicked view to target.onClick. That view
 * is also kept privately so unbind can detach the listener after nulling the fields. Lookups throw
 * if an id is missing or holds another class, so construction must follow setContentView, and a
 * second unbind throws.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class NewRecordActivity_ViewBinding implements Unbinder {
  private NewRecordActivity target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View toolbar_menuView;

  @UiThread
  public NewRecordActivity_ViewBinding(NewRecordActivity target) {
    // The decor view includes the content view, so this form must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRecordActivity_ViewBinding(final NewRecordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The field is named toolbarMenu while the id is toolbar_menu, and one lookup serves both
    // field and listener.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'onClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    toolbar_menuView = view;
    // Debounced: a repeat tap before the main thread re-enables clicks is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups come after the listener is attached. If one throws, the menu already has its
    // listener, but the constructor still fails.
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
    // Cast to the concrete SmartRefreshLayout class, so the view must be that class or a subclass.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRecordActivity target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.tv_del = null;
    target.main_tabLayout = null;
    target.refreshLayout = null;
    target.rvSaleList = null;

    // Detaching the listener releases its reference to target.
    toolbar_menuView.setOnClickListener(null);
    toolbar_menuView = null;
  }
}
