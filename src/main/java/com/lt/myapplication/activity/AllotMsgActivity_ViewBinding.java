/*
 * Connects AllotMsgActivity's view fields and click handler to its layout; ButterKnife.bind finds
 * this class by its name. The constructor looks up each id, casts the view to the field's type and
 * stores it, and gives the search, clear and add views a debouncing listener that forwards to
 * target.onClick. unbind reverses this: it clears every field, removes the three listeners and
 * drops the target, so it works once per binding.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllotMsgActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AllotMsgActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View viewIvSearch;

  private View viewIvClose;

  private View viewTvAdd;

  @UiThread
  public AllotMsgActivity_ViewBinding(AllotMsgActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllotMsgActivity_ViewBinding(final AllotMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type.
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", EditText.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'llSize'", LinearLayout.class);
    target.tvMaxSpace = Utils.findRequiredViewAsType(source, R.id.tv_maxSpace, "field 'tvMaxSpace'", TextView.class);
    target.tvUseSpace = Utils.findRequiredViewAsType(source, R.id.tv_useSpace, "field 'tvUseSpace'", TextView.class);
    // Clickable views are first fetched as plain View so the same object can take the listener and
    // then be cast into the field.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    // DebouncingOnClickListener drops clicks that come before the previous one has been let
    // through, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mainTabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout1, "field 'mainTabLayout1'", TabLayout.class);
    target.tvMaxSpaceT = Utils.findRequiredViewAsType(source, R.id.tv_maxSpaceT, "field 'tvMaxSpaceT'", TextView.class);
    target.tvUseSpaceT = Utils.findRequiredViewAsType(source, R.id.tv_useSpaceT, "field 'tvUseSpaceT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarPush = Utils.findRequiredViewAsType(source, R.id.toolbar_push, "field 'toolbarPush'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllotMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call fail at the check above.
    this.target = null;

    target.toolbarMenu = null;
    target.toolbar = null;
    target.rvSaleList = null;
    target.refreshLayout = null;
    target.toolbarTitle = null;
    target.rl_search = null;
    target.etGoodName = null;
    target.llSize = null;
    target.tvMaxSpace = null;
    target.tvUseSpace = null;
    target.ivSearch = null;
    target.ivClose = null;
    target.tvNum = null;
    target.mainTabLayout1 = null;
    target.tvMaxSpaceT = null;
    target.tvUseSpaceT = null;
    target.tvAdd = null;
    target.toolbarPush = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
