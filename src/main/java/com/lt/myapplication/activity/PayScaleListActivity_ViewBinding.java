/*
 * Connects PayScaleListActivity to its layout and routes taps on the two date rows to it. The
 * constructor fills eight view fields by id; the li_firstTime and li_lastTime rows are not stored
 * in the activity and only receive a debouncing click listener that calls onViewClicked. unbind
 * nulls the fields, detaches both listeners, and throws if called a second time.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class PayScaleListActivity_ViewBinding implements Unbinder {
  private PayScaleListActivity target;

  /**
   * Held only here, because the activity has no field for this row; unbind needs it to remove the
   * listener.
   */
  private View li_firstTimeView;

  private View li_lastTimeView;

  @UiThread
  public PayScaleListActivity_ViewBinding(PayScaleListActivity target) {
    // Looks up views in the whole window, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayScaleListActivity_ViewBinding(final PayScaleListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view has
    // the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_mainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rv_mainmenu'", RecyclerView.class);
    target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
    target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
    target.tv_c1 = Utils.findRequiredViewAsType(source, R.id.tv_c1, "field 'tv_c1'", TextView.class);
    target.tv_c2 = Utils.findRequiredViewAsType(source, R.id.tv_c2, "field 'tv_c2'", TextView.class);
    // The row is required but only bound for clicks; the activity tells the two rows apart by id
    // in onViewClicked.
    view = Utils.findRequiredView(source, R.id.li_firstTime, "method 'onViewClicked'");
    li_firstTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_lastTime, "method 'onViewClicked'");
    li_lastTimeView = view;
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
    PayScaleListActivity target = this.target;
    // Nulling this.target on the first call makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.refreshLayout = null;
    target.rv_mainmenu = null;
    target.tv_firstTime = null;
    target.tv_lastTime = null;
    target.tv_c1 = null;
    target.tv_c2 = null;

    // Removing the listeners releases their references to the activity.
    li_firstTimeView.setOnClickListener(null);
    li_firstTimeView = null;
    li_lastTimeView.setOnClickListener(null);
    li_lastTimeView = null;
  }
}
