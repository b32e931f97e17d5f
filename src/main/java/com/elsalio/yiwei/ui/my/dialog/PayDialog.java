/*
 * A bottom-anchored payment sheet that shows a product name and price and lets the user pick one
 * of two payment rows. Values are stored at construction, and the views are bound in onCreate.
 * Tapping a row updates the selection flag and swaps the check icons. Confirm passes the stored
 * plan id and the selected method to the registered listener, then closes the sheet.
 */
package com.elsalio.yiwei.ui.my.dialog;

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

public class PayDialog extends Dialog implements View.OnClickListener {

    private TextView mTvMoney, mTvName,mTvComfir;
    private ImageView mIvWechat, mIvAli;
    private LinearLayout mLlWechat, mLlAli,mLlayout ;
    /**
     * 0 stands for the wechat row and 1 for the ali row. It starts at 0, so confirming without a
     * tap reports 0.
     */
    private int isWechatOrAli = 0;
    private Context mContext;
    private String strPayMoney,strId,strName;

    /**
     * Only stores the values; the views are looked up in onCreate, which runs the first time the
     * dialog is shown.
     */
    public PayDialog(Context context, int themeResId, String strMoney, String strVipType, String strSkuName) {
        super(context, themeResId);
        mContext = context;
        strName = strSkuName;
        strPayMoney = strMoney;
        strId = strVipType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_pay);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams params = getWindow().getAttributes();  //获取对话框当前的参数值
        // Only the width is forced to the display width; the height comes from the inner layout
        // sized below.
        params.width = display.getWidth();
        getWindow().setAttributes(params);

        mLlayout = findViewById(R.id.dialog_ll_layout);
        ViewGroup.LayoutParams layoutP = mLlayout.getLayoutParams();
        // The layout is 67% of the screen height, truncated by the int cast: a 1920 px screen
        // gives 1286.4, which becomes 1286.
        layoutP.height = (int) (Common.getScreenHeight(mContext)*0.67);
        mLlayout.setLayoutParams(layoutP);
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
        mTvName.setText(strName);
        mTvMoney.setText(strPayMoney);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_iv_close:
                dismiss();
                break;
            case R.id.dialog_ll_ali:
                isWechatOrAli = 1;
                mIvWechat.setBackgroundResource(R.drawable.icon_no_check);
                mIvAli.setBackgroundResource(R.mipmap.icon_is_check);
                break;
            case R.id.dialog_ll_wechat:
                isWechatOrAli = 0;
                mIvWechat.setBackgroundResource(R.mipmap.icon_is_check);
                mIvAli.setBackgroundResource(R.drawable.icon_no_check);
                break;
            case R.id.dialog_tv_comfir:
                // The listener receives the id and pay type before the dialog closes. The close
                // icon dismisses without calling it. A listener must be set before confirm is
                // tapped, because it is invoked with no null check.
                mOnDismissCallbackClickListener.onDismissCall(strId,isWechatOrAli);
                dismiss();
                break;
        }
    }

    /**
     * Writes directly to views bound in onCreate, so the dialog must have been shown at least
     * once. The payment selection is not reset.
     */
    public void setNewData(String strMoney,String strVipType,String strSkuName){
        strName = strSkuName;
        strPayMoney = strMoney;
        strId = strVipType;
        mTvName.setText(strName);
        mTvMoney.setText(strPayMoney);
    }

    public interface onDismissCallbackClickListener {
        void onDismissCall(String id,int payType);
    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener onDismissCallbackClickListener) {
        this.mOnDismissCallbackClickListener = onDismissCallbackClickListener;
    }

    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

}
