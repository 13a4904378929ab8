package com.garreza.android.widget.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView holding a DragGridView. While an item is dragged (between startDrag and endDrag) it
 * does not take the touch for scrolling, so the moves reach the grid.
 */
public class DragForScrollView extends ScrollView {

    private boolean isDragging;

    public DragForScrollView(Context context) {
        super(context);
    }

    public DragForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startDrag(int position) {
        isDragging = true;
    }

    public void endDrag(int position) {
        isDragging = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isDragging) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isDragging) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
