/*
 * Assigns the RecyclerView with id recycler_view to UpdateFileFragment.recyclerView, and unbind
 * later nulls it and the binder's link to the fragment.
 */
package com.lt.myapplication.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

/**
 * Binds 1 view field of UpdateFileFragment from its inflated root view; unbind undoes it.
 */
public class UpdateFileFragment_ViewBinding implements Unbinder {
  private UpdateFileFragment target;

  public UpdateFileFragment_ViewBinding(UpdateFileFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UpdateFileFragment target = this.target;
    // After the first unbind target is null, so calling unbind again throws here instead of
    // failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
