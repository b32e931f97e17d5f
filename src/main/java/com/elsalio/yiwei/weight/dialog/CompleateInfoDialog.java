/*
 * Asks the user to complete their information. Confirming opens SelectIDActivity with a "type"
 * extra of "1" after setting the shared Common.FINISH_ACTIVITY value to 1, then closes the dialog.
 * Cancelling only closes it.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.login.SelectIDActivity;
import com.elsalio.yiwei.util.Common;

public class CompleateInfoDialog extends Dialog {
    private Context mContext;
    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    public CompleateInfoDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_completeinfo);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //dialog背景透明度
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        findViewById(R.id.dialog_tv_comfir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectIDActivity.class);
                intent.putExtra("type","1");
                // The shared static is set before startActivity, so it already holds 1 when the
                // new activity is launched.
                Common.FINISH_ACTIVITY = 1;
                mContext.startActivity(intent);
                dismiss();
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

    public interface onDismissCallbackClickListener {
        void onComfirCall();
    }
}
