/*
 * Binds SalePensonActivity's search screen: the toolbar, search field, list, refresh layout and
 * status text go into the activity's fields. The search and close icons each get their own
 * listener, and both forward to onClick. The binding also keeps its own references to those two
 * clickable views, so unbind can remove their listeners as well as null the fields.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class SalePensonActivity_ViewBinding implements Unbinder {
  private SalePensonActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity's ivSearch field is cleared
   * separately.
   */
  private View iv_searchView;

  private View iv_closeView;

  @UiThread
  public SalePensonActivity_ViewBinding(SalePensonActivity target) {
    // Requires setContentView to have run, since the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalePensonActivity_ViewBinding(final SalePensonActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.refreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayoutXq'", SmartRefreshLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvStatusFresh = Utils.findRequiredViewAsType(source, R.id.tv_status_fresh, "field 'tvStatusFresh'", TextView.class);
    // The lookup returns a plain View first, so the same instance can be cast into the field and
    // also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    iv_searchView = view;
    // Each icon gets a separate debouncing listener, but both call the same onClick, which must
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    iv_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalePensonActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.et_search = null;
    target.ivSearch = null;
    target.rv_sale_list = null;
    target.refreshLayoutXq = null;
    target.rlSearch = null;
    target.ivClose = null;
    target.tvStatusFresh = null;

    // Removing the listeners drops the views' reference to the activity, which the anonymous
    // listeners capture as target.
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
  }
}
