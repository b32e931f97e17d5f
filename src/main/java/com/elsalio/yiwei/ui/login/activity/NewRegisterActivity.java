/*
 * Collects a display name on a screen that the back and menu keys cannot close. It saves the name
 * through the profile-modify presenter, fetches the user profile, stores its fields in preferences
 * and routes according to which button started the save. While this screen is in the foreground,
 * the saved "token" preference is rewritten from mToken. It is blanked on pause and on home,
 * recent and long-home presses, so it holds a value only while the screen is visible or a request
 * is being sent. The chain is: button click, then SetUserModify, then setUserModifySuccess, then
 * getUserInfo, then getUserInfoSuceesess.
 */
package com.elsalio.yiwei.ui.login.activity;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.login.SelectIDActivity;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.login.mvp.contract.PerfectInfomationContract;
import com.elsalio.yiwei.ui.login.mvp.contract.RegisterContract;
import com.elsalio.yiwei.ui.login.mvp.presenter.PerfectInfomationPresenter;
import com.elsalio.yiwei.ui.login.mvp.presenter.RegisterPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.HomeListener;
import com.elsalio.yiwei.util.SPUtils;

public class NewRegisterActivity extends BaseActivity implements View.OnClickListener , RegisterContract.View, PerfectInfomationContract.View {
    private EditText mEtName;
    /**
     * Copy of the stored token taken once in initView; it is the only value used to restore the
     * preference after onPause or the home listener blanks it.
     */
    private String mToken = "";
    private RegisterPresenter mRegisterPresent;
    HomeListener homeListener;
    private PerfectInfomationPresenter mPresent;
    /**
     * Records which action started the pending profile fetch (1 confirm, 2 look, 0 title back) so
     * getUserInfoSuceesess can choose the route.
     */
    private int click = 0 ;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_newregister;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setTitle("",true);

        homeListener = new HomeListener(this);

        mRegisterPresent = new RegisterPresenter(this);
        mPresent = new PerfectInfomationPresenter(this);
        mEtName = findViewById(R.id.et_name);


        // Read before anything on this screen blanks the preference, so mToken keeps the token
        // even after later clearing.
        mToken = String.valueOf(SPUtils.get("token", ""));
        Common.mToken = String.valueOf(SPUtils.get("token", ""));
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.tv_comfir).setOnClickListener(this);
        findViewById(R.id.tv_look).setOnClickListener(this);

        // The back view still gets a listener, but while it is gone the click = 0 route cannot be
        // started from it.
        findViewById(R.id.title_back).setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the blanking done in onPause each time the screen comes back to the foreground.
        SPUtils.put("token", mToken);
        homeListener.startListen();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SPUtils.put("token", "");
        homeListener.stopListen();
    }


    @Override
    protected void initEvent() {
        // Each key callback blanks the stored token; onResume or a button press puts it back from
        // mToken.
        homeListener.setInterface(new HomeListener.KeyFun() {
            @Override
            public void home() {
                Log.e("samjianting: ", "home");
                SPUtils.put("token", "");
            }

            @Override
            public void recent() {
                Log.e("samjianting: ", "recent");
                SPUtils.put("token", "");
            }

            @Override
            public void longHome() {
                SPUtils.put("token", "");
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_comfir:
                // A blank name stops here with a toast, and click is only changed after the check
                // passes.
                if (Common.isEmpty_B(mEtName.getText().toString())) {
                    showToast("请先填写您的名称");
                    return;
                }
                click = 1 ;
                // The token is restored just before the request because a pause or home press may
                // have blanked the preference.
                SPUtils.put("token", mToken);
                // Only the second argument, the entered name, is set; the other seven are passed
                // as null.
                mPresent.SetUserModify( null,mEtName.getText().toString(),null,null,null,null ,null ,null );

                break;

            case R.id.title_back:
                click = 0 ;
                mRegisterPresent.getUserInfo();
                break;

            case R.id.tv_look:
                // Here the token is restored before the name check, so it is rewritten even when
                // the check fails.
                SPUtils.put("token", mToken);
                if (Common.isEmpty_B(mEtName.getText().toString())) {
                    showToast("请先填写您的名称");
                    return;
                }
                click = 2;

                mPresent.SetUserModify( null,mEtName.getText().toString(),null,null,null,null ,null ,null );

                break;
        }

    }

    @Override
    public void registerSuccess(LoginBean bean) {
    }

    @Override
    public void registerFail(String message) {
    }

    @Override
    public void getCodeSuccess(String message) {

    }

    @Override
    public void getCodeFail(String message) {

    }

    @Override
    public void getUserInfoSuceesess(UserInfoBean bean) {
        Common.isUsermToken = true;
        // Writes run in order; if one throws, the exception is logged and the writes after it in
        // this block are skipped.
        try {
            SPUtils.put("name", bean.getUserMessage().getNickname() != null ? bean.getUserMessage().getNickname() : "");
            SPUtils.put("userimage", bean.getUserMessage().getHeadPortrait() != null ? bean.getUserMessage().getHeadPortrait() : "");
            SPUtils.put("label", bean.getUserMessage().getLabel() != null ? bean.getUserMessage().getLabel() : "");
            SPUtils.put("userid", String.valueOf(bean.getUserMessage().getUserId()));
            SPUtils.put("fans", String.valueOf(bean.getFansData().getFans()));
        } catch (Exception e) {
            Log.e("NewRegisterActivity", "getUserInfoSuceesess", e);
        }

        // Runs whether or not the guarded block above finished.
        SPUtils.put("lableType", String.valueOf(bean.getUserMessage().getType()));


        if (1 == click) {
            Intent i = new Intent(this, SelectIDActivity.class);
            // The type extra is "1" when the organization is null, otherwise "0"; this screen
            // stays open on this path.
            i.putExtra("type", bean.getUserMessage().getOrganization() == null ? "1" : "0");
            startActivity(i);
        }

        else if (2 == click) {
            // Closes the earlier login screens through their static references, each only if set,
            // before finishing this one.
            if (NoBindActivity.noBindActivity != null)
                NoBindActivity.noBindActivity.finish();
            if (LoginFastActivity.mLoginActivity != null)
                LoginFastActivity.mLoginActivity.finish();
            finish();
        }
        else if (0 == click) {
            if (NoBindActivity.noBindActivity != null)
                NoBindActivity.noBindActivity.finish();
            if (LoginFastActivity.mLoginActivity != null)
                LoginFastActivity.mLoginActivity.finish();
            finish();
        }
    }

    @Override
    public void setUserModifySuccess(String message) {

        // Routing is not decided here; it happens once the profile fetch reports success and reads
        // click.
        mRegisterPresent.getUserInfo();
    }

    @Override
    public void setUserModifyFail(String message) {
        showToast(message);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so back and menu never reach the default handling and
        // the screen closes only through the finish calls above.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {//监控/拦截菜单键
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
