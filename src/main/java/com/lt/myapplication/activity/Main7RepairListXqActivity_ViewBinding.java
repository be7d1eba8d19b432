/*
 * Binds Main7RepairListXqActivity's list, toolbar and text views to its fields and routes clicks
 * on the add and call views to onViewClicked(View). The call view gets a handler but no field.
 * unbind() clears the fields and detaches both listeners, and may run only once.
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

public class Main7RepairListXqActivity_ViewBinding implements Unbinder {
  private Main7RepairListXqActivity target;

  /**
   * Binding-owned references let unbind() detach listeners independently of the activity's fields.
   */
  private View tv_addView;

  private View tv_main7_callView;

  @UiThread
  public Main7RepairListXqActivity_ViewBinding(Main7RepairListXqActivity target) {
    // Needs the content layout already set, because lookups start from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main7RepairListXqActivity_ViewBinding(final Main7RepairListXqActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id or wrong view class throws, naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_main7_code = Utils.findRequiredViewAsType(source, R.id.tv_main7_code, "field 'tv_main7_code'", TextView.class);
    target.tv_main7_person = Utils.findRequiredViewAsType(source, R.id.tv_main7_person, "field 'tv_main7_person'", TextView.class);
    target.tv_main7_tel = Utils.findRequiredViewAsType(source, R.id.tv_main7_tel, "field 'tv_main7_tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tv_addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked can distinguish add from call.
        target.onViewClicked(p0);
      }
    });
    // Only a handler is bound here. The activity holds no field for this view, so this reference
    // is the only way unbind() can reach it.
    view = Utils.findRequiredView(source, R.id.tv_main7_call, "method 'onViewClicked'");
    tv_main7_callView = view;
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
    Main7RepairListXqActivity target = this.target;
    // A repeated call fails because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.tv_main7_code = null;
    target.tv_main7_person = null;
    target.tv_main7_tel = null;
    target.tv_add = null;

    // tv_main7_call has no activity field to clear, so detaching its listener is its only
    // teardown.
    tv_addView.setOnClickListener(null);
    tv_addView = null;
    tv_main7_callView.setOnClickListener(null);
    tv_main7_callView = null;
  }
}
