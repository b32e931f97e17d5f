/*
 * Bottom-anchored, full-width action sheet for one list item. onCreate and setData work out which
 * action rows to show from the status and flag fields. onClick either shares the item through the
 * Umeng ShareAction to a chat or social app, or hands the clicked view and the item position to
 * the registered callback. The visibility rules run in a fixed order, later ones overwrite earlier
 * ones, and setGoneSomeThings always runs last. setData repeats the onCreate rules so one instance
 * can be reused for another item, and each click dismisses the dialog unless the target app is
 * missing.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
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

public class ThreedShareDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private String mTitle;

    private String mContent;
    private String mShareUrl = "";
    private String mIconUrl = "";
    /**
     * Item index passed back unchanged to the callback so the caller can find which item the
     * action is for.
     */
    private int mPosition;
    private TextView mTvPublish;
    private ImageView mIvPublish;
    private String myType;
    /**
     * Picks between the edit and list rows: 1 shows edit, any other value shows list, and 3 hides
     * both.
     */
    private int mStatus;
    private int mPublish;
    private int mIsShare;   //0未分享 1已分享
    /**
     * When 1, the publish and delete rows are hidden and tv_info is shown only if mStatus is also
     * 1.
     */
    private int mIsSharedSpace;
    /**
     * 0 shows ll_publish and any other value hides it; this check runs after every other rule for
     * that row, so it decides the result.
     */
    private int mIsBigInSmall;
    /**
     * Only stores the values; views are looked up and visibility is applied in onCreate, which
     * runs when the dialog is first shown.
     */
    public ThreedShareDialog(Context context, int themeResId, String title, String content, String shareUrl, String iconUrl, int position, String type, int status, int publish, int shared, int isSharedSpace , int isBigInSmall) {
        super(context, themeResId);
        mContext = context;
        mTitle = title;
        mContent = content;
        mShareUrl = shareUrl;
        mIconUrl = iconUrl;
        mPosition = position;
        myType = type;
        mStatus = status;
        mPublish = publish;
        mIsShare = shared;
        mIsSharedSpace = isSharedSpace;
        mIsBigInSmall=isBigInSmall;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anchors the window to the bottom of the screen; with the width set below, the dialog
        // reads as a sheet across the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_threedshare);

        // Copies the display width into the window attributes so the sheet spans the screen
        // instead of the theme's default dialog width.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = display.getWidth();
        this.getWindow().setAttributes(params);

        // Kept as fields because setData relabels the publish row again later.
        mTvPublish = findViewById(R.id.tv_publish);
        mIvPublish = findViewById(R.id.iv_publish);
        findViewById(R.id.tv_3dlist).setOnClickListener(this);
        findViewById(R.id.tv_3dedit).setOnClickListener(this);
        findViewById(R.id.tv_info).setOnClickListener(this);
        findViewById(R.id.tv_artis).setOnClickListener(this);
        findViewById(R.id.ll_publish).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_weixin).setOnClickListener(this);
        findViewById(R.id.tv_friend).setOnClickListener(this);
        findViewById(R.id.tv_qq).setOnClickListener(this);
        findViewById(R.id.tv_qqzone).setOnClickListener(this);
        findViewById(R.id.tv_weibo).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        if (1 == mStatus) {
            findViewById(R.id.tv_3dlist).setVisibility(View.GONE);
            findViewById(R.id.tv_3dedit).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_3dlist).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_3dedit).setVisibility(View.GONE);
        }
        // tv_artis would show only when Common.getHeType accepts myType and mStatus is not 2, but
        // it is hidden unconditionally further down.
        if (!Common.getHeType(myType)) {
            findViewById(R.id.tv_artis).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_artis).setVisibility(2 == mStatus ? View.GONE : View.VISIBLE);
        }
        Log.e("dialogOnCreate: ",mPublish+"---------");
        // Sets the publish row first, and the mIsSharedSpace and mIsBigInSmall checks can
        // overwrite it; for example, mPublish 1 with mIsBigInSmall 1 ends with the row gone.
        if (1 == mPublish) {
            findViewById(R.id.ll_publish).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_publish).setVisibility(View.GONE);
        }

        // The same row switches label and icon: unshared items offer publishing and shared ones
        // offer withdrawing it. The click only reports the view and position, so the caller must
        // know which of the two it is.
        if (0 == mIsShare) {
            mIvPublish.setImageResource(R.mipmap.publish);
            mTvPublish.setText("发布");
        } else {
            mIvPublish.setImageResource(R.mipmap.unpublish);
            mTvPublish.setText("取消发布");
        }

        // Shared-space items lose the publish and delete rows; otherwise tv_delete keeps its
        // layout default.
        if (1 == mIsSharedSpace) {
            if (1 == mStatus) {
                findViewById(R.id.tv_info).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.tv_info).setVisibility(View.GONE);
            }
            findViewById(R.id.ll_publish).setVisibility(View.GONE);
            findViewById(R.id.tv_delete).setVisibility(View.GONE);
        }

        findViewById(R.id.tv_artis).setVisibility(View.GONE);
        if (3 == mStatus) {
            findViewById(R.id.tv_3dlist).setVisibility(View.GONE);
            findViewById(R.id.tv_3dedit).setVisibility(View.GONE);
        }

        if (0 == mIsBigInSmall){
            findViewById(R.id.ll_publish).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.ll_publish).setVisibility(View.GONE);
        }

        // Runs last so these rows stay hidden whatever the flags said, including the QQ, Qzone and
        // Weibo share targets.
        setGoneSomeThings();

    }

    /**
     * Every callback is empty, so share success, failure and cancel produce no feedback from this
     * dialog.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    //各大平台跳转
    private void openShare(SHARE_MEDIA type) {

        // With no icon the share is dropped silently, yet onClick still dismisses the dialog
        // afterwards.
        if (mIconUrl == null) {
            return;
        }


        // A bare path gets the image host prefix. For example, "a/b.png" becomes
        // "//images.app-host.example/a/b.png". The rewrite is kept in a local, so mIconUrl stays as
        // set for the next share.
        String iconUrl = mIconUrl;
        if (!iconUrl.contains("aliyuncs.com/")) {
            iconUrl = "//images.app-host.example/" + iconUrl;
        }

        if (!iconUrl.contains("http")) {
            iconUrl = "https:" + iconUrl;
        }

        UMImage thumb = new UMImage(mContext, iconUrl);
        UMWeb web = new UMWeb(mShareUrl);
        web.setTitle(mTitle);//标题
        web.setThumb(thumb);  //缩略图
        // Empty content falls back to the site address so the shared card never has a blank
        // description.
        web.setDescription(Common.isEmpty(mContent) ? "https://www.app-host.example/" : mContent);//描述
        // mContext must be an Activity or this cast throws; the SDK receives the listener as its
        // callback even though it does nothing.
        new ShareAction((Activity) mContext).setPlatform(type).withMedia(web).setCallback(shareListener).share();

    }

    @Override
    public void onClick(View v) {
        // Share rows first check by package name that the target client is installed. If it is
        // not, they show a toast and return before dismiss(), so the dialog stays open.
        switch (v.getId()) {
            case R.id.tv_friend:
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm")) {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                openShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_weixin:
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm")) {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                openShare(SHARE_MEDIA.WEIXIN);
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
            // These rows pass the clicked view and mPosition to the callback, which tells the
            // actions apart by view id; the listener must be registered before any of them is
            // clicked.
            case R.id.tv_3dedit:
                mOnDismissCallbackClickListener.onDismissCall(v, mPosition);
                break;
            case R.id.tv_3dlist:
                mOnDismissCallbackClickListener.onDismissCall(v, mPosition);
                break;
            case R.id.tv_info:
                mOnDismissCallbackClickListener.onDismissCall(v, mPosition);
                break;
            case R.id.tv_artis:
                mOnDismissCallbackClickListener.onDismissCall(v, mPosition);
                break;
            case R.id.tv_delete:
                mOnDismissCallbackClickListener.onDismissCall(v, mPosition);
                break;
            case R.id.ll_publish:
                mOnDismissCallbackClickListener.onDismissCall(v, mPosition);
                break;
        }
        // Reached after a share starts or after the callback returns, so the sheet closes in both
        // cases.
        dismiss();
    }

    /**
     * Must be called only after onCreate has run, since it uses views looked up there; it replays
     * the same visibility rules, in the same order, for the new item data.
     */
    public void setData(String title, String content, String shareUrl, String iconUrl, int position, String type, int status, int publish, int shared, int isSharedSpace , int isBigInSmall) {
        mTitle = title;
        mContent = content;
        mShareUrl = shareUrl;
        mIconUrl = iconUrl;
        mPosition = position;
        myType = type;
        mStatus = status;
        mPublish = publish;
        mIsShare = shared;
        mIsSharedSpace = isSharedSpace;
        mIsBigInSmall=isBigInSmall;
        if (1 == mStatus) {
            findViewById(R.id.tv_3dlist).setVisibility(View.GONE);
            findViewById(R.id.tv_3dedit).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_3dlist).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_3dedit).setVisibility(View.GONE);
        }
        if (!Common.getHeType(myType)) {
            findViewById(R.id.tv_artis).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_artis).setVisibility(2 == mStatus ? View.GONE : View.VISIBLE);
        }

        if (1 == mPublish) {
            findViewById(R.id.ll_publish).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_publish).setVisibility(View.GONE);
        }

        if (0 == mIsShare) {
            mIvPublish.setImageResource(R.mipmap.publish);
            mTvPublish.setText("发布");
        } else {
            mIvPublish.setImageResource(R.mipmap.unpublish);
            mTvPublish.setText("取消发布");
        }

        if (1 == mIsSharedSpace) {
            if (1 == mStatus) {
                findViewById(R.id.tv_info).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.tv_info).setVisibility(View.GONE);
            }
            findViewById(R.id.ll_publish).setVisibility(View.GONE);
            findViewById(R.id.tv_delete).setVisibility(View.GONE);
        }

        findViewById(R.id.tv_artis).setVisibility(View.GONE);
        if (3 == mStatus) {
            findViewById(R.id.tv_3dlist).setVisibility(View.GONE);
            findViewById(R.id.tv_3dedit).setVisibility(View.GONE);
        }

        if (0 == mIsBigInSmall){
            findViewById(R.id.ll_publish).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.ll_publish).setVisibility(View.GONE);
        }
        setGoneSomeThings();

    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener dismissCallback) {
        mOnDismissCallbackClickListener = dismissCallback;
    }

    /**
     * Receives the clicked view and the item position for every row that is not a share target.
     */
    public interface onDismissCallbackClickListener {
        void onDismissCall(View v, int position);
    }

    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    /**
     * Hides rows that no flag can bring back, overriding everything set before it.
     */
    private void setGoneSomeThings() {
        findViewById(R.id.tv_qq).setVisibility(View.GONE);
        findViewById(R.id.tv_qqzone).setVisibility(View.GONE);
        findViewById(R.id.tv_weibo).setVisibility(View.GONE);
        findViewById(R.id.tv_3dlist).setVisibility(View.GONE);
        findViewById(R.id.tv_info).setVisibility(View.GONE);
        findViewById(R.id.tv_artis).setVisibility(View.GONE);
    }
}
