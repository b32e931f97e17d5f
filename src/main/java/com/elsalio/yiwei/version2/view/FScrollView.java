/*
 * A ScrollView that claims a gesture only when a move is more vertical than horizontal, leaving
 * horizontal drags to its children.
 */
package com.elsalio.yiwei.version2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class FScrollView extends ScrollView {

    /**
     * Updated on every event, so each move is compared with the previous event rather than with
     * the initial down.
     */
    private float mLastXIntercept = 0;
    private float mLastYIntercept = 0;

    public FScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        float x = ev.getX();
        float y = ev.getY();
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 交给 ScrollView 记录按下状态，但不拦截 down 事件，子view仍可收到
                super.onInterceptTouchEvent(ev);
                intercepted =false;
                break;
            case MotionEvent.ACTION_MOVE:
                float distanceX = Math.abs(x - mLastXIntercept);
                float distanceY = Math.abs(y - mLastYIntercept);
                // For example, a step of dx 5 and dy 12 is intercepted. Equal distances, including
                // no movement, leave the event to the child.
                if (distanceX < distanceY) {
                    // 纵向滑动
                    intercepted = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                intercepted = false;
                break;
            default:
                break;
        }
        mLastXIntercept = x;
        mLastYIntercept = y;
        return intercepted;
    }
}
