/*
 * Lets the user switch identity in a fixed sequence. A tap opens LabelDialog for the current
 * edition; choosing an identity stores it as pending and opens PutCodeDialog; entering the code
 * sends the pending type, label and code to the presenter. On success the new values are saved to
 * preferences, a sticky refresh event is posted and the screen closes; on failure a toast shows
 * and the pending choice stays for another try.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.bean.RefreshArtlistBean;
import com.elsalio.yiwei.ui.my.mvp.contract.LabelContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.LabelPresenter;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.dialog.LabelDialog;
import com.elsalio.yiwei.weight.dialog.PutCodeDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Changes the user's identity ("label", of type "labelType") within its edition: pick the new
 * identity, confirm with the SMS code sent to "phone", then the server updates the user type.
 */
public class LabelActivity extends BaseActivity implements LabelContract.View, LabelDialog.onDismissCallbackClickListener, PutCodeDialog.onDismissCallbackClickListener {

    private TextView mTvLabel;
    private LabelPresenter mLabelPresenter;
    private LabelDialog mLabelDialog;
    private PutCodeDialog mPutCodeDialog;

    /**
     * Defaults to 1 when the extra is missing, which selects the personal edition in
     * showLabelDialog.
     */
    private int labelType;
    private String phone;
    /**
     * Pending choice from LabelDialog; set in onDismissLabelCall and read only once the code has
     * been entered, so it must be set before the code step.
     */
    private String mNewLabel;
    private int mNewLabelType;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_label;
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.my_identity), true);
        mTvLabel = findViewById(R.id.tv_label);
        mTvLabel.setText(getIntent().getStringExtra("label"));
        labelType = getIntent().getIntExtra("labelType", 1);
        phone = getIntent().getStringExtra("phone");
        mLabelPresenter = new LabelPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_switch_label).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLabelDialog();
            }
        });
    }

    private void showLabelDialog() {
        // LabelDialog lists the personal identities for "个人版" and the organisation ones otherwise.
        String edition = labelType == 1 ? "个人版" : "机构版";
        // Built once and reused; on later opens setData swaps in the edition instead of building a
        // new dialog.
        if (mLabelDialog == null) {
            mLabelDialog = new LabelDialog(this, R.style.dialog_bottom_to_center, edition);
        } else {
            mLabelDialog.setData(edition);
        }
        mLabelDialog.setOnDismissCallbackClickListener(this);
        mLabelDialog.show();
    }

    @Override
    public void onDismissLabelCall(String label, int type) {
        mNewLabel = label;
        mNewLabelType = type;
        // Built once with the phone read in initView, so every later opening shows the same
        // number.
        if (mPutCodeDialog == null) {
            mPutCodeDialog = new PutCodeDialog(this, R.style.dialog_bottom_to_center, phone);
        }
        mPutCodeDialog.setOnDismissCallbackClickListener(this);
        mPutCodeDialog.show();
    }

    @Override
    public void onDismissPutCodeCall(String strCode) {
        // Sends the identity last picked in LabelDialog together with the code just entered.
        mLabelPresenter.updateUserType(mNewLabelType, mNewLabel, strCode);
    }

    @Override
    public void updateUserTypeSuccess(String code) {
        ToastUtil.show(this, "身份切换成功");
        // Uses the same "lableType" and "label" keys that PerfectInformationActivity writes, so
        // readers of those keys see the new identity.
        SPUtils.put("lableType", String.valueOf(mNewLabelType));
        SPUtils.put("label", String.valueOf(mNewLabel));
        RefreshArtlistBean refreshArtlistBean = new RefreshArtlistBean();
        refreshArtlistBean.setTitle("refreshTab");
        // Posted sticky, so a subscriber that registers after this screen closes still receives
        // the refresh.
        EventBus.getDefault().postSticky(refreshArtlistBean);
        finish();
    }

    @Override
    public void updateUserTypeFail(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void getCodeSuccess(String data) {

    }

    @Override
    public void getCodeFail(String msg) {

    }
}
