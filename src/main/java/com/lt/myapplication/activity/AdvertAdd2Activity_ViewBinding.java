package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

/**
 * Binds 3 view fields of AdvertAdd2Activity from the layout it inflates and routes clicks on 1
 * view to onClick; unbind undoes it.
 */
public class AdvertAdd2Activity_ViewBinding implements Unbinder {
  private AdvertAdd2Activity target;

  private View tv_updateView;

  @UiThread
  public AdvertAdd2Activity_ViewBinding(AdvertAdd2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertAdd2Activity_ViewBinding(final AdvertAdd2Activity target, View source) {
    this.target = target;

    View view;
    target.rv_choose_pic = Utils.findRequiredViewAsType(source, R.id.rv_choose_pic, "field 'rv_choose_pic'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
    tv_updateView = view;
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
    AdvertAdd2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_choose_pic = null;
    target.toolbar_title = null;
    target.toolbar = null;

    tv_updateView.setOnClickListener(null);
    tv_updateView = null;
  }
}
