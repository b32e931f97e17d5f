/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists the items of a failed
 * order in a RecyclerView. The buttons shown and their label depend on two integers. The
 * constructor only stores the bean, type and source. onCreate inflates the layout, builds the
 * adapter from the bean's data and calls showView, and setData later swaps the data and reruns
 * showView. Every button except the close icon hands the clicked view to the registered callback
 * and then dismisses.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.shoppingcar.adapter.ComfirOrderFailAdapter;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ComfirOrderfailBean;

/**
 * Describe:下单失败
 */

public class ComfirOrderFailDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private LinearLayout mLlayout;
    private RecyclerView mRecyclerview;
    private TextView mTvBackCart, mTvBackCart2;
    private ComfirOrderfailBean comfirOrderfailBean;
    private ComfirOrderFailAdapter mAdapter;
    /**
     * mType picks which set of buttons is visible (1 or 2), and mIntSource picks the button label
     * (0 or 1).
     */
    private int mType, mIntSource;

    public ComfirOrderFailDialog(Context context, int themeResId, ComfirOrderfailBean comfirOrderfailBean, int type, int source) {
        super(context, themeResId);
        mContext = context;
        this.comfirOrderfailBean = comfirOrderfailBean;
        mType = type;
        mIntSource = source;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bottom gravity plus a window width equal to the display width makes the dialog span the
        // screen along its bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_comfirorderfail);
        // Tapping outside does not close the dialog, so the user has to leave through one of its
        // buttons.
        setCanceledOnTouchOutside(false);
        //设置窗口宽度为充满全屏
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        mLlayout = findViewById(R.id.dialog_ll_layout);
        ViewGroup.LayoutParams layoutParams = mLlayout.getLayoutParams();
        // The panel height is fixed at 67% of the screen height; for example, a 2000 px screen
        // gives 1340 px, and the cast drops any fraction.
        layoutParams.height = (int) (Common.getScreenHeight(mContext) * 0.67);
        mLlayout.setLayoutParams(layoutParams);

        // 购物车
        mTvBackCart = findViewById(R.id.dialog_back_cart);
        mTvBackCart2 = findViewById(R.id.dialog_back_cart2);

        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built once here from the bean's list, and setData refills it through
        // setNewData rather than creating a new one.
        mAdapter = new ComfirOrderFailAdapter(comfirOrderfailBean.getData());
        mRecyclerview.setAdapter(mAdapter);
        findViewById(R.id.dialog_iv_close).setOnClickListener(this);

        findViewById(R.id.dialog_back_cart).setOnClickListener(this);
        findViewById(R.id.dialog_back_cart2).setOnClickListener(this);
        findViewById(R.id.dialog_buy).setOnClickListener(this);

        // This runs last because showView writes to mTvBackCart and mTvBackCart2, which must
        // already be looked up.
        showView(mType, mIntSource);
    }

    private void showView(int type, int source) {
        // Type 1 shows the first back button together with the buy button, and type 2 shows only
        // the second back button. Any other value leaves the visibility from the layout unchanged.
        switch (type) {
            case 1:
                findViewById(R.id.dialog_back_cart).setVisibility(View.VISIBLE);
                findViewById(R.id.dialog_back_cart2).setVisibility(View.GONE);
                findViewById(R.id.dialog_buy).setVisibility(View.VISIBLE);
                break;
            case 2:
                findViewById(R.id.dialog_back_cart).setVisibility(View.GONE);
                findViewById(R.id.dialog_back_cart2).setVisibility(View.VISIBLE);
                findViewById(R.id.dialog_buy).setVisibility(View.GONE);

                break;
        }
        // Both back buttons get the same text, so whichever one is visible reads correctly. Source
        // 0 gives the shop-details label, source 1 gives the cart label, and any other value keeps
        // the previous text.
        switch (source) {
            case 0:
                mTvBackCart.setText(mContext.getResources().getString(R.string.back_shop_details));
                mTvBackCart2.setText(mContext.getResources().getString(R.string.back_shop_details));
                break;
            case 1:
                mTvBackCart.setText(mContext.getResources().getString(R.string.back_shopcart));
                mTvBackCart2.setText(mContext.getResources().getString(R.string.back_shopcart));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_iv_close:
                dismiss();
                break;
            // This branch covers the two back buttons and the buy button; the receiver tells them
            // apart by the view's id. The listener is called without a null check, so it must be
            // registered before the dialog is shown.
            default:
                mOnDismissCallbackClickListener.onDismissComFirFail(v);
                dismiss();
                break;
        }
    }


    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener onDismissCallbackClickListener) {
        mOnDismissCallbackClickListener = onDismissCallbackClickListener;
    }

    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    public interface onDismissCallbackClickListener {
        void onDismissComFirFail(View view);
    }

    /**
     * This needs onCreate to have run first, because mAdapter and the button fields are created
     * there.
     */
    public void setData(ComfirOrderfailBean comfirOrderfailBean, int type, int source) {
        this.comfirOrderfailBean = comfirOrderfailBean;
        mType = type;
        mIntSource = source;
        mAdapter.setNewData(comfirOrderfailBean.getData());
        showView(mType, mIntSource);
    }
}
