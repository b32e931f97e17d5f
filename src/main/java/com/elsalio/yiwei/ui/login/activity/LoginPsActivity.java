/*
 * Password login screen: it takes a phone number and password, lets the user pick a country code,
 * and can hand off to LoginFastActivity or ResetPwdActivity. A login click validates the input,
 * then calls LoginPresenter.setLogin. On success the token is saved and RegisterPresenter fetches
 * user info. getUserInfoSuceesess writes the profile into SPUtils, posts a sticky EventbusBean,
 * sets result 1 and finishes. The country code text drives phone validation, what the login
 * request sends, and when the TextChange watcher gives the login button its clickable background.
 */
package com.elsalio.yiwei.ui.login.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.login.mvp.contract.LoginContract;
import com.elsalio.yiwei.ui.login.mvp.contract.RegisterContract;
import com.elsalio.yiwei.ui.login.mvp.presenter.LoginPresenter;
import com.elsalio.yiwei.ui.login.mvp.presenter.RegisterPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.weight.dialog.DefaultDialog;
import com.elsalio.yiwei.weight.view.ClearEditText;
import com.brasanor.notchadapter.INotchScreen;
import com.brasanor.notchadapter.NotchManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both presenter views. Only the login and user-info callbacks do any work; the
 * register and code callbacks are left empty.
 */
public class LoginPsActivity extends BaseActivity implements LoginContract.View, RegisterContract.View{

    @BindView(R.id.tv_fast_login)
    TextView mTvClick;
    @BindView(R.id.tv_country)
    TextView mTvCountryCode;
    @BindView(R.id.et_pwd)
    ClearEditText mEtPwd;
    @BindView(R.id.et_phone)
    ClearEditText mEtPhone;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    private Intent intent;

