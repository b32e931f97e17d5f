/*
 * Runs a redeem-code flow in a full-screen dialog that swaps between three panels: code input,
 * success and failure. The redeem button sends the entered code, with spaces removed, as a JSON
 * body to `ExchangeVipPresenter` and hides the input panel at once. The presenter calls back
 * `exchangeVipSuccess` or `exchangeVipFail` to show the matching result panel. The background tap,
 * success confirm and retry buttons reset the panels to the input state; the close icon dismisses
 * without resetting them.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.ExchangeVipBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ExchangeVipContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.ExchangeVipPresenter;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 兑换码对话框
 */
public class RedeemCodeDialog extends Dialog implements ExchangeVipContract.View {

    private Context mContext;
    private TextView tv_error_msg;
    private TextView tv_success_msg;
    RelativeLayout rl_bg_redeem_code;
    EditText et_redeem_code;

    private ExchangeVipPresenter exchangeVipPresenter;
    /**
     * The three panels are input, success and failure. Only one of them is meant to be visible at
     * a time.
     */
    RoundRelativeLayout rrl_redeem_code, rrl_redeem_success, rrl_redeem_fail;

    public RedeemCodeDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
    }

    /**
     * The presenter gets this dialog as its view, so its result callbacks land in
     * `exchangeVipSuccess` and `exchangeVipFail`.
     */
    private void initView() {
        exchangeVipPresenter = new ExchangeVipPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redeem_code);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window covers the whole display so that `rl_bg_redeem_code` can catch taps outside
        // the card; the rest of the screen is dimmed by half.
        lp.width = display.getWidth();
        lp.height = display.getHeight();
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        rl_bg_redeem_code = findViewById(R.id.rl_bg_redeem_code);
        rrl_redeem_code = findViewById(R.id.rrl_redeem_code);
        et_redeem_code = findViewById(R.id.et_redeem_code);
        rrl_redeem_success = findViewById(R.id.rrl_redeem_success);
        rrl_redeem_fail = findViewById(R.id.rrl_redeem_fail);
        tv_error_msg = findViewById(R.id.tv_error_msg);
        tv_success_msg = findViewById(R.id.tv_success_msg);

        initView();

        findViewById(R.id.rtv_redeem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 兑换按钮点击事件

                ExchangeVipBean exchangeVipBean = new ExchangeVipBean();
                // Removes only space characters. Example: `AB 12 CD` is sent as `AB12CD`, while
                // tabs or line breaks stay in the code.
                exchangeVipBean.setExchangeCode(et_redeem_code.getText().toString().replaceAll(" ", ""));
                Gson gson = new Gson();
                String jsonParam = gson.toJson(exchangeVipBean);
                RequestBody okBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParam);

                // 发送mvp请求
                exchangeVipPresenter.exchangeVip(okBody);
                // The input panel is hidden before any reply arrives, so nothing but the
                // background shows until a callback opens a result panel.
                rrl_redeem_code.setVisibility(View.GONE);
            }
        });
        // Resets the panels before dismissing, so the next `show()` starts on the input panel.
        findViewById(R.id.rl_bg_redeem_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击其他空白区域，弹框消失
                rrl_redeem_code.setVisibility(View.VISIBLE);
                rrl_redeem_success.setVisibility(View.GONE);
                rrl_redeem_fail.setVisibility(View.GONE);

                dismiss();
            }
        });
        // Dismisses without resetting, so if a result panel is showing it is still showing the
        // next time the dialog opens.
        findViewById(R.id.iv_close_redeem_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭兑换码弹框
                dismiss();
            }
        });

        findViewById(R.id.rtv_redeem_success).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 兑换成功确认，重置并关闭弹框
                rrl_redeem_code.setVisibility(View.VISIBLE);
                rrl_redeem_success.setVisibility(View.GONE);
                rrl_redeem_fail.setVisibility(View.GONE);

                dismiss();
            }
        });

        // Returns to input without clearing the field, so the failed code can be edited.
        findViewById(R.id.rtv_redeem_fail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 再次输入兑换码
                rrl_redeem_code.setVisibility(View.VISIBLE);
                rrl_redeem_success.setVisibility(View.GONE);
                rrl_redeem_fail.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void exchangeVipSuccess(String message) {
        // 兑换码兑换成功
        et_redeem_code.setText("");
        // The input is cleared only on success. A null message keeps whatever text the success
        // view already had.
        rrl_redeem_success.setVisibility(View.VISIBLE);
        if (message != null) {
            tv_success_msg.setText(message);
        }
    }

    @Override
    public void exchangeVipFail(String message) {
        // 兑换码兑换失败
        rrl_redeem_fail.setVisibility(View.VISIBLE);
        // A null message keeps the previous error text, which may belong to an earlier failure.
        if (message != null) {
            tv_error_msg.setText(message);
        }
    }
}
