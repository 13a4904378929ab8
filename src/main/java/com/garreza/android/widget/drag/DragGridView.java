package com.garreza.android.widget.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Grid whose items can be reordered by dragging. startDrag(position) (usually from a long click)
 * picks up an item; while the finger moves, the item is moved through the adapter's reOrder to the
 * cell under the finger, and lifting the finger ends the drag. The DragCallback hears both ends.
 * It measures to its full height, since it sits inside a DragForScrollView.
 */
public class DragGridView extends MyGridView {

    private DragCallback dragCallback;
    private boolean isDragging;
    private int dragPosition = AdapterView.INVALID_POSITION;

    public DragGridView(Context context) {
        super(context);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDragCallback(DragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    /**
     * Picks up the item at position; the following moves of the current touch drag it.
     */
    public void startDrag(int position) {
        if (position == AdapterView.INVALID_POSITION) {
            return;
        }
        isDragging = true;
        dragPosition = position;
        getParent().requestDisallowInterceptTouchEvent(true);
        View child = getChildAt(position - getFirstVisiblePosition());
        if (child != null) {
            child.setAlpha(0.5f);
        }
        if (dragCallback != null) {
            dragCallback.startDrag(position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (target != AdapterView.INVALID_POSITION && target != dragPosition) {
                    ListAdapter adapter = getAdapter();
                    if (adapter instanceof DragAdapterInterface) {
                        ((DragAdapterInterface) adapter).reOrder(dragPosition, target);
                        dragPosition = target;
                        resetAlpha();
                        View child = getChildAt(dragPosition - getFirstVisiblePosition());
                        if (child != null) {
                            child.setAlpha(0.5f);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                resetAlpha();
                if (dragCallback != null) {
                    dragCallback.endDrag(dragPosition);
                }
                dragPosition = AdapterView.INVALID_POSITION;
                return true;
            default:
                return true;
        }
    }

    private void resetAlpha() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(1f);
        }
    }
}
