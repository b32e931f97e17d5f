// Stand-in for zxing-lite 1.x (com.king.zxing, not served here): dims the preview outside a square scan frame (centred in the
// padded area) and sweeps a scan line down it; scannerStart is the line's current top.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private static final long ANIMATION_DELAY = 20L;

    public int scannerStart = 0;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private final float mDensity;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        // Only the screen density is read; custom XML attributes in attrs (mask, frame and
        // scan-line colours, label text) are ignored, so the colours, frame ratio and line speed
        // below are fixed, unlike the library's view, which reads them.
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    Rect getFramingRect() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int size = (int) (Math.min(width, height) * 0.625f);
        int left = getPaddingLeft() + (width - size) / 2;
        int top = getPaddingTop() + (height - size) / 2;
        mFrame.set(left, top, left + size, top + size);
        return mFrame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFramingRect();
        if (frame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mPaint);
        canvas.drawRect(0, frame.bottom, width, height, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(frame, mPaint);

        int corner = (int) (16 * mDensity);
        int thick = (int) (4 * mDensity);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFF1FB3E2);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, mPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, mPaint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, mPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, mPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, mPaint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, mPaint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, mPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, mPaint);

        int lineHeight = (int) (2 * mDensity);
        if (scannerStart < frame.top || scannerStart > frame.bottom - lineHeight) {
            scannerStart = frame.top;
        }
        canvas.drawRect(frame.left + thick, scannerStart, frame.right - thick, scannerStart + lineHeight, mPaint);
        scannerStart += (int) (2 * mDensity);
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
