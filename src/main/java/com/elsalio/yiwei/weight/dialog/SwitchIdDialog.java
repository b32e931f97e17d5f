/*
 * Shows a full-width bottom dialog that asks the user to switch identity, in one of two layouts
 * chosen by the status passed to the constructor. Status 0 shows the plain switch row, with a
 * title built from one label. Any other status shows the pay row, which says the current identity
 * cannot buy an item and names the identity that can. The switch button reports to the registered
 * listener and then closes; the close icon only closes.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elsalio.yiwei.R;

public class SwitchIdDialog extends Dialog implements View.OnClickListener {
    private int mType;
    private String mLabel;
    private TextView mTvTitle, mTvPayTitle, mTvContent;
    /**
     * Used only by the pay layout; the first constructor leaves them null.
     */
    private String mStrMyLabel, mStrBuyName, mStrCanBuyLabel;
    private int mIntStatus;  //0切换身份，其他为支付切换身份

    public SwitchIdDialog(Context context, int style, int type, String label, int status) {
        super(context, style);
        this.mType = type;
        this.mLabel = label;
        this.mIntStatus = status;
    }

    public SwitchIdDialog(Context context, int style, String myLabel, String buyName,
                          String canByLabel, int status) {
        super(context, style);
        this.mIntStatus = status;
        this.mStrMyLabel = myLabel;
        this.mStrBuyName = buyName;
        this.mStrCanBuyLabel = canByLabel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        this.setContentView(R.layout.dialog_switchid);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        this.findViewById(R.id.dialog_iv_close).setOnClickListener(this);
        this.findViewById(R.id.dialog_tv_switch).setOnClickListener(this);

        mTvTitle = this.findViewById(R.id.dialog_tv_title);
        mTvPayTitle = this.findViewById(R.id.dialog_tv_paytitle);
        mTvContent = this.findViewById(R.id.dialog_tv_content);

        // Example: status 0 with label "A" titles the sheet "切换成A身份后". Status 1 with "A", "B", "C"
        // gives two lines naming A as unable to buy B and suggesting C. Labels that were never set
        // print as "null".
        if (mIntStatus == 0) {
            this.findViewById(R.id.dialog_ll_switch).setVisibility(View.VISIBLE);
            this.findViewById(R.id.dialog_ll_pay_switch).setVisibility(View.GONE);
            mTvTitle.setText("切换成" + mLabel + "身份后");
        } else {
            this.findViewById(R.id.dialog_ll_switch).setVisibility(View.GONE);
            this.findViewById(R.id.dialog_ll_pay_switch).setVisibility(View.VISIBLE);
            mTvPayTitle.setText(mStrMyLabel + "身份无法购买" + mStrBuyName + "\n" + "您可以选择切换成"
                    + mStrCanBuyLabel + "身份");
        }

    }

    @Override
    public void onClick(View v) {
        // Taps on any other view do nothing and leave the dialog open.
        switch (v.getId()) {
            case R.id.dialog_iv_close:  //关闭
                dismiss();
                break;
            case R.id.dialog_tv_switch: //切换
                // A listener must be registered first; otherwise this throws NullPointerException
                // before dismiss() runs.
                mOnDismissCallbackClickListener.onDismissSwitchCall();
                dismiss();
                break;
        }
    }

    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    public interface onDismissCallbackClickListener {
        void onDismissSwitchCall();
    }

    public void setOnDismissCallbackClickListener(
            onDismissCallbackClickListener onDismissCallbackClickListener) {
        this.mOnDismissCallbackClickListener = onDismissCallbackClickListener;
    }

    /**
     * Writes straight to the TextView, so it must be called after onCreate has run; before that,
     * mTvTitle is null. It updates the switch title even when the pay row is the one shown.
     */
    public void setData(int type, String label) {
        mType = type;
        mLabel = label;
        mTvTitle.setText("切换成" + mLabel + "身份后");
    }

    /**
     * The same timing rule applies here, for the pay text; which row is visible does not change.
     */
    public void setData(String myLabel, String buyName, String canByLabel) {
        mStrMyLabel = myLabel;
        mStrBuyName = buyName;
        mStrCanBuyLabel = canByLabel;
        mTvPayTitle.setText(mStrMyLabel + "身份无法购买" + mStrBuyName + "\n" + "您可以选择切换成"
                + mStrCanBuyLabel + "身份");
    }
}
