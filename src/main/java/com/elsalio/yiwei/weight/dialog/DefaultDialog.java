/*
 * Shows a single-button notice: onCreate applies the title passed to the constructor, and the only
 * button closes the dialog without any callback.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elsalio.yiwei.R;

public class DefaultDialog extends Dialog {
    private String strTitle;

    private TextView mTvTitle;

    public DefaultDialog(Context context, int themeResId, String strTitle) {
        super(context, themeResId);
        this.strTitle = strTitle;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default);
        mTvTitle = findViewById(R.id.dialog_tv_title);
        mTvTitle.setText(strTitle);
        findViewById(R.id.dialog_tv_comfir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Writes straight to the title view, so it works only after onCreate has looked that view up.
     */
    public void setTitle(String strTitle) {
        mTvTitle.setText(strTitle);
    }


}
