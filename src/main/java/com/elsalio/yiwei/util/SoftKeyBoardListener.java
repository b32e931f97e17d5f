/*
 * Detects the soft keyboard from changes in the window's visible height. A global layout listener
 * on the given view compares each new height with the last one it accepted. It reports a large
 * drop as show and a large rise as hide, passing the difference as the height.
 */
package com.elsalio.yiwei.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing by watching the visible height of a window's
 * root view.
 */
public class SoftKeyBoardListener {

    private final View rootView;
    /**
     * Last accepted visible height; it is 0 until the first layout pass, which only records it.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardListener(View decorView) {
        rootView = decorView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // A change of 200 px or less leaves the stored height alone, so the next layout
                // pass is still measured from the old value.
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // A shrink or growth of more than 200 px is taken as the keyboard.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    // Storing the new height makes the later hide measure against the shrunk
                    // height, e.g. 2000 to 1200 reports show(800), and going back to 2000 reports
                    // hide(800).
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(View decorView, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(decorView);
        softKeyBoardListener.onSoftKeyBoardChangeListener = listener;
    }
}
