// Stand-in for ColorPicker (wang.relish.colorpicker, not served here): a dialog with a saturation/brightness square, a hue bar,
// the old and new colour side by side and, if enabled, the hex value to read or type; OK hands the colour to the listener.
package wang.relish.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Locale;

public class ColorPickerDialog extends Dialog {
    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    private final int mInitColor;
    private final boolean mHexValueEnabled;
    private final OnColorPickedListener mListener;
    private final float[] mHsv = new float[3];
    private SaturationValueView mSvView;
    private View mNewColorView;
    private EditText mHexEdit;
    private boolean mUpdatingHex;

    private ColorPickerDialog(Builder builder) {
        super(builder.mContext);
        mInitColor = builder.mColor;
        mHexValueEnabled = builder.mHexValueEnabled;
        mListener = builder.mListener;
        Color.colorToHSV(mInitColor, mHsv);
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(16), dp(16), dp(16), dp(8));

        LinearLayout pickers = new LinearLayout(context);
        mSvView = new SaturationValueView(context);
        pickers.addView(mSvView, new LinearLayout.LayoutParams(0, dp(200), 1f));
        HueView hueView = new HueView(context);
        LinearLayout.LayoutParams hueParams = new LinearLayout.LayoutParams(dp(28), dp(200));
        hueParams.leftMargin = dp(12);
        pickers.addView(hueView, hueParams);
        root.addView(pickers);

        LinearLayout swatches = new LinearLayout(context);
        View oldColor = new View(context);
        oldColor.setBackgroundColor(mInitColor);
        oldColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Color.colorToHSV(mInitColor, mHsv);
                onColorChanged(true);
            }
        });
        swatches.addView(oldColor, new LinearLayout.LayoutParams(0, dp(36), 1f));
        mNewColorView = new View(context);
        swatches.addView(mNewColorView, new LinearLayout.LayoutParams(0, dp(36), 1f));
        LinearLayout.LayoutParams swatchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        swatchParams.topMargin = dp(12);
        root.addView(swatches, swatchParams);

        mHexEdit = new EditText(context);
        mHexEdit.setSingleLine();
        mHexEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        mHexEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mUpdatingHex) {
                    return;
                }
                String text = s.toString().trim();
                if (text.matches("#?[0-9a-fA-F]{6}")) {
                    Color.colorToHSV(Color.parseColor(text.startsWith("#") ? text : "#" + text), mHsv);
                    onColorChanged(false);
                }
            }
        });
        mHexEdit.setVisibility(mHexValueEnabled ? View.VISIBLE : View.GONE);
        root.addView(mHexEdit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onColorPicked(Color.HSVToColor(mHsv));
                }
                dismiss();
            }
        });
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);

        setContentView(root);
        onColorChanged(true);
    }

    private void onColorChanged(boolean updateHex) {
        int color = Color.HSVToColor(mHsv);
        mNewColorView.setBackgroundColor(color);
        mSvView.invalidate();
        if (updateHex) {
            mUpdatingHex = true;
            mHexEdit.setText(String.format(Locale.US, "#%06X", color & 0xFFFFFF));
            mUpdatingHex = false;
        }
    }

    // Saturation grows to the right, brightness to the top, for the current hue.
    private class SaturationValueView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mMarker = new Paint(Paint.ANTI_ALIAS_FLAG);

        SaturationValueView(Context context) {
            super(context);
            mMarker.setStyle(Paint.Style.STROKE);
            mMarker.setStrokeWidth(dp(2));
            mMarker.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            int hueColor = Color.HSVToColor(new float[]{mHsv[0], 1f, 1f});
            Shader saturation = new LinearGradient(0, 0, w, 0, Color.WHITE, hueColor, Shader.TileMode.CLAMP);
            Shader value = new LinearGradient(0, 0, 0, h, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
            mPaint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
            canvas.drawRect(0, 0, w, h, mPaint);
            canvas.drawCircle(mHsv[1] * w, (1f - mHsv[2]) * h, dp(6), mMarker);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (getWidth() == 0 || getHeight() == 0) {
                return false;
            }
            mHsv[1] = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
            mHsv[2] = Math.max(0f, Math.min(1f, 1f - event.getY() / getHeight()));
            onColorChanged(true);
            return true;
        }
    }

    // Hue from 0 at the top to 360 at the bottom.
    private class HueView extends View {
        private final Paint mPaint = new Paint();
        private final Paint mMarker = new Paint(Paint.ANTI_ALIAS_FLAG);

        HueView(Context context) {
            super(context);
            mMarker.setStyle(Paint.Style.STROKE);
            mMarker.setStrokeWidth(dp(2));
            mMarker.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int h = getHeight();
            int[] colors = new int[7];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
            }
            mPaint.setShader(new LinearGradient(0, 0, 0, h, colors, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), h, mPaint);
            float y = mHsv[0] / 360f * h;
            canvas.drawRect(0, y - dp(2), getWidth(), y + dp(2), mMarker);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (getHeight() == 0) {
                return false;
            }
            mHsv[0] = Math.max(0f, Math.min(359.9f, event.getY() / getHeight() * 360f));
            invalidate();
            onColorChanged(true);
            return true;
        }
    }

    public static class Builder {
        private final Context mContext;
        private final int mColor;
        private boolean mHexValueEnabled;
        private OnColorPickedListener mListener;

        public Builder(Context context, int initColor) {
            mContext = context;
            mColor = initColor;
        }

        public Builder setHexValueEnabled(boolean hexValueEnabled) {
            mHexValueEnabled = hexValueEnabled;
            return this;
        }

        public Builder setOnColorPickedListener(OnColorPickedListener listener) {
            mListener = listener;
            return this;
        }

        public ColorPickerDialog build() {
            return new ColorPickerDialog(this);
        }
    }
}
