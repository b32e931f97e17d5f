/*
 * Presents a full-width dialog at the bottom of the screen that shows an amount and lets the user
 * choose one of two payment rows before confirming. The constructor stores the amount and an id,
 * onCreate inflates the layout, wires the clicks and shows the amount, and setNewData replaces
 * both values later. The current choice lives in isWechatOrAli, which the two rows toggle.
 * Confirming passes the stored id and that choice to the callback, while the close icon reports
 * through the callback's other method; both then dismiss the dialog.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;

/**
 * Describe:支付方式自定义的dialog
 */

public class PayShopDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private LinearLayout mLlayout;
    private TextView mTvMoney, mTvName, mTvComfir;
    private LinearLayout mLlWechat, mLlAli;
    private ImageView mIvWechat, mIvAli;
    private String strPayMoney, strId;
    /**
     * 0 means the wechat row and 1 means the ali row. It starts at 0, so confirming without
     * tapping either row reports 0.
     */
    private int isWechatOrAli = 0;

    public PayShopDialog(Context context, int themeResId, String money, String id) {
        super(context, themeResId);
        mContext = context;
        strPayMoney = money;
        strId = id;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_payshop);
        // Tapping outside does not close the dialog, so the only ways out are the close icon and
        // the confirm button, and both notify the callback.
        setCanceledOnTouchOutside(false);
        //设置窗口宽度为充满全屏
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        mLlayout = findViewById(R.id.dialog_ll_layout);
        ViewGroup.LayoutParams layoutParams = mLlayout.getLayoutParams();
        // The panel height is fixed at 67% of the screen height, the same as the failed-order
        // dialog.
        layoutParams.height = (int) (Common.getScreenHeight(mContext) * 0.67);
        mLlayout.setLayoutParams(layoutParams);

        mTvMoney = findViewById(R.id.dialog_tv_money);
        mTvName = findViewById(R.id.dialog_tv_type);
        mTvComfir = findViewById(R.id.dialog_tv_comfir);

        mLlWechat = findViewById(R.id.dialog_ll_wechat);
        mLlAli = findViewById(R.id.dialog_ll_ali);
        mIvWechat = findViewById(R.id.dialog_iv_wechat);
        mIvAli = findViewById(R.id.dialog_iv_ali);

        mLlWechat.setOnClickListener(this);
        mLlAli.setOnClickListener(this);
        mTvComfir.setOnClickListener(this);
        findViewById(R.id.dialog_iv_close).setOnClickListener(this);

        mTvMoney.setText(strPayMoney);
    }


    @Override
    public void onClick(View v) {
        // The close and confirm branches call the listener without a null check, so it must be set
        // before the dialog is shown.
        switch (v.getId()) {
            case R.id.dialog_iv_close:
                mOnDismissCallbackClickListener.onDismissPayClose();
                dismiss();
                break;
            case R.id.dialog_ll_wechat:
                isWechatOrAli = 0;
                // The two background resources are swapped so that only the chosen row shows the
                // checked icon.
                mIvWechat.setBackgroundResource(R.mipmap.ic_checked_48);
                mIvAli.setBackgroundResource(R.mipmap.ic_check_48);
                break;
            case R.id.dialog_ll_ali:
                isWechatOrAli = 1;
                mIvWechat.setBackgroundResource(R.mipmap.ic_check_48);
                mIvAli.setBackgroundResource(R.mipmap.ic_checked_48);
                break;
            case R.id.dialog_tv_comfir:
                mOnDismissCallbackClickListener.onDismissPayCall(strId, isWechatOrAli);
                dismiss();
                break;
        }
    }

    /**
     * This must run after onCreate, since mTvMoney is looked up there. It leaves the chosen
     * payment row and its icons as they were.
     */
    public void setNewData(String strPayMoney, String strId) {
        this.strPayMoney = strPayMoney;
        this.strId = strId;
        mTvMoney.setText(strPayMoney);
    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener onDismissCallbackClickListener) {
        mOnDismissCallbackClickListener = onDismissCallbackClickListener;
    }

    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    public interface onDismissCallbackClickListener {
        void onDismissPayCall(String strId, int wechatortali);
        void onDismissPayClose();
    }

}
