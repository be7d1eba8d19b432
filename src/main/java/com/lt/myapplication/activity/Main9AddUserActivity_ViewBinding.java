/*
 * Connects Main9AddUserActivity's fields and click handling to its layout through ButterKnife. The
 * constructor finds the toolbar, refresh layout, RecyclerView, title and menu TextViews, search
 * EditText and add button, and assigns them to the activity. It then sends clicks on the add
 * button, search icon and close icon to onViewClicked, whose switch tells them apart by id. unbind
 * may be called once; it sets those fields to null and removes the three listeners.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Main9AddUserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null first so that a repeat call is detected.
   */
  private Main9AddUserActivity target;

  private View view2131296368;

  private View view2131297045;

  private View view2131296920;

  @UiThread
  public Main9AddUserActivity_ViewBinding(Main9AddUserActivity target) {
    // The one-argument form searches from the window decor view, which holds the views only after
    // setContentView; Main9AddUserActivity calls ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main9AddUserActivity_ViewBinding(final Main9AddUserActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at once, with the quoted name in the
    // message, instead of leaving the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etSearch'", EditText.class);
    View view;
    // Looked up once because it is needed both as the bt_add field and as a click source.
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'bt_add' and method 'onViewClicked'");
    target.bt_add = Utils.castView(view, R.id.bt_add, "field 'bt_add'", TextView.class);
    view2131296368 = view;
    // Every click reaches onViewClicked with the clicked view, and the debouncing base class drops
    // rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296920 = view;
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
    Main9AddUserActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.etSearch = null;
    target.bt_add = null;

    // Each stored view loses its listener and is then set to null, so it no longer keeps the
    // activity reachable.
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
  }
}
