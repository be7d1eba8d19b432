/*
 * Finds DownLoadMessActivity's toolbar, title, tab layout and list by id in a view tree and writes
 * them into its fields; unbind nulls them. A missing id or a view of another type throws
 * IllegalStateException with the quoted field name.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class DownLoadMessActivity_ViewBinding implements Unbinder {
  private DownLoadMessActivity target;

  @UiThread
  public DownLoadMessActivity_ViewBinding(DownLoadMessActivity target) {
    // Uses the decor view as root so the whole window is searched; setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadMessActivity_ViewBinding(DownLoadMessActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadMessActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.main_tabLayout = null;
    target.recyclerView = null;
  }
}
