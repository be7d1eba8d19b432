/*
 * Binds LongDistanceActivity's toolbar, title, sliding tab strip and pager, and wires the update
 * button to target.onViewClicked with the clicked view. The pager field is typed as the app's
 * NoSrcollViewPage, so the layout must declare that class at viewPage or the cast throws. unbind
 * clears the five activity fields, then detaches the button listener through bt_updateView.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lt.myapplication.view.NoSrcollViewPage;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class LongDistanceActivity_ViewBinding implements Unbinder {
  private LongDistanceActivity target;

  private View bt_updateView;

  @UiThread
  public LongDistanceActivity_ViewBinding(LongDistanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongDistanceActivity_ViewBinding(final LongDistanceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Only the presence and class of the tab strip are checked here; it is not connected to the
    // pager by this binding.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", NoSrcollViewPage.class);
    view = Utils.findRequiredView(source, R.id.bt_update, "field 'btUpdate' and method 'onViewClicked'");
    // The button is stored in btUpdate as well as in bt_updateView; the activity field is nulled
    // during unbind, while bt_updateView keeps the view until its listener is gone.
    target.btUpdate = Utils.castView(view, R.id.bt_update, "field 'btUpdate'", Button.class);
    bt_updateView = view;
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
    LongDistanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btUpdate = null;
    target.toolbar_title = null;
    target.slidingTabLayout = null;
    target.viewPage = null;

    bt_updateView.setOnClickListener(null);
    bt_updateView = null;
  }
}
