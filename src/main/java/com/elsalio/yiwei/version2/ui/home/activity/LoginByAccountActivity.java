/*
 * Account login screen: a phone number, password and captcha are checked on the device and then
 * sent through LoginPresenter, over a looping background video. The captcha image is fetched with
 * OkHttp, and the captcha key comes from its Set-Cookie header into checkCodeKey, which every
 * login request sends. A successful login stores the token and asks NewUserInfoPresenter for the
 * profile. The profile callback posts message 2 to mHandler, which asks LongTokenPresenter for the
 * long token. Only when that succeeds does the screen post a sticky EventbusBean, set result 1 and
 * close all activities through AppManager, so the three requests always run in this order.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.elsalio.yiwei.ui.login.activity.CountryActivity;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.login.mvp.contract.LoginContract;
import com.elsalio.yiwei.ui.login.mvp.contract.RegisterContract;
import com.elsalio.yiwei.ui.login.mvp.presenter.LoginPresenter;
import com.elsalio.yiwei.ui.my.activity.AgreementActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.version2.newUi.home.bean.LongTokenBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.LongTokenContract;
import com.elsalio.yiwei.version2.newUi.home.mvp.presenter.LongTokenPresenter;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserInfoBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.NewUserInfoContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.NewUserInfoPresenter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for four presenter contracts, but only the login, new-user-info and long-token
 * callbacks do any work here; the code and register callbacks are empty.
 */
