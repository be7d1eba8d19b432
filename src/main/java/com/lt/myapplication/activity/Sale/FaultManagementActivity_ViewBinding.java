/*
 * Connects FaultManagementActivity's annotated fields to views found by id under a source view and
 * routes clicks on the five click targets to the activity's onClick(View). The constructor must
 * run before the activity reads any bound field; unbind() then nulls every field and removes the
 * click listeners held here, after which this object cannot be reused.
 */
package com.lt.myapplication.activity.Sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.lt.myapplication.view.NoScrollViewPager;

public class FaultManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private FaultManagementActivity target;

  /**
   * These fields keep the clickable views so unbind() can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view2131296919;

  private View view2131297274;

  private View view2131297299;

  private View view2131298099;

  @UiThread
  public FaultManagementActivity_ViewBinding(FaultManagementActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaultManagementActivity_ViewBinding(final FaultManagementActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail with an exception naming the field when the id is absent or
    // the view is of a different type, so a layout change surfaces at bind time rather than later.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    view2131296919 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDateLeft = Utils.findRequiredViewAsType(source, R.id.tv_date_left, "field 'mTvDateLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'mLlLeft' and method 'onClick'");
    target.mLlLeft = Utils.castView(view, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    view2131297274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDateRight = Utils.findRequiredViewAsType(source, R.id.tv_date_right, "field 'mTvDateRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'mLlRight' and method 'onClick'");
    target.mLlRight = Utils.castView(view, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    view2131297299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'mLlDialog'", LinearLayout.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    target.mTlShopClass = Utils.findRequiredViewAsType(source, R.id.tl_shop_class, "field 'mTlShopClass'", TabLayout.class);
    target.mVpClass = Utils.findRequiredViewAsType(source, R.id.vp_class, "field 'mVpClass'", NoScrollViewPager.class);
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'mToolbarMenu'", TextView.class);
    // The toolbar menu is clickable too, but its listener is attached through the activity's field
    // rather than through a retained view.
    target.mToolbarMenu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_user, "field 'mTvCheckUser' and method 'onClick'");
    target.mTvCheckUser = Utils.castView(view, R.id.tv_check_user, "field 'mTvCheckUser'", TextView.class);
    view2131298099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field on the activity, then removes the listeners from the retained views
   * and drops them.
   */
  @Override
  @CallSuper
  public void unbind() {
    FaultManagementActivity target = this.target;
    // Calling unbind twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mIvSearch = null;
    target.mEtSearch = null;
    target.mIvClear = null;
    target.mTvDateLeft = null;
    target.mLlLeft = null;
    target.mTvDateRight = null;
    target.mLlRight = null;
    target.mLlDialog = null;
    target.mRlTitle = null;
    target.mTlShopClass = null;
    target.mVpClass = null;
    target.mToolbarMenu = null;
    target.mTvCheckUser = null;

    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
    view2131297299.setOnClickListener(null);
    view2131297299 = null;
    view2131298099.setOnClickListener(null);
    view2131298099 = null;
  }
}
