/* Stand-in for BGABanner 2.x on androidx (the served 2.1.7 needs the old support library): a small working replacement written from this app's callers. */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A FrameLayout around a ViewPager with one ImageView page per model. Each page is filled by the
 * {@link Adapter}, taps go to the {@link Delegate}. Dots at the bottom mark the current page and the
 * tip of the page (when tips are given) is shown beside them. With auto-play on and more than one
 * page it moves to the next page every 3 s (wrapping to the first), paused while touched and
 * while detached from the window.
 */
public class BGABanner extends FrameLayout {
    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager mViewPager;
    private final LinearLayout mPointContainer;
    private final TextView mTipTv;
    private final List<ImageView> mViews = new ArrayList<>();
    private final List<Object> mModels = new ArrayList<>();
    private List<String> mTips;
    private Adapter mAdapter;
    private Delegate mDelegate;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private boolean mAutoPlayAble = true;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mViews.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mViews.size());
                mHandler.postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(6);
        bottom.setPadding(pad * 2, pad, pad * 2, pad);
        mTipTv = new TextView(context);
        mTipTv.setTextColor(Color.WHITE);
        mTipTv.setSingleLine(true);
        bottom.addView(mTipTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mPointContainer = new LinearLayout(context);
        bottom.addView(mPointContainer);
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        PagerAdapter pagerAdapter = mViewPager.getAdapter();
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        stopAutoPlay();
        startAutoPlay();
    }

    /**
     * One ImageView page per model; tips (may be null) are shown for the current page.
     */
    public void setData(List<?> models, List<String> tips) {
        mModels.clear();
        mViews.clear();
        if (models != null) {
            mModels.addAll(models);
            for (int i = 0; i < models.size(); i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mViews.add(imageView);
            }
        }
        mTips = tips;
        mPointContainer.removeAllViews();
        if (mViews.size() > 1) {
            for (int i = 0; i < mViews.size(); i++) {
                View point = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = dp(3);
                lp.rightMargin = dp(3);
                mPointContainer.addView(point, lp);
            }
        }
        mViewPager.setAdapter(new BannerPagerAdapter());
        updateIndicator(0);
        stopAutoPlay();
        startAutoPlay();
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < mPointContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            mPointContainer.getChildAt(i).setBackground(dot);
        }
        boolean hasTip = mTips != null && position < mTips.size();
        mTipTv.setText(hasTip ? mTips.get(position) : null);
    }

    private void startAutoPlay() {
        if (mAutoPlayAble && mViews.size() > 1 && isAttachedToWindow()) {
            mHandler.postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    private void stopAutoPlay() {
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopAutoPlay();
                startAutoPlay();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        stopAutoPlay();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final ImageView view = mViews.get(position);
            final Object model = mModels.get(position);
            view.setOnClickListener(v -> {
                if (mDelegate != null) {
                    mDelegate.onBannerItemClick(BGABanner.this, view, model, position);
                }
            });
            if (mAdapter != null) {
                mAdapter.fillBannerItem(BGABanner.this, view, model, position);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    /** Fills a page's view with its model. */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    /** Tap on a page. */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }
}
