package com.garreza.android.widget.drag;

/**
 * Adapter of a DragGridView: it must be able to move an item while it is dragged.
 */
public interface DragAdapterInterface {
    /**
     * Moves the item at startPosition to endPosition and refreshes the grid.
     */
    void reOrder(int startPosition, int endPosition);
}
