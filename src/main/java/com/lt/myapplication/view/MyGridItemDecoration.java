/*
 * Loads one drawable; getItemOffsets reserves a divider height below every cell and splits the
 * divider width among columns, while onDraw paints a horizontal and a vertical line at each
 * child's bottom and right edge.
 */
package com.lt.myapplication.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the given drawable as grid lines: under every cell and to the right of every cell.
 */
public class MyGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;

    public MyGridItemDecoration(Context context, int drawableId) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
    }

    private int dividerWidth() {
        // A drawable without an intrinsic size, such as a plain colour, reports -1, so sizes are
        // floored at 1 px to keep lines visible.
        return Math.max(mDivider.getIntrinsicWidth(), 1);
    }

    private int dividerHeight() {
        return Math.max(mDivider.getIntrinsicHeight(), 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // The horizontal line extends one divider width to the right so it meets the vertical
            // line's area.
            int right = child.getRight() + params.rightMargin + dividerWidth();
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + dividerHeight());
            mDivider.draw(c);
            int vTop = child.getTop() - params.topMargin;
            int vBottom = child.getBottom() + params.bottomMargin;
            int vLeft = child.getRight() + params.rightMargin;
            mDivider.setBounds(vLeft, vTop, vLeft + dividerWidth(), vBottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // Column comes from position order, so every item is assumed to take one span.
        int column = parent.getChildAdapterPosition(view) % spanCount;
        // With width 3 and 3 spans, columns get left/right 0/2, 1/1 and 2/0, so each cell loses 2
        // px and neighbours are 3 apart.
        int w = dividerWidth();
        // Spread the line widths so every column keeps the same width.
        outRect.set(column * w / spanCount, 0, w - (column + 1) * w / spanCount, dividerHeight());
    }
}
