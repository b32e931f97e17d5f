// Stand-in for MDatePicker (com.manu.mdatepicker, not served here): a dialog with year, month and day wheels (plus hour and
// minute, 24-hour or with an am/pm wheel, when time is supported); confirm hands the picked time to the listener in epoch ms.
package com.manu.mdatepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elsalio.yiwei.R;

import java.util.Calendar;
import java.util.Locale;

public class MDatePicker extends Dialog {
    private static final int YEAR_SPAN = 50;

    public interface OnDateResultListener {
        void onDateResult(long date);
    }

    private final Builder mBuilder;
    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;
    private NumberPicker mAmPm;
    private NumberPicker mHour;
    private NumberPicker mMinute;

    public static Builder create(Context context) {
        return new Builder(context);
    }

    private MDatePicker(Builder builder) {
        super(builder.mContext);
        mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The wheels are platform NumberPicker views from a stub layout, so their look, text sizes
        // and scrolling follow that widget, not the library's own drawn wheel view.
        setContentView(R.layout.stub_mdatepicker_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(mBuilder.mGravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(mBuilder.mCanceledTouchOutside);

        TextView title = findViewById(R.id.stub_mdate_title);
        title.setText(mBuilder.mTitle);
        TextView cancel = findViewById(R.id.stub_mdate_cancel);
        TextView confirm = findViewById(R.id.stub_mdate_confirm);
        cancel.setTextColor(mBuilder.mCancelTextColor);
        confirm.setTextColor(mBuilder.mConfirmTextColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.mOnDateResultListener != null) {
                    mBuilder.mOnDateResultListener.onDateResult(pickedTime());
                }
                dismiss();
            }
        });

        Calendar now = Calendar.getInstance();
        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.getDefault(), "%02d", value);
            }
        };
        mYear = setUpWheel(R.id.stub_mdate_year, now.get(Calendar.YEAR) - YEAR_SPAN, now.get(Calendar.YEAR) + YEAR_SPAN, now.get(Calendar.YEAR), null);
        mMonth = setUpWheel(R.id.stub_mdate_month, 1, 12, now.get(Calendar.MONTH) + 1, twoDigits);
        mDay = setUpWheel(R.id.stub_mdate_day, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH), twoDigits);
        NumberPicker.OnValueChangeListener monthChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
                mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        mYear.setOnValueChangedListener(monthChange);
        mMonth.setOnValueChangedListener(monthChange);

        mAmPm = findViewById(R.id.stub_mdate_ampm);
        mHour = findViewById(R.id.stub_mdate_hour);
        mMinute = findViewById(R.id.stub_mdate_minute);
        if (!mBuilder.mSupportTime) {
            mAmPm.setVisibility(View.GONE);
            mHour.setVisibility(View.GONE);
            mMinute.setVisibility(View.GONE);
            return;
        }
        mMinute = setUpWheel(R.id.stub_mdate_minute, 0, 59, now.get(Calendar.MINUTE), twoDigits);
        if (mBuilder.mTwelveHour) {
            int hour = now.get(Calendar.HOUR);
            mHour = setUpWheel(R.id.stub_mdate_hour, 1, 12, hour == 0 ? 12 : hour, twoDigits);
            mAmPm = setUpWheel(R.id.stub_mdate_ampm, 0, 1, now.get(Calendar.AM_PM), null);
            mAmPm.setDisplayedValues(new String[]{getContext().getString(R.string.stub_mdate_am), getContext().getString(R.string.stub_mdate_pm)});
        } else {
            mAmPm.setVisibility(View.GONE);
            mHour = setUpWheel(R.id.stub_mdate_hour, 0, 23, now.get(Calendar.HOUR_OF_DAY), twoDigits);
        }
    }

    private NumberPicker setUpWheel(int id, int min, int max, int value, NumberPicker.Formatter formatter) {
        NumberPicker wheel = findViewById(id);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setFormatter(formatter);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (mBuilder.mDateSelectTextColor != 0) {
            wheel.setTextColor(mBuilder.mDateSelectTextColor);
        }
        return wheel;
    }

    private long pickedTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, Math.min(mDay.getValue(), mDay.getMaxValue()));
        if (mBuilder.mSupportTime) {
            int hour = mHour.getValue();
            if (mBuilder.mTwelveHour) {
                hour = hour % 12 + (mAmPm.getValue() == 1 ? 12 : 0);
            }
            c.set(Calendar.HOUR_OF_DAY, hour);
            c.set(Calendar.MINUTE, mMinute.getValue());
        }
        return c.getTimeInMillis();
    }

    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private int mGravity = Gravity.CENTER;
        private boolean mSupportTime;
        private boolean mTwelveHour;
        private boolean mCanceledTouchOutside = true;
        private int mConfirmTextColor = Color.BLACK;
        private int mCancelTextColor = Color.BLACK;
        private int mDateSelectTextColor;
        private OnDateResultListener mOnDateResultListener;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        public Builder setSupportTime(boolean supportTime) {
            mSupportTime = supportTime;
            return this;
        }

        public Builder setTwelveHour(boolean twelveHour) {
            mTwelveHour = twelveHour;
            return this;
        }

        public Builder setCanceledTouchOutside(boolean canceledTouchOutside) {
            mCanceledTouchOutside = canceledTouchOutside;
            return this;
        }

        public Builder setConfirmTextColor(int color) {
            mConfirmTextColor = color;
            return this;
        }

        public Builder setCancelTextColor(int color) {
            mCancelTextColor = color;
            return this;
        }

        public Builder setDateSelectTextColor(int color) {
            mDateSelectTextColor = color;
            return this;
        }

        public Builder setOnDateResultListener(OnDateResultListener listener) {
            mOnDateResultListener = listener;
            return this;
        }

        public MDatePicker build() {
            return new MDatePicker(this);
        }
    }
}
