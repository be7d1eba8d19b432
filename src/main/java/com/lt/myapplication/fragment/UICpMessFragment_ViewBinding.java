/*
 * ButterKnife binder for UICpMessFragment with no bound views, so construction and unbind do
 * nothing.
 */
package com.lt.myapplication.fragment;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

public class UICpMessFragment_ViewBinding implements Unbinder {
  @Deprecated
  public UICpMessFragment_ViewBinding(UICpMessFragment target, View source) {
    // Delegates to the Context overload.
    this(target, source.getContext());
  }

  public UICpMessFragment_ViewBinding(UICpMessFragment target, Context context) {
  }

  @Override
  public void unbind() {
  }
}
