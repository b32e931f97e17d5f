/*
 * Binds NewMessageCommentReplyDialogFragment's three fields to views of its layout and routes taps
 * on tv_blank, with debouncing, to onViewClicked; unbind clears the fields and the listener and
 * throws if called a second time.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewMessageCommentReplyDialogFragment_ViewBinding implements Unbinder {
  private NewMessageCommentReplyDialogFragment target;

  private View tvBlankView;

  public NewMessageCommentReplyDialogFragment_ViewBinding(
      NewMessageCommentReplyDialogFragment target, View source) {
    this.target = target;

    View view;
    // A missing required id makes the lookup throw with the field name in its message, so the
    // inflated layout must hold all three ids.
    view = Utils.findRequiredView(source, R.id.tv_blank, "field 'mTvBlank' and method 'onViewClicked'");
    target.mTvBlank = Utils.castView(view, R.id.tv_blank, "field 'mTvBlank'", TextView.class);
    // The tv_blank view is kept so unbind can detach its click listener.
    tvBlankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.mTvCommentLength = Utils.findRequiredViewAsType(source, R.id.tv_comment_length, "field 'mTvCommentLength'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMessageCommentReplyDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBlank = null;
    target.mEtComment = null;
    target.mTvCommentLength = null;

    tvBlankView.setOnClickListener(null);
    tvBlankView = null;
  }
}
