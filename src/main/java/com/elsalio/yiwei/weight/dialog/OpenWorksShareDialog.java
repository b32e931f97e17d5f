/*
 * Shows a bottom sheet of actions and share targets for one work or folder, and builds and sends
 * the share link through the Umeng share SDK. The data comes from a constructor or from `setData`,
 * and `showVisibile` turns it into which rows are visible. Action taps are passed back through
 * `onDismissCallbackClickListener` with the stored position. Share taps go through `openShare`,
 * which builds the icon and page URLs in locals so the stored fields stay raw between shares. All
 * taps then close the dialog, except a share whose target app is missing.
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

/**
 * One instance can be reused for different items: `setData` replaces the stored item fields and
 * re-runs the visibility rules without building the dialog again.
 */
public class OpenWorksShareDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    private String mTitle;
    private String mContent;
    /**
     * Holds the raw work id or path, not a full link; `openShare` appends it after the base URL
     * each time.
     */
    private String mShareUrl = "";
    private String mIconUrl = "";
    /**
     * Set only by the third constructor; when it is non-empty it replaces the whole
     * `artwork/.../<type>?from=other` part of the link.
     */
    private String urlSplicing;
    private ImageView mIvPublish;
    private TextView mTvPublish;

    /**
     * Not read here; it is handed back unchanged to the listener so the caller can find the tapped
     * item.
     */
    private int mPosition;
    /**
     * When it is non-empty, `openShare` adds `checkuserid` and `type=artwork` to the query string.
     */
    private String mUserId;

    private int mIsFload;   // 是否是文件夹
    private int mIsPublish; //是否发布
    private int mIsVideo;   // 是否是动态图
    private String mIsMytype; // 判断是不是自己得作品
    /**
     * The value 3 forces the `share` page type and hides most actions while showing the
     * share-delete row.
     */
    private int mIntType;   // 判断是不是删除或分享
    private boolean isWorks;
    private String strFragment;
    /**
     * The value 1 selects the `detail` page type, unless `mIntType` is 3.
     */
    private int mUserType;

    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    /**
     * `mUserId` and `urlSplicing` stay null here, so shares use the plain
     * `artwork/<id>/<type>?from=other` link.
     */
    public OpenWorksShareDialog(Context context, int themeResId, String title, String content,
                                String url, String icon, int position, int isFload, int isPublish, int isVideo,
                                String isMytype, int type, int userType, boolean isWorks, String strFragment) {
        super(context, themeResId);
        mContext = context;
        mTitle = title;
        mContent = content;
        mShareUrl = url;
        mIconUrl = icon;
        mPosition = position;
        mIsFload = isFload;
        mIsPublish = isPublish;
        mIsVideo = isVideo;
        mIsMytype = isMytype;
        mIntType = type;
        mUserType = userType;
        this.isWorks = isWorks;
        this.strFragment = strFragment;
    }

    /**
     * Same as the first constructor, plus a user id that adds the `checkuserid` query parameter to
     * the share link.
     */
    public OpenWorksShareDialog(Context context, int themeResId, String title, String content,
                                String url, String icon, int position, int isFload, int isPublish, int isVideo,
                                String isMytype, int type, int userType, boolean isWorks, String strFragment, String userId) {
        super(context, themeResId);
        mContext = context;
        mTitle = title;
        mContent = content;
        mShareUrl = url;
        mIconUrl = icon;
        mPosition = position;
        mIsFload = isFload;
        mIsPublish = isPublish;
        mIsVideo = isVideo;
        mIsMytype = isMytype;
        mIntType = type;
        mUserType = userType;
        this.isWorks = isWorks;
        this.strFragment = strFragment;
        mUserId = userId;
    }

    /**
     * 分享链接由 urlSplicing 拼接而成的弹框
     */
    public OpenWorksShareDialog(Context context, int themeResId, String urlSplicing, String title,
                                String content,
                                String url, String icon, int position, int isFload, int isPublish, int isVideo,
                                String isMytype, int type, int userType, String strFragment) {
        // `isWorks` and `mUserId` are not set here, so they keep their defaults of false and null.
        super(context, themeResId);
        mContext = context;
        mTitle = title;
        this.urlSplicing = urlSplicing;
        mContent = content;
        mShareUrl = url;
        mIconUrl = icon;
        mPosition = position;
        mIsFload = isFload;
        mIsPublish = isPublish;
        mIsVideo = isVideo;
        mIsMytype = isMytype;
        mIntType = type;
        mUserType = userType;
        this.strFragment = strFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The gravity and the full display width set below make the dialog a full-width sheet at
        // the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_workshare);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);

        // These two views must be found before `showVisibile` runs, because it sets their image
        // and text.
        mTvPublish = findViewById(R.id.tv_publish);
        mIvPublish = findViewById(R.id.iv_publish);

        // Every option, including the cancel row, goes to `onClick`; unknown ids fall to its
        // `default` branch and just dismiss.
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
        // This applies the visibility rules for the data given to the constructor; `setData` calls
        // it again later.
        showVisibile();
    }

    /**
     * Recomputed on every call to `openShare`, so a stale value from an earlier item is never
     * used.
     */
    private String shareType;
    /**
     * Builds a web share from the title, description, thumbnail and link, and hands it to Umeng
     * for one platform. The result is reported only to the empty `shareListener`.
     */
    private void openShare(SHARE_MEDIA platform) {
        // 分享页面类型：share 或 detail
        if (mIntType == 3){
            shareType = "share";
        }else {
            if (mUserType == 1){
                shareType = "detail";
            }else {
                shareType = "share";
            }
        }
        // A null icon ends the share silently. `onClick` still dismisses the dialog afterwards.
        if (mIconUrl == null) return;
        // This and the next step rewrite the icon URL in a local, so mIconUrl keeps the raw value
        // set by the constructor or setData for the next share.
        String iconUrl = mIconUrl;
        String shareUrl;
        if (!iconUrl.contains("aliyuncs.com/")){
            iconUrl = "//images.works-cdn.example/" + iconUrl;
        }
        if (!iconUrl.contains("http")){
            iconUrl = "https:" + iconUrl;
        }
        String baseUrl = "https://www.works-share.example/";
        // The full link is built in a local, so mShareUrl keeps the raw id for the next share.
        // Only the third constructor sets urlSplicing. It is placed between the base and the raw
        // value.
        if (!TextUtils.isEmpty(urlSplicing)){
            shareUrl = baseUrl + urlSplicing + mShareUrl;
        }else {
            // Example: id `42`, type `share` and user `7` give
            // `.../artwork/42/share?from=other&checkuserid=7&type=artwork`; with no user id the
            // link ends at `?from=other`.
            if (mUserId != null && !mUserId.isEmpty()){
                shareUrl = baseUrl + "artwork/" + mShareUrl +
                        "/" + shareType + "?from=other&checkuserid=" + mUserId + "&type=artwork";
            }else {
                shareUrl = baseUrl + "artwork/" + mShareUrl +
                        "/" + shareType + "?from=other";
            }
        }
        // 设置分享图片
        UMImage image = new UMImage(mContext, iconUrl);
        // 分享媒体
        UMWeb web = new UMWeb(shareUrl);
        // 设置标题
        web.setTitle(mTitle);
        // 设置缩略图
        web.setThumb(image);
        // 设置描述
        web.setDescription(!Common.isEmpty(mContent) ? mContent : baseUrl);

        // The context passed to the constructor must be an Activity, or this cast throws.
        new ShareAction((Activity) mContext)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    // 实现第三方分享回调方法
    private UMShareListener shareListener = new UMShareListener() {
        // All four callbacks are empty, so a share's start, success, error or cancel causes no
        // feedback from this dialog.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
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

    @Override
    public void onClick(View v) {
        // The nine action rows all forward the tapped view and `mPosition`; the listener tells
        // them apart by view id. A listener must be set before any of these rows is tapped.
        switch (v.getId()){
            case R.id.ll_publish://发布
                mOnDismissCallbackClickListener.onDismissCall(v,mPosition);
                break;
            case R.id.tv_move://移动到
                mOnDismissCallbackClickListener.onDismissCall(v,mPosition);
                break;
            case R.id.tv_rename://重命名
                mOnDismissCallbackClickListener.onDismissCall(v,mPosition);
                break;
            case R.id.tv_addworks://添加作品
                mOnDismissCallbackClickListener.onDismissCall(v,mPosition);
                break;
            case R.id.tv_workshare://取消作品分享
                mOnDismissCallbackClickListener.onDismissCall(v,mPosition);
                break;
            case R.id.tv_edit://编辑
                mOnDismissCallbackClickListener.onDismissCall(v,mPosition);
                break;
            case R.id.tv_download://下载
                mOnDismissCallbackClickListener.onDismissCall(v,mPosition);
                break;
            case R.id.tv_delete://删除
                mOnDismissCallbackClickListener.onDismissCall(v,mPosition);
                break;
            case R.id.tv_deleteshare://删除
                mOnDismissCallbackClickListener.onDismissCall(v,mPosition);
                break;
            case R.id.tv_weixin://分享到微信
                // Each share row first checks that its app package is installed. If it is not, the
                // row shows a toast and returns early, which skips `dismiss()` and leaves the
                // dialog open.
                if (ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm")) {
                    openShare(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                break;
            case R.id.tv_friend://分享到朋友圈
                if (ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm")) {
                    openShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                break;
            case R.id.tv_qq://分享到QQ
                if (ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mobileqq")) {
                    openShare(SHARE_MEDIA.QQ);
                } else {
                    ToastUtil.show("分享需要先安装QQ客户端");
                    return;

                }
                break;
            case R.id.tv_qqzone://分享到QQ空间
                if (ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mobileqq")) {
                    openShare(SHARE_MEDIA.QZONE);
                } else {
                    ToastUtil.show("分享需要先安装QQ客户端");
                    return;

                }
                break;
            case R.id.tv_weibo://分享到微博
                if (ApplicationDetectionUtil.isAvilible(getContext(), "com.sina.weibo")) {
                    openShare(SHARE_MEDIA.SINA);
                } else {
                    ToastUtil.show("分享需要先安装微博客户端");
                    return;
                }
                break;
            default:
                break;
        }
        // Runs after every action, after a successful share hand-off and for the cancel or default
        // case.
        dismiss();
    }

    /**
     * Does not touch `mUserId` or `urlSplicing`, so a user id from an earlier constructor or
     * `setData` call still goes into later share links.
     */
    public void setData(String title, String content, String url, String icon,
                        int position, int isFload, int isPublish, int isVideo,String isMytype, int type,int userType,boolean isWorks,String strFragment) {
        mTitle = title;
        mContent = content;
        mShareUrl = url;
        mIconUrl = icon;
        mPosition = position;
        mIsFload = isFload;
        mIsPublish = isPublish;
        mIsVideo = isVideo;
        mIsMytype = isMytype;
        mIntType = type;
        mUserType = userType;
        this.isWorks = isWorks;
        this.strFragment = strFragment;
        showVisibile();
    }

    /**
     * The parameter has the same name as the field, which is why `this.` is needed for the
     * assignment.
     */
    public void setData(String title, String content, String url, String icon,
                        int position, int isFload, int isPublish, int isVideo,String isMytype, int type,int userType,boolean isWorks,String strFragment, String mUserId) {
        mTitle = title;
        mContent = content;
        mShareUrl = url;
        mIconUrl = icon;
        mPosition = position;
        mIsFload = isFload;
        mIsPublish = isPublish;
        mIsVideo = isVideo;
        mIsMytype = isMytype;
        mIntType = type;
        mUserType = userType;
        this.isWorks = isWorks;
        this.strFragment = strFragment;
        this.mUserId = mUserId;
        showVisibile();
    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener onDismissCallbackClickListener) {
        mOnDismissCallbackClickListener = onDismissCallbackClickListener;
    }

    public interface onDismissCallbackClickListener {
        void onDismissCall(View view, int position);
    }

    /**
     * Applies rules in layers: folder or work first, then `mIntType` 3, the publish rule,
     * `mIsVideo` 9, the fragment check, and last a fixed hide list. Later layers override earlier
     * ones for the same view.
     */
    private void showVisibile(){
        // Folders get rename and add-work rows and lose the share row block and the work-only
        // actions.
        if (1 == mIsFload){/** true文件夹 */
            findViewById(R.id.tv_rename).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_addworks).setVisibility(View.VISIBLE);
            findViewById(R.id.dialog_ll_share).setVisibility(View.GONE);
            findViewById(R.id.tv_workshare).setVisibility(View.GONE);
            findViewById(R.id.ll_publish).setVisibility(View.GONE);
            findViewById(R.id.tv_edit).setVisibility(View.GONE);
            findViewById(R.id.tv_download).setVisibility(View.GONE);
        }else {
            findViewById(R.id.tv_rename).setVisibility(View.GONE);
            findViewById(R.id.tv_addworks).setVisibility(View.GONE);
            findViewById(R.id.dialog_ll_share).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_publish).setVisibility(View.VISIBLE);
            // Only 0 counts as unpublished; any other value shows the unpublish icon and label.
            if (mIsPublish == 0){
                mIvPublish.setImageResource(R.mipmap.publish);
                mTvPublish.setText("发布");
            }else {
                mIvPublish.setImageResource(R.mipmap.unpublish);
                mTvPublish.setText("取消发布");
            }
            // The share-cancel row shows when `mIsMytype` is empty or `Common.getHeType` returns
            // false for it.
            if (Common.isEmpty( mIsMytype ) | !Common.getHeType( mIsMytype )) {
                findViewById( R.id.tv_workshare ).setVisibility( View.VISIBLE );
            } else {
                findViewById( R.id.tv_workshare ).setVisibility( View.GONE );
            }
            findViewById(R.id.tv_edit).setVisibility(View.VISIBLE);
            // Download is offered only when `mIsVideo` is 1 or 3.
            if (1 == mIsVideo || 3 == mIsVideo){
                findViewById(R.id.tv_download).setVisibility(View.VISIBLE);
            }else {
                findViewById(R.id.tv_download).setVisibility(View.GONE);
            }
        }
        if (3 == mIntType){/**删除.取消分享无需显示*/
            findViewById(R.id.ll_publish).setVisibility(View.GONE);
            findViewById(R.id.tv_move).setVisibility(View.GONE);
            findViewById(R.id.tv_rename).setVisibility(View.GONE);
            findViewById(R.id.tv_addworks).setVisibility(View.GONE);
            findViewById(R.id.tv_workshare).setVisibility(View.GONE);
            findViewById(R.id.tv_edit).setVisibility(View.GONE);
            findViewById(R.id.tv_delete).setVisibility(View.GONE);
            findViewById(R.id.tv_deleteshare).setVisibility(View.VISIBLE);
        }
        // This sets the publish row again, so it overrides the work branch above. Example: a work
        // with `mIsVideo` 3 had the row shown there and loses it here.
        if (3 == mIsVideo || 3 == mIntType || 1 == mIsFload){/**展览图不显示发布按钮 */
            findViewById(R.id.ll_publish).setVisibility(View.GONE);
        }else {
            findViewById(R.id.ll_publish).setVisibility(View.VISIBLE);
        }
        // Type 9 keeps download visible even when the earlier rule hid it.
        if (mIsVideo == 9){
            findViewById(R.id.tv_move).setVisibility(View.GONE);
            findViewById(R.id.tv_rename).setVisibility(View.GONE);
            findViewById(R.id.tv_addworks).setVisibility(View.GONE);
            findViewById(R.id.tv_workshare).setVisibility(View.GONE);
            findViewById(R.id.tv_delete).setVisibility(View.GONE);
            findViewById(R.id.tv_download).setVisibility(View.VISIBLE);
        }

        // The work section shows only when the host fragment name exactly matches this string;
        // null or any other name hides it.
        if ("MyWorksFragment".equals(strFragment)){
            findViewById(R.id.dialog_tv_work).setVisibility(View.VISIBLE);
            findViewById(R.id.dialog_hsv_work).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.dialog_tv_work).setVisibility(View.GONE);
            findViewById(R.id.dialog_hsv_work).setVisibility(View.GONE);
        }

        /** 以下选项始终隐藏 */
        findViewById(R.id.tv_qq).setVisibility(View.GONE);
        // Because this block runs last, the rules above decide the final visibility only of
        // `dialog_ll_share` and `dialog_hsv_work`. The weixin, friend and cancel rows are never
        // hidden by this method.
        findViewById(R.id.tv_qqzone).setVisibility(View.GONE);
        findViewById(R.id.tv_weibo).setVisibility(View.GONE);
        findViewById(R.id.tv_move).setVisibility(View.GONE);
        findViewById(R.id.tv_workshare).setVisibility(View.GONE);
        findViewById(R.id.tv_edit).setVisibility(View.GONE);
        findViewById(R.id.tv_rename).setVisibility(View.GONE);
        findViewById(R.id.tv_addworks).setVisibility(View.GONE);
        findViewById(R.id.tv_deleteshare).setVisibility( View.GONE );
        findViewById(R.id.tv_download).setVisibility( View.GONE);
        findViewById(R.id.ll_publish).setVisibility( View.GONE);
        findViewById(R.id.tv_delete).setVisibility( View.GONE);
        findViewById(R.id.dialog_tv_work).setVisibility( View.GONE);

    }

}
