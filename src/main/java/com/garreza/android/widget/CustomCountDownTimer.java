/*
 * Wraps a platform CountDownTimer and forwards its tick and finish callbacks to one listener,
 * adding an onCancel event of its own. start returns this so that creating and starting can be
 * chained.
 */
package com.garreza.android.widget;

import android.os.CountDownTimer;

/**
 * CountDownTimer that hands its tick, finish and cancel events to a TimerTickListener.
 */
public class CustomCountDownTimer {

    private final TimerTickListener listener;
    private final CountDownTimer timer;

    public interface TimerTickListener {
        void onTick(long millisUntilFinished);

        void onFinish();

        void onCancel();
    }

    public CustomCountDownTimer(long millisInFuture, long countDownInterval, TimerTickListener listener) {
        this.listener = listener;
        this.timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                CustomCountDownTimer.this.listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                CustomCountDownTimer.this.listener.onFinish();
            }
        };
    }

    public CustomCountDownTimer start() {
        timer.start();
        return this;
    }

    public void cancel() {
        timer.cancel();
        // onCancel fires on every cancel call, even if the timer was never started or has already
        // finished.
        listener.onCancel();
    }
}
