/*
 * Reads the picked card index ("status") and card count ("threeandfour") from the intent and
 * resolves them to a type and label through THREE or FOUR. A tap on confirm sends only that type
 * and label to the presenter. On success the values are saved to preferences and every activity
 * registered with AppManager is closed; on failure the screen stays open so the user can retry.
 */
package com.elsalio.yiwei.ui.login;

import android.view.View;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.AppManager;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.login.mvp.contract.PerfectInfomationContract;
import com.elsalio.yiwei.ui.login.mvp.presenter.PerfectInfomationPresenter;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;

/**
 * Confirms the identity card picked in SelectIDActivity and saves it as the user's type and label,
 * then closes the login and onboarding screens.
 */
public class PerfectInformationActivity extends BaseActivity implements View.OnClickListener, PerfectInfomationContract.View {
    /**
     * Type and label of each card, in SelectIDActivity's order: three cards (threeandfour 3) or
     * four cards (threeandfour 4). A null label leaves the label unchanged.
     */
    private static final String[][] THREE = {{"1", "艺术家"}, {"1", "设计师"}, {"1", "少儿"}};
    private static final String[][] FOUR = {{"1", "少儿"}, {"4", "收藏家"}, {"1", null}, {"2", null}};

    private PerfectInfomationPresenter mPresent;
    private String mType;
    private String mLabel;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_perfectinformation;
    }

    @Override
    protected void initView() {
        setTitle("", true);
        // Registered so that the finishAllActivity call after a successful save closes this screen
        // too.
        AppManager.addActivity(this);
        mPresent = new PerfectInfomationPresenter(this);
        findViewById(R.id.tv_comfir).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A missing extra reads 0 and so selects the first card.
        int status = getIntent().getIntExtra("status", 0);
        // Any value other than 4, including a missing extra, picks THREE.
        String[][] cards = getIntent().getIntExtra("threeandfour", 3) == 4 ? FOUR : THREE;
        // An out-of-range index leaves mType and mLabel null; for example, status 3 with THREE has
        // no row, so nothing is assigned.
        if (status >= 0 && status < cards.length) {
            mType = cards[status][0];
            mLabel = cards[status][1];
        }
        ((TextView) findViewById(R.id.tv_idname)).setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_comfir) {
            showProgress();
            // Only the type and label are filled in; the other six arguments are null.
            mPresent.SetUserModify(null, null, null, null, null, null, mType, mLabel);
        }
    }

    @Override
    public void setUserModifySuccess(String msg) {
        disProgress();
        SPUtils.put("lableType", mType);
        if (mLabel != null) {
            SPUtils.put("label", mLabel);
        }
        ToastUtil.show(this, msg);
        // Closes every activity registered with AppManager, this one included.
        AppManager.finishAllActivity();
    }

    @Override
    public void setUserModifyFail(String msg) {
        // The stored type and label are left as they were, so a second tap resends the same
        // values.
        disProgress();
        ToastUtil.show(this, msg);
    }
}
