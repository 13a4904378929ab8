/*
 * Scrolls its own content sideways: scrollX 0 shows the content, and scrollX equal to the menu
 * width shows the menu laid out just past the right edge. Finger drags set scrollX directly
 * between those two bounds. On release, or from openMenu and closeMenu, a Scroller animates to one
 * end, and computeScroll applies each frame. The down point and last x are shared between
 * intercept and touch handling.
 */
package com.garreza.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row that slides left to show a menu. The first child is the content and fills the row; the
 * second child is the menu, placed to the right of it. Sliding works only after setSwipe(true);
 * openMenu and closeMenu move it in code.
 */
public class SlideLayout extends ViewGroup {

    /**
     * Runs the 250 ms animations started in smoothTo; computeScroll reads its position every
     * frame.
     */
    private final Scroller mScroller;
    /**
     * Least travel in pixels, from the system configuration, before a move counts as a swipe.
     */
    private final int mTouchSlop;
    private boolean mSwipe;
    private float mDownX;
    private float mDownY;
    /**
     * Each move scrolls by the step since the previous event, not since the down.
     */
    private float mLastX;
    private boolean mDragging;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipe(boolean swipe) {
        mSwipe = swipe;
    }

    public void openMenu() {
        smoothTo(getMenuWidth());
    }

    public void closeMenu() {
        smoothTo(0);
    }

    private int getMenuWidth() {
        // Uses the measured width, so this is 0 before the first measure or when there is no menu
        // child.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    private void smoothTo(int x) {
        // In this posted case the row jumps straight to the menu width with no animation, and does
        // nothing if the menu still has no width.
        if (getMenuWidth() == 0 && x != 0) {
            // Not measured yet: open once laid out.
            post(new Runnable() {
                @Override
                public void run() {
                    if (getMenuWidth() > 0) {
                        scrollTo(getMenuWidth(), 0);
                    }
                }
            });
            return;
        }
        // Stops any animation in flight so the new one starts from the current scrollX. Example:
        // scrollX 30 and target 120 give startScroll(30, 0, 90, 0, 250).
        mScroller.abortAnimation();
        int dx = x - getScrollX();
        mScroller.startScroll(getScrollX(), 0, dx, 0, 250);
        // The redraw calls computeScroll, which starts the per-frame steps.
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Keeps asking for redraws until the scroller finishes, one step per frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            // The content gets exactly the row width; its height follows the parent's spec.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // The menu is held to the content's height so it fills the row. If the content has no
            // height, the menu uses the parent's spec and its own height becomes the row's.
            int menuHeightSpec = height > 0
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : heightMeasureSpec;
            // With AT_MOST the menu takes only the width it needs, up to the row width.
            measureChild(menu, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), menuHeightSpec);
            if (height == 0) {
                height = menu.getMeasuredHeight();
            }
        }
        // Width is always the spec's size, whatever its mode.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content spans 0 to width, and the menu starts at width, so it stays hidden until
            // scrollX grows.
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            menu.layout(width, 0, width + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swipe off, the children get every touch.
        if (!mSwipe) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // Takes over only moves that are more horizontal than vertical and beyond the
                // slop, leaving vertical moves to a parent list. Disallowing stops the parent from
                // taking the rest of the gesture.
                if (dx > mTouchSlop && dx > dy) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipe) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down lands here only when no child took it, and returning true keeps the rest
                // of the gesture.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left gives a positive delta and moves toward the menu. Example:
                // menu 120, scrollX 100 and delta 40 clamp to 120.
                float delta = mLastX - ev.getX();
                mLastX = ev.getX();
                int target = (int) Math.max(0, Math.min(getMenuWidth(), getScrollX() + delta));
                scrollTo(target, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Snaps to the nearer end. With a 120 px menu, a release at 70 opens it and a
                // release at 60 closes it.
                if (getScrollX() > getMenuWidth() / 2) {
                    openMenu();
                } else {
                    closeMenu();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
