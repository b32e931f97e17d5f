/*
 * Runs a login screen that accepts a phone number with an SMS code, or a WeChat code delivered
 * over EventBus, over a looping background video. A login click is checked in viewClick and sent
 * through LoginPresenter.setLogin. LoginSuccess stores the token and requests the profile.
 * getNewUserInfoSuccess caches profile fields in SPUtils and posts message 1 to mHandler, which
 * requests a long token. getLongTokenSuccess stores that token, posts a sticky EventbusBean and
 * finishes every activity tracked by AppManager. The fields loginMode and loginState are shared by
 * the click handler, the event subscriber and the presenter callbacks, so how a success callback
 * branches depends on which path last set loginMode.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.elsalio.yiwei.ui.my.activity.AgreementActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.TimeCountUtil;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.version2.newUi.home.bean.LongTokenBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.LongTokenContract;
import com.elsalio.yiwei.version2.newUi.home.mvp.presenter.LongTokenPresenter;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserInfoBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.NewUserInfoContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.NewUserInfoPresenter;
import com.elsalio.yiwei.weight.dialog.DefaultDialog;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements four presenter view contracts, so this one activity receives the login, SMS-code,
 * profile and long-token callbacks.
 */
public class LoginByPhoneActivity extends BaseActivity implements LoginContract.View, RegisterContract.View, NewUserInfoContract.View, LongTokenContract.View {


