/*
 * Binds AdminOperateActivity's toolbar, list, search field, close icon, search row and search icon
 * into fields. Only the search icon's clicks are routed, to onViewClicked; the close icon is bound
 * as a field but gets no listener here. The search icon's view is also held in iv_searchView so
 * unbind can detach its listener after nulling the fields. unbind throws if it is called again.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AdminOperateActivity_ViewBinding implements Unbinder {
  private AdminOperateActivity target;

  private View iv_searchView;

  @UiThread
  public AdminOperateActivity_ViewBinding(AdminOperateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminOperateActivity_ViewBinding(final AdminOperateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The typed lookup throws IllegalStateException if the view is missing or is not an ImageView.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    // Found untyped first and then cast, so the same instance serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    iv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced: a second tap that arrives before the listener re-enables is ignored.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminOperateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.rvSaleList = null;
    target.etSearch = null;
    target.ivClose = null;
    target.ivSearch = null;
    target.rlSearch = null;

    // Goes through iv_searchView rather than target.ivSearch, because that field has just been set
    // to null.
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
  }
}