public class LoginByAccountActivity extends BaseActivity implements LoginContract.View, RegisterContract.View, NewUserInfoContract.View, LongTokenContract.View {
    @BindView(R.id.video_view)
    VideoView video_view;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_error_phone)
    TextView tv_error_phone;
    @BindView(R.id.tv_error_code)
    TextView tv_error_code;
    @BindView(R.id.tv_error_psd)
    TextView tv_error_psd;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.ll_agreement_terms)
    LinearLayout ll_agreement_terms;

    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_psw)
    EditText et_psw;
    private LoginPresenter mPresent;
    private MediaController mediaController;
    /**
     * Every submit path sets this to "11" again before calling setLogin, so the value seen at
     * submit time is always "11".
     */
    private String loginMode = "11";//登录方式

    private String pendingValue;

    private Intent intent;

    private NewUserInfoPresenter newUserInfoPresenter;
    private LongTokenPresenter longTokenPresenter;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.iv_edit_psw)
    ImageView iv_edit_psd;//睁开/闭合眼睛

    /**
     * Tracks whether the password is shown as plain text; it starts false, which matches a masked
     * field.
     */
    boolean isVisiablePsw;
    private OkHttpClient mOkHttpClient;
    /**
     * Built once in initView with a fresh random string, so each tap on tv_change_one fetches a
     * new image from the same URL.
     */
    private String codePicUrl;//验证码图URL


    /**
     * Brings work onto the thread that created the handler, which is the UI thread when the
     * activity builds it, so OkHttp callbacks and presenter callbacks can touch views and start
     * the next request from there.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The captcha fetch sends two messages that both land here: an empty one with a
                // null obj, which clears the image, and then a new Message whose what stays at the
                // default 0 and whose obj is the decoded bitmap.
                case 0:
                    Bitmap cover = (Bitmap) msg.obj;//验证码图
                    iv_code.setImageBitmap(cover);
                    break;
                // Runs the same field checks as the login button but never submits; at most it
                // shows an error or the agreement panel.
                case 1:
                    tv_error_phone.setVisibility(View.GONE);
                    tv_error_psd.setVisibility(View.GONE);
                    tv_error_code.setVisibility(View.GONE);
                    if (et_phone.getText().toString().isEmpty()) {
                        tv_error_phone.setVisibility(View.VISIBLE);
                    } else if ("+86".equals(tv_country.getText().toString()) && !Common.isMobileNO(et_phone.getText().toString())) {
                        tv_error_phone.setVisibility(View.VISIBLE);
                    } else {
                        if (et_code.getText().toString().isEmpty()) {
                            tv_error_code.setText("验证码不能为空");
                            tv_error_code.setVisibility(View.VISIBLE);
                        } else {
                            if (et_psw.getText().toString().isEmpty()) {
                                tv_error_psd.setText("密码错误");
                                tv_error_psd.setVisibility(View.VISIBLE);
                            } else {
                                if (et_psw.getText().toString().equals("123456")) {
                                    tv_error_psd.setText("因为网络安全需要，您的密码过于简单，请修改密码，若无法修改可联系我们：400-000-0000");
                                    tv_error_psd.setVisibility(View.VISIBLE);
                                } else {
                                    if (!cb_agreement.isChecked()) {
                                        ll_agreement_terms.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                    break;
                // Second step of the login chain, posted by getNewUserInfoSuccess, so the long
                // token is only requested after profile data has been saved.
                case 2:
                    longTokenPresenter.getLongToken();
                    break;
            }

        }

    };


    @Override
    protected void initView() {
        AppManager.addActivity(this);
        mediaController = new MediaController(this);
        initVideoPath();
        mPresent = new LoginPresenter(this);
        newUserInfoPresenter = new NewUserInfoPresenter(this);
        longTokenPresenter = new LongTokenPresenter(this);
        TextChange textChange = new TextChange();
        et_phone.addTextChangedListener(textChange);
        et_code.addTextChangedListener(textChange);
        et_psw.addTextChangedListener(textChange);
        btn_login.setEnabled(false);
        // Both branches apply the same 11-character cap, so the phone length limit does not depend
        // on the country code.
        if ("+86".equals(tv_country.getText().toString())) {
            et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }

        // The host can be overridden through a JVM system property. A trailing slash is added if
        // missing, so "host" and "host/" both produce the same captcha path.
        String host = System.getProperty(ApiUtils.BASE_URL_PROPERTY, "https://api.app.example/");
        codePicUrl = (host.endsWith("/") ? host : host + "/") + "api/verify/captcha?randomString=" + Common.getRandomString();
        lodeCodePic();

    }

    /**
     * Creates a new OkHttpClient on every call, so each refresh is an independent asynchronous
     * request. Network failures are ignored, which leaves the old image and key in place.
     */
    private void lodeCodePic() {
        mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder()

                //地址
                .url(codePicUrl)
                .build();
        Call call = mOkHttpClient.newCall(request);
        //请求加入调度
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The try/finally closes the response on every path, including the early return
                // when no cookie is present.
                try {

                if (response.isSuccessful()) {
                    // The body stream is read to the end here, before the headers are inspected
                    // below.
                    Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    mHandler.sendEmptyMessage(0);
                    Message msg = new Message();
                    msg.obj = bitmap;
                    mHandler.sendMessage(msg);
                }

                // The captcha key comes back as a cookie, and only the first Set-Cookie header is
                // read. Example: "capKey=ab12; Path=/" gives "ab12". Without a ';' the whole
                // header value is used.
                List<String> cookies = response.headers().values("Set-Cookie");
                // With no Set-Cookie header, checkCodeKey keeps its previous value, which is null
                // until one fetch has succeeded.
                if (cookies == null || cookies.size() == 0) {
                    return;
                }
                String capKey = cookies.get(0);
                int end = capKey.indexOf(";");
                // Written on the OkHttp worker thread and read later on the UI thread when login
                // is submitted.
                checkCodeKey = end >= 0 ? capKey.substring(0, end) : capKey;
                // Removes the "capKey=" prefix wherever it appears, so a cookie with a different
                // name is kept whole apart from its attributes.
                checkCodeKey = checkCodeKey.replace("capKey=", "");

                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * The captcha session key sent as a login argument next to the typed code; it is replaced on
     * every successful captcha fetch.
     */
    private String checkCodeKey;

    /**
     * One handler serves all these views; the final literal id has no matching case in the switch,
     * so a click on it does nothing.
     */
    @OnClick({R.id.tv_change_one, R.id.iv_back, R.id.tv_user_agreement, R.id.tv_country, R.id.btn_login, R.id.tv_private_terms, R.id.ll_forget_psw, R.id.ll_private, R.id.ll_user, R.id.btn_agree_continue, R.id.ll_agreement_terms, R.id.iv_edit_psw, 2131298075})
    public void viewClick(View view) {
        // Views that open AgreementActivity pass a display name and a URL taken from string
        // resources; the user and privacy entries each have two triggers with identical extras.
        switch (view.getId()) {
            case R.id.tv_change_one:
                lodeCodePic();
                break;
            case R.id.tv_user_agreement:
                intent = new Intent(LoginByAccountActivity.this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_user_agreement2));
                intent.putExtra("url", getResources().getString(R.string.user_agreement_url));

                startActivity(intent);
                break;
            case R.id.tv_private_terms:
                intent = new Intent(LoginByAccountActivity.this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_privacy_agreement));
                intent.putExtra("url", getResources().getString(R.string.privacy_agreement_url));
                startActivity(intent);
                break;
            case R.id.ll_agreement_terms:
                ll_agreement_terms.setVisibility(View.GONE);
                break;
            // Accepting from the agreement panel ticks the checkbox and submits at once, without
            // running the field checks again. The panel is only shown after those checks have
            // passed on the login button.
            case R.id.btn_agree_continue:
                ll_agreement_terms.setVisibility(View.GONE);
                cb_agreement.setChecked(true);
                showProgress();
                loginMode = "11";
                // The country code is sent only for non-+86 numbers: "+44" is sent as "+44", while
                // "+86" becomes "". The three "" arguments after the phone and the three after the
                // password are fixed for this mode.
                mPresent.setLogin(loginMode, et_phone.getText().toString(), "", "", et_psw.getText().toString(), "", "", "", !"+86".equals(tv_country.getText().toString()) ? tv_country.getText().toString() : "", checkCodeKey, et_code.getText().toString());

                break;
            case R.id.tv_country:
                intent = new Intent(LoginByAccountActivity.this, CountryActivity.class);
                startActivityForResult(intent, REQUEST_CODE_COUNTRY);
                break;

            // Checks run in a fixed order and stop at the first failure: empty phone, invalid
            // mainland number when the code is +86, empty captcha, empty password, the literal
            // password "123456", and finally the agreement checkbox. All three error labels are
            // hidden first, so at most one is visible afterwards.
            case R.id.btn_login:
                tv_error_phone.setVisibility(View.GONE);
                tv_error_psd.setVisibility(View.GONE);
                tv_error_code.setVisibility(View.GONE);
                if (et_phone.getText().toString().isEmpty()) {
                    tv_error_phone.setVisibility(View.VISIBLE);
                } else if ("+86".equals(tv_country.getText().toString()) && !Common.isMobileNO(et_phone.getText().toString())) {
                    tv_error_phone.setVisibility(View.VISIBLE);
                } else {
                    if (et_code.getText().toString().isEmpty()) {
                        tv_error_code.setText("验证码不能为空");
                        tv_error_code.setVisibility(View.VISIBLE);
                    } else {
                        if (et_psw.getText().toString().isEmpty()) {
                            tv_error_psd.setText("密码错误");
                            tv_error_psd.setVisibility(View.VISIBLE);
                        } else {
                            // The password "123456" is refused on the device with a request to
                            // change it, so that password never reaches the server from this
                            // screen.
                            if (et_psw.getText().toString().equals("123456")) {
                                tv_error_psd.setText("因为网络安全需要，您的密码过于简单，请修改密码，若无法修改可联系我们：400-000-0000");
                                tv_error_psd.setVisibility(View.VISIBLE);
                            } else {
                                // An unchecked agreement opens the panel instead of submitting;
                                // btn_agree_continue then finishes the login.
                                if (!cb_agreement.isChecked()) {
                                    ll_agreement_terms.setVisibility(View.VISIBLE);
                                } else {
                                    showProgress();
                                    loginMode = "11";
                                    mPresent.setLogin(loginMode, et_phone.getText().toString(), "", "", et_psw.getText().toString(), "", "", "", !"+86".equals(tv_country.getText().toString()) ? tv_country.getText().toString() : "", checkCodeKey, et_code.getText().toString());

                                }
                            }
                        }
                    }
                }
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_forget_psw:
                intent = new Intent(LoginByAccountActivity.this, ResetPswNewActivity.class);
                intent.putExtra("phone", et_phone.getText().toString());
                intent.putExtra("county", tv_country.getText().toString());
                // Request code 101 is handled in onActivityResult, which copies the phone and
                // country returned by the reset screen back into this form.
                startActivityForResult(intent, 101);
                break;
            case R.id.ll_private:
                intent = new Intent(LoginByAccountActivity.this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_privacy_agreement));
                intent.putExtra("url", getResources().getString(R.string.privacy_agreement_url));
                startActivity(intent);
                break;
            case R.id.ll_user:
                intent = new Intent(LoginByAccountActivity.this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_user_agreement2));
                intent.putExtra("url", getResources().getString(R.string.user_agreement_url));
                startActivity(intent);
                break;
            case R.id.iv_edit_psw:
                // Switches between masked and plain-text password display and keeps the eye icon
                // and the flag in step.
                if (isVisiablePsw) {
                    et_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_edit_psd.setImageResource(R.mipmap.ic_edit_ps_close);
                    isVisiablePsw = false;
                } else {
                    et_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_edit_psd.setImageResource(R.mipmap.ic_edit_ps_open);
                    isVisiablePsw = true;
                }
                break;
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initEvent() {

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
    protected int setActivityLayoutID() {
        return R.layout.activity_login_by_account;
    }


    private void initVideoPath() {
        // Plays a raw resource from this app's package, addressed by its numeric resource id.
        String uri = "android.resource://" + getPackageName() + "/2131755008";
        video_view.setVideoURI(Uri.parse(uri));
        mediaController.setMediaPlayer(video_view);
        // The controller is attached but hidden, so the background video shows no playback
        // controls.
        mediaController.setVisibility(View.GONE);
        video_view.setMediaController(mediaController);
        video_view.start();
        video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping can only be set once the MediaPlayer is prepared, so it is set in this
                // callback rather than next to start().
                mp.setLooping(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks matter because onDestroy clears video_view, and later lifecycle calls
        // must then do nothing.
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
        super.onDestroy();
        // Unregisters from the default EventBus; this class only posts sticky events and has no
        // subscriber methods of its own.
        EventBus.getDefault().unregister(this);
        if (video_view != null) {

            video_view = null;
            mediaController = null;
        }
    }

    // request code for country selection
    public static final int REQUEST_CODE_COUNTRY = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent, for example after the picker is closed without a choice, leaves the
        // form unchanged.
        if (REQUEST_CODE_COUNTRY == requestCode && data != null) {


            // Choosing a different country code clears the phone and password, so a number typed
            // for one country is not submitted with another. Picking the same code again keeps
            // them.
            if (!tv_country.getText().toString().equals(data.getStringExtra("countrycode"))) {
                et_phone.setText("");
                et_psw.setText("");
            }
            tv_country.setText(data.getStringExtra("countrycode"));
            if ("+86".equals(tv_country.getText().toString())) {
                et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else {
                et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            }

        } else if (101 == requestCode && data != null) {
            // Restores the phone and country that ResetPswNewActivity returns under the keys
            // "phone" and "county".
            et_phone.setText(data.getStringExtra("phone"));
            tv_country.setText(data.getStringExtra("county"));
            if ("+86".equals(tv_country.getText().toString())) {
                et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else {
                et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            }
        }

    }

    /**
     * One instance watches the phone, code and password fields; any edit to any of them
     * re-evaluates the whole login button state, not just the changed field.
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
            // The button is enabled only when the phone is longer than 10 characters for +86, or
            // longer than 6 for other codes, and the captcha is exactly 4 characters. Example:
            // +86, an 11-digit number that passes isMobileNO and code "ab12" enables it; a
            // 3-character code or a 10-digit number disables it. The password is not checked here.
            if (et_phone.getText().toString().length() > ("+86".equals(tv_country.getText().toString()) ? 10 : 6) && et_code.getText().toString().length() == 4) {
                // Mainland numbers must also pass Common.isMobileNO; for other country codes the
                // length alone is enough.
                if ("+86".equals(tv_country.getText().toString())) {
                    if (Common.isMobileNO(et_phone.getText().toString())) {
                        btn_login.setBackgroundResource(R.mipmap.bg_btn_login);
                        btn_login.setTextColor(Color.parseColor("#FFFFFFFF"));
                        btn_login.setEnabled(true);
                    } else {
                        btn_login.setBackgroundResource(R.mipmap.bg_btn_no_login);
                        btn_login.setTextColor(Color.parseColor("#FF858585"));
                        btn_login.setEnabled(false);
                    }
                } else {
                    btn_login.setBackgroundResource(R.mipmap.bg_btn_login);
                    btn_login.setTextColor(Color.parseColor("#FFFFFFFF"));
                    btn_login.setEnabled(true);
                }

            } else {
                btn_login.setBackgroundResource(R.mipmap.bg_btn_no_login);
                btn_login.setTextColor(Color.parseColor("#FF858585"));
                btn_login.setEnabled(false);
            }
        }
    }

    @Override
    public void LoginSuccess(LoginBean bean) {
        // Clears any earlier field errors and the progress indicator before the profile request
        // starts; the new token is stored first because the profile request runs after it.
        tv_error_phone.setVisibility(View.GONE);
        tv_error_psd.setVisibility(View.GONE);
        tv_error_code.setVisibility(View.GONE);
        disProgress();
        SPUtils.put("token", bean.getToken());
        newUserInfoPresenter.getNewUserInfo();


    }

    @Override
    public void LoginFail(String msg) {
        // Server messages that contain the word for captcha go under the captcha field, and all
        // other messages go under the password field.
        if (msg.contains("验证码")) {
            tv_error_code.setVisibility(View.VISIBLE);
            tv_error_code.setText(msg);
        } else {
            tv_error_psd.setVisibility(View.VISIBLE);
            tv_error_psd.setText(msg);
        }
        Log.d("loginFailXda", "登录失败：" + msg);
        disProgress();

    }

    @Override
    public void getCodeSuccess(String msg) {

    }

    @Override
    public void getCodeFail(String msg) {

    }

    @Override
    public void registerSuccess(LoginBean bean) {

    }

    @Override
    public void registerFail(String msg) {

    }


    @Override
    public void getUserInfoSuceesess(UserInfoBean bean) {
        try {
            // Failures while reading the profile and fan data are swallowed by this catch, so some
            // keys may not be written. The trialTime, type and cart-count reads below are outside
            // the try.
            SPUtils.put("name", bean.getUserMessage().getNickname() != null ? bean.getUserMessage().getNickname() : "");
            SPUtils.put("userimage", bean.getUserMessage().getHeadPortrait() != null ? bean.getUserMessage().getHeadPortrait() : "");
            SPUtils.put("label", bean.getUserMessage().getLabel() != null ? bean.getUserMessage().getLabel() : "");
            SPUtils.put("userid", String.valueOf(bean.getUserMessage().getUserId()));
            SPUtils.put("phone", bean.getUserMessage().getPhone());
            SPUtils.put("fans", String.valueOf(bean.getFansData().getFans()));
        } catch (Exception e) {

        }
        // With no end time, trialTime stores the day distance from the trial time to now; any end
        // time stores -1 instead.
        if (bean.getEndTime() == null) {
            SPUtils.put("trialTime", Integer.parseInt(ValidateTime.getDistanceTimeDay2(bean.getUserMessage().getTrialTime(), Long.parseLong(Common.currentTimeMillis()))));

        } else {
            SPUtils.put("trialTime", -1);
        }
        SPUtils.put("lableType", String.valueOf(bean.getUserMessage().getType()));
        SPUtils.put("isrefreshpavi", "true");
        // Shares the cart count with the rest of the app through a static field on Common.
        Common.SHOPCATSHOPNUM = bean.getMyData().getCartCount();

        // Sticky, so subscribers that register after this screen closes still receive the login
        // event.
        EventBus.getDefault().postSticky(new EventbusBean(true));
        setResult(1);
        AppManager.finishAllActivity();


    }

    @Override
    public void getNewUserInfoSuccess(NewUserInfoBean bean) {
        // Written before the try block, so the user type is stored even if a later read throws.
        SPUtils.put("lableType", String.valueOf(bean.getUserV2BO().getType()));
        try {
            SPUtils.put("name", bean.getUserV2BO().getNickName() != null ? bean.getUserV2BO().getNickName() : "");
            SPUtils.put("userimage", bean.getUserV2BO().getHeadPortrait() != null ? bean.getUserV2BO().getHeadPortrait() : "");
            SPUtils.put("label", bean.getUserV2BO().getLabel() != null ? bean.getUserV2BO().getLabel() : "");
            SPUtils.put("fans", String.valueOf(bean.getUserV2BO().getFansCount()));
            SPUtils.put("userid", String.valueOf(bean.getUserV2BO().getId()));
            SPUtils.put("phone", bean.getPhone());
            // When several packages have style 5, the loop keeps going and the last one's valid
            // flag is the value that stays stored.
            if (bean.getUserMembershipPackage() != null) {
                for (int i = 0; i < bean.getUserMembershipPackage().size(); i++) {
                    if (bean.getUserMembershipPackage().get(i).getStyle() == 5) {
                        SPUtils.put("organizationValid", String.valueOf(bean.getUserMembershipPackage().get(i).getValid()));
                    }
                }

            }
        } catch (Exception e) {

        }
        // Goes through the handler instead of calling longTokenPresenter directly, so the
        // long-token request starts from the handler's thread after this callback has returned.
        mHandler.sendEmptyMessage(2);
    }

    @Override
    public void getLongTokenSuccess(LongTokenBean bean) {
        // Final step of the chain: the long token is saved, then the same sticky event, result
        // code and close-all sequence used elsewhere in this class runs.
        SPUtils.put("longToken", bean.getToken());
        SPUtils.put("isrefreshpavi", "true");
        EventBus.getDefault().postSticky(new EventbusBean(true));
        setResult(1);
        AppManager.finishAllActivity();
    }

    @Override
    public void getLongTokenFail(String err) {
        // A long-token failure is shown under the password field, and the screen stays open with
        // the first token already saved.
        tv_error_psd.setText(err);
        tv_error_psd.setVisibility(View.VISIBLE);
    }
}
