/*
 * Item decoration for a grid. getItemOffsets reserves one divider thickness on the right and
 * bottom of each cell, and onDraw paints the divider into that room. Both decide from the adapter
 * position whether a cell sits in the last column or row, counting row by row with spanCount cells
 * per row. So spanCount must be above zero and each cell must take a single span.
 */
package com.garreza.android.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines between the cells of a grid of spanCount columns: the theme's android:listDivider drawn
 * right of every cell but the last column and below every cell but the last row.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int spanCount;

    public GridDividerItemDecoration(Context context, int spanCount) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.spanCount = spanCount;
    }

    /**
     * The same thickness serves both offsets and lines; it is 0 when the theme has no listDivider,
     * so no room is reserved.
     */
    private int size() {
        if (divider == null) {
            return 0;
        }
        // A colour drawable has no intrinsic size; such dividers are one pixel wide.
        return Math.max(1, Math.max(divider.getIntrinsicWidth(), divider.getIntrinsicHeight()));
    }

    /**
     * Example with spanCount 3: positions 2, 5 and 8 end their rows, since (2 + 1) % 3 == 0.
     */
    private boolean isLastColumn(int position) {
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int count) {
        // Row count is a ceiling division: 7 items in 3 columns give (7 + 2) / 3 = 3 rows, so
        // position 6 lies in the last row and positions 3 to 5 do not.
        int rows = (count + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position, so no offsets are set for it.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        outRect.set(0, 0, isLastColumn(position) ? 0 : size(), isLastRow(position, count) ? 0 : size());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int size = size();
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (!isLastColumn(position)) {
                int left = child.getRight() + params.rightMargin;
                // The vertical line runs size past the cell's bottom so it also fills the corner
                // where it meets the horizontal line below.
                divider.setBounds(left, child.getTop(), left + size, child.getBottom() + size);
                divider.draw(c);
            }
            if (!isLastRow(position, count)) {
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(child.getLeft(), top, child.getRight() + size, top + size);
                divider.draw(c);
            }
        }
    }
}
