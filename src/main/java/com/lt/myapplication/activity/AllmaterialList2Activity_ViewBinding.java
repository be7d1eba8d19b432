/*
 * Links AllmaterialList2Activity's view fields to the views in its layout and sends clicks on the
 * two date rows to its onClick. The constructor finds each required view by id under the given
 * root, which is the window's decor view by default, and casts it to the field's type. The two
 * click listeners are debounced. unbind sets every field to null and detaches both listeners.
 * After one call it throws IllegalStateException.
 */
package com.lt.myapplication.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AllmaterialList2Activity_ViewBinding implements Unbinder {
  private AllmaterialList2Activity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View firstTimeClick;
  private View lastTimeClick;

  public AllmaterialList2Activity_ViewBinding(AllmaterialList2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllmaterialList2Activity_ViewBinding(final AllmaterialList2Activity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
    View view;
    // The view is found first and then cast, so the same view serves as both the field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'li_firstTime' and method 'onClick'");
    target.li_firstTime = Utils.castView(view, R.id.li_firstTime, "field 'li_firstTime'", LinearLayout.class);
    firstTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_lastTime, "field 'li_lastTime' and method 'onClick'");
    target.li_lastTime = Utils.castView(view, R.id.li_lastTime, "field 'li_lastTime'", LinearLayout.class);
    lastTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
    target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    AllmaterialList2Activity target = this.target;
    // A second unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_order_list = null;
    target.li_firstTime = null;
    target.li_lastTime = null;
    target.tv_firstTime = null;
    target.tv_lastTime = null;
    target.toolbar_title = null;
    target.main_tabLayout = null;

    firstTimeClick.setOnClickListener(null);
    firstTimeClick = null;
    lastTimeClick.setOnClickListener(null);
    lastTimeClick = null;
  }
}
