package com.education.widget.tablayout.listener;

import androidx.annotation.DrawableRes;

/**
 * One tab of a CommonTabLayout: its title and the icons for the selected and unselected state.
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
