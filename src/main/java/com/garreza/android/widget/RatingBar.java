/*
 * Draws five star paths, each grey and then painted gold up to the rating, and turns touches into
 * a whole-star rating. Touch handling clamps its result to 1 to 5 and calls the listener only when
 * the value changes. setStar takes any float and clamps it to 0 to 5, so code can show a fraction
 * a finger cannot pick. Measuring asks for 20 dp stars with 6 dp gaps, plus padding.
 */
package com.garreza.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars. Touching or dragging across it sets a whole number of stars and reports it
 * through OnRatingChangeListener; after setClickable(false) it only shows the value from setStar.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_FILLED = Color.parseColor("#FFFFB400");
    private static final int COLOR_EMPTY = Color.parseColor("#FFDDDDDD");

    /**
     * One Paint and one Path serve every star, so onDraw allocates nothing; buildStar rewrites the
     * path before each star is drawn.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    /**
     * Current rating, held between 0 and 5 by setStar and read by onDraw and the touch comparison.
     */
    private float mStar;
    private OnRatingChangeListener mListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    /**
     * Shows the given number of stars (0 to 5); a fraction fills part of a star.
     */
    public void setStar(float star) {
        // Example: 7 becomes 5, -1 becomes 0 and 3.5 stays 3.5.
        mStar = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public float getStar() {
        return mStar;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch to the parent while the bar is read-only or disabled.
        if (!isClickable() || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Before layout the inner width can be zero, which would divide by zero below, so
                // the event is taken but ignored.
                int width = getWidth() - getPaddingLeft() - getPaddingRight();
                if (width <= 0) {
                    return true;
                }
                float x = event.getX() - getPaddingLeft();
                // Each star owns a fifth of the inner width, and ceil maps the touch to the star
                // it falls in. Example: width 250 and x 120 give 120 / 50 = 2.4, so star 3.
                int star = (int) Math.ceil(x / (width / (float) STAR_COUNT));
                // A touch on the left edge gives 0, and a drag past either end gives values out of
                // range, so the result is clamped to keep at least one star.
                star = Math.max(1, Math.min(STAR_COUNT, star));
                // The int is compared with a float, so a fractional rating set from code always
                // differs and the first touch always reports.
                if (star != mStar) {
                    setStar(star);
                    if (mListener != null) {
                        mListener.onRatingChange(star);
                    }
                }
                // Calling performClick on lift keeps click listeners and accessibility in step
                // with the touch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Example at density 2: stars are 40 px and gaps 12 px, so the width wanted is 5*40 + 4*12
        // = 248 plus padding. resolveSize still honours an exact or at-most limit from the parent.
        int starSize = (int) (20 * density);
        int gap = (int) (6 * density);
        int w = resolveSize(STAR_COUNT * starSize + (STAR_COUNT - 1) * gap + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = width / STAR_COUNT;
        // Each star fills 85% of its cell, but no more than the inner height.
        float size = Math.min(cell * 0.85f, height);
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            float cy = getPaddingTop() + height / 2f;
            buildStar(cx, cy, size / 2f);
            mPaint.setColor(COLOR_EMPTY);
            canvas.drawPath(mStarPath, mPaint);
            // Fraction of star i to fill: a rating of 3.4 gives 1, 1, 1, 0.4 and 0.
            float fill = Math.max(0, Math.min(1, mStar - i));
            if (fill > 0) {
                int save = canvas.save();
                // Clips to the left part of the star's bounding square, so a partial fill grows
                // from left to right.
                canvas.clipRect(cx - size / 2f, cy - size / 2f, cx - size / 2f + size * fill, cy + size / 2f);
                mPaint.setColor(COLOR_FILLED);
                canvas.drawPath(mStarPath, mPaint);
                // Restoring removes the clip before the next star is drawn.
                canvas.restoreToCount(save);
            }
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        // The inner notches sit at 0.4 of the tip radius.
        float inner = outer * 0.4f;
        mStarPath.reset();
        for (int k = 0; k < 10; k++) {
            // Ten points, 36 degrees apart, alternate between tip and notch and start straight up
            // at PI/2. y is subtracted because screen y grows downward.
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float px = (float) (cx + r * Math.cos(angle));
            float py = (float) (cy - r * Math.sin(angle));
            if (k == 0) {
                mStarPath.moveTo(px, py);
            } else {
                mStarPath.lineTo(px, py);
            }
        }
        mStarPath.close();
    }
}
