/*
 * Finds the toolbar and the list in Main6CargoWayActivity's layout and stores them in its fields.
 * Each lookup throws if the id is missing or has the wrong type. unbind nulls both fields and
 * rejects a second call.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main6CargoWayActivity_ViewBinding implements Unbinder {
  private Main6CargoWayActivity target;

  /**
   * Looks up views from the window's decor view, which requires the content view to be set
   * already.
   */
  @UiThread
  public Main6CargoWayActivity_ViewBinding(Main6CargoWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * No listeners are attached, so unbind has only fields to clear.
   */
  @UiThread
  public Main6CargoWayActivity_ViewBinding(Main6CargoWayActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Null means this binding was already released; the exception prevents silently repeated
    // cleanup.
    Main6CargoWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
