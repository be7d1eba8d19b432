/*
 * Binds SaleStatisticMethodActivity's toolbar, search field, list and refresh layout into its
 * fields and wires the search icon to onViewClicked. The search icon is also stored here, so
 * unbind can take its listener off before clearing everything. unbind runs once per binding.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class SaleStatisticMethodActivity_ViewBinding implements Unbinder {
  private SaleStatisticMethodActivity target;

  private View iv_searchView;

  @UiThread
  public SaleStatisticMethodActivity_ViewBinding(SaleStatisticMethodActivity target) {
    // The decor view is the root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleStatisticMethodActivity_ViewBinding(final SaleStatisticMethodActivity target, View source) {
    this.target = target;

    // Temporary holder for the view that is both cast into a field and kept for unbind.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The id refreshLayout1 is cast to the RefreshLayout interface rather than to a concrete
    // class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout1, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    iv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed; only this one view
        // uses the listener.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleStatisticMethodActivity target = this.target;
    // A second call throws rather than returning silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listener removes the view's reference to target through the listener.
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
  }
}
