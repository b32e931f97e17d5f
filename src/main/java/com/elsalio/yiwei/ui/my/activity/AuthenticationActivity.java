/*
 * Checks by SMS code that the user owns the stored phone number before the logoff agreement is
 * shown. initView reads the number, shows it in the prompt and creates two presenters. Tapping
 * tv_code asks LabelPresenter for a code, and a successful send starts a 60-second countdown on
 * that view. Tapping next sends the typed code to CheckVerificationCodePresenter. Either of its
 * success callbacks opens LogoffAgreementActivity, and either failure callback shows the server
 * message. While the user types, a TextWatcher colours the next button to show whether exactly six
 * characters are present.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.mvp.contract.CheckVerificationCodeContract;
import com.elsalio.yiwei.ui.my.mvp.contract.LabelContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.CheckVerificationCodePresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.LabelPresenter;
import com.elsalio.yiwei.util.CacheActivity;
import com.elsalio.yiwei.util.TimeCountUtil;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.view.ClearEditText;

public class AuthenticationActivity extends BaseActivity implements LabelContract.View, CheckVerificationCodeContract.View {

    @BindView(R.id.tv_auth_phone)
    TextView tv_auth_phone;

    @BindView(R.id.tv_code)
    TextView tv_code;


    @BindView(R.id.et_code)
    ClearEditText et_code;


    @BindView(R.id.btn_next)
    Button btn_next;
    /**
     * Set once in initView from getMyPhone. If it is null or empty, the send-code tap does
     * nothing.
     */
    String phoneNum;
    private String mCode; //验证码

    /**
     * Only getCode is used here; the updateUserType callbacks it can deliver are left empty.
     */
    private LabelPresenter mPresenter;
    private CheckVerificationCodePresenter checkVerificationCodePresenter;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_authentication;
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
    protected void initView() {
        CacheActivity.addActivity(this);

        // The watcher only restyles the button after the first edit; until then the button keeps
        // the style set in the layout.
        TextChange textChange = new TextChange();
        et_code.addTextChangedListener(textChange);

        mPresenter = new LabelPresenter(this);
        checkVerificationCodePresenter = new CheckVerificationCodePresenter(this);
        phoneNum = getMyPhone();
        tv_auth_phone.setText("请验证您的手机号" + phoneNum + "\n以进行下一步操作");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tv_code, R.id.btn_next, R.id.iv_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:  //发送验证码
                // A missing or empty number sends no request and shows no message.
                if (phoneNum != null && !phoneNum.equals("")) {
                    mPresenter.getCode();
                }
                break;


            case R.id.btn_next:
                // Only a minimum length is enforced: 5 characters gives the toast and returns,
                // while 6 or more are sent as typed.
                if (et_code.getText().toString().length() < 6) {
                    Toast.makeText(AuthenticationActivity.this, "请输入6位验证码。", Toast.LENGTH_SHORT).show();
                    return;
                }
                // String.valueOf on the Editable yields the same text as getText().toString().
                String codeStr = String.valueOf(et_code.getText());
                checkVerificationCodePresenter.checkVerificationCode(codeStr);

                break;


        }
    }

    @Override
    public void updateUserTypeSuccess(String msg) {

    }

    @Override
    public void updateUserTypeFail(String msg) {

    }

    //获取验证码
    @Override
    public void getCodeSuccess(String code) {
        ToastUtil.show(AuthenticationActivity.this, "发送验证码成功");
        // A total of 60000 ms counted in 1000 ms steps gives 60 one-second ticks shown on tv_code.
        // A new timer is created for each successful send.
        TimeCountUtil timeCount = new TimeCountUtil(tv_code, 60000L, 1000L);
        timeCount.start();
        mCode = code;
    }

    @Override
    public void getCodeFail(String msg) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void checkVerificationCodeSuccess(String msg) {
        // Both success callbacks lead to the same next screen; this one also logs the server
        // message.
        Log.i("authCode", "校验验证码成功：" + msg);
        Intent intent = new Intent(AuthenticationActivity.this, LogoffAgreementActivity.class);
        startActivity(intent);

    }

    @Override
    public void checkVerificationCodeFail(String msg) {
        Log.i("authCode", "校验验证码失败：" + msg);
        // Shows the server's message as is, so what the user reads depends on the presenter's
        // text.
        Toast.makeText(AuthenticationActivity.this, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void checkVerificationCodeBodySuccess(String msg) {
        // Same result as checkVerificationCodeSuccess, used when the presenter reports through its
        // body-based variant.
        Intent intent = new Intent(AuthenticationActivity.this, LogoffAgreementActivity.class);
        startActivity(intent);

    }

    @Override
    public void checkVerificationCodeBodyFail(String msg) {
        Toast.makeText(AuthenticationActivity.this, msg, Toast.LENGTH_SHORT).show();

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
            // Styling only. With exactly 6 characters the button is blue with white text; 5 or 7
            // characters make it grey. The button stays clickable either way, and viewClick does
            // its own length check.
            if (et_code.getText().toString().length() == 6) {
                btn_next.setBackgroundResource(R.drawable.box_shape_blue_23dp);
                btn_next.setTextColor(Color.parseColor("#FFFFFF"));

            } else {
                btn_next.setBackgroundResource(R.drawable.box_shape_grey_23dp);
                btn_next.setTextColor(Color.parseColor("#888888"));
            }
        }
    }
}
