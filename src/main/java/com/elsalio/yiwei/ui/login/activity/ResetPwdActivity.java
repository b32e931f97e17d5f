/*
 * Screen where a user resets a forgotten password using a phone number, an SMS code and a new
 * password. initView creates the two presenters, attaches one shared TextWatcher to the three
 * inputs and fills in any country and phone passed by the caller. viewClick then checks the fields
 * and either asks the register presenter to send a code or posts a JSON body to the
 * update-password presenter. The presenters answer through the contract callbacks, which start the
 * code button's timer or return the phone and country to the caller. The country label's text,
 * "+86" or another code, steers validation, phone filtering and the request fields throughout.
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

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.network.JsonBean;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.login.mvp.contract.RegisterContract;
import com.elsalio.yiwei.ui.login.mvp.presenter.RegisterPresenter;
import com.elsalio.yiwei.ui.my.mvp.contract.UpdataPwdContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.UpdataPwdPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.elsalio.yiwei.util.TimeCountUtil;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.view.ClearEditText;
import com.google.gson.Gson;
import com.brasanor.notchadapter.INotchScreen;
import com.brasanor.notchadapter.NotchManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description 忘记密码页面
 */

public class ResetPwdActivity extends BaseActivity implements UpdataPwdContract.View, RegisterContract.View {

