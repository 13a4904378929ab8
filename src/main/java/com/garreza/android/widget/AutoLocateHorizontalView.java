/*
 * Horizontal RecyclerView that sets up its own layout manager and snapping in the constructor, so
 * a caller only needs to supply an adapter.
 */
package com.garreza.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list whose items snap to the centre when scrolling stops (a camera mode picker).
 */
public class AutoLocateHorizontalView extends RecyclerView {

    public AutoLocateHorizontalView(Context context) {
        // The constructors chain, so every creation path ends in the three-argument one that does
        // the setup.
        this(context, null);
    }

    public AutoLocateHorizontalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLocateHorizontalView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Attached after the layout manager is set; when scrolling settles, LinearSnapHelper moves
        // the item nearest the centre onto it.
        new LinearSnapHelper().attachToRecyclerView(this);
    }
}
