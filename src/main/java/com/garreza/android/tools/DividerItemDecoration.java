package com.garreza.android.tools;

import android.content.Context;

/**
 * Line between the items of a linear list (the theme's android:listDivider), in the list's
 * orientation (LinearLayoutManager.VERTICAL or HORIZONTAL).
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
