/*
 * Shows one dialog that either creates a folder or renames one. The mode depends on whether a
 * folder name was supplied, and when renaming the name field starts filled with the current name.
 * The confirm button runs two checks on the typed text and shows a toast for each rejection. If
 * the text passes, it hands the text, the stored id and the current title to the registered
 * listener, clears the field and closes. setNewData reuses an existing instance for another folder
 * and must run after onCreate, because the views are only looked up there.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ToastUtil;

public class AddFolderDialog extends Dialog {
    private Context mContext;
    private onDismissCallbackClickListener mOnDismissCallbackClickListener;
    private String title;
    private String mFolderName;
    private String mId;
    private String content;
    private String rightbutText;
    private String hint;

    private TextView mTvTitle;
    private TextView mTvContent;
    private EditText mEtContent;

    /**
     * An mFolderName that Common.isEmpty rejects puts the dialog in create mode. mId is not read
     * here and is passed back unchanged on confirm.
     */
    public AddFolderDialog(Context context, int themeResId, String mFolderName, String mId) {
        super(context, themeResId);
        this.mContext = context;
        this.mFolderName = mFolderName;
        this.mId = mId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_addfolder);
        mTvTitle = findViewById(R.id.dialog_tv_title);
        mTvContent = findViewById(R.id.dialog_tv_content);
        mEtContent = findViewById(R.id.dialog_et_content);
        if (Common.isEmpty(mFolderName)) {
            mTvTitle.setText("新建文件夹");
            mTvContent.setText("请输入文件夹名称");
            mEtContent.setText("");
        } else {
            mTvTitle.setText("重命名");
            mTvContent.setText("请输入文件夹名称");
            mEtContent.setText(mFolderName);
        }
        findViewById(R.id.dialog_tv_comfir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A completely empty field is rejected first. Only non-empty text reaches the
                // Common.isEmpty_B check, whose rejection shows the message about spaces.
                if (mEtContent.getText().toString().isEmpty()) {
                    ToastUtil.show(mContext, "请输入文件夹名称");
                } else if (Common.isEmpty_B(mEtContent.getText().toString())) {
                    ToastUtil.show(mContext, "文件夹不允许纯空格");
                } else {
                    // The title text is sent so the receiver gets the mode the dialog was in. The
                    // listener is called without a null check, so it must be set before the user
                    // can confirm.
                    mOnDismissCallbackClickListener.onComfirCall(v, mEtContent.getText().toString(), mId, mTvTitle.getText().toString());
                    // The field is cleared before closing, so the same instance does not keep the
                    // old text after confirming.
                    mEtContent.setText("");
                    dismiss();
                }
            }
        });
        findViewById(R.id.dialog_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener dismissCallbackClickListener) {
        this.mOnDismissCallbackClickListener = dismissCallbackClickListener;

    }

    /**
     * Switches an existing instance to another folder with the same branching as onCreate. A name
     * that Common.isEmpty rejects resets it to create mode with an empty field.
     */
    public void setNewData(String name, String id) {
        mFolderName = name;
        mId = id;
        if (Common.isEmpty(mFolderName)) {
            mTvTitle.setText("新建文件夹");
            mTvContent.setText("请输入文件夹名称");
            mEtContent.setText("");
        } else {
            mTvTitle.setText("重命名");
            mTvContent.setText("请输入文件夹名称");

            mEtContent.setText(mFolderName);
        }
    }

    public interface onDismissCallbackClickListener {
        void onComfirCall(View v, String content, String mId, String mTitle);
    }
}
