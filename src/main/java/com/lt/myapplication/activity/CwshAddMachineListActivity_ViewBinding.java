/*
 * Binds CwshAddMachineListActivity to its layout: four tab layouts, a refresh layout, several text
 * views, a search box, a list, the toolbar and its title, plus four clickable views that all call
 * onViewClicked. The constructor writes sixteen fields into the activity. unbind nulls them and
 * then removes each click listener through the four View fields kept here. A binding serves one
 * activity instance, and unbind may run only once.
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
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CwshAddMachineListActivity_ViewBinding implements Unbinder {
  private CwshAddMachineListActivity target;

  /**
   * Each of these four fields holds a view that received a listener, whether or not the activity
   * also has a field for it, so unbind can detach all four.
   */
  private View iv_searchView;

  private View iv_closeView;

  private View iv_allChooseView;

  private View bt_search_sureView;

  @UiThread
  public CwshAddMachineListActivity_ViewBinding(CwshAddMachineListActivity target) {
    // The decor view is the search root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CwshAddMachineListActivity_ViewBinding(final CwshAddMachineListActivity target, View source) {
    this.target = target;

    View view;
    // Each of the four tab layouts has its own id; a layout missing any of them makes binding
    // throw.
    target.mainTabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tab_layout1, "field 'mainTabLayout1'", TabLayout.class);
    target.mainTabLayout2 = Utils.findRequiredViewAsType(source, R.id.main_tab_layout2, "field 'mainTabLayout2'", TabLayout.class);
    target.mainTabLayout3 = Utils.findRequiredViewAsType(source, R.id.main_tab_layout3, "field 'mainTabLayout3'", TabLayout.class);
    target.mainTabLayout4 = Utils.findRequiredViewAsType(source, R.id.main_tab_layout4, "field 'mainTabLayout4'", TabLayout.class);
    target.refreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayoutXq'", SmartRefreshLayout.class);
    target.tv_ts_name = Utils.findRequiredViewAsType(source, R.id.tv_ts_name, "field 'tv_ts_name'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_remake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tv_remake'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // ivSearch is both a field and a click target: findRequiredView gets the raw view for the
    // listener, and castView checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    iv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_close and bt_search_sure only get listeners, so no cast is done and no activity field is
    // set for them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    iv_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_allChoose, "field 'iv_allChoose' and method 'onViewClicked'");
    target.iv_allChoose = Utils.castView(view, R.id.iv_allChoose, "field 'iv_allChoose'", ImageView.class);
    iv_allChooseView = view;
    // All four listeners share onViewClicked and pass the clicked view as p0. Butter Knife's
    // debouncing drops a click that arrives before the previous click's posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search_sure, "method 'onViewClicked'");
    bt_search_sureView = view;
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
    CwshAddMachineListActivity target = this.target;
    // The first unbind clears target, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields assigned in the constructor are cleared, including ivSearch and
    // iv_allChoose, which also appear among the listener holders below.
    target.mainTabLayout1 = null;
    target.mainTabLayout2 = null;
    target.mainTabLayout3 = null;
    target.mainTabLayout4 = null;
    target.refreshLayoutXq = null;
    target.tv_ts_name = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.recyclerView = null;
    target.iv_allChoose = null;
    target.tv_number = null;
    target.tv_num = null;
    target.tv_remake = null;
    target.tv_type = null;
    target.toolbar = null;
    target.toolbar_title = null;

    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    iv_allChooseView.setOnClickListener(null);
    iv_allChooseView = null;
    bt_search_sureView.setOnClickListener(null);
    bt_search_sureView = null;
  }
}
