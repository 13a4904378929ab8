package com.garreza.android.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer for card-like pagers: the centred page is full size and its neighbours shrink
 * to MIN_SCALE.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale;
        if (position < -1 || position > 1) {
            scale = MIN_SCALE;
        } else {
            scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
