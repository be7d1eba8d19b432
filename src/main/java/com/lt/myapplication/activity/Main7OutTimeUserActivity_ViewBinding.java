/*
 * Connects Main7OutTimeUserActivity to its layout. The constructor finds each required view by id
 * and stores it in the activity's fields. It also gives the search and close icons click handlers
 * that both call the activity's onViewClicked(View). unbind() undoes this exactly once: it clears
 * every field and detaches both listeners.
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

public class Main7OutTimeUserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, which is how a second call is detected.
   */
  private Main7OutTimeUserActivity target;

  /**
   * Kept here as well as in the activity field, so unbind() can still reach the view to detach its
   * listener after the field is nulled.
   */
  private View iv_searchView;

  private View iv_closeView;

  @UiThread
  public Main7OutTimeUserActivity_ViewBinding(Main7OutTimeUserActivity target) {
    // Looks views up under the window's decor view, so the activity's content layout must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main7OutTimeUserActivity_ViewBinding(final Main7OutTimeUserActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.main_tabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout1, "field 'main_tabLayout1'", TabLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tv_machine_num = Utils.findRequiredViewAsType(source, R.id.tv_machine_num, "field 'tv_machine_num'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvMachineCodeT = Utils.findRequiredViewAsType(source, R.id.tv_machine_code_t, "field 'tvMachineCodeT'", TextView.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    iv_searchView = view;
    // The listener captures the final target, so this view keeps the activity reachable until
    // unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both icons reach the same handler, so onViewClicked must tell them apart by the view it is
    // passed, for example by its id.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    iv_closeView = view;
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
    Main7OutTimeUserActivity target = this.target;
    // The first call set the reference to null, so a repeated unbind() fails here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_tabLayout1 = null;
    target.ivClose = null;
    target.ivSearch = null;
    target.ivPic = null;
    target.tv_machine_num = null;
    target.etSearch = null;
    target.rlAll = null;
    target.rlSearch = null;
    target.tvMachineCodeT = null;
    target.rv_sale_list = null;
    target.refreshLayout = null;
    target.toolbar = null;
    target.toolbar_title = null;

    // Uses the binding's own view references, which remain valid after the activity fields above
    // are nulled.
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
  }
}
