/*
 * Shows the deletion notice with an agreement checkbox. The next button's colours follow the box,
 * but it moves on to LogoffAccountActivity only while the box is ticked. The notice link opens
 * AgreementActivity with a title and a URL string from resources. The screen registers itself with
 * CacheActivity in initView, and the success screen later calls CacheActivity.finishActivity.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.CacheActivity;

public class LogoffAgreementActivity extends BaseActivity {
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.btn_next)
    Button btn_next;
    /**
     * Overrides BaseActivity's status bar colour hook with a transparent colour.
     */
    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    /**
     * Overrides BaseActivity's window-fitting hook to return false.
     */
    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_logoff_agreement;
    }

    @Override
    protected void initView() {
        CacheActivity.addActivity(this);
        // Only the look changes here: the button stays clickable while unticked, and the real gate
        // is the isChecked test in viewClick.
        cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    btn_next.setBackgroundResource(R.drawable.box_shape_blue_23dp);
                    btn_next.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    btn_next.setBackgroundResource(R.drawable.box_shape_grey_23dp);
                    btn_next.setTextColor(Color.parseColor("#888888"));
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tv_agreement, R.id.btn_next, R.id.iv_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                // A tap on next with the box unticked does nothing and shows no message.
                if(cb_agreement.isChecked()){
                    startActivity(new Intent(LogoffAgreementActivity.this,LogoffAccountActivity.class));
                }
                break;
            case R.id.tv_agreement:
                // AgreementActivity receives the title under the extra "name" and the page address
                // under "url".
                Intent intent=new Intent(LogoffAgreementActivity.this, AgreementActivity.class);
                intent.putExtra("name","《注销须知》");
                intent.putExtra("url", getResources().getString(R.string.logoff_agreement_url));
                startActivity(intent);
                break;
        }
    }
}
