/*
 * Finds the views of Main15RepairingActivity's layout and stores them in its fields. It registers
 * no click handlers. The two-argument constructor fills all seventeen fields in one pass and
 * throws if any id is absent from the layout or has another type. unbind nulls the same fields,
 * and it can run only once per binding.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main15RepairingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses the null state to reject a
   * repeat call.
   */
  private Main15RepairingActivity target;

  /**
   * The decor view is the search root, so the layout must already be set on the window when this
   * runs.
   */
  @UiThread
  public Main15RepairingActivity_ViewBinding(Main15RepairingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so a layout lacking any of these ids fails at bind time rather
   * than with a later NullPointerException.
   */
  @UiThread
  public Main15RepairingActivity_ViewBinding(Main15RepairingActivity target, View source) {
    this.target = target;

    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // This layout uses the id toolbar, unlike the tool_bar id bound in the order detail screen, so
    // the two layouts are not interchangeable.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
    target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
    target.li_firstTime = Utils.findRequiredViewAsType(source, R.id.li_firstTime, "field 'li_firstTime'", LinearLayout.class);
    target.li_lastTime = Utils.findRequiredViewAsType(source, R.id.li_lastTime, "field 'li_lastTime'", LinearLayout.class);
    // The three tab layouts are separate views bound to separate fields; nothing here links their
    // selections.
    target.main_tabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout1, "field 'main_tabLayout1'", TabLayout.class);
    target.main_tabLayout2 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout2, "field 'main_tabLayout2'", TabLayout.class);
    target.main_tabLayout3 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout3, "field 'main_tabLayout3'", TabLayout.class);
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_saleList, "field 'rvSaleList'", RecyclerView.class);
    // Cast to the concrete SmartRefreshLayout class, so the layout must use that widget or a
    // subclass of it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_mian = Utils.findRequiredViewAsType(source, R.id.rl_mian, "field 'rl_mian'", RelativeLayout.class);
    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_goodName, "field 'etGoodName'", EditText.class);
    target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'mTvCheck'", TextView.class);
  }

  /**
   * The activity must not touch these fields after this runs, because each one is left null.
   */
  @Override
  @CallSuper
  public void unbind() {
    Main15RepairingActivity target = this.target;
    // Guards against a double release, which would otherwise pass silently since no listeners need
    // removing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity even if a later
    // step fails.
    this.target = null;

    target.toolbarMenu = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tv_num = null;
    target.tv_del = null;
    target.tv_firstTime = null;
    target.tv_lastTime = null;
    target.li_firstTime = null;
    target.li_lastTime = null;
    target.main_tabLayout1 = null;
    target.main_tabLayout2 = null;
    target.main_tabLayout3 = null;
    target.rvSaleList = null;
    target.refreshLayout = null;
    target.rl_mian = null;
    target.etGoodName = null;
    target.mTvCheck = null;
  }
}
