/*
 * Fills MotherboardUpdateActivity's toolbar, title and list fields from its layout and nulls them
 * on unbind. No listeners are attached. The lookups throw if an id is missing or has the wrong
 * class, so construction must follow setContentView, and a second unbind throws.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lt.myapplication.view.MyRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class MotherboardUpdateActivity_ViewBinding implements Unbinder {
  private MotherboardUpdateActivity target;

  @UiThread
  public MotherboardUpdateActivity_ViewBinding(MotherboardUpdateActivity target) {
    // The decor view includes the content view, so this constructor depends on setContentView
    // having run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MotherboardUpdateActivity_ViewBinding(MotherboardUpdateActivity target, View source) {
    this.target = target;

    // Field names differ from the ids: toolbar goes to mToolbar and recyclerView to mRecyclerView.
    // Renaming either side means changing this line too.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The view must be a MyRecyclerView or a subclass, or the cast inside this call throws
    // IllegalStateException.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MotherboardUpdateActivity target = this.target;
    // Throws if the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mRecyclerView = null;
  }
}
