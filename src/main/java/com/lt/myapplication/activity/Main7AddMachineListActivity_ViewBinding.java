/*
 * Binds Main7AddMachineListActivity's search bar, refresh layout, lists, three tab layouts and
 * selection widgets to its fields. Taps on the search, close, confirm and select-all views go to
 * the activity's onViewClicked. Lookups run in the constructor against a source root. Any missing
 * id or wrong type throws and leaves the binding incomplete. The four clickable views are also
 * held here so unbind can remove their listeners after nulling the target's fields. unbind is
 * single-use.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main7AddMachineListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, which uses that null as its already-cleared
   * marker.
   */
  private Main7AddMachineListActivity target;

  private View iv_searchView;

  private View iv_closeView;

  private View bt_search_sureView;

  private View iv_allChooseView;

  @UiThread
  public Main7AddMachineListActivity_ViewBinding(Main7AddMachineListActivity target) {
    // Takes the decor view as root, so it must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main7AddMachineListActivity_ViewBinding(final Main7AddMachineListActivity target, View source) {
    this.target = target;

    View view;
    // Each call throws IllegalStateException quoting the description if the id is absent or the
    // view's class does not match.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Cast to the concrete SmartRefreshLayout class, so any other widget under this id fails the
    // binding.
    target.refreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayoutXq'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_ts_name = Utils.findRequiredViewAsType(source, R.id.tv_ts_name, "field 'tv_ts_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.mainTabLayout0 = Utils.findRequiredViewAsType(source, R.id.main_tab_layout_0, "field 'mainTabLayout0'", TabLayout.class);
    target.mainTabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tab_layout_1, "field 'mainTabLayout1'", TabLayout.class);
    target.mainTabLayout2 = Utils.findRequiredViewAsType(source, R.id.main_tab_layout_2, "field 'mainTabLayout2'", TabLayout.class);
    target.rlChoose = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'rlChoose'", RelativeLayout.class);
    target.rvMainmenuChoose = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu_choose, "field 'rvMainmenuChoose'", RecyclerView.class);
    // iv_all_choose and iv_allChoose are separate ids. This one only fills a field, while
    // iv_allChoose below also gets a click listener.
    target.ivAllChooseChoose = Utils.findRequiredViewAsType(source, R.id.iv_all_choose, "field 'ivAllChooseChoose'", ImageView.class);
    target.liAllChoose = Utils.findRequiredViewAsType(source, R.id.li_all_choose, "field 'liAllChoose'", LinearLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.liAll = Utils.findRequiredViewAsType(source, R.id.li_all, "field 'liAll'", LinearLayout.class);
    target.tvNumChoose = Utils.findRequiredViewAsType(source, R.id.tv_num_choose, "field 'tvNumChoose'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTsTitle = Utils.findRequiredViewAsType(source, R.id.tv_ts_title, "field 'tvTsTitle'", TextView.class);
    target.rlBj2 = Utils.findRequiredViewAsType(source, R.id.rl_bj2, "field 'rlBj2'", RelativeLayout.class);
    // The uncast View from findRequiredView serves both the castView field assignment and the
    // listener below.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // Kept so unbind can reach the view even after target.ivSearch is nulled.
    iv_searchView = view;
    // All four listeners call one onViewClicked, which must branch on the view id. Debouncing
    // ignores a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    iv_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search_sure, "field 'bt_search_sure' and method 'onViewClicked'");
    target.bt_search_sure = Utils.castView(view, R.id.bt_search_sure, "field 'bt_search_sure'", Button.class);
    bt_search_sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_allChoose, "field 'iv_allChoose' and method 'onViewClicked'");
    target.iv_allChoose = Utils.castView(view, R.id.iv_allChoose, "field 'iv_allChoose'", ImageView.class);
    iv_allChooseView = view;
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
    Main7AddMachineListActivity target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, including the clickable ones, so the activity no longer holds the
    // views.
    target.toolbar_title = null;
    target.ivSearch = null;
    target.toolbar = null;
    target.etSearch = null;
    target.ivClose = null;
    target.refreshLayoutXq = null;
    target.recyclerView = null;
    target.tv_ts_name = null;
    target.tv_num = null;
    target.mainTabLayout0 = null;
    target.mainTabLayout1 = null;
    target.mainTabLayout2 = null;
    target.rlChoose = null;
    target.rvMainmenuChoose = null;
    target.ivAllChooseChoose = null;
    target.liAllChoose = null;
    target.tv_number = null;
    target.bt_search_sure = null;
    target.liAll = null;
    target.tvNumChoose = null;
    target.rlSearch = null;
    target.tvTitle1 = null;
    target.tvTsTitle = null;
    target.iv_allChoose = null;
    target.rlBj2 = null;

    // The anonymous listeners capture the target. Detaching them keeps the views from referencing
    // the activity after unbind.
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    bt_search_sureView.setOnClickListener(null);
    bt_search_sureView = null;
    iv_allChooseView.setOnClickListener(null);
    iv_allChooseView = null;
  }
}
