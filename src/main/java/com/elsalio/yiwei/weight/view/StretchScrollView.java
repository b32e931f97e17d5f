/*
 * Scroll container that shifts its single child by half the finger movement while the scroll is at
 * the top or exactly at the bottom, and animates it back on release. initView and refresh pick up
 * the first child and turn off the overscroll effect. onTouchEvent keeps the previous y in mLastY,
 * saves the child's undisplaced bounds in normal, and then passes every event to NestedScrollView.
 * A move whose y passes 1500 calls distListener and marks the release as needing no snap-back.
 */
package com.elsalio.yiwei.weight.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

public class StretchScrollView extends NestedScrollView {
    /**
     * A value of 0 means no earlier move in this gesture.
     */
    private float mLastY ;//初始化y座标
    /**
     * Empty while the child sits at its layout position.
     */
    private android.graphics.Rect normal = new Rect();// 矩形(用来接收测量获取的工具类长宽参数)

    private View innerView;// 子布局View

    private distListener mDistListener;

    /**
     * Set on each move; cleared by a move below y 1500.
     */
    boolean isNeedBackUp ;

    public StretchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //定义一个接口与活动交互
    public interface distListener {
        void getStretchScrollDist();
    }

    //重写onFinishInflate方法，获取根元素唯一的子控件
    @Override
    protected void onFinishInflate() {
        initView();
        super.onFinishInflate();
    }

    /**
     * 获取根元素唯一的子view
     */
    private void initView() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (getChildAt(0) != null) {// 若存在子View
            innerView = getChildAt(0);
        }
        // innerView为唯一子布局
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:

                float currentY = ev.getY();// 滑动时y的实时座标

                // Positive when the finger moves up.
                int deltaY = (int)(mLastY - currentY);// 手指移动的距离差

                // The mLastY check skips the first move after a release. Example: finger at 600
                // and then 640 gives deltaY -40, and the child moves down 20px.
                if (isNeedTranslate() && mLastY != 0) {
                    if (normal.isEmpty()) {//布局
                        normal.set(innerView.getLeft(), innerView
                                .getTop(), innerView.getRight(),
                                innerView.getBottom());
                    }
                    innerView.layout(innerView.getLeft(), innerView
                            .getTop() - deltaY / 2,
                            innerView.getRight(), innerView
                                    .getBottom()
                                    - deltaY / 2);// 移动布局
                }
                mLastY = currentY;
                isNeedBackUp = true;

                Log.d("BounceNestedScrollView", " deltaY = " + deltaY + " currentY = " + currentY + " mLastY = " + mLastY);

                // The y is in view coordinates, and every such move calls the listener, which must
                // be set through getDistListener first.
                if (ev.getY() > 1500) {
                    mDistListener.getStretchScrollDist();
                    isNeedBackUp = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 如果需要回移

                if (isNeedBackUp && !normal.isEmpty()) {
                    // Snaps back only when the child was displaced and the last move stayed above
                    // 1500.
                    planAnimation();
                    // 将属性清空
                    normal.setEmpty();
                }
                // Every release resets mLastY, so the next drag's first move only records its
                // position.
                mLastY = 0;

                break;
            default:
                break;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * 回移动画(位移动画)
     */
    public void planAnimation() {
        // Animates from the child's current top to the saved top over 200ms with no fill-after,
        // while the layout resets at once; the caller then empties normal.
        TranslateAnimation trans = new TranslateAnimation(0, 0, innerView.getTop(),
                normal.top);
        trans.setDuration(200);
        innerView.startAnimation(trans);

        // 设置回到正常的布局位置
        innerView.layout(normal.left, normal.top, normal.right, normal.bottom);

    }

    // 是否需要开启动画
    public boolean isNeedTranslate() {
        //内部控件的长度-scow长度
        int offset = innerView.getMeasuredHeight() - getHeight();
        //返回这个scow当前的值
        int scrollY = getScrollY();

        // The bottom check needs exact equality. A 1500px child in a 1000px view counts as at the
        // bottom only at scrollY 500; shorter content gives a negative offset, so only 0 matches.
        if (scrollY == 0 || scrollY == offset) {
            return true;
        }
        return false;
    }
    /**
     * Stores the listener that onTouchEvent calls when a move passes y 1500.
     */
    public  void getDistListener(distListener distListener){
        this.mDistListener = distListener;
    }

    /**
     * Repeats initView, so innerView points at whichever child is first now, for use after the
     * children change.
     */
    public void refresh(){
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (getChildAt(0) != null) {// 若存在子View
            innerView = getChildAt(0);
        }
    }

}
