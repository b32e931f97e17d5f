/*
 * Shows a full-screen, bottom-gravity dialog for writing a comment or a reply, with a live length
 * counter and a send button whose color shows whether there is input. The "name" argument becomes
 * a reply hint, and the "content" argument pre-fills the box once. Sending passes the trimmed text
 * to the registered OnCommentListener. When the view is destroyed, the text still in the box goes
 * to the OnDismissListener so the caller can keep a draft.
 */
package com.elsalio.yiwei.ui.my.fragment;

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

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.ToastUtil;

import org.jsoup.helper.StringUtil;

public class CommentBottomSheetDialogFragment extends DialogFragment {

    /**
     * Argument keys shared by newInstance and onStart.
     */
    private static final String NAME = "name";
    private static final String CONTENT = "content";
    @BindView(R.id.tv_blank)
    TextView mTvBlank;
    @BindView(R.id.tv_send_comment)
    TextView mTvSendComment;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.tv_comment_length)
    TextView mTvCommentLength;
    OnCommentListener mOnCommentListener;
    OnDismissListener mOnDismissListener;

    public static CommentBottomSheetDialogFragment newInstance(String name, String content) {
        CommentBottomSheetDialogFragment commentBottomSheetDialogFragment = new CommentBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(NAME, name);
        bundle.putString(CONTENT, content);
        commentBottomSheetDialogFragment.setArguments(bundle);
        return commentBottomSheetDialogFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment, container, false);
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
                // The send button turns grey when the box is empty and uses the primary color
                // otherwise.
                if (TextUtils.isEmpty(s.toString())) {
                    mTvSendComment.setTextColor(getResources().getColor(R.color.colorCCCCCC));
                } else {
                    mTvSendComment.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                // The counter shows the raw length over 140. For example, "hello" shows "5/140".
                mTvCommentLength.setText(s.toString().length() + "/140");
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // Match-parent in both directions with bottom gravity, and the decor padding removed, lets
        // the content fill the whole window.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        //底部显示
        attributes.gravity = Gravity.BOTTOM;
        //软键盘始终弹出
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //这一步是把dialog内部的padding设置为0
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getDialog().getWindow().setAttributes(attributes);
        // A touch outside the content also dismisses, as the blank view does.
        getDialog().setCanceledOnTouchOutside(true);
        //对话框背景透明度
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_66000000)));
        // Runs on every onStart; the content argument is shown once, cursor at its end, and then
        // removed, so a restart keeps the text typed meanwhile.
        String name = getArguments().getString("name");
        String content = getArguments().getString("content");
        // A non-empty name turns the hint into "回复 @name".
        if (!TextUtils.isEmpty(name)){
            mEtComment.setHint("回复 @" + name);
        }
        if (!TextUtils.isEmpty(content)){
            mEtComment.setText(content);
            mEtComment.setSelection(content.length());
            getArguments().remove("content");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style has to be set before the dialog is built, which happens after onCreate, so it
        // comes ahead of the super call.
        setStyle(STYLE_NO_TITLE, R.style.TransBottomSheetDialogStyle);
        super.onCreate(savedInstanceState);
    }

    public void clearComment() {
        // Clearing the box also runs the watcher, which resets the counter to "0/140" and greys
        // the send button.
        mEtComment.setText("");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A draft of only whitespace is reported as an empty string. Otherwise the text goes out
        // untrimmed.
        if (null != mOnDismissListener) {
            mOnDismissListener.dismiss(StringUtil.isBlank(mEtComment.getText().toString()) ? "" : mEtComment.getText().toString());
        }
    }

    @OnClick({R.id.tv_blank, R.id.tv_send_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_blank:
                dismiss();
                break;
            case R.id.tv_send_comment:
                // An empty box does nothing and shows no message.
                if (TextUtils.isEmpty(mEtComment.getText().toString())) {
                    break;
                }
                // A box holding only whitespace is refused with a toast.
                if (StringUtil.isBlank(mEtComment.getText().toString())) {
                    ToastUtil.show("请输入有效评论");
                    break;
                }else{
                    // mOnCommentListener has to be set before send is tapped. The dialog is not
                    // dismissed here.
                    mOnCommentListener.sendComment(mEtComment.getText().toString().trim());
                }
                break;
            default:
        }
    }

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.mOnCommentListener = onCommentListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    public interface OnCommentListener {
        void sendComment(String content);
    }

    public interface OnDismissListener {
        void dismiss(String content);
    }

}
