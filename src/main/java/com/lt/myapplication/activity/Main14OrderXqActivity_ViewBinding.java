/*
 * Connects Main14OrderXqActivity's layout views to its fields and sends clicks on the pass, refuse
 * and fp controls to its onViewClicked method. All three clicks go to that one method, which
 * receives the clicked view. The two-argument constructor does every lookup at once and throws if
 * a required view is missing or has the wrong type. unbind must then run once to drop the view
 * references and detach the listeners; a second call throws.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main14OrderXqActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how unbind detects a second call.
   */
  private Main14OrderXqActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view after the activity's own
   * field has been nulled.
   */
  private View tv_passView;

  private View tv_refuseView;

  private View bt_fpView;

  /**
   * Uses the window's decor view as the search root, so it only works after setContentView has
   * attached the layout.
   */
  @UiThread
  public Main14OrderXqActivity_ViewBinding(Main14OrderXqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only within each clickable view: it is found, cast into the target field,
   * remembered for unbind, and only then given its listener.
   */
  @UiThread
  public Main14OrderXqActivity_ViewBinding(final Main14OrderXqActivity target, View source) {
    this.target = target;

    View view;
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rvStatus'", RecyclerView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.liButton = Utils.findRequiredViewAsType(source, R.id.li_button, "field 'liButton'", LinearLayout.class);
    // The description string appears in the exception message if the id is missing, so it names
    // both the field and the method that need this view.
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    tv_passView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // finished its frame, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tv_refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fp, "field 'bt_fp' and method 'onViewClicked'");
    target.bt_fp = Utils.castView(view, R.id.bt_fp, "field 'bt_fp'", Button.class);
    bt_fpView = view;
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
    Main14OrderXqActivity target = this.target;
    // A second unbind, or one after a failed construction, ends here instead of writing nulls into
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPass = null;
    target.tvRefuse = null;
    target.bt_fp = null;
    target.rvStatus = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.liButton = null;

    // The listeners capture the target, so they are removed as well as the fields, to stop the
    // views holding the activity.
    tv_passView.setOnClickListener(null);
    tv_passView = null;
    tv_refuseView.setOnClickListener(null);
    tv_refuseView = null;
    bt_fpView.setOnClickListener(null);
    bt_fpView = null;
  }
}
