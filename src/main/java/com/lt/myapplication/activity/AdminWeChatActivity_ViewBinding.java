/*
 * Finds the activity's views by id, stores them in its fields and gives the clickable ones a click
 * listener, all of which forward to the activity's single onClick. The constructor does all
 * binding in one pass, and unbind undoes it by nulling the fields and removing every listener.
 * Each instance can be unbound only once.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AdminWeChatActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it back to null, and that null is what makes a
   * second unbind call fail.
   */
  private AdminWeChatActivity target;

  /**
   * These view fields hold each view that was given a click listener, so unbind can detach it
   * later. The search and close icons are held only here and never on the activity.
   */
  private View view2131297932;

  private View view2131297185;

  private View view2131297188;

  private View view2131297191;

  private View view2131297186;

  private View view2131297045;

  private View view2131296920;

  public AdminWeChatActivity_ViewBinding(AdminWeChatActivity target) {
    // Searches from the window's decor view, so ids are looked up across the activity's whole view
    // tree. The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AdminWeChatActivity_ViewBinding(final AdminWeChatActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the quoted field when the id is
    // missing or the view has the wrong type. A layout change therefore fails at bind time rather
    // than as a later null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Each clickable view is found once, cast into its field and remembered for unbind, then given
    // a listener. Every listener calls the same target.onClick, which must tell the views apart by
    // id.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onClick'");
    target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    view2131297932 = view;
    // DebouncingOnClickListener drops a click that arrives while another bound click is still
    // pending, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.li_wx_del, "field 'li_wx_del' and method 'onClick'");
    target.li_wx_del = Utils.castView(view, R.id.li_wx_del, "field 'li_wx_del'", LinearLayout.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_wx_ss, "field 'li_wx_ss' and method 'onClick'");
    target.li_wx_ss = Utils.castView(view, R.id.li_wx_ss, "field 'li_wx_ss'", LinearLayout.class);
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_wx_up, "field 'li_wx_up' and method 'onClick'");
    target.li_wx_up = Utils.castView(view, R.id.li_wx_up, "field 'li_wx_up'", LinearLayout.class);
    view2131297191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_wx_down, "field 'li_wx_down' and method 'onClick'");
    target.li_wx_down = Utils.castView(view, R.id.li_wx_down, "field 'li_wx_down'", LinearLayout.class);
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.li_title1 = Utils.findRequiredViewAsType(source, R.id.li_title1, "field 'li_title1'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    // The search and close icons only need a click handler, so the description names just the
    // method and no activity field is set.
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
    AdminWeChatActivity target = this.target;
    // Clearing target first means any later call reaches this check and throws instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.et_search = null;
    target.li_wx_del = null;
    target.li_wx_ss = null;
    target.li_wx_up = null;
    target.li_wx_down = null;
    target.li_title1 = null;
    target.view2 = null;
    target.rl_search = null;

    // Each listener captures the activity, so removing it stops the view from keeping the activity
    // reachable after unbind.
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
  }
}
