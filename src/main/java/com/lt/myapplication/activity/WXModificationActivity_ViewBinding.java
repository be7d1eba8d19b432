/*
 * Connects the views of WXModificationActivity's layout to that activity's fields and sends clicks
 * on twelve of those views to its single onClick method. The constructor finds each required view
 * by id and assigns the typed field. For clickable views it also stores the view in a field of
 * this class and attaches a debouncing listener. Views are bound only once the window holds the
 * content, and unbind later nulls the activity's fields and detaches every listener registered
 * here. A binding is meant to be unbound exactly once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class WXModificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in and whose onClick receives the clicks; unbind sets it to
   * null, which is how a repeated unbind is detected.
   */
  private WXModificationActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can remove their
   * listeners after those fields are nulled. The last four of them have no activity field and are
   * reachable only through this class.
   */
  private View ivMoneyChooseView;

  private View ivBwqChooseView;

  private View ivSyChooseView;

  private View ivSy1ChooseView;

  private View ivDayYxView;

  private View ivCansyChooseView;

  private View ivCansyChoose1View;

  private View ivDayChooseView;

  private View liFirstTimeView;

  private View liLastTimeView;

  private View btnPullView;

  private View liChooseView;

  @UiThread
  public WXModificationActivity_ViewBinding(WXModificationActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    // The content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXModificationActivity_ViewBinding(final WXModificationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // description names the field in that error. A layout missing any of these ids therefore fails
    // at bind time rather than with a later null dereference.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_add_name = Utils.findRequiredViewAsType(source, R.id.et_add_name, "field 'et_add_name'", EditText.class);
    target.et_add_bigStyle = Utils.findRequiredViewAsType(source, R.id.et_add_bigStyle, "field 'et_add_bigStyle'", EditText.class);
    target.et_add_money = Utils.findRequiredViewAsType(source, R.id.et_add_money, "field 'et_add_money'", EditText.class);
    target.et_bw_money = Utils.findRequiredViewAsType(source, R.id.et_bw_money, "field 'et_bw_money'", EditText.class);
    target.et_one_bigStyle = Utils.findRequiredViewAsType(source, R.id.et_one_bigStyle, "field 'et_one_bigStyle'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbinding, and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_money_choose, "field 'iv_money_choose' and method 'onClick'");
    target.iv_money_choose = Utils.castView(view, R.id.iv_money_choose, "field 'iv_money_choose'", ImageView.class);
    ivMoneyChooseView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables
    // clicking, so a quick double tap reaches onClick once. All twelve listeners forward to the
    // same target.onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bwq_choose, "field 'iv_bwq_choose' and method 'onClick'");
    target.iv_bwq_choose = Utils.castView(view, R.id.iv_bwq_choose, "field 'iv_bwq_choose'", ImageView.class);
    ivBwqChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sy_choose, "field 'iv_sy_choose' and method 'onClick'");
    target.iv_sy_choose = Utils.castView(view, R.id.iv_sy_choose, "field 'iv_sy_choose'", ImageView.class);
    ivSyChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sy1_choose, "field 'iv_sy1_choose' and method 'onClick'");
    target.iv_sy1_choose = Utils.castView(view, R.id.iv_sy1_choose, "field 'iv_sy1_choose'", ImageView.class);
    ivSy1ChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_sy_money = Utils.findRequiredViewAsType(source, R.id.et_sy_money, "field 'et_sy_money'", EditText.class);
    target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
    target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
    target.et_lq_bigStyle = Utils.findRequiredViewAsType(source, R.id.et_lq_bigStyle, "field 'et_lq_bigStyle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_day_yx, "field 'iv_day_yx' and method 'onClick'");
    target.iv_day_yx = Utils.castView(view, R.id.iv_day_yx, "field 'iv_day_yx'", ImageView.class);
    ivDayYxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Cansy_choose, "field 'iv_Cansy_choose' and method 'onClick'");
    target.iv_Cansy_choose = Utils.castView(view, R.id.iv_Cansy_choose, "field 'iv_Cansy_choose'", ImageView.class);
    ivCansyChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Cansy_choose1, "field 'iv_Cansy_choose1' and method 'onClick'");
    target.iv_Cansy_choose1 = Utils.castView(view, R.id.iv_Cansy_choose1, "field 'iv_Cansy_choose1'", ImageView.class);
    ivCansyChoose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_sy_bigStyle = Utils.findRequiredViewAsType(source, R.id.et_sy_bigStyle, "field 'et_sy_bigStyle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_day_choose, "field 'iv_day_choose' and method 'onClick'");
    target.iv_day_choose = Utils.castView(view, R.id.iv_day_choose, "field 'iv_day_choose'", ImageView.class);
    ivDayChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // These four views carry only click handling. The description mentions no field, and the view
    // reference lives solely in this binding.
    view = Utils.findRequiredView(source, R.id.li_firstTime, "method 'onClick'");
    liFirstTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_lastTime, "method 'onClick'");
    liLastTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pull, "method 'onClick'");
    btnPullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_choose, "method 'onClick'");
    liChooseView = view;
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
    WXModificationActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so the check above still rejects a retry even if one of
    // the steps below throws.
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree once the activity
    // is torn down.
    target.toolbar = null;
    target.et_add_name = null;
    target.et_add_bigStyle = null;
    target.et_add_money = null;
    target.et_bw_money = null;
    target.et_one_bigStyle = null;
    target.iv_money_choose = null;
    target.iv_bwq_choose = null;
    target.iv_sy_choose = null;
    target.iv_sy1_choose = null;
    target.et_sy_money = null;
    target.tv_firstTime = null;
    target.tv_lastTime = null;
    target.et_lq_bigStyle = null;
    target.iv_day_yx = null;
    target.iv_Cansy_choose = null;
    target.iv_Cansy_choose1 = null;
    target.et_sy_bigStyle = null;
    target.iv_day_choose = null;
    target.toolbar_title = null;

    // Detaching each listener removes the view's reference to the anonymous listener, which holds
    // the activity through the captured target.
    ivMoneyChooseView.setOnClickListener(null);
    ivMoneyChooseView = null;
    ivBwqChooseView.setOnClickListener(null);
    ivBwqChooseView = null;
    ivSyChooseView.setOnClickListener(null);
    ivSyChooseView = null;
    ivSy1ChooseView.setOnClickListener(null);
    ivSy1ChooseView = null;
    ivDayYxView.setOnClickListener(null);
    ivDayYxView = null;
    ivCansyChooseView.setOnClickListener(null);
    ivCansyChooseView = null;
    ivCansyChoose1View.setOnClickListener(null);
    ivCansyChoose1View = null;
    ivDayChooseView.setOnClickListener(null);
    ivDayChooseView = null;
    liFirstTimeView.setOnClickListener(null);
    liFirstTimeView = null;
    liLastTimeView.setOnClickListener(null);
    liLastTimeView = null;
    btnPullView.setOnClickListener(null);
    btnPullView = null;
    liChooseView.setOnClickListener(null);
    liChooseView = null;
  }
}
