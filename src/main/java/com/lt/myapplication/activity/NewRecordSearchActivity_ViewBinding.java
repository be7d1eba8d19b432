/*
 * Connects the activity's view fields and click handlers to its layout. The constructor looks up
 * each view by id in a source view, casts it to the field's type, and wraps each handler in a
 * debouncing click listener. The clickable views are kept in fields so that unbind can detach
 * their listeners. unbind nulls the activity's view fields and this object's references, and a
 * second call throws IllegalStateException.
 */
package com.lt.myapplication.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class NewRecordSearchActivity_ViewBinding implements Unbinder {
  private NewRecordSearchActivity target;

  private View liFirstTimeView;

  private View liLastTimeView;

  private View tvPerson1View;

  private View tvCzView;

  private View tvSearchView;

  @UiThread
  public NewRecordSearchActivity_ViewBinding(NewRecordSearchActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRecordSearchActivity_ViewBinding(final NewRecordSearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception quoting the description string when the id is missing
    // or the view has another type, instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tvFirstTime'", TextView.class);
    // For views that are both fields and click targets, the plain view is looked up once, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'liFirstTime' and method 'onLiFirstTimeClicked'");
    target.liFirstTime = Utils.castView(view, R.id.li_firstTime, "field 'liFirstTime'", LinearLayout.class);
    liFirstTimeView = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one too quickly, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiFirstTimeClicked();
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tvLastTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_lastTime, "field 'liLastTime' and method 'onLiLastTimeClicked'");
    target.liLastTime = Utils.castView(view, R.id.li_lastTime, "field 'liLastTime'", LinearLayout.class);
    liLastTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiLastTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person1, "field 'tvPerson1' and method 'onTvPerson1Clicked'");
    target.tvPerson1 = Utils.castView(view, R.id.tv_person1, "field 'tvPerson1'", TextView.class);
    tvPerson1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPerson1Clicked();
      }
    });
    target.rlPerson = Utils.findRequiredViewAsType(source, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
    // tv_cz and tv_search only carry handlers, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.tv_cz, "method 'onTvCzClicked'");
    tvCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCzClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onTvSearchClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewRecordSearchActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvTime = null;
    target.tvFirstTime = null;
    target.liFirstTime = null;
    target.tv1 = null;
    target.tvLastTime = null;
    target.liLastTime = null;
    target.tvPerson1 = null;
    target.rlPerson = null;

    // Detaches each stored view's listener, so later clicks no longer reach the activity's
    // handlers.
    liFirstTimeView.setOnClickListener(null);
    liFirstTimeView = null;
    liLastTimeView.setOnClickListener(null);
    liLastTimeView = null;
    tvPerson1View.setOnClickListener(null);
    tvPerson1View = null;
    tvCzView.setOnClickListener(null);
    tvCzView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
