/*
 * Connects the points settings activity to its layout with ButterKnife. The constructor finds
 * every required view under the given root and stores twenty of them in the activity's fields. It
 * also attaches debounced click listeners to the save and refresh rows that forward to the
 * activity's onClick. Only this binder holds the two rows, which lets unbind, allowed once after
 * construction, null the activity's fields and remove both listeners.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class WXIntegralActivity_ViewBinding implements Unbinder {
  private WXIntegralActivity target;

  private View viewLiWxSs;

  private View viewLiWxDel;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public WXIntegralActivity_ViewBinding(WXIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WXIntegralActivity_ViewBinding(final WXIntegralActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // description names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.et_integral_phone = Utils.findRequiredViewAsType(source, R.id.et_integral_phone, "field 'et_integral_phone'", EditText.class);
    target.et_integral_buy = Utils.findRequiredViewAsType(source, R.id.et_integral_buy, "field 'et_integral_buy'", EditText.class);
    target.et_integral_sign = Utils.findRequiredViewAsType(source, R.id.et_integral_sign, "field 'et_integral_sign'", EditText.class);
    target.et_integral_share = Utils.findRequiredViewAsType(source, R.id.et_integral_share, "field 'et_integral_share'", EditText.class);
    target.et_integral_shareNew = Utils.findRequiredViewAsType(source, R.id.et_integral_shareNew, "field 'et_integral_shareNew'", EditText.class);
    target.et_save_1 = Utils.findRequiredViewAsType(source, R.id.et_save_1, "field 'et_save_1'", EditText.class);
    target.et_give_1 = Utils.findRequiredViewAsType(source, R.id.et_give_1, "field 'et_give_1'", EditText.class);
    target.et_price_1 = Utils.findRequiredViewAsType(source, R.id.et_price_1, "field 'et_price_1'", EditText.class);
    target.et_save_2 = Utils.findRequiredViewAsType(source, R.id.et_save_2, "field 'et_save_2'", EditText.class);
    target.et_give_2 = Utils.findRequiredViewAsType(source, R.id.et_give_2, "field 'et_give_2'", EditText.class);
    target.et_price_2 = Utils.findRequiredViewAsType(source, R.id.et_price_2, "field 'et_price_2'", EditText.class);
    target.et_save_3 = Utils.findRequiredViewAsType(source, R.id.et_save_3, "field 'et_save_3'", EditText.class);
    target.et_give_3 = Utils.findRequiredViewAsType(source, R.id.et_give_3, "field 'et_give_3'", EditText.class);
    target.et_price_3 = Utils.findRequiredViewAsType(source, R.id.et_price_3, "field 'et_price_3'", EditText.class);
    target.et_save_4 = Utils.findRequiredViewAsType(source, R.id.et_save_4, "field 'et_save_4'", EditText.class);
    target.et_give_4 = Utils.findRequiredViewAsType(source, R.id.et_give_4, "field 'et_give_4'", EditText.class);
    target.et_price_4 = Utils.findRequiredViewAsType(source, R.id.et_price_4, "field 'et_price_4'", EditText.class);
    target.tv_integral_stage = Utils.findRequiredViewAsType(source, R.id.tv_integral_stage, "field 'tv_integral_stage'", TextView.class);
    // li_wx_ss and li_wx_del are bound for clicks only, so no activity field receives them and
    // this binder keeps them for unbind.
    View view = Utils.findRequiredView(source, R.id.li_wx_ss, "method 'onClick'");
    viewLiWxSs = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been reset, which guards against double submission of the save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_wx_del, "method 'onClick'");
    viewLiWxDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WXIntegralActivity target = this.target;
    // Clearing target first makes any repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.et_integral_phone = null;
    target.et_integral_buy = null;
    target.et_integral_sign = null;
    target.et_integral_share = null;
    target.et_integral_shareNew = null;
    target.et_save_1 = null;
    target.et_give_1 = null;
    target.et_price_1 = null;
    target.et_save_2 = null;
    target.et_give_2 = null;
    target.et_price_2 = null;
    target.et_save_3 = null;
    target.et_give_3 = null;
    target.et_price_3 = null;
    target.et_save_4 = null;
    target.et_give_4 = null;
    target.et_price_4 = null;
    target.tv_integral_stage = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    viewLiWxSs.setOnClickListener(null);
    viewLiWxSs = null;
    viewLiWxDel.setOnClickListener(null);
    viewLiWxDel = null;
  }
}
