/*
 * Binds ChangPasswordActivity's toolbar and its two new-password inputs, and sends taps on the
 * tv_del view to onViewClicked; unbind clears the input fields and the listener. The tapped view
 * is held only in this object, not in the activity.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ChangPasswordActivity_ViewBinding implements Unbinder {
  private ChangPasswordActivity target;

  private View tv_delView;

  @UiThread
  public ChangPasswordActivity_ViewBinding(ChangPasswordActivity target) {
    // Uses the decor view as root, so call this after the layout is set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangPasswordActivity_ViewBinding(final ChangPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_newPassWord = Utils.findRequiredViewAsType(source, R.id.et_newPassWord, "field 'et_newPassWord'", EditText.class);
    target.et_newPassWord1 = Utils.findRequiredViewAsType(source, R.id.et_newPassWord1, "field 'et_newPassWord1'", EditText.class);
    // No field is assigned for this view; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
    tv_delView = view;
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
    ChangPasswordActivity target = this.target;
    // Once target is null, any further unbind throws here instead of touching a view reference
    // that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_newPassWord = null;
    target.et_newPassWord1 = null;

    tv_delView.setOnClickListener(null);
    tv_delView = null;
  }
}
