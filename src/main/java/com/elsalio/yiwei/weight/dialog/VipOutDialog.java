/*
 * Confirm-or-cancel dialog with a title and a confirm button. onCreate fills the texts from the
 * constructor values. Confirm calls ontoBuyCall on the registered listener and then dismisses,
 * while cancel only dismisses. The setTitle overloads relabel the same views later, so onCreate
 * must have run first.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elsalio.yiwei.R;

public class VipOutDialog extends Dialog {

    private String strTitle, strButtom = "";
    private TextView mTvTitle,mTvComfir;

    public VipOutDialog(Context context, int themeResId, String title) {
        super(context, themeResId);
        this.strTitle = title;
    }
    public VipOutDialog(Context context, int themeResId, String title,String buttom) {
        super(context, themeResId);
        this.strTitle = title;
        this.strButtom=buttom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_vipout);
        mTvTitle = findViewById(R.id.dialog_tv_title);
        mTvComfir = findViewById(R.id.dialog_tv_comfir);
        mTvTitle.setText(strTitle);
        // The three-argument constructor leaves strButtom as "", so the button falls back to "确定".
        mTvComfir.setText(!"".equals(strButtom) ? strButtom : "确定");
        findViewById(R.id.dialog_tv_comfir).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener must be set before the user confirms; it runs before the
                        // dialog closes.
                        mOnDismissCallbackClickListener.ontoBuyCall();
                        dismiss();
                    }
                });
        findViewById(R.id.dialog_tv_cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
    }

    /**
     * These take String, so they overload rather than replace Dialog.setTitle(CharSequence) and
     * write straight into the layout's title view.
     */
    public void setTitle(String tittle){
        mTvTitle.setText(tittle);
    }

    public void setTitle(String title,String buttom){
        mTvTitle.setText(title);
        mTvComfir.setText(buttom);
    }

    public interface onDismissCallbackClickListener {
        void ontoBuyCall();
    }
    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener dismissCallback) {
        mOnDismissCallbackClickListener = dismissCallback;
    }
}
