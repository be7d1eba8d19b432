/*
 * Gives every item the same inset on all four sides, so neighbouring items sit two margins apart.
 */
package com.lt.myapplication.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the same margin on every side of each item.
 */
public class MyDecoration extends RecyclerView.ItemDecoration {
    /**
     * 0 until setMargin is called, giving no inset; setMargin returns this for chaining.
     */
    private int margin;

    public MyDecoration setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(margin, margin, margin, margin);
    }
}
