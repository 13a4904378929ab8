/* Stand-in for PageIndicatorView (not served here): a small working replacement written from this app's callers. */
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager, the current page's dot dark grey, the others light
 * grey. Follows page changes and changes of the pager's adapter or its page count.
 */
public class PageIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private final int mSelectedColor = 0xFF666666;
    private final int mUnselectedColor = 0xFFCCCCCC;
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private int mCount;
    private int mSelection;

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mSelection = position;
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener mAdapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            watchAdapter(newAdapter);
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set is only handed to View: unlike the library, which reads its piv_
     * attributes (such as radius, padding, and selected and unselected colours) from XML, this
     * stub ignores them and always draws 3 dp dots 8 dp apart in its two fixed greys.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 8 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
            mViewPager.removeOnAdapterChangeListener(mAdapterChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            watchAdapter(null);
            return;
        }
        viewPager.addOnPageChangeListener(mPageChangeListener);
        viewPager.addOnAdapterChangeListener(mAdapterChangeListener);
        watchAdapter(viewPager.getAdapter());
    }

    private void watchAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataSetObserver);
        }
        updateCount();
    }

    private void updateCount() {
        mCount = mAdapter == null ? 0 : mAdapter.getCount();
        mSelection = mViewPager == null ? 0 : Math.min(mViewPager.getCurrentItem(), Math.max(0, mCount - 1));
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(mCount * 2 * mRadius + Math.max(0, mCount - 1) * mSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float contentWidth = mCount * 2 * mRadius + Math.max(0, mCount - 1) * mSpacing;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2 + mRadius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelection ? mSelectedColor : mUnselectedColor);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mSpacing;
        }
    }
}
