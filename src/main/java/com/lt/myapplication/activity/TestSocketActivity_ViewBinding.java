/*
 * Wires TestSocketActivity's five sync buttons for ButterKnife. The constructor looks up each
 * button in the source view, keeps a reference to it and routes its clicks to onViewClicked, and
 * unbind clears those listeners and references.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class TestSocketActivity_ViewBinding implements Unbinder {
  private TestSocketActivity target;

  private View syUIView;

  private View syGoodsView;

  private View syUISetView;

  private View syPfView;

  private View syLanguageView;

  @UiThread
  public TestSocketActivity_ViewBinding(TestSocketActivity target) {
    // Uses the window's decor view as the source, so the buttons are looked up in the whole
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestSocketActivity_ViewBinding(final TestSocketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.syUI, "method 'onViewClicked'");
    syUIView = view;
    // ButterKnife's debouncing listener drops a second click posted before the first is handled,
    // so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.syGoods, "method 'onViewClicked'");
    syGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.syUISet, "method 'onViewClicked'");
    syUISetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.syPf, "method 'onViewClicked'");
    syPfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.syLanguage, "method 'onViewClicked'");
    syLanguageView = view;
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
    // A second unbind throws instead of failing on the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners lets the views stop referring back to the activity.
    syUIView.setOnClickListener(null);
    syUIView = null;
    syGoodsView.setOnClickListener(null);
    syGoodsView = null;
    syUISetView.setOnClickListener(null);
    syUISetView = null;
    syPfView.setOnClickListener(null);
    syPfView = null;
    syLanguageView.setOnClickListener(null);
    syLanguageView = null;
  }
}
