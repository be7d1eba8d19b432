/*
 * Binds an AdvertAddActivity to its layout. The constructor looks up six views by id, stores them
 * in the activity's fields, and wires three buttons to the activity's one onViewClicked handler.
 * unbind undoes all of this, and the button views are kept here only so their listeners can be
 * removed then.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AdvertAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as already
   * released.
   */
  private AdvertAddActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View submitView;
  private View uiSaveView;
  private View uiSave2View;

  public AdvertAddActivity_ViewBinding(AdvertAddActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertAddActivity_ViewBinding(final AdvertAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_choose_pic = Utils.findRequiredViewAsType(source, R.id.rv_choose_pic, "field 'rv_choose_pic'", RecyclerView.class);
    target.rv_choose_ad = Utils.findRequiredViewAsType(source, R.id.rv_choose_ad, "field 'rv_choose_ad'", RecyclerView.class);
    target.et_ad_name = Utils.findRequiredViewAsType(source, R.id.et_ad_name, "field 'et_ad_name'", EditText.class);
    target.et_ad_content = Utils.findRequiredViewAsType(source, R.id.et_ad_content, "field 'et_ad_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    submitView = view;
    // All three buttons reach the same onViewClicked, which must branch on the clicked view's id;
    // the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ui_save, "method 'onViewClicked'");
    uiSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ui_save2, "method 'onViewClicked'");
    uiSave2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertAddActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_choose_pic = null;
    target.rv_choose_ad = null;
    target.et_ad_name = null;
    target.et_ad_content = null;

    submitView.setOnClickListener(null);
    submitView = null;
    uiSaveView.setOnClickListener(null);
    uiSaveView = null;
    uiSave2View.setOnClickListener(null);
    uiSave2View = null;
  }
}
