/*
 * onSizeChanged builds the two gradient shaders to the current size, and onDraw paints the hue
 * strip, then the shade overlay, then the mark. Touches go to pick, which clamps the point, turns
 * it into an HSV colour, stores the mark and calls the listeners. Before the first layout, pick
 * does nothing, because the width and height are still 0.
 */
package com.elsalio.yiwei.weight.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour panel: the hue runs left to right; from the top edge to the middle the colour goes from
 * white to full saturation, from the middle to the bottom edge it darkens to black. Touching or
 * dragging picks the colour under the finger, reports it to the OnColorChangeListener and the
 * horizontal position (0-100) to the OnProgressChangeListener.
 */
public class ColorPickerView extends View {
    /**
     * Seven stops, starting and ending with the same colour so the strip wraps; the null positions
     * in the gradient space them evenly.
     */
    private static final int[] HUES = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF,
            0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};

    private final Paint mHuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means nothing has been picked yet, and onDraw then skips the mark.
     */
    private float mMarkX = -1, mMarkY = -1;
    private int mColor = Color.WHITE;
    private OnColorChangeListener mOnColorChangeListener;
    private OnProgressChangeListener mOnProgressChangeListener;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMarkPaint.setStyle(Paint.Style.STROKE);
        mMarkPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mMarkPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt on every size change so the gradient always spans the full width.
        mHuePaint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
        // The transparent middle lets the pure hue show through halfway down.
        mShadePaint.setShader(new LinearGradient(0, 0, 0, h,
                new int[]{Color.WHITE, Color.TRANSPARENT, Color.BLACK}, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mHuePaint);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mShadePaint);
        if (mMarkX >= 0) {
            // Picks white in the darker lower half and black in the lighter upper half, for
            // contrast.
            mMarkPaint.setColor(mMarkY > getHeight() / 2f ? Color.WHITE : Color.BLACK);
            canvas.drawCircle(mMarkX, mMarkY, 8 * getResources().getDisplayMetrics().density, mMarkPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the drag.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            // The down event falls through to this case, so the first touch picks a colour too.
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                pick(event.getX(), event.getY());
                // Returning true keeps the rest of the gesture coming here.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void pick(float x, float y) {
        int w = getWidth(), h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Clamped, so dragging outside the view keeps the mark on the nearest edge.
        mMarkX = Math.max(0, Math.min(x, w));
        mMarkY = Math.max(0, Math.min(y, h));
        float half = h / 2f;
        // Example: with a width of 360, x = 90 gives a hue of 90.
        float hue = mMarkX / w * 360f;
        // The right edge would give 360, which is folded to 0, the same hue as the left edge.
        if (hue >= 360f) {
            hue = 0f;
        }
        // Example: with a height of 200, y = 50 gives a saturation of 0.5 and a value of 1, and y
        // = 150 gives a saturation of 1 and a value of 0.5.
        float sat = mMarkY <= half ? mMarkY / half : 1f;
        float val = mMarkY <= half ? 1f : 1f - (mMarkY - half) / half;
        mColor = Color.HSVToColor(new float[]{hue, sat, val});
        invalidate();
        if (mOnColorChangeListener != null) {
            mOnColorChangeListener.colorChanged(mColor);
        }
        if (mOnProgressChangeListener != null) {
            // Example: x = 180 of 360 gives 50.
            mOnProgressChangeListener.onProgressChanged(Math.round(mMarkX / w * 100));
        }
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        mOnColorChangeListener = listener;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        mOnProgressChangeListener = listener;
    }
}
