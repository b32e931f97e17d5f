// Stand-in for BGASwipeBackLayout (cn.bingoogolapple.swipebacklayout, not served here): wraps the window's content and drags it
// to the right; released past a third of the width it slides out and the Delegate's onSwipeBackLayoutExecuted is called.
package cn.bingoogolapple.swipebacklayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Moves only this activity's content and draws no edge shadow, unlike BGASwipeBackLayout, which
 * shows a shadow beside the dragged page and slides the previous activity along with it.
 */
class BGASwipeBackLayout extends FrameLayout {
    private static final float EXECUTE_RATIO = 0.3f;

    private final BGASwipeBackHelper.Delegate mDelegate;
    private final int mTouchSlop;
    private final int mEdgeSize;
    private boolean mIsOnlyTrackingLeftEdge = true;
    private View mContentView;
    private float mDownX;
    private float mDownY;
    private boolean mTracking;
    private boolean mDragging;
    private boolean mAnimating;

    BGASwipeBackLayout(Context context, BGASwipeBackHelper.Delegate delegate) {
        super(context);
        mDelegate = delegate;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mEdgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
    }

    void attachToActivity(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View content = decorView.getChildAt(0);
        if (content == null) {
            return;
        }
        decorView.removeView(content);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        decorView.addView(this, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mContentView = content;
    }

    void setIsOnlyTrackingLeftEdge(boolean isOnlyTrackingLeftEdge) {
        mIsOnlyTrackingLeftEdge = isOnlyTrackingLeftEdge;
    }

    boolean isSliding() {
        return mDragging || mAnimating;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mContentView == null || mAnimating) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                mTracking = !mIsOnlyTrackingLeftEdge || mDownX <= mEdgeSize;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (mTracking && dx > mTouchSlop && dx > Math.abs(dy) * 2
                        && !canScrollLeft(mContentView, (int) mDownX, (int) mDownY)) {
                    mDragging = true;
                    return true;
                }
                break;
            default:
                mTracking = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDragging) {
            return super.onTouchEvent(event);
        }
        float offset = Math.max(0, event.getX() - mDownX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mContentView.setTranslationX(offset);
                mDelegate.onSwipeBackLayoutSlide(getWidth() == 0 ? 0 : offset / getWidth());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Only the distance decides here, so a quick rightward fling released under 30% of
                // the width springs back, while the library's drag helper also counts a rightward
                // fling as a swipe back.
                boolean execute = event.getActionMasked() == MotionEvent.ACTION_UP && offset > getWidth() * EXECUTE_RATIO;
                settle(execute);
                break;
            default:
                break;
        }
        return true;
    }

    private void settle(final boolean execute) {
        mAnimating = true;
        mContentView.animate().translationX(execute ? getWidth() : 0).setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mContentView.animate().setListener(null);
                        mAnimating = false;
                        if (execute) {
                            mDelegate.onSwipeBackLayoutSlide(1f);
                            mDelegate.onSwipeBackLayoutExecuted();
                        } else {
                            mDelegate.onSwipeBackLayoutSlide(0f);
                            mDelegate.onSwipeBackLayoutCancel();
                        }
                    }
                }).start();
    }

    // Whether a view under (x, y) can itself scroll its content to the left (e.g. a ViewPager not on its first page).
    private static boolean canScrollLeft(View v, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int scrollX = v.getScrollX();
            int scrollY = v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE
                        && x + scrollX >= child.getLeft() && x + scrollX < child.getRight()
                        && y + scrollY >= child.getTop() && y + scrollY < child.getBottom()
                        && canScrollLeft(child, x + scrollX - child.getLeft(), y + scrollY - child.getTop())) {
                    return true;
                }
            }
        }
        return v.canScrollHorizontally(-1);
    }
}
