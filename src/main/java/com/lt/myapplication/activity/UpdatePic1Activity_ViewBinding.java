/*
 * Binds the upload-pictures screen's toolbar, step label and four picture tiles into
 * UpdatePic1Activity, and sends clicks on the four tiles and the upload button to its single
 * onViewClicked(View). The constructor looks up each view by id and stores it on the activity. It
 * keeps the clickable views in its own fields so that unbind can detach their listeners later.
 * unbind must run at most once, after which neither this object nor the activity holds the views.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class UpdatePic1Activity_ViewBinding implements Unbinder {
  private UpdatePic1Activity target;

  /**
   * Each clickable view is kept here as well as on the activity so that unbind can remove its
   * listener after the activity's fields are nulled.
   */
  private View iv_pic1View;

  private View iv_pic2View;

  private View iv_pic3View;

  private View iv_pic4View;

  private View bt_uploadView;

  @UiThread
  public UpdatePic1Activity_ViewBinding(UpdatePic1Activity target) {
    // Uses the activity's whole window as the search root, so setContentView must already have
    // run, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePic1Activity_ViewBinding(final UpdatePic1Activity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
    // One lookup serves both the field cast and the click wiring. The description string only goes
    // into the exception message if R.id.iv_pic1 is missing.
    view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'iv_pic1' and method 'onViewClicked'");
    target.iv_pic1 = Utils.castView(view, R.id.iv_pic1, "field 'iv_pic1'", ImageView.class);
    iv_pic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'iv_pic2' and method 'onViewClicked'");
    target.iv_pic2 = Utils.castView(view, R.id.iv_pic2, "field 'iv_pic2'", ImageView.class);
    iv_pic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic3, "field 'iv_pic3' and method 'onViewClicked'");
    target.iv_pic3 = Utils.castView(view, R.id.iv_pic3, "field 'iv_pic3'", ImageView.class);
    iv_pic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic4, "field 'iv_pic4' and method 'onViewClicked'");
    target.iv_pic4 = Utils.castView(view, R.id.iv_pic4, "field 'iv_pic4'", ImageView.class);
    iv_pic4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The upload button gets no activity field, only a click route. The activity tells it apart
    // from the tiles by the View's id inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_upload, "method 'onViewClicked'");
    bt_uploadView = view;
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
    UpdatePic1Activity target = this.target;
    // target doubles as the "still bound" flag: it is cleared before any work, so a second unbind
    // always throws instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_step = null;
    target.iv_pic1 = null;
    target.iv_pic2 = null;
    target.iv_pic3 = null;
    target.iv_pic4 = null;

    // Listeners are removed so a view that outlives the activity cannot call onViewClicked on it.
    iv_pic1View.setOnClickListener(null);
    iv_pic1View = null;
    iv_pic2View.setOnClickListener(null);
    iv_pic2View = null;
    iv_pic3View.setOnClickListener(null);
    iv_pic3View = null;
    iv_pic4View.setOnClickListener(null);
    iv_pic4View = null;
    bt_uploadView.setOnClickListener(null);
    bt_uploadView = null;
  }
}
