/*
 * Bottom-anchored, full-width dialog that collects a four-character verification code sent to the
 * phone number given at construction. Showing it clears the input, asks a LabelPresenter for a
 * code and opens the soft keyboard on mEtCode. The presenter reports back through getCodeSuccess,
 * which starts a countdown on the get-code label. A TextWatcher mirrors the typed text into four
 * slot TextViews with placeholder images. Confirm hands the text to the registered
 * onDismissCallbackClickListener and then dismisses.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.swipebacklayout.BGAKeyboardUtil;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.mvp.contract.LabelContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.LabelPresenter;
import com.elsalio.yiwei.util.TimeCountUtil;
import com.elsalio.yiwei.util.ToastUtil;

/**
 * Implements LabelContract.View so the presenter can report back to this dialog; of those
 * callbacks only getCodeSuccess does anything here.
 */
public class PutCodeDialog extends Dialog implements View.OnClickListener, LabelContract.View {

    private Context mContext;
    /**
     * Created in onCreate with this dialog as its view; both show() and the get-code label use it
     * to request a code.
     */
    private LabelPresenter mPresenter;

    /**
     * Receives the entered code when confirm is pressed; it must be set through
     * setOnDismissCallbackClickListener before that tap, because onClick calls it directly.
     */
    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    //输入框
    private TextView mTvPwd1, mTvPwd2, mTvPwd3, mTvPwd4;
    /**
     * One placeholder image per slot: it is visible while its slot is empty and gone once the slot
     * holds a character.
     */
    private ImageView mIvPwd1, mIvPwd2, mIvPwd3, mIvPwd4;
    //输入码
    private EditText mEtCode;
    private TextView mTvComfir, mTvCode, mTvTitle;
    private String mStrPhone, mLabel;
    private int mType;

    /**
     * Keeps the context for toasts and keyboard calls and the phone number for the title; no views
     * are bound until onCreate runs.
     */
    public PutCodeDialog(Context context, int theme, String strPhone) {
        super(context, theme);
        mContext = context;
        mStrPhone = strPhone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_putcode);

        //获取当前窗口所在的显示屏
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Setting the width to the display width makes the bottom-gravity dialog span the screen
        // from edge to edge.
        p.width = display.getWidth();
        getWindow().setAttributes(p);

        setCanceledOnTouchOutside(false);//点击外部无法消除dialog

        findViewById(R.id.dialog_iv_close).setOnClickListener(this);

        mPresenter = new LabelPresenter(this);

        mTvTitle = findViewById(R.id.dialog_tv_title);

        mTvCode = findViewById(R.id.dialog_tv_getcode);
        mTvPwd1 = findViewById(R.id.dialog_tv_pwd1);
        mTvPwd2 = findViewById(R.id.dialog_tv_pwd2);
        mTvPwd3 = findViewById(R.id.dialog_tv_pwd3);
        mTvPwd4 = findViewById(R.id.dialog_tv_pwd4);

        mIvPwd1 = findViewById(R.id.dialog_iv_pwd1);
        mIvPwd2 = findViewById(R.id.dialog_iv_pwd2);
        mIvPwd3 = findViewById(R.id.dialog_iv_pwd3);
        mIvPwd4 = findViewById(R.id.dialog_iv_pwd4);

        mEtCode = findViewById(R.id.dialog_et_code);
        mTvComfir = findViewById(R.id.dialog_tv_comfir);

        mTvCode.setOnClickListener(this);
        mTvComfir.setOnClickListener(this);
        // Tapping the slot row reopens the keyboard on mEtCode, because the slots are plain
        // TextViews and take no input themselves.
        findViewById(R.id.dialog_ll_pwd).setOnClickListener(this);

        mTvTitle.setText("已向您的号码" + mStrPhone + "发送了验证信息，\n请将验证信息填入下方完成验证");

