// Stand-in for BifacialView (com.ebr163.bifacialview, not served here): a before/after view. Both drawables fill the view;
// the left one shows left of a vertical divider, the right one right of it, and dragging moves the divider.
package com.ebr163.bifacialview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BifacialView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable mDrawableLeft;
    private Drawable mDrawableRight;
    // Divider position as a fraction of the width.
    private float mDivider = 0.5f;

    public BifacialView(Context context) {
        this(context, null);
    }

    public BifacialView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Custom XML attributes are never read in this stub, so the two drawables only come from
     * setDrawableLeft and setDrawableRight; the library also reads its drawables from the layout's
     * attributes.
     */
    public BifacialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setDrawableLeft(Drawable drawable) {
        mDrawableLeft = drawable;
        invalidate();
    }

    public void setDrawableRight(Drawable drawable) {
        mDrawableRight = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float x = width * mDivider;
        if (mDrawableLeft != null) {
            canvas.save();
            canvas.clipRect(0, 0, x, height);
            mDrawableLeft.setBounds(0, 0, width, height);
            mDrawableLeft.draw(canvas);
            canvas.restore();
        }
        if (mDrawableRight != null) {
            canvas.save();
            canvas.clipRect(x, 0, width, height);
            mDrawableRight.setBounds(0, 0, width, height);
            mDrawableRight.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(x, 0, x, height, mPaint);
        float radius = 12 * getResources().getDisplayMetrics().density;
        canvas.drawCircle(x, height / 2f, radius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (getWidth() > 0) {
                    mDivider = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
