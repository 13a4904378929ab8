package com.education.widget.tablayout.listener;

import android.widget.ImageView;

/**
 * Tab selection callbacks of this app's tab layouts.
 */
public interface OnTabSelectListener {
    /**
     * A different tab was chosen by the user.
     */
    void onTabSelect(int position);

    /**
     * The tab already selected was tapped again.
     */
    void onTabReselect(int position);

    /**
     * A different tab was chosen; iconView is that tab's icon (tab layouts with icons only).
     */
    void onTabselect(int position, ImageView iconView);
}
