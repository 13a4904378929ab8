/*
 * Clips a RelativeLayout's drawing to a rounded rectangle that onSizeChanged rebuilds at each size
 * change. draw and dispatchDraw both clip to that path and restore the canvas afterwards.
 */
package com.education.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose content is clipped to rounded corners.
 */
public class RoundRLayout extends RelativeLayout {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public RoundRLayout(Context context) {
        this(context, null);
    }

    public RoundRLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The corner radius is 8 dp, so at density 2 it is 16 px.
        mRadius = 8 * context.getResources().getDisplayMetrics().density;
        // Lets this layout's own onDraw run inside the clip.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRect.set(0, 0, w, h);
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        // restoreToCount drops the clip, so the parent's later drawing is not clipped.
        canvas.restoreToCount(save);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
