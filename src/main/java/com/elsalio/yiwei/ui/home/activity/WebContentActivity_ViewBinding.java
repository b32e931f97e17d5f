/*
 * Connects a WebContentActivity to its views: construction finds the recommended-exhibition text
 * view under a root view and stores it in the activity's field, and unbind clears that field
 * again.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class WebContentActivity_ViewBinding implements Unbinder {
    private WebContentActivity target;

    public WebContentActivity_ViewBinding(WebContentActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public WebContentActivity_ViewBinding(WebContentActivity target, View source) {
        this.target = target;

        target.mTvRecommendedExhibition = Utils.findRequiredViewAsType(source, R.id.tv_recommended_exhibition, "field 'mTvRecommendedExhibition'", TextView.class);
    }

    @Override
    public void unbind() {
        WebContentActivity target = this.target;
        // A second unbind throws, because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRecommendedExhibition = null;
    }
}