    @BindView(R.id.rl_top_title)
    RelativeLayout rl_top_title;
    private LoginPresenter mPresent;
    /**
     * Created on the first login failure and reused afterwards, with only its title replaced.
     */
    DefaultDialog defaultDialog;
    /**
     * Set to "2" again just before each setLogin call.
     */
    private String loginMode = "2";
    private RegisterPresenter mRegPresent;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_login_ps;
    }


    @Override
    protected void initView() {
        setNoStatusBarFullMode(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusNavigationUtils.setFullScreen(this);

        mPresent = new LoginPresenter(this);
        mRegPresent = new RegisterPresenter(this);
        TextChange change = new TextChange();
        // One watcher is shared by both fields, so editing either one re-evaluates the button
        // background.
        mEtPhone.addTextChangedListener(change);
        //密码
        mEtPwd.addTextChangedListener(change);

        if("+86".equals(mTvCountryCode.getText().toString())) {
            // The phone input is capped at 11 characters.
            mEtPhone.setFilters (new InputFilter[] {new InputFilter.LengthFilter(11)});
        } else {
            mEtPhone.setFilters (new InputFilter[] {new InputFilter.LengthFilter(11)});
        }

        // getNotchScreen can return null, and then the title bar keeps its layout margin.
        // Otherwise the notch height is added to the current top margin. For example, a margin of
        // 20 and rect.bottom of 80 give 100. Each callback run adds again, because the margin is
        // not reset.
        INotchScreen notchScreen = NotchManager.INSTANCE.getNotchScreen();
        if (notchScreen != null) {
            Log.e("jereTest", "portrait activity isContainNotch : " + notchScreen.isContainNotch(this));
            notchScreen.getNotchInfo(this, new INotchScreen.NotchInfoCallback() {
                @Override
                public void getNotchRect(Rect rect) {
                    Log.e("jereTest", "Rect Bottom : " + rect.bottom);
                    RelativeLayout.LayoutParams top = (RelativeLayout.LayoutParams) rl_top_title.getLayoutParams();
                    top.topMargin = top.topMargin + rect.bottom;
                    rl_top_title.setLayoutParams(top);
                }
            });
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // The country and phone are prefilled only when a "country" extra is present, using the
        // keys the fast-login screen sends.
        if (getIntent().getStringExtra("country")!=null){
            mTvCountryCode.setText(getIntent().getStringExtra("country"));
            mEtPhone.setText(getIntent().getStringExtra("phonenum"));
        }
    }

    /**
     * Handles all five listed ids through the binding's debounced listeners.
     */
    @OnClick({R.id.btn_login,R.id.title_back,R.id.tv_country,R.id.tv_forgotpwd,R.id.tv_fast_login})
    public void viewClick(View view){
        switch (view.getId()) {
            case R.id.btn_login:
                // Checks run in this order: empty phone, mobile format (for "+86" only), empty
                // password, special characters, Chinese characters. The first failure shows a
                // toast and returns before any progress indicator or request.
                if (mEtPhone.getText().toString().isEmpty()){
                    ToastUtil.show(this,"请输入手机号");
                    return;
                }

                if ("+86".equals(mTvCountryCode.getText().toString())) {
                    if (! Common.isMobileNO(mEtPhone.getText().toString())){
                        ToastUtil.show(this,"请输入正确的手机格式");
                        return;
                    }
                }

                if (mEtPwd.getText().toString().isEmpty()){
                    ToastUtil.show(this,"请输入密码");
                    return;
                }
                if(Common.isSpecialChar(mEtPwd.getText().toString())){
                    ToastUtil.show(this,"请输入正确的密码格式");
                    return;
                }
                if (Common.isChinese(mEtPwd.getText().toString())){
                    ToastUtil.show(this,"请输入正确的密码格式");
                    return;
                }

                // Both LoginSuccess and LoginFail call disProgress to close this indicator.
                showProgress();
                loginMode = "2";
                // The last argument is empty for "+86"; any other code, for example "+852", is
                // sent exactly as displayed.
                mPresent.setLogin(loginMode, mEtPhone.getText().toString(), "", "", mEtPwd.getText().toString(),"", "", "", "+86".equals(mTvCountryCode.getText().toString())?"":mTvCountryCode.getText().toString());

                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_country:
                // Request code 100 is matched in onActivityResult to read the chosen
                // "countrycode".
                startActivityForResult(new Intent(this, CountryActivity.class), 100);
                break;
            case R.id.tv_fast_login:
                // Hands the current country and phone over under "country" and "phonenum", the
                // keys initData reads, and this screen finishes after starting the other one.
                intent = new Intent(this, LoginFastActivity.class);
                intent.putExtra("country",mTvCountryCode.getText().toString());
                intent.putExtra("phonenum",mEtPhone.getText().toString());
                this.startActivity(intent);
                finish();
                break;
            case R.id.tv_forgotpwd: {
                Intent resetIntent = new Intent(this, ResetPwdActivity.class);
                resetIntent.putExtra("phone",mEtPhone.getText().toString());
                // The extra keys "phone" and "county" are the same ones read back for request 101
                // in onActivityResult.
                resetIntent.putExtra("county",mTvCountryCode.getText().toString());
                startActivityForResult(resetIntent, 101);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only non-null data counts. If the chosen code differs from
        // the shown one, for example "+86" to "+1", phone and password are cleared. The same code
        // keeps them.
        if ((100 == requestCode) && (data != null)) {
            if (! mTvCountryCode.getText().toString().equals(data.getStringExtra("countrycode"))) {
                mEtPhone.setText("");
                mEtPwd.setText("");
            }
            mTvCountryCode.setText(data.getStringExtra("countrycode"));
            if("+86".equals(mTvCountryCode.getText().toString())) {
                mEtPhone.setFilters (new InputFilter[] {new InputFilter.LengthFilter(11)});
            } else {
                mEtPhone.setFilters (new InputFilter[] {new InputFilter.LengthFilter(11)});
            }
        } else if ((101 == requestCode) && (data != null)) {
            // The reset screen's phone and code replace whatever was entered.
            mEtPhone.setText(data.getStringExtra("phone"));
            mTvCountryCode.setText(data.getStringExtra("county"));
            if("+86".equals(mTvCountryCode.getText().toString())) {
                mEtPhone.setFilters (new InputFilter[] {new InputFilter.LengthFilter(11)});
            } else {
                mEtPhone.setFilters (new InputFilter[] {new InputFilter.LengthFilter(11)});
            }
        }
    }

    @Override
    public void LoginSuccess(LoginBean bean) {
        disProgress();

        // The token is stored before user info is requested; the reply arrives in
        // getUserInfoSuceesess or the register view callbacks.
        SPUtils.put("token",bean.getToken());
        mRegPresent.getUserInfo();
    }

    @Override
    public void LoginFail(String err) {
        disProgress();
        if (defaultDialog==null) {
            defaultDialog = new DefaultDialog(LoginPsActivity.this, R.style.dialog, err);
        } else {
            defaultDialog.setTitle(err);
        }
        defaultDialog.show();
    }

    @Override
    public void getUserInfoSuceesess(UserInfoBean bean) {
        Log.e("colintype: ",bean.getUserMessage().getType()+"----");
        // Any exception here is swallowed and ends the remaining puts. For example, a null
        // getFansData leaves fans unset. The trialTime block below is outside
        // the try, so its exceptions propagate.
        try {
            SPUtils.put("name", bean.getUserMessage().getNickname() != null ? bean.getUserMessage().getNickname() : "");
            SPUtils.put("userimage", bean.getUserMessage().getHeadPortrait() != null ? bean.getUserMessage().getHeadPortrait() : "");
            SPUtils.put("label", bean.getUserMessage().getLabel() != null ? bean.getUserMessage().getLabel() : "");
            SPUtils.put("userid", String.valueOf(bean.getUserMessage().getUserId()));
            SPUtils.put("phone", bean.getUserMessage().getPhone());
            SPUtils.put("fans", String.valueOf(bean.getFansData().getFans()));
        } catch (Exception e) {}
        // With no end time, the string from ValidateTime.getDistanceTimeDay2 for the trial time
        // against the current millis is parsed as an int, and a non-integer string throws
        // NumberFormatException. With an end time, -1 is stored.
        if(bean.getEndTime()==null){
            int trialTime = Integer.parseInt(ValidateTime.getDistanceTimeDay2(bean.getUserMessage().getTrialTime(),Long.parseLong(Common.currentTimeMillis())));
            SPUtils.put("trialTime",trialTime);
        }else{
            SPUtils.put("trialTime", -1);
        }
        SPUtils.put("isBuyOk", bean.getIsBuyOk());
        SPUtils.put("lableType", String.valueOf(bean.getUserMessage().getType()));
        SPUtils.put("isrefreshpavi","true");
        // Writes the cart count into a static field on Common that other screens share.
        Common.SHOPCATSHOPNUM=bean.getMyData().getCartCount();
        // A sticky post is kept by EventBus, so subscribers that register later still receive it.
        EventBus.getDefault().postSticky(new EventbusBean(true));
        // Result code 1 tells the launching screen that login completed.
        setResult(1);
        finish();
    }


    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public void registerSuccess(LoginBean bean) {
    }

    @Override
    public void registerFail(String err) {
    }

    @Override
    public void getCodeSuccess(String ticket) {

    }

    @Override
    public void getCodeFail(String msg) {

    }

    //输入监听，切换登录按钮背景
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The phone must be longer than 10 characters for "+86" (so 11) or longer than 6 for
            // other codes, and the password at least 6 characters. For "+86", 11 digits also have
            // to pass isMobileNO. Only the background changes; clicks are still validated in
            // viewClick.
            if(mEtPhone.getText().toString().length() > ("+86".equals(mTvCountryCode.getText().toString())?10:6) && mEtPwd.getText().toString().length() >= 6) {
                if("+86".equals(mTvCountryCode.getText().toString())) {
                    if(Common.isMobileNO(mEtPhone.getText().toString())) {
                        mBtnLogin.setBackgroundResource(R.drawable.btn_shape_blue_r22_clickable);
                    } else {
                        mBtnLogin.setBackgroundResource(R.drawable.btn_shape_blue_r22);
                    }
                } else {
                    mBtnLogin.setBackgroundResource(R.drawable.btn_shape_blue_r22_clickable);
                }
            }else{
                mBtnLogin.setBackgroundResource(R.drawable.btn_shape_blue_r22);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

}
