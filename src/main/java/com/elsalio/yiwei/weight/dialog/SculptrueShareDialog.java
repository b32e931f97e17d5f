/*
 * Bottom-anchored, full-width action sheet for one list item, which is either a folder or a work.
 * It offers item actions and a row of share targets. The constructors and setData store the item's
 * fields, and showVisibile turns those fields into view visibility; setData runs it again so one
 * instance can serve another item. Item-action taps are forwarded with the stored position to
 * onSculptureClickListener. Share taps first check that the matching client app is installed, then
 * openShare builds a web link and sends it through the Umeng ShareAction. Every tap that does not
 * return early ends by dismissing the dialog.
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

public class SculptrueShareDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    /**
     * urlSplicing, when non-empty, replaces the default artwork path in openShare; only the second
     * constructor sets it, and setData leaves it unchanged.
     */
    private String mTitle, mContent, mIsMytype, urlSplicing, mShareUrl = "", mIconUrl = "";

    /**
     * mPosition is passed back to the listener unchanged. The other ints drive showVisibile:
     * mIsFload 1 means folder, mIsPublish 0 means unpublished, and mIsVideo 3 or 9 and mIntType 3
     * each hide certain actions.
     */
    private int  mPosition, mIsFload, mIsPublish, mIsVideo, mIntType, mUserType;

    private TextView mTvPublish;
    private ImageView mIvPublish;

    private onSculptureClickListener mOnSculptureClickListener;
    /**
     * Compared with "MyWorksFragment" in showVisibile to decide whether the work row is shown.
     */
    private String strFragment; //区分当前页面

    /**
     * Written by openShare on each share and used only as a path segment of the default share URL.
     */
    private String shareType;
    /**
     * Every callback body is empty, so the dialog takes no action on the start, result, error or
     * cancel of a share.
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

    /**
     * This constructor leaves urlSplicing null, so openShare always builds the default artwork
     * path for it.
     */
    public SculptrueShareDialog(Context context, int theme, String strTitle, String strContent, String strUrl, String strIconUrl, int position,
                                int isFload, int isPublish, int isVideo, String isMytype, int intType, int userType, final String strFragment) {
        super(context, theme);
        mContext = context;
        mTitle = strTitle;
        mContent = strContent;
        mShareUrl = strUrl;
        mIconUrl = strIconUrl;
        mPosition = position;
        mIsFload = isFload;
        mIsPublish = isPublish;
        mIsVideo = isVideo;
        mIsMytype = isMytype;
        mIntType = intType;
        mUserType = userType;
        this.strFragment = strFragment;
    }

    //构造方法 urlSplicing 与分享地址拼接成完整的url
    public SculptrueShareDialog(Context context, int theme, String urlSplicing, String mTitle, String mContent, String mShareUrl, String mIconUrl, int mPosition, int mIsFload, int mIsPublish, int mIsVideo,
                                String mIsMytype, int mIntType, int mUserType, final String strFragment) {
        // The parameter order differs from the first constructor: urlSplicing comes before the
        // title, and the other values follow in the same order.
        super(context, theme);
        mContext = context;
        this.mTitle = mTitle;
        this.urlSplicing = urlSplicing;
        this.mContent = mContent;
        this.mShareUrl = mShareUrl;
        this.mIconUrl = mIconUrl;
        this.mPosition = mPosition;
        this.mIsFload = mIsFload;
        this.mIsPublish = mIsPublish;
        this.mIsVideo = mIsVideo;
        this.mIsMytype = mIsMytype;
        this.mIntType = mIntType;
        this.mUserType = mUserType;
        this.strFragment = strFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_workshare);

        //获取当前窗口所在的显示屏
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Setting the width to the display width stretches the bottom-gravity sheet across the
        // whole screen.
        p.width = display.getWidth();
        getWindow().setAttributes(p);

        mTvPublish = findViewById(R.id.tv_publish);
        mIvPublish = findViewById(R.id.iv_publish);

        findViewById(R.id.ll_publish).setOnClickListener(this);
        findViewById(R.id.tv_move).setOnClickListener(this);
        findViewById(R.id.tv_rename).setOnClickListener(this);
        findViewById(R.id.tv_addworks).setOnClickListener(this);
        findViewById(R.id.tv_workshare).setOnClickListener(this);
        findViewById(R.id.tv_edit).setOnClickListener(this);
        findViewById(R.id.tv_download).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_deleteshare).setOnClickListener(this);

        findViewById(R.id.tv_weixin).setOnClickListener(this);
        findViewById(R.id.tv_friend).setOnClickListener(this);
        findViewById(R.id.tv_qq).setOnClickListener(this);
        findViewById(R.id.tv_qqzone).setOnClickListener(this);
        findViewById(R.id.tv_weibo).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        // Runs last because it looks up views that exist only after setContentView.
        showVisibile();
    }

    private void openShare(SHARE_MEDIA share_media) {
        String strContent = "";
        // shareType is "detail" only when mIntType is not 3 and mUserType is 1. For example,
        // intType 2 with userType 1 gives "detail", and intType 3 with userType 1 gives "share".
        if (mIntType == 3) {
            shareType = "share";
        } else {
            if (mUserType != 1) {
                shareType = "share";
            } else {
                shareType = "detail";
            }
        }
        // A null icon URL abandons the share without any message, and onClick still dismisses the
        // sheet afterwards.
        if (mIconUrl == null) {
            return;
        }
        String iconUrl = mIconUrl;
        String shareUrl;
        // Two-step normalisation of the icon URL: a path without the given host fragment gets the
        // image-host prefix, then anything without "http" gets "https:". For example, "a.png"
        // becomes "//images.app.example/a.png" and then gains the scheme in front.
        if (!iconUrl.contains("aliyuncs.com/")) {
            iconUrl = "//images.app.example/" + iconUrl;
        }
        if (!iconUrl.contains("http")) {
            iconUrl = "https:" + iconUrl;
        }
        // With urlSplicing "x/" and mShareUrl "12", the site root gets "x/12" appended. Without
        // urlSplicing it gets "artwork/12/share?from=other" appended, or "detail" in place of
        // "share" when shareType says so.
        if (!TextUtils.isEmpty(urlSplicing)) {
            shareUrl = "https://www.app.example/" + urlSplicing + mShareUrl;
        } else {
            shareUrl = "https://www.app.example/" + "artwork/" + mShareUrl + "/" + shareType + "?from=other"; //分享作品地址
        }
        UMImage imgShare = new UMImage(mContext, iconUrl);
        UMWeb url = new UMWeb(shareUrl);
        url.setTitle(mTitle);
        url.setThumb(imgShare);
        // An empty description falls back to the site root address, so the share card never has a
        // blank description.
        if (!Common.isEmpty(mContent)) {
            strContent = mContent;
        } else {
            strContent = "https://www.app.example/";
        }
        url.setDescription(strContent);
        // The context is cast to Activity, so the dialog must be built with an Activity context,
        // or this line throws ClassCastException.
        new ShareAction((Activity) mContext).setPlatform(share_media).withMedia(url).setCallback(shareListener).share();
    }

    @Override
    public void onClick(View v) {
        // Every item-action case makes the same call, and the listener tells the actions apart by
        // the view's id.
        switch (v.getId()) {
            case R.id.tv_move://移动
                mOnSculptureClickListener.onSculptureCall(v, mPosition);
                break;

            case R.id.ll_publish://发布
                mOnSculptureClickListener.onSculptureCall(v, mPosition);
                break;

            case R.id.tv_rename://重命名
                mOnSculptureClickListener.onSculptureCall(v, mPosition);
                break;

            case R.id.tv_addworks://添加作品
                mOnSculptureClickListener.onSculptureCall(v, mPosition);
                break;

            case R.id.tv_workshare://分享
                mOnSculptureClickListener.onSculptureCall(v, mPosition);
                break;

            case R.id.tv_edit://编辑
                mOnSculptureClickListener.onSculptureCall(v, mPosition);
                break;

            case R.id.tv_delete://删除
                mOnSculptureClickListener.onSculptureCall(v, mPosition);
                break;

            case R.id.tv_download://保存到手机
                mOnSculptureClickListener.onSculptureCall(v, mPosition);
                break;

            case R.id.tv_deleteshare://删除分享
                mOnSculptureClickListener.onSculptureCall(v, mPosition);
                break;

            case R.id.tv_weixin://微信
                // When the client app is missing, return skips the dismiss at the end, so the
                // sheet stays open after the toast.
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm")) {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                openShare(SHARE_MEDIA.WEIXIN);
                break;

            case R.id.tv_friend://朋友圈
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm")) {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                openShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;

            case R.id.tv_qq://qq
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mobileqq")) {
                    ToastUtil.show("分享需要先安装QQ客户端");
                    return;
                }
                openShare(SHARE_MEDIA.QQ);
                break;

            case R.id.tv_qqzone://qq空间
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mobileqq")) {
                    ToastUtil.show("分享需要先安装QQ客户端");
                    return;
                }
                openShare(SHARE_MEDIA.QZONE);
                break;

            case R.id.tv_weibo://微博
                if (!ApplicationDetectionUtil.isAvilible(getContext(), "com.sina.weibo")) {
                    ToastUtil.show("分享需要先安装微博客户端");
                    return;
                }
                openShare(SHARE_MEDIA.SINA);
                break;

        }
        // Reached after any item action and after a share that passed its install check, whether
        // openShare sent anything or not.
        this.dismiss();
    }

    /**
     * Replaces every item field except urlSplicing and then recomputes visibility, so a single
     * dialog can be reused across list items.
     */
    public void setData(String strTitle, String strContent, String strUrl, String strIconUrl, int position, int isFload, int isPublish, int isVideo,
                        String isMytype, int intType, int userType, String strFragment) {
        mTitle = strTitle;
        mContent = strContent;
        mShareUrl = strUrl;
        mIconUrl = strIconUrl;
        mPosition = position;
        mIsFload = isFload;
        mIsPublish = isPublish;
        mIsVideo = isVideo;
        mIsMytype = isMytype;
        mIntType = intType;
        mUserType = userType;
        this.strFragment = strFragment;
        showVisibile();
    }

    public interface onSculptureClickListener {
        /**
         * Receives the tapped view, whose id identifies the action, together with the item's
         * position.
         */
        public void onSculptureCall(View view, int position);
    }

    public void setOnSculptureClickListener(onSculptureClickListener onSculptureClickListener) {
        this.mOnSculptureClickListener = onSculptureClickListener;
    }

    /**
     * 根据条件显示
     */
    private void showVisibile() {

        // The blocks below run in order, and later ones override earlier ones. For example, a
        // folder gets rename and add-works here, but the unconditional hides at the end remove
        // both again.
        if (1 == mIsFload) { //文件夹
            findViewById(R.id.tv_rename).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_addworks).setVisibility(View.VISIBLE);
            findViewById(R.id.dialog_ll_share).setVisibility(View.GONE);
            findViewById(R.id.tv_workshare).setVisibility(View.GONE);
            findViewById(R.id.ll_publish).setVisibility(View.GONE);
            findViewById(R.id.tv_edit).setVisibility(View.GONE);

        } else { //作品
            findViewById(R.id.tv_rename).setVisibility(View.GONE);
            findViewById(R.id.tv_addworks).setVisibility(View.GONE);
            findViewById(R.id.dialog_ll_share).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_publish).setVisibility(View.VISIBLE);
            // The publish entry works as a toggle: mIsPublish 0 shows the publish icon and label,
            // and any other value shows the un-publish pair.
            if (mIsPublish == 0) {//未发布
                mIvPublish.setImageResource(R.mipmap.publish);
                mTvPublish.setText("发布");
            } else {
                mIvPublish.setImageResource(R.mipmap.unpublish);
                mTvPublish.setText("取消发布");

            }
            // The single | evaluates both operands; the share action is shown when mIsMytype is
            // empty or when Common.getHeType returns false for it.
            if ((Common.isEmpty(mIsMytype)) | (!Common.getHeType(mIsMytype))) {
                findViewById(R.id.tv_workshare).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.tv_workshare).setVisibility(View.GONE);
            }
            findViewById(R.id.tv_edit).setVisibility(View.VISIBLE);
        }
        // mIntType 3 hides publish, move, rename, add-works, share, edit and delete, and sets
        // delete-share visible.
        if (3 == mIntType) {
            findViewById(R.id.ll_publish).setVisibility(View.GONE);
            findViewById(R.id.tv_move).setVisibility(View.GONE);
            findViewById(R.id.tv_rename).setVisibility(View.GONE);
            findViewById(R.id.tv_addworks).setVisibility(View.GONE);
            findViewById(R.id.tv_workshare).setVisibility(View.GONE);
            findViewById(R.id.tv_edit).setVisibility(View.GONE);
            findViewById(R.id.tv_delete).setVisibility(View.GONE);
            findViewById(R.id.tv_deleteshare).setVisibility(View.VISIBLE);
        }
        // The publish row is decided again here, overriding the settings above. A work with
        // mIsVideo 0 and mIntType 1 keeps it visible, while folders, mIsVideo 3 and mIntType 3
        // hide it.
        if (mIsVideo == 3 || 3 == mIntType || 1 == mIsFload) {
            findViewById(R.id.ll_publish).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_publish).setVisibility(View.VISIBLE);
        }
        // mIsVideo 9 hides move, rename, add-works, share and delete and shows download; edit is
        // not touched here.
        if (mIsVideo == 9) {
            findViewById(R.id.tv_move).setVisibility(View.GONE);
            findViewById(R.id.tv_rename).setVisibility(View.GONE);
            findViewById(R.id.tv_addworks).setVisibility(View.GONE);
            findViewById(R.id.tv_workshare).setVisibility(View.GONE);
            findViewById(R.id.tv_delete).setVisibility(View.GONE);
            findViewById(R.id.tv_download).setVisibility(View.VISIBLE);
        }
        if ("MyWorksFragment".equals(strFragment)) {
            findViewById(R.id.dialog_tv_work).setVisibility(View.VISIBLE);
            findViewById(R.id.dialog_hsv_work).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.dialog_tv_work).setVisibility(View.GONE);
            findViewById(R.id.dialog_hsv_work).setVisibility(View.GONE);
        }

        //去除不必要显示
        findViewById(R.id.tv_qq).setVisibility(View.GONE);
        findViewById(R.id.tv_qqzone).setVisibility(View.GONE);
        findViewById(R.id.tv_weibo).setVisibility(View.GONE); //微博
        // These hides run for every item and come last, so move, share, edit, rename, add-works
        // and delete-share always end up gone. For example, the delete-share that mIntType 3 made
        // visible is hidden again here.
        findViewById(R.id.tv_move).setVisibility(View.GONE);
        findViewById(R.id.tv_workshare).setVisibility(View.GONE);
        findViewById(R.id.tv_edit).setVisibility(View.GONE);

        findViewById(R.id.tv_rename).setVisibility(View.GONE);
        findViewById(R.id.tv_addworks).setVisibility(View.GONE);

        findViewById(R.id.tv_deleteshare).setVisibility(View.GONE); //删除分享
    }
}
