/*
 * Binds four views of Main2TestCupActivity's layout to its fields. It also routes clicks on the
 * tv_button view to onViewClicked, without storing that view in a field. Construction throws if
 * any id is missing. unbind clears the fields, detaches the listener, and may run only once.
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

public class Main2TestCupActivity_ViewBinding implements Unbinder {
  private Main2TestCupActivity target;

  /**
   * The only reference to the button, since the activity has no field for it; unbind needs it to
   * remove the listener.
   */
  private View tv_buttonView;

  @UiThread
  public Main2TestCupActivity_ViewBinding(Main2TestCupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main2TestCupActivity_ViewBinding(final Main2TestCupActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvAddNum = Utils.findRequiredViewAsType(source, R.id.tv_addNum, "field 'tvAddNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names only the method, because nothing but the click handler needs this
    // view.
    view = Utils.findRequiredView(source, R.id.tv_button, "method 'onViewClicked'");
    tv_buttonView = view;
    // Debounced, so a quick double tap is delivered to onViewClicked once.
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
    Main2TestCupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvAddNum = null;
    target.recyclerView = null;

    // Removed because the listener holds the activity; leaving it would keep the activity
    // reachable from the view.
    tv_buttonView.setOnClickListener(null);
    tv_buttonView = null;
  }
}
