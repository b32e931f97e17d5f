/*
 * Scroll container that drags its first child by half the finger movement while scrolled to the
 * top or bottom, then animates it back on release. onMeasure works out how far the content can
 * scroll. commOnTouchEvent runs before normal scrolling on each event; it moves the child and
 * saves its original bounds in mRect, which translateAnimator restores. A downward pull of more
 * than 500px from the gesture's first move calls distListener and schedules a snap-back after
 * 500ms. Releasing after such a pull calls TakeUpListener. mRect, isMove and isCount carry state
 * between the events of one gesture.
 */
package com.elsalio.yiwei.weight.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

public class BounceNestedScrollView extends NestedScrollView {

    /**
     * Y of the previous move event; each move's delta is measured against it.
     */
    private float mDownY;
    private View mInnerView;
    /**
     * The child's bounds before the drag; when empty, the child is not displaced.
     */
    private Rect mRect = new Rect();
    /**
     * Maximum scroll: child height plus its vertical margins minus view height.
     */
    private int offset;
    private int mWidth, mHeight;
    /**
     * False on a gesture's first move, so the delta against the previous gesture's last y is
     * dropped.
     */
    private boolean isCount = false;
    /**
     * Y at the gesture's first move, used to measure the total pull.
     */
    private float mStartY;
    private float mCurrentY;
    private distListener mDistListener;
    private TakeUpListener mTakeUpListener;
    /**
     * Set once mStartY holds this gesture's starting y.
     */
    boolean isMove = false;


    public BounceNestedScrollView(Context context) {
        this(context, null);
    }

    public BounceNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BounceNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //获取到 内部View
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With no child, mInnerView stays null and onTouchEvent skips the bounce handling.
        if (getChildCount() > 0) {
            mInnerView = getChildAt(0);
        }

    }
    //根据 Scrollview的长度 和 mInnerView 的长度 计算 offset 就是最大可伸缩的距离
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Needs the child's layout params to be MarginLayoutParams. Example: a 2000px child, 20px
        // of margins and a 1200px view give offset 820.
        MarginLayoutParams params = (MarginLayoutParams) mInnerView.getLayoutParams();
        int topMagin = params.topMargin;
        int bottomMagin = params.bottomMargin;
        offset = mInnerView.getMeasuredHeight() + topMagin + bottomMagin - mHeight;

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The bounce step runs before super, so the child moves even while the scroll view handles
        // the same event.
        if (mInnerView != null) {

            commOnTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    // 也可以用封装起来，在Activity等地方进行调用
    public void commOnTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                float nowY = ev.getY();

                // Positive when the finger moves up.
                float deltaY = mDownY - nowY;

                if (!isMove) {
                    mStartY = ev.getY();
                    isMove = true;
                }

                if (!isCount) {
                    deltaY = 0;
                }
                mDownY = nowY;
                // Bounds are saved only on the first displacement, so the snap-back returns to the
                // original spot and not to a midpoint of the drag.
                if (isNeedMove()) {
                    if (mRect.isEmpty()) {
                        mRect.set(mInnerView.getLeft(), mInnerView.getTop(), mInnerView.getRight(), mInnerView.getBottom());
                    }
                    // The cast binds before the division: a 41px downward move gives deltaY -41,
                    // and the child moves down 20px.
                    mInnerView.layout(mInnerView.getLeft(), mInnerView.getTop() - (int) deltaY / 2, mInnerView.getRight()
                            , mInnerView.getBottom() - (int) deltaY / 2);
                }
                isCount = true;
                Log.d("BounceNestedScrollView", " deltaY = " + (mStartY - ev.getY()) + " nowY = " + nowY + " mStartY = " + mStartY);
                // Every move past the 500px pull calls the listener and posts another delayed
                // runnable. Each runnable snaps the child back only if it is still displaced. new
                // Handler() uses the looper of the thread that delivers touch events.
                if (mStartY - ev.getY() < -500) {
                    mDistListener.getScrollDist();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isNeedAnimation()) {
                                translateAnimator();
                                isCount = false;
                                isMove = false;
                            }
                        }
                    }, 500);
                }
                break;
            // Clears the gesture flags. A displaced child snaps back, and only a pull of more than
            // 500px also calls TakeUpListener.
            case MotionEvent.ACTION_UP:
                isMove = false;
                isCount = false;
                if (isNeedAnimation()) {
                    if (mStartY - ev.getY() < -500) {
                        mTakeUpListener.getUpCallback();
                    }


                    translateAnimator();
                    isCount = false;
                }

                break;

            default:
                break;
        }

    }
    public void setDistListener(BounceNestedScrollView.distListener distListener) {
        this.mDistListener = distListener;
    }

    public void setUpListener(BounceNestedScrollView.TakeUpListener takeUpListener) {
        this.mTakeUpListener = takeUpListener;
    }
    /**
     * Animates a vertical translation from the child's current top to the saved top over 200ms,
     * while the layout jumps back at once. mRect is emptied so the next drag saves fresh bounds.
     */
    public void translateAnimator() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, mInnerView.getTop(), mRect.top);
        animation.setDuration(200);
        animation.setFillAfter(true);
        mInnerView.startAnimation(animation);
        mInnerView.layout(mRect.left, mRect.top, mRect.right, mRect.bottom);
        mRect.setEmpty();
    }

    public boolean isNeedAnimation() {

        return !mRect.isEmpty();
    }

    /**
     * At the top, or at or past the maximum scroll. If content is shorter than the view, offset is
     * negative and any scroll value passes.
     */
    public boolean isNeedMove() {
        int scroll = getScrollY();
        if (scroll == 0 || scroll >= offset) {
            return true;
        }
        return false;
    }

    //声明一个接口
    public interface distListener {
        /**
         * Called on each move event in which the pull down passes 500px.
         */
        void getScrollDist();
    }
    public interface TakeUpListener {
        /**
         * Called on release after a pull of more than 500px, if the child is still displaced.
         */
        void getUpCallback();
    }
}
