/*
 * Connects the views of an IntegralActivity layout to that activity's fields and later releases
 * them. The one-argument constructor passes the window's decor view to the two-argument
 * constructor. That constructor looks up each id with Butter Knife's Utils.findRequiredViewAsType,
 * which fails when a view is missing or has another type. unbind() then nulls the same fields and
 * may run only once per binding instance.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set while the bindings are live; unbind sets it to null, which marks the bindings as cleared.
   */
  private IntegralActivity target;

  /**
   * Searching from the decor view covers the whole window, so setContentView must already have run
   * or the required lookups fail.
   */
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is resolved below the given source view; the quoted field name only appears in the
   * error raised when a lookup fails.
   */
  public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_integral_phone = Utils.findRequiredViewAsType(source, R.id.et_integral_phone, "field 'et_integral_phone'", EditText.class);
    target.et_integral_buy = Utils.findRequiredViewAsType(source, R.id.et_integral_buy, "field 'et_integral_buy'", EditText.class);
    target.et_integral_sign = Utils.findRequiredViewAsType(source, R.id.et_integral_sign, "field 'et_integral_sign'", EditText.class);
    target.et_integral_share = Utils.findRequiredViewAsType(source, R.id.et_integral_share, "field 'et_integral_share'", EditText.class);
    target.et_integral_shareNew = Utils.findRequiredViewAsType(source, R.id.et_integral_shareNew, "field 'et_integral_shareNew'", EditText.class);
    // The give, save and price inputs repeat as one triple per row, for rows 1 to 4.
    target.et_give_1 = Utils.findRequiredViewAsType(source, R.id.et_give_1, "field 'et_give_1'", EditText.class);
    target.et_save_1 = Utils.findRequiredViewAsType(source, R.id.et_save_1, "field 'et_save_1'", EditText.class);
    target.et_price_1 = Utils.findRequiredViewAsType(source, R.id.et_price_1, "field 'et_price_1'", EditText.class);
    target.et_give_2 = Utils.findRequiredViewAsType(source, R.id.et_give_2, "field 'et_give_2'", EditText.class);
    target.et_save_2 = Utils.findRequiredViewAsType(source, R.id.et_save_2, "field 'et_save_2'", EditText.class);
    target.et_price_2 = Utils.findRequiredViewAsType(source, R.id.et_price_2, "field 'et_price_2'", EditText.class);
    target.et_give_3 = Utils.findRequiredViewAsType(source, R.id.et_give_3, "field 'et_give_3'", EditText.class);
    target.et_save_3 = Utils.findRequiredViewAsType(source, R.id.et_save_3, "field 'et_save_3'", EditText.class);
    target.et_price_3 = Utils.findRequiredViewAsType(source, R.id.et_price_3, "field 'et_price_3'", EditText.class);
    target.et_give_4 = Utils.findRequiredViewAsType(source, R.id.et_give_4, "field 'et_give_4'", EditText.class);
    target.et_save_4 = Utils.findRequiredViewAsType(source, R.id.et_save_4, "field 'et_save_4'", EditText.class);
    target.et_price_4 = Utils.findRequiredViewAsType(source, R.id.et_price_4, "field 'et_price_4'", EditText.class);
    target.tv_integral_stage = Utils.findRequiredViewAsType(source, R.id.tv_integral_stage, "field 'tv_integral_stage'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied and nulled before the views are cleared, so a second call sees null and
    // throws instead of silently passing.
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no view references
    // after unbinding.
    target.toolbar = null;
    target.et_integral_phone = null;
    target.et_integral_buy = null;
    target.et_integral_sign = null;
    target.et_integral_share = null;
    target.et_integral_shareNew = null;
    target.et_give_1 = null;
    target.et_save_1 = null;
    target.et_price_1 = null;
    target.et_give_2 = null;
    target.et_save_2 = null;
    target.et_price_2 = null;
    target.et_give_3 = null;
    target.et_save_3 = null;
    target.et_price_3 = null;
    target.et_give_4 = null;
    target.et_save_4 = null;
    target.et_price_4 = null;
    target.tv_integral_stage = null;
  }
}
