/*
 * Lays out every item on each layout pass and tracks its own scroll position. onLayoutChildren
 * measures the items, wraps them into lines and records the content height in mTotalHeight.
 * scrollVerticallyBy uses that height to keep mVerticalOffset between 0 and the content height
 * minus the view height. It has no view recycling, so all items stay attached.
 */
package com.garreza.android.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * LayoutManager that places items left to right and wraps to a new line when the next item does
 * not fit, like words in a paragraph (tags, search history). The list scrolls vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Distance the content is scrolled up, in pixels, kept between 0 and mTotalHeight minus
     * getHeight().
     */
    private int mVerticalOffset;
    /**
     * Content height from the last layout, padding included; the scroll limits depend on it.
     */
    private int mTotalHeight;

    public FlowLayoutManager() {
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass detaches all views and lays out every item again, so the cost grows with the
        // item count.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            mVerticalOffset = 0;
            mTotalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int fullW = w + lp.leftMargin + lp.rightMargin;
            int fullH = h + lp.topMargin + lp.bottomMargin;
            // The x > left test keeps an item wider than the line alone on its line instead of
            // wrapping forever. With left 0, right 300, x 250 and fullW 80, 330 > 300 wraps the
            // item, x becomes 0 and y moves down by the tallest item of the previous line.
            if (x + fullW > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            // The current scroll offset is subtracted so a relayout keeps the user's position.
            layoutDecorated(child, x + lp.leftMargin, y + lp.topMargin - mVerticalOffset,
                    x + lp.leftMargin + w, y + lp.topMargin + h - mVerticalOffset);
            x += fullW;
            lineHeight = Math.max(lineHeight, fullH);
        }
        mTotalHeight = y + lineHeight + getPaddingBottom();
        // Clamps when the content has shrunk: with total 500, view height 400 and offset 150,
        // maxOffset is 100, so the children move down 50 and the offset becomes 100.
        int maxOffset = Math.max(0, mTotalHeight - getHeight());
        if (mVerticalOffset > maxOffset) {
            offsetChildrenVertical(mVerticalOffset - maxOffset);
            mVerticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mTotalHeight - getHeight());
        int travel = dy;
        // Limits travel to the edges: with an offset of 20 and dy -50, travel is -20 and the
        // offset reaches 0.
        if (mVerticalOffset + dy < 0) {
            travel = -mVerticalOffset;
        } else if (mVerticalOffset + dy > maxOffset) {
            travel = maxOffset - mVerticalOffset;
        }
        mVerticalOffset += travel;
        // Children move opposite to the scroll direction; returning the real travel tells
        // RecyclerView when an edge has been reached.
        offsetChildrenVertical(-travel);
        return travel;
    }
}
