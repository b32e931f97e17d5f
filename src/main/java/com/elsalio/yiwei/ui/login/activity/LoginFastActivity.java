/*
 * Phone and verification-code login screen that also starts WeChat login. Code login calls
 * LoginPresenter.setLogin with mode "1", and the code button asks RegisterPresenter to send an
 * SMS. WeChat login sends a SendAuth request; the code comes back as an EventbusBean, and
 * onMyStickyEvent then logs in with mode "5". LoginSuccess reads loginMode to pick its path: it
 * either saves the token and fetches user info, or it opens NoBindActivity. getUserInfoSuceesess
 * saves the profile to SPUtils, posts a sticky event, sets result 1 and closes the screen.
 * loginMode and wxEventState are the state shared between these callbacks.
 */
package com.elsalio.yiwei.ui.login.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.AppManager;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.login.mvp.contract.LoginContract;
import com.elsalio.yiwei.ui.login.mvp.contract.RegisterContract;
import com.elsalio.yiwei.ui.login.mvp.presenter.LoginPresenter;
import com.elsalio.yiwei.ui.login.mvp.presenter.RegisterPresenter;
import com.elsalio.yiwei.ui.my.activity.AgreementActivity;
import com.elsalio.yiwei.util.ApplicationDetectionUtil;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.elsalio.yiwei.util.TimeCountUtil;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.weight.dialog.DefaultDialog;
import com.elsalio.yiwei.weight.view.ClearEditText;
import com.google.gson.Gson;
import com.brasanor.notchadapter.INotchScreen;
import com.brasanor.notchadapter.NotchManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登陆界面
 */

