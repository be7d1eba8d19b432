/*
 * Connects NewRecordList4Activity's view fields to its layout and sends clicks on the two date
 * rows to the activity's onClick. The constructor looks each view up under a root view. Each date
 * row is fetched once and used both for its field and for its click listener, and a reference to
 * the row is kept so unbind can remove the listener. unbind nulls every field, detaches both
 * listeners, and may run only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class NewRecordList4Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards means the bindings are
   * already cleared.
   */
  private NewRecordList4Activity target;

  /**
   * Kept only so unbind can detach the listener; it is null after unbind, as is li_lastTimeView.
   */
  private View li_firstTimeView;

  private View li_lastTimeView;

  @UiThread
  public NewRecordList4Activity_ViewBinding(NewRecordList4Activity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRecordList4Activity_ViewBinding(final NewRecordList4Activity target, View source) {
    this.target = target;

    View view;
    // Each of these throws if its id is missing under source or the view has another class, naming
    // the field in the message, so a failure leaves later fields and both listeners unset.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_saleList, "field 'rvSaleList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'refreshLayout'", RefreshLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.tvFirstTime = Utils.findRequiredViewAsType(source, R.id.tvFirstTime, "field 'tvFirstTime'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tvLastTime, "field 'tvLastTime'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPutState = Utils.findRequiredViewAsType(source, R.id.tvPutState, "field 'tvPutState'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A plain lookup followed by castView, because the same view feeds both the field and the
    // listener. The quoted text names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'liFirstTime' and method 'onClick'");
    target.liFirstTime = Utils.castView(view, R.id.li_firstTime, "field 'liFirstTime'", LinearLayout.class);
    li_firstTimeView = view;
    // The debouncing listener drops further clicks that arrive in quick succession before passing
    // one on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same method; onClick tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_lastTime, "field 'liLastTime' and method 'onClick'");
    target.liLastTime = Utils.castView(view, R.id.li_lastTime, "field 'liLastTime'", LinearLayout.class);
    li_lastTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRecordList4Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any second unbind hits the check above and throws.
    this.target = null;

    target.toolbarTitle = null;
    target.rvSaleList = null;
    target.refreshLayout = null;
    target.tv4 = null;
    target.tv3 = null;
    target.tv1 = null;
    target.ivSelect = null;
    target.tvFirstTime = null;
    target.tvLastTime = null;
    target.liFirstTime = null;
    target.liLastTime = null;
    target.rl1 = null;
    target.rlTitle = null;
    target.rlSearch = null;
    target.tvTime = null;
    target.tvPutState = null;
    target.toolbar = null;

    // Removing the listeners drops the views' hold on target, which the anonymous listeners
    // capture.
    li_firstTimeView.setOnClickListener(null);
    li_firstTimeView = null;
    li_lastTimeView.setOnClickListener(null);
    li_lastTimeView = null;
  }
}
