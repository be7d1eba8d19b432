/*
 * Connects the activity's view fields and its onClick handler to the views under a root view, and
 * clears them again on unbind. The constructor finds each required view, assigns it to the
 * matching field, and attaches a debouncing click listener to four views. Each of those listeners
 * forwards to the single onClick, which branches on the view id. The four clicked views are also
 * kept here so unbind can detach their listeners. unbind may run only once per instance.
 */
package com.lt.myapplication.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OperatorStorageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks this binding as cleared.
   */
  private OperatorStorageActivity target;

  private View view2131297045;

  private View view2131296920;

  private View view2131297996;

  private View view2131298569;

  public OperatorStorageActivity_ViewBinding(OperatorStorageActivity target) {
    // Uses the activity window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public OperatorStorageActivity_ViewBinding(final OperatorStorageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing under the
    // root or the view has another type.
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
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    // Kept so unbind can remove this view's listener.
    view2131297045 = view;
    // A debouncing listener ignores a second click that arrives right after the first. All four
    // listeners call the same onClick, which picks the action by view id.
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
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view2131297996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renew, "method 'onClick'");
    view2131298569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OperatorStorageActivity target = this.target;
    // A second unbind on the same instance throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to these views.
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
    target.tvTime = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click handlers.
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131297996.setOnClickListener(null);
    view2131297996 = null;
    view2131298569.setOnClickListener(null);
    view2131298569 = null;
  }
}