    @BindView(R.id.et_phone)
    ClearEditText mEtPhone;
    @BindView(R.id.et_code)
    ClearEditText mEtCode;
    @BindView(R.id.et_pwd_new)
    ClearEditText mEtPwd;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_country)
    TextView mTvCountry;
    @BindView(R.id.btn_confirm)
    Button mBtnComfir;
    @BindView(R.id.rl_top_title)
    RelativeLayout rl_top_title;

    /**
     * Serializes the JsonBean into the update-password request body; it is created in initView, so
     * viewClick depends on initView having run first.
     */
    Gson gson;

    /**
     * Both presenters are created in initView with this activity as their view. The update
     * presenter answers through updataPwdSuccess/updataPwdFail, and the register presenter through
     * getCodeSuccess and the other RegisterContract methods.
     */
    private UpdataPwdPresenter mPresent;
    private RegisterPresenter mRegisterPresent;

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        StatusNavigationUtils.setFullScreen(ResetPwdActivity.this);

        mPresent = new UpdataPwdPresenter(this);
        mRegisterPresent = new RegisterPresenter(this);
        gson = new Gson();
        // One watcher instance serves all three fields because afterTextChanged rereads every
        // field rather than only the edited one.
        TextChange textChange = new TextChange();
        mEtPhone.addTextChangedListener(textChange);
        mEtCode.addTextChangedListener(textChange);
        mEtPwd.addTextChangedListener(textChange);

        // Prefill happens only when the caller passed a country under the "county" key;
        // updataPwdSuccess writes back under the same keys.
        if (getIntent().getStringExtra("county") != null) {
            mTvCountry.setText(getIntent().getStringExtra("county"));
            mEtPhone.setText(getIntent().getStringExtra("phone"));
        }
        if ("+86".equals(mTvCountry.getText().toString())) {
            mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            //手机号码输入合规 开启倒计时按钮变色
            if (mEtPhone.getText().toString().length() == 11 && Common.isMobileNO(mEtPhone.getText().toString())) {
                mTvCode.setTextColor(getResources().getColor(R.color.colorBlue));
            }
        } else {
            mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }

        // Runs after the country and phone are set, so the code button's state reflects the
        // prefilled values.
        Common.setGetCodeStatus(mEtPhone, mTvCode, mTvCountry.getText().toString());

        // When a notch helper exists, the title bar's top margin is increased by the notch
        // rectangle's bottom edge so the bar sits below the cutout. The margin is added to rather
        // than set, so each run of the callback grows it again.
        INotchScreen mINotchScreen = NotchManager.INSTANCE.getNotchScreen();
        if (null != mINotchScreen) {
            Log.e("jereTest", "portrait activity isContainNotch : " + mINotchScreen.isContainNotch(this));
            mINotchScreen.getNotchInfo(this, new INotchScreen.NotchInfoCallback() {
                @Override
                public void getNotchRect(Rect notchRect) {
                    Log.e("jereTest", "Rect Bottom : " + notchRect.bottom);
                    RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rl_top_title.getLayoutParams();
                    param.topMargin += notchRect.bottom;
                    rl_top_title.setLayoutParams(param);
                }
            });
        }
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tv_country, R.id.tv_code, R.id.btn_confirm})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_country:
                // Request code 100 is matched in onActivityResult to pick up the chosen country.
                startActivityForResult(new Intent(this, CountryActivity.class), 100);
                break;
            case R.id.tv_code:
                if (mEtPhone.getText().toString().isEmpty()) {
                    return;
                }
                // Only "+86" numbers are checked with isMobileNO; other countries pass with any
                // non-empty input.
                if ("+86".equals(mTvCountry.getText().toString()) && !Common.isMobileNO(mEtPhone.getText().toString())) {
                    return;
                }
                // The second argument is empty for "+86". Otherwise the leading character is
                // replaced by "00", so "+852" is sent as "00852".
                mRegisterPresent.getCode(mEtPhone.getText().toString(), "+86".equals(mTvCountry.getText().toString()) ? "" : "00" + mTvCountry.getText().toString().substring(1));
                break;
            case R.id.btn_confirm:
                if (mEtPhone.getText().toString().isEmpty()) {
                    return;
                }
                if ("+86".equals(mTvCountry.getText().toString()) && !Common.isMobileNO(mEtPhone.getText().toString())) {
                    return;
                }
                if (mEtCode.getText().toString().isEmpty()) {
                    return;
                }
                if (mEtPwd.getText().toString().isEmpty()) {
                    return;
                }
                // Passwords with special or Chinese characters are rejected with a toast, while
                // the earlier checks return without any message.
                if (Common.isSpecialChar(mEtPwd.getText().toString())) {
                    ToastUtil.show(this, "请输入正确的密码格式");
                    return;
                }
                if (Common.isChinese(mEtPwd.getText().toString())) {
                    ToastUtil.show(this, "请输入正确的密码格式");
                    return;
                }

                JsonBean jb = new JsonBean();
                jb.setMode("1");
                // Unlike the code request, the country is sent as shown, so "+852" stays "+852",
                // while "+86" becomes an empty string.
                jb.setCountryCode(!"+86".equals(mTvCountry.getText().toString()) ? mTvCountry.getText().toString() : "");
                jb.setPhone(mEtPhone.getText().toString());
                jb.setVerifyCode(mEtCode.getText().toString());
                jb.setPassword(mEtPwd.getText().toString());
                String json = gson.toJson(jb);
                // The presenter receives the finished UTF-8 JSON body rather than the separate
                // fields.
                RequestBody updataPwdBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                mPresent.updataPwd(updataPwdBody);
                break;
        }
    }

    @Override
    public void updataPwdSuccess(String data) {
        ToastUtil.show(this, "修改密码成功");
        Intent intent = new Intent();
        // The phone and country go back under the same "phone" and "county" keys that initView
        // reads; -1 is Activity.RESULT_OK.
        intent.putExtra("phone", mEtPhone.getText().toString());
        intent.putExtra("county", mTvCountry.getText().toString());
        setResult(-1, intent);
        finish();
    }

    @Override
    public void updataPwdFail(String error) {
        ToastUtil.show(this, error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent leaves the current country and phone untouched.
        if (100 == requestCode && null != data) {
            //切换了国家code
            if (!mTvCountry.getText().toString().equals(data.getStringExtra("countrycode"))) {
                // The phone is cleared only when the picked code differs from the current one, so
                // a number entered for one country is not carried over to another.
                mEtPhone.setText("");
            }
            mTvCountry.setText(data.getStringExtra("countrycode"));

            if ("+86".equals(mTvCountry.getText().toString())) {
                mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else {
                mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            }

            // Re-evaluates the code button against the newly chosen country.
            Common.setGetCodeStatus(mEtPhone, mTvCode, mTvCountry.getText().toString());

        }
    }

    @Override
    public void getCodeSuccess(String data) {
        ToastUtil.show(this, "发送验证码成功");
        // The timer receives the code button with 60000 and 1000 and is started only after the
        // server confirms the code was sent.
        TimeCountUtil timeCountUtil = new TimeCountUtil(mTvCode, 60000, 1000);
        timeCountUtil.start();
    }

    @Override
    public void getCodeFail(String error) {
    }

    @Override
    public void registerSuccess(LoginBean loginBean) {

    }

    @Override
    public void registerFail(String error) {

    }

    @Override
    public void getUserInfoSuceesess(UserInfoBean data) {

    }

    /**
     * Recomputes the confirm button's look after any of the three fields changes. It only swaps
     * the background drawable, so viewClick still repeats its own checks.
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
            // For "+86" the phone must be longer than 10 characters (11 under the length filter);
            // for other countries it must be longer than 6. The code must be exactly 4 characters
            // and the password at least 6, e.g. an 11-digit phone, code "1234" and a 6-character
            // password pass.
            if (mEtPhone.getText().toString().length() > ("+86".equals(mTvCountry.getText().toString()) ? 10 : 6)
                    && mEtCode.getText().toString().length() == 4
                    && mEtPwd.getText().toString().length() >=6) {
                if ("+86".equals(mTvCountry.getText().toString())) {
                    // For "+86" the number must also pass isMobileNO before the clickable drawable
                    // is shown.
                    if (Common.isMobileNO(mEtPhone.getText().toString())) {
                        mBtnComfir.setBackgroundResource(R.drawable.btn_shape_blue_r22_clickable);
                    } else mBtnComfir.setBackgroundResource(R.drawable.btn_shape_blue_r22);
                } else {
                    mBtnComfir.setBackgroundResource(R.drawable.btn_shape_blue_r22_clickable);
                }
            } else {
                mBtnComfir.setBackgroundResource(R.drawable.btn_shape_blue_r22);

            }
        }
    }
}
