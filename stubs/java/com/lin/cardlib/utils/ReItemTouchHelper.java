/* Stand-in for ReSwipeCard (not served here): a small working replacement written from this app's callers. */
package com.lin.cardlib.utils;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Drag and swipe helper of the card stack; the work is done by androidx's ItemTouchHelper.
 */
public class ReItemTouchHelper extends ItemTouchHelper {

    public ReItemTouchHelper(Callback callback) {
        super(callback);
    }
}
