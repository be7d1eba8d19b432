/*
 * Binds ten views of FzUserLIstActivity's layout to its fields and routes clicks on the close
 * icon, the search icon and the toolbar menu text to one handler, target.onViewClicked. That
 * handler receives the clicked view, so it must tell the three apart by id. Each clickable view is
 * also kept in a private field here, because unbind needs it to detach the listener after the
 * activity's own field is cleared. Construction must happen on the UI thread after the layout is
 * set, and unbind may run only once.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class FzUserLIstActivity_ViewBinding implements Unbinder {
  private FzUserLIstActivity target;

  /**
   * Held only so unbind can remove the listener; the activity's ivClose field points to the same
   * view but is nulled first.
   */
  private View iv_closeView;

  private View iv_searchView;

  private View toolbar_menuView;

  @UiThread
  public FzUserLIstActivity_ViewBinding(FzUserLIstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FzUserLIstActivity_ViewBinding(final FzUserLIstActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is fetched untyped first, so the same reference can
    // be cast for the field and also given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.et_good_name = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'et_good_name'", EditText.class);
    target.mainTabLayout1 = Utils.findRequiredViewAsType(source, R.id.mainTabLayout1, "field 'mainTabLayout1'", TabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Typed as the RefreshLayout interface, so the view with this id must implement it; any layout
    // class that does passes the cast.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    iv_closeView = view;
    // The listener captures target, which is why the parameter is final, and it keeps calling the
    // activity until unbind replaces it with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    iv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onViewClicked'");
    target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    toolbar_menuView = view;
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
    FzUserLIstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.rl_search = null;
    target.et_good_name = null;
    target.ivSearch = null;
    target.ivClose = null;
    target.mainTabLayout1 = null;
    target.rvList = null;
    target.refreshLayout = null;

    // Detaching listeners is what drops the anonymous classes' references to the activity; nulling
    // fields alone would leave each view able to call into it.
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    toolbar_menuView.setOnClickListener(null);
    toolbar_menuView = null;
  }
}
