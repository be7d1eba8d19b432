/*
 * Overrides only measurement: an exact height is passed on untouched, and any other height limit
 * is swapped for a very large AT_MOST before RecyclerView measures.
 */
package com.lt.myapplication.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that, unless given a fixed height, is as tall as all its items, for use inside
 * a scrolling parent.
 */
public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A fixed height is kept; otherwise the list grows to show every item.
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            // A MeasureSpec packs its mode into the top two bits, so the size must fit the
            // remaining 30; shifting MAX_VALUE right by 2 gives the largest such size.
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
