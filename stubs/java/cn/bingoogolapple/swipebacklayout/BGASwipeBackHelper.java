// Stand-in for BGASwipeBackLayout (cn.bingoogolapple.swipebacklayout, not served here): lets a rightward drag slide the
// activity's content away, reporting the slide to the Delegate; backward()/swipeBackward() close the activity.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;

public class BGASwipeBackHelper {
    private final Activity mActivity;
    private final Delegate mDelegate;
    private BGASwipeBackLayout mSwipeBackLayout;

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    // Call before the activity's super.onCreate.
    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        mActivity = activity;
        mDelegate = delegate;
        if (mDelegate.isSupportSwipeBack()) {
            mSwipeBackLayout = new BGASwipeBackLayout(activity, delegate);
            mSwipeBackLayout.attachToActivity(activity);
        }
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean isOnlyTrackingLeftEdge) {
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setIsOnlyTrackingLeftEdge(isOnlyTrackingLeftEdge);
        }
        return this;
    }

    public boolean isSliding() {
        return mSwipeBackLayout != null && mSwipeBackLayout.isSliding();
    }

    // Back pressed: close the keyboard and finish.
    public void backward() {
        BGAKeyboardUtil.closeKeyboard(mActivity);
        mActivity.finish();
    }

    // The swipe already moved the content out: finish without a transition.
    public void swipeBackward() {
        BGAKeyboardUtil.closeKeyboard(mActivity);
        mActivity.finish();
        mActivity.overridePendingTransition(0, 0);
    }
}
