/*
 * Shows a full-width bottom sheet of share targets and sends a web link card (title, description,
 * thumbnail, target URL) through the Umeng ShareAction API. The constructor or setData fills the
 * share fields, and onCreate builds the sheet. A tap in onClick checks that the target client app
 * is installed, calls openShare with the matching SHARE_MEDIA, and then dismisses. openShare casts
 * the stored context to Activity, so the dialog must be built from an Activity.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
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

public class ShareDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    /**
     * The share fields are read only when a target is tapped, so values passed to setData after
     * the sheet is shown still take effect.
     */
    private String mTitle;
    private String mContent;
    private String mShareUrl = "";
    private String mIconUrl = "";

    public ShareDialog(Context context, int theme, String title, String content, String shareUrl,
                       String iconUrl) {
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
        Window window = this.getWindow();
        // Bottom gravity plus the width set below anchor the themed dialog to the bottom edge and
        // stretch it across the full display width.
        window.setGravity(Gravity.BOTTOM);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        this.setContentView(R.layout.dialog_share);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        this.findViewById(R.id.tv_weixin).setOnClickListener(this);
        this.findViewById(R.id.tv_friend).setOnClickListener(this);
        this.findViewById(R.id.tv_qq).setOnClickListener(this);
        this.findViewById(R.id.tv_qqzone).setOnClickListener(this);
        this.findViewById(R.id.tv_weibo).setOnClickListener(this);
        this.findViewById(R.id.tv_cancel).setOnClickListener(this);

        // Listeners stay attached to the QQ, Qzone and Weibo entries, but hiding them leaves only
        // WeChat, Moments and cancel visible.
        this.findViewById(R.id.tv_qq).setVisibility(View.GONE);
        this.findViewById(R.id.tv_qqzone).setVisibility(View.GONE);
        this.findViewById(R.id.tv_weibo).setVisibility(View.GONE);
    }

    private void openShare(SHARE_MEDIA medial) {
        // A null icon ends the share silently, and onClick still dismisses the sheet afterwards.
        if(mIconUrl==null){
            return;
        }
        String iconUrl = mIconUrl;
        // A bare path gets the image host prefix, which starts with "//", and the next check then
        // adds the scheme. Example: "pic/a.jpg" becomes a protocol-relative host URL and then an
        // https one. A value that already holds the checked storage host, or contains "http"
        // anywhere, skips the matching step.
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
        // An empty or null description is replaced by the fixed site URL.
        web.setDescription(Common.isEmpty(mContent)?"https://www.vrgallery.example/":mContent);//描述
        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException here.
        new ShareAction((Activity) mContext)
                .setPlatform(medial)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    @Override
    public void onClick(View v) {
        // A missing client shows a toast and returns before dismiss(), so the sheet stays open. A
        // launched share, or the cancel entry through the default branch, falls through to
        // dismiss().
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
            default:
                break;
        }
        dismiss();
    }

    /**
     * Replaces all four share fields at once; a null icon makes later shares do nothing.
     */
    public void setData(String title, String content, String shareUrl, String iconUrl) {
        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = shareUrl;
        this.mIconUrl = iconUrl;
    }

    /**
     * Every callback is empty, so the start, result, error or cancel of a share changes nothing in
     * the dialog.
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
}
