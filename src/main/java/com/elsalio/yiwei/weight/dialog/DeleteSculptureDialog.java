/*
 * Builds a dialog from the dialog_default1_2 layout with a title, optional body text, a confirm
 * button with a default label, a cancel button and an optional close icon. Its confirm button
 * reports a delete action through onDeleteSculptureListener. Constructor arguments are stored and
 * applied to the views in onCreate, and after that the setters write to the views directly, some
 * of them after a delay. Confirm calls the delete listener and closes, cancel closes and then
 * calls an optional cancel listener, and the close icon only closes.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;

public class DeleteSculptureDialog extends Dialog {

	private String strTitle;
	private String strButtom = "";
	private String strContent = "";

	private TextView mTvTitle;
	private TextView mDialogTvContent;
	private TextView mTvComfir;
	private TextView mTvCancel;
	private ImageView mIvClose;
	private DeleteSculptureDialog.onDeleteSculptureListener mOnDeleteSculptureListener;
	private DeleteSculptureDialog.onCloseButListener mOnCloseButListener;
	private DeleteSculptureDialog.onCancelButListener mOnCancelListener;

	/**
	 * Set only by the six-argument constructor. Otherwise it stays false and the close icon is set
	 * to GONE.
	 */
	boolean isShowClose;

	public DeleteSculptureDialog(Context context, int themeResId, String strTitle) {
		super(context, themeResId);
		this.strTitle = strTitle;

	}

	public DeleteSculptureDialog(Context context, int themeResId, String strTitle, String strButtom) {
		super(context, themeResId);
		this.strTitle = strTitle;
		this.strButtom = strButtom;

	}

	public DeleteSculptureDialog(Context context, int themeResId, String strTitle, String strButtom, String strContent) {
		super(context, themeResId);
		this.strTitle = strTitle;
		this.strButtom = strButtom;
		this.strContent = strContent;

	}

	public DeleteSculptureDialog(Context context, int themeResId, String strTitle, String strButtom, String strContent, boolean isShowClose) {
		super(context, themeResId);
		this.strTitle = strTitle;
		this.strButtom = strButtom;
		this.strContent = strContent;
		this.isShowClose = isShowClose;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_default1_2);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //dialog背景透明度
        params.dimAmount = 0.5f;
        window.setAttributes(params);
		mTvTitle = findViewById(R.id.dialog_tv_title);
		mDialogTvContent = findViewById(R.id.dialog_tv_content);
		mTvComfir = findViewById(R.id.dialog_tv_comfir);
		mTvCancel = findViewById(R.id.dialog_tv_cancel);
		mTvCancel = findViewById(R.id.dialog_tv_cancel);
		mIvClose = findViewById(R.id.iv_close);
		mTvTitle.setText(strTitle);
		mDialogTvContent.setText(strContent);
		// Empty content leaves the view at its layout visibility, because it is never hidden here.
		if (!TextUtils.isEmpty(strContent)) {
			mDialogTvContent.setVisibility(View.VISIBLE);
		}
		// Example: the three-argument constructor leaves strButtom as "", which gives the fixed
		// default label, while passing "Delete" would show that text instead.
		mTvComfir.setText("".equals(strButtom) ? "确定" : strButtom);
		if (isShowClose) {
			mIvClose.setVisibility(View.VISIBLE);
		}else {
			mIvClose.setVisibility(View.GONE);
		}
		findViewById(R.id.dialog_tv_comfir).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// There is no null check here, so setonDeleteSculptureListener must be called
				// before the user can press confirm.
				mOnDeleteSculptureListener.onDeleteSculptureCall();
				dismiss();
			}
		});
		mTvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed first, and the optional cancel callback runs afterwards.
				dismiss();
				if (mOnCancelListener != null) {
					mOnCancelListener.onCancelCall();
				}
			}
		});
		mIvClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void setTitle(String strTitle) {
		mTvTitle.setText(strTitle);
	}

	/**
	 * Posts the change 100 ms later on the calling thread's Looper. Building the Handler throws if
	 * the calling thread has no Looper.
	 */
	public void setTvComfirColor(final int color){
		new Handler().postDelayed(new Runnable() {
			public void run() {
				mTvComfir.setTextColor(color);
			}
		}, 100);
	}

	public void setTvCancelColor(final int color){
		new Handler().postDelayed(new Runnable() {
			public void run() {
				mTvCancel.setTextColor(color);
			}
		}, 100);
	}

	/**
	 * Uses a 200 ms delay, so it lands after any color changes posted at the same time with the
	 * 100 ms delay.
	 */
	public void setTvCancelText(final String text){
		new Handler().postDelayed(new Runnable() {
			public void run() {
				mTvCancel.setText(text);
			}
		}, 200);
	}

	/**
	 * Shows the content view whatever the text, unlike onCreate, which shows it only for non-empty
	 * text.
	 */
	public void setDialogTvContent(String strTitle) {
		mDialogTvContent.setVisibility(View.VISIBLE);
		mDialogTvContent.setText(strTitle);
	}

	/**
	 * There is no default fallback here, so an empty button text leaves the confirm button blank.
	 */
	public void setTitle(String strTitle, String strButtom) {
		mTvTitle.setText(strTitle);
		mTvComfir.setText(strButtom);
	}

	public void setOnCloseClickListener(DeleteSculptureDialog.onCloseButListener onCloseButListener) {
		this.mOnCloseButListener = onCloseButListener;

	}

	public void setonDeleteSculptureListener(DeleteSculptureDialog.onDeleteSculptureListener dismissCallbackClickListener) {
		this.mOnDeleteSculptureListener = dismissCallbackClickListener;

	}

	public void setOnCancelButListener(DeleteSculptureDialog.onCancelButListener onCloseButListener) {
		this.mOnCancelListener = onCloseButListener;

	}

	/**
	 * Fired by the confirm button. It carries no data, so the caller has to know which item the
	 * dialog was opened for.
	 */
	public interface onDeleteSculptureListener {
		void onDeleteSculptureCall();
	}

	public interface onCloseButListener {
		void onCloseCall();
	}

	public interface onCancelButListener {
		void onCancelCall();
	}
}
