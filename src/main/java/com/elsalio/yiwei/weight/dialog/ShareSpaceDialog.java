/*
 * Shows a full-width bottom sheet that combines share targets with delete and edit actions for an
 * item, and sends a web link card through the Umeng ShareAction API. Share fields come from the
 * constructor or setData and are read by openShare when a target is tapped. Delete and edit taps
 * are handed to the registered onDismissCallbackClickListener instead. onClick dismisses the sheet
 * after each handled tap, except when a required client app is missing. The listener must be
 * registered before delete or edit is tapped, and the context must be an Activity for sharing to
 * work.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.ApplicationDetectionUtil;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareSpaceDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String mTitle;
    private String mContent;
    private String mShareUrl = "";
    private String mIconUrl = "";
    /**
     * Non-empty text here relabels the delete button and switches the sheet to the variant with
     * edit visible. Null or empty keeps the layout defaults.
     */
    private String mDeleteStr = "";
    /**
     * False hides the name label and the edit row in onCreate; the shorter constructor passes
     * true.
     */
    private boolean isEdit ;

    public ShareSpaceDialog(Context context, int theme, String title,String deleteStr, String content, String shareUrl,
                            String iconUrl) {
        this(context,theme, title,deleteStr, content, shareUrl,iconUrl,true);
    }

    public ShareSpaceDialog(Context context, int theme, String title,String deleteStr, String content, String shareUrl,
                            String iconUrl,boolean isEdit) {
        super(context, theme);
        this.mContext = context;
        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = shareUrl;
        this.mIconUrl = iconUrl;
        this.mDeleteStr =deleteStr;
        this.isEdit =isEdit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The content must be set before the findViewById calls, and the width assignment below
        // then stretches the sheet across the display.
        this.setContentView(R.layout.dialog_sharespace);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        this.findViewById(R.id.tv_delete).setOnClickListener(this);
        this.findViewById(R.id.tv_weixin).setOnClickListener(this);
        this.findViewById(R.id.tv_friend).setOnClickListener(this);
        this.findViewById(R.id.tv_qq).setOnClickListener(this);
        this.findViewById(R.id.tv_qqzone).setOnClickListener(this);
        this.findViewById(R.id.tv_weibo).setOnClickListener(this);
        this.findViewById(R.id.tv_cancel).setOnClickListener(this);

        this.findViewById(R.id.tv_edit).setOnClickListener(this);
        // These references, and tvName, stay null until onCreate runs.
        tvDelete = findViewById(R.id.tv_delete);
        tvEdit = findViewById(R.id.tv_edit);
        tvName = findViewById(R.id.tv_name);
        //判断显示还是隐藏编辑行
        if (!isEdit ){
            findViewById(R.id.tv_name).setVisibility(View.GONE);
            findViewById(R.id.hsv_edit).setVisibility(View.GONE);
        }
        // Example: deleteStr "X" sets the delete text to "X", makes the edit button visible and
        // changes the name label. Null or "" leaves all three as the layout defines them.
        if (!TextUtils.isEmpty(mDeleteStr)){
            tvDelete.setText(mDeleteStr);
            tvEdit.setVisibility(View.VISIBLE);
            tvName.setText("活动/展览");

        }
    }

    private void openShare(SHARE_MEDIA medial) {
        // Same URL building as in the other share sheet: a null icon aborts silently, a bare path
        // gets the host prefix and then "https:", and an empty description falls back to the site
        // URL.
        if(mIconUrl==null){
            return;
        }
        String iconUrl = mIconUrl;
        if(!iconUrl.contains("aliyuncs.com/")){
            iconUrl = "//images.vrgallery.example/"+iconUrl;
        }
        if(!iconUrl.contains("http")){
            iconUrl = "https:"+iconUrl;
        }
        UMImage image = new UMImage(mContext, iconUrl);
        UMWeb web = new UMWeb(mShareUrl);
        web.setTitle(mTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(Common.isEmpty(mContent)?"https://www.vrgallery.example/":mContent);//描述
        // mContext must be an Activity, or this cast throws ClassCastException.
        new ShareAction((Activity) mContext)
                .setPlatform(medial)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }
    TextView tvDelete,tvEdit, tvName;
    @Override
    public void onClick(View v) {
        // A missing client returns before dismiss() and keeps the sheet open. Every other branch,
        // including cancel through the default case, ends in dismiss().
        switch (v.getId()) {
            case R.id.tv_weixin://分享微信好友
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm")) {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                openShare(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_friend://分享朋友圈
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm")) {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                openShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_qq:
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mobileqq")) {
                    ToastUtil.show("分享需要先安装QQ客户端");
                    return;
                }
                openShare(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_qqzone:
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mobileqq")) {
                    ToastUtil.show("分享需要先安装QQ客户端");
                    return;
                }
                openShare(SHARE_MEDIA.QZONE);
                break;
            case R.id.tv_weibo:
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.sina.weibo")) {
                    ToastUtil.show("分享需要先安装微博客户端");
                    return;
                }
                openShare(SHARE_MEDIA.SINA);
                break;
            // Both actions go to the same callback with the tapped view, so the listener tells
            // delete from edit by v.getId(). If no listener is registered, this line throws
            // NullPointerException.
            case R.id.tv_delete:
            case R.id.tv_edit:
                mOnDismissCallbackClickListener.onDismissCall(v);
                break;
            default:
                break;
        }
        dismiss();
    }

    /**
     * Leaves mDeleteStr and isEdit untouched; those only take effect when onCreate runs.
     */
    public void setData(String title, String content, String shareUrl, String iconUrl) {
        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = shareUrl;
        this.mIconUrl = iconUrl;
    }

    /**
     * All callbacks are empty, so share outcomes do not reach the dialog.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    /**
     * Called for delete and edit taps, just before the sheet dismisses itself.
     */
    public interface onDismissCallbackClickListener {
        void onDismissCall(View v);
    }

    public void setOnDismissCallbackClickListener(
            onDismissCallbackClickListener onDismissCallbackClickListener) {
        this.mOnDismissCallbackClickListener = onDismissCallbackClickListener;
    }
}
