package com.education.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.education.widget.tablayout.listener.OnTabSelectListener;

/**
 * Scrollable tab strip bound to a ViewPager. The drawing, the pager binding and the badges are
 * those of the served FlycoTabLayout; this class adds the app's own listener type and the
 * three-argument showMsg.
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTabSelectListener(final OnTabSelectListener listener) {
        if (listener == null) {
            super.setOnTabSelectListener((com.flyco.tablayout.listener.OnTabSelectListener) null);
            return;
        }
        super.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                listener.onTabSelect(position);
            }

            @Override
            public void onTabReselect(int position) {
                listener.onTabReselect(position);
            }
        });
    }

    /**
     * Shows a count badge on a tab. leftMargin (dp) is the gap between the end of the tab title and
     * the badge.
     */
    public void showMsg(int position, int num, int leftMargin) {
        super.showMsg(position, num);
        super.setMsgMargin(position, leftMargin, 0);
    }
}
