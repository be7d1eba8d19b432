/*
 * Binds AddMain9UserActivity's toolbar, title and three input fields by id, and attaches a click
 * listener on bt_sure that calls onViewClicked(View). The confirm button is not a field on the
 * activity, so this class keeps the only reference needed to detach its listener in unbind.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AddMain9UserActivity_ViewBinding implements Unbinder {
  private AddMain9UserActivity target;

  /**
   * The sole handle on the confirm button, used only to remove its listener.
   */
  private View bt_sureView;

  @UiThread
  public AddMain9UserActivity_ViewBinding(AddMain9UserActivity target) {
    // Lookups start at the decor view, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMain9UserActivity_ViewBinding(final AddMain9UserActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // et_user_name, et_mid and et_tid are all required, and a missing id throws naming the field.
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_mid = Utils.findRequiredViewAsType(source, R.id.et_mid, "field 'et_mid'", EditText.class);
    target.et_tid = Utils.findRequiredViewAsType(source, R.id.et_tid, "field 'et_tid'", EditText.class);
    // A method-only binding that matches the activity's @OnClick on bt_sure.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    bt_sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so a quick double tap starts one validation and request rather than two.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMain9UserActivity target = this.target;
    // Throws on a second call because the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.et_user_name = null;
    target.et_mid = null;
    target.et_tid = null;

    // Detaching the listener releases the anonymous class that captures the activity.
    bt_sureView.setOnClickListener(null);
    bt_sureView = null;
  }
}
