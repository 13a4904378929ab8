package com.education.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.garreza.android.R;

/**
 * Text button for sending an SMS code. StartTime() (or a click) counts down 60 seconds, showing the
 * seconds left; the view is disabled while counting and gets its own text back at the end.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECOND = 60;

    private int mCurrentSecond;
    private CharSequence mRecordText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts the countdown. A call while counting is ignored.
     */
    public void StartTime() {
        if (mRecordText != null) {
            return;
        }
        mRecordText = getText();
        setEnabled(false);
        mCurrentSecond = TOTAL_SECOND;
        run();
    }

    /**
     * Ends the countdown at once and restores the text.
     */
    public void stop() {
        removeCallbacks(this);
        if (mRecordText != null) {
            setText(mRecordText);
            mRecordText = null;
        }
        setEnabled(true);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        StartTime();
        return handled;
    }

    @Override
    public void run() {
        if (mCurrentSecond == 0) {
            stop();
        } else {
            setText(getContext().getString(R.string.widget_countdown_second, mCurrentSecond));
            mCurrentSecond--;
            postDelayed(this, 1000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRecordText != null) {
            removeCallbacks(this);
            run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
