/*
 * Draws a two-state switch and keeps one boolean. setChecked stores the state and redraws with no
 * callback. toggle flips the state through setChecked and then reports the new value, and
 * performClick calls toggle before the normal click handling. onMeasure asks for a default size,
 * and onDraw paints the track and thumb from the current padding and state.
 */
package com.education.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A click (toggle) switches it and
 * tells the listener; setChecked only shows the given state, so a screen that redraws itself from
 * its data does not hear its own redraw as a user's change.
 */
public class SwitchButton extends View implements Checkable {

    private static final int COLOR_ON = Color.parseColor("#FF5B9BFF");
    private static final int COLOR_OFF = Color.parseColor("#FFDDDDDD");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;
    private OnCheckedChangeListener mListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // A repeated value returns early, so no redraw is queued.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
        if (mListener != null) {
            mListener.onCheckedChanged(this, mChecked);
        }
    }

    @Override
    public boolean performClick() {
        // toggle runs before super.performClick, so the change listener hears the new state before
        // any OnClickListener.
        toggle();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default is 50×28 dp, e.g. 150×84 px at density 3; resolveSize still follows an exact
        // or at-most size from the parent.
        int w = resolveSize((int) (50 * density), widthMeasureSpec);
        int h = resolveSize((int) (28 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // Half the inner height makes the track ends round. With h = 84 and density 3, the thumb
        // radius is 42 - 6 = 36, leaving a 6 px ring of track around it.
        float radius = h / 2f;
        mRect.set(left, top, left + w, top + h);
        mPaint.setColor(mChecked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float thumbRadius = radius - 2 * getResources().getDisplayMetrics().density;
        // The thumb centre sits one radius in from the right end when on and from the left end
        // when off.
        float cx = mChecked ? left + w - radius : left + radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + radius, thumbRadius, mPaint);
    }
}
