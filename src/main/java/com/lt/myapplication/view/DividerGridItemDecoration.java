/*
 * getItemOffsets reserves divider-sized space right of and below each cell not in the last column
 * or row, and onDraw paints the theme divider into that space. Both decide through isLastColumn
 * and isLastRow, which use only the adapter position, span count and item count, so every item is
 * assumed to take one span in position order.
 */
package com.lt.myapplication.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider between the cells of a grid: a line under every row but the last
 * and a line right of every column but the last.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // Any other layout manager is treated as one column, so every item but the last gets only
        // a bottom line.
        return 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int childCount = parent.getChildCount();
        // Without an adapter the visible child count stands in for the item count.
        int itemCount = parent.getAdapter() == null ? childCount : parent.getAdapter().getItemCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = parent.getChildAdapterPosition(child);
            if (!isLastRow(position, spanCount, itemCount)) {
                final int left = child.getLeft() - params.leftMargin;
                // The horizontal line runs one divider width past the cell so it also covers the
                // crossing with the vertical line to the right.
                final int right = child.getRight() + params.rightMargin + mDivider.getIntrinsicWidth();
                final int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
                mDivider.draw(c);
            }
            if (!isLastColumn(position, spanCount, itemCount)) {
                final int top = child.getTop() - params.topMargin;
                final int bottom = child.getBottom() + params.bottomMargin;
                final int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, top, left + mDivider.getIntrinsicWidth(), bottom);
                mDivider.draw(c);
            }
        }
    }

    private boolean isLastColumn(int position, int spanCount, int itemCount) {
        // With 3 spans, position 2 gives 3 % 3 == 0 and ends its row; the final item also counts,
        // even in a short row.
        return (position + 1) % spanCount == 0 || position == itemCount - 1;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // With 10 items and 3 spans the remainder 1 gives lastRowStart 9; with 9 items the
        // remainder 0 is replaced by a full span, giving 6.
        int lastRowStart = itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
        return position >= lastRowStart;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        // Unlike onDraw, no adapter means 0 items, which makes lastRowStart negative and every
        // item count as last row, so no bottom space.
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int right = isLastColumn(position, spanCount, itemCount) ? 0 : mDivider.getIntrinsicWidth();
        int bottom = isLastRow(position, spanCount, itemCount) ? 0 : mDivider.getIntrinsicHeight();
        outRect.set(0, 0, right, bottom);
    }
}
