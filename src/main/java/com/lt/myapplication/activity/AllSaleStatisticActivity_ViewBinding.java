/*
 * Binds the text, layout and search views of AllSaleStatisticActivity and wires taps: the two date
 * rows go to onClick and thirteen labels go to onViewClicked. onViewClicked receives the tapped
 * view, so it must branch on that view's id. Every view is looked up by id under the root given to
 * the constructor, and a missing id or wrong type throws. Each clickable view is also kept in a
 * private field here, so unbind can remove its listener after the activity's fields are nulled. A
 * binding can be unbound only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AllSaleStatisticActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private AllSaleStatisticActivity target;

  /**
   * This field and the ones below hold the clickable views only so unbind can detach them.
   * tv_sale_gzhPayView and tv_sale_gzhPay1View have no activity field, so these are the only
   * references kept to those two views.
   */
  private View li_firstTimeView;

  private View li_lastTimeView;

  private View tv_device_endView;

  private View tv_sale_gzh_payView;

  private View tv_sale_aliPayView;

  private View tv_device_birthdayView;

  private View tv_device_insuranceView;

  private View tv_device_modeView;

  private View tv_sale_thirdPayView;

  private View tv_device_sellView;

  private View tv_sale_xcxPayView;

  private View tv_sale_gzhView;

  private View tv_sale_gzh1View;

  private View tv_sale_gzhPayView;

  private View tv_sale_gzhPay1View;

  @UiThread
  public AllSaleStatisticActivity_ViewBinding(AllSaleStatisticActivity target) {
    // The root is the activity window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSaleStatisticActivity_ViewBinding(final AllSaleStatisticActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view in turn. Each block stores it and attaches a listener
    // before the next lookup overwrites it.
    View view;
    // Plain fields are looked up and cast in one step, with no listener. The quoted text only
    // names the field in the error raised when the id is absent.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTitleMoney = Utils.findRequiredViewAsType(source, R.id.tv_title_money, "field 'tvTitleMoney'", TextView.class);
    target.tvDeviceEndT = Utils.findRequiredViewAsType(source, R.id.tv_device_end_t, "field 'tvDeviceEndT'", TextView.class);
    target.tvSaleGzhPayT = Utils.findRequiredViewAsType(source, R.id.tv_sale_gzh_pay_t, "field 'tvSaleGzhPayT'", TextView.class);
    target.tvSaleGzhT = Utils.findRequiredViewAsType(source, R.id.tv_sale_gzh_t, "field 'tvSaleGzhT'", TextView.class);
    target.tvSaleGzhPay1 = Utils.findRequiredViewAsType(source, R.id.tv_sale_gzh_pay1, "field 'tvSaleGzhPay1'", TextView.class);
    target.tvSaleGzh1T = Utils.findRequiredViewAsType(source, R.id.tv_sale_gzh1_t, "field 'tvSaleGzh1T'", TextView.class);
    target.tvSaleGzhPay1T = Utils.findRequiredViewAsType(source, R.id.tv_sale_gzh_pay1_t, "field 'tvSaleGzhPay1T'", TextView.class);
    // view1 and view2 are bound as plain View, so any widget type under those ids passes the cast.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlSearchName = Utils.findRequiredViewAsType(source, R.id.rl_search_name, "field 'rlSearchName'", RelativeLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvDeviceBirthdayT = Utils.findRequiredViewAsType(source, R.id.tv_device_birthday_t, "field 'tvDeviceBirthdayT'", TextView.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    target.tvDeviceInsuranceT = Utils.findRequiredViewAsType(source, R.id.tv_device_insurance_t, "field 'tvDeviceInsuranceT'", TextView.class);
    target.tvDeviceModeT = Utils.findRequiredViewAsType(source, R.id.tv_device_mode_t, "field 'tvDeviceModeT'", TextView.class);
    target.tvDeviceSellT = Utils.findRequiredViewAsType(source, R.id.tv_device_sell_t, "field 'tvDeviceSellT'", TextView.class);
    target.tvSaleThirdPayT = Utils.findRequiredViewAsType(source, R.id.tv_sale_thirdPay_t, "field 'tvSaleThirdPayT'", TextView.class);
    target.tvSaleXcxPayT = Utils.findRequiredViewAsType(source, R.id.tv_sale_xcxPay_t, "field 'tvSaleXcxPayT'", TextView.class);
    target.tvSaleAliPayT = Utils.findRequiredViewAsType(source, R.id.tv_sale_aliPay_t, "field 'tvSaleAliPayT'", TextView.class);
    target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
    target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
    // The date rows call onClick. The labels further down call the activity's separate
    // onViewClicked instead.
    view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'li_firstTime' and method 'onClick'");
    target.li_firstTime = Utils.castView(view, R.id.li_firstTime, "field 'li_firstTime'", LinearLayout.class);
    li_firstTimeView = view;
    // Debouncing ignores a repeat tap that comes before the previous tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_lastTime, "field 'li_lastTime' and method 'onClick'");
    target.li_lastTime = Utils.castView(view, R.id.li_lastTime, "field 'li_lastTime'", LinearLayout.class);
    li_lastTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, every label shares onViewClicked, and the activity tells them apart by the id
    // of the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_device_end, "field 'tvDeviceEnd' and method 'onViewClicked'");
    target.tvDeviceEnd = Utils.castView(view, R.id.tv_device_end, "field 'tvDeviceEnd'", TextView.class);
    tv_device_endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R.id.tv_sale_gzh_pay and R.id.tv_sale_gzhPay, bound near the end, are different ids. This
    // one fills tvSaleGzhPay; the other only gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_sale_gzh_pay, "field 'tvSaleGzhPay' and method 'onViewClicked'");
    target.tvSaleGzhPay = Utils.castView(view, R.id.tv_sale_gzh_pay, "field 'tvSaleGzhPay'", TextView.class);
    tv_sale_gzh_payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pattern repeats for each label: find the view, cast it into the field, keep it, then
    // attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_sale_aliPay, "field 'tvSaleAliPay' and method 'onViewClicked'");
    target.tvSaleAliPay = Utils.castView(view, R.id.tv_sale_aliPay, "field 'tvSaleAliPay'", TextView.class);
    tv_sale_aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_birthday, "field 'tvDeviceBirthday' and method 'onViewClicked'");
    target.tvDeviceBirthday = Utils.castView(view, R.id.tv_device_birthday, "field 'tvDeviceBirthday'", TextView.class);
    tv_device_birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_insurance, "field 'tvDeviceInsurance' and method 'onViewClicked'");
    target.tvDeviceInsurance = Utils.castView(view, R.id.tv_device_insurance, "field 'tvDeviceInsurance'", TextView.class);
    tv_device_insuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_mode, "field 'tvDeviceMode' and method 'onViewClicked'");
    target.tvDeviceMode = Utils.castView(view, R.id.tv_device_mode, "field 'tvDeviceMode'", TextView.class);
    tv_device_modeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_thirdPay, "field 'tvSaleThirdPay' and method 'onViewClicked'");
    target.tvSaleThirdPay = Utils.castView(view, R.id.tv_sale_thirdPay, "field 'tvSaleThirdPay'", TextView.class);
    tv_sale_thirdPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_sell, "field 'tvDeviceSell' and method 'onViewClicked'");
    target.tvDeviceSell = Utils.castView(view, R.id.tv_device_sell, "field 'tvDeviceSell'", TextView.class);
    tv_device_sellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_xcxPay, "field 'tvSaleXcxPay' and method 'onViewClicked'");
    target.tvSaleXcxPay = Utils.castView(view, R.id.tv_sale_xcxPay, "field 'tvSaleXcxPay'", TextView.class);
    tv_sale_xcxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_gzh, "field 'tvSaleGzh' and method 'onViewClicked'");
    target.tvSaleGzh = Utils.castView(view, R.id.tv_sale_gzh, "field 'tvSaleGzh'", TextView.class);
    tv_sale_gzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_sale_gzh1 fills tvSaleGzh1. tv_sale_gzh1_t, bound earlier, is a separate plain field with
    // no listener.
    view = Utils.findRequiredView(source, R.id.tv_sale_gzh1, "field 'tvSaleGzh1' and method 'onViewClicked'");
    target.tvSaleGzh1 = Utils.castView(view, R.id.tv_sale_gzh1, "field 'tvSaleGzh1'", TextView.class);
    tv_sale_gzh1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Method-only binding: the view must exist and gets a listener, but no activity field receives
    // it, so the error text names only the method.
    view = Utils.findRequiredView(source, R.id.tv_sale_gzhPay, "method 'onViewClicked'");
    tv_sale_gzhPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for tv_sale_gzhPay1, a different id from tv_sale_gzh_pay1, which was bound
    // earlier to tvSaleGzhPay1 without a listener.
    view = Utils.findRequiredView(source, R.id.tv_sale_gzhPay1, "method 'onViewClicked'");
    tv_sale_gzhPay1View = view;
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
    AllSaleStatisticActivity target = this.target;
    // Rejects a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // Nulls every field set in the constructor. The order differs from binding, which is harmless
    // because each line is an independent assignment.
    target.toolbar = null;
    target.toolbar_title = null;
    target.tvMoney = null;
    target.tvTitleMoney = null;
    target.tvDeviceBirthday = null;
    target.tvDeviceMode = null;
    target.tvDeviceInsurance = null;
    target.tvDeviceSell = null;
    target.tvDeviceEnd = null;
    target.tvSaleThirdPay = null;
    target.tvSaleXcxPay = null;
    target.tvSaleAliPay = null;
    target.tvDeviceEndT = null;
    target.tvSaleGzhPayT = null;
    target.tvSaleGzh = null;
    target.tvSaleGzhPay = null;
    target.tvSaleGzhT = null;
    target.tvSaleGzh1 = null;
    target.tvSaleGzhPay1 = null;
    target.tvSaleGzh1T = null;
    target.tvSaleGzhPay1T = null;
    target.view1 = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClose = null;
    target.rlSearchName = null;
    target.tvSearch = null;
    target.rlSearch = null;
    target.view2 = null;
    target.tv1 = null;
    target.tvDeviceBirthdayT = null;
    target.rlMoney = null;
    target.tvDeviceInsuranceT = null;
    target.tvDeviceModeT = null;
    target.tvDeviceSellT = null;
    target.tvSaleThirdPayT = null;
    target.tvSaleXcxPayT = null;
    target.tvSaleAliPayT = null;
    target.li_firstTime = null;
    target.li_lastTime = null;
    target.tv_firstTime = null;
    target.tv_lastTime = null;

    // Listeners are removed through the views kept here, since the activity's fields were just
    // nulled.
    li_firstTimeView.setOnClickListener(null);
    li_firstTimeView = null;
    li_lastTimeView.setOnClickListener(null);
    li_lastTimeView = null;
    tv_device_endView.setOnClickListener(null);
    tv_device_endView = null;
    tv_sale_gzh_payView.setOnClickListener(null);
    tv_sale_gzh_payView = null;
    tv_sale_aliPayView.setOnClickListener(null);
    tv_sale_aliPayView = null;
    tv_device_birthdayView.setOnClickListener(null);
    tv_device_birthdayView = null;
    tv_device_insuranceView.setOnClickListener(null);
    tv_device_insuranceView = null;
    tv_device_modeView.setOnClickListener(null);
    tv_device_modeView = null;
    tv_sale_thirdPayView.setOnClickListener(null);
    tv_sale_thirdPayView = null;
    tv_device_sellView.setOnClickListener(null);
    tv_device_sellView = null;
    tv_sale_xcxPayView.setOnClickListener(null);
    tv_sale_xcxPayView = null;
    tv_sale_gzhView.setOnClickListener(null);
    tv_sale_gzhView = null;
    tv_sale_gzh1View.setOnClickListener(null);
    tv_sale_gzh1View = null;
    // These last two views have no activity field, so this is the only place their listeners are
    // detached.
    tv_sale_gzhPayView.setOnClickListener(null);
    tv_sale_gzhPayView = null;
    tv_sale_gzhPay1View.setOnClickListener(null);
    tv_sale_gzhPay1View = null;
  }
}
