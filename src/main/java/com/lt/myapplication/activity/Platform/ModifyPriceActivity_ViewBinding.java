/*
 * Connects ModifyPriceActivity to its layout and routes taps on its controls. The constructor
 * fills eleven view fields by id. Three of these views, the two price radio buttons and the submit
 * text, are both stored in fields and given a debouncing click listener that calls the activity's
 * onClick. unbind nulls every field, detaches the three listeners, and throws if called again.
 */
package com.lt.myapplication.activity.Platform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ModifyPriceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; nulling it is what makes a second unbind fail.
   */
  private ModifyPriceActivity target;

  /**
   * The three click views are also kept here, so their listeners can be removed after the
   * activity's fields are nulled.
   */
  private View rb_no_priceView;

  private View rb_yes_priceView;

  private View tv_submitView;

  @UiThread
  public ModifyPriceActivity_ViewBinding(ModifyPriceActivity target) {
    // Searches the entire window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPriceActivity_ViewBinding(final ModifyPriceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view
    // does not match the class.
    target.mLlList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'mLlList'", LinearLayout.class);
    target.mLlOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'mLlOne'", LinearLayout.class);
    // One lookup serves both the mRbNoPrice field and the click listener; castView checks the
    // RadioButton type.
    view = Utils.findRequiredView(source, R.id.rb_no_price, "field 'mRbNoPrice' and method 'onClick'");
    target.mRbNoPrice = Utils.castView(view, R.id.rb_no_price, "field 'mRbNoPrice'", RadioButton.class);
    rb_no_priceView = view;
    // A plain click listener fires on every tap, including a tap on an already-checked button, so
    // onClick runs each time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yes_price, "field 'mRbYesPrice' and method 'onClick'");
    target.mRbYesPrice = Utils.castView(view, R.id.rb_yes_price, "field 'mRbYesPrice'", RadioButton.class);
    rb_yes_priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    // The submit text goes to the same onClick as the radio buttons, so onClick must tell all
    // three apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tv_submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are fields only and get no listener.
    target.mRvTasteList = Utils.findRequiredViewAsType(source, R.id.rv_taste_list, "field 'mRvTasteList'", RecyclerView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvGoodsTatse = Utils.findRequiredViewAsType(source, R.id.tv_goods_tatse, "field 'mTvGoodsTatse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPriceActivity target = this.target;
    // Fails on a repeated call because the first call nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlList = null;
    target.mLlOne = null;
    target.mRbNoPrice = null;
    target.mRbYesPrice = null;
    target.mEtPrice = null;
    target.mTvSubmit = null;
    target.mRvTasteList = null;
    target.mRlTitle = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mTvGoodsTatse = null;

    // Removing the listeners releases their references to the activity.
    rb_no_priceView.setOnClickListener(null);
    rb_no_priceView = null;
    rb_yes_priceView.setOnClickListener(null);
    rb_yes_priceView = null;
    tv_submitView.setOnClickListener(null);
    tv_submitView = null;
  }
}
