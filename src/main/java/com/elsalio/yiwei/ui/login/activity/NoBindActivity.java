/*
 * Binds a phone number to a WeChat login. A verification code is requested for the phone number
 * and country code, then a JSON bind request is posted that carries the phone, code, country and
 * the WeChat token passed in the "wxtoken" extra. On success, the returned token is stored and the
 * user profile is fetched. The profile either finishes this screen and the fast-login screen or
 * sends the user to identity selection when the user type is 0. A static field exposes the live
 * instance so other screens can finish it. The country picked in CountryActivity sets the phone
 * length limit and the code-button state.
 */
package com.elsalio.yiwei.ui.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.AppManager;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.elsalio.yiwei.ui.login.SelectIDActivity;
import com.elsalio.yiwei.ui.login.bean.BindLoginBean;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.login.mvp.contract.NoBindContract;
import com.elsalio.yiwei.ui.login.mvp.contract.RegisterContract;
import com.elsalio.yiwei.ui.login.mvp.presenter.NoBindPresenter;
import com.elsalio.yiwei.ui.login.mvp.presenter.RegisterPresenter;
import com.elsalio.yiwei.ui.my.activity.AgreementActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.TimeCountUtil;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.weight.view.ClearEditText;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class NoBindActivity extends BaseActivity implements NoBindContract.View, RegisterContract.View {
    @BindView(R.id.et_phone)
    ClearEditText mEtPhone;
    @BindView(R.id.et_code)
    ClearEditText mEtCode;
    @BindView(R.id.btn_bind_enter)
    Button mTvComfir;
    @BindView(R.id.tv_country)
    TextView mTvCountry;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    private NoBindPresenter mPresent;
    /**
     * Set in initView and cleared in onDestroy; other screens use it to finish this one from
     * outside.
     */
    public static NoBindActivity noBindActivity;
    private RegisterPresenter mRegisterPresent;
    Intent intent;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_nobind;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    /**
     * Read from the "wxtoken" extra as a Parcelable, while the bind request parses the same extra
     * as a JSON string.
     */
    LoginBean.WxTokenBean wxTokenBean;

    @Override
    protected void initView() {

        AppManager.addActivity(this);
        setTitle("",true);

        noBindActivity = this;
        mPresent = new NoBindPresenter(this);
        mRegisterPresent = new RegisterPresenter(this);
        // Sets the code button state for the current phone text and country before any text is
        // typed.
        Common.setGetCodeStatus(mEtPhone, mTvCode, mTvCountry.getText().toString());
        TextChange textChange = new TextChange();
        // One watcher serves both fields so the confirm button style is recomputed when either
        // changes.
        mEtPhone.addTextChangedListener(textChange);
        mEtCode.addTextChangedListener(textChange);
        /**输入限制**/
        if ("+86".equals(mTvCountry.getText().toString()))
            mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        else
            mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        wxTokenBean = getIntent().getParcelableExtra("wxtoken");
    }

    @Override
    public void wechatbindloginSuccess(LoginBean bean) {
        // The token must be stored before getUserInfo so that request can use it.
        SPUtils.put("token", bean.getToken());
        mRegisterPresent.getUserInfo();
    }

    @Override
    public void wechatbindloginFail(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void getUserInfoSuceesess(UserInfoBean bean) {
        // If a nested object or field is missing, the exception is swallowed and the writes after
        // it are skipped.
        try {
            SPUtils.put("name", bean.getUserMessage().getNickname() != null ? bean.getUserMessage().getNickname() : "");
            SPUtils.put("userimage", bean.getUserMessage().getHeadPortrait() != null ? bean.getUserMessage().getHeadPortrait() : "");
            SPUtils.put("label", bean.getUserMessage().getLabel() != null ? bean.getUserMessage().getLabel() : "");
            SPUtils.put("userid", String.valueOf(bean.getUserMessage().getUserId()));
            SPUtils.put("fans", String.valueOf(bean.getFansData().getFans()));
        } catch (Exception e) {
        }

        // With no end time, trialTime is the day count returned by getDistanceTimeDay2 for the
        // trial time and now, parsed to int; otherwise it is fixed at 100.
        if (bean.getEndTime() == null) {
            SPUtils.put("trialTime", Integer.parseInt(ValidateTime.getDistanceTimeDay2(bean.getUserMessage().getTrialTime(), Long.parseLong(Common.currentTimeMillis()))));
        } else
            SPUtils.put("trialTime", 100);
        SPUtils.put("isBuyOk", bean.getIsBuyOk());
        // A non-zero type means the identity is already chosen: flags a refresh, posts a sticky
        // event for later subscribers and closes the login screens; type 0 goes to
        // SelectIDActivity instead.
        if (bean.getUserMessage().getType() != 0) {
            SPUtils.put("lableType", String.valueOf(bean.getUserMessage().getType()));
            SPUtils.put("isrefreshpavi", "true");
            EventBus.getDefault().postSticky(new EventbusBean());
            if (LoginFastActivity.mLoginActivity != null)
                LoginFastActivity.mLoginActivity.finish();
            finish();
        } else {
            Intent i = new Intent(this, SelectIDActivity.class);
            // The type extra is "1" when the organization is null, otherwise "0".
            i.putExtra("type", bean.getUserMessage().getOrganization() == null ? "1" : "0");
            startActivity(i);
            finish();
        }
    }

    @Override
    public void getCodeSuccess(String message) {
        ToastUtil.show(this, "发送验证码成功");
        // Starts a 60-second countdown on the code button, ticking every 1000 ms.
        TimeCountUtil timeCountUtil = new TimeCountUtil(mTvCode, 60000L, 1000L);
        timeCountUtil.start();
    }

    @Override
    public void getCodeFail(String message) {
    }

    @OnClick({R.id.tv_country, R.id.tv_code, R.id.btn_bind_enter, R.id.title_back,R.id.ll_private,R.id.ll_user})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_country:
                startActivityForResult(new Intent(this, CountryActivity.class), 100);
                break;
            case R.id.tv_code:
                // Empty input, or a +86 number that fails isMobileNO, returns silently with no
                // toast; other countries skip the format check.
                if (mEtPhone.getText().toString().isEmpty())
                    return;
                if ("+86".equals(mTvCountry.getText().toString()) && !Common.isMobileNO(mEtPhone.getText().toString()))
                    return;
                // The country argument is empty for +86; otherwise "+" is replaced by "00", so
                // "+852" becomes "00852".
                mRegisterPresent.getCode(mEtPhone.getText().toString(), "+86".equals(mTvCountry.getText().toString()) ? "" : "00" + mTvCountry.getText().toString().substring(1));
                break;
            case R.id.btn_bind_enter:
                if (mEtPhone.getText().toString().isEmpty())
                    return;
                if ("+86".equals(mTvCountry.getText().toString()) && !Common.isMobileNO(mEtPhone.getText().toString()))
                    return;
                BindLoginBean bindLoginBean = new BindLoginBean();
                bindLoginBean.setPhone(mEtPhone.getText().toString());
                bindLoginBean.setVerifyCode(mEtCode.getText().toString());
                // Unlike the code request, the country is sent as shown, e.g. "+852", or null for
                // +86.
                bindLoginBean.setCountryCode("+86".equals(mTvCountry.getText().toString()) ? null : mTvCountry.getText().toString());
                // The verify code is sent without a length check; the 4-digit rule only affects
                // the button style.
                bindLoginBean.setWechatToken(new Gson().fromJson(getIntent().getStringExtra("wxtoken"), BindLoginBean.WechatTokenBean.class));

                String tokens = new Gson().toJson(bindLoginBean);
                // The bind request is posted as a raw UTF-8 JSON body rather than form fields.
                RequestBody versionBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tokens);
                mPresent.wechatbindlogin(versionBody);
                break;
            case R.id.ll_private:
                intent =new Intent(this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_privacy_agreement));
                intent.putExtra("url", getResources().getString(R.string.privacy_agreement_url));
                startActivity(intent);
                break;
            case R.id.ll_user:
                intent =new Intent(this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_user_agreement2));
                intent.putExtra("url", getResources().getString(R.string.user_agreement_url));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the CountryActivity launch; a cancelled pick with no data
        // changes nothing.
        if (100 == requestCode && data != null) {
            // Changing the country clears the phone and code, since a number typed for one
            // country's length rule may not fit another.
            if (!mTvCountry.getText().toString().equals(data.getStringExtra("countrycode"))) {
                mEtPhone.setText("");
                mEtCode.setText("");
            }
            mTvCountry.setText(data.getStringExtra("countrycode"));
            // Re-applies the length limit, 11 for +86 and 15 otherwise, as initView does.
            if ("+86".equals(mTvCountry.getText().toString()))
                mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            else
                mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            Common.setGetCodeStatus(mEtPhone, mTvCode, mTvCountry.getText().toString());
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this instance, so a newer
        // instance stays reachable.
        if (noBindActivity == this)
            noBindActivity = null;
        super.onDestroy();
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
            // Marks the button active when the phone is longer than 10 characters for +86 or
            // longer than 6 otherwise and the code is exactly 4 characters; e.g. an 11-digit +86
            // number with code "1234" qualifies. Only the background changes.
            if (mEtPhone.getText().toString().length() > ("+86".equals(mTvCountry.getText().toString()) ? 10 : 6)
                    && mEtCode.getText().toString().length() == 4)
                mTvComfir.setBackgroundResource(R.drawable.btn_shape_blue_r22_clickable);
            else
                mTvComfir.setBackgroundResource(R.drawable.btn_shape_blue_r22);
        }
    }

    @Override
    public void registerSuccess(LoginBean bean) {

    }

    @Override
    public void registerFail(String message) {

    }

}
