/*
 * Connects ScreenOffFragment's mRvContent to the rv_content view of the inflated layout, and fails
 * at bind time if that view is missing or is not a RecyclerView. unbind clears the field and the
 * stored target, and a second unbind throws IllegalStateException.
 */
package com.lt.myapplication.fragment.operationadvertising;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ScreenOffFragment_ViewBinding implements Unbinder {
    private ScreenOffFragment target;

    public ScreenOffFragment_ViewBinding(ScreenOffFragment target, View source) {
        this.target = target;

        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ScreenOffFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContent = null;
    }
}
