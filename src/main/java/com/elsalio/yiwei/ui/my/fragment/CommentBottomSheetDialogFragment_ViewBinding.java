/*
 * Connects a fragment's views, found in a source view by id, to its fields, and sends clicks on
 * the blank area and the send button to target.onViewClicked. The constructor does all the
 * binding. unbind reverses it by clearing the fields and both click listeners, and it may be
 * called only once.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class CommentBottomSheetDialogFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind. Null means the bindings are already cleared, which
     * the guard in unbind checks.
     */
    private CommentBottomSheetDialogFragment target;
    /**
     * Keeps the clickable view so unbind can detach its listener later.
     */
    private View view7f080598;
    private View view7f08064e;

    public CommentBottomSheetDialogFragment_ViewBinding(final CommentBottomSheetDialogFragment target,
                                                        View source) {
        this.target = target;

        View view;
        // The description string is the text the error carries if the id is missing from the
        // source layout.
        view = Utils.findRequiredView(source, R.id.tv_blank, "field 'mTvBlank' and method 'onViewClicked'");
        target.mTvBlank = (TextView) Utils.castView(view, R.id.tv_blank, "field 'mTvBlank'", TextView.class);
        view7f080598 = view;
        // A DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'",
                EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_comment, "field 'mTvSendComment' and method " +
                "'onViewClicked'");
        target.mTvSendComment = (TextView) Utils.castView(view, R.id.tv_send_comment, "field 'mTvSendComment'",
                TextView.class);
        view7f08064e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvCommentLength = Utils.findRequiredViewAsType(source, R.id.tv_comment_length,
                "field 'mTvCommentLength'", TextView.class);
    }

    @Override
    public void unbind() {
        CommentBottomSheetDialogFragment target = this.target;
        // A second unbind throws here rather than silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBlank = null;
        target.mEtComment = null;
        target.mTvSendComment = null;
        target.mTvCommentLength = null;

        // Detaching the listeners drops the anonymous classes' hold on the target fragment.
        view7f080598.setOnClickListener(null);
        view7f080598 = null;
        view7f08064e.setOnClickListener(null);
        view7f08064e = null;
    }
}
