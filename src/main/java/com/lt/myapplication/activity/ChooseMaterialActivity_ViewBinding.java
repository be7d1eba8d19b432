/*
 * Fills ChooseMaterialActivity's toolbar, title and list fields from the layout. It also routes
 * taps on the back icon to the activity's onClick. unbind clears all of these again.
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

public class ChooseMaterialActivity_ViewBinding implements Unbinder {
  private ChooseMaterialActivity target;

  /**
   * Keeps the back icon view so unbind can remove the listener attached to it.
   */
  private View view2131296926;

  @UiThread
  public ChooseMaterialActivity_ViewBinding(ChooseMaterialActivity target) {
    // Searches the window's decor view, so the activity must have called setContentView before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMaterialActivity_ViewBinding(final ChooseMaterialActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_status = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rv_status'", RecyclerView.class);
    // The back icon is required; the lookup fails if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.iv_shelf_back, "method 'onClick'");
    view2131296926 = view;
    // DebouncingOnClickListener filters out rapid repeated taps before forwarding each accepted
    // tap to the activity's onClick.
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
    ChooseMaterialActivity target = this.target;
    // Only one unbind is allowed; a repeat call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_status = null;

    // Removing the listener drops the reference it holds to the activity.
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
  }
}
