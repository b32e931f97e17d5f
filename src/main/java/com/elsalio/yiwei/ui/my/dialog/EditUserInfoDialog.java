/*
 * A bottom-anchored, full-screen dialog that edits one user-profile field at a time and submits it
 * through EditUserInfoPresenter. The caller picks the field with setUserData, which shows the
 * matching input. The save button runs setEdit, which checks the input for that field, puts it
 * into a JsonBean and sends it as a JSON request body. The presenter answers through the success
 * or failure callbacks. Every dismissal then notifies the registered dismiss listener.
 */
package com.elsalio.yiwei.ui.my.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.network.JsonBean;
import com.elsalio.yiwei.ui.my.mvp.contract.EditUserInfoContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.EditUserInfoPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ToastUtil;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditUserInfoDialog extends Dialog implements View.OnClickListener , EditUserInfoContract.View {

    /**
     * Field selector with values 1 to 7; it decides both which input setUserData shows and which
     * JsonBean setter setEdit fills, so the two switches must stay in step.
     */
    private int mType;
    private String mContent,mstrTitle;
    private TextView mTvTitle,mTvHeadUrl;
    private EditUserInfoPresenter mPresent;
    /**
     * mEtContent serves types 1, 3, 4 and 5, mEtContent100 type 2, mEtContent40 (inside
     * dialog_ll_person) type 6, and mEtContent200 type 7.
     */
    private EditText mEtContent,mEtContent40,mEtContent100,mEtContent200;
    private Gson gson;
    private Context mContext;
    public EditUserInfoDialog(Context context, int themeResId, int type, String strTitle, String strContent) {
        super(context, themeResId);
        this.getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_edituserinfo);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams params = getWindow().getAttributes();  //获取对话框当前的参数值
        // Width and height both take the default display size, so the dialog fills the screen even
        // though gravity is bottom.
        params.width = display.getWidth();
        params.height = display.getHeight();
        getWindow().setAttributes(params);
        mContext = context;
        mType = type;
        mContent = strContent;
        mstrTitle = strTitle;
        // initView runs after setContentView in the constructor, so every view exists before a
        // caller can reach setUserData, even before the dialog is shown.
        initView();
    }

    private void initView() {
        // The presenter gets this dialog as its view and reports back through EditUserInfoSuccess
        // or EditUSerInfoFail.
        mPresent = new EditUserInfoPresenter(this);
        gson = new Gson();
        mTvTitle = findViewById(R.id.tv_Toolbar);
        mEtContent = findViewById(R.id.dialog_et_content);
        mEtContent40 = findViewById(R.id.dialog_et_content2);
        mEtContent100 = findViewById(R.id.dialog_et_content3);
        mEtContent200 = findViewById(R.id.dialog_et_content4);
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.title_save).setOnClickListener(this);
        mTvTitle.setText(mstrTitle);
        // Only mEtContent is filled here; which of the four inputs is visible is decided only in
        // setUserData.
        mEtContent.setText(mContent);
        mTvHeadUrl = findViewById(R.id.dialog_tv_headurl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                dismiss();
                break;
            case R.id.title_save:
                setEdit();
                break;
        }
    }

    //根据type设置参数
    private void setEdit() {
        JsonBean jsonBean = new JsonBean();
        // A type outside 1 to 7 matches no case, so a JsonBean with nothing set is still
        // serialized and sent.
        switch (mType){
            case 1:
                // Only the nickname is trimmed and checked for emptiness; "  " shows a toast and
                // returns before any request. The other types send the raw text, even when it is
                // empty.
                if(mEtContent.getText().toString().trim().isEmpty()){
                    ToastUtil.show(mContext,"名称不能为空");
                    return;
                }else {
                    jsonBean.setNickName(mEtContent.getText().toString().trim());
                }
                break;
            case 2:
                jsonBean.setWebAddress(mEtContent100.getText().toString());
                break;
            case 3:
                jsonBean.setCountries(mEtContent.getText().toString());
                break;
            case 4:
                jsonBean.setProvinces(mEtContent.getText().toString());
                break;
            case 5:
                jsonBean.setCity(mEtContent.getText().toString());
                break;
            case 6:
                // If either Common.isSpecialChar or Common.isChinese returns true for the text,
                // the same toast appears and nothing is sent.
                if (Common.isSpecialChar(mEtContent40.getText().toString())){
                    ToastUtil.show(mContext,"请输入40个字符以内的数字+英文字母或英文字母");
                    return;
                }else if(Common.isChinese(mEtContent40.getText().toString())){
                    ToastUtil.show(mContext,"请输入40个字符以内的数字+英文字母或英文字母");
                    return;
                }else {
                    jsonBean.setPersonalityUrl(mEtContent40.getText().toString());
                }
                break;
            case 7:
                jsonBean.setIntroduce(mEtContent200.getText().toString());
                break;
        }
        // Gson leaves null fields out by default, so any JsonBean field that is still null stays
        // out of the body.
        String jsonData = gson.toJson(jsonBean);
        Log.e("userjson: ",jsonData );
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
        // The result comes back through the contract callbacks below, not as a return value.
        mPresent.EditUserinfo(body);
    }

    /**
     * Lets one dialog instance be reused for another field: it updates the title, fills the
     * matching input with strContent and hides the inputs that do not belong to this type.
     */
    public void setUserData(int type, String strTitle, String strContent) {
        mType = type;
        mstrTitle = strTitle;
        mContent = strContent;
        mTvTitle.setText(mstrTitle);
        switch (mType){
            case 1:
                mEtContent.setText(mContent);
                mEtContent.setVisibility(View.VISIBLE);
                // Types 1 to 5 and 7 hide mEtContent40 by hiding its container dialog_ll_person
                // rather than the EditText itself.
                findViewById(R.id.dialog_ll_person).setVisibility(View.GONE);
                mEtContent100.setVisibility(View.GONE);
                mEtContent200.setVisibility(View.GONE);
                break;
            case 2:
                mEtContent100.setText(mContent);
                mEtContent.setVisibility(View.GONE);
                findViewById(R.id.dialog_ll_person).setVisibility(View.GONE);
                mEtContent100.setVisibility(View.VISIBLE);
                mEtContent200.setVisibility(View.GONE);
                break;
            case 3:
                mEtContent.setText(mContent);
                mEtContent.setVisibility(View.VISIBLE);
                findViewById(R.id.dialog_ll_person).setVisibility(View.GONE);
                mEtContent100.setVisibility(View.GONE);
                mEtContent200.setVisibility(View.GONE);
                break;
            case 4:
                mEtContent.setText(mContent);
                mEtContent.setVisibility(View.VISIBLE);
                findViewById(R.id.dialog_ll_person).setVisibility(View.GONE);
                mEtContent100.setVisibility(View.GONE);
                mEtContent200.setVisibility(View.GONE);
                break;
            case 5:
                mEtContent.setText(mContent);
                mEtContent.setVisibility(View.VISIBLE);
                findViewById(R.id.dialog_ll_person).setVisibility(View.GONE);
                mEtContent100.setVisibility(View.GONE);
                mEtContent200.setVisibility(View.GONE);
                break;
            case 6:
                mEtContent40.setText(mContent.replace("www.gallery-app.example/",""));
                mEtContent.setVisibility(View.GONE);
                findViewById(R.id.dialog_ll_person).setVisibility(View.VISIBLE);
                mEtContent100.setVisibility(View.GONE);
                mEtContent200.setVisibility(View.GONE);
                break;
            case 7:
                mEtContent200.setText(mContent);
                mEtContent.setVisibility(View.GONE);
                findViewById(R.id.dialog_ll_person).setVisibility(View.GONE);
                mEtContent100.setVisibility(View.GONE);
                mEtContent200.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void EditUserInfoSuccess(String msg) {
        ToastUtil.show(mContext,msg);
        dismiss();
    }

    @Override
    public void EditUSerInfoFail(String error) {
        ToastUtil.show(mContext,error);
    }

    public interface onDismissCallbackClickListener {
        void onDismissCall();
    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener onDismissCallbackClickListener) {
        this.mOnDismissCallbackClickListener = onDismissCallbackClickListener;
    }

    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    /**
     * Runs on the back button, after a successful save and on any other dismiss call. The listener
     * is called with no null check, so it must be registered before the dialog can be dismissed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mOnDismissCallbackClickListener.onDismissCall();
    }
}