    /**
     * Sends both the phone login (mode "1") and the WeChat login (mode "5").
     */
    private LoginPresenter mPresent;
    /**
     * Used here only to request SMS codes; its register callbacks are empty.
     */
    private RegisterPresenter mRegPresent;
    private MediaController mediaController;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.ll_agreement_terms)
    LinearLayout ll_agreement_terms;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_error_phone)
    TextView tv_error_phone;
    @BindView(R.id.tv_error_code)
    TextView tv_error_code;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.video_view)
    VideoView video_view;
    /**
     * Set to "1" by the phone-login paths and to "5" by the event subscriber; LoginSuccess reads
     * it to choose a branch, and any other value makes LoginSuccess do nothing beyond its reset
     * steps.
     */
    private String loginMode = "1";//手机登录
    /**
     * 0 means no WeChat login is in flight; the subscriber sets it to 1 and the two login
     * callbacks reset it.
     */
    int loginState = 0;
    private Intent intent;
    String wechatcode = "";
    private NewUserInfoPresenter newUserInfoPresenter;
    private LongTokenPresenter longTokenPresenter;
    DefaultDialog defaultDialog;
    /**
     * Static handle to the live instance, assigned in initView and cleared in onDestroy only if it
     * still points at this instance, so destroying an older instance cannot clear a newer one.
     */
    public static LoginByPhoneActivity mLoginActivity;

    /**
     * Built on the thread that creates the activity, so message 1 fetches the long token on that
     * thread's looper after the profile callback has returned.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    longTokenPresenter.getLongToken();
                    break;
            }

        }

    };

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_login_by_phone;
    }

    @Override
    protected void initView() {
        // Registers the activity with AppManager so that the finishAllActivity calls after login
        // close it along with the rest.
        AppManager.addActivity(this);
        mLoginActivity = this;
        // Must happen before a WeChat code event can be handled; onDestroy undoes it.
        EventBus.getDefault().register(this);
        mPresent = new LoginPresenter(this);
        mRegPresent = new RegisterPresenter(this);
        newUserInfoPresenter = new NewUserInfoPresenter(this);
        // The presenters are created before any click or event can reach them, since every
        // callback path dereferences them.
        longTokenPresenter = new LongTokenPresenter(this);

        mediaController = new MediaController(this);

        initVideoPath();

        // The login button starts disabled; only TextChange turns it on once both fields look
        // complete.
        btn_login.setClickable(false);
        TextChange textChange = new TextChange();
        et_phone.addTextChangedListener(textChange);
        et_code.addTextChangedListener(textChange);
        Common.setGetCodeStatus(et_phone, tv_code, tv_country);

        // Caps the phone field at 11 characters for the current code; onActivityResult applies the
        // filter again when the country changes.
        if ("+86".equals(tv_country.getText().toString())) {
            et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
    }

    @Override
    protected void initData() {
        // Prefills the country code and phone number from the launching intent, but only when a
        // "country" extra is present.
        if (getIntent().getStringExtra("country") != null) {
            tv_country.setText(getIntent().getStringExtra("country"));
            et_phone.setText(getIntent().getStringExtra("phonenum"));
        }
    }

    @Override
    protected void initEvent() {
        // The listener is empty; the checkbox state is read directly when btn_login is pressed.
        cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.ll_agreement_terms, R.id.btn_login, R.id.btn_agree_continue, R.id.tv_code, R.id.tv_country, R.id.tv_user_agreement, R.id.tv_private_terms,R.id.ll_user,R.id.ll_private, 2131298075})
    public void viewClick(View view) {
        // The agreement links and the ll_user and ll_private rows open AgreementActivity with a
        // title and URL taken from string resources.
        switch (view.getId()) {
            case R.id.tv_private_terms:
                intent = new Intent(LoginByPhoneActivity.this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_privacy_agreement));
                intent.putExtra("url", getResources().getString(R.string.privacy_agreement_url));
                startActivity(intent);
                break;
            case R.id.tv_user_agreement:
                intent = new Intent(LoginByPhoneActivity.this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_user_agreement2));
                intent.putExtra("url", getResources().getString(R.string.user_agreement_url));
                startActivity(intent);
                break;


            case R.id.ll_user:
                intent = new Intent(LoginByPhoneActivity.this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_user_agreement2));
                intent.putExtra("url", getResources().getString(R.string.user_agreement_url));
                startActivity(intent);
                break;
            case R.id.ll_private:
                intent = new Intent(LoginByPhoneActivity.this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_privacy_agreement));
                intent.putExtra("url", getResources().getString(R.string.privacy_agreement_url));
                startActivity(intent);
                break;

            // Checks run in order: phone not empty, then a phone-format check for +86 only, then
            // agreement accepted; the first failure stops the login.
            case R.id.btn_login:
                tv_error_phone.setVisibility(View.GONE);
                tv_error_code.setVisibility(View.GONE);
                if (et_phone.getText().toString().isEmpty()) {
                    tv_error_phone.setVisibility(View.VISIBLE);
                    tv_error_phone.setText("手机号码错误");
                    return;
                } else {
                    if ("+86".equals(tv_country.getText().toString())) {
                        if (!Common.isMobileNO(et_phone.getText().toString())) {
                            tv_error_phone.setVisibility(View.VISIBLE);
                            tv_error_phone.setText("手机号码错误");
                            return;
                        }
                    }
                    if (!cb_agreement.isChecked()) {
                        // Shows the agreement panel instead of logging in; its btn_agree_continue
                        // button resumes the login.
                        ll_agreement_terms.setVisibility(View.VISIBLE);
                        return;
                    }
                    showProgress();
                    loginMode = "1";
                    // Sends the phone and SMS code; the country code is passed only when it is not
                    // +86, otherwise null.
                    mPresent.setLogin(loginMode, et_phone.getText().toString(), et_code.getText().toString(), null, null, null, null, null, !"+86".equals(tv_country.getText().toString()) ? tv_country.getText().toString() : null, null, null);

                }
                break;

            case R.id.ll_agreement_terms:
                ll_agreement_terms.setVisibility(View.GONE);
                break;
            // This panel is made visible in this file only after the btn_login phone checks pass,
            // so the checkbox is ticked and the same request is sent directly.
            case R.id.btn_agree_continue:
                ll_agreement_terms.setVisibility(View.GONE);
                cb_agreement.setChecked(true);
                showProgress();
                loginMode = "1";
                mPresent.setLogin(loginMode, et_phone.getText().toString(), et_code.getText().toString(), null, null, null, null, null, !"+86".equals(tv_country.getText().toString()) ? tv_country.getText().toString() : null, null, null);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_country:
                // Request code 100 is matched in onActivityResult to read back the chosen country
                // code.
                Intent intent = new Intent(this, CountryActivity.class);
                startActivityForResult(intent, 100);
                break;
            // Runs the same phone checks as login but skips the agreement check before asking for
            // a code.
            case R.id.tv_code:
                tv_error_phone.setVisibility(View.GONE);
                if (et_phone.getText().toString().isEmpty()) {
                    tv_error_phone.setVisibility(View.VISIBLE);
                    tv_error_phone.setText("手机号码错误");
                    return;
                } else {
                    if ("+86".equals(tv_country.getText().toString())) {
                        if (!Common.isMobileNO(et_phone.getText().toString())) {
                            tv_error_phone.setVisibility(View.VISIBLE);
                            tv_error_phone.setText("手机号码错误");
                            return;
                        }
                    }
                    // The prefix is empty for +86; otherwise it is "00" plus the code without its
                    // leading "+", so "+852" becomes "00852".
                    mRegPresent.getCode(et_phone.getText().toString(), "+86".equals(tv_country.getText().toString()) ? "" : "00" + tv_country.getText().toString().substring(1));
                }
                break;
        }
    }

    //背景高斯模糊
    public static Bitmap bitmapBlur(Context context, Bitmap bitmap, int radius) {
        try {
            RenderScript renderScript = RenderScript.create(context);
            final Allocation input = Allocation.createFromBitmap(renderScript, bitmap); //Allocation 是Renderscript的数据的实现，他执行了RenderScript的数据的存储和访问

            final Allocation output = Allocation.createTyped(renderScript, input.getType());
            final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));  // 运用RenderScript的内置模糊方法对象
            script.setInput(input);
            script.setRadius(radius);
            script.forEach(output);
            output.copyTo(bitmap);
            renderScript.destroy();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. Calling layout(0, 0, w, h)
     * places the view at the origin first, and a view with zero width or height makes createBitmap
     * throw.
     */
    public Bitmap viewConversionBitmap(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    /**
     * Blurs into the second bitmap `out`, derived from bmp, using separate input and output
     * allocations. There is no exception handling, so RenderScript errors reach the caller.
     */
    private Bitmap blur(Bitmap bmp, float radius) {
        Bitmap out = Bitmap.createBitmap(bmp);
        RenderScript rs = RenderScript.create(this);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, bmp);
        Allocation tmpOut = Allocation.createFromBitmap(rs, out);
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(out);
        rs.destroy();
        return out;
    }


    /**
     * Uses a fixed radius of 15 and writes the result into a new bitmap. The input bitmap is
     * recycled, so the caller must not use it after this returns.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, Context context) {
        //Let's create an empty bitmap with the same size of the bitmap we want to blur
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);

        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);

        //Set the radius of the blur
        blurScript.setRadius(15.f);

        //Perform the Renderscript
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        //Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);

        //recycle the original bitmap
        bitmap.recycle();

        //After finishing everything, we destroy the Renderscript.
        rs.destroy();

        return outBitmap;
    }


    private void initVideoPath() {

        // Builds an android.resource URI to the raw login video in this app's package.
        String uri = "android.resource://" + getPackageName() + "/" + R.raw.login_video;
        video_view.setVideoURI(Uri.parse(uri));
        mediaController.setMediaPlayer(video_view);
        // The controller is attached but hidden, so no playback controls are shown over the
        // background video.
        mediaController.setVisibility(View.GONE);
        video_view.setMediaController(mediaController);
        video_view.start();
        // Looping is enabled in onPrepared, when the MediaPlayer instance becomes available.
        video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            //准备完成后设置循环播放
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
            }
        });
    }


    /**
     * onResume and onPause resume and pause playback with the activity, and onRestart starts it
     * again after the activity was stopped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (video_view != null) {
            video_view.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (video_view != null) {
            video_view.pause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (video_view != null) {
            video_view.start();
        }
    }

    @Override
    protected void onDestroy() {
        // The null checks in the lifecycle methods rely on video_view being nulled here.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLoginActivity == this) {
            mLoginActivity = null;
        }
        if (video_view != null) {
            video_view = null;
            mediaController = null;
        }
    }

    /**
     * The register callbacks are left empty; RegisterPresenter is used only for SMS codes, which
     * report back through getCodeSuccess and getCodeFail.
     */
    @Override
    public void registerSuccess(LoginBean result) {
    }

    @Override
    public void registerFail(String msg) {
    }

    @Override
    public void getNewUserInfoSuccess(NewUserInfoBean result) {
        // This write is outside the try, while each field write inside it stops at the first
        // exception. Later keys are then skipped silently and the long-token request is still
        // sent.
        SPUtils.put("lableType", String.valueOf(result.getUserV2BO().getType()));
        try {
            SPUtils.put("name", result.getUserV2BO().getNickName() != null ? result.getUserV2BO().getNickName() : "");
            SPUtils.put("userimage", result.getUserV2BO().getHeadPortrait() != null ? result.getUserV2BO().getHeadPortrait() : "");
            SPUtils.put("label", result.getUserV2BO().getLabel() != null ? result.getUserV2BO().getLabel() : "");
            SPUtils.put("fans", String.valueOf(result.getUserV2BO().getFansCount()));
            SPUtils.put("userid", String.valueOf(result.getUserV2BO().getId()));
            SPUtils.put("phone", result.getPhone());
            if (result.getUserMembershipPackage() != null) {
                // Only packages with style 5 write organizationValid; if several match, the last
                // one in the list wins.
                for (int i = 0; i < result.getUserMembershipPackage().size(); i++) {
                    if (result.getUserMembershipPackage().get(i).getStyle() == 5) {
                        SPUtils.put("organizationValid", String.valueOf(result.getUserMembershipPackage().get(i).getValid()));
                    }
                }
            }
        } catch (Exception e) {

        }

        // Continues the chain: mHandler turns message 1 into the long-token request.
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void getLongTokenSuccess(LongTokenBean result) {
        // Last step of a successful login. It stores the long token, flags a refresh, posts a
        // sticky EventbusBean(true) for screens registered later, sets result 1 and closes all
        // tracked activities.
        SPUtils.put("longToken", result.getToken());
        SPUtils.put("isrefreshpavi", "true");
        EventBus.getDefault().postSticky(new EventbusBean(true));
        setResult(1);
        AppManager.finishAllActivity();

    }

    @Override
    public void getLongTokenFail(String msg) {
        tv_error_code.setVisibility(View.VISIBLE);
        tv_error_code.setText(msg);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            //从CountryActivity返回所选国家区号
            case 100:
                if (null != data) {
                    // The number is cleared only when the returned code differs from the current
                    // one, so it is compared before tv_country is overwritten. Clearing it fires
                    // TextChange, which disables the button.
                    if (!tv_country.getText().toString().equals(data.getStringExtra("countrycode"))) {
                        et_phone.setText("");
                    }
                    tv_country.setText(data.getStringExtra("countrycode"));

                    if ("+86".equals(tv_country.getText().toString())) {
                        et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    } else {
                        et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    }

                    // Runs again after the country change so the SMS-code control matches the new
                    // code.
                    Common.setGetCodeStatus(et_phone, tv_code, tv_country);
                }

                break;
        }
    }

    @Override
    public void LoginSuccess(LoginBean result) {
        // Resets loginState so a later WeChat code event can trigger another login, and hides the
        // progress indicator on every success.
        tv_error_code.setVisibility(View.GONE);
        loginState = 0;
        disProgress();

        if ("1".equals(loginMode)) {
            SPUtils.put("token", result.getToken());
            newUserInfoPresenter.getNewUserInfo();
        } else if ("5".equals(loginMode)) {
            // For WeChat login, a bindWay of 1 continues like the phone login. Any other value
            // opens NoBindNewActivity with the WeChat token serialised to JSON by Gson, and the
            // stored token is left unchanged.
            if (1 == result.getBindWay()) {
                SPUtils.put("token", result.getToken());
                newUserInfoPresenter.getNewUserInfo();
            } else {
                Intent intent = new Intent(this, NoBindNewActivity.class);
                intent.putExtra("wxtoken", new Gson().toJson(result.getWxToken()));
                startActivity(intent);
            }
        }


    }

    @Override
    public void LoginFail(String result) {
        // Shows the server message under the code field and releases the loginState latch so
        // WeChat login can be tried again.
        tv_error_code.setVisibility(View.VISIBLE);
        tv_error_code.setText(result);
        loginState = 0;
        disProgress();
    }

    @Override
    public void getUserInfoSuceesess(UserInfoBean result) {
        // Writes the same SPUtils keys as getNewUserInfoSuccess but from UserInfoBean. As there, a
        // failing field write inside the try skips the remaining ones silently.
        SPUtils.put("lableType", String.valueOf(result.getUserMessage().getType()));
        try {
            SPUtils.put("name", result.getUserMessage().getNickname() != null ? result.getUserMessage().getNickname() : "");
            SPUtils.put("userimage", result.getUserMessage().getHeadPortrait() != null ? result.getUserMessage().getHeadPortrait() : "");
            SPUtils.put("label", result.getUserMessage().getLabel() != null ? result.getUserMessage().getLabel() : "");
            SPUtils.put("userid", String.valueOf(result.getUserMessage().getUserId()));
            SPUtils.put("phone", result.getUserMessage().getPhone());
            SPUtils.put("fans", String.valueOf(result.getFansData().getFans()));
        } catch (Exception e) {

        }
        // With no end time, trialTime is the day count that ValidateTime computes from the trial
        // time and the current millis, parsed with Integer.parseInt outside the try. With an end
        // time it is fixed at 100.
        if (result.getEndTime() == null) {
            SPUtils.put("trialTime", Integer.parseInt(ValidateTime.getDistanceTimeDay2(result.getUserMessage().getTrialTime(), Long.parseLong(Common.currentTimeMillis()))));
        } else {
            SPUtils.put("trialTime", 100);
        }

        // Stores the cart count in a static field on Common rather than in SPUtils.
        Common.SHOPCATSHOPNUM = result.getMyData().getCartCount();

        // Ends like getLongTokenSuccess but without fetching or storing a long token.
        SPUtils.put("isrefreshpavi", "true");
        EventBus.getDefault().postSticky(new EventbusBean(true));
        setResult(1);
        AppManager.finishAllActivity();

    }

    @Override
    public void getCodeSuccess(String result) {
        tv_error_phone.setVisibility(View.GONE);
        ToastUtil.show(this, "发送验证码成功");
        // A new TimeCountUtil is made for each successful send, with 60000 and 1000 and bound to
        // tv_code.
        TimeCountUtil timeCountUtil = new TimeCountUtil(tv_code, 60000, 1000);
        timeCountUtil.start();
    }

    @Override
    public void getCodeFail(String result) {
        // Failures show the server message in the phone error label rather than as a toast.
        tv_error_phone.setVisibility(View.VISIBLE);
        tv_error_phone.setText(result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyStickyEvent(EventbusBean event) {
        // loginState works as a one-shot latch: only the first event with a WeChat code that arrives
        // while it is 0 triggers a login. LoginSuccess and LoginFail set it back to 0. The handler
        // runs on the main thread.
        if (loginState == 0 && event.getWxcode() != null) {
            loginState = 1;
            // Kept in a field, while the event object itself is not retained.
            wechatcode = event.getWxcode();
            Log.e("wxcode", "wechat code received");
            // The phone number and SMS code are passed as null here; only the code from the event
            // and the country are sent, using the WeChat login mode "5".
            loginMode = "5";
            mPresent.setLogin(loginMode, null, null, wechatcode, null, null, null, null, "+86".equals(tv_country.getText().toString()) ? null : tv_country.getText().toString(), null, null);
        }

    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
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
            // The phone must be longer than 10 characters for +86, or longer than 6 otherwise, and
            // the code must be exactly 6 characters. For example, an 11-digit +86 number with a
            // 5-character code keeps the button disabled.
            if (et_phone.getText().toString().length() > ("+86".equals(tv_country.getText().toString()) ? 10 : 6) && et_code.getText().toString().length() == 6) {
                // For +86 the number must also pass Common.isMobileNO; other country codes are
                // accepted on length alone.
                if ("+86".equals(tv_country.getText().toString())) {
                    if (Common.isMobileNO(et_phone.getText().toString())) {
                        btn_login.setBackgroundResource(R.mipmap.bg_btn_login);
                        btn_login.setTextColor(Color.parseColor("#FFFFFFFF"));
                        // Only clickability and styling change; the state is recomputed on every
                        // edit of either field, because both fields share this watcher.
                        btn_login.setClickable(true);
                    } else {
                        btn_login.setBackgroundResource(R.mipmap.bg_btn_no_login);
                        btn_login.setTextColor(Color.parseColor("#FF858585"));
                        btn_login.setClickable(false);
                    }
                } else {
                    btn_login.setBackgroundResource(R.mipmap.bg_btn_login);
                    btn_login.setTextColor(Color.parseColor("#FFFFFFFF"));
                    btn_login.setClickable(true);
                }
            } else {
                btn_login.setBackgroundResource(R.mipmap.bg_btn_no_login);
                btn_login.setTextColor(Color.parseColor("#FF858585"));
                btn_login.setClickable(false);
            }
        }
    }


}
