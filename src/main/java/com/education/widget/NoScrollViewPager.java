/*
 * Both touch hooks check noScroll on every event, so setNoScroll takes effect from the next touch.
 */
package com.education.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipe can be turned off. Swiping is off until setNoScroll(false); pages still
 * change through setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here never takes touches away from the pages' children, so their own
        // views keep working; onTouchEvent returning false hands unconsumed events back to the
        // parent.
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
