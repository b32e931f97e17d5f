/*
 * Shows a full-window, bottom-aligned dialog for typing a reply, with the soft keyboard requested
 * and a live length counter. newInstance stores the reply target's name and an optional draft in
 * the arguments; onStart sets the hint from the name and fills the field with the draft once.
 * Tapping the blank area dismisses the dialog, and when its view is destroyed the current text, or
 * an empty string if it is blank, is handed to the OnDismissListener.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsalio.yiwei.R;

import org.jsoup.helper.StringUtil;

public class NewMessageCommentReplyDialogFragment extends DialogFragment {


        private static final String NAME = "name";
        private static final String CONTENT = "content";
        @BindView(R.id.tv_blank)
        TextView mTvBlank;
        @BindView(R.id.et_comment)
        EditText mEtComment;

        @BindView(R.id.tv_comment_length)
        TextView mTvCommentLength;
        OnCommentListener mOnCommentListener;
        OnDismissListener mOnDismissListener;

        /**
         * 创建DialogFragment
         *
         * @param name 评论的回复对象
         * @return DialogFragment
         */
        public static NewMessageCommentReplyDialogFragment newInstance(String name, String content) {
            NewMessageCommentReplyDialogFragment fragment = new NewMessageCommentReplyDialogFragment();
            Bundle args = new Bundle();
            args.putString(NAME, name);
            args.putString(CONTENT, content);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_new_comment_reply, container, false);
            ButterKnife.bind(this, view);
            mEtComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Counts the UTF-16 characters of the whole text after every edit, so 12 typed
                    // characters show as 12/140.
                    mTvCommentLength.setText(s.toString().length() + "/140");
                }
            });

            return view;
        }

        @Override
        public void onStart() {
            super.onStart();
            // getDialog() must be non-null here, so the fragment has to be shown as a dialog
            // rather than embedded as a plain fragment.
            WindowManager.LayoutParams mLayoutParams = getDialog().getWindow().getAttributes();
            mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            mLayoutParams.gravity = Gravity.BOTTOM;
            // Asks for the soft keyboard to show whenever this window gets input focus.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            getDialog().getWindow().getDecorView().setPadding(0,0,0,0);
            getDialog().getWindow().setAttributes(mLayoutParams);
            // A touch outside the dialog's content area cancels it.
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_66000000)));
            // This runs on every onStart; the content argument is removed once it is shown, so a
            // later start keeps the text typed meanwhile.
            String name = getArguments().getString(NAME);
            String content = getArguments().getString(CONTENT);
            if (!TextUtils.isEmpty(name)) {
                // The name is never removed from the arguments, so the hint is set again on every
                // start.
                mEtComment.setHint("回复 @" + name);
            }
            if (!TextUtils.isEmpty(content)) {
                mEtComment.setText(content);
                // Puts the cursor at the end of the restored draft.
                mEtComment.setSelection(content.length());
                getArguments().remove(CONTENT);
            }
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            // Chooses a no-title style with the bottom-sheet theme before the dialog is built.
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransBottomSheetDialogStyle);
            super.onCreate(savedInstanceState);
        }

        public void clearComment() {
            // The view must be bound; the TextWatcher then resets the counter to 0/140.
            mEtComment.setText("");
        }

        @OnClick(R.id.tv_blank)
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_blank:
                    dismiss();
                    break;

            }
        }

        public void setOnCommentListener(OnCommentListener onCommentListener) {
            mOnCommentListener = onCommentListener;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (mOnDismissListener != null) {
                // jsoup's StringUtil.isBlank treats whitespace-only text as blank, so a draft made
                // only of spaces is reported as an empty string.
                mOnDismissListener.dismiss(StringUtil.isBlank(mEtComment.getText().toString()) ? "" : mEtComment.getText().toString());
            }
        }

        public void setOnDismissListener(OnDismissListener onDismissListener) {
            mOnDismissListener = onDismissListener;
        }

        public interface OnCommentListener {
            void sendComment(String comment);
        }

        /**
         * Receives the text left in the field when the dialog's view is destroyed.
         */
        public interface OnDismissListener {
            void dismiss(String comment);
        }
    }
