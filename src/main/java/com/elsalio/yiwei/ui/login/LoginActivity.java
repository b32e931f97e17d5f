/*
 * Runs the login screen, offering phone-plus-SMS-code login and WeChat login; the paths that
 * complete fetch user info, cache the profile and close the screen. Clicks call
 * LoginPresenter.setLogin and RegisterPresenter.getCode, and their replies come back through
 * LoginSuccess, getCodeSuccess and getUserInfoSuceesess. loginMode records which route is in
 * progress ("1" for phone, "5" for WeChat) and decides how those replies branch. The WeChat route
 * leaves through the SDK and returns as an EventBus event whose code is sent to setLogin, with
 * wxLoginHandled allowing one pending submission at a time.
 */
package com.elsalio.yiwei.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.AppManager;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.elsalio.yiwei.ui.login.activity.CountryActivity;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.login.mvp.contract.LoginContract;
import com.elsalio.yiwei.ui.login.mvp.contract.RegisterContract;
import com.elsalio.yiwei.ui.login.mvp.presenter.LoginPresenter;
import com.elsalio.yiwei.ui.login.mvp.presenter.RegisterPresenter;
import com.elsalio.yiwei.util.ApplicationDetectionUtil;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.TimeCountUtil;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.weight.dialog.DefaultDialog;
import com.elsalio.yiwei.weight.view.ClearEditText;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginContract.View, RegisterContract.View {

    private TextView mTvCountryCode, mTvCode, mTvClick;
    private Button mBtnLogin;
    private ClearEditText mEtPhone, mEtCode;
    private Intent intent;
    DefaultDialog defaultDialog;
    private LoginPresenter mPresent;
    private RegisterPresenter mRegPresent;
    /**
     * loginMode is set again right before each login request and read when the asynchronous
     * replies arrive. Each reply is therefore interpreted by the last route the user started.
     */
    private String loginMode = "1";
    /**
     * 0 means a WeChat code may be submitted. It is set to 1 on submission and reset to 0 by
     * LoginSuccess or LoginFail, so further events carrying a code are ignored while a login is
     * pending.
     */
    int wxLoginHandled = 0;
    String wechatcode = "";

    @Override
    protected void initView() {
        AppManager.addActivity(this);
        setStatusBar();
        mLoginActivity = this;
        // The registration here is paired with the unregister in onDestroy; without it
        // onMyStickyEvent never receives the WeChat code.
        EventBus.getDefault().register(this);
        mPresent = new LoginPresenter(this);
        mRegPresent = new RegisterPresenter(this);
        mTvCountryCode = findViewById(R.id.tv_country);
        mTvCode = findViewById(R.id.tv_code);
        mEtPhone = findViewById(R.id.et_phone);
        mEtCode = findViewById(R.id.et_code);
        mBtnLogin = findViewById(R.id.btn_login);
        mTvClick = findViewById(R.id.tv_Click);
        findViewById(R.id.tv_country).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.iv_wechat).setOnClickListener(this);
        findViewById(R.id.tv_code).setOnClickListener(this);
        findViewById(R.id.tv_Click).setOnClickListener(this);
        findViewById(R.id.title_back).setOnClickListener(this);

        TextChange textChange = new TextChange();
        mEtPhone.addTextChangedListener(textChange);
        mEtCode.addTextChangedListener(textChange);
        Common.setGetCodeStatus(mEtPhone, mTvCode, mTvCountryCode);

        if ("+86".equals(mTvCountryCode.getText().toString())) {
            mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
    }

    @Override
    protected void initData() {
        mTvClick.setText("密码登录");

        // When the activity is started with a "country" extra, the country label and phone field
        // are prefilled from the intent; the phone extra is read only in that case.
        if (getIntent().getStringExtra("country") != null) {
            mTvCountryCode.setText(getIntent().getStringExtra("country"));
            mEtPhone.setText(getIntent().getStringExtra("phonenum"));

        }
    }

    @Override
    protected void initEvent() {
    }

    /**
     * This static handle to the live instance is set in initView. onDestroy clears it only if it
     * still refers to the instance being destroyed, so a newer instance is not unset when an older
     * one goes away.
     */
    public static LoginActivity mLoginActivity;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_country:
                startActivityForResult(new Intent(this, CountryActivity.class), 100);
                break;
            case R.id.btn_login://登录
                // Only the phone number is checked before sending. The code field may be empty or
                // any length here, whatever look TextChange gave the button.
                if (mEtPhone.getText().toString().isEmpty()) {
                    return;
                }
                // For +86 the number must also pass Common.isMobileNO; other countries accept any
                // non-empty number. A failed check returns without any message.
                if ("+86".equals(mTvCountryCode.getText().toString()) && !Common.isMobileNO(mEtPhone.getText().toString())) {//电话号码不对
                        return;
                }

                showProgress();
                loginMode = "1";
                // The country code is sent as shown, for example "+852", or as null when it is
                // "+86". getCode below formats it differently.
                mPresent.setLogin(loginMode, mEtPhone.getText().toString(), mEtCode.getText().toString(), null, null, null, null, null, "+86".equals(mTvCountryCode.getText().toString()) ? null : mTvCountryCode.getText().toString());
                break;
            case R.id.tv_code://获取验证码
                if (mEtPhone.getText().toString().isEmpty()) {
                    return;
                }
                if ("+86".equals(mTvCountryCode.getText().toString()) && !Common.isMobileNO(mEtPhone.getText().toString())) {
                    return;
                }
                // The leading "+" is replaced by "00", so "+852" becomes "00852". "+86" is sent as
                // an empty string.
                mRegPresent.getCode(mEtPhone.getText().toString(), "+86".equals(mTvCountryCode.getText().toString()) ? "" : "00" + mTvCountryCode.getText().toString().substring(1));
                break;
            case R.id.iv_wechat://微信登录
                if (!ApplicationDetectionUtil.isWeixinAvilible(this)) {
                    ToastUtil.show("您还未安装微信");
                    return;
                }
                loginMode = "5";
                wxLogin();
                break;
        }
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used to open CountryActivity. A null intent leaves the
        // country, the phone field and the filter unchanged.
        if (100 == requestCode) {//国家代码回调
            if (data != null) {
                if (!mTvCountryCode.getText().toString().equals(data.getStringExtra("countrycode"))) {
                    mEtPhone.setText("");
                }
                mTvCountryCode.setText(data.getStringExtra("countrycode"));

                if ("+86".equals(mTvCountryCode.getText().toString())) {
                    mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                } else {
                    mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                }

                Common.setGetCodeStatus(mEtPhone, mTvCode, mTvCountryCode);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLoginActivity == this) {
            mLoginActivity = null;
        }
    }


    // 保存Activity 的状态   
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

    }

    @Override
    public void LoginSuccess(LoginBean loginBean) {
        // The flag is reset before branching, so a later WeChat event can be submitted whatever
        // the outcome below.
        wxLoginHandled = 0;
        disProgress();
        if ("1".equals(loginMode)) {
            // A newly registered phone user only has the token stored. No user info is fetched, so
            // getUserInfoSuceesess never runs and the screen stays open.
            if (loginBean.getNewRegistered()) {//第一次登录/验证码
                SPUtils.put("token", loginBean.getToken());
            } else {//有用户信息了
                SPUtils.put("token", loginBean.getToken());
                mRegPresent.getUserInfo();

            }
        } else if ("5".equals(loginMode)) {
            // For WeChat, only a bindWay of 1 stores the token and fetches user info. Any other
            // value stores no token and leaves the screen as it is.
            if (1 == loginBean.getBindWay()) {
                SPUtils.put("token", loginBean.getToken());
                mRegPresent.getUserInfo();
            }
        }
    }

    @Override
    public void LoginFail(String msg) {
        wxLoginHandled = 0;
        disProgress();
        // The dialog is created on the first failure and reused afterwards, with only its title
        // replaced by the new message.
        if (null == defaultDialog) {
            defaultDialog = new DefaultDialog(this, R.style.dialog, msg);
        } else {
            defaultDialog.setTitle(msg);
        }
        defaultDialog.show();
    }

    @Override
    public void getCodeSuccess(String message) {
        ToastUtil.show(this, "发送验证码成功");
        // The countdown on the code button starts only after the server reports that the code was
        // sent. It is constructed with 60000 and 1000 as its arguments.
        TimeCountUtil timeCount = new TimeCountUtil(mTvCode, 60000, 1000);
        timeCount.start();
    }

    @Override
    public void getCodeFail(String error) {

    }

    @Override
    public void registerSuccess(LoginBean data) {

    }

    @Override
    public void registerFail(String error) {

    }

    @Override
    public void getUserInfoSuceesess(UserInfoBean data) {

        Log.e("alex购物车数量: ", data.getMyData().getCartCount() + "-----");
        // The whole body is skipped for phone login when changeName is 0, which also leaves the
        // screen open. For any other loginMode the body runs.
        if (!("1".equals(loginMode) && data.getUserMessage().getChangeName() == 0)) {

            SPUtils.put("lableType", String.valueOf(data.getUserMessage().getType()));
            // An exception while reading the profile, such as from a null FansData, silently stops
            // the remaining puts in this block. Puts already made stay, and the trialTime and
            // finish steps below still run.
            try {

                SPUtils.put("name", data.getUserMessage().getNickname() != null ? data.getUserMessage().getNickname() : "");
                SPUtils.put("userimage", data.getUserMessage().getHeadPortrait() != null ?
                        data.getUserMessage().getHeadPortrait() : "");
                SPUtils.put("label", data.getUserMessage().getLabel() != null ? data.getUserMessage().getLabel() : "");
                SPUtils.put("userid", String.valueOf(data.getUserMessage().getUserId()));
                SPUtils.put("phone", data.getUserMessage().getPhone());
                SPUtils.put("fans", String.valueOf(data.getFansData().getFans()));
            } catch (Exception e) {
            }
            if (data.getEndTime() == null) {
                // With no end time, trialTime becomes the day distance between the user's trial
                // time and now, parsed from the string ValidateTime returns. With an end time it
                // is set to 100. A non-numeric string would throw NumberFormatException outside
                // the try block.
                SPUtils.put("trialTime", Integer.parseInt(ValidateTime.getDistanceTimeDay2(data.getUserMessage().getTrialTime(), Long.parseLong(Common.currentTimeMillis()))));
            } else {
                SPUtils.put("trialTime", 100);
            }
            Common.SHOPCATSHOPNUM = data.getMyData().getCartCount();

            SPUtils.put("isrefreshpavi", "true");
            // The event is posted sticky so that subscribers registered later still receive it.
            // setResult(1) reports completion to the caller that started this screen for a result.
            EventBus.getDefault().postSticky(new EventbusBean(true));
            setResult(1);
            LoginActivity.this.finish();
        }
    }

    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button looks active only when the phone is longer than 10 characters for +86, or
            // longer than 6 otherwise, and the code is exactly 4 characters. For example, +86 with
            // 11 digits and "1234" still needs isMobileNO to pass. Only the background changes;
            // clicks are accepted either way.
            if (mEtPhone.getText().toString().length() > ("+86".equals(mTvCountryCode.getText().toString()) ? 10 : 6) &&
                    mEtCode.getText().toString().length() == 4) {

                if ("+86".equals(mTvCountryCode.getText().toString())) {
                    if (Common.isMobileNO(mEtPhone.getText().toString())) {
                        mBtnLogin.setBackgroundResource(R.drawable.box_shape_color_btn);
                    } else {
                        mBtnLogin.setBackgroundResource(R.drawable.box_shape_50color_btn);
                    }
                } else {
                    mBtnLogin.setBackgroundResource(R.drawable.box_shape_color_btn);
                }
            } else {
                mBtnLogin.setBackgroundResource(R.drawable.box_shape_50color_btn);
            }
        }
    }

    /**
     * 微信登陆
     */
    public void wxLogin() {
        // The auth result is not read here. It is expected back as an EventbusBean with a
        // non-empty wxcode, which onMyStickyEvent handles.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        MyApplication.mWxApi.sendReq(req);
    }

    /**
     * ThreadMode.ASYNC runs this on a background thread, not the main thread. The annotation does
     * not set sticky, so only events posted after registration arrive.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMyStickyEvent(EventbusBean eventBuSBean) {
        // An event with an empty code, or one arriving while a submission is pending, is ignored.
        if (wxLoginHandled == 0 && !TextUtils.isEmpty(eventBuSBean.getWxcode())) {
            wxLoginHandled = 1;
            wechatcode = eventBuSBean.getWxcode();
            // the auth code itself is a credential and is not written to the log
            Log.e("alexcode", "wechat code received");
            // This uses whatever loginMode holds, which is "5" after the WeChat click. The country
            // code is handled the same way as in the phone login call.
            mPresent.setLogin(loginMode, null, null, wechatcode, null, null, null, null, "+86".equals(mTvCountryCode.getText().toString()) ? null : mTvCountryCode.getText().toString());

        }
    }
}
