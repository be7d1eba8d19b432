/*
 * Connects CheckOrderListActivity's view fields to the views in its layout and sends taps on the
 * close and search icons to its onViewClicked handler. The constructors look up each required id
 * under a root view and store the result in the activity. unbind later undoes every one of those
 * assignments. The two clickable views are also held in private fields, so that unbind can take
 * their listeners off again. Binding must happen after the activity's layout is in place, and
 * unbind may run only once for each binding.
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

public class CheckOrderListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and a later unbind call
   * uses that null to spot a repeat.
   */
  private CheckOrderListActivity target;

  /**
   * Held only so unbind can remove the listener set on this view. The activity's own ivClose
   * reference is cleared separately.
   */
  private View iv_closeView;

  private View iv_searchView;

  /**
   * Looks views up under the activity's decor view, so setContentView must already have run.
   * Otherwise the lookups below find nothing and throw.
   */
  @UiThread
  public CheckOrderListActivity_ViewBinding(CheckOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOrderListActivity_ViewBinding(final CheckOrderListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, quoting the field description, when the
    // id is missing or the view is not of the given class. If a layout change drops one of these
    // ids, binding fails at once instead of leaving a null field.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainTabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout1, "field 'mainTabLayout1'", TabLayout.class);
    target.mainTabLayout2 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout2, "field 'mainTabLayout2'", TabLayout.class);
    target.mainTabLayout3 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout3, "field 'mainTabLayout3'", TabLayout.class);
    target.mainTabLayout4 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout4, "field 'mainTabLayout4'", TabLayout.class);
    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_goodName, "field 'etGoodName'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // The close icon is both a field and a click source. It is found once, cast for the ivClose
    // field, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    iv_closeView = view;
    // The anonymous listener captures target, so this view keeps the activity reachable until
    // unbind removes the listener. Debouncing stops a burst of rapid taps from reaching
    // onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    iv_searchView = view;
    // Search uses the same handler as close, so onViewClicked has to tell them apart by the view
    // it receives.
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
    CheckOrderListActivity target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.toolbar = null;
    target.mainTabLayout1 = null;
    target.mainTabLayout2 = null;
    target.mainTabLayout3 = null;
    target.mainTabLayout4 = null;
    target.etGoodName = null;
    target.ivClose = null;
    target.rlSearch = null;
    target.ivSearch = null;
    target.rv_sale_list = null;
    target.refreshLayout = null;

    // Listeners are detached through the privately held views. This still works after the
    // activity's fields were nulled above, because these references are separate.
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
  }
}
