/*
 * Draws its text like a TextView and delegates its background to a RoundViewDelegate, which is
 * rebuilt when its layout bounds change.
 */
package com.elsalio.yiwei.weight.flycoroundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** TextView with a rounded, filled background (see RoundViewDelegate for the attributes). */
public class RoundTextView extends TextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        // The first build runs before measuring, so a radius of half the height is 0 at this
        // point.
        delegate.setBgSelector();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // When the radius follows the height, a resize needs a fresh drawable with the new radius.
        if (changed && delegate.isRadiusHalfHeight()) {
            delegate.setBgSelector();
        }
    }
}
