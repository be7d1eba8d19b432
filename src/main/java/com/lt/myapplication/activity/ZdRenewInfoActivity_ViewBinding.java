/*
 * Connects ZdRenewInfoActivity's view fields to its layout. Four views, rl_payType, rl_payTime,
 * tv_pay and tv_payType, send their clicks to the activity's single onViewClicked, which has to
 * tell them apart by view id. The constructor resolves every required view under the source root,
 * which by default is the window's decor view, and assigns it to the target. For each clickable
 * view it also stores the View in a private field and attaches a debouncing listener. Unbind nulls
 * every target field, detaches the four listeners through the stored Views, nulls those too, and
 * throws if it runs twice.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ZdRenewInfoActivity_ViewBinding implements Unbinder {
  private ZdRenewInfoActivity target;

  /**
   * These four private fields mirror the clickable target fields, so unbind can still reach the
   * views after the target's own fields are cleared.
   */
  private View rl_payTypeView;

  private View rl_payTimeView;

  private View tv_payView;

  private View tv_payTypeView;

  @UiThread
  public ZdRenewInfoActivity_ViewBinding(ZdRenewInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZdRenewInfoActivity_ViewBinding(final ZdRenewInfoActivity target, View source) {
    this.target = target;

    // This one local is reused for each clickable view in turn; each value is copied into its
    // private field before the next lookup overwrites it.
    View view;
    // Lookups run in order and throw on a missing id or a wrong class. A failure therefore leaves
    // every later field unset and none of the four listeners attached.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Bound as a RecyclerView; the view with this id in the layout must be one, or the cast
    // throws.
    target.rlMachine = Utils.findRequiredViewAsType(source, R.id.rl_machine, "field 'rlMachine'", RecyclerView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_deviceNum, "field 'tvDeviceNum'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderPrice, "field 'tvOrderPrice'", TextView.class);
    target.tvAuditor = Utils.findRequiredViewAsType(source, R.id.tv_auditor, "field 'tvAuditor'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvFp = Utils.findRequiredViewAsType(source, R.id.tv_fp, "field 'tvFp'", TextView.class);
    target.rvMainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rvMainmenu'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // These five are bound as plain View, so any view type with these ids is accepted.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", View.class);
    target.view4 = Utils.findRequiredViewAsType(source, R.id.view4, "field 'view4'", View.class);
    target.view5 = Utils.findRequiredViewAsType(source, R.id.view5, "field 'view5'", View.class);
    target.tvMyPayType = Utils.findRequiredViewAsType(source, R.id.tv_myPayType, "field 'tvMyPayType'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.etMyPayType = Utils.findRequiredViewAsType(source, R.id.et_myPayType, "field 'etMyPayType'", EditText.class);
    target.tvMyPayTime = Utils.findRequiredViewAsType(source, R.id.tv_myPayTime, "field 'tvMyPayTime'", TextView.class);
    // Each clickable view is fetched uncast first, so its error text can name both the field and
    // the onViewClicked method it feeds.
    view = Utils.findRequiredView(source, R.id.rl_payType, "field 'rlPayType' and method 'onViewClicked'");
    target.rlPayType = Utils.castView(view, R.id.rl_payType, "field 'rlPayType'", RelativeLayout.class);
    rl_payTypeView = view;
    // The listener captures the final target parameter, not this.target, so it keeps reaching the
    // activity after unbind clears this.target. Only removing the listener below stops that.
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
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tv_payView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ZdRenewInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in a different order from binding, but every bound field, including the
    // four clickable ones, is nulled once.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rlMachine = null;
    target.tvPayType = null;
    target.tvDeviceNum = null;
    target.tvOrderPrice = null;
    target.tvPay = null;
    target.tvAuditor = null;
    target.cbCheck = null;
    target.tvFp = null;
    target.rvMainmenu = null;
    target.rlPayType = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.tvMyPayType = null;
    target.rl1 = null;
    target.etMyPayType = null;
    target.tvMyPayTime = null;
    target.rlPayTime = null;

    // Listeners are detached through the stored Views because the target's fields for these views
    // were nulled just above.
    rl_payTypeView.setOnClickListener(null);
    rl_payTypeView = null;
    rl_payTimeView.setOnClickListener(null);
    rl_payTimeView = null;
    tv_payView.setOnClickListener(null);
    tv_payView = null;
    tv_payTypeView.setOnClickListener(null);
    tv_payTypeView = null;
  }
}
