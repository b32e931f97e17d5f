/*
 * handleIntent decodes WeChat's intent and calls back onReq or onResp on this screen, and both end
 * by finishing it. Nothing is kept between deliveries.
 */
package com.elsalio.yiwei.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.RefreshArtlistBean;
import com.elsalio.yiwei.ui.shoppingcart.bean.PayshopCallBean;
import com.elsalio.yiwei.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this screen with the result of a PayReq. The order screens wait for a
 * PayshopCallBean ("支付成功" when paid, anything else goes their unpaid way); PayActivity closes on
 * a "finish" RefreshArtlistBean, posted only when paid. The screen closes right away.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // false means the intent held nothing to dispatch, so the screen closes instead of staying
        // open and empty.
        if (!MyApplication.mWxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this latest delivery from now on.
        setIntent(intent);
        if (!MyApplication.mWxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Replies of any other type post nothing and only close the screen.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayshopCallBean payshopCallBean = new PayshopCallBean();
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtil.show(this, getString(R.string.pay_success));
                payshopCallBean.setTitle("支付成功");
                RefreshArtlistBean refreshArtlistBean = new RefreshArtlistBean();
                refreshArtlistBean.setTitle("finish");
                // Only success posts this event, and it goes out before the PayshopCallBean.
                EventBus.getDefault().post(refreshArtlistBean);
            } else {
                ToastUtil.show(this, getString(R.string.pay_failed));
                payshopCallBean.setTitle("支付失败");
            }
            // A plain post reaches only subscribers registered at this moment.
            EventBus.getDefault().post(payshopCallBean);
        }
        finish();
    }
}
