// Stand-in for the RockerView joystick (com.shy.rockerview, GitHub-only, not served here): a round pad with a knob that follows
// the finger; in DIRECTION_4_ROTATE_45 mode the pad is cut into four 90-degree sectors (up, left, down, right). The listener hears
// onStart on touch, direction() each time the direction changes (DIRECTION_CENTER inside the middle or on release) and onFinish.
package com.shy.rockerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyRockerView extends View {
    public enum DirectionMode {
        DIRECTION_4_ROTATE_45
    }

    public enum Direction {
        DIRECTION_LEFT, DIRECTION_RIGHT, DIRECTION_UP, DIRECTION_DOWN, DIRECTION_CENTER
    }

    public interface OnShakeListener {
        void onStart();

        void direction(Direction direction);

        void onFinish();
    }

    private final Paint mAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mKnobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnShakeListener mOnShakeListener;
    private Direction mDirection = Direction.DIRECTION_CENTER;
    private float mKnobX;
    private float mKnobY;
    private boolean mTouching;

    public MyRockerView(Context context) {
        this(context, null);
    }

    public MyRockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAreaPaint.setColor(0x55FFFFFF);
        mKnobPaint.setColor(0xCCFFFFFF);
    }

    /**
     * The directionMode argument is ignored in this stub, which always splits the pad into the
     * four 90-degree sectors of DIRECTION_4_ROTATE_45, unlike the library, which stores the mode
     * and reports directions according to it.
     */
    public void setOnShakeListener(DirectionMode directionMode, OnShakeListener listener) {
        mOnShakeListener = listener;
    }

    private float areaRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    private float knobRadius() {
        return areaRadius() / 3f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, areaRadius(), mAreaPaint);
        if (mTouching) {
            canvas.drawCircle(mKnobX, mKnobY, knobRadius(), mKnobPaint);
        } else {
            canvas.drawCircle(cx, cy, knobRadius(), mKnobPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                if (mOnShakeListener != null) {
                    mOnShakeListener.onStart();
                }
                moveKnob(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveKnob(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                invalidate();
                setDirection(Direction.DIRECTION_CENTER, true);
                if (mOnShakeListener != null) {
                    mOnShakeListener.onFinish();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveKnob(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float dx = x - cx;
        float dy = y - cy;
        float distance = (float) Math.hypot(dx, dy);
        float max = areaRadius() - knobRadius();
        if (distance > max && distance > 0) {
            dx = dx * max / distance;
            dy = dy * max / distance;
        }
        mKnobX = cx + dx;
        mKnobY = cy + dy;
        invalidate();

        if (distance < knobRadius()) {
            setDirection(Direction.DIRECTION_CENTER, false);
            return;
        }
        // 0 degrees points right, angles grow counter-clockwise (screen y points down).
        double angle = Math.toDegrees(Math.atan2(-dy, dx));
        if (angle < 0) {
            angle += 360;
        }
        if (angle >= 45 && angle < 135) {
            setDirection(Direction.DIRECTION_UP, false);
        } else if (angle >= 135 && angle < 225) {
            setDirection(Direction.DIRECTION_LEFT, false);
        } else if (angle >= 225 && angle < 315) {
            setDirection(Direction.DIRECTION_DOWN, false);
        } else {
            setDirection(Direction.DIRECTION_RIGHT, false);
        }
    }

    private void setDirection(Direction direction, boolean always) {
        if (direction != mDirection || always) {
            mDirection = direction;
            if (mOnShakeListener != null) {
                mOnShakeListener.direction(direction);
            }
        }
    }
}
