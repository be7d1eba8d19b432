/*
 * Wires a Main6ChooseShelfActivity to its layout. The constructor looks up the toolbar, title and
 * status list in the given root, writes them into the activity's fields, and sends clicks on the
 * back icon to the activity's onClick. unbind undoes this once: it nulls the fields and detaches
 * the listener.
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

public class Main6ChooseShelfActivity_ViewBinding implements Unbinder {
  private Main6ChooseShelfActivity target;

  private View viewIvShelfBack;

  @UiThread
  public Main6ChooseShelfActivity_ViewBinding(Main6ChooseShelfActivity target) {
    // With no root given, lookups search the whole window through its decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main6ChooseShelfActivity_ViewBinding(final Main6ChooseShelfActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_status = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rv_status'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_shelf_back, "method 'onClick'");
    viewIvShelfBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Main6ChooseShelfActivity target = this.target;
    // A second unbind finds target already null and throws, rather than quietly repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_status = null;

    viewIvShelfBack.setOnClickListener(null);
    viewIvShelfBack = null;
  }
}
