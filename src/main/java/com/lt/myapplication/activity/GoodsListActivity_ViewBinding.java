/*
 * Connects GoodsListActivity's fields to the views in its layout and routes clicks on the two date
 * rows to its onClick, and unbind undoes all of it. The constructor looks up every view by id, so
 * it must run on the UI thread after the content view is set. unbind can succeed only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the start-date row.
   */
  private View view2131297120;

  private View view2131297124;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Given only an activity, the lookups search its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, so the
    // layout and the fields must match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'li_firstTime' and method 'onClick'");
    target.li_firstTime = Utils.castView(view, R.id.li_firstTime, "field 'li_firstTime'", LinearLayout.class);
    view2131297120 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the last one, so a quick
    // double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_lastTime, "field 'li_lastTime' and method 'onClick'");
    target.li_lastTime = Utils.castView(view, R.id.li_lastTime, "field 'li_lastTime'", LinearLayout.class);
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
    target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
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
    target.toolbar_menu = null;

    // Removing the listeners drops the anonymous classes' references to target.
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
  }
}
