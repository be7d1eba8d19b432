/*
 * Binds SaveShouldAddListActivity's toolbar, title, save button and two lists to its fields, and
 * sends clicks on the save button to the activity's onClick. The save view is also kept privately
 * so unbind can detach its listener after nulling the activity's fields.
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

public class SaveShouldAddListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to reject a second call.
   */
  private SaveShouldAddListActivity target;

  /**
   * Same View as target.toolbar_save, kept here so unbind can still reach it after that field is
   * cleared.
   */
  private View toolbar_saveView;

  @UiThread
  public SaveShouldAddListActivity_ViewBinding(SaveShouldAddListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveShouldAddListActivity_ViewBinding(final SaveShouldAddListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // One lookup feeds both the TextView field and the click listener; the message names both uses
    // in case the view is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_save, "field 'toolbar_save' and method 'onClick'");
    target.toolbar_save = Utils.castView(view, R.id.toolbar_save, "field 'toolbar_save'", TextView.class);
    toolbar_saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lists are bound after the listener is attached, so a missing list id fails binding
    // with the save click already wired.
    target.rv_allDevice = Utils.findRequiredViewAsType(source, R.id.rv_allDevice, "field 'rv_allDevice'", RecyclerView.class);
    target.rv_allReplenishment = Utils.findRequiredViewAsType(source, R.id.rv_allReplenishment, "field 'rv_allReplenishment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveShouldAddListActivity target = this.target;
    // Unbinding twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_save = null;
    target.rv_allDevice = null;
    target.rv_allReplenishment = null;

    // Removing the listener drops its captured reference to the activity.
    toolbar_saveView.setOnClickListener(null);
    toolbar_saveView = null;
  }
}
