// Stand-in for the addapp pickers NumberPicker (cn.addapp.pickers, no registry coordinates): a dialog with cancel and submit
// and one wheel of numbers from a range by a step, with a label after it. The wheel is Android's NumberPicker, which always
// shows one number above and below the selected one, so setOffset is kept but does not change that.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsalio.yiwei.R;

import java.util.ArrayList;
import java.util.List;

public class NumberPicker {
    public interface OnNumberPickListener {
        void onNumberPicked(int index, Number item);
    }

    private final Activity mActivity;
    private final List<Integer> mItems = new ArrayList<>();
    private boolean mCanLoop = true;
    private boolean mLineVisible = true;
    private int mOffset = 1;
    private int mSelectedIndex;
    private String mLabel = "";
    private int mCancelTextColor = Color.BLACK;
    private int mSubmitTextColor = Color.BLACK;
    private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mGravity = Gravity.BOTTOM;
    private OnNumberPickListener mListener;

    public NumberPicker(Activity activity) {
        mActivity = activity;
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    public void setLineVisible(boolean lineVisible) {
        mLineVisible = lineVisible;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void setRange(int startNumber, int endNumber, int step) {
        mItems.clear();
        int by = Math.max(step, 1);
        for (int i = startNumber; i <= endNumber; i += by) {
            mItems.add(i);
        }
    }

    public void setSelectedItem(int item) {
        int index = mItems.indexOf(item);
        mSelectedIndex = Math.max(index, 0);
    }

    public void setLabel(String label) {
        mLabel = label == null ? "" : label;
    }

    public void setCancelTextColor(int color) {
        mCancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        mSubmitTextColor = color;
    }

    public void setOnNumberPickListener(OnNumberPickListener listener) {
        mListener = listener;
    }

    public int getScreenWidthPixels() {
        return mActivity.getResources().getDisplayMetrics().widthPixels;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mActivity.getResources().getDisplayMetrics());
    }

    public void show() {
        if (mItems.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mActivity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(R.string.stub_addapp_cancel, mCancelTextColor);
        bar.addView(cancel);
        bar.addView(new View(mActivity), new LinearLayout.LayoutParams(0, 1, 1f));
        TextView submit = button(R.string.stub_addapp_submit, mSubmitTextColor);
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        LinearLayout body = new LinearLayout(mActivity);
        body.setGravity(Gravity.CENTER);
        final android.widget.NumberPicker wheel = new android.widget.NumberPicker(mActivity);
        String[] values = new String[mItems.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(mItems.get(i));
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.min(mSelectedIndex, values.length - 1));
        wheel.setWrapSelectorWheel(mCanLoop);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (!mLineVisible) {
            wheel.setSelectionDividerHeight(0);
        }
        body.addView(wheel);
        TextView label = new TextView(mActivity);
        label.setText(mLabel);
        label.setPadding(dp(8), 0, 0, 0);
        body.addView(label);
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = wheel.getValue();
                if (mListener != null) {
                    mListener.onNumberPicked(index, mItems.get(index));
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(mGravity);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        dialog.show();
    }

    private TextView button(int textRes, int color) {
        TextView view = new TextView(mActivity);
        view.setText(textRes);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
