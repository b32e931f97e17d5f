/*
 * Shows a full-width share sheet at the bottom of the screen that sends a web link card to WeChat,
 * WeChat Moments or QQ through the Umeng share SDK, or copies the link to the clipboard. Share
 * data comes from a constructor or from setData and is read only when a button is tapped, so a
 * reused dialog can be refreshed with setData before it is shown again. A tap on a share button
 * whose client app is missing shows a toast and leaves the sheet open. Every other tap, including
 * cancel, ends in dismiss.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.ApplicationDetectionUtil;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class RockerShareDialog extends Dialog implements View.OnClickListener {
    private Long id;
    private Context mContext;
    private String mTitle;
    private String mContent;
    /**
     * The empty default is overwritten by every constructor, so the field can end up null if a
     * caller passes null.
     */
    private String mShareUrl = "";
    private String mIconUrl = "";

    private shareCollectionCallback shareCallback;

    /**
     * theme is a style resource handed to Dialog; context must be an Activity, because openShare
     * casts it to one.
     */
    public RockerShareDialog(Context context, int theme, Long id, String title, String content, String shareUrl, String iconUrl) {
        super(context, theme);
        this.mContext = context;
        this.id = id;
        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = shareUrl;
        this.mIconUrl = iconUrl;
    }

    public RockerShareDialog(Context context, int theme, String title, String content, String shareUrl, String iconUrl) {
        super(context, theme);
        this.mContext = context;
        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = shareUrl;
        this.mIconUrl = iconUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bottom gravity combined with a width equal to the display width makes the window span
        // the bottom edge; the width is written back through setAttributes, because changing the
        // params object alone does not resize the window.
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.setContentView(R.layout.dialog_collection_share);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        p.width = d.getWidth();
        this.getWindow().setAttributes(p);
        findViewById(R.id.tv_weixin).setOnClickListener(this);
        findViewById(R.id.tv_friend).setOnClickListener(this);
        findViewById(R.id.tv_qq).setOnClickListener(this);
        findViewById(R.id.tv_copylink).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * All four callbacks are empty, so the start, success, failure or cancel of a share has no
     * effect on this dialog.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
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

    private void shareQQ() {
    }

    private void openShare(SHARE_MEDIA shareMedia) {
        if (mIconUrl == null) {
            return;
        }
        String iconUrl = mIconUrl;
        if (!iconUrl.contains("aliyuncs.com/")) {
            iconUrl = "//images.vendor.example/" + iconUrl;
        }
        // "http" is matched anywhere in the string, so http and https URLs are kept as given. The
        // rewritten value is kept local, so mIconUrl stays as set for the next share.
        if (!iconUrl.contains("http")) {
            iconUrl = "https:" + iconUrl;
        }
        UMImage image = new UMImage(mContext, iconUrl);              //网络图片
        UMWeb umWeb = new UMWeb(mShareUrl);
        umWeb.setTitle(mTitle);                                          //标题
        umWeb.setThumb(image);                                           //缩略图
        // When Common.isEmpty reports the content as empty, the fixed site URL is used as the card
        // description instead.
        umWeb.setDescription(Common.isEmpty(mContent) ? "https://www.vendor.example/" : mContent);  //内容
        // This cast throws ClassCastException if the dialog was built with a non-Activity context.
        new ShareAction((Activity) mContext)
                .setPlatform(shareMedia)
                .withMedia(umWeb)
                .setCallback(shareListener)
                .share();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_weixin: {
                // The early return skips the dismiss at the end, so the sheet stays open after the
                // install hint.
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm")) {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                openShare(SHARE_MEDIA.WEIXIN);
                break;
            }
            case R.id.tv_friend: {
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm")) {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                openShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            }
            case R.id.tv_qq: {
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mobileqq")) {
                    ToastUtil.show("分享需要先安装QQ客户端");
                    return;
                }
                openShare(SHARE_MEDIA.QQ);
                break;
            }
            case R.id.tv_copylink: {
                // If Common.copy returns false there is no toast, but the dialog is still
                // dismissed below.
                if (Common.copy(mShareUrl)) {
                    ToastUtil.show("已复制到剪贴板");
                }
                break;
            }
            default:
                break;
        }
        // Reached by the share buttons, copy link and the cancel button, which falls through the
        // default branch.
        dismiss();
    }

    public interface shareCollectionCallback {
        void shareResult(String result);
    }
    /**
     * Only the fields change and no view is touched, so new values take effect on the next tap;
     * the four-argument overload below leaves id as it was.
     */
    public void setData(Long id, String title, String content, String shareUrl, String iconUrl) {
        this.id = id;
        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = shareUrl;
        this.mIconUrl = iconUrl;
    }
    public void setData(String title, String content, String shareUrl, String iconUrl) {
        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = shareUrl;
        this.mIconUrl = iconUrl;
    }

    public void setshareCollectionCallback(shareCollectionCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

}
