/*
 * Binds the views of AdminSeeModeActivity to its fields and routes taps on the close and search
 * icons to the activity's onClick. The one-argument constructor searches the whole window, while
 * the two-argument one searches any given root. unbind releases every field and both listeners,
 * and it can run only once per binding.
 */
package com.lt.myapplication.activity;

import android.support.design.widget.TabLayout;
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

public class AdminSeeModeActivity_ViewBinding implements Unbinder {
  private AdminSeeModeActivity target;

  private View closeView;

  private View searchView;

  public AdminSeeModeActivity_ViewBinding(AdminSeeModeActivity target) {
    // The decor view is the window's top view, so every id in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public AdminSeeModeActivity_ViewBinding(final AdminSeeModeActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent or the view has another type, and the
    // quoted text names the member in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The close and search views are kept in fields so unbind can detach their listeners later.
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    // A debouncing listener lets a quick burst of taps reach target.onClick only once.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    searchView = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdminSeeModeActivity target = this.target;
    // Clearing target before anything else is what makes a second unbind call throw instead of
    // touching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.toolbar_title = null;
    target.main_tabLayout = null;
    target.et_search = null;

    // Removing the listeners drops the anonymous classes that keep a reference to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
