/*
 * Binds a phone number to the login token passed in the "wxtoken" intent extra, while a background
 * video loops behind the form. The user picks a country through CountryActivity (request 100),
 * types a number and requests an SMS code through RegisterPresenter, then submits a bind request
 * through NoBindPresenter. A successful bind starts a chain of calls: the session token is stored,
 * the profile is fetched through NewUserInfoPresenter, and then a long-lived token is fetched
 * through LongTokenPresenter. The last step stores its result, posts a sticky EventBus event and
 * closes every activity that AppManager tracks. The text of the country label sets the phone
 * length limit, the validation and the country code sent with each request.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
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
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.elsalio.yiwei.ui.login.activity.CountryActivity;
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
import com.elsalio.yiwei.version2.newUi.home.bean.LongTokenBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.LongTokenContract;
import com.elsalio.yiwei.version2.newUi.home.mvp.presenter.LongTokenPresenter;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserInfoBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.NewUserInfoContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.NewUserInfoPresenter;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the view for four presenters. Each presenter is created in initView with this activity
 * as its callback target, so its results arrive at the matching View methods below.
 */
public class NoBindNewActivity extends BaseActivity implements NoBindContract.View, RegisterContract.View, NewUserInfoContract.View, LongTokenContract.View {

    @BindView(R.id.video_view)
    VideoView video_view;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    @BindView(R.id.ll_agreement_terms)
    LinearLayout ll_agreement_terms;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_error_code)
    TextView tv_error_code;
    @BindView(R.id.tv_error_phone)
    TextView tv_error_phone;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.tv_code)
    TextView tv_code;
    /**
     * Sends the bind request. Its success and failure come back through wechatbindloginSuccess and
     * wechatbindloginFail.
     */
    private NoBindPresenter mPresent;
    /**
     * Used here only for getCode. Its register callbacks at the end of the class do nothing.
     */
    private RegisterPresenter mRegisterPresent;
    /**
     * Second step of the success chain. wechatbindloginSuccess calls it, and it answers through
     * getNewUserInfoSuccess.
     */
    private NewUserInfoPresenter newUserInfoPresenter;

    /**
     * Last step of the success chain. getNewUserInfoSuccess calls it once the profile fields are
     * stored.
     */
    private LongTokenPresenter longTokenPresenter;
    private MediaController mediaController;
    /**
     * Shared by both agreement links. It holds whichever agreement page was opened last.
     */
    private Intent intent;

    /**
     * Filled in initView from the parcelable form of the "wxtoken" extra.
     */
    LoginBean.WxTokenBean wxTokenBean;


    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_no_bind_new;
    }


    @Override
    protected void initView() {
        // Registers the screen so that AppManager.finishAllActivity in the success callbacks
        // closes it along with the rest.
        AppManager.addActivity(this);
        mPresent = new NoBindPresenter(this);
        mRegisterPresent = new RegisterPresenter(this);
        newUserInfoPresenter = new NewUserInfoPresenter(this);
        longTokenPresenter = new LongTokenPresenter(this);
        mediaController = new MediaController(this);
        initVideoPath();

        // The login button stays unclickable until TextChange sees a full phone number and a
        // six-character code.
        btn_login.setClickable(false);
        // Sets the state of the get-code button from the current phone and country.
        // onActivityResult calls it again after the country changes.
        Common.setGetCodeStatus(et_phone, tv_code, tv_country.getText().toString());
        // One watcher is attached to both fields, so an edit to either one checks the pair again.
        TextChange textChange = new TextChange();
        et_phone.addTextChangedListener(textChange);
        et_code.addTextChangedListener(textChange);

        // Numbers for +86 are capped at 11 characters and every other country at 15.
        // onActivityResult applies the same limits after a country change.
        if ("+86".equals(tv_country.getText().toString())) {
            et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }

        wxTokenBean = getIntent().getParcelableExtra("wxtoken");

    }

    /**
     * Enables or disables the login button after every edit, switching its background, text colour
     * and clickability together so the look always matches the state.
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
            // With +86, the number needs more than 10 characters, which given the cap of 11 means
            // exactly 11. Other countries need more than 6, so 7 to 15. In both cases the code
            // must be exactly 6 characters. For example, "+44", "1234567" and "123456" enable the
            // button, while "+86" with 10 digits does not.
            if (et_phone.getText().toString().length() > ("+86".equals(tv_country.getText().toString()) ? 10 : 6) && et_code.getText().toString().length() == 6) {
                // Only +86 numbers also pass the format check in Common.isMobileNO. Other
                // countries are enabled on length alone.
                if ("+86".equals(tv_country.getText().toString())) {
                    if (Common.isMobileNO(et_phone.getText().toString())) {
                        btn_login.setBackgroundResource(R.mipmap.bg_btn_login);
                        btn_login.setTextColor(Color.parseColor("#FFFFFFFF"));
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

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }


    /**
     * One click handler for the ids that NoBindNewActivity_ViewBinding wires up.
     * rrl_agreement_terms has no case in the switch, so its clicks change nothing.
     */
    @OnClick({R.id.btn_agree_continue, R.id.ll_agreement_terms, R.id.rrl_agreement_terms, R.id.btn_login, R.id.tv_country, R.id.tv_code, R.id.iv_back, R.id.ll_user, R.id.tv_user_agreement, R.id.ll_private, R.id.tv_private_terms})
    public void viewClick(View view) {
        switch (view.getId()) {
            // Accepting from the agreement panel hides the panel, ticks the box and sends the same
            // request as btn_login without repeating the phone checks. The panel only opens after
            // btn_login has already passed them.
            case R.id.btn_agree_continue:
                ll_agreement_terms.setVisibility(View.GONE);
                cb_agreement.setChecked(true);
                BindLoginBean bindLoginBean = new BindLoginBean();
                bindLoginBean.setPhone(et_phone.getText().toString());
                bindLoginBean.setVerifyCode(et_code.getText().toString());
                // For +86 the country code is null, which Gson leaves out of the JSON by default.
                // Other countries send the label as shown, for example "+44".
                bindLoginBean.setCountryCode("+86".equals(tv_country.getText().toString()) ? null : tv_country.getText().toString());

                // Reads the "wxtoken" extra as a JSON string and parses it into the token object
                // of the request.
                bindLoginBean.setWechatToken(new Gson().fromJson(getIntent().getStringExtra("wxtoken"), BindLoginBean.WechatTokenBean.class));
                String json = new Gson().toJson(bindLoginBean);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                mPresent.wechatbindlogin(body);
                break;
            case R.id.ll_agreement_terms:
                ll_agreement_terms.setVisibility(View.GONE);
                break;
            case R.id.btn_login:
                // Clears both error labels first so that only the errors from this attempt stay
                // visible.
                tv_error_phone.setVisibility(View.GONE);
                tv_error_code.setVisibility(View.GONE);
                if (et_phone.getText().toString().isEmpty()) {
                    tv_error_phone.setVisibility(View.VISIBLE);
                    return;
                }
                if ("+86".equals(tv_country.getText().toString())) {
                    if (!Common.isMobileNO(et_phone.getText().toString())) {
                        tv_error_phone.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // If the agreement box is unticked, the panel opens instead of the request being
                // sent. btn_agree_continue then finishes the submission.
                if (!cb_agreement.isChecked()) {
                    ll_agreement_terms.setVisibility(View.VISIBLE);
                    return;
                }

                BindLoginBean bindLoginBean2 = new BindLoginBean();
                bindLoginBean2.setPhone(et_phone.getText().toString());
                bindLoginBean2.setVerifyCode(et_code.getText().toString());
                bindLoginBean2.setCountryCode("+86".equals(tv_country.getText().toString()) ? null : tv_country.getText().toString());
                bindLoginBean2.setWechatToken(new Gson().fromJson(getIntent().getStringExtra("wxtoken"), BindLoginBean.WechatTokenBean.class));
                String json2 = new Gson().toJson(bindLoginBean2);
                RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json2);
                mPresent.wechatbindlogin(body2);

                break;
            case R.id.tv_country:
                // Request code 100 is the one that onActivityResult checks for.
                startActivityForResult(new Intent(NoBindNewActivity.this, CountryActivity.class), 100);
                break;
            // Runs the same phone checks as btn_login but does not need the agreement or a code.
            case R.id.tv_code:
                tv_error_phone.setVisibility(View.GONE);
                if (et_phone.getText().toString().isEmpty()) {
                    tv_error_phone.setVisibility(View.VISIBLE);
                    return;
                }
                if ("+86".equals(tv_country.getText().toString())) {
                    if (!Common.isMobileNO(et_phone.getText().toString())) {
                        tv_error_phone.setVisibility(View.VISIBLE);
                        return;
                    }
                }

                // The country is sent as "" for +86. Otherwise the "+" is replaced by "00", so
                // "+44" becomes "0044".
                mRegisterPresent.getCode(et_phone.getText().toString(), "+86".equals(tv_country.getText().toString()) ? "" : "00" + tv_country.getText().toString().substring(1));
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_private:
            case R.id.tv_private_terms:
                // The title and URL of the agreement page come from string resources, so both
                // links open the same AgreementActivity with different content.
                intent = new Intent(NoBindNewActivity.this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_privacy_agreement));
                intent.putExtra("url", getResources().getString(R.string.privacy_agreement_url));
                startActivity(intent);
                break;
            case R.id.ll_user:
            case R.id.tv_user_agreement:
                intent = new Intent(NoBindNewActivity.this, AgreementActivity.class);
                intent.putExtra("name", getResources().getString(R.string.yiwei_user_agreement2));
                intent.putExtra("url", getResources().getString(R.string.user_agreement_url));
                startActivity(intent);
                break;


        }
    }

    /**
     * Hides the media controller so the video plays without on-screen controls. Looping is set
     * only in onPrepared, because the MediaPlayer is not available before then.
     */
    private void initVideoPath() {
        // background video from the raw resources, looped once prepared
        String path = "android.resource://" + getPackageName() + "/2131755008";
        video_view.setVideoURI(Uri.parse(path));
        mediaController.setMediaPlayer(video_view);
        mediaController.setVisibility(View.GONE);
        video_view.setMediaController(mediaController);
        video_view.start();
        video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null checks on the lifecycle calls cover the case where the video view is not bound.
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
        // Returning from a stopped state starts playback again, in addition to the resume in
        // onResume.
        if (video_view != null) {
            video_view.start();
        }
    }

    /**
     * First step of the success chain. It stores the bind result under "token" and then requests
     * the profile.
     */
    @Override
    public void wechatbindloginSuccess(LoginBean bean) {
        tv_error_code.setVisibility(View.GONE);
        SPUtils.put("token", bean.getToken());
        newUserInfoPresenter.getNewUserInfo();
    }

    /**
     * Shows the server message under the code field and hides the progress indicator.
     */
    @Override
    public void wechatbindloginFail(String message) {
        tv_error_code.setVisibility(View.VISIBLE);
        tv_error_code.setText(message);
        disProgress();
    }


    /**
     * Stores the profile fields. Any exception while reading them is swallowed, so fields after
     * the failing one are skipped.
     */
    @Override
    public void getUserInfoSuceesess(UserInfoBean userInfoBean) {
        try {
            SPUtils.put("name", userInfoBean.getUserMessage().getNickname() != null ? userInfoBean.getUserMessage().getNickname() : "");
            SPUtils.put("userimage", userInfoBean.getUserMessage().getHeadPortrait() != null ? userInfoBean.getUserMessage().getHeadPortrait() : "");
            SPUtils.put("label", userInfoBean.getUserMessage().getLabel() != null ? userInfoBean.getUserMessage().getLabel() : "");
            SPUtils.put("userid", String.valueOf(userInfoBean.getUserMessage().getUserId()));
            SPUtils.put("fans", String.valueOf(userInfoBean.getFansData().getFans()));
        } catch (Exception ignored) {
        }
        // With no end time, trialTime is the day distance that ValidateTime computes from the
        // trial time and the current milliseconds. With an end time it is set to 100.
        if (userInfoBean.getEndTime() == null) {
            SPUtils.put("trialTime", Integer.parseInt(ValidateTime.getDistanceTimeDay2(userInfoBean.getUserMessage().getTrialTime(), Long.parseLong(Common.currentTimeMillis()))));
        } else {
            SPUtils.put("trialTime", 100);
        }
        // A type of 0 leaves the screen open. Any other type stores the type, flags a refresh,
        // posts a sticky event and closes every activity.
        if (userInfoBean.getUserMessage().getType() != 0) {
            SPUtils.put("lableType", String.valueOf(userInfoBean.getUserMessage().getType()));
            SPUtils.put("isrefreshpavi", "true");
            EventBus.getDefault().postSticky(new EventbusBean());
            AppManager.finishAllActivity();
        }
    }

    @Override
    public void getCodeSuccess(String message) {
        // The toast tells the user that the code was sent.
        ToastUtil.show(this, "发送验证码成功");
        // Counts down for 60 seconds in one-second ticks on tv_code.
        new TimeCountUtil(tv_code, 60000L, 1000L).start();
    }

    @Override
    public void getCodeFail(String message) {
        // Reuses the phone error label to show the message from the code request.
        tv_error_phone.setVisibility(View.VISIBLE);
        tv_error_phone.setText(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and a cancelled pick that returns no data.
        if (100 == requestCode) {
            if (data != null) {
                // Clears the number and the code only when the chosen country differs from the
                // current one, because the old input may no longer fit the new rules.
                if (!tv_country.getText().toString().equals(data.getStringExtra("countrycode"))) {
                    et_phone.setText("");
                    et_code.setText("");
                }
                tv_country.setText(data.getStringExtra("countrycode"));

                // Applies the length cap again for the new country. The cap only limits new input,
                // so any text typed earlier was already cleared if the country changed.
                if ("+86".equals(tv_country.getText().toString())) {
                    et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                } else {
                    et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                }
                Common.setGetCodeStatus(et_phone, tv_code, tv_country.getText().toString());
            }
        }

    }


    @Override
    public int getCustomStatusBarColor() {
        // Requests a transparent status bar colour.
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    /**
     * Second step of the success chain. lableType is stored before the try block, so an exception
     * there stops the method before any other field is saved.
     */
    @Override
    public void getNewUserInfoSuccess(NewUserInfoBean newUserInfoBean) {
        SPUtils.put("lableType", String.valueOf(newUserInfoBean.getUserV2BO().getType()));
        try {
            SPUtils.put("name", newUserInfoBean.getUserV2BO().getNickName() != null ? newUserInfoBean.getUserV2BO().getNickName() : "");
            SPUtils.put("userimage", newUserInfoBean.getUserV2BO().getHeadPortrait() != null ? newUserInfoBean.getUserV2BO().getHeadPortrait() : "");
            SPUtils.put("label", newUserInfoBean.getUserV2BO().getLabel() != null ? newUserInfoBean.getUserV2BO().getLabel() : "");
            SPUtils.put("fans", String.valueOf(newUserInfoBean.getUserV2BO().getFansCount()));
            SPUtils.put("userid", String.valueOf(newUserInfoBean.getUserV2BO().getId()));
            SPUtils.put("phone", newUserInfoBean.getPhone());
            // For membership packages with style 5, "organizationValid" is set from the valid
            // value of the package. If several packages match, the last one wins.
            if (newUserInfoBean.getUserMembershipPackage() != null) {
                for (int i = 0; i < newUserInfoBean.getUserMembershipPackage().size(); i++) {
                    if (newUserInfoBean.getUserMembershipPackage().get(i).getStyle().longValue() == 5L) {
                        SPUtils.put("organizationValid", String.valueOf(newUserInfoBean.getUserMembershipPackage().get(i).getValid()));
                    }
                }
            }


        } catch (Exception ignored) {
        }

        // Requested after the fields are stored, even when the try block failed partway through.
        longTokenPresenter.getLongToken();

    }

    /**
     * Last step of the success chain. It stores the long token, flags a refresh, posts a sticky
     * event carrying true, and sets the result to 1 before closing every activity.
     */
    @Override
    public void getLongTokenSuccess(LongTokenBean longTokenBean) {
        SPUtils.put("longToken", longTokenBean.getToken());
        SPUtils.put("isrefreshpavi", "true");
        EventBus.getDefault().postSticky(new EventbusBean(true));
        setResult(1);
        AppManager.finishAllActivity();
    }

    @Override
    public void getLongTokenFail(String message) {
        // Shows the message under the code field. The session token and profile fields from the
        // earlier steps stay stored.
        tv_error_code.setVisibility(View.VISIBLE);
        tv_error_code.setText(message);
    }

    /**
     * Required by RegisterContract. Nothing on this screen starts a registration, so both register
     * callbacks are empty.
     */
    @Override
    public void registerSuccess(LoginBean bean) {

    }

    @Override
    public void registerFail(String message) {

    }
}