public class LoginFastActivity extends BaseActivity implements LoginContract.View, RegisterContract.View {
    /**
     * Set in initView and cleared in onDestroy only while it still points at this instance, so a
     * newer instance's reference is not wiped.
     */
    public static LoginFastActivity mLoginActivity;
    private LoginPresenter mPresent;
    private RegisterPresenter mRegPresent;
    private Intent intent;
    /**
     * "1" for code login and "5" for WeChat. It is set before each request and read in
     * LoginSuccess to choose what happens next.
     */
    private String loginMode = "1";
    @BindView(R.id.et_phone)
    ClearEditText mEtPhone;
    @BindView(R.id.et_code)
    ClearEditText mEtCode;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_pwd_login)
    TextView mTvClick;
    @BindView(R.id.tv_country)
    TextView mTvCountryCode;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    DefaultDialog defaultDialog;
    @BindView(R.id.rl_top_title)
    RelativeLayout rl_top_title;
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_login_fast;
    }

    @Override
    protected void initView() {
        StatusNavigationUtils.setFullScreen(this);
        AppManager.addActivity(this);
        mLoginActivity = this;
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(LoginFastActivity.this);
        mPresent = new LoginPresenter(this);
        mRegPresent = new RegisterPresenter(this);
        TextChange textChange = new TextChange();
        mEtPhone.addTextChangedListener(textChange);
        mEtCode.addTextChangedListener(textChange);
        Common.setGetCodeStatus(mEtPhone, mTvCode, mTvCountryCode);
        // Both branches cap phone input at 11 characters.
        if ("+86".equals(mTvCountryCode.getText().toString())){
            mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }else{
            mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        // When a notch screen is reported, the title bar's top margin grows by the notch rect's
        // bottom. For example, a margin of 20 and a bottom of 80 become 100, which moves the title
        // below the cutout.
        INotchScreen mINotchScreen =  NotchManager.INSTANCE.getNotchScreen();
        if (mINotchScreen != null) {
            Log.e("jereTest", "portrait activity isContainNotch : " + mINotchScreen.isContainNotch(this));
            mINotchScreen.getNotchInfo(this, new INotchScreen.NotchInfoCallback() {
                @Override
                public void getNotchRect(Rect rect) {
                    Log.e("jereTest", "Rect Bottom : " + rect.bottom);
                   RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams)rl_top_title.getLayoutParams();
                  ll.topMargin+=rect.bottom;
                    rl_top_title.setLayoutParams(ll);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Prefills the country and phone number when the launching Intent has a "country" extra,
        // the same keys this screen sends when switching to password login.
        if (getIntent().getStringExtra("country") != null){
            mTvCountryCode.setText(getIntent().getStringExtra("country"));
            mEtPhone.setText(getIntent().getStringExtra("phonenum"));
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @OnClick({R.id.tv_pwd_login, R.id.ll_private, R.id.ll_user
            ,R.id.title_back,R.id.btn_login,R.id.tv_code,R.id.tv_country,
            R.id.iv_wechat})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pwd_login:
                // Passes the current country and phone number to the password screen, then
                // finishes so only one login screen stays open.
                intent = new Intent(this,LoginPsActivity.class);
                intent.putExtra("country",mTvCountryCode.getText().toString());
                intent.putExtra("phonenum",mEtPhone.getText().toString());
                startActivity(intent);
                finish();
                break;
            case R.id.ll_private:
                //隐私协议
                intent = new Intent(this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_privacy_agreement));
                intent.putExtra("url", getResources().getString(R.string.privacy_agreement_url));
                startActivity(intent);
                break;
            case R.id.ll_user:
                //用户协议
                intent = new Intent(this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_user_agreement2));
                intent.putExtra("url", getResources().getString(R.string.user_agreement_url));
                startActivity(intent);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_login:
                // An empty phone number does nothing. For +86 the number must also pass
                // Common.isMobileNO; other codes get no format check.
                if (mEtPhone.getText().toString().isEmpty()) {
                    return;
                }
                if ("+86".equals(mTvCountryCode.getText().toString())){
                    if(!Common.isMobileNO(mEtPhone.getText().toString())){
                        return;
                    }
                }

                showProgress();
                loginMode = "1";
                // The country argument is null for +86 and otherwise the raw label, so "+852" is
                // sent as "+852".
                mPresent.setLogin("1",mEtPhone.getText().toString(),mEtCode.getText().toString(),null,null,null,null,null,
                        "+86".equals(mTvCountryCode.getText().toString()) ? null : mTvCountryCode.getText().toString());
                break;
            case R.id.tv_code:
                if (mEtPhone.getText().toString().isEmpty()) {
                    return;
                }
                if ("+86".equals(mTvCountryCode.getText().toString())){
                    if(!Common.isMobileNO(mEtPhone.getText().toString())){
                        return;
                    }
                }
                // For +86 the country argument is "". Otherwise the first character is swapped for
                // "00", so "+852" becomes "00852".
                mRegPresent.getCode(mEtPhone.getText().toString(),
                        "+86".equals(mTvCountryCode.getText().toString()) ? "" :
                                "00" + mTvCountryCode.getText().toString().substring(1));
                break;
            case R.id.tv_country:
                // Request code 100 is the one onActivityResult checks for.
                this.startActivityForResult(new Intent(this,CountryActivity.class),100);
                break;
            case R.id.iv_wechat:
                //微信登录
                if (ApplicationDetectionUtil.isWeixinAvilible(this)){
                    loginMode = "5";
                    wxLogin();
                }else {
                    ToastUtil.show("您还未安装微信");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on any result for request 100 that carries data. A different country code clears
        // the phone number, while the same code keeps it. The filter and the code-button state are
        // then applied again for the new code.
        if (100 == requestCode && data != null){
            if (!mTvCountryCode.getText().toString().equals(data.getStringExtra("countrycode"))){
                mEtPhone.setText("");
            }
            mTvCountryCode.setText(data.getStringExtra("countrycode"));
            if ("+86".equals(mTvCountryCode.getText().toString())){
                mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            }else{
                mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            }
            Common.setGetCodeStatus(mEtPhone, mTvCode, mTvCountryCode);
        }
    }

     /**
      * One watcher is shared by the phone and code fields. After each edit it restyles the login
      * button.
      */
     class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clickable style needs a phone number longer than 10 characters for +86 (longer
            // than 6 otherwise) and a code of exactly 4 characters. For example, "+1" with 7
            // digits and "1234" is clickable, while +86 with 11 digits must also pass isMobileNO.
            // Only the drawable changes; btn_login still runs its own checks.
            if (mEtPhone.getText().toString().length() > ("+86".equals(mTvCountryCode.getText().toString()) ? 10 : 6) && mEtCode.getText().toString().length() == 4) {
                if ("+86".equals(mTvCountryCode.getText().toString())){
                    if (Common.isMobileNO(mEtPhone.getText().toString())){
                        mBtnLogin.setBackgroundResource(R.drawable.btn_shape_blue_r22_clickable);
                    }else{
                        mBtnLogin.setBackgroundResource(R.drawable.btn_shape_blue_r22);
                    }
                }else{
                    mBtnLogin.setBackgroundResource(R.drawable.btn_shape_blue_r22_clickable);
                }
            } else {
                mBtnLogin.setBackgroundResource(R.drawable.btn_shape_blue_r22);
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
    @Override
    public void LoginSuccess(LoginBean bean) {
        // Resetting wxEventState here and in LoginFail lets the next WeChat code trigger a new
        // login.
        wxEventState = 0;
        disProgress();
        if ("1".equals(loginMode)){
            SPUtils.put("token", bean.getToken());
            mRegPresent.getUserInfo();
        }else if ("5".equals(loginMode)){
            if (1 == bean.getBindWay()){
                //已经绑定过了 ，直接登陆
                SPUtils.put("token",bean.getToken());
                mRegPresent.getUserInfo();
            }else{
                // When the account is not bound, the WeChat token goes to NoBindActivity as JSON
                // and this screen stays open.
                Intent intent = new Intent(this, NoBindActivity.class);
                intent.putExtra("wxtoken", new Gson().toJson(bean.getWxToken()));
                startActivity(intent);
            }
        }
    }
    @Override
    public void LoginFail(String string) {
        wxEventState = 0;
        disProgress();
        // One dialog is created and then reused; later failures only change its title.
        if (defaultDialog == null){
            defaultDialog = new DefaultDialog(this, R.style.dialog,string);
        } else {
            defaultDialog.setTitle(string);
        }
        defaultDialog.show();
    }

    @Override
    public void registerSuccess(LoginBean bean) {
    }

    @Override
    public void registerFail(String string) {
    }
    @Override
    public void getUserInfoSuceesess(UserInfoBean bean) {
        Log.e("colin购物车数量: ",bean.getMyData().getCartCount() + "-----");
        SPUtils.put("lableType",String.valueOf(bean.getUserMessage().getType()));
        // An exception while reading these fields skips the rest of the block but does not stop
        // the method.
        try{
            SPUtils.put("name", bean.getUserMessage().getNickname() != null ? bean.getUserMessage().getNickname() : "");//用户名称
            SPUtils.put("userimage", bean.getUserMessage().getHeadPortrait() != null ? bean.getUserMessage().getHeadPortrait() : "");//用户头像
            SPUtils.put("label", bean.getUserMessage().getLabel() != null ? bean.getUserMessage().getLabel() : "");//用户标签
            SPUtils.put("userid",String.valueOf(bean.getUserMessage().getUserId()));
            SPUtils.put("phone",bean.getUserMessage().getPhone());
            SPUtils.put("fans", String.valueOf(bean.getFansData().getFans()));//用户粉丝数量
        }catch (Exception e){

        }
        if (bean.getEndTime() == null){
            // With no end time, the value stored is the day count returned by ValidateTime for the
            // trial time, parsed with Integer.parseInt. That call sits outside the try, so
            // non-numeric text throws. When an end time exists, 100 is stored instead.
            SPUtils.put("trialTime",Integer.parseInt(ValidateTime.getDistanceTimeDay2(bean.getUserMessage().getTrialTime(), Long.parseLong(Common.currentTimeMillis()))));
        }else{
            SPUtils.put("trialTime",100);
        }
        SPUtils.put("isBuyOk", bean.getIsBuyOk());
        Common.SHOPCATSHOPNUM = bean.getMyData().getCartCount();
        SPUtils.put("isrefreshpavi", "true");
        // Posted sticky so subscribers that register after this screen closes still get the event.
        EventBus.getDefault().postSticky(new EventbusBean(true));
        // Result 1 with no Intent tells the caller that login finished.
        this.setResult(1);
        finish();
    }

    @Override
    public void getCodeSuccess(String string) {
        ToastUtil.show(this,"发送验证码成功");
        // Counts down 60000 ms in 1000 ms ticks on the code button, which is 60 ticks.
        TimeCountUtil timeCountUtil = new TimeCountUtil(mTvCode, 60000L, 1000L);
        timeCountUtil.start();
    }

    @Override
    public void getCodeFail(String string) {

    }
   /**微信登陆**/
    public void wxLogin(){
        // The reply arrives later, outside this method, as an EventbusBean carrying the WeChat
        // code, which onMyStickyEvent handles.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        MyApplication.mWxApi.sendReq(req);
    }
      /**
       * Runs on an EventBus background thread. The wxEventState check passes only the first event
       * with a code, until LoginSuccess or LoginFail sets the state back to 0.
       */
      @Subscribe(threadMode = ThreadMode.ASYNC)
      public void onMyStickyEvent(EventbusBean message) {
          if (wxEventState == 0 && message.getWxcode() != null){
              wxEventState = 1;
              wechatcode = message.getWxcode();
              Log.e("colincode",wechatcode);
              // Sends the WeChat code as the fourth argument with the current loginMode, and the
              // same country rule as code login.
              mPresent.setLogin(loginMode,null,null,wechatcode,null,null,
                      null, null,
                      "+86".equals(mTvCountryCode.getText().toString()) ? null : mTvCountryCode.getText().toString());
          }
    }
    /**
     * 0 when no WeChat login is pending and 1 while one is in progress.
     */
    int wxEventState = 0;
    String wechatcode = "";
}
