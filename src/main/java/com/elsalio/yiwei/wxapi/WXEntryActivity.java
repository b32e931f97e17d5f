package com.elsalio.yiwei.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this screen with its reply to a request sent through MyApplication.mWxApi. A
 * granted login (SendAuth) posts its code in an EventbusBean, which the login screens' onMyStickyEvent
 * turn into a login; a denied or cancelled login posts nothing. The screen closes right away.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!MyApplication.mWxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventbusBean eventbusBean = new EventbusBean();
            eventbusBean.setWxcode(((SendAuth.Resp) baseResp).code);
            EventBus.getDefault().post(eventbusBean);
        }
        finish();
    }
}
