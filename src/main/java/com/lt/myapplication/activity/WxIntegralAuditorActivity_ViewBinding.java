package com.lt.myapplication.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class WxIntegralAuditorActivity_ViewBinding implements Unbinder {
  private WxIntegralAuditorActivity target;

  private View liWxSsView;

  private View liWxTgView;

  private View liWxSxView;

  public WxIntegralAuditorActivity_ViewBinding(WxIntegralAuditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WxIntegralAuditorActivity_ViewBinding(final WxIntegralAuditorActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_integral_phone = Utils.findRequiredViewAsType(source, R.id.et_integral_phone, "field 'et_integral_phone'", TextView.class);
    target.et_integral_buy = Utils.findRequiredViewAsType(source, R.id.et_integral_buy, "field 'et_integral_buy'", TextView.class);
    target.et_integral_sign = Utils.findRequiredViewAsType(source, R.id.et_integral_sign, "field 'et_integral_sign'", TextView.class);
    target.et_integral_share = Utils.findRequiredViewAsType(source, R.id.et_integral_share, "field 'et_integral_share'", TextView.class);
    target.et_integral_shareNew = Utils.findRequiredViewAsType(source, R.id.et_integral_shareNew, "field 'et_integral_shareNew'", TextView.class);
    target.et_save_1 = Utils.findRequiredViewAsType(source, R.id.et_save_1, "field 'et_save_1'", TextView.class);
    target.et_give_1 = Utils.findRequiredViewAsType(source, R.id.et_give_1, "field 'et_give_1'", TextView.class);
    target.et_price_1 = Utils.findRequiredViewAsType(source, R.id.et_price_1, "field 'et_price_1'", TextView.class);
    target.et_save_2 = Utils.findRequiredViewAsType(source, R.id.et_save_2, "field 'et_save_2'", TextView.class);
    target.et_give_2 = Utils.findRequiredViewAsType(source, R.id.et_give_2, "field 'et_give_2'", TextView.class);
    target.et_price_2 = Utils.findRequiredViewAsType(source, R.id.et_price_2, "field 'et_price_2'", TextView.class);
    target.et_save_3 = Utils.findRequiredViewAsType(source, R.id.et_save_3, "field 'et_save_3'", TextView.class);
    target.et_give_3 = Utils.findRequiredViewAsType(source, R.id.et_give_3, "field 'et_give_3'", TextView.class);
    target.et_price_3 = Utils.findRequiredViewAsType(source, R.id.et_price_3, "field 'et_price_3'", TextView.class);
    target.et_save_4 = Utils.findRequiredViewAsType(source, R.id.et_save_4, "field 'et_save_4'", TextView.class);
    target.et_give_4 = Utils.findRequiredViewAsType(source, R.id.et_give_4, "field 'et_give_4'", TextView.class);
    target.et_price_4 = Utils.findRequiredViewAsType(source, R.id.et_price_4, "field 'et_price_4'", TextView.class);
    target.tv_integral_stage = Utils.findRequiredViewAsType(source, R.id.tv_integral_stage, "field 'tv_integral_stage'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.li_wx_ss, "field 'li_wx_ss' and method 'onViewClicked'");
    target.li_wx_ss = Utils.castView(view, R.id.li_wx_ss, "field 'li_wx_ss'", LinearLayout.class);
    liWxSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_wx_tg, "field 'li_wx_tg' and method 'onViewClicked'");
    target.li_wx_tg = Utils.castView(view, R.id.li_wx_tg, "field 'li_wx_tg'", LinearLayout.class);
    liWxTgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_wx_sx, "field 'li_wx_sx' and method 'onViewClicked'");
    target.li_wx_sx = Utils.castView(view, R.id.li_wx_sx, "field 'li_wx_sx'", LinearLayout.class);
    liWxSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WxIntegralAuditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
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
    target.li_wx_ss = null;
    target.li_wx_tg = null;
    target.li_wx_sx = null;

    liWxSsView.setOnClickListener(null);
    liWxSsView = null;
    liWxTgView.setOnClickListener(null);
    liWxTgView = null;
    liWxSxView.setOnClickListener(null);
    liWxSxView = null;
  }
}
