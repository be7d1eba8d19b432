/*
 * Ties AdminChangeModeActivity to its layout. Four lookups fill fields directly, while toolbar_top
 * is both cast into a field and kept in toolbar_topView so its click listener can be removed
 * later. Views come from the decor view unless the caller passes a different root. unbind clears
 * the fields and then the listener, and may run only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Binds 5 view fields of AdminChangeModeActivity from the layout it inflates and routes clicks on
 * 1 view to onClick; unbind undoes it.
 */
public class AdminChangeModeActivity_ViewBinding implements Unbinder {
  private AdminChangeModeActivity target;

  /**
   * Held separately from target.toolbar_top because unbind nulls the target fields first, yet the
   * listener still has to be detached afterwards.
   */
  private View toolbar_topView;

  @UiThread
  public AdminChangeModeActivity_ViewBinding(AdminChangeModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminChangeModeActivity_ViewBinding(final AdminChangeModeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top' and method 'onClick'");
    // The view is looked up untyped and then cast, so the same View instance can receive the
    // listener; a view at this id that is not a TextView fails here.
    target.toolbar_top = Utils.castView(view, R.id.toolbar_top, "field 'toolbar_top'", TextView.class);
    toolbar_topView = view;
    // Debounced listener: a repeat click that arrives before the listener re-enables is ignored,
    // so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminChangeModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.rv_sale_list = null;
    target.refreshLayout = null;

    toolbar_topView.setOnClickListener(null);
    toolbar_topView = null;
  }
}
