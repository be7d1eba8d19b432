/*
 * Binds AdExamineSActivity's toolbar, search field, refresh layout and list by id, and routes the
 * close and search icons to its onViewClicked(View). The layout and behaviour are the same as the
 * E variant, but this one targets a different activity class. Call unbind once when the activity's
 * views are no longer used.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AdExamineSActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the binding is already spent.
   */
  private AdExamineSActivity target;

  private View iv_closeView;

  /**
   * Stored only for listener removal, since the search icon is not a field of the activity.
   */
  private View iv_searchView;

  @UiThread
  public AdExamineSActivity_ViewBinding(AdExamineSActivity target) {
    // The decor view is the search root, so the whole window hierarchy is scanned for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdExamineSActivity_ViewBinding(final AdExamineSActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is missing or the view has a different class, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    iv_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced so that rapid repeat taps do not call the handler several times.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    iv_searchView = view;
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
    AdExamineSActivity target = this.target;
    // The order matters: the target is read and checked before the field is cleared, so only the
    // first call proceeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_search = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;

    // Listeners are removed before the references are dropped, because afterwards nothing could
    // reach those views to detach them.
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
  }
}
