/*
 * A gesture takes this path: onInterceptTouchEvent claims a downward drag that starts at scroll
 * top, onTouchEvent feeds it to onPull, and on release the reached height picks whether
 * animateTwoView opens or closes. These methods share the flags isPulling, isOpen and isShow and
 * the recorded twoViewHeight. setTwoView must be given a non-null view before any pull can begin.
 * Height changes take effect only if that view already has layout params.
 */
package com.elsalio.yiwei.version2.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView with a hidden "second view" above its content (set by setTwoView). Pulling down
 * while at the top grows that view; released past a quarter of this view's height it opens to
 * fill the screen, otherwise it falls back. closeTwoView hides it again.
 */
public class PullScrollView extends ScrollView {

    /**
     * Reports progress and top-of-content changes. Both callbacks run on each qualifying event, so
     * their implementations should be cheap.
     */
    public interface ScrollStateListener {
        /** Pull progress from 0 (closed) to 1 (far enough to open). */
        void scrollState(float alpha);

        /** Called when the content reaches or leaves the top. */
        void changedState(boolean isTop);
    }

    /**
     * openTwoView and closeTwoView fire only when isOpen actually flips, not for every animation.
     */
    public interface ScrollTwoViewListener {
        /** Called when the pull crosses the opening point, either way. */
        void showTwoView(boolean isShow);

        void openTwoView();

        void closeTwoView();
    }

    /**
     * Length of the open and close animations in milliseconds, as ValueAnimator.setDuration
     * expects.
     */
    private static final int ANIM_DURATION = 300;

    private View twoView;
    /** Height last given to the second view (its layout may not have caught up yet). */
    private int twoViewHeight;
    private ScrollStateListener scrollStateListener;
    private ScrollTwoViewListener scrollTwoViewListener;
    /**
     * The minimum downward travel, in pixels, before a drag counts as a pull rather than a tap.
     */
    private final int touchSlop;
    private float downY;
    /**
     * Set once either touch path claims the drag; cleared on each down event and on release.
     */
    private boolean isPulling;
    /**
     * While true, both touch methods return false, so the open second view and its children get
     * every event.
     */
    private boolean isOpen;
    /**
     * The last value sent to showTwoView, so the listener hears only crossings of the opening
     * point.
     */
    private boolean isShow;
    /**
     * Starts true to match a scroll position of 0, so the first changedState call comes when the
     * content leaves the top.
     */
    private boolean isTop = true;

    public PullScrollView(Context context) {
        this(context, null);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Collapses the new view at once. The view must not be null, because setTwoViewHeight
     * dereferences it.
     */
    public void setTwoView(View view) {
        twoView = view;
        setTwoViewHeight(0);
    }

    public void setScrollStateListener(ScrollStateListener listener) {
        scrollStateListener = listener;
    }

    public void setScrollTwoViewListener(ScrollTwoViewListener listener) {
        scrollTwoViewListener = listener;
    }

    private void openTwoView() {
        if (twoView == null) {
            return;
        }
        // The target is this view's full height, so the open second view covers the whole visible
        // area.
        animateTwoView(getHeight(), true);
    }

    public void closeTwoView() {
        if (twoView == null) {
            return;
        }
        animateTwoView(0, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isOpen) {
            // The open second view handles its own touches.
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                isPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward drag at scroll position 0 that has gone past the slop is taken
                // from the children. Returning true sends the rest of the gesture to onTouchEvent.
                if (twoView != null && getScrollY() == 0 && ev.getY() - downY > touchSlop) {
                    isPulling = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isOpen) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                isPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Starts the pull here when no child consumed the down event, so the intercept
                // path never ran.
                if (!isPulling && twoView != null && getScrollY() == 0 && ev.getY() - downY > touchSlop) {
                    isPulling = true;
                }
                if (isPulling) {
                    // Half the finger's travel, so the pull feels heavier than a scroll.
                    onPull((int) Math.max(0, (ev.getY() - downY) / 2));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPulling) {
                    isPulling = false;
                    // Example: a 1200 px tall view has an openDistance of 300, so a 700 px finger
                    // travel (height 350) opens and a 500 px one (height 250) falls back.
                    if (twoViewHeight >= openDistance()) {
                        openTwoView();
                    } else {
                        closeTwoView();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only scroll position 0 counts as the top; any other offset counts as away from the top.
        boolean top = t == 0;
        if (top != isTop) {
            isTop = top;
            if (scrollStateListener != null) {
                scrollStateListener.changedState(isTop);
            }
        }
    }

    private int openDistance() {
        // The floor of 1 keeps the division in onPull valid while the height is under 4 px, for
        // example before layout.
        return Math.max(1, getHeight() / 4);
    }

    private void onPull(int distance) {
        setTwoViewHeight(distance);
        // Example: with an openDistance of 300, a distance of 150 gives 0.5, and anything at or
        // beyond 300 is clamped to 1.
        float progress = Math.min(1f, distance / (float) openDistance());
        if (scrollStateListener != null) {
            scrollStateListener.scrollState(progress);
        }
        boolean show = progress >= 1f;
        if (show != isShow) {
            isShow = show;
            if (scrollTwoViewListener != null) {
                scrollTwoViewListener.showTwoView(isShow);
            }
        }
    }

    private void animateTwoView(int target, final boolean open) {
        // Starts from the recorded height rather than a measured one, so an animation continues
        // from wherever the pull stopped.
        ValueAnimator animator = ValueAnimator.ofInt(twoViewHeight, target);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(animation -> setTwoViewHeight((Integer) animation.getAnimatedValue()));
        animator.start();
        // Brings the content back to the top so the second view is visible above it.
        scrollTo(0, 0);
        // Changed without calling showTwoView, so the next pull reports crossings relative to the
        // result of this animation.
        isShow = open;
        // A fall-back from a pull that never opened leaves isOpen false, so only scrollState(0) is
        // sent.
        if (open != isOpen) {
            isOpen = open;
            if (scrollTwoViewListener != null) {
                if (open) {
                    scrollTwoViewListener.openTwoView();
                } else {
                    scrollTwoViewListener.closeTwoView();
                }
            }
        }
        if (scrollStateListener != null) {
            scrollStateListener.scrollState(open ? 1f : 0f);
        }
    }

    private void setTwoViewHeight(int height) {
        // Returns before recording the height when the view has no layout params, so twoViewHeight
        // only ever holds heights that were actually applied.
        ViewGroup.LayoutParams params = twoView.getLayoutParams();
        if (params == null) {
            return;
        }
        twoViewHeight = height;
        params.height = height;
        twoView.setLayoutParams(params);
    }
}
