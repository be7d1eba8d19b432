/*
 * Item decoration that gives each grid cell left, right and top offsets so that neighbouring cells
 * are separated by the configured pixel gap. It reads the span count from the layout manager on
 * every call.
 */
package com.li.loaderlibary.ui;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal gaps between the cells of a grid, none on the outer edges.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public GridSpaceDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Any other layout manager counts as one column, so cells get no side offsets and only the
        // top gap.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        // Each cell gives up the same total width, so all columns stay equally wide.
        outRect.left = column * mSpace / spanCount;
        // Example with 3 columns and a 30 px gap: the columns get left/right offsets of 0/20,
        // 10/10 and 20/0, so every cell loses 20 px and each inner gap is 30 px.
        outRect.right = mSpace - (column + 1) * mSpace / spanCount;
        // Positions below spanCount form the first row, which gets no top gap.
        if (position >= spanCount) {
            outRect.top = mSpace;
        }
    }
}
