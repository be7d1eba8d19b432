/*
 * Connects the order search activity's layout to its fields and click handling. The constructor
 * looks up each required view, casts it to the field's type and assigns it to the target. It also
 * wires the five date TextViews and the confirm button to target.onClick through debouncing
 * listeners. The six clicked views are kept in private fields so unbind can detach their
 * listeners. unbind clears the target reference, nulls every bound field and removes those
 * listeners, and it may run only once per binding.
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

public class OrderSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private OrderSearchActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the five fields
   * below.
   */
  private View view2131298664;

  private View view2131298666;

  private View view2131298663;

  private View view2131298665;

  private View view2131298667;

  private View view2131296419;

  /**
   * Uses the window's decor view as the lookup root, so the activity must have set its content
   * view first.
   */
  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the field, stored for
    // unbind, then given its listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_search_operatorCode = Utils.findRequiredViewAsType(source, R.id.et_search_operatorCode, "field 'et_search_operatorCode'", EditText.class);
    target.et_search_orderCode = Utils.findRequiredViewAsType(source, R.id.et_search_orderCode, "field 'et_search_orderCode'", EditText.class);
    target.et_search_operatorName = Utils.findRequiredViewAsType(source, R.id.et_search_operatorName, "field 'et_search_operatorName'", EditText.class);
    target.et_search_where = Utils.findRequiredViewAsType(source, R.id.et_search_where, "field 'et_search_where'", EditText.class);
    target.et_search_style = Utils.findRequiredViewAsType(source, R.id.et_search_style, "field 'et_search_style'", EditText.class);
    target.et_search_stage = Utils.findRequiredViewAsType(source, R.id.et_search_stage, "field 'et_search_stage'", EditText.class);
    target.et_search_cup = Utils.findRequiredViewAsType(source, R.id.et_search_cup, "field 'et_search_cup'", EditText.class);
    target.et_search_price = Utils.findRequiredViewAsType(source, R.id.et_search_price, "field 'et_search_price'", EditText.class);
    target.et_search_makeStage = Utils.findRequiredViewAsType(source, R.id.et_search_makeStage, "field 'et_search_makeStage'", EditText.class);
    target.et_search_code = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'et_search_code'", EditText.class);
    target.et_search_address = Utils.findRequiredViewAsType(source, R.id.et_search_address, "field 'et_search_address'", EditText.class);
    // A separate find and cast let the same view serve both the field and the click listener. The
    // message mentions onClick because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.tv_search_firstMakeTime, "field 'tv_search_firstMakeTime' and method 'onClick'");
    target.tv_search_firstMakeTime = Utils.castView(view, R.id.tv_search_firstMakeTime, "field 'tv_search_firstMakeTime'", TextView.class);
    view2131298664 = view;
    // Debouncing drops click events that arrive in quick succession, so a fast double tap is
    // delivered to onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_firstPayTime, "field 'tv_search_firstPayTime' and method 'onClick'");
    target.tv_search_firstPayTime = Utils.castView(view, R.id.tv_search_firstPayTime, "field 'tv_search_firstPayTime'", TextView.class);
    view2131298666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_firstBrewTime, "field 'tv_search_firstBrewTime' and method 'onClick'");
    target.tv_search_firstBrewTime = Utils.castView(view, R.id.tv_search_firstBrewTime, "field 'tv_search_firstBrewTime'", TextView.class);
    view2131298663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_firstOutTime, "field 'tv_search_firstOutTime' and method 'onClick'");
    target.tv_search_firstOutTime = Utils.castView(view, R.id.tv_search_firstOutTime, "field 'tv_search_firstOutTime'", TextView.class);
    view2131298665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_firstRefundTime, "field 'tv_search_firstRefundTime' and method 'onClick'");
    target.tv_search_firstRefundTime = Utils.castView(view, R.id.tv_search_firstRefundTime, "field 'tv_search_firstRefundTime'", TextView.class);
    view2131298667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search_reason = Utils.findRequiredViewAsType(source, R.id.et_search_reason, "field 'et_search_reason'", EditText.class);
    target.et_search_mark = Utils.findRequiredViewAsType(source, R.id.et_search_mark, "field 'et_search_mark'", EditText.class);
    target.et_search_operation = Utils.findRequiredViewAsType(source, R.id.et_search_operation, "field 'et_search_operation'", EditText.class);
    // The confirm button has no field in the activity, so it is only looked up and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_search_sure, "method 'onClick'");
    view2131296419 = view;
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
    OrderSearchActivity target = this.target;
    // A second unbind fails fast here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity even if a later line
    // throws.
    this.target = null;

    // Nulling the fields lets the views be collected once the activity is destroyed; the activity
    // must not touch them afterwards.
    target.toolbar = null;
    target.et_search_operatorCode = null;
    target.et_search_orderCode = null;
    target.et_search_operatorName = null;
    target.et_search_where = null;
    target.et_search_style = null;
    target.et_search_stage = null;
    target.et_search_cup = null;
    target.et_search_price = null;
    target.et_search_makeStage = null;
    target.et_search_code = null;
    target.et_search_address = null;
    target.tv_search_firstMakeTime = null;
    target.tv_search_firstPayTime = null;
    target.tv_search_firstBrewTime = null;
    target.tv_search_firstOutTime = null;
    target.tv_search_firstRefundTime = null;
    target.et_search_reason = null;
    target.et_search_mark = null;
    target.et_search_operation = null;

    // Removing each listener drops its reference back to the target through the anonymous class,
    // and then the stored view is released.
    view2131298664.setOnClickListener(null);
    view2131298664 = null;
    view2131298666.setOnClickListener(null);
    view2131298666 = null;
    view2131298663.setOnClickListener(null);
    view2131298663 = null;
    view2131298665.setOnClickListener(null);
    view2131298665 = null;
    view2131298667.setOnClickListener(null);
    view2131298667 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
