package com.elsalio.yiwei.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elsalio.yiwei.R;

/**
 * Countdown on a "get code" button: while it runs the button is disabled and shows the seconds
 * left; at the end it is enabled again with the resend text.
 */
public class TimeCountUtil extends CountDownTimer {

    private final TextView mTextView;
    private final int mStyle;

    public TimeCountUtil(TextView textView, long millisInFuture, long countDownInterval) {
        this(textView, millisInFuture, countDownInterval, 0);
    }

    /**
     * style 1 is the dialog form: the seconds are shown as "Ns" and the colour is left alone.
     * Style 0 shows "N秒后重新获取" in grey and turns blue again at the end.
     */
    public TimeCountUtil(TextView textView, long millisInFuture, long countDownInterval, int style) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mStyle = style;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        long seconds = millisUntilFinished / 1000;
        if (mStyle == 1) {
            mTextView.setText(seconds + "s");
        } else {
            mTextView.setText(seconds + "秒后重新获取");
            mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), R.color.color999999));
        }
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText("重新获取");
        if (mStyle != 1) {
            mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), R.color.colorBlue));
        }
    }
}
