/*
 * Connects PayInfoActivity's fields to views found by id under a root view. Clicks on the pay
 * button, the pay-type text and the pay-type and pay-time rows go to the activity's onViewClicked.
 * Most views are looked up only as fields; the four clickable ones are also kept here so their
 * listeners can be removed. The constructor runs on the UI thread after the layout is in place.
 * unbind, called once, nulls every bound field on the activity and detaches the four listeners.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class PayInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a null here makes a repeated unbind throw.
   */
  private PayInfoActivity target;

  /**
   * The four View fields exist only so unbind can detach the click listeners set on these views.
   */
  private View tv_payView;

  private View tv_payTypeView;

  private View rl_payTypeView;

  private View rl_payTimeView;

  @UiThread
  public PayInfoActivity_ViewBinding(PayInfoActivity target) {
    // Searches from the decor view, so every id below must be present in the activity's window or
    // construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayInfoActivity_ViewBinding(final PayInfoActivity target, View source) {
    this.target = target;

    View view;
    // Field names and ids differ here, for example toolbarTitle from toolbar_title and tv1 from
    // tv_1. The quoted field name is what a failure message reports, while the id is what is
    // looked up.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.etDeviceNum = Utils.findRequiredViewAsType(source, R.id.et_deviceNum, "field 'etDeviceNum'", EditText.class);
    target.etDeviceYear = Utils.findRequiredViewAsType(source, R.id.et_device_year, "field 'etDeviceYear'", EditText.class);
    // The view0 to view4 fields are typed as plain View, so any widget with those ids passes the
    // type check.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvAuditor = Utils.findRequiredViewAsType(source, R.id.tvAuditor, "field 'tvAuditor'", TextView.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", View.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.view4 = Utils.findRequiredViewAsType(source, R.id.view4, "field 'view4'", View.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.llYear = Utils.findRequiredViewAsType(source, R.id.ll_year, "field 'llYear'", LinearLayout.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderPrice, "field 'tvOrderPrice'", TextView.class);
    target.view0 = Utils.findRequiredViewAsType(source, R.id.view_0, "field 'view0'", View.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.mLlDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'mLlDevice'", LinearLayout.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.tvMyPayType = Utils.findRequiredViewAsType(source, R.id.tv_myPayType, "field 'tvMyPayType'", TextView.class);
    // tvMyPayTime is found under the id et_myPayTime. Because it is typed as TextView, either a
    // TextView or an EditText there passes the cast.
    target.tvMyPayTime = Utils.findRequiredViewAsType(source, R.id.et_myPayTime, "field 'tvMyPayTime'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.imgMyPayType = Utils.findRequiredViewAsType(source, R.id.img_myPayType, "field 'imgMyPayType'", ImageView.class);
    target.etMyPayType = Utils.findRequiredViewAsType(source, R.id.et_myPayType, "field 'etMyPayType'", EditText.class);
    target.rlMachine = Utils.findRequiredViewAsType(source, R.id.rl_machine, "field 'rlMachine'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are found untyped first, then cast for the field. The same view then gets a
    // debouncing listener that calls onViewClicked, so that handler must tell the four sources
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tv_payView = view;
    // A repeat tap that arrives before the main thread resets the debounce state is dropped, so
    // onViewClicked runs once for such a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payType, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    tv_payTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_payType, "field 'rlPayType' and method 'onViewClicked'");
    target.rlPayType = Utils.castView(view, R.id.rl_payType, "field 'rlPayType'", RelativeLayout.class);
    rl_payTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_payTime, "field 'rlPayTime' and method 'onViewClicked'");
    target.rlPayTime = Utils.castView(view, R.id.rl_payTime, "field 'rlPayTime'", RelativeLayout.class);
    rl_payTimeView = view;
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
    // Copied to a local before the field is cleared, so the nulling below still has the activity
    // to write to.
    PayInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, including the four clickable ones, so the
    // activity keeps no views after unbind.
    target.toolbarTitle = null;
    target.tv1 = null;
    target.etDeviceNum = null;
    target.etDeviceYear = null;
    target.view1 = null;
    target.tv2 = null;
    target.tvAuditor = null;
    target.view2 = null;
    target.tv3 = null;
    target.view3 = null;
    target.tv4 = null;
    target.view4 = null;
    target.cbCheck = null;
    target.tvPay = null;
    target.llYear = null;
    target.tvOrderPrice = null;
    target.view0 = null;
    target.tvUnit = null;
    target.mLlDevice = null;
    target.mEtMoney = null;
    target.tvPayType = null;
    target.rlPayType = null;
    target.tvMyPayType = null;
    target.tvMyPayTime = null;
    target.rlPayTime = null;
    target.rl1 = null;
    target.imgMyPayType = null;
    target.etMyPayType = null;
    target.rlMachine = null;
    target.toolbar = null;

    // Detaching each listener stops the view from holding the activity through the anonymous
    // listener that captured target.
    tv_payView.setOnClickListener(null);
    tv_payView = null;
    tv_payTypeView.setOnClickListener(null);
    tv_payTypeView = null;
    rl_payTypeView.setOnClickListener(null);
    rl_payTypeView = null;
    rl_payTimeView.setOnClickListener(null);
    rl_payTimeView = null;
  }
}
