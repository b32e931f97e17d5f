/*
 * Touches pass from onInterceptTouchEvent to onTouchEvent. canDrag decides whether a drag may
 * start, onDrag turns the distance into an offset and a state, and onRelease animates to a resting
 * offset and calls the scroll listener. The offset is applied by scrolling this container to minus
 * offset, which moves every child down. curState is the shared state. changeState notifies only on
 * real changes. After onRefresh, the caller must call finishRefresh, because canDrag refuses every
 * drag while refreshing.
 */
package com.elsalio.yiwei.version2.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Two-level pull container. Its content slides down when pulled at the top, showing what lies
 * behind it: released after a short pull it refreshes (until finishRefresh), after a long pull it
 * goes to the "second floor" (content pushed down by its whole height). From there a pull up
 * returns to the main floor. Each state is reported to the OnStateListener by name.
 */
public class SecondFloorView extends FrameLayout {
    /**
     * States are compared with equals and switched on as strings. The state listener gets these
     * same strings in onStateChanged.
     */
    private static final String STATE_MAIN = "STATE_MAIN";
    private static final String STATE_PULL_TO_REFRESH = "STATE_PULL_TO_REFRESH";
    private static final String STATE_RELEASE_TO_REFRESH = "STATE_RELEASE_TO_REFRESH";
    private static final String STATE_REFRESHING = "STATE_REFRESHING";
    private static final String STATE_RELEASE_TO_SECOND = "STATE_RELEASE_TO_SECOND";
    private static final String STATE_SECOND = "STATE_SECOND";
    private static final String STATE_RELEASE_TO_MAIN = "STATE_RELEASE_TO_MAIN";

    /**
     * Animation length in milliseconds.
     */
    private static final int ANIM_DURATION = 300;

    private OnSecondFloorScrollistener onSecondFloorScrollistener;
    private OnStateListener onStateListener;
    private String curState = STATE_MAIN;
    private final int touchSlop;
    /**
     * Converted from dp at construction. Example: at density 2, refreshDistance is 160 px and
     * secondDistance is 400 px.
     */
    private final int refreshDistance;
    private final int secondDistance;
    private float downY;
    private boolean isDragging;
    /** How far the content is pushed down, in pixels. */
    private int offset;
    /**
     * Kept so that a new animation can cancel a running one; otherwise two animators would set the
     * offset in turn.
     */
    private ValueAnimator animator;

    public SecondFloorView(Context context) {
        this(context, null);
    }

