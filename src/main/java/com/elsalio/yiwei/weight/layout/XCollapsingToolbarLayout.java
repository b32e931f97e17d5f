package com.elsalio.yiwei.weight.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * CollapsingToolbarLayout that tells a listener when its content scrim is shown or hidden, that
 * is, when the bar has collapsed past the scrim trigger or expanded back.
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {
    private OnScrimsListener mListener;
    private boolean mScrimsShown;

    public interface OnScrimsListener {
        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        if (mScrimsShown != shown) {
            mScrimsShown = shown;
            if (mListener != null) {
                mListener.onScrimsStateChange(this, shown);
            }
        }
    }

    public void setOnScrimsListener(OnScrimsListener listener) {
        mListener = listener;
    }
}
