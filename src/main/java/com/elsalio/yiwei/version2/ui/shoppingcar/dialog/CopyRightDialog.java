/*
 * Shows a dialog with a close button and a text view that displays an ID supplied later through
 * setNewData.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elsalio.yiwei.R;

public class CopyRightDialog extends Dialog {
    private TextView mTvCopyRightId;
    public CopyRightDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_copyright);
        mTvCopyRightId = findViewById(R.id.dialog_tv_copyrightid);
        findViewById(R.id.dialog_tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Call this only after onCreate, since the text view is looked up there. The text becomes
     * "ID：" followed by the value, for example "ID：42".
     */
    public void setNewData(String id){
        mTvCopyRightId.setText("ID："+id);
    }
}
