/*
 * Binds SeeMode1Activity's tab layout, list, refresh layout, search box, title and toolbar to its
 * fields by id. Nothing is clickable through this binder, so unbind only nulls the six fields and
 * the target.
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

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class SeeMode1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind checks it to refuse a repeat call.
   */
  private SeeMode1Activity target;

  @UiThread
  public SeeMode1Activity_ViewBinding(SeeMode1Activity target) {
    // Uses the decor view, so setContentView has to run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeMode1Activity_ViewBinding(SeeMode1Activity target, View source) {
    this.target = target;

    // The layout id is main_tablayout while the field is main_tabLayout; a failed lookup reports
    // the field name.
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'main_tabLayout'", TabLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    // Typed as the refresh library's RefreshLayout interface, so any view implementing it at this
    // id is accepted.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeMode1Activity target = this.target;
    // A second unbind throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_tabLayout = null;
    target.rv_sale_list = null;
    target.refreshLayout = null;
    target.et_search = null;
    target.toolbar_title = null;
    target.toolbar = null;
  }
}
