/*
 * Finds each view the activity needs by id in a root view, assigns it to the matching activity
 * field, and sends clicks on five views to the activity's single onClick. The five clicked views
 * are kept in fields so unbind can remove their listeners later. The one-argument constructor uses
 * the window's decor view as the root. unbind clears the target and every bound field, and calling
 * it a second time throws.
 */
package com.lt.myapplication.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Main7RepairListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that to detect a second call.
   */
  private Main7RepairListActivity target;

  /**
   * These five fields each hold a view that got a click listener in the constructor, kept only so
   * unbind can detach it.
   */
  private View view2131297932;

  private View view2131297120;

  private View view2131297124;

  private View view2131297045;

  private View view2131296920;

  @UiThread
  public Main7RepairListActivity_ViewBinding(Main7RepairListActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main7RepairListActivity_ViewBinding(final Main7RepairListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is missing or the
    // view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // toolbar_menu is both a field and a click target, so it is found once, cast for the field and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onClick'");
    target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    view2131297932 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.et_good_name = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'et_good_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'li_firstTime' and method 'onClick'");
    target.li_firstTime = Utils.castView(view, R.id.li_firstTime, "field 'li_firstTime'", LinearLayout.class);
    view2131297120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_lastTime, "field 'li_lastTime' and method 'onClick'");
    target.li_lastTime = Utils.castView(view, R.id.li_lastTime, "field 'li_lastTime'", LinearLayout.class);
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
    target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
    // The search and close icons have no field; they are looked up only to wire their clicks.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Main7RepairListActivity target = this.target;
    // A second unbind throws instead of running again against views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.rl_search = null;
    target.et_good_name = null;
    target.li_firstTime = null;
    target.li_lastTime = null;
    target.tv_firstTime = null;
    target.tv_lastTime = null;

    // Removing the listeners drops their references to the activity held through the anonymous
    // classes.
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
  }
}
