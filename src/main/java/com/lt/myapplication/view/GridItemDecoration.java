/*
 * getItemOffsets splits the spacing between columns so every cell loses the same width, and adds
 * row spacing above or below; onDraw asks it again for each child and paints those margins with
 * the stored paint.
 */
package com.lt.myapplication.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines of one colour between cells: horizontalSpace wide between columns and verticalSpace
 * high between rows. With includeEdge the outer border is drawn too.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final boolean includeEdge;
    private final Paint mPaint;

    public GridItemDecoration(int horizontalSpace, int verticalSpace, int color, boolean includeEdge) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.includeEdge = includeEdge;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private int getSpanCount(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            return ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // With includeEdge, 30 px spacing and 3 spans, columns get left/right of 30/10, 20/20
            // and 10/30: each cell gives up 40 px and neighbours meet at 30.
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount;
            outRect.right = (column + 1) * horizontalSpace / spanCount;
            // Only the first row gets a top edge; the bottom on every row doubles as the row gap.
            if (position < spanCount) {
                outRect.top = verticalSpace;
            }
            outRect.bottom = verticalSpace;
        } else {
            // Without edges the same 30 px and 3 spans give 0/20, 10/10 and 20/0: each cell loses
            // 20 px and gaps are still 30. Integer division may drop a pixel when the spacing
            // isn't a multiple of the span count.
            outRect.left = column * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
            // Only rows after the first get a top gap, so nothing sits above the first row or
            // below the last.
            if (position >= spanCount) {
                outRect.top = verticalSpace;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Fills the gap around each child, which is exactly the space reserved by getItemOffsets.
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            if (offsets.left > 0) {
                // Side strips span the top and bottom offsets too, so corners where lines cross
                // are filled.
                c.drawRect(left - offsets.left, top - offsets.top, left, bottom + offsets.bottom, mPaint);
            }
            if (offsets.right > 0) {
                c.drawRect(right, top - offsets.top, right + offsets.right, bottom + offsets.bottom, mPaint);
            }
            if (offsets.top > 0) {
                c.drawRect(left, top - offsets.top, right, top, mPaint);
            }
            if (offsets.bottom > 0) {
                c.drawRect(left, bottom, right, bottom + offsets.bottom, mPaint);
            }
        }
    }
}
