/*
 * Connects DeviceSearchActivity's annotated view fields to views found under a root view and
 * routes clicks on seven views to its onClick. The constructor fills each field by id. For each
 * clickable view it also stores the view and attaches a debouncing listener. unbind later nulls
 * the fields and uses the stored views to detach those listeners. It must be created after the
 * activity's layout is set, and unbind may run only once per instance.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class DeviceSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private DeviceSearchActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners after the activity's fields
   * are nulled.
   */
  private View viewSearchWhere;

  private View viewSearchOrderCode;

  private View viewSearchPrice;

  private View viewSearchMakeStage;

  private View viewSearchCode;

  private View viewSearchAddress;

  private View viewSearchSure;

  /**
   * Searches the whole window decor view, so setContentView must have run first or the required
   * lookups fail.
   */
  public DeviceSearchActivity_ViewBinding(DeviceSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceSearchActivity_ViewBinding(final DeviceSearchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the quoted field in the message, if the id is missing or the
    // view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_search_operatorCode = Utils.findRequiredViewAsType(source, R.id.et_search_operatorCode, "field 'et_search_operatorCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_search_orderCode, "field 'et_search_orderCode' and method 'onClick'");
    target.et_search_orderCode = Utils.castView(view, R.id.et_search_orderCode, "field 'et_search_orderCode'", EditText.class);
    viewSearchOrderCode = view;
    // The debouncing listener collapses rapid repeated clicks, then hands the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search_operatorName = Utils.findRequiredViewAsType(source, R.id.et_search_operatorName, "field 'et_search_operatorName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_search_where, "field 'et_search_where' and method 'onClick'");
    target.et_search_where = Utils.castView(view, R.id.et_search_where, "field 'et_search_where'", EditText.class);
    viewSearchWhere = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search_style = Utils.findRequiredViewAsType(source, R.id.et_search_style, "field 'et_search_style'", EditText.class);
    target.et_search_stage = Utils.findRequiredViewAsType(source, R.id.et_search_stage, "field 'et_search_stage'", EditText.class);
    target.et_search_cup = Utils.findRequiredViewAsType(source, R.id.et_search_cup, "field 'et_search_cup'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_search_price, "field 'et_search_price' and method 'onClick'");
    target.et_search_price = Utils.castView(view, R.id.et_search_price, "field 'et_search_price'", EditText.class);
    viewSearchPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_makeStage, "field 'et_search_makeStage' and method 'onClick'");
    target.et_search_makeStage = Utils.castView(view, R.id.et_search_makeStage, "field 'et_search_makeStage'", EditText.class);
    viewSearchMakeStage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_code, "field 'et_search_code' and method 'onClick'");
    target.et_search_code = Utils.castView(view, R.id.et_search_code, "field 'et_search_code'", EditText.class);
    viewSearchCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_address, "field 'et_search_address' and method 'onClick'");
    target.et_search_address = Utils.castView(view, R.id.et_search_address, "field 'et_search_address'", EditText.class);
    viewSearchAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button has no field on the activity; only its listener is wired, and the view is
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.bt_search_sure, "method 'onClick'");
    viewSearchSure = view;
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
    // Clearing target first makes a second call throw instead of running again on nulled views.
    DeviceSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners that capture target.
    viewSearchOrderCode.setOnClickListener(null);
    viewSearchOrderCode = null;
    viewSearchWhere.setOnClickListener(null);
    viewSearchWhere = null;
    viewSearchPrice.setOnClickListener(null);
    viewSearchPrice = null;
    viewSearchMakeStage.setOnClickListener(null);
    viewSearchMakeStage = null;
    viewSearchCode.setOnClickListener(null);
    viewSearchCode = null;
    viewSearchAddress.setOnClickListener(null);
    viewSearchAddress = null;
    viewSearchSure.setOnClickListener(null);
    viewSearchSure = null;
  }
}
