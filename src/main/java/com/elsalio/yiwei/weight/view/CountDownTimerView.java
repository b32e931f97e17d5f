/*
 * Wraps an Android CountDownTimer and writes the remaining time into this TextView at each tick.
 * init creates the timer and shows the starting time, and start must come after it, since start
 * does nothing while no timer exists. The finish flag, the callback and the timer are shared
 * between the timer's callbacks and the view's methods. Detaching the view cancels the count.
 */
package com.elsalio.yiwei.weight.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * TextView counting down to zero as HH:mm:ss. init sets the time left and the tick interval,
 * start runs it; at zero it is finished and tells the finish callback.
 */
public class CountDownTimerView extends TextView {
    private CountDownTimer mTimer;
    private boolean mFinish;
    private finishCallback mFinishCallback;

    public interface finishCallback {
        void onFinishCount();
    }

    public CountDownTimerView(Context context) {
        super(context);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A new init cancels a count already running. */
    public void init(long millisInFuture, long countDownInterval) {
        // Without the cancel, an older timer would keep writing its own time into the same text.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mFinish = false;
        // A negative duration is shown as zero.
        setText(format(Math.max(0, millisInFuture)));
        mTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                mFinish = true;
                setText(format(0));
                if (mFinishCallback != null) {
                    mFinishCallback.onFinishCount();
                }
            }
        };
    }

    public void start() {
        if (mTimer != null) {
            mTimer.start();
        }
    }

    public boolean isFinish() {
        return mFinish;
    }

    public void setFinishCallback(finishCallback callback) {
        mFinishCallback = callback;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ticks stop once the view leaves the window, and a count cancelled this way never calls
        // onFinish, so isFinish stays false.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    private static String format(long millis) {
        // Partial seconds round up, so 1500 ms shows as 00:00:02 and 0 ms shows as 00:00:00.
        // 3,661,000 ms gives 01:01:01, and hours are not wrapped, so 100 hours prints as
        // 100:00:00.
        long seconds = (millis + 999) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