        mEtCode.setEnabled(true);
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only lengths 0 to 4 are handled; longer text matches no branch and leaves the
                // slots as they are. Each branch writes every slot up to its length and blanks the
                // later ones. For example, typing
                // "1234" and then deleting to "12" blanks slots 3 and 4 and shows "1" and "2".
                if (mEtCode.getText().toString().length() == 0) {
                    mIvPwd1.setVisibility(View.VISIBLE);
                    mIvPwd2.setVisibility(View.VISIBLE);
                    mIvPwd3.setVisibility(View.VISIBLE);
                    mIvPwd4.setVisibility(View.VISIBLE);

                    mTvPwd1.setText("");
                    mTvPwd2.setText("");
                    mTvPwd3.setText("");
                    mTvPwd4.setText("");

                    // Confirm is disabled in the branches for lengths 0 to 3 and enabled only in
                    // the length-4 branch.
                    mTvComfir.setEnabled(false);

                } else if (mEtCode.getText().toString().length() == 1) {
                    mIvPwd1.setVisibility(View.GONE);
                    mIvPwd2.setVisibility(View.VISIBLE);
                    mIvPwd3.setVisibility(View.VISIBLE);
                    mIvPwd4.setVisibility(View.VISIBLE);

                    // substring(i, i + 1) takes one character per slot, so "7" puts "7" in slot 1
                    // and leaves the other three empty.
                    mTvPwd1.setText(mEtCode.getText().toString().substring(0, 1));
                    mTvPwd2.setText("");
                    mTvPwd3.setText("");
                    mTvPwd4.setText("");

                    mTvComfir.setEnabled(false);

                } else if (mEtCode.getText().toString().length() == 2) {
                    mIvPwd1.setVisibility(View.GONE);
                    mIvPwd2.setVisibility(View.GONE);
                    mIvPwd3.setVisibility(View.VISIBLE);
                    mIvPwd4.setVisibility(View.VISIBLE);

                    mTvPwd1.setText(mEtCode.getText().toString().substring(0, 1));
                    mTvPwd2.setText(mEtCode.getText().toString().substring(1, 2));
                    mTvPwd3.setText("");
                    mTvPwd4.setText("");

                    mTvComfir.setEnabled(false);

                } else if (mEtCode.getText().toString().length() == 3) {
                    mIvPwd1.setVisibility(View.GONE);
                    mIvPwd2.setVisibility(View.GONE);
                    mIvPwd3.setVisibility(View.GONE);
                    mIvPwd4.setVisibility(View.VISIBLE);

                    mTvPwd1.setText(mEtCode.getText().toString().substring(0, 1));
                    mTvPwd2.setText(mEtCode.getText().toString().substring(1, 2));
                    mTvPwd3.setText(mEtCode.getText().toString().substring(2, 3));
                    mTvPwd4.setText("");

                    mTvComfir.setEnabled(false);

                } else if (mEtCode.getText().toString().length() == 4) {
                    mIvPwd1.setVisibility(View.GONE);
                    mIvPwd2.setVisibility(View.GONE);
                    mIvPwd3.setVisibility(View.GONE);
                    mIvPwd4.setVisibility(View.GONE);

                    mTvPwd1.setText(mEtCode.getText().toString().substring(0, 1));
                    mTvPwd2.setText(mEtCode.getText().toString().substring(1, 2));
                    mTvPwd3.setText(mEtCode.getText().toString().substring(2, 3));
                    mTvPwd4.setText(mEtCode.getText().toString().substring(3, 4));

                    mTvComfir.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void updateUserTypeSuccess(String strResult) {

    }

    @Override
    public void updateUserTypeFail(String strResult) {

    }

    @Override
    public void getCodeSuccess(String msg) {
        // Every successful request builds a new TimeCountUtil on the get-code label, with 60000 ms
        // in total and a 1000 ms step, and starts it.
        ToastUtil.show(mContext, "发送验证码成功");
        TimeCountUtil timer = new TimeCountUtil(mTvCode, 60000L, 1000L, 1); // 1分钟验证码
        timer.start();
    }

    @Override
    public void getCodeFail(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_iv_close://关闭
                // The keyboard is closed while the dialog window still exists, before dismiss
                // removes it.
                BGAKeyboardUtil.closeKeyboard(this);
                this.dismiss();
                break;

            case R.id.dialog_tv_getcode://点击获取验证码
                // Lets the user request another code by hand; show() already sends the first
                // request automatically.
                mPresenter.getCode();
                break;

            case R.id.dialog_ll_pwd://弹出软键盘
                BGAKeyboardUtil.openKeyboard(mContext, mEtCode);
                break;

            case R.id.dialog_tv_comfir://确认
                BGAKeyboardUtil.closeKeyboard(this);
                // Passes the raw text of mEtCode, which is whatever the watcher last mirrored into
                // the slots.
                mOnDismissCallbackClickListener.onDismissPutCodeCall(mEtCode.getText().toString());
                this.dismiss();
                break;
        }
    }

    public interface onDismissCallbackClickListener {

        public void onDismissPutCodeCall(String strCode);
    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener onDismissCallbackClickListener) {
        this.mOnDismissCallbackClickListener = onDismissCallbackClickListener;

    }

    @Override
    public void show() {
        // On the first showing, super.show() runs onCreate, which binds mEtCode and creates
        // mPresenter. The lines below rely on that, so they must stay after this call.
        super.show();

        // Clearing the field on every show drops a code left over from an earlier showing of the
        // same instance.
        mEtCode.setText("");//输入框清空
        // Each showing requests a new code, so reopening the dialog sends another verification
        // message.
        mPresenter.getCode();
        BGAKeyboardUtil.openKeyboard(mContext, mEtCode);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
