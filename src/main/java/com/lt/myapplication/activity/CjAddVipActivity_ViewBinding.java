/*
 * Binds the views of CjAddVipActivity into its fields and routes taps on the confirm button to the
 * activity's onClick. The constructor looks up every view under one root view and assigns it to
 * the matching activity field. unbind later clears those same fields and detaches the click
 * listener, and it can run only once per binding. The activity's field names and the layout ids
 * must stay in step with the lookups here.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CjAddVipActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks a binding that has already
   * been released.
   */
  private CjAddVipActivity target;

  /**
   * Kept apart from target.btSearchSure so that unbind can still reach the button to remove its
   * listener after the activity field has been cleared.
   */
  private View btSearchSureView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window; the
   * activity's content view must already be set, or the required lookups fail.
   */
  public CjAddVipActivity_ViewBinding(CjAddVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field if the id is missing from source or
   * the view is not of the expected class, so a layout change that drops or retypes any of these
   * ids fails here rather than later.
   */
  public CjAddVipActivity_ViewBinding(final CjAddVipActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_search_operatorCode = Utils.findRequiredViewAsType(source, R.id.et_search_operatorCode, "field 'et_search_operatorCode'", EditText.class);
    target.et_search_orderCode = Utils.findRequiredViewAsType(source, R.id.et_search_orderCode, "field 'et_search_orderCode'", EditText.class);
    target.et_search_operatorName = Utils.findRequiredViewAsType(source, R.id.et_search_operatorName, "field 'et_search_operatorName'", EditText.class);
    target.et_search_where = Utils.findRequiredViewAsType(source, R.id.et_search_where, "field 'et_search_where'", EditText.class);
    target.et_search_style = Utils.findRequiredViewAsType(source, R.id.et_search_style, "field 'et_search_style'", EditText.class);
    target.et_search_stage = Utils.findRequiredViewAsType(source, R.id.et_search_stage, "field 'et_search_stage'", EditText.class);
    target.et_search_cup = Utils.findRequiredViewAsType(source, R.id.et_search_cup, "field 'et_search_cup'", EditText.class);
    target.et_search_price = Utils.findRequiredViewAsType(source, R.id.et_search_price, "field 'et_search_price'", EditText.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSearchOperatorCode = Utils.findRequiredViewAsType(source, R.id.tv_search_operatorCode, "field 'tvSearchOperatorCode'", TextView.class);
    target.rlSearchOperatorCode = Utils.findRequiredViewAsType(source, R.id.rl_search_operatorCode, "field 'rlSearchOperatorCode'", RelativeLayout.class);
    target.tvSearchOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_search_orderCode, "field 'tvSearchOrderCode'", TextView.class);
    target.rlSearchOrderCode = Utils.findRequiredViewAsType(source, R.id.rl_search_orderCode, "field 'rlSearchOrderCode'", RelativeLayout.class);
    target.tvSearchOperatorName = Utils.findRequiredViewAsType(source, R.id.tv_search_operatorName, "field 'tvSearchOperatorName'", TextView.class);
    target.rlSearchOperatorName = Utils.findRequiredViewAsType(source, R.id.rl_search_operatorName, "field 'rlSearchOperatorName'", RelativeLayout.class);
    target.tvSearchWhere = Utils.findRequiredViewAsType(source, R.id.tv_search_where, "field 'tvSearchWhere'", TextView.class);
    target.rlSearchWhere = Utils.findRequiredViewAsType(source, R.id.rl_search_where, "field 'rlSearchWhere'", RelativeLayout.class);
    target.tvSearchStyle = Utils.findRequiredViewAsType(source, R.id.tv_search_style, "field 'tvSearchStyle'", TextView.class);
    target.rlSearchStyle = Utils.findRequiredViewAsType(source, R.id.rl_search_style, "field 'rlSearchStyle'", RelativeLayout.class);
    target.tvSearchStage = Utils.findRequiredViewAsType(source, R.id.tv_search_stage, "field 'tvSearchStage'", TextView.class);
    target.rlSearchStage = Utils.findRequiredViewAsType(source, R.id.rl_search_stage, "field 'rlSearchStage'", RelativeLayout.class);
    target.tvSearchCup = Utils.findRequiredViewAsType(source, R.id.tv_search_cup, "field 'tvSearchCup'", TextView.class);
    target.rlSearchCup = Utils.findRequiredViewAsType(source, R.id.rl_search_cup, "field 'rlSearchCup'", RelativeLayout.class);
    target.tvSearchPrice = Utils.findRequiredViewAsType(source, R.id.tv_search_price, "field 'tvSearchPrice'", TextView.class);
    target.rlSearchPrice = Utils.findRequiredViewAsType(source, R.id.rl_search_price, "field 'rlSearchPrice'", RelativeLayout.class);
    target.tvSearchGive = Utils.findRequiredViewAsType(source, R.id.tv_search_give, "field 'tvSearchGive'", TextView.class);
    target.etSearchGive = Utils.findRequiredViewAsType(source, R.id.et_search_give, "field 'etSearchGive'", EditText.class);
    target.rlSearchGive = Utils.findRequiredViewAsType(source, R.id.rl_search_give, "field 'rlSearchGive'", RelativeLayout.class);
    target.rlSearchMakeStage = Utils.findRequiredViewAsType(source, R.id.rl_search_makeStage, "field 'rlSearchMakeStage'", RelativeLayout.class);
    target.rlMode = Utils.findRequiredViewAsType(source, R.id.rl_mode, "field 'rlMode'", RelativeLayout.class);
    // The button is first found as a plain View so that the same reference can be cast into the
    // activity field and also kept for the listener; the description string names both uses for
    // the error message.
    View view = Utils.findRequiredView(source, R.id.bt_search_sure, "field 'btSearchSure' and method 'onClick'");
    target.btSearchSure = Utils.castView(view, R.id.bt_search_sure, "field 'btSearchSure'", Button.class);
    btSearchSureView = view;
    // The debouncing listener from ButterKnife suppresses rapid repeat taps and passes the clicked
    // view on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because this.target is nulled before the fields are cleared.
    CjAddVipActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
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
    target.toolbarTitle = null;
    target.tvSearchOperatorCode = null;
    target.rlSearchOperatorCode = null;
    target.tvSearchOrderCode = null;
    target.rlSearchOrderCode = null;
    target.tvSearchOperatorName = null;
    target.rlSearchOperatorName = null;
    target.tvSearchWhere = null;
    target.rlSearchWhere = null;
    target.tvSearchStyle = null;
    target.rlSearchStyle = null;
    target.tvSearchStage = null;
    target.rlSearchStage = null;
    target.tvSearchCup = null;
    target.rlSearchCup = null;
    target.tvSearchPrice = null;
    target.rlSearchPrice = null;
    target.tvSearchGive = null;
    target.etSearchGive = null;
    target.rlSearchGive = null;
    target.rlSearchMakeStage = null;
    target.rlMode = null;
    target.btSearchSure = null;

    // The listener is removed because the anonymous class still references the activity; this has
    // to happen before the view reference is dropped.
    btSearchSureView.setOnClickListener(null);
    btSearchSureView = null;
  }
}
