/*
 * Shows a success message with a close icon and two buttons. One button calls the
 * CheckCollectionListener and the other calls the GoOtherPageListener, and each then dismisses the
 * dialog. Every time the dialog starts, rl_obtain plays a one-second shake animation. The message
 * comes from the constructor or from setContent, which works both before and after onCreate.
 */
package com.elsalio.yiwei.weight.dialog;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

public class ObtainSuccessDialog extends Dialog {

    private TextView tv_content;
    private RoundTextView tv_check_collection,tv_go_other;
    private ImageView iv_close;
    private RelativeLayout rl_obtain;
    String mContent;

    private CheckCollectionListener mCheckCollectionListener;
    private GoOtherPageListener mGoOtherPageListener;
    public ObtainSuccessDialog(Context context) {
        super(context);
    }

    public ObtainSuccessDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContent = content;
    }

    protected ObtainSuccessDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_collection_obtain_success);
        tv_content = findViewById(R.id.tv_content);
        tv_check_collection = findViewById(R.id.tv_check_collection);
        tv_go_other = findViewById(R.id.tv_go_other);
        iv_close = findViewById(R.id.iv_close);
        rl_obtain = findViewById(R.id.rl_obtain);

        setCancelable(true);
        // An empty or null message leaves the text that the layout defines.
        if (mContent != null && !mContent.isEmpty()){
           tv_content.setText(mContent);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_check_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This listener must be registered before the button is tapped; the same holds for
                // the GoOtherPageListener below.
                mCheckCollectionListener.onCheckCollection();
                dismiss();
            }
        });

        tv_go_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mGoOtherPageListener.onGoOtherPage();

                dismiss();
            }
        });

    }

    @Override
    protected void onStart() {
        // onStart runs each time the dialog is shown, so the shake replays on every show, not just
        // the first.
        super.onStart();
        /**
         * 抖动
         */
        startShakeByPropertyAnim(rl_obtain, 1f, 1, 1.8f,1000L);
    }

    // 抖动特效
    private void startShakeByPropertyAnim(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long durations) {

        // rl_obtain is null if the layout has no view with that id; no animation runs in that
        // case.
        if (null == view) {
            return;
        }
        // With the arguments from onStart (scaleSmall 1, scaleLarge 1), every scale keyframe is
        // 1.0, so only the rotation visibly moves.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(.25f, scaleSmall),
                Keyframe.ofFloat(.5f, scaleLarge),
                Keyframe.ofFloat(.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1.0f)
        );

        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(.25f, scaleSmall),
                Keyframe.ofFloat(.5f, scaleLarge),
                Keyframe.ofFloat(.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1.0f)
        );

        // The rotation alternates every tenth of the run. With 1.8 degrees over 1000 ms it is -1.8
        // at 100 ms and +1.8 at 200 ms, and so on, until it is -1.8 at 900 ms and back to 0 at
        // 1000 ms.
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -shakeDegrees),
                Keyframe.ofFloat(.2f, shakeDegrees),
                Keyframe.ofFloat(.3f, -shakeDegrees),
                Keyframe.ofFloat(.4f, shakeDegrees),
                Keyframe.ofFloat(.5f, -shakeDegrees),
                Keyframe.ofFloat(.6f, shakeDegrees),
                Keyframe.ofFloat(.7f, -shakeDegrees),
                Keyframe.ofFloat(.8f, shakeDegrees),
                Keyframe.ofFloat(.9f, -shakeDegrees),
                Keyframe.ofFloat(1f, 0f)
        );

        // A single animator drives scale and rotation together, so all keyframe fractions share
        // the same duration.
        ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotate)
                .setDuration(durations)
                .start();
    }
    /**
     * mContent is kept even when the view does not exist yet, so a call before show is applied by
     * onCreate.
     */
    public void setContent(String msg){
        mContent = msg;
        if (tv_content != null) {
            tv_content.setText(msg);
        }
    }

    /**
     * 设置点击查看
     *
     * @param listener
     */
    public void setCheckCollectionListener(ObtainSuccessDialog.CheckCollectionListener listener) {
        this.mCheckCollectionListener = listener;
    }
    /**
     * 设置点击其他页面
     *
     * @param listener
     */
    public void setGoOtherPageListener(ObtainSuccessDialog.GoOtherPageListener listener) {
        this.mGoOtherPageListener = listener;
    }


    /**
     * 点击查看接口
     */
    public interface CheckCollectionListener {
        void onCheckCollection();
    }
    /**
     * 点击其他页面接口
     */
    public interface GoOtherPageListener {
        void onGoOtherPage();
    }
}
