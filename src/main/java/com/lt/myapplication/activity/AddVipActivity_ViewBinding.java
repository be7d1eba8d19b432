/*
 * Connects AddVipActivity's layout to its fields. The constructor looks up the toolbar and eight
 * EditText views by id and routes the save button's clicks to target.onClick, and unbind reverses
 * all of it. The binding holds the target reference until unbind, which can run only once.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AddVipActivity_ViewBinding implements Unbinder {
  private AddVipActivity target;

  private View btSearchSureView;

  public AddVipActivity_ViewBinding(AddVipActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddVipActivity_ViewBinding(final AddVipActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the layout lacks the id or
    // the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_search_operatorCode = Utils.findRequiredViewAsType(source, R.id.et_search_operatorCode, "field 'et_search_operatorCode'", EditText.class);
    target.et_search_orderCode = Utils.findRequiredViewAsType(source, R.id.et_search_orderCode, "field 'et_search_orderCode'", EditText.class);
    target.et_search_operatorName = Utils.findRequiredViewAsType(source, R.id.et_search_operatorName, "field 'et_search_operatorName'", EditText.class);
    target.et_search_where = Utils.findRequiredViewAsType(source, R.id.et_search_where, "field 'et_search_where'", EditText.class);
    target.et_search_style = Utils.findRequiredViewAsType(source, R.id.et_search_style, "field 'et_search_style'", EditText.class);
    target.et_search_stage = Utils.findRequiredViewAsType(source, R.id.et_search_stage, "field 'et_search_stage'", EditText.class);
    target.et_search_cup = Utils.findRequiredViewAsType(source, R.id.et_search_cup, "field 'et_search_cup'", EditText.class);
    target.et_search_price = Utils.findRequiredViewAsType(source, R.id.et_search_price, "field 'et_search_price'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.bt_search_sure, "method 'onClick'");
    btSearchSureView = view;
    // The debouncing listener drops a click that arrives right after an earlier one, which limits
    // double submissions of the form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddVipActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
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

    // Removing the listener stops the button from holding this binding and, through it, the
    // activity.
    btSearchSureView.setOnClickListener(null);
    btSearchSureView = null;
  }
}
