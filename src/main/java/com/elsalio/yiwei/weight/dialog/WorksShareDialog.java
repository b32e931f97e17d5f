/*
 * Shows a full-width sheet at the bottom of the screen for one work. Action rows report taps back
 * to the host through onDismissCallbackClickListener, along with the stored position. Share
 * buttons first check that the target app is installed, then send a web link with a thumbnail
 * through the Umeng ShareAction. The constructors and setData only store the work's texts, id and
 * flags; showVisibile turns those flags into row visibility, running at the end of onCreate and
 * again after every setData. Because showVisibile looks up views, setData works only once onCreate
 * has set the content view.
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

public class WorksShareDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    //内部接口
    private onDismissCallbackClickListener mOnDismissCallbackClickListener;
    /**
     * mShareUrl holds the work id, or the tail appended after urlSplicing; the "" defaults are
     * replaced by every constructor, and a null mIconUrl stops openShare before anything is
     * shared.
     */
    private String mTitle, urlSplicing, mContent, mShareUrl = "", mIconUrl = "", mIsMytype;
    private String mUserId;
    /**
     * Flags read by showVisibile to pick rows (mIsFload 1, mIsVideo 1, 3 or 9, mIntType 3), with
     * mIntType and mUserType also choosing the link path segment in openShare; mPosition is only
     * passed back through the listener.
     */
    private int mPosition, mIsVideo, mIsFload, mIsPublish, mIntType, mUserType;
    /**
     * Only the exact value MyWorksFragment shows the work header and its scroll row; null or any
     * other name hides them.
     */
    private String strFragment;    //判断是哪个Fragment
    private boolean isWorks;
    private String shareType;
    private TextView mTvPublish;
    private ImageView mIvPublish;

    public WorksShareDialog(Context context, int themeResId, String title, String content, String shareUrl, String iconUrl,
                            int position, int isFload, int isPublish, int isVideo, String isMytype,
                            int intType, int userType, boolean isMyWorks, String strFragment) {
        // Full form for the action menu; urlSplicing stays null, so shared links use the artwork
        // path built in openShare.
        super(context, themeResId);
        this.mContext = context;
        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = shareUrl;
        this.mIconUrl = iconUrl;
        this.mPosition = position;
        this.mIsFload = isFload;
        this.mIsPublish = isPublish;
        this.mIsVideo = isVideo;
        this.mIsMytype = isMytype;
        this.mIntType = intType;
        this.mUserType = userType;
        this.isWorks = isMyWorks;
        this.strFragment = strFragment;
    }

    /**
     * Share-only form used by the work detail screens: the other values keep their defaults
     * (not a folder, unpublished, not a video, type 0). shareUrl is the work's id.
     */
    public WorksShareDialog(Context context, int themeResId, String title, String content, String shareUrl, String iconUrl) {
        this(context, themeResId, title, content, shareUrl, iconUrl, null);
    }

    /**
     * As above; a non-empty userId is added to the shared link as checkuserid.
     */
    public WorksShareDialog(Context context, int themeResId, String title, String content, String shareUrl, String iconUrl, String userId) {
        // The int flags stay 0 and strFragment stays null, which leaves the share row, publish row
        // and delete visible and hides download and the work rows.
        super(context, themeResId);
        this.mContext = context;
        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = shareUrl;
        this.mIconUrl = iconUrl;
        this.mUserId = userId;
    }

    public WorksShareDialog(Context context, int themeResId, String urlSplicing, String title, String content, String shareUrl, String iconUrl,
                            int position, int isFload, int isPublish, int isVideo, String isMytype,
                            int intType, int userType, String strFragment) {
        // When urlSplicing is non-empty, openShare builds the link as the base address plus
        // urlSplicing plus shareUrl. isMyWorks is not taken here, so isWorks stays false.
        super(context, themeResId);
        this.mContext = context;
        this.mTitle = title;
        this.urlSplicing = urlSplicing;
        this.mContent = content;
        this.mShareUrl = shareUrl;
        this.mIconUrl = iconUrl;
        this.mPosition = position;
        this.mIsFload = isFload;
        this.mIsPublish = isPublish;
        this.mIsVideo = isVideo;
        this.mIsMytype = isMytype;
        this.mIntType = intType;
        this.mUserType = userType;
        this.strFragment = strFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams layoutParams;
        // Anchor the window at the bottom and stretch it to the display width; the attributes are
        // read after setContentView and written back with setAttributes.
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_workshare);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        layoutParams = getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        getWindow().setAttributes(layoutParams);
        // Kept as fields because showVisibile swaps the icon and label between publish and
        // cancel-publish on each refresh.
        mTvPublish = findViewById(R.id.tv_publish);
        mIvPublish = findViewById(R.id.iv_publish);
        // Every row gets this dialog as its click listener, including rows showVisibile may hide;
        // hidden rows simply never receive taps.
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
        // Must run after the lookups above, since it uses mTvPublish, mIvPublish and findViewById.
        showVisibile();
    }

    @Override
    public void onClick(View view) {
        // Action rows all forward the tapped view and mPosition, so the host tells them apart by
        // view.getId(); with no listener set these calls throw NullPointerException. Share buttons
        // check for the installed app by package name first.
        switch (view.getId()) {
            case R.id.ll_publish:
                mOnDismissCallbackClickListener.onDismissCall(view, mPosition);
                break;
            case R.id.tv_move:
                mOnDismissCallbackClickListener.onDismissCall(view, mPosition);
                break;
            case R.id.tv_rename:
                mOnDismissCallbackClickListener.onDismissCall(view, mPosition);
                break;
            case R.id.tv_addworks:
                mOnDismissCallbackClickListener.onDismissCall(view, mPosition);
                break;
            case R.id.tv_workshare:
                mOnDismissCallbackClickListener.onDismissCall(view, mPosition);
                break;
            case R.id.tv_edit:
                mOnDismissCallbackClickListener.onDismissCall(view, mPosition);
                break;
            case R.id.tv_download:
                mOnDismissCallbackClickListener.onDismissCall(view, mPosition);
                break;
            case R.id.tv_delete:
                mOnDismissCallbackClickListener.onDismissCall(view, mPosition);
                break;
            case R.id.tv_deleteshare:
                mOnDismissCallbackClickListener.onDismissCall(view, mPosition);
                break;
            case R.id.tv_weixin:
                // If the app is missing, a toast is shown and the method returns before dismiss(),
                // so the dialog stays open for another choice.
                boolean isWeixin = ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm");
                if (isWeixin) {
                    openShare(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                break;
            case R.id.tv_friend:
                // WeChat Moments relies on the same WeChat package check as the WeChat button.
                boolean isFriend = ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mm");
                if (isFriend) {
                    openShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtil.show("分享需要先安装微信客户端");
                    return;
                }
                break;
            case R.id.tv_qq:
                boolean isQQ = ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mobileqq");
                if (isQQ) {
                    openShare(SHARE_MEDIA.QQ);
                } else {
                    ToastUtil.show("分享需要先安装QQ客户端");
                    return;
                }
                break;
            case R.id.tv_qqzone:
                // QZone sharing uses the same QQ client check as the QQ button.
                boolean isQZone = ApplicationDetectionUtil.isAvilible(getContext(), "com.tencent.mobileqq");
                if (isQZone) {
                    openShare(SHARE_MEDIA.QZONE);
                } else {
                    ToastUtil.show("分享需要先安装QQ客户端");
                    return;
                }
                break;
            case R.id.tv_weibo:
                boolean isBo = ApplicationDetectionUtil.isAvilible(getContext(), "com.sina.weibo");
                if (isBo) {
                    openShare(SHARE_MEDIA.SINA);
                } else {
                    ToastUtil.show("分享需要先安装微博客户端");
                    return;
                }
                break;
            default:
                break;

        }
        // Reached after any action row or a started share, including when openShare returned early
        // on a null icon.
        dismiss();
    }

    /**
     * 配置分享内容
     *
     * @param actionType
     */
    private void openShare(SHARE_MEDIA actionType) {
        // The icon and share URLs are built in locals, so mIconUrl and mShareUrl keep the values
        // set by the constructor or setData for the next share.
        if (mIntType == 3) {
            // shareType is "share" when mIntType is 3 or mUserType is not 1. It is "detail" only
            // for mUserType 1 outside type 3; e.g. intType 0 with userType 1 gives
            // artwork/42/detail?from=other.
            shareType = "share";
        } else {
            if (mUserType != 1) {
                shareType = "share";
            } else {
                shareType = "detail";

            }
        }
        // A null icon ends the share with no message; onClick still dismisses the dialog
        // afterwards.
        if (mIconUrl == null) {
            return;
        }
        String iconUrl = mIconUrl;
        String shareUrl;
        // A non-aliyuncs icon gets the image host prepended as a scheme-relative path; anything
        // then lacking http gets "https:". For example, "w/1.jpg" becomes the https image-host
        // path. A full http aliyuncs address passes both checks unchanged.
        if (!iconUrl.contains("aliyuncs.com/")) {
            iconUrl = "//images.gallery.example/" + iconUrl;
        }
        if (!iconUrl.contains("http")) {
            iconUrl = "https:" + iconUrl;
        }
        // Used only as the fallback description when mContent is empty.
        String url = "https://www.gallery.example/";
        // With urlSplicing set, mShareUrl is appended as is and neither shareType nor mUserId is
        // used. Otherwise id 42 with shareType share gives artwork/42/share?from=other, and userId
        // 7 adds &checkuserid=7&type=artwork.
        if (!TextUtils.isEmpty(urlSplicing)) {
            shareUrl = "https://www.gallery.example/" + urlSplicing + mShareUrl;
        } else {
            shareUrl = "https://www.gallery.example/artwork/" + mShareUrl + "/" + shareType + "?from=other";
            if (!TextUtils.isEmpty(mUserId)) {
                shareUrl = shareUrl + "&checkuserid=" + mUserId + "&type=artwork";
            }
        }
        UMImage image = new UMImage(mContext, iconUrl);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(mTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(!Common.isEmpty(mContent)?mContent:url);//描述
        // mContext must be an Activity or this cast throws ClassCastException; the outcome goes to
        // shareListener.
        new ShareAction((Activity) mContext)
                .setPlatform(actionType)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }


    /**
     * 设置分享数据并刷新显示
     *
     * @param title    标题
     * @param content  内容
     * @param shareUrl 分享的路径
     * @param iconUrl  分享的ICON
     * @param position 回调时传回的位置
     */
    public void setData(String title, String content, String shareUrl, String iconUrl, int position,
                        int isFload, int isPublish, int isVideo, String isMytype, int intType, int userType,
                        boolean isMyWorks,
                        String strFragment) {
        // Replaces everything the full constructor sets, including isMyWorks, but leaves
        // urlSplicing and mUserId, so a dialog reused across works keeps those.
        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = shareUrl;
        this.mIconUrl = iconUrl;
        this.mPosition = position;
        this.mIsFload = isFload;
        this.mIsPublish = isPublish;
        this.mIsVideo = isVideo;
        this.mIsMytype = isMytype;
        this.mIntType = intType;
        this.mUserType = userType;
        this.isWorks = isMyWorks;
        this.strFragment = strFragment;
        // Refreshes rows at once; it needs the views from onCreate, so call it only after the
        // dialog has been created.
        showVisibile();
    }

    /**
     * Share-only form of setData: replaces the texts, the id and the icon; call after onCreate.
     */
    public void setData(String title, String content, String shareUrl, String iconUrl) {
        // Passes the current mUserId, so the checkuserid part of the link stays as before.
        setData(title, content, shareUrl, iconUrl, mUserId);
    }

    public void setData(String title, String content, String shareUrl, String iconUrl, String userId) {
        // Flags, position and urlSplicing keep their earlier values; only the texts, id, icon and
        // user id change before the rows are refreshed.
        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = shareUrl;
        this.mIconUrl = iconUrl;
        this.mUserId = userId;
        showVisibile();
    }

    /**
     * Set this before any action row can be tapped, since onClick calls the listener without a
     * null check.
     */
    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener onDismissCallbackClickListener) {
        this.mOnDismissCallbackClickListener = onDismissCallbackClickListener;
    }

    /**
     * Called once per action-row tap with the tapped view and the position from the constructor or
     * setData; the dialog dismisses itself right after the call returns.
     */
    public interface onDismissCallbackClickListener {
        void onDismissCall(View v, int from);
    }


    /**
     * Rules run in order and later ones win: the mIsFload split first, then mIntType 3, then the
     * publish rule, then mIsVideo 9, then the fragment check, and finally a fixed list of rows
     * that always ends hidden.
     */
    private void showVisibile() {


        // mIsFload 1 hides the share row, publish, edit and download. Any other value shows the
        // share row and publish, with the icon and label chosen by whether mIsPublish is 0.
        if (1 == mIsFload) {
            findViewById(R.id.tv_rename).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_addworks).setVisibility(View.VISIBLE);
            findViewById(R.id.dialog_ll_share).setVisibility(View.GONE);
            findViewById(R.id.tv_workshare).setVisibility(View.GONE);
            findViewById(R.id.ll_publish).setVisibility(View.GONE);
            findViewById(R.id.tv_edit).setVisibility(View.GONE);
            findViewById(R.id.tv_download).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_rename).setVisibility(View.GONE);
            findViewById(R.id.tv_addworks).setVisibility(View.GONE);
            findViewById(R.id.dialog_ll_share).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_publish).setVisibility(View.VISIBLE);
            if (mIsPublish == 0) {
                mIvPublish.setImageResource(R.mipmap.publish);
                mTvPublish.setText("发布");
            } else {
                mIvPublish.setImageResource(R.mipmap.unpublish);
                mTvPublish.setText("取消发布");
            }

            // The single | evaluates both sides, so getHeType is called even when mIsMytype is
            // empty.
            if ((Common.isEmpty(mIsMytype)) | (!Common.getHeType(mIsMytype))) {
                findViewById(R.id.tv_workshare).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.tv_workshare).setVisibility(View.GONE);
            }
            findViewById(R.id.tv_edit).setVisibility(View.VISIBLE);
            // Download shows only for mIsVideo 1 or 3; for example, 2 hides it.
            if (1 == mIsVideo || 3 == mIsVideo) {
                findViewById(R.id.tv_download).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.tv_download).setVisibility(View.GONE);
            }
        }
        // mIntType 3 hides delete and the editing rows and shows tv_deleteshare, though the
        // closing list hides that again.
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
        // Final rule for the publish row: it is hidden for mIsVideo 3, mIntType 3 or mIsFload 1
        // and shown otherwise, overriding the branches above.
        if ((mIsVideo == 3) || (3 == mIntType) || (1 == mIsFload)) {
            findViewById(R.id.ll_publish).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_publish).setVisibility(View.VISIBLE);
        }
        // mIsVideo 9 shows download even when mIsFload is 1, where the first branch hid it.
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
        // Whatever was chosen above, these rows end hidden after each refresh, so tv_qq,
        // tv_qqzone, tv_weibo, tv_move, tv_workshare, tv_edit, tv_rename, tv_addworks and
        // tv_deleteshare never show. tv_weixin and tv_friend are never hidden directly.
        findViewById(R.id.tv_qq).setVisibility(View.GONE);
        findViewById(R.id.tv_qqzone).setVisibility(View.GONE);
        findViewById(R.id.tv_weibo).setVisibility(View.GONE);
        findViewById(R.id.tv_move).setVisibility(View.GONE);
        findViewById(R.id.tv_workshare).setVisibility(View.GONE);
        findViewById(R.id.tv_edit).setVisibility(View.GONE);
        findViewById(R.id.tv_rename).setVisibility(View.GONE);
        findViewById(R.id.tv_addworks).setVisibility(View.GONE);
        findViewById(R.id.tv_deleteshare).setVisibility(View.GONE);

    }

    /**
     * Every callback is empty, so success, error and cancel all end silently; onClick dismisses
     * the dialog right after share() is called.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

            //分享开始的回调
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
