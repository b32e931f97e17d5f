/*
 * Counts down an order's remaining time as hours, minutes and seconds in a text view, and clears
 * the text when the time runs out.
 */
package com.elsalio.yiwei.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Countdown of an unpaid order until it is cancelled automatically, shown in the text view.
 */
public class TimeCountShopUtil extends CountDownTimer {

    private final TextView mTextView;

    public TimeCountShopUtil(TextView textView, long millisInFuture, long countDownInterval) {
        // A negative time becomes 0, so the timer finishes at once.
        super(Math.max(millisInFuture, 0), countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        // Hours are not capped, e.g. 90061 s left shows 25:01:01.
        String left = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        mTextView.setText("剩余" + left + "自动关闭订单");
    }

    @Override
    public void onFinish() {
        mTextView.setText("");
    }
}
