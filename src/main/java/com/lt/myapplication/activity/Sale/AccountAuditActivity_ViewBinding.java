/*
 * Connects AccountAuditActivity's view fields to the views of its layout. The one-argument
 * constructor searches the window's decor view. Each field is looked up by resource id as a
 * required view of the expected type, and the quoted field name is the description used if the
 * lookup fails. unbind nulls the same fields and clears the target, so a second unbind throws
 * IllegalStateException.
 */
package com.lt.myapplication.activity.Sale;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AccountAuditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AccountAuditActivity target;

  public AccountAuditActivity_ViewBinding(AccountAuditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountAuditActivity_ViewBinding(AccountAuditActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'mToolbarMenu'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mRlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
    target.mTlUser = Utils.findRequiredViewAsType(source, R.id.tl_user, "field 'mTlUser'", TabLayout.class);
    target.mVpMyTask = Utils.findRequiredViewAsType(source, R.id.vp_my_task, "field 'mVpMyTask'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AccountAuditActivity target = this.target;
    // Guards against unbinding twice, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarMenu = null;
    target.mToolbar = null;
    target.mIvSearch = null;
    target.mEtSearch = null;
    target.mIvClose = null;
    target.mRlSearch = null;
    target.mTlUser = null;
    target.mVpMyTask = null;
  }
}
