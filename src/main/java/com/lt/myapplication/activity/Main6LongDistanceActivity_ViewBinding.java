/*
 * Binds Main6LongDistanceActivity's toolbar, sliding tabs, pager, search box, tab row, search bar
 * and update button to its fields. Clicks on the update button and the close and search icons all
 * go to onViewClicked. The two-argument constructor throws if any required view is missing or has
 * another type. unbind releases fields and listeners, and only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lt.myapplication.view.NoSrcollViewPage;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main6LongDistanceActivity_ViewBinding implements Unbinder {
  private Main6LongDistanceActivity target;

  /**
   * The three saved views below exist only so unbind can remove their listeners.
   */
  private View bt_updateView;

  private View iv_closeView;

  private View iv_searchView;

  @UiThread
  public Main6LongDistanceActivity_ViewBinding(Main6LongDistanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main6LongDistanceActivity_ViewBinding(final Main6LongDistanceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Bound from the tabLayout id; the field name differs from the id.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    // Cast to the project's NoSrcollViewPage class, so the layout must use that pager type.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", NoSrcollViewPage.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The field main_tabLayout1 is filled from the id main_tabLayout, not from a main_tabLayout1
    // id.
    target.main_tabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout1'", TabLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    // The update button is the only clickable view also stored in a field, so it alone passes
    // through castView.
    view = Utils.findRequiredView(source, R.id.bt_update, "field 'btUpdate' and method 'onViewClicked'");
    target.btUpdate = Utils.castView(view, R.id.bt_update, "field 'btUpdate'", Button.class);
    bt_updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close and search icons are located only to attach listeners; the activity has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    iv_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    iv_searchView = view;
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
    Main6LongDistanceActivity target = this.target;
    // Stops a second release before it reaches fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.slidingTabLayout = null;
    target.viewPage = null;
    target.btUpdate = null;
    target.etSearch = null;
    target.main_tabLayout1 = null;
    target.rl_search = null;

    // Listeners are detached via the saved views, since the activity's btUpdate field was cleared
    // just above.
    bt_updateView.setOnClickListener(null);
    bt_updateView = null;
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
  }
}
