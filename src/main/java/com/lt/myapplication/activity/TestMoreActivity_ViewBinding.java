/*
 * Stores TestMoreActivity's toolbar, found by id in a root view, in the activity's toolbar field
 * and clears it on unbind; no clicks are bound.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class TestMoreActivity_ViewBinding implements Unbinder {
  private TestMoreActivity target;

  @UiThread
  public TestMoreActivity_ViewBinding(TestMoreActivity target) {
    // Uses the decor view as root, so the content view must already be set or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestMoreActivity_ViewBinding(TestMoreActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestMoreActivity target = this.target;
    // Only one unbind is allowed; the second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