    public SecondFloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        refreshDistance = (int) (80 * density);
        secondDistance = (int) (200 * density);
    }

    public void setOnSecondFloorScrollistener(OnSecondFloorScrollistener listener) {
        onSecondFloorScrollistener = listener;
    }

    public void setOnStateListener(OnStateListener listener) {
        onStateListener = listener;
    }

    /** Sets the state without telling the listener (the caller has already updated its views). */
    public void setCurState(String state) {
        // Accepts any string. One that matches no state behaves like the main floor in canDrag,
        // onDrag and onRelease.
        curState = state;
    }

    /** Ends a refresh: the content goes back up and the state returns to main. */
    public void finishRefresh() {
        // Animates first, then notifies, so listeners see STATE_MAIN while the content is still
        // sliding up.
        animateTo(0);
        changeState(STATE_MAIN);
    }

    /** Slides the content back to the main floor; the state is left to the caller. */
    public void closeTwoView() {
        // curState is not changed, so a view left in STATE_SECOND still only accepts upward drags
        // until the state is reset.
        animateTo(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Intercepts only once canDrag accepts the distance; until then children keep the
                // events.
                if (canDrag(ev.getY() - downY)) {
                    isDragging = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Claims the down event so that the moves of a gesture no child took still arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!isDragging && canDrag(dy)) {
                    isDragging = true;
                }
                if (isDragging) {
                    onDrag(dy);
                }
                // Every move is consumed, even before the drag starts, so nothing below this view
                // sees it.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    onRelease();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean canDrag(float dy) {
        // No drag of any kind while refreshing; only finishRefresh leaves this state.
        if (STATE_REFRESHING.equals(curState)) {
            return false;
        }
        if (STATE_SECOND.equals(curState)) {
            // On the second floor only an upward drag past the slop counts.
            return dy < -touchSlop;
        }
        // The first child is treated as the scrolling content; with no child, the content counts
        // as at the top.
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        // canScrollVertically(-1) false means the content cannot scroll further up, that is, it is
        // at its top.
        boolean contentAtTop = content == null || !content.canScrollVertically(-1);
        return dy > touchSlop && contentAtTop;
    }

    private void onDrag(float dy) {
        // Half the finger's travel, so the pull feels heavier than a scroll.
        if (STATE_SECOND.equals(curState) || STATE_RELEASE_TO_MAIN.equals(curState)) {
            // Example: height 1000, refreshDistance 160. A drag of -400 gives an offset of 800,
            // and the 200 px gap exceeds 160, so the state is RELEASE_TO_MAIN. A drag of -200
            // gives 900 and stays SECOND. A downward drag has no upper bound here.
            setOffset(Math.max(0, getHeight() + (int) (dy / 2)));
            changeState(getHeight() - offset > refreshDistance ? STATE_RELEASE_TO_MAIN : STATE_SECOND);
        } else {
            setOffset(Math.max(0, (int) (dy / 2)));
            // The larger threshold is tested first. Example at density 2: a drag of 500 gives an
            // offset of 250, which is at least 160 but under 400, so the state is
            // RELEASE_TO_REFRESH.
            if (offset >= secondDistance) {
                changeState(STATE_RELEASE_TO_SECOND);
            } else if (offset >= refreshDistance) {
                changeState(STATE_RELEASE_TO_REFRESH);
            } else {
                changeState(STATE_PULL_TO_REFRESH);
            }
        }
    }

    private void onRelease() {
        switch (curState) {
            case STATE_RELEASE_TO_REFRESH:
                // Parks the content at refreshDistance so the area behind it stays visible while
                // refreshing.
                animateTo(refreshDistance);
                changeState(STATE_REFRESHING);
                if (onSecondFloorScrollistener != null) {
                    onSecondFloorScrollistener.onRefresh();
                }
                break;
            case STATE_RELEASE_TO_SECOND:
                animateTo(getHeight());
                changeState(STATE_SECOND);
                if (onSecondFloorScrollistener != null) {
                    onSecondFloorScrollistener.onSwipeToSecondFloor();
                }
                break;
            case STATE_RELEASE_TO_MAIN:
                animateTo(0);
                changeState(STATE_MAIN);
                if (onSecondFloorScrollistener != null) {
                    onSecondFloorScrollistener.onSwipeToMain();
                }
                break;
            // An upward drag too short to reach RELEASE_TO_MAIN snaps back to the full height with
            // no state change.
            case STATE_SECOND:
                animateTo(getHeight());
                break;
            // Covers PULL_TO_REFRESH and any unknown string: back to the main floor.
            default:
                animateTo(0);
                changeState(STATE_MAIN);
                break;
        }
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current offset, so an interrupted animation continues without a jump.
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    private void setOffset(int value) {
        offset = value;
        // A negative scroll moves the children down by the offset.
        scrollTo(0, -offset);
        if (onSecondFloorScrollistener != null) {
            // Runs for every drag step and every animation frame.
            onSecondFloorScrollistener.onScroll(offset);
        }
    }

    private void changeState(String state) {
        if (state.equals(curState)) {
            return;
        }
        curState = state;
        // curState is updated even when no listener is set.
        if (onStateListener == null) {
            return;
        }
        switch (state) {
            case STATE_MAIN:
                onStateListener.onStateMain();
                break;
            case STATE_PULL_TO_REFRESH:
                onStateListener.onStatePullToRefresh();
                break;
            case STATE_RELEASE_TO_REFRESH:
                onStateListener.onStateReleaseToRefresh();
                break;
            case STATE_REFRESHING:
                onStateListener.onStateRefreshing();
                break;
            case STATE_RELEASE_TO_SECOND:
                onStateListener.onStateReleaseToSecond();
                break;
            case STATE_SECOND:
                onStateListener.onStateSecond();
                break;
            case STATE_RELEASE_TO_MAIN:
                onStateListener.onStateReleaseToMain();
                break;
        }
        // The generic callback follows the specific one, with the same state string.
        onStateListener.onStateChanged(state);
    }
}
