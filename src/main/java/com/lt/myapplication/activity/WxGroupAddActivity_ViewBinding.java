/*
 * Assigns WxGroupAddActivity's toolbar, title and three EditText fields, and routes taps on
 * bt_sure to onViewClicked through a debouncing listener. The button has no field on the activity;
 * bt_sureView keeps it only so unbind can detach the listener. unbind nulls the fields, removes
 * that listener and throws on a second call.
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

public class WxGroupAddActivity_ViewBinding implements Unbinder {
  private WxGroupAddActivity target;

  private View bt_sureView;

  @UiThread
  public WxGroupAddActivity_ViewBinding(WxGroupAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxGroupAddActivity_ViewBinding(final WxGroupAddActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.et_group_name = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'et_group_name'", EditText.class);
    target.et_group_discount = Utils.findRequiredViewAsType(source, R.id.et_group_discount, "field 'et_group_discount'", EditText.class);
    target.et_group_remark = Utils.findRequiredViewAsType(source, R.id.et_group_remark, "field 'et_group_remark'", EditText.class);
    // Throws if bt_sure is missing from the layout; the description string names the handler in
    // that exception message.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    bt_sureView = view;
    // A tap that comes before the previous one has been handled is ignored, so a double tap on
    // bt_sure submits the form once.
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
    WxGroupAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw above.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.et_group_name = null;
    target.et_group_discount = null;
    target.et_group_remark = null;

    bt_sureView.setOnClickListener(null);
    bt_sureView = null;
  }
}
