package com.garreza.android.widget.drag;

/**
 * Told when a DragGridView starts and ends dragging an item.
 */
public interface DragCallback {
    void startDrag(int position);

    void endDrag(int position);
}
