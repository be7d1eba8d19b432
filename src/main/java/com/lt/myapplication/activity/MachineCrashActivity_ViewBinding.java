/*
 * Attaches MachineCrashActivity's layout views to its fields and sends taps on the first-time and
 * last-time rows to the activity's onClick; unbind undoes all of it. The one-argument constructor
 * searches the window's decor view, while the two-argument one accepts any root view. The two
 * clickable row views are also kept in this object's own fields, so unbind can remove their
 * listeners after the activity's references have been cleared.
 */
package com.lt.myapplication.activity;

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

public class MachineCrashActivity_ViewBinding implements Unbinder {
  private MachineCrashActivity target;

  /**
   * Held only so unbind can remove the listener on the first-time row, because the activity's own
   * field is nulled before that happens.
   */
  private View view2131297120;

  private View view2131297124;

  public MachineCrashActivity_ViewBinding(MachineCrashActivity target) {
    // Delegates with the whole window tree as the search root, so it has to run after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MachineCrashActivity_ViewBinding(final MachineCrashActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
    // findRequiredView throws when the id is absent and puts this description in the message, so a
    // layout without this row cannot be bound.
    view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'li_firstTime' and method 'onClick'");
    target.li_firstTime = Utils.castView(view, R.id.li_firstTime, "field 'li_firstTime'", LinearLayout.class);
    view2131297120 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been
    // dispatched, so a rapid double tap reaches onClick once.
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
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_machine_code = Utils.findRequiredViewAsType(source, R.id.tv_machine_code, "field 'tv_machine_code'", TextView.class);
    target.tv_machine_money = Utils.findRequiredViewAsType(source, R.id.tv_machine_money, "field 'tv_machine_money'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineCrashActivity target = this.target;
    // A second call to unbind fails here, because the first call cleared this.target.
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
    target.tv_machine_code = null;
    target.tv_machine_money = null;

    // The listeners are removed through the saved views rather than through the activity's fields,
    // which were set to null just above.
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
  }
}
