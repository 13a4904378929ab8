/*
 * Passes each scroll change on to at most one listener, after the base NestedScrollView has
 * handled it. Until a listener is set, or after null is set, the view scrolls as a plain
 * NestedScrollView.
 */
package com.garreza.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports every scroll change to a ScrollViewListener.
 */
public class MyNestedScrollView extends NestedScrollView {

    /**
     * Only one listener is kept, so a second call to setScrollViewListener replaces the first.
     */
    private ScrollViewListener scrollViewListener;

    public interface ScrollViewListener {
        void onScrollChanged(MyNestedScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base handling runs first. The listener then gets the new and old scroll offsets in
        // pixels, plus this view.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
