/* Stand-in for ReSwipeCard (not served here): a small working replacement written from this app's callers. */
package com.lin.cardlib;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Events of a swipe-card stack: a card being dragged, a card swiped out with its data, the stack
 * emptied.
 */
public interface OnSwipeCardListener<T> {
    void onSwiping(RecyclerView.ViewHolder viewHolder, float dx, float dy, int direction);

    void onSwipedOut(RecyclerView.ViewHolder viewHolder, T t, int direction);

    void onSwipedClear();
}
