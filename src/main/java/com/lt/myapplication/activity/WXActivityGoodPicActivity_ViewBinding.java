/*
 * Stores the goods picker's toolbar, title, grid and empty-message label on
 * WXActivityGoodPicActivity, and routes taps on the confirm label to its onViewClicked. unbind
 * reverses both.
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

public class WXActivityGoodPicActivity_ViewBinding implements Unbinder {
  private WXActivityGoodPicActivity target;

  /**
   * Holds the confirm view only to detach its listener in unbind; the activity has no field for
   * it.
   */
  private View tv_sureView;

  @UiThread
  public WXActivityGoodPicActivity_ViewBinding(WXActivityGoodPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXActivityGoodPicActivity_ViewBinding(final WXActivityGoodPicActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.tv_noMess = Utils.findRequiredViewAsType(source, R.id.tv_noMess, "field 'tv_noMess'", TextView.class);
    // Found by id with no type cast, because only click routing is needed. A missing tv_sure still
    // throws here.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tv_sureView = view;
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
    WXActivityGoodPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_menu = null;
    target.tv_noMess = null;

    // Runs after the target's fields are cleared. Without it the confirm view would keep a
    // reference to the finished activity.
    tv_sureView.setOnClickListener(null);
    tv_sureView = null;
  }
}
