/*
 * Runs a password-reset screen where the user picks a country code, enters a phone number, asks
 * for an SMS code and types a new password twice. initView builds the presenters, the shared
 * TextChange watcher and a looping background video, and it can prefill the country and phone from
 * the launching intent. The text in tv_country then decides how the phone is checked, which prefix
 * goes with the code request and what goes into the JSON body. Clicks go through videClick, and
 * the presenters answer through the contract callbacks. On success the phone and country go back
 * to the caller with RESULT_OK.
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
import android.widget.EditText;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.AppManager;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.network.JsonBean;
import com.elsalio.yiwei.ui.login.activity.CountryActivity;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.login.mvp.contract.RegisterContract;
import com.elsalio.yiwei.ui.login.mvp.presenter.RegisterPresenter;
import com.elsalio.yiwei.ui.my.mvp.contract.UpdataPwdContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.UpdataPwdPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.TimeCountUtil;
import com.elsalio.yiwei.util.ToastUtil;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for two presenters, but only the code-request and password-update callbacks do
 * any work; the user-info and register callbacks are empty.
 */
public class ResetPswNewActivity extends BaseActivity implements UpdataPwdContract.View, RegisterContract.View {

    @BindView(R.id.video_view)
    VideoView video_view;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_error_phone)
    TextView tv_error_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_error_code)
    TextView tv_error_code;
    @BindView(R.id.et_pwd_new)
    EditText et_pwd_new;
    @BindView(R.id.tv_error_psw)
    TextView tv_error_psw;
    @BindView(R.id.et_new_psw_confirm)
    EditText et_new_psw_confirm;
    @BindView(R.id.tv_error_psw_confirm)
    TextView tv_error_psw_confirm;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    /**
     * Kept hidden so the video shows no playback controls.
     */
    private MediaController mediaController;
    /**
     * Turns the JsonBean into the JSON text of the reset request.
     */
    Gson gson;
    /**
     * Sends the password reset; mRegisterPresent below is used only to request the verification
     * code.
     */
    private UpdataPwdPresenter mPresent;
    private RegisterPresenter mRegisterPresent;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_reset_psw_new;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;/*状态栏颜色*/
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;/*是否为沉浸式*/
    }
    @Override
    protected void initView() {
        // Registers this screen with AppManager.
        AppManager.addActivity(this);
        mediaController = new MediaController(this);
        // Must run after mediaController is created, because initVideoPath attaches it to the
        // video view.
        initVideoPath();
        mPresent = new UpdataPwdPresenter(this);
        mRegisterPresent = new RegisterPresenter(this);
        gson = new Gson();
        // One watcher serves three fields so the button state is checked again after any of them
        // changes; the confirm field is not watched, so a mismatch is only caught on click.
        TextChange textChange = new TextChange();
        et_phone.addTextChangedListener(textChange);
        et_code.addTextChangedListener(textChange);
        et_pwd_new.addTextChangedListener(textChange);
        // The phone extra is read only when a country extra is present, so the caller must pass
        // both together.
        if (getIntent().getStringExtra("county")!=null){
            tv_country.setText(getIntent().getStringExtra("county"));
            et_phone.setText(getIntent().getStringExtra("phone"));
        }
        if ("+86".equals(tv_country.getText().toString())) {
            et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            // Shows the code link as active when a prefilled mainland number is already 11 digits
            // and passes Common.isMobileNO.
            if (et_phone.getText().toString().length() == 11 && Common.isMobileNO(et_phone.getText().toString())) {
                tv_code.setTextColor(getResources().getColor(R.color.colorBlue));
            }
        } else {
            et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }

        // Called again in onActivityResult after the country changes, so the code link follows the
        // current country and number.
        Common.setGetCodeStatus(et_phone, tv_code, tv_country.getText().toString());
        // Starts disabled; only TextChange turns the button on.
        btn_confirm.setEnabled(false);
    }

    @Override
    protected void initEvent() {

    }


    @Override
    protected void initData() {

    }

    /**
     * Handles all four bound views; the binding wraps each click in a debouncing listener before
     * it arrives here.
     */
    @OnClick({R.id.iv_back, R.id.tv_country, R.id.tv_code, R.id.btn_confirm})
    public void videClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_country:
                Intent intent = new Intent(this, CountryActivity.class);
                // Request code 100 is the one onActivityResult checks for.
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_code:
                // The old phone error is hidden first so a stale message does not stay up after a
                // valid request.
                tv_error_phone.setVisibility(View.GONE);
                if (et_phone.getText().toString().isEmpty()) {
                    tv_error_phone.setText("请输入手机号");
                    tv_error_phone.setVisibility(View.VISIBLE);
                    return;
                }
                if ("+86".equals(tv_country.getText().toString()) && !Common.isMobileNO(et_phone.getText().toString())) {
                    tv_error_phone.setText("手机号不正确");
                    tv_error_phone.setVisibility(View.VISIBLE);
                    return;
                }
                // For other countries the leading "+" becomes "00", so "+44" is sent as "0044";
                // for "+86" an empty string is sent.
                mRegisterPresent.getCode(et_phone.getText().toString(), !"+86".equals(tv_country.getText().toString()) ? "00" + tv_country.getText().toString().substring(1) : "");
                break;
            case R.id.btn_confirm:
                // All four error labels are cleared first, and the checks below stop at the first
                // failure, so at most one error shows at a time.
                tv_error_phone.setVisibility(View.GONE);
                tv_error_code.setVisibility(View.GONE);
                tv_error_psw.setVisibility(View.GONE);
                tv_error_psw_confirm.setVisibility(View.GONE);
                if (et_phone.getText().toString().isEmpty()) {
                    tv_error_phone.setText("请输入手机号");
                    tv_error_phone.setVisibility(View.VISIBLE);
                    return;
                }
                if ("+86".equals(tv_country.getText().toString()) && !Common.isMobileNO(et_phone.getText().toString())) {
                    tv_error_phone.setText("手机号不正确");
                    tv_error_phone.setVisibility(View.VISIBLE);
                    return;
                }
                if (et_code.getText().toString().isEmpty()) {
                    tv_error_code.setText("验证码不能为空");
                    tv_error_code.setVisibility(View.VISIBLE);
                    return;
                }
                if (et_pwd_new.getText().toString().isEmpty()) {
                    tv_error_psw.setText("密码不能为空");
                    tv_error_psw.setVisibility(View.VISIBLE);
                    return;
                }
                // Password checks run in order: empty, contains Chinese, fails
                // Common.checkPasswordRule, then differs from the confirm field.
                if (Common.isChinese(et_pwd_new.getText().toString())) {
                    tv_error_psw.setText("密码不能包含中文");
                    tv_error_psw.setVisibility(View.VISIBLE);
                    return;
                }
                if (!Common.checkPasswordRule(et_pwd_new.getText().toString())) {
                    tv_error_psw.setText("请输入正确密码");
                    tv_error_psw.setVisibility(View.VISIBLE);
                    return;
                }
                if (!et_pwd_new.getText().toString().equals(et_new_psw_confirm.getText().toString())) {
                    tv_error_psw_confirm.setText("两次密码输入不一致");
                    tv_error_psw_confirm.setVisibility(View.VISIBLE);
                    return;
                }
                JsonBean jsonBean = new JsonBean();
                jsonBean.setMode("1");
                // This field keeps the "+" sign, unlike the code request: "+44" is sent as "+44",
                // and "+86" as an empty string.
                jsonBean.setCountryCode(!"+86".equals(tv_country.getText().toString()) ? tv_country.getText().toString() : "");
                jsonBean.setPhone(et_phone.getText().toString());
                jsonBean.setVerifyCode(et_code.getText().toString());
                jsonBean.setPassword(et_pwd_new.getText().toString());
                String json = gson.toJson(jsonBean);
                // Sends the serialized bean as a UTF-8 JSON body.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        json);
                mPresent.updataPwd(requestBody);
                break;
        }
    }

    private void initVideoPath() {
        // Points the video at a raw resource in this app's package, addressed by its numeric
        // resource id.
        String uri = "android.resource://" + getPackageName() + "/2131755008";
        video_view.setVideoURI(Uri.parse(uri));
        mediaController.setMediaPlayer(video_view);
        mediaController.setVisibility(View.GONE);
        video_view.setMediaController(mediaController);
        // Playback starts before preparation ends; the listener below turns on looping once the
        // player is ready.
        video_view.start();
        video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //播放完成后重播
                mp.setLooping(true);
            }
        });
    }
    @Override
    protected void onResume() { //重回界面时播放视频
        super.onResume();
        // video_view can be null once the binding's unbind has cleared the fields.
        if (video_view != null) video_view.resume();
    }

    @Override
    protected void onPause() { //onPause不同于onStop()的是:当其他Activity显示在最上面，不再获得焦点的时候，就暂停播放
        super.onPause();
        if (video_view != null) video_view.pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts playback when the screen comes back from being stopped; onResume then also
        // calls resume.
        if (video_view != null) video_view.start();
    }

    @Override
    public void updataPwdSuccess(String data) {
        ToastUtil.show(this, "修改密码成功");
        Intent intent = new Intent();
        intent.putExtra("phone", et_phone.getText().toString());
        intent.putExtra("county", tv_country.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void updataPwdFail(String msg) {
        // Every reset failure shows under the confirm field, whatever its cause.
        tv_error_psw_confirm.setVisibility(View.VISIBLE);
        tv_error_psw_confirm.setText(msg);
    }

    @Override
    public void getUserInfoSuceesess(UserInfoBean data) {

    }

    @Override
    public void registerSuccess(LoginBean data) {

    }

    @Override
    public void getCodeSuccess(String data) {
        tv_error_code.setVisibility(View.GONE);
        ToastUtil.show(ResetPswNewActivity.this, "发送验证码成功");
        // Counts down 60 seconds in 1-second ticks on tv_code.
        new TimeCountUtil(tv_code, 60000, 1000).start();//开始倒计时
    }

    @Override
    public void getCodeFail(String msg) {
        tv_error_code.setVisibility(View.VISIBLE);
        tv_error_code.setText(msg);
    }

    @Override
    public void registerFail(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the user leaves CountryActivity without choosing, and the current
        // country is then kept; resultCode is not checked.
        if (100 == requestCode) {
            if (data != null) {
                // The phone is cleared only when the chosen code differs from the one shown, so
                // choosing the same country keeps the number.
                if (!tv_country.getText().toString().equals(data.getStringExtra("countrycode"))) {
                    et_phone.setText("");
                }
                tv_country.setText(data.getStringExtra("countrycode"));
                if ("+86".equals(tv_country.getText().toString())) {
                    et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                } else {
                    et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                }
                Common.setGetCodeStatus(et_phone, tv_code, tv_country.getText().toString());
            }
        }
    }

    /**
     * Decides whether the confirm button is enabled, based on the phone, code and new-password
     * fields.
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
            // Needs a phone longer than 10 characters for "+86" or longer than 6 otherwise, a code
            // of exactly 6 characters and a password of at least 8. For example, "+44" with
            // "7911123", "123456" and "abcdefgh" gives 7 > 6, 6 and 8, so the button is enabled.
            if (et_phone.getText().toString().length() > (("+86".equals(tv_country.getText().toString())) ? 10 : 6) && et_code.getText().toString().length() == 6 && et_pwd_new.getText().toString().length() >= 8) {
                if ("+86".equals(tv_country.getText().toString())) {
                    // Mainland numbers must also pass Common.isMobileNO; other countries only need
                    // the length checks.
                    if (Common.isMobileNO(et_phone.getText().toString())) {
                        btn_confirm.setBackgroundResource(R.mipmap.bg_reset_psw);
                        btn_confirm.setTextColor(Color.parseColor("#FFFFFFFF"));
                        btn_confirm.setEnabled(true);
                    } else {
                        btn_confirm.setBackgroundResource(R.mipmap.bg_reset_psw_unable);
                        btn_confirm.setTextColor(Color.parseColor("#FF848484"));
                        btn_confirm.setEnabled(false);
                    }
                } else {
                    btn_confirm.setBackgroundResource(R.mipmap.bg_reset_psw);
                    btn_confirm.setTextColor(Color.parseColor("#FFFFFFFF"));
                    btn_confirm.setEnabled(true);
                }
            } else {
                // Background, text color and enabled state are always set together, so the
                // button's look matches its state.
                btn_confirm.setBackgroundResource(R.mipmap.bg_reset_psw_unable);
                btn_confirm.setTextColor(Color.parseColor("#FF848484"));
                btn_confirm.setEnabled(false);
            }
        }
    }
}
