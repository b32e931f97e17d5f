/*
 * Connects the back and read-all buttons of NewCommentActivity to its viewClick method, and later
 * detaches them. The constructor looks up both views under the given root (the single-argument
 * form uses the window's decor view) and installs debouncing click listeners that pass the clicked
 * view on. Each view is kept in a field so that unbind can remove its listener.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewCommentActivity_ViewBinding implements Unbinder {
    private NewCommentActivity target;
    private View view7f090381;
    private View view7f090440;

    public NewCommentActivity_ViewBinding(NewCommentActivity newCommentActivity) {
        this(newCommentActivity, newCommentActivity.getWindow().getDecorView());
    }

    public NewCommentActivity_ViewBinding(final NewCommentActivity newCommentActivity, View view) {
        this.target = newCommentActivity;
        // findRequiredView throws if the view is not in the layout, so both IDs must exist in the
        // inflated layout.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "method 'viewClick'");
        this.view7f090381 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                newCommentActivity.viewClick(v);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_read_message, "method 'viewClick'");
        this.view7f090440 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                newCommentActivity.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewCommentActivity newCommentActivity = this.target;
        if (newCommentActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind call hits the exception above.
        this.target = null;
        this.view7f090381.setOnClickListener(null);
        this.view7f090381 = null;
        this.view7f090440.setOnClickListener(null);
        this.view7f090440 = null;
    }
}
