/*
 * Stores the toolbar, title and picture list in AdvertAdd2Activity and attaches a click handler to
 * the tv_update view. That view is kept so unbind can detach the listener. Every lookup is
 * required, so the constructors fail unless the activity's content view already holds all four
 * ids.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

/**
 * Binds AdvertAdd2Activity's views and its confirm button, which goes to onClick.
 */
public class AdvertAdd2Activity_ViewBinding implements Unbinder {
  private AdvertAdd2Activity target;

  /**
   * Kept only so unbind can remove the listener; tv_update is never stored on the activity.
   */
  private View updateView;

  public AdvertAdd2Activity_ViewBinding(AdvertAdd2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertAdd2Activity_ViewBinding(final AdvertAdd2Activity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_choose_pic = Utils.findRequiredViewAsType(source, R.id.rv_choose_pic, "field 'rv_choose_pic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
    updateView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // one click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertAdd2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_choose_pic = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // to the activity.
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
